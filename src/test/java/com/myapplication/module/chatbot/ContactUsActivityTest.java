/*
 * Checks the contact screen filled from the stored config. Each contact row shows its value and
 * starts the matching intent: a dial, a mail chooser, a chat link, a Telegram link and the
 * Instagram app package. Raise ticket opens ChatActivity. The second test turns on activity
 * resolution to cover a missing Instagram app. It then reruns the splash with a config whose five
 * contact fields are blank and expects every contact row to be hidden.
 */
package com.myapplication.module.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.myapplication.ShopTestCase;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.cart.databinding.AcrylicFrameEditorBinding;

public class ContactUsActivityTest extends ShopTestCase {
    private static ContactUsActivity open() {
        // The binding is read right after setup, so its text and visibility reflect the config
        // stored before this call.
        return Robolectric.buildActivity(ContactUsActivity.class).setup().get();
    }

    @Test
    public void configContactsShowAndEachRowOpensItsChannel() {
        storeConfigThroughSplash();
        AcrylicFrameEditorBinding b = open().binding;
        assertEquals("+910000000000", b.tvNo.getText().toString());
        assertEquals("support@shop.example", b.tvEmail.getText().toString());
        assertEquals("Chat with us", b.tvwa.getText().toString());

        b.llPhone.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer gets the configured number as a tel: URI.
        assertEquals("tel:+910000000000", dial.getDataString());
        b.llEmail.performClick();
        // Email goes through a chooser; the wrapped SENDTO intent is unpacked from EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@shop.example", mail.getDataString());
        b.llWA.performClick();
        assertEquals("https://chat.example/wa/910000000000", nextStarted().getDataString());
        b.llTelegram.performClick();
        assertEquals("https://chat.example/standin", nextStarted().getDataString());
        b.llInsta.performClick();
        Intent insta = nextStarted();
        // Instagram is targeted by package, so a device without that app cannot resolve the
        // intent, which the next test covers.
        assertEquals("com.instagram.android", insta.getPackage());
        assertEquals("https://social.example/standin", insta.getDataString());
        b.btnRaiseTicket.performClick();
        assertEquals(ChatActivity.class.getName(), startedClass());
    }

    /** Runs the splash against the stand-in's config with its five contacts blank, as a shop without them serves it. */
    private static void configWithoutContacts() throws Exception {
        // The regex empties the quoted value of each listed key, with $1 keeping the key name; the
        // override lasts only inside the try block, during which the splash stores the blank
        // contacts.
        try (AutoCloseable shop = configServedAs(config -> config
                .replaceAll("\"(supportNumber|supportEmail|whatsapp|telgram|InstaUrl)\": \"[^\"]*\"", "\"$1\": \"\""))) {
            storeConfigThroughSplash();
        }
    }

    @Test
    public void instagramMissingIsToldAndRowsWithoutContactsHide() throws Exception {
        // With activity checking on, starting an intent that no installed activity handles fails,
        // which is how a missing Instagram app is produced.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        storeConfigThroughSplash();
        AcrylicFrameEditorBinding b = open().binding;
        b.llInsta.performClick();
        assertEquals("App Not Found", latestToast());
        // After the failure nothing is recorded as started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        configWithoutContacts();
        AcrylicFrameEditorBinding none = open().binding;
        // Blank values hide all five rows instead of just showing empty text.
        for (View row : new View[]{none.llPhone, none.llEmail, none.llWA, none.llTelegram, none.llInsta}) {
            assertEquals(View.GONE, row.getVisibility());
        }
    }
}
