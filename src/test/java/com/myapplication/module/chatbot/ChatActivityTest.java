/*
 * Runs the support chatbot end to end. Orders are placed through the backend's AddToCart service
 * and paidFor, and ChatActivity is opened once its query cards render. Each test taps a query card
 * and answers the bot's prompts through tile lists or input fields. It then checks both the
 * conversation text and the last ticket the test server recorded under "support". The
 * cover-complaint test registers a content provider under the media authority, so the URI returned
 * by the picker resolves to a real PNG file. It then goes through the preview screen before the
 * ticket is sent.
 */
package com.myapplication.module.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.help.PreviewSupportImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class ChatActivityTest extends ShopTestCase {
    /**
     * Both the login and the orders use this number; tickets with no typed phone carry it.
     */
    private static final String NUMBER = "9876543210";

    /** Places one order the way the app does: a cart line through AddToCart, then pays for it. */
    private void ordered(String model) {
        // Adds one cart line for the model through the backend, then paidFor turns it into an
        // order; the first order shows up as 1001 in the assertions below.
        httpGet(System.getProperty("backend.vir") + "WebServices/AddToCart.php?Number=" + NUMBER
                + "&Name=Asha&Quantity=1&Item=MobileCover&imageName=p.png&Model=" + model);
        paidFor(NUMBER);
    }

    /** Opened from the contact screen's Raise ticket; waits for the four query cards. */
    private ChatActivity open() {
        loggedInAs(NUMBER, "Asha");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // llQuery exists only after the greeting with its query cards has been added, so callers
        // can tap the cards right away.
        assertTrue(waitFor(() -> activity.binding.messageContainer.findViewById(R.id.llQuery) != null));
        return activity;
    }

    private static boolean shows(Activity activity, String text) {
        // Polls until the screen's combined text contains the fragment and returns false rather
        // than throwing, which is why callers wrap it in assertTrue.
        return waitFor(() -> shownText(activity).contains(text));
    }

    private static void pickTile(RecyclerView list) {
        // The tile list stays hidden until the bot asks its question; the tap then goes to
        // position 0, the first order or product.
        assertTrue(waitFor(() -> list.getVisibility() == View.VISIBLE));
        // The count is discarded; the call comes before the lookup, which returns null for a
        // position that has no bound holder.
        itemCount(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private JsonObject lastTicket() {
        // The last record is taken as the latest submission; with no tickets, get(-1) throws
        // IndexOutOfBoundsException.
        List<JsonObject> tickets = server.records("support");
        return tickets.get(tickets.size() - 1);
    }

    @Test
    public void greetsAndWhereIsMyOrderTellsTheStatusThenAsksAgain() {
        ordered("Redmi9");
        ChatActivity activity = open();
        assertTrue(shows(activity, "Hey! Welcome to support.\nHow can I help you?\nWhere is my order?\n"
                + "Payment related query\nProduct related query\nOther query / feedback"));
        activity.binding.messageContainer.findViewById(R.id.llWhereIsMyOrder).performClick();
        assertTrue(shows(activity, "Which order is it about?"));
        // One paid order gives exactly one tile to choose from.
        assertEquals(1, itemCount(activity.binding.rvReasons));
        pickTile(activity.binding.rvReasons);
        // The reply lists model and order id, then the status line, then the prompt for another
        // query.
        assertTrue(shows(activity, "Redmi9 #NN_1001\n#NN_1001 : Order Confirm\nI have another query"));
        activity.binding.tvMoreQuery.performClick();
        assertTrue(shows(activity, "I have another query\nHow can I help you?\nWhere is my order?\n"));
    }

    @Test
    public void noOrdersAnswersNoOrderFound() {
        // With no ordered() call the account has no orders, so the product query answers that none
        // was found.
        ChatActivity activity = open();
        activity.binding.messageContainer.findViewById(R.id.llProductRelatedQuery).performClick();
        assertTrue(shows(activity, "No order found."));
    }

    @Test
    public void paymentQueryTakesATenDigitNumberAndSendsIt() {
        ChatActivity activity = open();
        activity.binding.messageContainer.findViewById(R.id.llPaymentRelatedQuery).performClick();
        assertTrue(shows(activity, "Please send your registered mobile number."));
        assertTrue(waitFor(() -> activity.binding.phoneLayout.getVisibility() == View.VISIBLE));
        // Five digits fail the ten-digit check: the user gets a toast and no ticket is filed.
        activity.binding.etPhoneNumber.setText("98765");
        activity.binding.btnSubmitNumber.performClick();
        assertEquals("Enter Valid Mobile Number !", latestToast());
        assertTrue(server.records("support").isEmpty());

        activity.binding.etPhoneNumber.setText("9123456780");
        activity.binding.btnSubmitNumber.performClick();
        assertTrue(shows(activity, "9123456780\nThank you. Someone from the concerned department will call you soon."));
        // A valid number files a Payment ticket carrying the typed number, not the login number.
        assertEquals("Payment", lastTicket().get("Query").getAsString());
        assertEquals("9123456780", lastTicket().get("Phone").getAsString());
    }

    @Test
    public void otherQuerySendsTheTextWithTheOrderId() {
        ordered("Redmi9");
        ChatActivity activity = open();
        activity.binding.messageContainer.findViewById(R.id.llOtherQuery).performClick();
        assertTrue(shows(activity, "Please select the product."));
        pickTile(activity.binding.rvOptions);
        assertTrue(waitFor(() -> activity.binding.otherIssueLayout.getVisibility() == View.VISIBLE));
        activity.binding.etOtherIssue.setText("Please change my address");
        activity.binding.btnSubmitOther.performClick();
        assertTrue(shows(activity, "Please change my address\n"
                + "Thank you. Someone from the concerned department will call you soon."));
        JsonObject ticket = lastTicket();
        // Other queries are filed as General with the chosen order id, the typed text and the
        // account number.
        assertEquals("General", ticket.get("Query").getAsString());
        assertEquals("1001", ticket.get("OrderID").getAsString());
        assertEquals("Please change my address", ticket.get("Message").getAsString());
        assertEquals(NUMBER, ticket.get("Phone").getAsString());
    }

    /** The device's media store: the picked image's row with its file path. */
    public static final class MediaStand extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test must set it before
         * registering, or query throws NullPointerException.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports the PNG type, matching the file written by the test.
            return "image/png";
        }

        /**
         * Insert, delete and update change nothing and report no uri or rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void coverComplaintUploadsThePickedPhotoWithItsTag() throws Exception {
        // A real 40x60 PNG is written so the path the provider returns points to a decodable
        // image.
        MediaStand.image = File.createTempFile("cover", ".png");
        MediaStand.image.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(MediaStand.image)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(MediaStand.class, "media");
        ordered("Redmi9");
        ChatActivity activity = open();
        activity.binding.messageContainer.findViewById(R.id.llProductRelatedQuery).performClick();
        assertTrue(shows(activity, "Which product is it about?"));
        pickTile(activity.binding.rvIssues);
        assertTrue(waitFor(() -> activity.binding.issueLayout.getVisibility() == View.VISIBLE));
        // The first issue option must be showing before it is tapped; the tap opens a confirmation
        // dialog whose positive button starts the picker.
        assertTrue(activity.binding.subCard1.isShown());
        activity.binding.subCard1.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();

        ShadowActivity chat = shadowOf(activity);
        ShadowActivity.IntentForResult picker = chat.getNextStartedActivityForResult();
        // The chat launches the system photo picker action; its result URI is served by
        // MediaStand.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        chat.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult preview = chat.getNextStartedActivityForResult();
        assertEquals(PreviewSupportImage.class.getName(), preview.intent.getComponent().getClassName());
        PreviewSupportImage confirm = Robolectric.buildActivity(PreviewSupportImage.class, preview.intent).setup().get();
        assertTrue(shownText(confirm).startsWith("Preview\n"));
        confirm.findViewById(R.id.btnSubmit).performClick();
        assertTrue(confirm.isFinishing());
        // The preview's own result code and intent are forwarded, so the chat reacts just as it
        // would to a confirmed submit.
        chat.receiveResult(preview.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());

        assertTrue(shows(activity, "My cover is broken.\nThanks! Our support team will call you back shortly."));
        JsonObject ticket = lastTicket();
        // A cover complaint is filed as CoverDamaged with the order id and a non-empty Image
        // field.
        assertEquals("CoverDamaged", ticket.get("Query").getAsString());
        assertEquals("1001", ticket.get("OrderID").getAsString());
        assertFalse(ticket.get("Image").getAsString().isEmpty());
    }
}
