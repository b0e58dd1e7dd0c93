/*
 * Cancels the dialog whose button was clicked. The type chosen at construction selects a switch
 * branch, but all eight branches (0 to 6 and the default) run the same two steps: pass the dialog
 * to NullChecks.requireNotNullParameter, then call cancel() and return. A caller can therefore
 * pass any type and get the same behaviour.
 */
package app.chatbot.ui;

import android.content.DialogInterface;

import com.myapplication.module.chatbot.ChatActivity;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.module.frame.AcrylicFrameEditorActivity;
import com.myapplication.module.keychain.KeychainEditorActivity;
import com.myapplication.module.mousepad.MousePadEditorActivity;
import com.myapplication.module.pillow.PillowEditorActivity;
import com.myapplication.module.nordevio.NordeVioEditorActivity;
import com.myapplication.module.tshirt.TshirtEditorActivity;

import checks.NullChecks;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector fixed at construction; values outside 0 to 6, negatives included, take the
     * default branch, which acts like the rest.
     */
    public final int type;

    public DialogCancelListener(int type) {
        this.type = type;
    }

    /**
     * Android calls this with the clicked button in which, and the value is not read, so positive,
     * negative and neutral buttons all cancel.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0: {
                int state = ChatActivity.DEFAULT_STATE;
                NullChecks.requireNotNullParameter(dialog, "dialog");
                // cancel() rather than dismiss() also runs any OnCancelListener registered on the
                // dialog before it is dismissed.
                dialog.cancel();
                return;
            }
            case 1: {
                int state = RenlaNiaActivity.REQUEST_ID;
                NullChecks.requireNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
            case 2: {
                int state = AcrylicFrameEditorActivity.DEFAULT_ZERO;
                NullChecks.requireNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
            case 3: {
                int state = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.requireNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
            case 4: {
                int state = MousePadEditorActivity.NONE;
                NullChecks.requireNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
            case 5: {
                int state = PillowEditorActivity.DEFAULT_VALUE;
                NullChecks.requireNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
            case 6: {
                int state = NordeVioEditorActivity.DEFAULT_MODE;
                NullChecks.requireNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
            // Reached for type 7 and above or below 0; it ends exactly like cases 0 to 6.
            default: {
                int state = TshirtEditorActivity.EDITOR_NO_FLAG;
                NullChecks.requireNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
        }
    }
}
