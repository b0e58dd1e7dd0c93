/*
 * Routes clicks on the search screen using an action code: 0 goes back, 1 clears the search text
 * and shows the recent-search tags again, and any other code starts voice input. Voice input asks
 * the system speech recognizer for free-form text in the device's current language. The result
 * comes back to the activity under request code 1.
 */
package app.accessories;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import co.lujun.androidtagview.TagContainerLayout;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.accessories.SearchActivity;

import java.util.Locale;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int action;

    public SearchClickListener(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;

            case 1:
                ((EditText) activity.binding.searchInput).setText("");
                ((TagContainerLayout) activity.binding.recentTags).setVisibility(View.VISIBLE);
                break;

            default:
                try {
                    Intent intent = new Intent(
                            RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    // toLanguageTag gives a BCP 47 tag, such as en-US, for the default locale.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                            Locale.getDefault().toLanguageTag());

                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                            activity.getResources().getString(R.string.speak_to_search));
                    activity.startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException e) {
                    // startActivityForResult throws this when no installed app handles speech
                    // recognition, so the user sees a short toast instead of a crash.
                    Toast.makeText(activity,
                            activity.getResources().getString(R.string.not_support_voice),
                            Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }
}
