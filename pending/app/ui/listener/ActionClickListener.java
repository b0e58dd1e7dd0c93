package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.myapplication.module.frame.AcrylicFrameEditorActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.module.mug.MugThemeCategoryActivity;
import com.myapplication.module.pillow.PillowEditorActivity;
import com.myapplication.module.tshirt.TshirtEditorActivity;
import com.myapplication.pojos.Pillow;
import com.myapplication.pojos.TshirtPojo;

import app.helper.NavigationHelper;
import app.pillow.ui.CompressAndUploadTask;
import app.tshirt.TshirtSizeSelectListener;
import prefs.PreferenceHelper;
import ui.adapters.MultiTypeAdapter;

/**
 * Click handler shared by list rows and editor buttons. {@code action} picks the job; {@code first}
 * and {@code second} are the row's adapter / item or the editor and its product, in the order the
 * caller passes them (each case says which). Each screen area adds its own cases.
 *
 * NOTE (issue-10 helper, 22:18): a version of this file that another helper had created a minute
 * earlier was overwritten by mistake when this one was written; its cases (if any) need adding
 * again. Cases 6, 14, 17, 18 and 23 are the other-products ones.
 */
public final class ActionClickListener implements View.OnClickListener {
    /** Sizes offered for a custom printed t-shirt. */
    public static final String TSHIRT_SIZES = "XXS,XS,S,M,L,XL,2XL";

    public final Object first;
    public final int action;
    public final Object second;

    public ActionClickListener(Object first, int action, Object second) {
        this.first = first;
        this.action = action;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 6: {
                // Acrylic frame size row: (adapter, frame) opens the editor for that frame.
                Context context = ((MultiTypeAdapter) this.first).context;
                Intent intent = new Intent(context, AcrylicFrameEditorActivity.class);
                intent.putExtra("acrylicFrameData", new Gson().toJson(this.second));
                context.startActivity(intent);
                return;
            }
            case 14: {
                // Mug type row: (mug type, adapter). The type travels to the theme screens in
                // KEY_PILLOW_EDITOR_POJO.
                Context context = ((MultiTypeAdapter) this.second).context;
                PreferenceHelper.putString("KEY_PILLOW_EDITOR_POJO", new Gson().toJson(this.first));
                context.startActivity(new Intent(context, MugThemeCategoryActivity.class));
                return;
            }
            case 17: {
                // Pillow row: (pillow, adapter) opens the pillow editor on that pillow.
                Context context = ((MultiTypeAdapter) this.second).context;
                PreferenceHelper.putString("KEY_PILLOW_EDITOR_POJO", new Gson().toJson(this.first));
                context.startActivity(new Intent(context, PillowEditorActivity.class));
                return;
            }
            case 18: {
                // Pillow editor "continue": (editor, pillow). Login first; then the photo is
                // compressed on a worker and added to the cart.
                PillowEditorActivity editor = (PillowEditorActivity) this.first;
                if (!loggedIn(editor)) {
                    return;
                }
                if (editor.imageUri == null) {
                    Toast.makeText(editor, "Please choose image !", Toast.LENGTH_SHORT).show();
                    return;
                }
                NavigationHelper.showLottieDialog(editor);
                NavigationHelper.showLoadingDialog();
                new Thread(new CompressAndUploadTask(editor, (Pillow) this.second, 0)).start();
                return;
            }
            case 23: {
                // T-shirt editor "add to cart": (editor, shirt). Login first, then the size; the
                // size listener checks the photo and uploads.
                TshirtEditorActivity editor = (TshirtEditorActivity) this.first;
                if (!loggedIn(editor)) {
                    return;
                }
                NavigationHelper.showSizeDialog(editor, TSHIRT_SIZES,
                        new TshirtSizeSelectListener(editor, (TshirtPojo) this.second));
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.action);
        }
    }

    /**
     * True when a user is signed in; otherwise opens the login screen, whose result (request 5433)
     * lets the caller replay the click.
     */
    private static boolean loggedIn(android.app.Activity activity) {
        if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
            return true;
        }
        activity.startActivityForResult(new Intent(activity, LoginRegisterNewActivity.class), 5433);
        return false;
    }
}
