package app.chatbot.ui;

import com.myapplication.module.chatbot.ChatActivity;

import listeners.ItemClickListener;

/**
 * Click listener for list items shown in the chat. OrderResponseObserver passes type 0 for orders,
 * 1 for products and 2 for select products.
 */
public final class OrderItemClickListener implements ItemClickListener {
    public final int type;
    public final ChatActivity activity;

    public OrderItemClickListener(ChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
