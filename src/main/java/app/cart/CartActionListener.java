/*
 * Routes one click to one of three behaviours chosen by kind. Kind 0 removes a cart line: it
 * deletes the order or zeroes a keychain quantity through NetworkRequests.updateCart and hands the
 * reply to OrderUpdateHandler, or it drops the line locally. Kind 1 works out a preview image URL
 * for an order row and opens it in the image viewer. Any other kind marks a category as cutting
 * type "2" and restyles the category dialog. The three Object fields carry whatever each branch
 * casts them to, so the constructor that builds a listener must store objects in the layout its
 * branch expects.
 */
package app.cart;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.pojos.CartPojo;
import com.myapplication.pojos.MyOrderPojo;
import com.myapplication.pojos.TshirtPojo;
import com.myapplication.pojos.WallpaperCategoryRes;

import app.cart.databinding.CartBinding;
import util.ImageLoader;
import app.cover.tasks.CategoryDialogBinding;
import app.helper.NavigationHelper;
import app.helper.ObserverCallback;
import app.lambdas.ImageLoaderLambda;
import app.imageviewer.ImageViewerBuilder;
import app.myorder.MyOrderAdapter;
import app.myorder.OrderItemViewHolder;
import app.myorder.TshirtTypeToken;
import app.network.NetworkRequests;
import prefs.PreferenceHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

public final class CartActionListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 is cart removal, 1 is the order image preview, and every other
     * value falls to the category dialog branch.
     */
    public final int kind;
    /**
     * Kind 0 casts this to the click-guard BooleanRef, kind 1 to the MyOrderPojo, and the default
     * branch to the info-shown BooleanRef.
     */
    public final Object first;
    public final Object second;
    public final int position;
    public final Object third;


    /**
     * Generic constructor: the caller must pass objects whose types match the casts of the branch
     * chosen by i2, or onClick fails with a ClassCastException.
     */
    public CartActionListener(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.position = i;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            // The BooleanRef is a shared click guard: it is cleared on entry, so repeated taps do
            // nothing until something sets it back to true.
            case 0:
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) obj3;
                ArrayList<CartPojo> arrayList = (ArrayList) obj2;
                CartOneActivity activity = (CartOneActivity) obj;
                Intrinsics.checkNotNullParameter(booleanRef, "$buttonClick");
                Intrinsics.checkNotNullParameter(arrayList, "$arrCartItems");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanRef.element) {
                    booleanRef.element = false;
                    MyApplication myApplication = MyApplication.instance;
                    // The network check comes before any branch, so offline users never get even
                    // the local removal of a NordeVioSingle line.
                    if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
                        // A keychain line is not deleted; its quantity is set to 0 on the server,
                        // and handler kind 0 then removes only this position once the server
                        // confirms.
                        if (Intrinsics.areEqual(arrayList.get(i).getItem(), "WITH_KEYCHAIN")) {
                            NavigationHelper.showLottieDialog(activity);
                            NavigationHelper.showLoadingDialog();
                            NetworkRequests request = PreferenceHelper.getNetworkRequests();
                            String str = "ChangeQuantityKeyChain&Quantity=0&OrderID=" + arrayList.get(i).getOrderID();
                            request.getClass();
                            LiveData updateCart = NetworkRequests.updateCart(str);
                            // Kind 0 tells the handler to remove only index i after a successful
                            // reply, without matching on order ID.
                            OrderUpdateHandler handler = new OrderUpdateHandler(arrayList, i, activity, 0);
                            updateCart.observe(activity, new ObserverCallback(3, handler));
                        } else if (Intrinsics.areEqual(arrayList.get(i).getItem(), "NordeVioSingle")) {
                            arrayList.remove(i);
                            RecyclerView.Adapter adapter = activity.cartAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            CartListAdapter cartListAdapter = activity.cartAdapter;
                            CartTotalsUpdater cartTotalsUpdater;
                            if (cartListAdapter != null && (cartTotalsUpdater = cartListAdapter.listener) != null) {
                                cartTotalsUpdater.updateTotals();
                            }
                        } else {
                            NavigationHelper.showLottieDialog(activity);
                            NavigationHelper.showLoadingDialog();
                            CartPojo cartPojo = arrayList.get(i);
                            Intrinsics.checkNotNullExpressionValue(cartPojo, "arrCartItems[pos]");
                            // The removal is logged before the request is sent, so it is logged
                            // even if the delete later fails.
                            CartOneActivity.logRemoveFromCart(cartPojo);
                            NetworkRequests request2 = PreferenceHelper.getNetworkRequests();
                            String str2 = "DeleteOrder&OrderID=" + arrayList.get(i).getOrderID();
                            request2.getClass();
                            LiveData updateCart2 = NetworkRequests.updateCart(str2);
                            // Kind 1 makes the handler remove every cart line that shares this
                            // order ID, not just index i.
                            OrderUpdateHandler handler2 = new OrderUpdateHandler(arrayList, i, activity, 1);
                            updateCart2.observe(activity, new ObserverCallback(3, handler2));
                        }
                        // All three online paths end here and close the delete sheet; the binding
                        // and the animation must already be set up, or a Kotlin
                        // uninitialized-property exception is thrown.
                        CartBinding cartBinding = activity.binding;
                        if (cartBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Animation animation = activity.closeDeleteAnimation;
                        if (animation != null) {
                            cartBinding.llDeleteSheet.startAnimation(animation);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("closeAniDelete");
                            throw null;
                        }
                    }
                    // Offline: the guard is restored so the user can tap again once the connection
                    // returns.
                    booleanRef.element = true;
                    String string = activity.getString(R.string.warning);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.warning)");
                    String string2 = activity.getString(R.string.check_connection);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.check_connection)");
                    String string3 = activity.getString(R.string.try_again);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.try_again)");
                    String string4 = activity.getString(R.string.capital_cancel);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.capital_cancel)");
                    // Shows a warning with Try again and Cancel buttons; taps on it are handled by
                    // CartOneActionListener kind 1.
                    NavigationHelper.showMessageDialog(activity, string, string2, string3, string4, new CartOneActionListener(activity, 1), false);
                    return;
                }
                return;
            // Builds one preview URL from the order's item type and shows it full screen,
            // animating from this row's image.
            case 1:
                final MyOrderPojo pojo = (MyOrderPojo) obj3;
                final MyOrderAdapter adapter2 = (MyOrderAdapter) obj2;
                final OrderItemViewHolder this_with = (OrderItemViewHolder) obj;
                Intrinsics.checkNotNullParameter(pojo, "$pojo");
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                String str;
                // Ready-made shirts keep their image URL inside a JSON string; Gson parses it with
                // TshirtTypeToken and the url field is used as is.
                if (Intrinsics.areEqual(pojo.getItem(), "TS_REDY")) {
                    Type type = new TshirtTypeToken().getType();
                    str = ((TshirtPojo) new Gson().fromJson(pojo.getTsData(), type)).getUrl();
                } else if (Intrinsics.areEqual(pojo.getItem(), "TS_CUST")) {
                    // Custom shirts and any unmatched item type take their preview from the
                    // WebServices/images/ folder on the domain from getDomainVir.
                    String domainVir = CipherClient.getDomainVir();
                    str = ImageLoader.concat(domainVir, "WebServices/images/", ((MyOrderPojo) adapter2.items.get(i)).getPreviewImage());
                } else if (Intrinsics.areEqual(((MyOrderPojo) adapter2.items.get(i)).getItem(), "MP") || Intrinsics.areEqual(((MyOrderPojo) adapter2.items.get(i)).getItem(), "MP_CUST_JWEL") || Intrinsics.areEqual(((MyOrderPojo) adapter2.items.get(i)).getItem(), "Wallet")) {
                    String domainCommon = CipherClient.getDomainCommon();
                    str = ImageLoader.concat(domainCommon, "Marketplace/images/", ((MyOrderPojo) adapter2.items.get(i)).getPreviewImage());
                } else if (!Intrinsics.areEqual(((MyOrderPojo) adapter2.items.get(i)).getItem(), "MP_COVER") && !Intrinsics.areEqual(((MyOrderPojo) adapter2.items.get(i)).getItem(), "MCSS_R") && !Intrinsics.areEqual(((MyOrderPojo) adapter2.items.get(i)).getItem(), "MCSB_R")) {
                    // Dalnetor always shows the same fixed image, whatever the order holds.
                    if (Intrinsics.areEqual(((MyOrderPojo) adapter2.items.get(i)).getItem(), "Dalnetor")) {
                        String domainCommon2 = CipherClient.getDomainCommon();
                        str = domainCommon2 + "Marketplace/images/dalnetor_cart_img.webp";
                    } else if (Intrinsics.areEqual(((MyOrderPojo) adapter2.items.get(i)).getItem(), "R_Skin")) {
                        // Back-skin orders read their preview folder MobileBackSkin/images/ on the
                        // common domain.
                        String domainCommon3 = CipherClient.getDomainCommon();
                        str = ImageLoader.concat(domainCommon3, "MobileBackSkin/images/", pojo.getPreviewImage());
                    } else {
                        String domainVir2 = CipherClient.getDomainVir();
                        str = ImageLoader.concat(domainVir2, "WebServices/images/", ((MyOrderPojo) adapter2.items.get(i)).getPreviewImage());
                    }
                } else {
                    // Reached for MP_COVER, MCSS_R and MCSB_R, whose previews live under
                    // DataUploadAdmin/SiliconCover/.
                    String domainCommon4 = CipherClient.getDomainCommon();
                    str = ImageLoader.concat(domainCommon4, "DataUploadAdmin/SiliconCover/", ((MyOrderPojo) adapter2.items.get(i)).getPreviewImage());
                }
                // The viewer gets a one-item list, so it has no paging; sourceView must be set
                // before show() so the viewer animates from the row's thumbnail.
                ImageViewerBuilder viewer = new ImageViewerBuilder(adapter2.context, java.util.Collections.singletonList(str), new ImageLoaderLambda(25, adapter2));
                viewer.data.sourceView = this_with.binding.imgItem;
                viewer.show();
                return;
            // Reached for kind 2 and any other kind not handled above; the category item at
            // position gets cutting type "2" before the dialog's views are restyled.
            default:
                HomeSectionAdapter adapter3 = (HomeSectionAdapter) obj2;
                CategoryDialogBinding dialogBinding = (CategoryDialogBinding) obj;
                Ref.BooleanRef isSkinCutInfoDisplay = (Ref.BooleanRef) obj3;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(isSkinCutInfoDisplay, "$isSkinCutInfoDisplay");
                ((WallpaperCategoryRes) adapter3.items.get(i)).setCuttingType("2");
                // tvFull is styled as the selected option and tvHalf as unselected, so the two
                // always show opposite states after this click.
                TextView textView2 = (TextView) dialogBinding.tvFull;
                textView2.setTextColor(Color.parseColor("#ffffff"));
                textView2.setBackgroundResource(R.drawable.mart_comman_fill_round);
                TextView textView3 = (TextView) dialogBinding.tvHalf;
                textView3.setTextColor(Color.parseColor("#353535"));
                textView3.setBackgroundResource(R.drawable.supplier_details_curved_view);
                // The info panel is opened by a simulated click on ivInfo only once; clearing the
                // shared flag stops later clicks from opening it again.
                if (isSkinCutInfoDisplay.element) {
                    ((ImageView) dialogBinding.ivInfo).performClick();
                    isSkinCutInfoDisplay.element = false;
                    return;
                }
                return;
        }
    }

    /**
     * Kind 2 constructor: the fields are filled to match the default branch's casts, with the
     * BooleanRef in first, the adapter in second and the dialog binding in third.
     */
    public CartActionListener(HomeSectionAdapter adapter, int position, CategoryDialogBinding dialogBinding, Ref.BooleanRef isSkinCutInfoDisplay) {
        this.kind = 2;
        this.second = adapter;
        this.position = position;
        this.third = dialogBinding;
        this.first = isSkinCutInfoDisplay;
    }
}
