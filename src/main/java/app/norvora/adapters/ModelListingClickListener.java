/*
 * Click handler for two controls on ModelListingActivity, chosen by kind. Kind 0 runs the
 * activity's back handling; any other kind empties the search field and swaps two image views back
 * to their empty-search state. Each access re-reads the activity's binding field and stops with
 * throwUninitialized followed by throw null when it is still unset.
 */
package app.norvora.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.n3_2;

import checks.NullChecks;

import com.myapplication.module.companymodellisting.ModelListingActivity;

public final class ModelListingClickListener implements View.OnClickListener {
    public final int kind;
    public final ModelListingActivity activity;

    public ModelListingClickListener(ModelListingActivity modelListingActivity, int kind) {
        this.kind = kind;
        this.activity = modelListingActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ModelListingActivity modelListingActivity = this.activity;
        switch (kind) {
            case 0:
                int backValue = ModelListingActivity.DEFAULT_ZERO;
                NullChecks.checkParameterNotNull(modelListingActivity, "this$0");
                modelListingActivity.onBackPressed();
                return;
            default:
                int clearValue = ModelListingActivity.DEFAULT_ZERO;
                NullChecks.checkParameterNotNull(modelListingActivity, "this$0");
                // Clears field c, then hides e (8 is View.GONE) and shows f (0 is View.VISIBLE),
                // matching what SearchTextWatcher sets for empty text.
                n3_2 binding = modelListingActivity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    // throw null runs only if throwUninitialized returns, and it keeps the
                    // compiler from treating binding as possibly null below.
                    throw null;
                }
                ((EditText) binding.c).setText("");
                n3_2 currentBinding = modelListingActivity.binding;
                if (currentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ImageView) currentBinding.e).setVisibility(8);
                n3_2 latestBinding = modelListingActivity.binding;
                if (latestBinding != null) {
                    ((ImageView) latestBinding.f).setVisibility(0);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
