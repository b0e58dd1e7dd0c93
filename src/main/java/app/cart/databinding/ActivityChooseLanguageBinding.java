/*
 * Holds the views of one of three unrelated layouts: a language choice with privacy links, a name
 * and number form, and a product card with a looping image pager. Each constructor stores only its
 * own parameters, and every other field stays null, so a caller must know which constructor built
 * the instance before reading a field. No inflate or bind method exists here. Callers look up the
 * views themselves and pass them in.
 */
package app.cart.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;

/**
 * Hand-written binding shared by three layouts; each constructor fills the fields of its own
 * layout and leaves the others null: the first-run language screen, the login / register screen
 * and a Dalnetor product card.
 */
public final class ActivityChooseLanguageBinding implements ViewBinding {
    /**
     * This field and the rest up to tvReturn are filled only by the language-screen constructor.
     */
    public View root;
    public LinearLayout btnEnglish;
    public TextView btnHindi;
    public CheckBox checkBox;
    public ImageView ivLogo;
    public LinearLayout llPrivacy;
    public TextView textView3;
    public TextView tvDMCA;
    public TextView tvPrivacy;
    public TextView tvReturn;
    /**
     * This field and the rest up to tvAddress are filled only by the login constructor.
     */
    public LinearLayout btnRegister;
    public LinearLayout btnVerifyNumber;
    /**
     * This is a separate FrameLayout from root. The login constructor takes both, so it may be a
     * nested layout or the same view passed twice.
     */
    public FrameLayout rootLayout;
    public EditText etName;
    public EditText etLoginNo;
    public ScrollView scrollView2;
    public TextView textView6;
    public TextView textView7;
    public TextView tvAddress;
    /**
     * This field and the rest below are filled only by the product-card constructor.
     */
    public LinearLayout btnAddToCart;
    public ImageView ivStar;
    public TextView tvDesc;
    public TextView tvRating;
    public TextView tvReview;
    public TextView txtDummyPrice;
    public TextView txtItemName;
    public TextView txtPrice;
    public LoopingViewPager viewpager;

    /** Views of {@code activity_choose_language}. */
    public ActivityChooseLanguageBinding(LinearLayout root, LinearLayout btnEnglish, TextView btnHindi,
            CheckBox checkBox, ImageView ivLogo, LinearLayout llPrivacy, TextView textView3, TextView tvDMCA,
            TextView tvPrivacy, TextView tvReturn) {
        // After this runs, the login and card fields are null.
        this.root = root;
        this.btnEnglish = btnEnglish;
        this.btnHindi = btnHindi;
        this.checkBox = checkBox;
        this.ivLogo = ivLogo;
        this.llPrivacy = llPrivacy;
        this.textView3 = textView3;
        this.tvDMCA = tvDMCA;
        this.tvPrivacy = tvPrivacy;
        this.tvReturn = tvReturn;
    }

    /** Views of {@code activity_login_register_new}. */
    public ActivityChooseLanguageBinding(FrameLayout root, LinearLayout btnRegister,
            LinearLayout btnVerifyNumber, FrameLayout rootLayout, EditText etName, EditText etLoginNo,
            ScrollView scrollView2, TextView textView6, TextView textView7, TextView tvAddress) {
        // root and rootLayout are stored independently. Changing one field never updates the
        // other.
        this.root = root;
        this.btnRegister = btnRegister;
        this.btnVerifyNumber = btnVerifyNumber;
        this.rootLayout = rootLayout;
        this.etName = etName;
        this.etLoginNo = etLoginNo;
        this.scrollView2 = scrollView2;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tvAddress = tvAddress;
    }

    /** Views of {@code activity_dalnetor_type_listing_child_item_new}. */
    public ActivityChooseLanguageBinding(CardView root, LinearLayout btnAddToCart, ImageView ivStar,
            TextView tvDesc, TextView tvRating, TextView tvReview, TextView txtDummyPrice,
            TextView txtItemName, TextView txtPrice, LoopingViewPager viewpager) {
        // The card root is a CardView, but root is still typed as View, so getRoot callers get no
        // card methods without a cast.
        this.root = root;
        this.btnAddToCart = btnAddToCart;
        this.ivStar = ivStar;
        this.tvDesc = tvDesc;
        this.tvRating = tvRating;
        this.tvReview = tvReview;
        this.txtDummyPrice = txtDummyPrice;
        this.txtItemName = txtItemName;
        this.txtPrice = txtPrice;
        this.viewpager = viewpager;
    }

    @Override
    public View getRoot() {
        // The return type is View rather than the root's concrete type, because the three
        // constructors store different root types.
        return root;
    }
}
