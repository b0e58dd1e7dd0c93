/*
 * Receives the server's text reply to a cart change, as a Kotlin Function1 whose invoke forwards
 * to handleUpdateResponse. It closes the shared loading dialog and, only when the trimmed reply
 * equals "Record Updated Successfully", removes lines from the activity's cart list and refreshes
 * the adapter and totals. Kind 0 removes just the stored position, while any other kind removes
 * every line that carries the same order ID. The position is fixed when the handler is built, so
 * the list must not change order before the reply arrives.
 */
package app.cart;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.pojos.CartPojo;

import dialogs.LottieDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class OrderUpdateHandler extends Lambda implements Function1 {
    public final int kind;
    public final ArrayList cartItems;
    public final int position;
    public final CartOneActivity activity;

    public OrderUpdateHandler(ArrayList arrayList, int i, CartOneActivity cartOneActivity, int i2) {
        super(1);
        this.kind = i2;
        this.cartItems = arrayList;
        this.position = i;
        this.activity = cartOneActivity;
    }

    /**
     * A null, empty or unrecognised reply leaves the cart unchanged; only the dialog is closed.
     */
    public final void handleUpdateResponse(String str) {
        final CartOneActivity activity = this.activity;
        final ArrayList arrayList = this.cartItems;
        final int i = this.position;
        switch (this.kind) {
            case 0:
                // The dialog is closed inside a try block, so a dialog that was never set up only
                // prints a stack trace and the reply is still processed.
                try {
                    Dialog dialog = LottieDialogHolder.dialogLottie;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogLottie");
                        throw null;
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (str == null || str.length() == 0) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(str, "it");
                String obj = StringsKt.trim(str).toString();
                if (Intrinsics.areEqual(obj, "Record Updated Successfully")) {
                    // Only the one line at the stored index is removed, for example after a
                    // keychain quantity is set to 0.
                    arrayList.remove(i);
                    RecyclerView.Adapter adapter = activity.cartAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    CartListAdapter cartListAdapter = activity.cartAdapter;
                    CartTotalsUpdater cartTotalsUpdater;
                    if (cartListAdapter == null || (cartTotalsUpdater = cartListAdapter.listener) == null) {
                        return;
                    }
                    cartTotalsUpdater.updateTotals();
                    return;
                }
                return;
            default:
                try {
                    Dialog dialog = LottieDialogHolder.dialogLottie;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogLottie");
                        throw null;
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (str == null || str.length() == 0) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(str, "it");
                String obj2 = StringsKt.trim(str).toString();
                if (Intrinsics.areEqual(obj2, "Record Updated Successfully")) {
                    // The order ID is read before anything is removed, so the item at index i
                    // still belongs to the request.
                    String orderID = ((CartPojo) arrayList.get(i)).getOrderID();
                    // Matching lines are removed through the iterator to avoid a
                    // ConcurrentModificationException; for IDs A, B, A with i = 0, both A lines go
                    // and only B is left.
                    Iterator it = arrayList.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "arrCartItems.iterator()");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
                        if (Intrinsics.areEqual(((CartPojo) next).getOrderID(), orderID)) {
                            it.remove();
                        }
                    }
                    RecyclerView.Adapter adapter2 = activity.cartAdapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    // Totals are recomputed only when both the adapter and its listener exist;
                    // otherwise the list changes but the totals are not updated here.
                    CartListAdapter cartListAdapter2 = activity.cartAdapter;
                    CartTotalsUpdater cartTotalsUpdater;
                    if (cartListAdapter2 == null || (cartTotalsUpdater = cartListAdapter2.listener) == null) {
                        return;
                    }
                    cartTotalsUpdater.updateTotals();
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleUpdateResponse((String) p0);
                return unit;
            default:
                handleUpdateResponse((String) p0);
                return unit;
        }
    }
}
