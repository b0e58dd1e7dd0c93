/*
 * Shows the final order summary for the in-stock cart items and hands payment to Razorpay
 * Checkout. onCreate binds the layout views, applies the saved language, picks the shipping
 * address from stored profile JSON, and totals the in-stock items. It also fills the order notes
 * nine items at a time, works out shipping and the payable amount, and attaches
 * CartThreeClickListener to the close, checkout and COD buttons. Payment results come back through
 * the PaymentResultListener callbacks, which dismiss the shared loading dialog and open the
 * success screen or the cancelled screen. A SUCCESS reply from the cancelled screen clicks the
 * checkout button again. The public fields payableAmount and rpNotes are set in onCreate before
 * any button listener is attached.
 */
package com.myapplication.module.cartnew;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.myapplication.pojos.CartPojo;
import com.myapplication.pojos.MyProfileRes;
import com.myapplication.pojos.RPNotes;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import prefs.PreferenceHelper;

import base.AccessoryHost;

import bindings.AccessoriesBinding;

import checks.NullChecks;

import app.helper.AppConstants;
import app.helper.NavigationHelper;

import dialogs.LottieDialogHolder;


import app.cart.CartItemAdapter;
import app.cart.CartThreeClickListener;
import app.cart.MyProfileListType;

import coroutines.dispatch.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extends AccessoryHost and registers itself as the Razorpay PaymentResultListener, so payment
 * outcomes arrive in onPaymentSuccess and onPaymentError.
 */
public final class CartThreeActivity extends AccessoryHost implements PaymentResultListener {
    /**
     * Assigned once in onCreate after every required view is found; each later access rereads it
     * and calls NullChecks.throwUninitialized if it is still null.
     */
    public AccessoriesBinding binding;
    /**
     * Stays -1 until onCreate sets it to item total plus shipping minus
     * AppConstants.promoDiscount.
     */
    public int payableAmount = -1;
    /**
     * Sum of price × quantity × 3 over in-stock items; it starts at 0 and onCreate only adds to
     * it.
     */
    public int totalMrp;
    /**
     * Per item this adds the tripled amount minus the plain amount, which is twice price ×
     * quantity, so totalMrp minus totalDiscount equals totalPrice.
     */
    public int totalDiscount;
    /**
     * Sum of price × quantity over in-stock items; onCreate resets it to DEFAULT_INDEX before
     * summing.
     */
    public int totalPrice;
    /**
     * Filled in onCreate with the selected address ID and the per-item order strings.
     */
    public final RPNotes rpNotes = new RPNotes();
    /**
     * Zero; it serves as the default address position, the starting totalPrice and the value
     * passed to setNordeVio.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Handles the reply from the screen that onPaymentError opens with request code 1245.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK, and 1245 matches the request code used in onPaymentError.
        if (i2 == -1 && i == 1245) {
            // String.valueOf turns a missing intent or extra into the text "null", so only an
            // explicit "SUCCESS" extra passes.
            if (NullChecks.areEqual(String.valueOf(intent != null ? intent.getStringExtra("MESSAGE") : null), "SUCCESS")) {
                try {
                    // performClick runs the checkout button's listener again, as if the user had
                    // tapped it.
                    AccessoriesBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((LinearLayout) binding.btnCheckOut).performClick();
                } catch (Exception e) {
                    // A failure here is only printed, and the activity stays open.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the whole summary in one pass, so every value shown reflects the preferences and cart
     * as they are at creation.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must run before setContentView, which comes later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated without a parent; the root is cast to FrameLayout below and passed into the
        // binding.
        View view = getLayoutInflater()
                .inflate(com.mobile.cover.photo.phonecasemaker.printcover.R.layout.activity_cart_three, null, false);

        // Each required view is looked up in turn; id keeps the first one that is missing
        AccessoriesBinding inflated = null;
        int id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.btnCOD;
        LinearLayout btnCod = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (btnCod != null) {
            id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.btnCheckOut;
            LinearLayout btnCheckOut = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (btnCheckOut != null) {
                FrameLayout root = (FrameLayout) view;
                id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivClose;
                ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, id);
                if (ivClose != null) {
                    id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivWingDash;
                    ImageView ivWingDash = (ImageView) ViewFinder.findChildViewById(view, id);
                    if (ivWingDash != null) {
                        id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.llOD;
                        LinearLayout llOd = (LinearLayout) ViewFinder.findChildViewById(view, id);
                        if (llOd != null) {
                            id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.rvSummaryOrder;
                            RecyclerView rvSummaryOrder = (RecyclerView) ViewFinder.findChildViewById(view, id);
                            if (rvSummaryOrder != null) {
                                id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.textView10;
                                TextView textView10 = (TextView) ViewFinder.findChildViewById(view, id);
                                if (textView10 != null) {
                                    id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.textView3;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.totalDiscountonMrp;
                                        TextView tvTotalDiscountOnMrp = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (tvTotalDiscountOnMrp != null) {
                                            id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.totalMrp;
                                            TextView tvTotalMrp = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (tvTotalMrp != null) {
                                                id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvAddMore;
                                                TextView tvAddMore = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (tvAddMore != null) {
                                                    id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvDiscount;
                                                    TextView tvDiscount = (TextView) ViewFinder.findChildViewById(view, id);
                                                    if (tvDiscount != null) {
                                                        id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvPayableAmount;
                                                        TextView tvPayableAmount = (TextView) ViewFinder.findChildViewById(view, id);
                                                        if (tvPayableAmount != null) {
                                                            id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvShippingAddress;
                                                            TextView tvShippingAddress = (TextView) ViewFinder.findChildViewById(view, id);
                                                            if (tvShippingAddress != null) {
                                                                id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvShippingCharge;
                                                                TextView tvShippingCharge = (TextView) ViewFinder.findChildViewById(view, id);
                                                                if (tvShippingCharge != null) {
                                                                    id = com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvTotalItems;
                                                                    TextView tvTotalItems = (TextView) ViewFinder.findChildViewById(view, id);
                                                                    if (tvTotalItems != null) {
                                                                        inflated = new AccessoriesBinding(root, btnCod,
                                                                                btnCheckOut, root, ivClose, ivWingDash, llOd,
                                                                                rvSummaryOrder, textView10, textView3,
                                                                                tvTotalDiscountOnMrp, tvTotalMrp, tvAddMore,
                                                                                tvDiscount, tvPayableAmount, tvShippingAddress,
                                                                                tvShippingCharge, tvTotalItems, 1);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is overwritten before each lookup and the chain stops at the first null, so it names
        // the missing view; if ivClose is absent, the message ends with the ivClose resource name.
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        setContentView(inflated.getRoot());

        // Preloads Razorpay Checkout while the summary is still being filled.
        Checkout.preload(this);

        // With no saved language the code is empty and the Locale is built from that empty value.
        String language = PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", "");
        Locale locale = new Locale(language, "en");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        // Only resources resolved after this call, such as the free-shipping strings read below,
        // use the updated locale.
        res.updateConfiguration(conf, dm);

        // The COD button is made visible only when this preference is exactly "1"; otherwise it
        // keeps the visibility set in the layout.
        if (NullChecks.areEqual(PreferenceHelper.getString("KEY_IS_COD_BUTTON", ""), "1")) {
            AccessoriesBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((LinearLayout) binding.btnCod).setVisibility(View.VISIBLE);
        }

        // USER_DATA holds a JSON list of profiles parsed with MyProfileListType's type and indexed
        // by the saved position, which defaults to "0"; a non-numeric position throws
        // NumberFormatException, and an out-of-range one throws from get.
        final MyProfileRes myProfileRes = (MyProfileRes) ((List) new Gson().fromJson(PreferenceHelper.getString("USER_DATA", ""), new MyProfileListType().getType()))
                .get(Integer.parseInt(PreferenceHelper.getString("KEY_LAST_SELCTED_ADDRESS_POSITION", DEFAULT_INDEX + "")));

        // The address text is built as name, number in parentheses, newline, address; name Home
        // and number 12 give "Home (12)" above the address.
        AccessoriesBinding accessoriesBinding = binding;
        if (accessoriesBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) accessoriesBinding.tvShippingAddress).setText(myProfileRes.getAddressName() + " (" + myProfileRes.getAddressNumber() + ")" + "\n" + myProfileRes.getAddress());

        // Reset so the loop below sums from zero.
        totalPrice = DEFAULT_INDEX;
        // When this returns null, no totals are added, no notes are written, and the list gets a
        // null adapter.
        Iterable<CartPojo> cartItems = NavigationHelper.getCartItems();

        rpNotes.setNordeVio(DEFAULT_INDEX + "");
        // The ID of the address chosen above is stored as text in the notes.
        rpNotes.setAddressId(myProfileRes.getAddressID() + "");

        // Out-of-stock items are dropped here, so they count toward neither the totals nor the
        // notes.
        ArrayList<CartPojo> arrayList = null;
        if (cartItems != null) {
            arrayList = new ArrayList<>();
            for (CartPojo t : cartItems) {
                if (t.isInStock()) {
                    arrayList.add(t);
                }
            }
        }
        // Counts units, not entries: two entries with quantities 2 and 3 give 5.
        int totalItems = 0;
        if (arrayList != null) {
            int itemsInGroup = 0;
            int group = 1;
            for (CartPojo cartPojo : arrayList) {
                // Example: price 200 and quantity 2 add 400 to totalPrice, 1200 to totalMrp and
                // 800 to totalDiscount.
                totalPrice += cartPojo.getPrice() * cartPojo.getQuantity();
                totalItems += cartPojo.getQuantity();

                totalMrp += cartPojo.getPrice() * cartPojo.getQuantity() * 3;
                totalDiscount += (cartPojo.getPrice() * cartPojo.getQuantity() * 3) - (cartPojo.getPrice() * cartPojo.getQuantity());

                // Every nine items are written into the next order note
                if (++itemsInGroup > 9) {
                    // The counter counts entries, not units: entries 1 to 9 go to group 1, the
                    // tenth raises group to 2 and restarts the count at 1, so entries 10 to 18 go
                    // to group 2.
                    group++;
                    itemsInGroup = 1;
                }

                // Each entry is appended as orderID x quantity x keychain plus a comma to the note
                // of its group; cases exist only for groups 1 to 13, which covers 117 entries.
                switch (group) {
                    case 1:
                        rpNotes.setO1(rpNotes.getO1() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 2:
                        rpNotes.setO2(rpNotes.getO2() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 3:
                        rpNotes.setO3(rpNotes.getO3() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 4:
                        rpNotes.setO4(rpNotes.getO4() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 5:
                        rpNotes.setO5(rpNotes.getO5() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 6:
                        rpNotes.setO6(rpNotes.getO6() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 7:
                        rpNotes.setO7(rpNotes.getO7() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 8:
                        rpNotes.setO8(rpNotes.getO8() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 9:
                        rpNotes.setO9(rpNotes.getO9() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 10:
                        rpNotes.setO10(rpNotes.getO10() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 11:
                        rpNotes.setO11(rpNotes.getO11() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 12:
                        rpNotes.setO12(rpNotes.getO12() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                    case 13:
                        rpNotes.setO13(rpNotes.getO13() + cartPojo.getOrderID() + "x" + cartPojo.getQuantity() + "x" + cartPojo.getKeychain() + ",");
                        break;
                }
            }
        }

        // The discount line always shows AppConstants.promoDiscount, whatever the cart total is.
        AccessoriesBinding accessoriesBinding2 = binding;
        if (accessoriesBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) accessoriesBinding2.tvDiscount).setText("-₹" + AppConstants.promoDiscount);

        // The preference must hold an integer string even when free shipping is off, because it is
        // parsed before the flag is checked; an empty string throws NumberFormatException.
        int freeShippingValue = Integer.parseInt(PreferenceHelper.getString("KEY_FREE_SHIPPING_VALUE", ""));

        int shippingCharge;
        // Example: totalPrice 400, promoDiscount 50 and threshold 499 give 350, which is below
        // 499, so deliveryCharge applies; at totalPrice 600 the result is 550 and shipping is 0.
        if (PreferenceHelper.getPreferences().getBoolean("KEY_FREE_SHIPPING", false)) {
            // The threshold is compared with the item total after the flat AppConstants.promoDiscount
            // deduction, and without shipping.
            if ((totalPrice - AppConstants.promoDiscount) >= freeShippingValue) {
                shippingCharge = 0;
            } else {
                shippingCharge = AppConstants.deliveryCharge;
            }
        } else {
            shippingCharge = AppConstants.deliveryCharge;
        }

        // Example: totalPrice 400, deliveryCharge 40 and promoDiscount 50 give 390.
        payableAmount = (totalPrice + shippingCharge) - AppConstants.promoDiscount;

        // Shows the total unit count summed above.
        AccessoriesBinding accessoriesBinding3 = binding;
        if (accessoriesBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((TextView) accessoriesBinding3.tvTotalItems).setText("" + (totalItems));
        // Shows the tripled amount summed into totalMrp.
        AccessoriesBinding accessoriesBinding4 = binding;
        if (accessoriesBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((TextView) accessoriesBinding4.tvTotalMrp).setText("₹" + totalMrp + "");

        // Shows totalDiscount with a minus sign.
        AccessoriesBinding accessoriesBinding5 = binding;
        if (accessoriesBinding5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((TextView) accessoriesBinding5.tvTotalDiscountOnMrp).setText("-₹" + totalDiscount);

        // The label reads FREE whenever the charge is 0, which includes a deliveryCharge of 0 when
        // free shipping is off.
        if (shippingCharge == 0) {
            AccessoriesBinding accessoriesBinding6 = binding;
            if (accessoriesBinding6 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

            ((TextView) accessoriesBinding6.tvShippingCharge).setText("FREE");
            AccessoriesBinding accessoriesBinding7 = binding;
            if (accessoriesBinding7 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

            ((TextView) accessoriesBinding7.tvShippingCharge).setTextColor(android.graphics.Color.parseColor("#03a685"));
        } else {
            // The label shows AppConstants.deliveryCharge, which equals shippingCharge on this
            // branch.
            AccessoriesBinding accessoriesBinding8 = binding;
            if (accessoriesBinding8 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((TextView) accessoriesBinding8.tvShippingCharge).setText("₹" + AppConstants.deliveryCharge);

            AccessoriesBinding accessoriesBinding9 = binding;
            if (accessoriesBinding9 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

            ((TextView) accessoriesBinding9.tvShippingCharge).setTextColor(android.graphics.Color.parseColor("#202020"));
        }
        // Shows the payableAmount computed above.
        AccessoriesBinding accessoriesBinding10 = binding;
        if (accessoriesBinding10 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) accessoriesBinding10.tvPayableAmount).setText("₹" + payableAmount);


        // The three buttons share CartThreeClickListener and are told apart by the index passed
        // with this activity: 0 for close, 1 for checkout and 2 for COD.
        AccessoriesBinding accessoriesBinding11 = binding;
        if (accessoriesBinding11 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((ImageView) accessoriesBinding11.ivClose).setOnClickListener(new CartThreeClickListener(this, 0));

        // Orientation 1 is RecyclerView.VERTICAL, and the list is not reversed.
        AccessoriesBinding accessoriesBinding12 = binding;
        if (accessoriesBinding12 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }


        ((RecyclerView) accessoriesBinding12.rvSummaryOrder).setLayoutManager(new LinearLayoutManager(this, 1, false));
        AccessoriesBinding accessoriesBinding13 = binding;
        if (accessoriesBinding13 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) accessoriesBinding13.rvSummaryOrder;
        CartItemAdapter cartItemAdapter;
        // The in-stock filter is applied again here, so the list shows the same items that were
        // totalled.
        if (cartItems != null) {
            ArrayList<CartPojo> arrayList4 = new ArrayList<>();
            for (CartPojo t2 : cartItems) {
                if (t2.isInStock()) {
                    arrayList4.add(t2);
                }
            }
            cartItemAdapter = new CartItemAdapter(this, arrayList4);
        } else {
            cartItemAdapter = null;
        }

        // A null adapter leaves the list empty.
        recyclerView.setAdapter(cartItemAdapter);
        AccessoriesBinding accessoriesBinding14 = binding;
        if (accessoriesBinding14 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((LinearLayout) accessoriesBinding14.btnCheckOut).setOnClickListener(new CartThreeClickListener(this, 1));
        AccessoriesBinding accessoriesBinding15 = binding;
        if (accessoriesBinding15 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((LinearLayout) accessoriesBinding15.btnCod).setOnClickListener(new CartThreeClickListener(this, 2));

        // The add-more banner is shown only when free shipping is on and the discounted total is
        // still below the threshold.
        if (PreferenceHelper.getPreferences().getBoolean("KEY_FREE_SHIPPING", false)) {
            AccessoriesBinding accessoriesBinding16 = binding;
            if (accessoriesBinding16 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

            ((TextView) accessoriesBinding16.tvAddMore).setVisibility(View.VISIBLE);

            // Re-reads the same preference as freeShippingValue, with the same rule that it must
            // parse as an integer.
            int i10 = Integer.parseInt(PreferenceHelper.getString("KEY_FREE_SHIPPING_VALUE", ""));

            // The same comparison as in the shipping calculation, so the banner disappears exactly
            // when shipping becomes free.
            if ((totalPrice - AppConstants.promoDiscount) >= i10) {
                AccessoriesBinding accessoriesBinding17 = binding;
                if (accessoriesBinding17 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((TextView) accessoriesBinding17.tvAddMore).setVisibility(View.GONE);
            } else {
                AccessoriesBinding accessoriesBinding18 = binding;
                if (accessoriesBinding18 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) accessoriesBinding18.tvAddMore).setBackgroundColor(android.graphics.Color.parseColor("#F19989"));

                StringBuilder sb = new StringBuilder();
                sb.append(getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.free_shipping_1));
                // The bold figure is the amount still missing: threshold 499 and a discounted
                // total of 350 show ₹149 between the two localized strings.
                sb.append(" <b>₹" + (i10 - (totalPrice - AppConstants.promoDiscount)) + "</b> ");
                sb.append(getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.free_shipping_2));

                AccessoriesBinding accessoriesBinding19 = binding;
                if (accessoriesBinding19 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                CharSequence fromHtml;
                // Html.FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fromHtml = Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY);
                } else {
                    fromHtml = Html.fromHtml(sb.toString());
                }

                ((TextView) accessoriesBinding19.tvAddMore).setText(fromHtml);
            }
        } else {
            // With free shipping off, the banner is always hidden.
            AccessoriesBinding accessoriesBinding20 = binding;
            if (accessoriesBinding20 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((TextView) accessoriesBinding20.tvAddMore).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the data that Razorpay Checkout keeps for the user before the activity is torn
        // down.
        Checkout.clearUserData(this);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Sets the slide-down transition for leaving this screen.
        overridePendingTransition(com.mobile.cover.photo.phonecasemaker.printcover.R.anim.slide_in_down, com.mobile.cover.photo.phonecasemaker.printcover.R.anim.slide_out_down);
    }

    /**
     * Razorpay error callback: the loading dialog is closed and the cancelled screen opens with
     * request code 1245, whose reply onActivityResult handles.
     */
    @Override
    public void onPaymentError(int i, String str) {
        dismissLottieDialog();
        startActivityForResult(new Intent(this, PaymentCancelledActivity.class), 1245);
    }

    /**
     * Razorpay success callback: the loading dialog is closed and the success screen is started
     * without waiting for a result.
     */
    @Override
    public void onPaymentSuccess(String str) {
        dismissLottieDialog();
        startActivity(new Intent(this, OrderSuccessActivity.class));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Sets the slide-up transition when this screen comes to the front.
        overridePendingTransition(com.mobile.cover.photo.phonecasemaker.printcover.R.anim.slide_in_up, com.mobile.cover.photo.phonecasemaker.printcover.R.anim.slide_out_up);
    }

    /**
     * Closes the shared loading dialog held in LottieDialogHolder, which both payment callbacks
     * call first.
     */
    public final void dismissLottieDialog() {
        try {
            Dialog dialog = LottieDialogHolder.dialogLottie;
            if (dialog == null) {
                NullChecks.throwUninitialized("dialogLottie");
                throw null;
            }
            // An error from the lookup or the dismiss is printed instead of propagated, so the
            // callbacks still go on to start the next screen.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
