/*
 * Checks that the jewellery kinds list, built from the config the splash stored, shows its heading
 * and two kinds, and that tapping a kind opens the accessories screen with that kind's id and name
 * stored.
 */
package com.myapplication.module.customizedjwellary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;
import com.myapplication.module.accessories.AccessoriesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class CustomJwellaryItemListTest extends ShopTestCase {

    @Test
    public void kindsFromTheConfigOpenTheirJewelleryList() {
        storeConfigThroughSplash();
        CustomJwellaryItemList activity = Robolectric.buildActivity(CustomJwellaryItemList.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        assertEquals(2, itemCount(list));
        assertTrue(shownText(activity).startsWith("Customized Jewellery\n"));

        // getChildAt counts attached views, so index 1 is the second kind, whose id is "2" and
        // name "Bracelet".
        list.getChildAt(1).performClick();
        assertEquals(AccessoriesActivity.class.getName(), startedClass());
        assertEquals("2", PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", ""));
        assertEquals("Bracelet", PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", ""));
    }
}
