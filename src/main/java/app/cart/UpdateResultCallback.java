/*
 * Handles the text response of a cart update request for one item of a CartListAdapter. It is
 * called as a Kotlin one-argument function and passes the response to onUpdateResult, which
 * dismisses the shared loading dialog. Only when the trimmed text is "Record Updated Successfully"
 * does it change the adapter's list, refresh the adapter and ask its listener to recompute totals.
 * Position and mode are fixed at construction, so the list must still hold the intended item at
 * that index when the response arrives.
 */
package app.cart;

import android.app.Dialog;

import com.myapplication.pojos.CartPojo;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import dialogs.LottieDialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UpdateResultCallback extends Lambda implements Function1 {
    public final CartListAdapter adapter;
    public final int mode;
    /**
     * Index into adapter.items captured when the callback is built. It is not rechecked, so an
     * out-of-range value throws IndexOutOfBoundsException on a success response.
     */
    public final int position;

    /**
     * Note the argument order: i10 is the position and i11 is the mode.
     */
    public UpdateResultCallback(CartListAdapter cartListAdapter, int i10, int i11) {
        // Arity 1 matches the single response argument taken by invoke.
        super(1);
        this.mode = i11;
        this.adapter = cartListAdapter;
        this.position = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode takes the same path here, and the mode only matters inside onUpdateResult.
        switch (this.mode) {
            case 0:
                // The argument is cast to String, so a non-String value throws ClassCastException,
                // while null passes through.
                onUpdateResult((String) obj);
                return Unit.INSTANCE;
            case 1:
                onUpdateResult((String) obj);
                return Unit.INSTANCE;
            case 2:
                onUpdateResult((String) obj);
                return Unit.INSTANCE;
            case 3:
                onUpdateResult((String) obj);
                return Unit.INSTANCE;
            default:
                onUpdateResult((String) obj);
                return Unit.INSTANCE;
        }
    }

    // mode 0 removes the order, modes 1 and 2 decrease and the others increase the quantity
    public final void onUpdateResult(String result) {
        switch (this.mode) {
            case 0:
                try {
                    // The dialog is a static shared one. An uninitialised holder throws
                    // UninitializedPropertyAccessException, which the catch below swallows along
                    // with any failure from dismiss.
                    Dialog dialog = LottieDialogHolder.dialogLottie;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogLottie");
                        throw null;
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null or empty response changes nothing beyond the dialog dismissal.
                if (result != null && result.length() != 0) {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    // Surrounding whitespace is ignored, so the success text with a trailing
                    // newline still counts. Any other text, including a differently cased one,
                    // leaves the list as it was.
                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) result).toString(), "Record Updated Successfully")) {
                        // The order ID is read before removal, so every item sharing it is
                        // removed, not only the one at position. With IDs 7, 9, 7 and position 0,
                        // both 7s are removed and 9 stays.
                        String orderID = ((CartPojo) this.adapter.items.get(this.position)).getOrderID();
                        Iterator iterator = this.adapter.items.iterator();
                        Intrinsics.checkNotNullExpressionValue(iterator, "items.iterator()");
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
                            if (Intrinsics.areEqual(((CartPojo) next).getOrderID(), orderID)) {
                                // Removing through the iterator avoids
                                // ConcurrentModificationException while the loop walks the same
                                // list.
                                iterator.remove();
                            }
                        }
                        // notifyDataSetChanged redraws all rows, which is needed because several
                        // items may have been removed at once.
                        this.adapter.notifyDataSetChanged();
                        // Totals are recomputed after the list changes so the stored cart and
                        // prices match it. Without a listener they stay as they were.
                        CartTotalsUpdater totalsUpdater = this.adapter.listener;
                        if (totalsUpdater != null) {
                            totalsUpdater.updateTotals();
                        }
                    }
                }
                return;
            case 1:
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
                if (result != null && result.length() != 0) {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) result).toString(), "Record Updated Successfully")) {
                        ((CartPojo) this.adapter.items.get(this.position)).decreaseQty();
                        // The quantity changes in place at position, so the full refresh also
                        // updates that row's count before totals are recomputed.
                        this.adapter.notifyDataSetChanged();
                        CartTotalsUpdater totalsUpdater = this.adapter.listener;
                        if (totalsUpdater != null) {
                            totalsUpdater.updateTotals();
                        }
                    }
                }
                return;
            // Mode 2 runs exactly the same steps as mode 1.
            case 2:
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
                if (result != null && result.length() != 0) {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) result).toString(), "Record Updated Successfully")) {
                        ((CartPojo) this.adapter.items.get(this.position)).decreaseQty();
                        this.adapter.notifyDataSetChanged();
                        CartTotalsUpdater totalsUpdater = this.adapter.listener;
                        if (totalsUpdater != null) {
                            totalsUpdater.updateTotals();
                        }
                    }
                }
                return;
            // Mode 3 increases the quantity but, unlike the other modes, does not dismiss the
            // loading dialog.
            case 3:
                if (result != null && result.length() != 0) {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) result).toString(), "Record Updated Successfully")) {
                        ((CartPojo) this.adapter.items.get(this.position)).increaseQty();
                        this.adapter.notifyDataSetChanged();
                        CartTotalsUpdater totalsUpdater = this.adapter.listener;
                        if (totalsUpdater != null) {
                            totalsUpdater.updateTotals();
                        }
                    }
                }
                return;
            // Any mode other than 0 to 3 dismisses the dialog and increases the quantity, like
            // mode 3.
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
                if (result != null && result.length() != 0) {
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) result).toString(), "Record Updated Successfully")) {
                        ((CartPojo) this.adapter.items.get(this.position)).increaseQty();
                        this.adapter.notifyDataSetChanged();
                        CartTotalsUpdater totalsUpdater = this.adapter.listener;
                        if (totalsUpdater != null) {
                            totalsUpdater.updateTotals();
                        }
                    }
                }
                return;
        }
    }
}
