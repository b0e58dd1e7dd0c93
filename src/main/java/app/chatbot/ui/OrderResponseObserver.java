/*
 * Turns the body of an orders response into the next chat turn. QuickQueryClickListener registers
 * one on the LiveData from NetworkRequests.getOrders() whenever its flag is still false. When the
 * value arrives, onChanged dismisses the shared loading dialog and reads the body once. It then
 * either posts a no-order message, or parses a MyOrderPojo list, sets a flag on ChatActivity,
 * posts a prompt bubble, schedules a ChatDelayedStep and fills a two-column RecyclerView whose
 * taps go to OrderItemClickListener. Type 0 uses rvOptions, isPhoneRequired and step 8; type 1
 * uses rvIssues, isSending and step 10; any other value uses rvReasons, hasPendingImage and step
 * 9.
 */
package app.chatbot.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.chatbot.ChatActivity;

import app.norvora.adapters.MixedItemAdapter;
import checks.NullChecks;
import chatorders.OrderList;
import com.mobile.cover.photo.phonecasemaker.printcover.databinding.ActivityChatBinding;
import dialogs.LottieDialogHolder;

import java.util.List;
import okhttp3.ResponseBody;

/**
 * One instance per request; it keeps no state of its own and writes its results only into the
 * ChatActivity it was given.
 */
public final class OrderResponseObserver implements Observer {
    /**
     * Set by QuickQueryClickListener: 0 from the other-query button, 1 from the product-query
     * button and 2 from the where-is-my-order button. Only 0 and 1 have their own cases, so 2 runs
     * the default branch.
     */
    public final int type;
    public final ChatActivity activity;

    public OrderResponseObserver(ChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * obj is expected to be an okhttp3 ResponseBody. Each branch casts it and reads it with
     * string(), which loads the whole body and can be consumed only once, so the text is kept in
     * body and reused.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every Throwable from the branches reaches the catch below and leaves onChanged
        // unchanged, whether it is the checked IOException from string() or Gson's
        // JsonSyntaxException for malformed JSON.
        try {
            int type = this.type;
            ChatActivity chatActivity = this.activity;
            switch (type) {
                // Select-product path, reached from the other-query button when isPhoneRequired
                // was still false.
                case 0: {
                    ResponseBody responseBody = (ResponseBody) obj;
                    int state = ChatActivity.DEFAULT_STATE;
                    NullChecks.requireNotNullParameter(chatActivity, "this$0");
                    try {
                        // The loading dialog held in LottieDialogHolder is closed first. If it is
                        // null or dismiss throws, the exception is printed and handling goes on,
                        // so the response is still shown.
                        Dialog dialog = LottieDialogHolder.dialogLottie;
                        if (dialog == null) {
                            NullChecks.throwUninitialized("dialogLottie");
                            throw null;
                        }
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String body = responseBody.string();
                    // A body matching "No Data" is not JSON. It gets the no_order_found bubble and
                    // nothing is parsed or flagged, so the next tap of this kind requests again.
                    if (NullChecks.areEqual(body, "No Data")) {
                        ActivityChatBinding binding = chatActivity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String noOrderText = chatActivity.getString(R.string.no_order_found);
                        NullChecks.requireNotNullValue(noOrderText, "getString(R.string.no_order_found)");
                        View noOrderView = chatActivity.createLeftMessageView(noOrderText);
                        binding.messageContainer.addView(noOrderView);
                        return;
                    }
                    // Parsed as a List of MyOrderPojo via SelectProductListType. Gson returns null
                    // for an empty body, which counts as empty below, and the text "[]" gives an
                    // empty list; both lead to the same no_order_found bubble as No Data.
                    List items = (List) new Gson().fromJson(body, new SelectProductListType().getType());
                    boolean isEmpty = items == null || items.isEmpty();
                    if (!isEmpty) {
                        // Marks the select-product list as loaded: QuickQueryClickListener's
                        // other-query tap checks this flag and, once it is true, re-shows
                        // rvOptions with this adapter instead of fetching again.
                        chatActivity.isPhoneRequired = true;
                        ActivityChatBinding promptBinding = chatActivity.binding;
                        if (promptBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ViewGroup messageContainer = promptBinding.messageContainer;
                        String promptText = chatActivity.getResources().getString(R.string.select_product);
                        NullChecks.requireNotNullValue(promptText, "resources.getString(R.string.select_product)");
                        View promptView = chatActivity.createLeftMessageView(promptText);
                        messageContainer.addView(promptView);
                        // The step is queued before the recycler is set up. new Handler() posts to
                        // this thread's looper (the main one, where LiveData calls observers) and
                        // runs 1500 ms later, after onChanged has returned, so the adapter is
                        // already in place when step 8 runs.
                        new Handler().postDelayed(new ChatDelayedStep(chatActivity, 8), 1500L);
                        ActivityChatBinding layoutBinding = chatActivity.binding;
                        if (layoutBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) layoutBinding.rvOptions).setLayoutManager(new GridLayoutManager(chatActivity, 2));
                        // rvOptions now has a two-column grid layout manager; the adapter below
                        // fills it with one tile per parsed item.
                        ActivityChatBinding adapterBinding = chatActivity.binding;
                        if (adapterBinding != null) {
                            RecyclerView selectRecycler = (RecyclerView) adapterBinding.rvOptions;
                            NullChecks.requireNotNullValue(items, "arrMyOrder");
                            // Listener type 2 matches this recycler: OrderItemClickListener hides
                            // rvOptions for type 2, rvIssues for 1 and rvReasons for 0. Changing
                            // one side without the other leaves the wrong list on screen after a
                            // tap.
                            selectRecycler.setAdapter(new MixedItemAdapter(new OrderList(items), chatActivity, new OrderItemClickListener(chatActivity, 2)));
                            return;
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    // Reached when parsing gave null or an empty list; the reply matches the No
                    // Data case and the flag stays false.
                    ActivityChatBinding binding = chatActivity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String noOrderText = chatActivity.getString(R.string.no_order_found);
                    NullChecks.requireNotNullValue(noOrderText, "getString(R.string.no_order_found)");
                    View noOrderView = chatActivity.createLeftMessageView(noOrderText);
                    binding.messageContainer.addView(noOrderView);
                    return;
                }
                // Product path, from the product-query button. It takes the same steps as case 0
                // but uses ProductListType, the isSending flag, the which_product prompt, step 10
                // and rvIssues.
                case 1: {
                    ResponseBody responseBody = (ResponseBody) obj;
                    int state = ChatActivity.DEFAULT_STATE;
                    NullChecks.requireNotNullParameter(chatActivity, "this$0");
                    try {
                        Dialog dialog = LottieDialogHolder.dialogLottie;
                        if (dialog == null) {
                            NullChecks.throwUninitialized("dialogLottie");
                            throw null;
                        }
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String body = responseBody.string();
                    if (NullChecks.areEqual(body, "No Data")) {
                        ActivityChatBinding binding = chatActivity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String noOrderText = chatActivity.getString(R.string.no_order_found);
                        NullChecks.requireNotNullValue(noOrderText, "getString(R.string.no_order_found)");
                        View noOrderView = chatActivity.createLeftMessageView(noOrderText);
                        binding.messageContainer.addView(noOrderView);
                        return;
                    }
                    List items = (List) new Gson().fromJson(body, new ProductListType().getType());
                    boolean isEmpty = items == null || items.isEmpty();
                    if (!isEmpty) {
                        // Lets the product-query button skip the request next time and go straight
                        // to the which_product prompt and step 5.
                        chatActivity.isSending = true;
                        ActivityChatBinding promptBinding = chatActivity.binding;
                        if (promptBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ViewGroup messageContainer = promptBinding.messageContainer;
                        String promptText = chatActivity.getResources().getString(R.string.which_product);
                        NullChecks.requireNotNullValue(promptText, "resources.getString(R.string.which_product)");
                        View promptView = chatActivity.createLeftMessageView(promptText);
                        messageContainer.addView(promptView);
                        new Handler().postDelayed(new ChatDelayedStep(chatActivity, 10), 1500L);
                        ActivityChatBinding layoutBinding = chatActivity.binding;
                        if (layoutBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) layoutBinding.rvIssues).setLayoutManager(new GridLayoutManager(chatActivity, 2));
                        ActivityChatBinding adapterBinding = chatActivity.binding;
                        if (adapterBinding != null) {
                            RecyclerView productRecycler = (RecyclerView) adapterBinding.rvIssues;
                            NullChecks.requireNotNullValue(items, "arrMyOrder");
                            // Type 1 tells OrderItemClickListener to hide rvIssues on a tap and
                            // schedule step 13 (12 + 1).
                            productRecycler.setAdapter(new MixedItemAdapter(new OrderList(items), chatActivity, new OrderItemClickListener(chatActivity, 1)));
                            return;
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    ActivityChatBinding binding = chatActivity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String noOrderText = chatActivity.getString(R.string.no_order_found);
                    NullChecks.requireNotNullValue(noOrderText, "getString(R.string.no_order_found)");
                    View noOrderView = chatActivity.createLeftMessageView(noOrderText);
                    binding.messageContainer.addView(noOrderView);
                    return;
                }
                // Order path, used for type 2 from the where-is-my-order button and for any other
                // type value; it parses with OrderListType and fills rvReasons.
                default: {
                    ResponseBody responseBody = (ResponseBody) obj;
                    int state = ChatActivity.DEFAULT_STATE;
                    NullChecks.requireNotNullParameter(chatActivity, "this$0");
                    try {
                        Dialog dialog = LottieDialogHolder.dialogLottie;
                        if (dialog == null) {
                            NullChecks.throwUninitialized("dialogLottie");
                            throw null;
                        }
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String body = responseBody.string();
                    if (NullChecks.areEqual(body, "No Data")) {
                        ActivityChatBinding binding = chatActivity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String noOrderText = chatActivity.getString(R.string.no_order_found);
                        NullChecks.requireNotNullValue(noOrderText, "getString(R.string.no_order_found)");
                        View noOrderView = chatActivity.createLeftMessageView(noOrderText);
                        binding.messageContainer.addView(noOrderView);
                        return;
                    }
                    List items = (List) new Gson().fromJson(body, new OrderListType().getType());
                    boolean isEmpty = items == null || items.isEmpty();
                    if (!isEmpty) {
                        // Read by the where-is-my-order tap, which then asks which_order and posts
                        // step 6 without a new request.
                        chatActivity.hasPendingImage = true;
                        ActivityChatBinding promptBinding = chatActivity.binding;
                        if (promptBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ViewGroup messageContainer = promptBinding.messageContainer;
                        String promptText = chatActivity.getResources().getString(R.string.which_order);
                        NullChecks.requireNotNullValue(promptText, "resources.getString(R.string.which_order)");
                        View promptView = chatActivity.createLeftMessageView(promptText);
                        messageContainer.addView(promptView);
                        // Step 9 follows the which_order prompt after the same 1500 ms delay as
                        // the other branches.
                        new Handler().postDelayed(new ChatDelayedStep(chatActivity, 9), 1500L);
                        ActivityChatBinding layoutBinding = chatActivity.binding;
                        if (layoutBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) layoutBinding.rvReasons).setLayoutManager(new GridLayoutManager(chatActivity, 2));
                        ActivityChatBinding adapterBinding = chatActivity.binding;
                        if (adapterBinding != null) {
                            RecyclerView orderRecycler = (RecyclerView) adapterBinding.rvReasons;
                            NullChecks.requireNotNullValue(items, "arrMyOrder");
                            // With type 0, a tap on an order tile also posts that order's status
                            // bubble before OrderItemClickListener schedules step 12.
                            orderRecycler.setAdapter(new MixedItemAdapter(new OrderList(items), chatActivity, new OrderItemClickListener(chatActivity, 0)));
                            return;
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    ActivityChatBinding binding = chatActivity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String noOrderText = chatActivity.getString(R.string.no_order_found);
                    NullChecks.requireNotNullValue(noOrderText, "getString(R.string.no_order_found)");
                    View noOrderView = chatActivity.createLeftMessageView(noOrderText);
                    binding.messageContainer.addView(noOrderView);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw in front only tells the compiler this path
            // ends, and the original throwable, checked or not, propagates out of onChanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reading the response body without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no cast happens and the throwable
        // keeps its own type. T is inferred as an unchecked type at the call site, so no throws
        // clause is needed there.
        throw (T) thrown;
    }
}
