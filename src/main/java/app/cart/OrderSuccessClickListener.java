/*
 * Handles the two buttons on the order success screen. Both bring NewNavigationActivity forward
 * with the same intent flags. Kind 0 stops there and leaves the success screen alive. Any other
 * kind then also opens MyOrderActivity and finishes the success screen, so Back from the order
 * list does not return to it.
 */
package app.cart;

import android.content.Intent;
import android.view.View;

import com.myapplication.module.cartnew.OrderSuccessActivity;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.myorder.MyOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderSuccessClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderSuccessActivity activity;

    public OrderSuccessClickListener(OrderSuccessActivity orderSuccessActivity, int i) {
        this.kind = i;
        this.activity = orderSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        final OrderSuccessActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = OrderSuccessActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, (Class<?>) NewNavigationActivity.class);
                intent.setFlags(603979776);
                activity.startActivity(intent);
                return;
            default:
                int i2 = OrderSuccessActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent(activity, (Class<?>) NewNavigationActivity.class);
                intent2.setFlags(603979776);
                // The home screen is started before the order list, so the order list opens on top
                // of it.
                activity.startActivity(intent2);
                Intent intent3 = new Intent(activity, (Class<?>) MyOrderActivity.class);
                activity.startActivity(intent3);
                activity.finish();
                return;
        }
    }
}
