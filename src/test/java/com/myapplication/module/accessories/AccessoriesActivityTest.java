/*
 * Tests the accessories grid, which reads its list kind and category from two prefs rather than
 * from its intent. The open helper sets those prefs, builds the screen, waits for the adapter and
 * returns. Each test then taps rows and checks the class, id and type extras of the next started
 * intent. The tests cover the jewellery, keychain, gift and wallet lists, the three-way sort
 * sheet, the cart badge and an offline retry. Several tests first run storeConfigThroughSplash,
 * and the cart test logs in and fills the cart before the grid opens.
 */
package com.myapplication.module.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.customizedjwellary.CustomJwellaryItemList;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.keychain.KeychainEditorActivity;
import com.myapplication.pojos.AccessoriesPojo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.accessories.AccessoryViewHolder;
import prefs.PreferenceHelper;

public class AccessoriesActivityTest extends ShopTestCase {

    /** Opens the grid as home's category tile leaves the prefs: the list kind and the category. */
    private static AccessoriesActivity open(String list, String category) {
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", list);
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", category);
        AccessoriesActivity activity = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
        // The adapter is set only after the list arrives, so the rows can't be read before this
        // holds.
        assertTrue(waitFor(() -> activity.binding.accessoriesRecycler.getAdapter() != null));
        // Called before the caller reads rows with getChildAt; its count is discarded here.
        itemCount(activity.binding.accessoriesRecycler);
        return activity;
    }

    /**
     * Reads only attached children, so it lists the rows laid out on screen. A row whose title is
     * hidden is a group row and reads as "(group)".
     */
    private static List<String> titles(RecyclerView list) {
        itemCount(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            AccessoryViewHolder row = (AccessoryViewHolder) list.getChildViewHolder(list.getChildAt(i));
            out.add(row.binding.titleText.getVisibility() == View.VISIBLE ? row.binding.titleText.getText().toString() : "(group)");
        }
        return out;
    }

    @Test
    public void jewelleryGridShowsPricesAndTapOpensProductDetail() {
        storeConfigThroughSplash();
        CustomJwellaryItemList kinds = Robolectric.buildActivity(CustomJwellaryItemList.class).setup().get();
        itemCount(kinds.binding.recyclerView);
        // The first jewellery kind tile starts the grid, and that started intent is replayed to
        // build it.
        kinds.binding.recyclerView.getChildAt(0).performClick();
        AccessoriesActivity activity = Robolectric.buildActivity(AccessoriesActivity.class, nextStarted()).setup().get();
        RecyclerView list = activity.binding.accessoriesRecycler;
        assertTrue(waitFor(() -> list.getAdapter() != null));
        assertEquals(1, itemCount(list));
        String shown = shownText(activity);
        assertTrue(shown, shown.contains("Necklace\n"));
        assertTrue(shown, shown.contains("Heart Name Necklace\n"));
        // Sale price, list price and discount must appear in this order on consecutive lines: 299
        // against 599 saves 300, which is about 50%.
        assertTrue(shown, shown.contains("299\n599\n50% off"));
        assertTrue(shown, shown.contains("50% off"));
        assertTrue(shown, shown.contains("120 customer rating"));

        list.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's id and its list type travel as extras to the detail screen.
        assertEquals("101", next.getStringExtra("id"));
        assertEquals("JWL", next.getStringExtra("type"));
    }

    @Test
    public void sortSheetAppliesEachOrderWithOneCheckAndCloses() {
        // A home banner or section "view all" lists the items of its name.
        AccessoriesActivity activity = open("1", "Jewellery");
        RecyclerView list = activity.binding.accessoriesRecycler;

        // The filter icon opens the sort sheet as an overlay.
        activity.binding.filterImage.performClick();
        assertEquals(View.VISIBLE, activity.binding.overlayFrame.getVisibility());
        activity.binding.thirdOptionLayout.performClick();
        // The group row stays on top under every order, and only the check of the chosen option
        // shows. The sheet hides after the pick, but not at once, hence the wait.
        assertEquals(List.of("(group)", "Photo Lamp", "Heart Name Necklace", "Leather Name Wallet", "Charm Bracelet"), titles(list));
        assertEquals(View.VISIBLE, activity.binding.thirdSortCheck.getVisibility());
        assertEquals(View.GONE, activity.binding.firstSortCheck.getVisibility());
        assertTrue(waitFor(() -> activity.binding.overlayFrame.getVisibility() == View.GONE));

        activity.binding.filterImage.performClick();
        activity.binding.secondOptionLayout.performClick();
        // The second option lists the same four titles in reverse alphabetical order.
        assertEquals(List.of("(group)", "Photo Lamp", "Leather Name Wallet", "Heart Name Necklace", "Charm Bracelet"), titles(list));

        activity.binding.filterImage.performClick();
        activity.binding.firstOptionLayout.performClick();
        // The first option sorts titles alphabetically, Charm first and Photo last.
        assertEquals(List.of("(group)", "Charm Bracelet", "Heart Name Necklace", "Leather Name Wallet", "Photo Lamp"), titles(list));
        assertEquals(View.VISIBLE, activity.binding.firstSortCheck.getVisibility());
        assertEquals(View.GONE, activity.binding.secondSortCheck.getVisibility());
        assertEquals(View.GONE, activity.binding.thirdSortCheck.getVisibility());
    }

    @Test
    public void keychainListPutsSavedTilesFirstAndOpensEditorOrGroup() {
        storeConfigThroughSplash();
        AccessoriesActivity activity = open("1", "Keychain");
        RecyclerView list = activity.binding.accessoriesRecycler;
        // Three rows, with the group tile at index 2.
        assertEquals(3, itemCount(list));
        // The group's tile loads its picture (catImg) as it comes, so that must be a full address.
        String picture = ((AccessoriesPojo) activity.getAccessoriesAdapter().items.get(2)).getCatImg();
        // The group tile's picture must be a full address under the common backend base, not a
        // bare file name.
        assertTrue(picture, picture.startsWith(System.getProperty("backend.common") + "Marketplace/images/"));

        list.getChildAt(0).performClick();
        Intent editor = nextStarted();
        assertEquals(KeychainEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The saved keychain tile opens the editor with its data as a string holding the tile's
        // name.
        assertTrue(editor.getStringExtra("keychainData").contains("Heart Keychain"));

        list.getChildAt(2).performClick();
        Intent group = nextStarted();
        assertEquals(MultipleAccessoriesActivity.class.getName(), group.getComponent().getClassName());
        // The group passes the whole item on, with its variant names joined by "|||".
        assertTrue(group.getStringExtra("accessoriesPojo").contains("Round Name Keychain|||Square Name Keychain"));
    }

    @Test
    public void marketplaceItemOpensDetailAsMarketplaceAndSearchOpens() {
        AccessoriesActivity activity = open("1", "Gifts");
        activity.binding.accessoriesRecycler.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("id"));
        // A Gifts row opens detail with type MP.
        assertEquals("MP", next.getStringExtra("type"));

        activity.binding.searchImage.performClick();
        assertEquals(SearchActivity.class.getName(), startedClass());
    }

    @Test
    public void walletBannerOnHomeListsWalletsOpenedAsWallets() {
        storeConfigThroughSplash();
        NewNavigationActivity home = Robolectric.buildActivity(NewNavigationActivity.class).setup().get();
        itemCount(home.binding.rvViewHomeButtons);
        // The home button at index 1 is the one that leads to wallets here, and its started intent
        // opens the grid.
        home.binding.rvViewHomeButtons.getChildAt(1).performClick();
        AccessoriesActivity activity = Robolectric.buildActivity(AccessoriesActivity.class, nextStarted()).setup().get();
        assertTrue(waitFor(() -> activity.binding.accessoriesRecycler.getAdapter() != null));
        assertEquals(1, itemCount(activity.binding.accessoriesRecycler));
        assertTrue(shownText(activity).startsWith("Wallet\n"));

        activity.binding.accessoriesRecycler.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("id"));
        // Wallet rows carry type CW.
        assertEquals("CW", next.getStringExtra("type"));
    }

    @Test
    public void cartBadgeShowsTheCountOfTheLoadedCartAndOpensIt() {
        storeConfigThroughSplash();
        loggedInAs("9876500048", "Asha");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("id", "104").putExtra("type", "MP")).setup().get();
        assertTrue(waitFor(() -> detail.binding.saveText.getText().length() > 0));
        // Adding item 104 to the cart must raise the toast before the cart screen is loaded.
        detail.binding.addToCartButton.performClick();
        assertTrue(waitFor(() -> "Added to cart !".equals(latestToast())));
        CartOneActivity cart = Robolectric.buildActivity(CartOneActivity.class).setup().get();
        // The cart screen is opened once so the cart is loaded before the grid reads the badge
        // count.
        assertTrue(waitFor(() -> cart.cartAdapter != null));

        AccessoriesActivity activity = open("1", "Gifts");
        assertEquals(View.VISIBLE, activity.binding.cartFrame.getVisibility());
        // One item was added, so the badge reads 1.
        assertEquals("1", activity.binding.cartCountText.getText().toString());
        activity.binding.cartFrame.performClick();
        assertEquals(CartOneActivity.class.getName(), startedClass());
    }

    @Test
    public void offlineAsksToRetryAndTheRetryLoadsTheGrid() {
        // offline returns the action that brings the network back, which retry receives along with
        // the screen.
        Runnable backOnline = offline();
        // List kind "2" with a category name, unlike the "1" used by the other tests.
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "2");
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "Necklace");
        AccessoriesActivity activity = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
        retry(activity, backOnline);
        assertTrue(waitFor(() -> activity.binding.accessoriesRecycler.getAdapter() != null));
        assertEquals(1, itemCount(activity.binding.accessoriesRecycler));
    }
}
