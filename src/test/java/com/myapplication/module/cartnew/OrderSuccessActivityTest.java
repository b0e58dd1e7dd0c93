package com.myapplication.module.cartnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.myorder.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class OrderSuccessActivityTest extends ShopTestCase {

    private static OrderSuccessActivity open() {
        PreferenceHelper.putString("KEY_CART_COUNT", "1");
        PreferenceHelper.putString("KEY_CART_ITEMS", "[{\"OrderID\":\"1001\",\"Item\":\"MP\",\"Model\":\"Photo Lamp\",\"Quantity\":1,"
                + "\"marketPlaceData\":\"{\\\"name\\\":\\\"Photo Lamp\\\",\\\"offerprice\\\":\\\"599\\\",\\\"productID\\\":\\\"104\\\"}\"}]");
        return Robolectric.buildActivity(OrderSuccessActivity.class).setup().get();
    }

    @Test
    public void clearsTheLocalCartMarksRatingDueAndCloseGoesHome() {
        OrderSuccessActivity activity = open();
        assertEquals("0", PreferenceHelper.getString("KEY_CART_COUNT", ""));
        assertEquals("", PreferenceHelper.getString("KEY_CART_ITEMS", "x"));
        assertTrue(PreferenceHelper.getPreferences().getBoolean("KEY_ORDER_SUCCESS_RATE_PENDING", false));

        activity.findViewById(R.id.ivClose).performClick();
        Intent home = nextStarted();
        assertEquals(NewNavigationActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        activity.onBackPressed();
        assertEquals(NewNavigationActivity.class.getName(), startedClass());
    }

    @Test
    public void myOrdersOpensHomeThenTheOrders() {
        OrderSuccessActivity activity = open();
        activity.findViewById(R.id.btnMyOrders).performClick();
        // The latest start comes first: the orders, on top of home.
        assertEquals(MyOrderActivity.class.getName(), startedClass());
        assertEquals(NewNavigationActivity.class.getName(), startedClass());
        assertTrue(activity.isFinishing());
    }
}
