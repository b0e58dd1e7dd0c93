package actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.myapplication.module.help.PreviewSupportImage;

/**
 * Clicks of the support image preview: 0 back, 1 submit, which answers the chat with
 * MESSAGE "DONE" so that it uploads the picked image.
 */
public final class ShaderPostRunnableB implements View.OnClickListener {
    public final PreviewSupportImage activity;
    public final int action;

    public ShaderPostRunnableB(PreviewSupportImage activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", "DONE");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
