/*
 * Handles taps on a cart row, with one listener built for each row control and the action code
 * choosing what a tap does. Action 0 opens the line's image in a full-screen viewer, using the URL
 * that imageUrl builds from the item type. Actions 1 and 2 send a quantity change to the server,
 * and an UpdateResultCallback observes the reply through the activity's lifecycle. Any other
 * action fills and slides in the activity's details sheet and arms its delete and close buttons.
 * Every network-bound action first checks connectivity; when offline it shows a retry dialog whose
 * ViewHolderClickAction code is 0, 1 or 2 for decrease, increase and details.
 */
package app.cart;

import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import prefs.PreferenceHelper;
import app.helper.NavigationHelper;
import app.helper.ObserverCallback;
import app.lambdas.ImageLoaderLambda;
import app.network.NetworkRequests;
import app.imageviewer.ImageViewerBuilder;
import kotlin.jvm.internal.Ref;
import util.ImageLoader;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.pojos.CartPojo;
import com.myapplication.pojos.TshirtMasterDataRes;
import com.myapplication.pojos.TshirtPojo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import net.idik.lib.cipher.so.CipherClient;

/**
 * Immutable tap handler: all four fields are fixed at construction, so one instance always
 * performs the same action on the same row position. Action values 0, 1 and 2 have their own
 * branches and every other value falls to the details branch.
 */
public final class CartItemClickListener implements View.OnClickListener {
    public final int action;
    public final CartListAdapter owner;
    /**
     * Row index captured when the listener was created; it is used as an index into the adapter's
     * or the totals updater's item list at tap time, so it may be stale if the list changed since.
     */
    public final int position;
    /**
     * Row views; action 0 uses its item image as the viewer's source view, and each offline dialog
     * passes it to ViewHolderClickAction.
     */
    public final ItemViewHolder holder;

    /**
     * Stores the arguments without checks; a null owner or holder only fails later, inside
     * onClick.
     */
    public CartItemClickListener(CartListAdapter owner, int position, ItemViewHolder holder, int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once, and every branch reads these copies.
        int index = position;
        int act = this.action;
        ItemViewHolder holder = this.holder;
        CartListAdapter owner = this.owner;
        switch (act) {
            // NordeVio and NordeVioSingle rows open no viewer. They are checked first so that no
            // URL is built for them.
            case 0: {
                // Opens the item's image in the image viewer
                ArrayList list = owner.items;
                // Objects.equals tolerates a null item type, so a line with no item type passes
                // both checks and still gets a URL from the fallback in imageUrl.
                if (!Objects.equals(((CartPojo) list.get(index)).getItem(), "NordeVioSingle")
                        && !Objects.equals(((CartPojo) list.get(index)).getItem(), "NordeVio")) {
                    String url = imageUrl((CartPojo) list.get(index));
                    ImageLoaderLambda loader = new ImageLoaderLambda(22, owner);
                    ImageViewerBuilder viewer = new ImageViewerBuilder(owner.activity, java.util.Collections.singletonList(url), loader);
                    ImageView image = holder.binding.imgItem;
                    // The source view is set on the builder's data before show(), so the viewer is
                    // opened with the tapped row's thumbnail as its origin.
                    viewer.data.sourceView = image;
                    viewer.show();
                }
                return;
            }
            case 1: {
                // Decreases the item quantity
                boolean connected = NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext());
                CartOneActivity activity = owner.activity;
                if (connected) {
                    ArrayList list = owner.items;
                    // The quantity is read from the local line, and the request carries the new
                    // value; the local list is not changed here, only through the callback once
                    // the server replies.
                    int quantity = ((CartPojo) list.get(index)).getQuantity();
                    // The loading dialog is shown before the item type is checked, so every path
                    // below either sends a request or dismisses it again.
                    NavigationHelper.showLottieDialog(activity);
                    NavigationHelper.showLoadingDialog();
                    if (Objects.equals(((CartPojo) list.get(index)).getItem(), "WITH_KEYCHAIN")) {
                        NetworkRequests requests = PreferenceHelper.getNetworkRequests();
                        // Keychain lines use their own query name and send the decreased value
                        // without a lower bound; for example quantity 4 sends Quantity=3 and
                        // quantity 1 sends Quantity=0.
                        String query = "ChangeQuantityKeyChain&Quantity=" + (quantity - 1) + "&OrderID=" + ((CartPojo) list.get(index)).getOrderID();
                        androidx.lifecycle.LiveData observe = requests.updateCart(query);
                        // Callback code 1 marks a keychain decrease; codes 2, 3 and 4 below mark a
                        // regular decrease, a keychain increase and a regular increase, so the
                        // callback can tell the four cases apart.
                        UpdateResultCallback callback = new UpdateResultCallback(owner, index, 1);
                        // Observing with the activity as lifecycle owner ties delivery of the
                        // reply to that activity's lifecycle, as LiveData does for any observer.
                        observe.observe(activity, new ObserverCallback(4, callback));
                    } else {
                        int newQuantity = quantity - 1;
                        // A regular line never drops below 1 here: quantity 3 sends Quantity=2,
                        // while quantity 1 gives 0 and sends nothing.
                        if (newQuantity > 0) {
                            NetworkRequests requests = PreferenceHelper.getNetworkRequests();
                            String query = "ChangeQuantity&Quantity=" + newQuantity + "&OrderID=" + ((CartPojo) list.get(index)).getOrderID();
                            androidx.lifecycle.LiveData observe = requests.updateCart(query);
                            UpdateResultCallback callback = new UpdateResultCallback(owner, index, 2);
                            observe.observe(activity, new ObserverCallback(4, callback));
                        } else {
                            // Nothing is sent, so the loading dialog opened above is closed right
                            // away and the row stays unchanged.
                            NavigationHelper.dismissLottieDialog();
                        }
                    }
                } else {
                    String string = activity.getString(R.string.warning);
                    String string2 = activity.getString(R.string.check_connection);
                    String string3 = activity.getString(R.string.try_again);
                    String string4 = activity.getString(R.string.capital_cancel);
                    // The final false argument is passed through unchanged to showMessageDialog;
                    // code 0 identifies the decrease action to ViewHolderClickAction.
                    NavigationHelper.showMessageDialog(activity, string, string2, string3, string4, new ViewHolderClickAction(holder, 0), false);
                }

                return;
            }
            case 2: {
                // Increases the item quantity
                boolean connected = NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext());
                CartOneActivity activity = owner.activity;
                if (connected) {
                    ArrayList list = owner.items;
                    // The keychain increase is sent without the stock check and without opening a
                    // loading dialog first.
                    if (Objects.equals(((CartPojo) list.get(index)).getItem(), "WITH_KEYCHAIN")) {
                        int quantity = ((CartPojo) list.get(index)).getQuantity();
                        NetworkRequests requests = PreferenceHelper.getNetworkRequests();
                        // For example quantity 2 sends Quantity=3 under the keychain query name.
                        String query = "ChangeQuantityKeyChain&Quantity=" + (quantity + 1) + "&OrderID=" + ((CartPojo) list.get(index)).getOrderID();
                        androidx.lifecycle.LiveData observe = requests.updateCart(query);
                        UpdateResultCallback callback = new UpdateResultCallback(owner, index, 3);
                        observe.observe(activity, new ObserverCallback(4, callback));
                    } else {
                        NavigationHelper.showLottieDialog(activity);
                        NavigationHelper.showLoadingDialog();
                        // Regular lines may only grow while the line reports that an increase is
                        // allowed; otherwise no request is made.
                        if (((CartPojo) list.get(index)).isIncreseStockAllow()) {
                            int quantity = ((CartPojo) list.get(index)).getQuantity();
                            NetworkRequests requests = PreferenceHelper.getNetworkRequests();
                            // For example quantity 2 sends Quantity=3 under the regular query
                            // name.
                            String query = "ChangeQuantity&Quantity=" + (quantity + 1) + "&OrderID=" + ((CartPojo) list.get(index)).getOrderID();
                            androidx.lifecycle.LiveData observe = requests.updateCart(query);
                            UpdateResultCallback callback = new UpdateResultCallback(owner, index, 4);
                            observe.observe(activity, new ObserverCallback(4, callback));
                        } else {
                            // The loading dialog opened at the start of this branch is closed
                            // before the toast, so it does not stay on screen.
                            NavigationHelper.dismissLottieDialog();
                            // The message shows the value of isInStockQty().
                            Toast.makeText(activity, "Maximum " + ((CartPojo) list.get(index)).isInStockQty() + " allowed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    String string = activity.getString(R.string.warning);
                    String string2 = activity.getString(R.string.check_connection);
                    String string3 = activity.getString(R.string.try_again);
                    String string4 = activity.getString(R.string.capital_cancel);
                    // Code 1 identifies the increase action to ViewHolderClickAction.
                    NavigationHelper.showMessageDialog(activity, string, string2, string3, string4, new ViewHolderClickAction(holder, 1), false);
                }

                return;
            }
            default: {
                // Shows the item details panel
                if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
                    // The details sheet reads from the totals updater's own items and activity,
                    // not from the adapter's; with no updater set, the tap does nothing.
                    CartTotalsUpdater updater = owner.listener;
                    if (updater != null) {
                        ArrayList list = updater.items;
                        // The bounds check keeps a stale position from reaching get(): with 3
                        // items only 0, 1 and 2 pass, and with an empty list nothing does.
                        if (index >= 0 && index <= list.size() - 1 && list.size() != 0) {
                            CartOneActivity activity = updater.activity;
                            // The overlay is made visible before the slide-in animation starts on
                            // the sheet, so the sheet appears from below on a shown container.
                            activity.binding.flDelete.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_up);
                            activity.binding.llDeleteSheet.startAnimation(animation);

                            // Keychain lines swap the preview for the keychain layout and load
                            // their original image instead of the preview image; for every other
                            // type the keychain layout is hidden again, since the sheet is reused.
                            if (Objects.equals(((CartPojo) list.get(index)).getItem(), "WITH_KEYCHAIN")) {
                                activity.binding.keychainLayout.setVisibility(View.VISIBLE);
                                activity.binding.previewImage.setVisibility(View.GONE);
                                com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(activity);
                                com.bumptech.glide.RequestBuilder request = ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", ((CartPojo) list.get(index)).getOriginalImage(), glide, R.drawable.thumb));
                                request.into(activity.binding.keychainImage);
                            } else {
                                activity.binding.keychainLayout.setVisibility(View.GONE);
                                activity.binding.previewImage.setVisibility(View.VISIBLE);
                            }

                            // From here, the item type picks both the title text and where the
                            // preview image comes from; each branch sets modelText and loads into
                            // previewImage.
                            if (Objects.equals(((CartPojo) list.get(index)).getItem(), "NordeVioSingle")) {
                                String model = ((CartPojo) list.get(index)).getModel();
                                activity.binding.modelText.setText(model);
                                // NordeVio lines use bundled drawables rather than a server image,
                                // with the thumb drawable as the third argument.
                                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(R.drawable.pop_1, com.bumptech.glide.Glide.with(activity), R.drawable.thumb);
                                request.into(activity.binding.previewImage);
                            } else if (Objects.equals(((CartPojo) list.get(index)).getItem(), "NordeVio")) {
                                activity.binding.modelText.setText("NordeVio Combo of 3pcs");
                                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(R.drawable.pop_socket_combo, com.bumptech.glide.Glide.with(activity), R.drawable.thumb);
                                request.into(activity.binding.previewImage);
                            } else if (!Objects.equals(((CartPojo) list.get(index)).getItem(), "MP") && !Objects.equals(((CartPojo) list.get(index)).getItem(), "MP_CUST_JWEL") && !Objects.equals(((CartPojo) list.get(index)).getItem(), "Wallet")) {
                                // MP_COVER, MCSS_R and MCSB_R fail this test and fall to the
                                // branch that loads from the silicon cover folder on the common
                                // domain.
                                if (!Objects.equals(((CartPojo) list.get(index)).getItem(), "MP_COVER") && !Objects.equals(((CartPojo) list.get(index)).getItem(), "MCSS_R") && !Objects.equals(((CartPojo) list.get(index)).getItem(), "MCSB_R")) {
                                    if (Objects.equals(((CartPojo) list.get(index)).getItem(), "TS_REDY")) {
                                        // The Type from this token tells Gson which class to build
                                        // from the tsData JSON string.
                                        Type type = new TshirtMasterDataType().getType();
                                        TshirtMasterDataRes tshirtmaster = (TshirtMasterDataRes) new Gson().fromJson(((CartPojo) list.get(index)).getTsData(), type);
                                        // For example model "Crew Tee", color "Red" and size "M"
                                        // give "Crew Tee (Red, Size : M)".
                                        String text = ((CartPojo) list.get(index)).getModel() + " (" + tshirtmaster.getColor() + ", Size : " + tshirtmaster.getSelectedSize() + ")";
                                        activity.binding.modelText.setText(text);
                                        // The URL for a ready T-shirt comes from the parsed JSON
                                        // and is loaded straight through Glide with the thumb
                                        // drawable as placeholder.
                                        com.bumptech.glide.RequestBuilder request = ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(tshirtmaster.getUrl()).placeholder(R.drawable.thumb));
                                        request.into(activity.binding.previewImage);
                                    } else if (Objects.equals(((CartPojo) list.get(index)).getItem(), "TS_CUST")) {
                                        Type type = new TshirtPojoToken().getType();
                                        TshirtPojo tshirt = (TshirtPojo) new Gson().fromJson(((CartPojo) list.get(index)).getTsData(), type);
                                        // Same title layout as TS_REDY, but color and size come
                                        // from the TshirtPojo fields, and the image is the line's
                                        // preview image.
                                        String text = ((CartPojo) list.get(index)).getModel() + " (" + tshirt.getColorName() + ", Size : " + tshirt.getSize() + ")";
                                        activity.binding.modelText.setText(text);
                                        com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(activity);
                                        com.bumptech.glide.RequestBuilder request = ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", ((CartPojo) list.get(index)).getPreviewImage(), glide, R.drawable.thumb));
                                        request.into(activity.binding.previewImage);
                                    } else if (!Objects.equals(((CartPojo) list.get(index)).getItem(), "Keychain_CUST") && !Objects.equals(((CartPojo) list.get(index)).getItem(), "Pillow")) {
                                        if (Objects.equals(((CartPojo) list.get(index)).getItem(), "Dalnetor")) {
                                            String model = ((CartPojo) list.get(index)).getModel();
                                            activity.binding.modelText.setText(model);
                                            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(R.drawable.dalnetor_cart, com.bumptech.glide.Glide.with(activity), R.drawable.thumb);
                                            request.into(activity.binding.previewImage);
                                        } else {
                                            String item = ((CartPojo) list.get(index)).getItem();
                                            String text;
                                            // The null check is needed because switching on a null
                                            // String throws a NullPointerException; a null item
                                            // gets an empty suffix.
                                            if (item != null) {
                                                switch (item) {
                                                    case "R_Skin":
                                                        // For example a cutting type of "Full" gives " Skin
                                                        // (Full)", appended to the model below.
                                                        text = " Skin (" + ((CartPojo) list.get(index)).getSelectedVariationFromMpDataCuttingType() + ")";
                                                        break;
                                                    case "MCG":
                                                        text = " Glass Cover";
                                                        break;
                                                    case "MCSB":
                                                        text = " Soft Black Cover";
                                                        break;
                                                    case "MCSS":
                                                        text = " Soft Cover";
                                                        break;
                                                    case "MobileCover":
                                                        text = " Hard Cover";
                                                        break;
                                                    case "C_Skin":
                                                        // C_Skin shows both the variation and the cutting
                                                        // type, e.g. " Skin (Matte, Full)".
                                                        text = " Skin (" + ((CartPojo) list.get(index)).getSelectedVariationFromMpData() + ", " + ((CartPojo) list.get(index)).getSelectedVariationFromMpDataCuttingType() + ")";
                                                        break;
                                                    default:
                                                        text = "";
                                                        break;
                                                }
                                            } else {
                                                text = "";
                                            }

                                            // The suffix starts with a space, so model "Galaxy A5"
                                            // with MobileCover gives "Galaxy A5 Hard Cover";
                                            // unknown types show the model alone.
                                            String title = ((CartPojo) list.get(index)).getModel() + text;
                                            activity.binding.modelText.setText(title);
                                            // Only R_Skin previews come from the back-skin folder
                                            // on the common domain; every other type reaching here
                                            // uses WebServices/images/ on the Vir domain.
                                            if (Objects.equals(((CartPojo) list.get(index)).getItem(), "R_Skin")) {
                                                com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(activity);
                                                com.bumptech.glide.RequestBuilder request = ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "MobileBackSkin/images/", ((CartPojo) list.get(index)).getPreviewImage(), glide, R.drawable.thumb));
                                                request.into(activity.binding.previewImage);
                                            } else {
                                                com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(activity);
                                                com.bumptech.glide.RequestBuilder request = ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", ((CartPojo) list.get(index)).getPreviewImage(), glide, R.drawable.thumb));
                                                request.into(activity.binding.previewImage);
                                            }
                                        }
                                    } else {
                                        String model = ((CartPojo) list.get(index)).getModel();
                                        activity.binding.modelText.setText(model);
                                        com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(activity);
                                        com.bumptech.glide.RequestBuilder request = ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", ((CartPojo) list.get(index)).getPreviewImage(), glide, R.drawable.thumb));
                                        request.into(activity.binding.previewImage);
                                    }
                                } else {
                                    String model = ((CartPojo) list.get(index)).getModel();
                                    activity.binding.modelText.setText(model);
                                    com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(activity);
                                    com.bumptech.glide.RequestBuilder request = ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "DataUploadAdmin/SiliconCover/", ((CartPojo) list.get(index)).getPreviewImage(), glide, R.drawable.thumb));
                                    request.into(activity.binding.previewImage);
                                }
                            } else {
                                String selectedVariationFromMpData = ((CartPojo) list.get(index)).getSelectedVariationFromMpData();
                                String selectedNameFromMpData = ((CartPojo) list.get(index)).getSelectedNameFromMpData();
                                // Each part is wrapped only when not empty, so a missing name or
                                // variation adds nothing instead of an empty pair of brackets; for
                                // example "Gold" becomes " (Gold)".
                                if (selectedVariationFromMpData.length() > 0) {
                                    selectedVariationFromMpData = " (" + selectedVariationFromMpData + ")";
                                }
                                if (selectedNameFromMpData.length() > 0) {
                                    selectedNameFromMpData = " (" + selectedNameFromMpData + ")";
                                }

                                // The title joins model, name part and variation part in that
                                // order.
                                String title = ImageLoader.concat(((CartPojo) list.get(index)).getModel(), selectedNameFromMpData, selectedVariationFromMpData);
                                activity.binding.modelText.setText(title);
                                com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(activity);
                                com.bumptech.glide.RequestBuilder request = ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "Marketplace/images/", ((CartPojo) list.get(index)).getPreviewImage(), glide, R.drawable.thumb));
                                request.into(activity.binding.previewImage);
                            }

                            int price = ((CartPojo) list.get(index)).getPrice();
                            // The shown price is the line total, quantity times unit price, e.g. 2
                            // × 299 = 598; both are ints, so a product past Integer.MAX_VALUE
                            // wraps around.
                            String total = String.valueOf(((CartPojo) list.get(index)).getQuantity() * price);
                            activity.binding.priceText.setText(total);

                            // Struck-through price shown at three times the total
                            TextView originalPrice = activity.binding.originalPriceText;
                            // The flag is ORed in so that flags already set on the view are kept.
                            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            int price1 = ((CartPojo) list.get(index)).getPrice();
                            // Continuing the example, 2 × 299 × 3 = 1794 is shown struck through.
                            originalPrice.setText(String.valueOf(((CartPojo) list.get(index)).getQuantity() * price1 * 3));

                            // Tap guard of the delete button (CartActionListener 0).
                            Ref.BooleanRef flag = new Ref.BooleanRef();
                            // A new flag starts true each time the sheet opens and is shared only
                            // with this delete listener.
                            flag.element = true;
                            try {
                                View actionButton = activity.binding.actionButton;
                                ArrayList items = updater.items;
                                // The delete button's listener is replaced on every opening, so it
                                // always acts on the updater's list at the index that was opened
                                // last.
                                actionButton.setOnClickListener(new CartActionListener(flag, items, index, activity, 0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Code 10 selects the close behaviour inside CartClickListener.
                            activity.binding.closeButton.setOnClickListener(new CartClickListener(activity, 10));
                        }
                    }
                } else {
                    // The offline dialog uses the adapter's activity, since the updater may be
                    // null on this path.
                    CartOneActivity activity = owner.activity;
                    String string = activity.getString(R.string.warning);
                    String string2 = activity.getString(R.string.check_connection);
                    String string3 = activity.getString(R.string.try_again);
                    String string4 = activity.getString(R.string.capital_cancel);
                    // Code 2 identifies the details action to ViewHolderClickAction.
                    NavigationHelper.showMessageDialog(activity, string, string2, string3, string4, new ViewHolderClickAction(holder, 2), false);
                }

                return;
            }
        }
    }

    /**
     * URL of a cart line's image, as the viewer shows it. The image folder and domain depend on
     * the item type. TS_REDY takes its URL from the tsData JSON. Dalnetor always uses one fixed
     * image. Every other type uses its own previewImage under the folder chosen here.
     */
    public static String imageUrl(CartPojo line) {
        String url;
        // The tsData JSON is parsed into a TshirtPojo and its URL is used as is; a null tsData
        // makes Gson return null, so getUrl() then throws a NullPointerException.
        if (Objects.equals(line.getItem(), "TS_REDY")) {
            Type type = new TshirtPojoCartToken().getType();
            url = ((TshirtPojo) new Gson().fromJson(line.getTsData(), type)).getUrl();
        } else if (Objects.equals(line.getItem(), "TS_CUST")) {
            // Custom T-shirts use their preview image under WebServices/images/ on the Vir domain,
            // the same folder as the fallback below.
            url = ImageLoader.concat(CipherClient.getDomainVir(), "WebServices/images/", line.getPreviewImage());
        } else if (Objects.equals(line.getItem(), "MP") || Objects.equals(line.getItem(), "MP_CUST_JWEL") || Objects.equals(line.getItem(), "Wallet")) {
            url = ImageLoader.concat(CipherClient.getDomainCommon(), "Marketplace/images/", line.getPreviewImage());
        } else if (Objects.equals(line.getItem(), "MP_COVER") || Objects.equals(line.getItem(), "MCSS_R") || Objects.equals(line.getItem(), "MCSB_R")) {
            // Silicon-cover types share one folder on the common domain, matching the details
            // sheet's choice for these three types.
            url = ImageLoader.concat(CipherClient.getDomainCommon(), "DataUploadAdmin/SiliconCover/", line.getPreviewImage());
        } else {
            if (Objects.equals(line.getItem(), "Dalnetor")) {
                // Dalnetor ignores the line's own image fields; the fixed file name is appended to
                // the common domain with plain string concatenation.
                url = CipherClient.getDomainCommon() + "Marketplace/images/dalnetor_cart_img.webp";
            } else if (Objects.equals(line.getItem(), "R_Skin")) {
                url = ImageLoader.concat(CipherClient.getDomainCommon(), "MobileBackSkin/images/", line.getPreviewImage());
            } else {
                // Every remaining type, including a null item type and the NordeVio types that
                // action 0 never passes in, falls back to the line's preview image on the Vir
                // domain.
                url = ImageLoader.concat(CipherClient.getDomainVir(), "WebServices/images/", line.getPreviewImage());
            }
        }
        return url;
    }
}
