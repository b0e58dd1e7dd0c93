/*
 * Handles a tap on one of the chat's four quick-query buttons. Each tap hides the button row and
 * posts the chosen query as the user's right-hand bubble. It then either replies from a list
 * loaded earlier, or shows the loading dialog and observes NetworkRequests.getOrders() with an
 * OrderResponseObserver. The flags isPhoneRequired, isSending and hasPendingImage on ChatActivity
 * decide which of the two happens; that observer sets them true once its list is filled, so the
 * first tap of a kind fetches and later taps reuse the loaded recycler. Every reply step is a
 * ChatDelayedStep posted 1500 ms later.
 */
package app.chatbot.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.chatbot.ChatActivity;

import checks.NullChecks;
import com.mobile.cover.photo.phonecasemaker.printcover.databinding.ActivityChatBinding;
import app.helper.NavigationHelper;
import app.network.NetworkRequests;
import prefs.PreferenceHelper;

public final class QuickQueryClickListener implements View.OnClickListener {
    /**
     * 0 is where is my order, 1 a payment query and 2 a product query; any other value runs the
     * other-query branch.
     */
    public final int type;
    /**
     * The row of query buttons. Every branch hides it, so no further query can be tapped from it
     * until something shows it again.
     */
    public final LinearLayout queryLayout;
    public final ChatActivity activity;

    public QuickQueryClickListener(LinearLayout queryLayout, ChatActivity activity, int type) {
        this.type = type;
        this.queryLayout = queryLayout;
        this.activity = activity;
    }

    /**
     * view is the tapped button and is not read; what happens depends only on type and the
     * activity's flags.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ChatActivity chatActivity = this.activity;
        View queryView = this.queryLayout;
        switch (type) {
            case 0: {
                int state = ChatActivity.DEFAULT_STATE;
                NullChecks.requireNotNullParameter(queryView, "$llQuery");
                NullChecks.requireNotNullParameter(chatActivity, "this$0");
                // 8 is View.GONE, so the row also gives up its space in the layout.
                queryView.setVisibility(8);
                ActivityChatBinding binding = chatActivity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The user's side of the exchange is posted before any network work, so it shows
                // even if the request below throws.
                String queryText = chatActivity.getResources().getString(R.string.where_is_my_order);
                NullChecks.requireNotNullValue(queryText, "resources.getString(R.string.where_is_my_order)");
                View queryMessageView = chatActivity.createRightMessageView(queryText);
                binding.messageContainer.addView(queryMessageView);
                try {
                    // True once OrderResponseObserver's order branch filled rvReasons; then only
                    // the which_order prompt and step 6 follow, and no request is made.
                    if (chatActivity.hasPendingImage) {
                        ActivityChatBinding replyBinding = chatActivity.binding;
                        if (replyBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ViewGroup messageContainer = replyBinding.messageContainer;
                        String replyText = chatActivity.getResources().getString(R.string.which_order);
                        NullChecks.requireNotNullValue(replyText, "resources.getString(R.string.which_order)");
                        View replyView = chatActivity.createLeftMessageView(replyText);
                        messageContainer.addView(replyView);
                        new Handler().postDelayed(new ChatDelayedStep(chatActivity, 6), 1500L);
                    } else {
                        // OrderResponseObserver dismisses LottieDialogHolder.dialogLottie when the
                        // response arrives.
                        NavigationHelper.showLoadingDialog();
                        // getClass() on the result throws NullPointerException if PreferenceHelper
                        // has no NetworkRequests, so the request below is never made without one.
                        PreferenceHelper.getNetworkRequests().getClass();
                        // Type 2 selects the observer's order branch (its default case). The
                        // activity is the lifecycle owner, so results arrive only while it is at
                        // least started, and the observer is removed when it is destroyed.
                        NetworkRequests.getOrders().observe(chatActivity, new OrderResponseObserver(chatActivity, 2));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // A payment query needs no order list: it always asks for the user's number and
            // schedules step 7, with no flag and no request.
            case 1: {
                int state = ChatActivity.DEFAULT_STATE;
                NullChecks.requireNotNullParameter(queryView, "$llQuery");
                NullChecks.requireNotNullParameter(chatActivity, "this$0");
                queryView.setVisibility(8);
                ActivityChatBinding binding = chatActivity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String queryText = chatActivity.getResources().getString(R.string.i_have_payment_related_query);
                NullChecks.requireNotNullValue(queryText, "resources.getString(R.st\u2026ve_payment_related_query)");
                View queryMessageView = chatActivity.createRightMessageView(queryText);
                binding.messageContainer.addView(queryMessageView);
                ActivityChatBinding replyBinding = chatActivity.binding;
                if (replyBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String replyText = chatActivity.getResources().getString(R.string.send_your_number);
                NullChecks.requireNotNullValue(replyText, "resources.getString(R.string.send_your_number)");
                View replyView = chatActivity.createLeftMessageView(replyText);
                replyBinding.messageContainer.addView(replyView);
                try {
                    // Step 7 runs 1500 ms after the send_your_number bubble, on the looper of the
                    // thread handling the click.
                    new Handler().postDelayed(new ChatDelayedStep(chatActivity, 7), 1500L);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 2: {
                int state = ChatActivity.DEFAULT_STATE;
                NullChecks.requireNotNullParameter(queryView, "$llQuery");
                NullChecks.requireNotNullParameter(chatActivity, "this$0");
                queryView.setVisibility(8);
                ActivityChatBinding binding = chatActivity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String queryText = chatActivity.getResources().getString(R.string.i_have_product_related_query);
                NullChecks.requireNotNullValue(queryText, "resources.getString(R.st\u2026ve_product_related_query)");
                View queryMessageView = chatActivity.createRightMessageView(queryText);
                binding.messageContainer.addView(queryMessageView);
                try {
                    // True once the observer's product branch filled rvIssues; the which_product
                    // prompt and step 5 then replace the request.
                    if (chatActivity.isSending) {
                        ActivityChatBinding replyBinding = chatActivity.binding;
                        if (replyBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ViewGroup messageContainer = replyBinding.messageContainer;
                        String replyText = chatActivity.getResources().getString(R.string.which_product);
                        NullChecks.requireNotNullValue(replyText, "resources.getString(R.string.which_product)");
                        View replyView = chatActivity.createLeftMessageView(replyText);
                        messageContainer.addView(replyView);
                        new Handler().postDelayed(new ChatDelayedStep(chatActivity, 5), 1500L);
                    } else {
                        NavigationHelper.showLoadingDialog();
                        PreferenceHelper.getNetworkRequests().getClass();
                        // Type 1 selects the observer's product branch, which fills rvIssues and
                        // sets isSending.
                        NetworkRequests.getOrders().observe(chatActivity, new OrderResponseObserver(chatActivity, 1));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Other query, for type 3 and any value outside 0 to 2.
            default: {
                int state = ChatActivity.DEFAULT_STATE;
                NullChecks.requireNotNullParameter(queryView, "$llQuery");
                NullChecks.requireNotNullParameter(chatActivity, "this$0");
                queryView.setVisibility(8);
                ActivityChatBinding binding = chatActivity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String queryText = chatActivity.getResources().getString(R.string.other_query);
                NullChecks.requireNotNullValue(queryText, "resources.getString(R.string.other_query)");
                View queryMessageView = chatActivity.createRightMessageView(queryText);
                binding.messageContainer.addView(queryMessageView);
                try {
                    // True once the observer's type 0 branch filled rvOptions with the
                    // select-product list.
                    if (chatActivity.isPhoneRequired) {
                        ActivityChatBinding replyBinding = chatActivity.binding;
                        if (replyBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ViewGroup messageContainer = replyBinding.messageContainer;
                        String replyText = chatActivity.getResources().getString(R.string.select_product);
                        NullChecks.requireNotNullValue(replyText, "resources.getString(R.string.select_product)");
                        View replyView = chatActivity.createLeftMessageView(replyText);
                        messageContainer.addView(replyView);
                        ActivityChatBinding listBinding = chatActivity.binding;
                        if (listBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE. rvOptions is shown again here because
                        // OrderItemClickListener with type 2 set it to GONE when an item was
                        // picked on an earlier pass.
                        listBinding.rvOptions.setVisibility(0);
                        new Handler().postDelayed(new ChatDelayedStep(chatActivity, 4), 1500L);
                    } else {
                        NavigationHelper.showLoadingDialog();
                        PreferenceHelper.getNetworkRequests().getClass();
                        // Type 0 selects the observer's select-product branch, which sets
                        // isPhoneRequired so the next other-query tap takes the branch above.
                        NetworkRequests.getOrders().observe(chatActivity, new OrderResponseObserver(chatActivity, 0));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
