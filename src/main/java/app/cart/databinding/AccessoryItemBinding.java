/*
 * Holds the views of two different layouts, the add-address form and the accessory product card.
 * Each constructor fills only its own layout's fields and leaves the other group null, so a caller
 * must read only the fields of the layout it inflated. getRoot returns the root for both layouts.
 * The fields are public and not final, so callers can also reassign them.
 */
package app.cart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding shared by the add-address screen and the accessory product card; each
 * constructor fills the fields of its own layout.
 */
public final class AccessoryItemBinding implements ViewBinding {
    /**
     * Typed as View because the address layout's root is a LinearLayout and the card's root is a
     * FrameLayout.
     */
    public View root;
    /**
     * From btnAddAddress through etTaluk, fields are set only by the address-screen constructor.
     */
    public LinearLayout btnAddAddress;
    public ImageView btnProceed;
    public EditText etCity;
    public EditText etDetailedAddress;
    public EditText etDetailedAddress2;
    public EditText etDistrict;
    public EditText etName;
    public EditText etNearBy;
    public EditText etNumber;
    public EditText etPincode;
    public EditText etState;
    public ImageView ivBack;
    public LinearLayout llHidden;
    public LinearLayout llLocation;
    public EditText etTaluk;
    /**
     * From multiLayout through ratingCountText, fields are set only by the product-card
     * constructor and stay null for the address screen.
     */
    public ConstraintLayout multiLayout;
    public CardView itemCard;
    public ImageView thumb;
    public ImageView multiThumb;
    public LinearLayout priceLayout;
    public LinearLayoutCompat ratingLayout;
    public TextView offText;
    public TextView offerPriceText;
    public TextView originalPriceText;
    public TextView ratingText;
    public TextView titleText;
    public TextView ratingCountText;

    /** Views of {@code activity_add_new_address}. */
    public AccessoryItemBinding(LinearLayout root, LinearLayout btnAddAddress, ImageView btnProceed,
            EditText etCity, EditText etDetailedAddress, EditText etDetailedAddress2, EditText etDistrict,
            EditText etName, EditText etNearBy, EditText etNumber, EditText etPincode, EditText etState,
            ImageView ivBack, LinearLayout llActionBar, LinearLayout llHidden, LinearLayout llLocation,
            EditText etTaluk) {
        // Parameters are assigned by position, so swapping two same-typed arguments, such as two
        // EditTexts, compiles but binds the wrong view.
        this.root = root;
        this.btnAddAddress = btnAddAddress;
        this.btnProceed = btnProceed;
        this.etCity = etCity;
        this.etDetailedAddress = etDetailedAddress;
        this.etDetailedAddress2 = etDetailedAddress2;
        this.etDistrict = etDistrict;
        this.etName = etName;
        this.etNearBy = etNearBy;
        this.etNumber = etNumber;
        this.etPincode = etPincode;
        this.etState = etState;
        this.ivBack = ivBack;
        this.llHidden = llHidden;
        this.llLocation = llLocation;
        this.etTaluk = etTaluk;
    }

    /** Views of {@code activity_mobile_accessories_child_item_new}. */
    public AccessoryItemBinding(FrameLayout root, ConstraintLayout multiLayout, CardView itemCard,
            ImageView unused3, ImageView thumb, ImageView multiThumb, LinearLayout priceLayout,
            LinearLayoutCompat ratingLayout, TextView offText, TextView offerPriceText,
            TextView originalPriceText, TextView ratingText, TextView unused12, TextView titleText,
            TextView ratingCountText) {
        // The card's thumb and multiThumb are separate image views, and offerPriceText and
        // originalPriceText hold separate prices.
        this.root = root;
        this.multiLayout = multiLayout;
        this.itemCard = itemCard;
        this.thumb = thumb;
        this.multiThumb = multiThumb;
        this.priceLayout = priceLayout;
        this.ratingLayout = ratingLayout;
        this.offText = offText;
        this.offerPriceText = offerPriceText;
        this.originalPriceText = originalPriceText;
        this.ratingText = ratingText;
        this.titleText = titleText;
        this.ratingCountText = ratingCountText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
