package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import kotlin.jvm.internal.Ref;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.bumptech.glide.Glide;
import com.myapplication.module.frame.AcrylicFrameEditorActivity;
import com.myapplication.module.frame.AcrylicFrameFirstActivity;
import com.myapplication.module.keychain.KeychainEditorActivity;
import com.myapplication.module.mousepad.PreparedMousePadActivity;
import com.myapplication.module.nordevio.PreparedNordevioActivity;
import com.myapplication.module.tshirt.TshirtCategoryActivity;
import com.myapplication.module.companylist.CompanyListingActivity;
import com.myapplication.module.customizedjwellary.CustomJwellaryItemList;
import com.myapplication.module.dalnetor.DalnetorCompanyListingActivity;
import com.myapplication.module.mug.MugFirstActivity;
import com.myapplication.module.pillow.PillowActivity;
import com.myapplication.pojos.AccessoriesPojo;
import com.myapplication.pojos.CartPojo;
import com.myapplication.pojos.CoverTypeCofig;
import com.myapplication.module.velretia.VelreTiaActivity;
import com.myapplication.module.readymadecover.ReadymadeCasesActivity;
import com.myapplication.module.skin.SkinSecondListActivity;
import com.myapplication.pojos.RecommandationForEmptyCartPojo;
import com.myapplication.pojos.SearchPojo;
import com.myapplication.module.homenew.ViewAllCategoryActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.module.mug.MugThemeCategoryActivity;
import com.myapplication.module.pillow.PillowEditorActivity;
import com.myapplication.module.tshirt.TshirtEditorActivity;
import com.myapplication.pojos.Courier;
import com.myapplication.pojos.GetAllOfferPojo;
import com.myapplication.pojos.MyOrderPojo;
import com.myapplication.pojos.Pillow;
import com.myapplication.pojos.TshirtPojo;
import com.myapplication.pojos.mpnew.D;
import com.myapplication.pojos.mpnew.P;

import app.cart.CartItemAdapter;
import app.cover.tasks.CategoryDialogBinding;
import app.cart.CartItemClickListener;
import app.cart.HomeSectionAdapter;
import app.imageviewer.ImageViewerBuilder;
import app.lambdas.ImageLoaderLambda;
import app.chatbot.ui.OrderItemClickListener;
import app.accessories.SearchAdapter;
import app.accessories.ShareBitmapTarget;
import app.helper.NavigationHelper;
import app.home.actions.HomeAdapter;
import app.norvora.adapters.MixedItemAdapter;
import app.pillow.ui.CompressAndUploadTask;
import app.tshirt.TshirtSizeSelectListener;
import base.AccessoryHost;
import net.idik.lib.cipher.so.CipherClient;
import prefs.PreferenceHelper;
import ui.adapters.MultiTypeAdapter;

/**
 * Click handler shared by list rows and editor buttons. {@code action} picks the job; {@code first}
 * and {@code second} are the row's adapter / item or the editor and its product, in the order the
 * caller passes them (each case says which). Each screen area adds its own cases.
 */
public final class ActionClickListener implements View.OnClickListener {
    /** Sizes offered for a custom printed t-shirt. */
    public static final String TSHIRT_SIZES = "XXS,XS,S,M,L,XL,2XL";

    public final Object first;
    public final int action;
    public final Object second;

    public ActionClickListener(Object first, int action, Object second) {
        this.first = first;
        this.action = action;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 3:
            case 8: {
                // Home product card: (HomeSectionAdapter / HomeAdapter, product) opens that
                // marketplace product.
                Context context = this.first instanceof HomeAdapter
                        ? ((HomeAdapter) this.first).context : ((HomeSectionAdapter) this.first).context;
                // The empty cart's recommendations (HomeSectionAdapter kind 3) carry their own pojo.
                openProduct(context, this.second instanceof RecommandationForEmptyCartPojo
                        ? ((RecommandationForEmptyCartPojo) this.second).getId() : ((P) this.second).getId());
                return;
            }
            case 5: {
                // Cover type row: (adapter, type config) keeps the type, its name and price for the
                // designer, editor and preview, then opens the design picker. Type 5 (ready-made
                // covers, listed once for 5 and 6, which the editor has no mockup for) opens the
                // model's ready-made covers.
                CoverTypeCofig type = (CoverTypeCofig) this.second;
                PreferenceHelper.putString("KEY_SELECTED_COVER_TYPE", type.getType());
                PreferenceHelper.putString("KEY_SELECTED_COVER_TYPE_NAME", type.getTypeName());
                PreferenceHelper.putString("KEY_SELECTED_COVER_TYPE_PRICE", type.getOfferPrice());
                Context context = ((MixedItemAdapter) this.first).context;
                context.startActivity(new Intent(context,
                        "5".equals(type.getType()) ? ReadymadeCasesActivity.class : VelreTiaActivity.class));
                return;
            }
            case 19: {
                // Hot deal tile: (adapter, product) opens that marketplace product.
                openProduct(((MultiTypeAdapter) this.first).context, ((AccessoriesPojo) this.second).getId());
                return;
            }
            case 21: {
                // Skin category row: (category, adapter) keeps the category for the skin list and
                // opens it.
                Context context = ((MultiTypeAdapter) this.second).context;
                PreferenceHelper.putString("KEY_SELECTED_READY_SKIN", new Gson().toJson(this.first));
                context.startActivity(new Intent(context, SkinSecondListActivity.class));
                return;
            }
            case 22: {
                // Skin cut dialog when only the full body cut is offered: (dialog binding, flag)
                // Full stays chosen; the first tap opens the cut info, as the other cut taps do.
                CategoryDialogBinding dialogBinding = (CategoryDialogBinding) this.first;
                Ref.BooleanRef showInfo = (Ref.BooleanRef) this.second;
                if (showInfo.element) {
                    dialogBinding.ivInfo.performClick();
                    showInfo.element = false;
                }
                return;
            }
            case 6: {
                // Acrylic frame size row: (adapter, frame) opens the editor for that frame.
                Context context = ((MultiTypeAdapter) this.first).context;
                Intent intent = new Intent(context, AcrylicFrameEditorActivity.class);
                intent.putExtra("acrylicFrameData", new Gson().toJson(this.second));
                context.startActivity(intent);
                return;
            }
            case 7: {
                // Chat order tile: (adapter, order) goes to the chat's listener for that list.
                ((OrderItemClickListener) ((MixedItemAdapter) this.first).hiddenTypes).onItemClick((MyOrderPojo) this.second);
                return;
            }
            case 9: {
                // Home category strip: (category, adapter). The "viewall" tile lists the strip's
                // categories on their own screen; any other opens its shared link.
                D category = (D) this.first;
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.second;
                if ("viewall".equals(category.getClick())) {
                    PreferenceHelper.putString("KEY_CATEGORY_VIEW_ALL", new Gson().toJson(adapter.items));
                    adapter.context.startActivity(new Intent(adapter.context, ViewAllCategoryActivity.class));
                } else {
                    NavigationHelper.handleShareLink(adapter.context, String.valueOf(category.getClick()));
                }
                return;
            }
            case 10:
            case 11: {
                // Home story tiles: (section, adapter) open the section's shared link.
                NavigationHelper.handleShareLink(((MultiTypeAdapter) this.second).context,
                        String.valueOf(((D) this.first).getClick()));
                return;
            }
            case 12: {
                // Home customization banner: (adapter, banner) opens the first screen of the product
                // kind that its subtype names (the search's type names), the wallets for "Wallet",
                // else the items of that name (as a section's "view all" does).
                Courier banner = (Courier) this.second;
                Context context = ((HomeAdapter) this.first).context;
                Class<?> screen = null;
                switch (banner.getSubtype()) {
                    case "Cover":
                    case "Skin":
                        // The product flag that the brand, model and editor screens follow.
                        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", "Cover".equals(banner.getSubtype()) ? "1" : "2");
                        screen = CompanyListingActivity.class;
                        break;
                    case "Dalnetor":
                        screen = DalnetorCompanyListingActivity.class;
                        break;
                    case "Mug":
                        screen = MugFirstActivity.class;
                        break;
                    case "Pillow":
                        screen = PillowActivity.class;
                        break;
                    case "Tshirt":
                        screen = TshirtCategoryActivity.class;
                        break;
                    case "Mousepad":
                        screen = PreparedMousePadActivity.class;
                        break;
                    case "Nordevio":
                        screen = PreparedNordevioActivity.class;
                        break;
                    case "UV":
                        PreferenceHelper.putString("KEY_UV_ITEM_TYPE", banner.getName());
                        screen = AcrylicFrameFirstActivity.class;
                        break;
                    case "Jewellery":
                        screen = CustomJwellaryItemList.class;
                        break;
                    default:
                        openListing(context, "Wallet".equals(banner.getSubtype()) ? "3" : "1", banner.getName());
                        return;
                }
                context.startActivity(new Intent(context, screen));
                return;
            }
            case 13: {
                // "View all" category grid: (adapter, category) opens the category's shared link.
                NavigationHelper.handleShareLink(((MultiTypeAdapter) this.first).context,
                        String.valueOf(((D) this.second).getClick()));
                return;
            }
            case 14: {
                // Mug type row: (mug type, adapter). The type travels to the theme screens in
                // KEY_PILLOW_EDITOR_POJO.
                Context context = ((MultiTypeAdapter) this.second).context;
                PreferenceHelper.putString("KEY_PILLOW_EDITOR_POJO", new Gson().toJson(this.first));
                context.startActivity(new Intent(context, MugThemeCategoryActivity.class));
                return;
            }
            case 16: {
                // Offer banner: (adapter, offer) lists the items of that offer.
                openListing(((HomeSectionAdapter) this.first).context, "1", ((GetAllOfferPojo) this.second).getTitle());
                return;
            }
            case 17: {
                // Pillow row: (pillow, adapter) opens the pillow editor on that pillow.
                Context context = ((MultiTypeAdapter) this.second).context;
                PreferenceHelper.putString("KEY_PILLOW_EDITOR_POJO", new Gson().toJson(this.first));
                context.startActivity(new Intent(context, PillowEditorActivity.class));
                return;
            }
            case 18: {
                // Pillow editor "continue": (editor, pillow). Login first; then the photo is
                // compressed on a worker and added to the cart.
                PillowEditorActivity editor = (PillowEditorActivity) this.first;
                if (!loggedIn(editor)) {
                    return;
                }
                if (editor.imageUri == null) {
                    Toast.makeText(editor, "Please choose image !", Toast.LENGTH_SHORT).show();
                    return;
                }
                NavigationHelper.showLottieDialog(editor);
                NavigationHelper.showLoadingDialog();
                new Thread(new CompressAndUploadTask(editor, (Pillow) this.second, 0)).start();
                return;
            }
            case 23: {
                // T-shirt editor "add to cart": (editor, shirt). Login first, then the size; the
                // size listener checks the photo and uploads.
                TshirtEditorActivity editor = (TshirtEditorActivity) this.first;
                if (!loggedIn(editor)) {
                    return;
                }
                NavigationHelper.showSizeDialog(editor, TSHIRT_SIZES,
                        new TshirtSizeSelectListener(editor, (TshirtPojo) this.second));
                return;
            }
            case 1: {
                // Product detail share icon: (detail screen, category type). The first detail
                // image is saved as a JPEG and shared with a link to the product.
                ProductDetailActivity activity = (ProductDetailActivity) this.first;
                if (activity.productIds.isEmpty()) {
                    return;
                }
                File file = new File(activity.getCacheDir(), "share_product.jpg");
                Glide.with(activity).asBitmap()
                        .load(CipherClient.getDomainCommon() + "Marketplace/images/" + activity.productIds.get(0))
                        .into(new ShareBitmapTarget(file, activity, (String) this.second));
                return;
            }
            case 4: {
                // Order summary line: (line, adapter) shows the line's image full screen, as a
                // tap on a cart line's image does (not for the pop socket lines).
                CartPojo line = (CartPojo) this.first;
                if (!"NordeVioSingle".equals(line.getItem()) && !"NordeVio".equals(line.getItem())) {
                    CartItemAdapter adapter = (CartItemAdapter) this.second;
                    new ImageViewerBuilder(adapter.context, java.util.Collections.singletonList(CartItemClickListener.imageUrl(line)),
                            new ImageLoaderLambda(22, adapter)).show();
                }
                return;
            }
            case 2: {
                // Search result: (result, adapter) opens the screen of that kind of product.
                openSearchResult((SearchPojo) this.first, ((SearchAdapter) this.second).context);
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.action);
        }
    }

    /** Opens the marketplace product {@code id} (type "MP"), as the product lists do. */
    private static void openProduct(Context context, String id) {
        openProduct(context, id, "MP");
    }

    /** Opens the product list of one kind: "1" items of {@code value}, "3" wallets. */
    private static void openListing(Context context, String kind, String value) {
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", kind);
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", String.valueOf(value));
        context.startActivity(new Intent(context, AccessoriesActivity.class));
    }

    /**
     * Opens the screen a search result stands for, by its type: the designers of a model's covers,
     * skins or glass, the pillow, keychain and mug editors, the fixed products, or else the
     * product detail of that id and category.
     */
    private static void openSearchResult(SearchPojo pojo, AccessoryHost context) {
        String type = String.valueOf(pojo.getT());
        switch (type) {
            case "Cover":
                NavigationHelper.navigateByType(context, "CoverDetail", String.valueOf(pojo.getModel()));
                return;
            case "Skin":
                NavigationHelper.navigateByType(context, "SkinDetail", String.valueOf(pojo.getModel()));
                return;
            case "Dalnetor":
                NavigationHelper.navigateByType(context, "DalnetorDetail", String.valueOf(pojo.getModel()));
                return;
            case "Pillow":
                PreferenceHelper.putString("KEY_PILLOW_EDITOR_POJO", new Gson().toJson(pojo.getPillow()));
                context.startActivity(new Intent(context, PillowEditorActivity.class));
                return;
            case "Mug":
                PreferenceHelper.putString("KEY_PILLOW_EDITOR_POJO", new Gson().toJson(pojo.getPillowKeychainPojo()));
                context.startActivity(new Intent(context, MugThemeCategoryActivity.class));
                return;
            case "CKeychain": {
                Intent intent = new Intent(context, KeychainEditorActivity.class);
                intent.putExtra("keychainData", new Gson().toJson(pojo.getPillowKeychainPojo()));
                context.startActivity(intent);
                return;
            }
            case "Nordevio":
                context.startActivity(new Intent(context, PreparedNordevioActivity.class));
                return;
            case "Mousepad":
                context.startActivity(new Intent(context, PreparedMousePadActivity.class));
                return;
            case "Tshirt":
                context.startActivity(new Intent(context, TshirtCategoryActivity.class));
                return;
            case "UV":
                PreferenceHelper.putString("KEY_UV_ITEM_TYPE", String.valueOf(pojo.getId()));
                context.startActivity(new Intent(context, AcrylicFrameFirstActivity.class));
                return;
            default:
                openProduct(context, pojo.getId(), type);
        }
    }

    /**
     * Product detail of a marketplace ("MP"), jewellery ("JWL") or wallet ("CW") product. The list
     * choice is stored first, as the accessories grid does, because the cart line type follows it.
     */
    public static void openProduct(Context context, String id, String type) {
        String list = "JWL".equals(type) ? "2" : "CW".equals(type) ? "3" : "1";
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", list);
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * True when a user is signed in; otherwise opens the login screen, whose result (request 5433)
     * lets the caller replay the click.
     */
    private static boolean loggedIn(android.app.Activity activity) {
        if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
            return true;
        }
        activity.startActivityForResult(new Intent(activity, LoginRegisterNewActivity.class), 5433);
        return false;
    }
}
