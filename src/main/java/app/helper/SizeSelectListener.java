/*
 * Confirm-button handler for a single-choice dialog: it reads the adapter's selected position,
 * looks up the string at that index in the list, hands it to the callback and closes the dialog.
 * When nothing is selected it only shows a short toast and leaves the dialog open; the toast asks
 * for a size in mode 0 and for an option in any other mode.
 */
package app.helper;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.accessories.OptionsAdapter;

import base.AccessoryHost;

import checks.NullChecks;

import java.util.ArrayList;

import app.tshirt.SizeSelectCallback;

public final class SizeSelectListener implements View.OnClickListener {
    public final int mode;
    /**
     * Stored as the general adapter type, but always an OptionsAdapter because the constructor
     * accepts only that, so the cast in onClick holds.
     */
    public final RecyclerView.Adapter adapter;
    public final AccessoryHost cntx;
    public final SizeSelectCallback callback;
    public final Dialog dialog;
    /**
     * Its indices must line up with the adapter's positions. A selected position past the end
     * makes get throw IndexOutOfBoundsException, and a non-String element fails the String cast.
     */
    public final ArrayList sizrArrFinal;

    public SizeSelectListener(OptionsAdapter optionsAdapter, SizeSelectCallback sizeSelectCallback, ArrayList arrayList, Dialog dialog, AccessoryHost accessoryHost, int i) {
        this.mode = i;
        this.adapter = optionsAdapter;
        this.callback = sizeSelectCallback;
        this.sizrArrFinal = arrayList;
        this.dialog = dialog;
        this.cntx = accessoryHost;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        OptionsAdapter optionsAdapter;
        SizeSelectCallback sizeSelectCallback;
        ArrayList arrayList;
        Dialog dialog;
        AccessoryHost accessoryHost;
        switch (i) {
            case 0:
                optionsAdapter = (OptionsAdapter) this.adapter;
                sizeSelectCallback = this.callback;
                arrayList = this.sizrArrFinal;
                dialog = this.dialog;
                accessoryHost = this.cntx;
                NullChecks.checkParameterNotNull(optionsAdapter, "$adapter");
                NullChecks.checkParameterNotNull(sizeSelectCallback, "$callback");
                NullChecks.checkParameterNotNull(arrayList, "$sizrArrFinal");
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                NullChecks.checkParameterNotNull(accessoryHost, "$cntx");
                // -1 means no selection. For example, with the list S, M, L and position 2
                // selected, the callback receives L.
                if (optionsAdapter.getSelectedPosition() != -1) {
                    Object obj = arrayList.get(optionsAdapter.getSelectedPosition());
                    NullChecks.checkNotNullExpressionValue(obj, "sizrArrFinal[adapter.selection]");
                    sizeSelectCallback.onSizeSelected((String) obj);
                    // The dialog closes only after the callback has received the choice.
                    dialog.dismiss();
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT; the dialog stays open so the user can pick an
                // entry and press again.
                Toast.makeText(accessoryHost, "Please Select Size !", 0).show();
                return;
            default:
                optionsAdapter = (OptionsAdapter) this.adapter;
                sizeSelectCallback = this.callback;
                arrayList = this.sizrArrFinal;
                dialog = this.dialog;
                accessoryHost = this.cntx;
                NullChecks.checkParameterNotNull(optionsAdapter, "$adapter");
                NullChecks.checkParameterNotNull(sizeSelectCallback, "$callback");
                NullChecks.checkParameterNotNull(arrayList, "$sizrArrFinal");
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                NullChecks.checkParameterNotNull(accessoryHost, "$cntx");
                if (optionsAdapter.getSelectedPosition() != -1) {
                    Object obj2 = arrayList.get(optionsAdapter.getSelectedPosition());
                    NullChecks.checkNotNullExpressionValue(obj2, "sizrArrFinal[adapter.selection]");
                    sizeSelectCallback.onSizeSelected((String) obj2);
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(accessoryHost, "Please Select Option !", 0).show();
                return;
        }
    }
}
