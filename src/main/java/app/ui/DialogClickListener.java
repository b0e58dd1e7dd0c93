/*
 * One click handler shared by several screens. The action code picks the behavior and fixes which
 * concrete type the target object must have. Code 0 restyles a category dialog's two options.
 * Codes 1, 2, 3 and the default call onBackPressed on their activity. Code 4 passes a
 * DalnetorModelAdapter's context to NavigationHelper.open. A mismatched pair, such as action 1
 * with a TshirtCategoryActivity, fails with ClassCastException on click, not at construction.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import checks.NullChecks;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.tshirt.TShirtGuideActivity;
import com.myapplication.module.tshirt.TshirtCategoryActivity;
import com.myapplication.module.dalnetor.DalnetorCompanyListingActivity;
import com.myapplication.module.dalnetor.DalnetorTypeListingActivity;

import app.helper.NavigationHelper;

import app.cover.tasks.CategoryDialogBinding;

import dalnetor.adapter.DalnetorModelAdapter;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Untyped; its real type is checked only by the cast in the branch that runs.
     */
    public final Object target;

    public DialogClickListener(int i2, Object obj) {
        this.action = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Marks the half option as selected, with white text on the filled round
                // background. Marks the full option as unselected, with grey #B4B4B4 text on the
                // curved background.
                CategoryDialogBinding categoryDialogBinding = (CategoryDialogBinding) this.target;
                NullChecks.checkNotNullParameter(categoryDialogBinding, "$dialogBinding");
                TextView textView = (TextView) categoryDialogBinding.tvHalf;
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setBackgroundResource(R.drawable.mart_comman_fill_round);
                TextView textView2 = (TextView) categoryDialogBinding.tvFull;
                textView2.setTextColor(Color.parseColor("#B4B4B4"));
                textView2.setBackgroundResource(R.drawable.supplier_details_curved_view);
                return;
            case 1:
                // Codes 1 to 3 and the default differ only in the activity type they cast to; each
                // one just triggers back navigation.
                ComponentActivity activity = (TShirtGuideActivity) this.target;
                int i2 = TShirtGuideActivity.GUIDE_NO_FLAG;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 2:
                ComponentActivity activity2 = (TshirtCategoryActivity) this.target;
                int i3 = TshirtCategoryActivity.INITIAL_VALUE;
                NullChecks.checkNotNullParameter(activity2, "this$0");
                activity2.onBackPressed();
                return;
            case 3:
                ComponentActivity activity3 = (DalnetorCompanyListingActivity) this.target;
                int i4 = DalnetorCompanyListingActivity.defaultCode;
                NullChecks.checkNotNullParameter(activity3, "this$0");
                activity3.onBackPressed();
                return;
            case 4:
                DalnetorModelAdapter dalnetorModelAdapter = (DalnetorModelAdapter) this.target;
                NullChecks.checkNotNullParameter(dalnetorModelAdapter, "this$0");
                // Uses the context stored in the adapter rather than the context of the clicked
                // view.
                NavigationHelper.open(dalnetorModelAdapter.context);
                return;
            // Every code above 4 expects target to be a DalnetorTypeListingActivity.
            default:
                // Negative codes land here as well.
                ComponentActivity activity4 = (DalnetorTypeListingActivity) this.target;
                int i5 = DalnetorTypeListingActivity.defaultCode;
                NullChecks.checkNotNullParameter(activity4, "this$0");
                activity4.onBackPressed();
                return;
        }
    }
}
