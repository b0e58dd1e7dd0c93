package app.chatbot.ui;

import android.os.Handler;
import android.view.View;

import com.myapplication.module.chatbot.ChatActivity;
import com.myapplication.pojos.MyOrderPojo;

import listeners.ItemClickListener;

/**
 * Click listener for list items shown in the chat. OrderResponseObserver passes type 0 for orders,
 * 1 for products and 2 for select products. A tap picks that order for the query: its list closes,
 * the order is posted as the user's bubble, and 1200 ms later the next step opens: its status and
 * the options again for an order (step 12), the complaint choices for a product (13), the free-text
 * box for any other query (14).
 */
public final class OrderItemClickListener implements ItemClickListener {
    public final int type;
    public final ChatActivity activity;

    public OrderItemClickListener(ChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemClick(MyOrderPojo order) {
        activity.orderId = String.valueOf(order.getOrderID());
        switch (type) {
            case 0:
                activity.binding.rvReasons.setVisibility(View.GONE);
                break;
            case 1:
                activity.binding.rvIssues.setVisibility(View.GONE);
                break;
            default:
                activity.binding.rvOptions.setVisibility(View.GONE);
                break;
        }
        activity.binding.messageContainer.addView(activity.createRightMessageView(order.getModel() + " #NN_" + order.getOrderID()));
        if (type == 0) {
            activity.binding.messageContainer.addView(activity.createLeftMessageView(statusText(order)));
        }
        new Handler().postDelayed(new ChatDelayedStep(activity, 12 + Math.min(type, 2)), 1200);
    }

    /** The order's state as the order tiles name it, with its tracking id once shipped. */
    private static String statusText(MyOrderPojo order) {
        String status = order.getStatus();
        if ("1".equals(status)) {
            String tracking = order.getTrackingID();
            String text = "#NN_" + order.getOrderID() + " : Shipped";
            return tracking == null || tracking.trim().isEmpty() ? text : text + "\nTracking ID : " + tracking;
        }
        if ("2".equals(status)) {
            return "#NN_" + order.getOrderID() + " : Ready";
        }
        return "#NN_" + order.getOrderID() + " : Order Confirm";
    }
}
