/*
 * Handles taps on the contact screen: one listener type serves several views, and the action
 * number given at construction picks what a click does. Most actions build an implicit intent from
 * a value read from stored preferences (a phone number, an email address or a URL) and start it
 * from the host activity. Action 0 goes back, and any unlisted number opens the chat screen.
 */
package app.chatbot.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.myapplication.module.chatbot.ChatActivity;
import com.myapplication.module.chatbot.ContactUsActivity;
import prefs.PreferenceHelper;
import checks.NullChecks;

public final class ContactClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 goes back, 1 dials, 2 emails, 3 and 4 view a stored URL, 5
     * views a URL in one app, and anything else opens chat.
     */
    public final int action;
    /**
     * Host activity that starts every intent and receives the back press.
     */
    public final ContactUsActivity activity;

    public ContactClickListener(ContactUsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ContactUsActivity activity = this.activity;
        switch (action) {
            case 0:
                int i0 = ContactUsActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                int i1 = ContactUsActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // ACTION_DIAL only fills the dialer with the number and the user still places the
                // call, so no call permission is needed; a stored number such as 5551234 becomes
                // tel:5551234.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                String supportNo = PreferenceHelper.getString("KEY_SUPPORT_NO", "");
                dialIntent.setData(Uri.parse("tel:".concat(supportNo)));
                activity.startActivity(dialIntent);
                return;
            case 2:
                int i2 = ContactUsActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                String emailId = PreferenceHelper.getString("KEY_SUPPORT_EMAIL", "");
                // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email,
                // and the subject and body are sent empty.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:".concat(emailId)));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // Wrapping in a chooser shows the app picker each time instead of using a saved
                // default handler.
                activity.startActivity(Intent.createChooser(emailIntent, "Chooser Title"));
                return;
            case 3:
                int i3 = ContactUsActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                String whatsappUrl = PreferenceHelper.getString("KEY_WHATSAPP", "");
                Intent whatsappIntent = new Intent("android.intent.action.VIEW");
                whatsappIntent.setData(Uri.parse(whatsappUrl));
                activity.startActivity(whatsappIntent);
                return;
            case 4:
                int i4 = ContactUsActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                String telegramUrl = PreferenceHelper.getString("KEY_TELEGRAM", "");
                Intent telegramIntent = new Intent("android.intent.action.VIEW");
                telegramIntent.setData(Uri.parse(telegramUrl));
                activity.startActivity(telegramIntent);
                return;
            case 5:
                int i5 = ContactUsActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                String instaUrl = PreferenceHelper.getString("KEY_INSTA_URL", "");
                Uri uri = Uri.parse(instaUrl);
                Intent instaIntent = new Intent("android.intent.action.VIEW", uri);
                // Setting the package limits resolution to that single app, so when it is not
                // installed startActivity throws ActivityNotFoundException; this is the one branch
                // that catches it, showing a short toast (duration 0 is Toast.LENGTH_SHORT).
                instaIntent.setPackage("com.instagram.android");
                try {
                    activity.startActivity(instaIntent);
                    return;
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(activity, "App Not Found", 0).show();
                    return;
                }
            default:
                int i6 = ContactUsActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ChatActivity.class));
                return;
        }
    }
}
