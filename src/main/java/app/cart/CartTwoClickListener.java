/*
 * Handles three buttons on the second cart step, chosen by kind: 0 goes back, 1 opens the third
 * cart step, and any other value opens the add-address screen. That screen is started for a result
 * with request code 1234, so the activity's result handling must check that code.
 */
package app.cart;

import android.content.Intent;
import android.view.View;

import com.myapplication.module.cartnew.CartThreeActivity;
import com.myapplication.module.cartnew.CartTwoActivity;
import com.myapplication.module.login.AddNewAddressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CartTwoClickListener implements View.OnClickListener {
    public final int kind;
    public final CartTwoActivity activity;
    public CartTwoClickListener(CartTwoActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final CartTwoActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = CartTwoActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                int i2 = CartTwoActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, (Class<?>) CartThreeActivity.class));
                return;
            default:
                int i3 = CartTwoActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, (Class<?>) AddNewAddressActivity.class);
                int defaultIndex = AddNewAddressActivity.DEFAULT_INDEX;
                // Unlike the other branches, this one expects a reply, which arrives under request
                // code 1234.
                activity.startActivityForResult(intent, 1234);
                return;
        }
    }
}
