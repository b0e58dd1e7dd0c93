package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.myapplication.module.PrivacyPolicyActivity;
import com.myapplication.module.languageselection.ChooseLanguageActivity;

import prefs.PreferenceHelper;

/**
 * Clicks of the language screens. On ChooseLanguageActivity: 0 privacy policy, 1 return policy,
 * 2 DMCA (each opens PrivacyPolicyActivity with its page), 3 English, 4 Hindi. On
 * ChooseLanguageDrawerActivity: 0 back, 1 to 10 a language (see LANGUAGES). A chosen language is
 * saved and the app restarts from ChooseLanguageActivity, which applies it and opens the splash.
 */
public final class LanguageClickListener implements View.OnClickListener {
    private static final String[] LANGUAGES = {"", "ml", "en", "hi", "gu", "mr", "ta", "te", "kn", "pa", "bn"};
    private static final String[] POLICY_PAGES = {"PrivacyPolicy.html", "ReturnPolicy.html", "DMCA.html"};
    private final Activity activity;
    private final int action;

    public LanguageClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof ChooseLanguageActivity) {
            if (action < 3) {
                Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                intent.putExtra("link", "http://policy.example/docs/" + POLICY_PAGES[action]);
                intent.putExtra("title", ((TextView) view).getText().toString());
                activity.startActivity(intent);
            } else {
                chooseLanguage(action == 3 ? "en" : "hi");
            }
        } else if (action == 0) {
            activity.onBackPressed();
        } else {
            chooseLanguage(LANGUAGES[action]);
        }
    }

    private void chooseLanguage(String language) {
        PreferenceHelper.putString("KEY_SELECTED_LANGUAGE", language);
        Intent intent = new Intent(activity, ChooseLanguageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A shared link that opened the app goes on to the restarted screen.
        intent.setData(activity.getIntent().getData()).putExtras(activity.getIntent());
        activity.startActivity(intent);
        activity.finish();
    }
}
