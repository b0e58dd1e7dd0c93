/*
 * Drives the home screen after the config has been stored through the splash: the customization
 * banners, the Mart tab with its served sections, the search, Instagram and cart entries, the
 * drawer's login state, the back snackbar, the rate dialog after an order and shared links.
 * Screens that need a session start login for a result; the tests store the session with
 * loggedInAs before delivering that result. Shared links pass through the language and splash
 * screens and reach home, which opens the linked screen itself. The find helper walks a view tree
 * for the first view of a given type.
 */
package com.myapplication.module.homenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.android.material.R.id;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.module.accessories.SearchActivity;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.cartnew.OrderSuccessActivity;
import com.myapplication.module.chatbot.ContactUsActivity;
import com.myapplication.module.languageselection.ChooseLanguageActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.module.login.MyProfileActivity;
import com.myapplication.module.myorder.MyOrderActivity;
import com.myapplication.module.skin.SkinFirstListActivity;
import com.myapplication.module.splash.SplashActivity;
import com.myapplication.module.companymodellisting.CoverTypeListActivity;

import app.norvora.adapters.CoverTypeViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHelper;

public class NewNavigationActivityTest extends ShopTestCase {
    private static NewNavigationActivity openHome() {
        // The config is stored before the home is built so its lists come from it.
        storeConfigThroughSplash();
        return Robolectric.buildActivity(NewNavigationActivity.class).setup().get();
    }

    @Test
    public void eachCustomizationBannerOpensTheFirstScreenOfItsProductWithItsFlag() {
        NewNavigationActivity home = openHome();
        RecyclerView list = home.binding.rvViewHomeButtons;
        // The first screen each banner opens, in banner order.
        String[] screens = {"companylist.CompanyListingActivity", "companylist.CompanyListingActivity",
                "dalnetor.DalnetorCompanyListingActivity", "mug.MugFirstActivity", "pillow.PillowActivity",
                "tshirt.TshirtCategoryActivity", "mousepad.PreparedMousePadActivity", "nordevio.PreparedNordevioActivity",
                "frame.AcrylicFrameFirstActivity", "customizedjwellary.CustomJwellaryItemList"};
        for (int i = 0; i < screens.length; i++) {
            // Banner i sits at adapter position i + 2; scrolling first attaches its row so its
            // holder can be found.
            list.scrollToPosition(i + 2);
            itemCount(list);
            list.findViewHolderForAdapterPosition(i + 2).itemView.performClick();
            assertEquals("com.myapplication.module." + screens[i], startedClass());
            // The first two banners open the same brand list and differ only in the flag they
            // store, "1" and "2".
            if (i < 2) {
                assertEquals(i == 0 ? "1" : "2", PreferenceHelper.getString("KEY_COVER_SKIN_MUG", ""));
            }
        }
        // The acrylic banner (index 8) stores the UV item type, and the jewellery banner after it
        // leaves that value unchanged.
        assertEquals("acrylic", PreferenceHelper.getString("KEY_UV_ITEM_TYPE", ""));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough for the banner row to stay attached
    public void customizationListFromTheConfigAndTheMartTabWithTheServedSections() {
        NewNavigationActivity home = openHome();
        // Twelve rows: the ten banners, which start at position 2, plus the two rows before them.
        assertEquals(12, itemCount(home.binding.rvViewHomeButtons));
        home.binding.rvViewHomeButtons.getChildAt(1).performClick();
        assertEquals(AccessoriesActivity.class.getName(), startedClass());
        // The row at index 1 opens accessories with kind "3".
        assertEquals("3", PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", ""));

        home.binding.llMart.performClick();
        RecyclerView mart = home.binding.rvViewMart;
        // The Mart sections are served asynchronously, eight of them, and the banner list hides
        // meanwhile.
        assertTrue(waitFor(() -> itemCount(mart) == 8));
        assertEquals(View.GONE, home.binding.rvViewHomeButtons.getVisibility());
        assertTrue(shownText(mart).contains("Jewellery\nHeart Name Necklace\n299\n599\nCharm Bracelet"));
        // Section 1 holds a horizontal carousel; its first product opens detail with id 101.
        RecyclerView carousel = find(mart.getChildAt(1), RecyclerView.class);
        carousel.getChildAt(0).performClick();
        Intent product = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("id"));
        // Section 3 holds a two-item grid whose second item opens product 103.
        RecyclerView grid = find(mart.findViewHolderForAdapterPosition(3).itemView, RecyclerView.class);
        assertEquals(2, itemCount(grid));
        grid.getChildAt(1).performClick();
        assertEquals("103", nextStarted().getStringExtra("id"));
        AutoScrollViewPager banner = find(mart, AutoScrollViewPager.class);
        int first = banner.getCurrentItem();
        settle(2900); // the banner turns every 3 s
        // After 2.9 s more, the pager must move exactly one page, not more.
        assertTrue(waitFor(() -> banner.getCurrentItem() == first + 1));

        // Counting again lays the Mart list out before its tags are searched.
        itemCount(mart);
        TagContainerLayout tags = find(mart, TagContainerLayout.class);
        tags.i0.get(1).performClick();
        Intent search = nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The tag at index 1 opens search with "mug" as the keyword.
        assertEquals("mug", search.getStringExtra("searchKeyword"));

        // Back from the Mart tab returns to the banner list instead of leaving the home.
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.binding.rvViewHomeButtons.getVisibility());
        assertEquals(View.GONE, mart.getVisibility());
        assertFalse(home.isFinishing());
    }

    @Test
    public void offlineTheMartTabOffersTheRetryDialog() {
        NewNavigationActivity home = openHome();
        // Offline, tapping Mart shows a dialog; its negative button keeps the banner list and
        // leaves Mart hidden.
        Runnable backOnline = offline();
        home.binding.llMart.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        assertEquals(View.VISIBLE, home.binding.rvViewHomeButtons.getVisibility());
        assertEquals(View.GONE, home.binding.rvViewMart.getVisibility());

        home.binding.llMart.performClick();
        backOnline.run();
        // With connectivity back, the positive button retries and the eight sections load.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(waitFor(() -> itemCount(home.binding.rvViewMart) == 8));
    }

    @Test
    public void searchBarOpensSearchAndTheCartAsksForLoginFirst() {
        NewNavigationActivity home = openHome();
        // Each control's target is checked by what it starts, whatever its id says.
        home.binding.llButtonsimg.performClick();
        assertEquals(SearchActivity.class.getName(), startedClass());

        home.binding.llActionBar.performClick();
        Intent insta = nextStarted();
        // The Instagram entry targets the Instagram app's package with its profile address.
        assertEquals("com.instagram.android", insta.getPackage());
        assertEquals("https://social.example/standin", insta.getDataString());

        home.binding.llSearch.performClick();
        // While logged out the cart entry starts login for a result instead of the cart.
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        loggedInAs("9876543210", "Asha");
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertEquals(CartOneActivity.class.getName(), startedClass());

        home.binding.llSearch.performClick();
        // Once logged in, the same entry opens the cart directly.
        assertEquals(CartOneActivity.class.getName(), startedClass());
    }

    @Test
    public void drawerItemsFollowTheLoginAndLogoutClearsIt() {
        NewNavigationActivity home = openHome();
        Menu menu = home.binding.navigationView.getMenu();
        // Logged out, only login shows in the drawer and logout is hidden.
        assertTrue(menu.findItem(R.id.nav_login).isVisible());
        assertFalse(menu.findItem(R.id.nav_logout).isVisible());
        home.binding.ivMenu.performClick();
        assertTrue(waitFor(() -> {
            home.binding.drawerLayout.computeScroll(); // the drawer slides on each frame drawn
            return home.binding.drawerLayout.isDrawerOpen(home.binding.navigationView);
        }));
        menu.performIdentifierAction(R.id.nav_login, 0);
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());

        loggedInAs("9876543210", "Asha");
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        // The login result swaps the drawer to the profile, orders, contact and logout items.
        assertFalse(menu.findItem(R.id.nav_login).isVisible());
        assertTrue(menu.findItem(R.id.nav_profile).isVisible() && menu.findItem(R.id.nav_my_order).isVisible()
                && menu.findItem(R.id.nav_contact).isVisible() && menu.findItem(R.id.nav_logout).isVisible());
        menu.performIdentifierAction(R.id.nav_profile, 0);
        assertEquals(MyProfileActivity.class.getName(), startedClass());
        menu.performIdentifierAction(R.id.nav_my_order, 0);
        assertEquals(MyOrderActivity.class.getName(), startedClass());
        menu.performIdentifierAction(R.id.nav_contact, 0);
        assertEquals(ContactUsActivity.class.getName(), startedClass());
        menu.performIdentifierAction(R.id.nav_logout, 0);
        // Logout asks first; its positive button clears the session.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertEquals(home.getString(R.string.logout_successfully_msg), latestToast());
        assertFalse(PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", true));
        // The default "x" shows KEY_NUMBER was stored empty, not removed.
        assertEquals("", PreferenceHelper.getString("KEY_NUMBER", "x"));
        assertTrue(menu.findItem(R.id.nav_login).isVisible());
        assertFalse(menu.findItem(R.id.nav_logout).isVisible());
    }

    @Test
    public void backShowsTheExitSnackbarWhoseYesLeaves() {
        NewNavigationActivity home = openHome();
        home.onBackPressed();
        // The first back press shows a snackbar instead of finishing.
        assertFalse(home.isFinishing());
        assertTrue(waitFor(() -> home.findViewById(id.snackbar_text) != null)); // once an earlier test's snackbar has gone
        View snackbarText = home.findViewById(id.snackbar_text);
        assertEquals(home.getString(R.string.exit_msg), ((TextView) snackbarText).getText().toString());
        // The snackbar action is what finishes the home.
        home.findViewById(id.snackbar_action).performClick();
        assertTrue(home.isFinishing());
    }

    /** The order success screen closed, as after a paid order: the home it goes back to. */
    private static Intent homeAfterAnOrder() {
        // Closing the order success screen starts the home intent that the test delivers to a
        // running home.
        OrderSuccessActivity success = Robolectric.buildActivity(OrderSuccessActivity.class).setup().get();
        success.findViewById(R.id.ivClose).performClick();
        return nextStarted();
    }

    @Test
    public void afterAnOrderTheRateDialogThanksALowRatingAndSendsAFullOneToTheMarket() {
        ActivityController<NewNavigationActivity> controller = Robolectric.buildActivity(NewNavigationActivity.class);
        storeConfigThroughSplash();
        NewNavigationActivity home = controller.setup().get();
        // newIntent hands the order's home intent to the running activity, which shows the rate
        // dialog.
        controller.newIntent(homeAfterAnOrder());
        Dialog low = ShadowDialog.getLatestDialog();
        settle(1100);
        ((RatingBar) low.findViewById(R.id.simpleRatingBar)).setRating(3);
        // A rating of 3 gets only a thanks toast and leaves the rated flag false.
        low.findViewById(R.id.btnSubmit).performClick();
        assertEquals(home.getString(R.string.thanks_for_feedback), latestToast());
        assertFalse(PreferenceHelper.getPreferences().getBoolean("KEY_RATING_DIALOG", false));

        // Because the flag stayed false, the next order shows the dialog again.
        controller.newIntent(homeAfterAnOrder());
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        settle(1100);
        // Submitted without a lowered rating, it opens the store page and marks rating done and no
        // longer pending.
        rate.findViewById(R.id.btnSubmit).performClick();
        assertEquals("market://details?id=com.mobile.cover.photo.phonecasemaker.printcover", nextStarted().getDataString());
        assertTrue(PreferenceHelper.getPreferences().getBoolean("KEY_RATING_DIALOG", false));
        assertFalse(PreferenceHelper.getPreferences().getBoolean("KEY_ORDER_SUCCESS_RATE_PENDING", true));
    }

    @Test
    public void aSharedLinkIsStoredThenHomeOpensItsScreen() {
        ChooseLanguageActivity first = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        first.findViewById(R.id.btnEnglish).performClick();
        // The intent started after the language choice is consumed so the link's later intents
        // come next.
        nextStarted();
        // The link as the covers screen shares it, opened later from another app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/Share/CoverDetail/Acme+Two"));
        // The language screen stores the link type before moving on.
        Robolectric.buildActivity(ChooseLanguageActivity.class, link).setup();
        assertEquals("CoverDetail", PreferenceHelper.getString("KEY_DEEP_LINK_TYPE", ""));
        // Splash and home are each built from the intent the previous screen started.
        Robolectric.buildActivity(SplashActivity.class, nextStarted()).setup();
        Robolectric.buildActivity(NewNavigationActivity.class, nextStarted()).setup();
        Intent opened = nextStarted();
        assertEquals(CoverTypeListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Acme", PreferenceHelper.getString("KEY_SELECTED_COMAPNY_NAME", ""));
        assertEquals("Acme Two", PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""));
        // Its types as the model list offers them: the ready-made covers (third) are no "coming soon".
        RecyclerView types = Robolectric.buildActivity(CoverTypeListActivity.class, opened).setup().get().binding.rvList;
        itemCount(types);
        // The ready-made covers row at position 2 hides its coming-soon image.
        assertEquals(View.GONE, ((CoverTypeViewHolder) types.findViewHolderForAdapterPosition(2)).binding.comingSoonImage.getVisibility());
    }

    @Test
    public void aSharedSkinLinkOfAnyModelOpensItsSkins() {
        // The language is set directly, so no language button is needed.
        PreferenceHelper.putString("KEY_SELECTED_LANGUAGE", "en");
        // The link as the skins screen shares it for Globex's model.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/Share/SkinDetail/Globex+X"));
        // The link's "Globex+X" reads as "Globex X", as plus stands for a space in a form-encoded
        // path.
        Robolectric.buildActivity(ChooseLanguageActivity.class, link).setup();
        Robolectric.buildActivity(SplashActivity.class, nextStarted()).setup();
        Robolectric.buildActivity(NewNavigationActivity.class, nextStarted()).setup();
        assertEquals(SkinFirstListActivity.class.getName(), startedClass());
        assertEquals("Globex X", PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""));
    }

    @Test
    public void aSharedProductLinkOpensItAsAProductOfItsKind() {
        loggedInAs("9876543210", "Asha");
        PreferenceHelper.putString("KEY_SELECTED_LANGUAGE", "en");
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "3"); // as the wallets list leaves it
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/Share/MP/104"));
        Robolectric.buildActivity(ChooseLanguageActivity.class, link).setup();
        Robolectric.buildActivity(SplashActivity.class, nextStarted()).setup();
        Robolectric.buildActivity(NewNavigationActivity.class, nextStarted()).setup();
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, nextStarted()).setup().get();
        // The detail loads asynchronously, so the saving text is polled until the served prices
        // arrive.
        assertTrue(waitFor(() -> "You Save: Rs.400.00 (40%)".equals(product.binding.saveText.getText().toString())));
        product.binding.addToCartButton.performClick();
        assertTrue(waitFor(() -> "Added to cart !".equals(latestToast())));
        String cart = httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=9876543210");
        // The cart text is also the failure message, so a mismatch shows what was returned.
        assertTrue(cart, cart.contains("\"Item\":\"MP\""));
    }

    /**
     * Depth-first: returns the view itself if it is of the type, otherwise the first match among
     * its children in order, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
