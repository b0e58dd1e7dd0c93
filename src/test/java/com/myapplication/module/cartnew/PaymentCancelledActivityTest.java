/*
 * Exercises the payment-cancelled screen. Its help cards act as an accordion: opening one
 * collapses the card opened before it. Pay now finishes with RESULT_OK and a "SUCCESS" message,
 * and back finishes with RESULT_CANCELED. open() stores the config through the splash before
 * building the screen.
 */
package com.myapplication.module.cartnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.cart.databinding.HomeBinding;

public class PaymentCancelledActivityTest extends ShopTestCase {

    private static PaymentCancelledActivity open() {
        storeConfigThroughSplash();
        return Robolectric.buildActivity(PaymentCancelledActivity.class).setup().get();
    }

    /**
     * The cast assumes the card background is a plain ColorDrawable; another drawable type would
     * throw ClassCastException.
     */
    private static int background(View card) {
        return ((ColorDrawable) card.getBackground()).getColor();
    }

    @Test
    public void helpCardsOpenOneAtATime() {
        PaymentCancelledActivity activity = open();
        HomeBinding b = activity.binding;
        // The shipping hint already contains 999 before its card is opened.
        assertTrue(b.shippingSuggestion.getText().toString().contains("999"));

        ((View) b.cardCOD).performClick();
        assertEquals(View.VISIBLE, b.codSuggestion2.getVisibility());
        assertEquals(Color.parseColor("#EDFFEE"), background((View) b.cardCOD));
        assertEquals(90f, ((View) b.arrowCod).getRotation(), 0f);

        ((View) b.cardShipping).performClick();
        assertEquals(View.VISIBLE, b.shippingSuggestion.getVisibility());
        assertEquals(View.GONE, b.codSuggestion2.getVisibility());
        assertEquals(Color.parseColor("#F7F7F7"), background((View) b.cardCOD));
        assertEquals(0f, ((View) b.arrowCod).getRotation(), 0f);

        ((View) b.cardPaymentIssue).performClick();
        assertEquals(View.VISIBLE, ((View) b.paymentIssueSuggestion).getVisibility());
        assertEquals(View.GONE, b.shippingSuggestion.getVisibility());
    }

    @Test
    public void payNowReturnsSuccessSoThatThePaymentRunsAgain() {
        PaymentCancelledActivity activity = open();
        activity.binding.btnCheckOut.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries a MESSAGE extra of "SUCCESS" along with RESULT_OK.
        assertEquals("SUCCESS", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
    }

    @Test
    public void backLeavesWithoutRetrying() {
        PaymentCancelledActivity activity = open();
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
