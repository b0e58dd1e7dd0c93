/*
 * Enlarges the item image of a My Orders row in a dialog. onClick builds a fresh untitled Dialog
 * on the adapter's context and puts into it a new ImageView holding the drawable the row's imgItem
 * shows at tap time. DismissOnClick is given that dialog and closes it when the image is tapped.
 * Nothing is loaded again, so the dialog shows exactly what the row displays.
 */
package listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.myapplication.pojos.MyOrderPojo;

import app.myorder.MyOrderAdapter;
import app.myorder.OrderItemViewHolder;

/**
 * Taps on an order row of My Orders. Kind 1, the item image: shows that image large in a dialog
 * that a tap closes.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final MyOrderPojo order;
    public final MyOrderAdapter adapter;
    public final int position;
    public final OrderItemViewHolder holder;
    public final int kind;

    public OrderClickListener(MyOrderPojo order, MyOrderAdapter adapter, int position, OrderItemViewHolder holder, int kind) {
        this.order = order;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(adapter.context);
        // Must come before setContentView, because Android refuses window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(adapter.context);
        // Keeps the image's aspect ratio, so with the wrap-content height set below, the dialog is
        // as tall as the scaled picture.
        image.setAdjustViewBounds(true);
        image.setImageDrawable(holder.binding.imgItem.getDrawable());
        image.setOnClickListener(new DismissOnClick(dialog));
        dialog.setContentView(image);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background drops the default dialog frame, leaving only the
            // image visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static final class DismissOnClick implements View.OnClickListener {
        private final Dialog dialog;

        DismissOnClick(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }
}
