/*
 * Handles taps on the accessories screen, and each instance picks one action from mode, which is
 * fixed when the instance is built. Modes 0 to 2 navigate to the cart screen, to the search screen
 * or back. Mode 3 shows the overlay and slides the sort sheet in. Modes 4 and 5 run the activity's
 * close animation on that sheet. Modes 6, 7 and any other value apply one of three sorts. Each
 * branch reads the activity's binding field again at every step, so a binding that is still null
 * when a tap arrives ends on the throwUninitialized path instead of touching views.
 */
package app.accessories;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.accessories.SearchActivity;
import com.myapplication.module.cartnew.CartOneActivity;

import checks.NullChecks;
import bindings.AccessoriesBinding;

public final class AccessoriesClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 to 7, negatives included, falls to the
     * default branch, so a wrong value applies the third sort instead of failing.
     */
    public final int mode;
    /**
     * Activity whose views, adapter and navigation every branch acts on; it is also the Context
     * used to build intents and load animations.
     */
    public final AccessoriesActivity activity;

    public AccessoriesClickListener(AccessoriesActivity accessoriesActivity, int i) {
        this.mode = i;
        this.activity = accessoriesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AccessoriesActivity accessoriesActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AccessoriesActivity.DEFAULT_FLAG;
                // Rejects a null activity before any intent or view access uses it.
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                // Starts the cart screen with a plain intent that carries no extras.
                Intent intent = new Intent(accessoriesActivity, CartOneActivity.class);
                accessoriesActivity.startActivity(intent);
                return;
            case 1:
                int i3 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                // Opens the search screen, also with no extras.
                accessoriesActivity.startActivity(new Intent(accessoriesActivity, SearchActivity.class));
                return;
            case 2:
                int i4 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                // Hands off to the activity's own back handling, so any override of onBackPressed
                // there applies to this tap too.
                accessoriesActivity.onBackPressed();
                return;
            case 3:
                int i5 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                // The overlay frame is shown first, then the sort sheet gets the slide_in_up
                // animation loaded from resources; nothing in this branch hides the overlay again.
                AccessoriesBinding accessoriesBinding = accessoriesActivity.binding;
                if (accessoriesBinding != null) {
                    ((FrameLayout) accessoriesBinding.overlayFrame).setVisibility(View.VISIBLE);
                    AccessoriesBinding accessoriesBinding2 = accessoriesActivity.binding;
                    if (accessoriesBinding2 != null) {
                        ((LinearLayout) accessoriesBinding2.sortSheet).startAnimation(AnimationUtils.loadAnimation(accessoriesActivity, R.anim.slide_in_up));
                        return;
                    }
                    // Null check on a second, fresh read of binding. The throw null after
                    // throwUninitialized keeps this branch from falling through into case 4.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 4:
                int i6 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                AccessoriesBinding accessoriesBinding3 = accessoriesActivity.binding;
                if (accessoriesBinding3 != null) {
                    ((LinearLayout) accessoriesBinding3.sortSheet).startAnimation(accessoriesActivity.getCloseAnimation());
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 5:
                int i7 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                AccessoriesBinding accessoriesBinding4 = accessoriesActivity.binding;
                if (accessoriesBinding4 != null) {
                    ((LinearLayout) accessoriesBinding4.sortSheet).startAnimation(accessoriesActivity.getCloseAnimation());
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 6:
                int i8 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                AccessoriesBinding accessoriesBinding5 = accessoriesActivity.binding;
                if (accessoriesBinding5 != null) {
                    ((ImageView) accessoriesBinding5.firstSortCheck).setVisibility(0);
                    AccessoriesBinding accessoriesBinding6 = accessoriesActivity.binding;
                    if (accessoriesBinding6 != null) {
                        ((ImageView) accessoriesBinding6.secondSortCheck).setVisibility(8);
                        AccessoriesBinding accessoriesBinding7 = accessoriesActivity.binding;
                        if (accessoriesBinding7 != null) {
                            ((ImageView) accessoriesBinding7.thirdSortCheck).setVisibility(8);
                            // The adapter is reordered before the sheet closes and the list
                            // scrolls, so the scroll runs over the new order. accessoriesAdapter
                            // is assigned by AccessoriesDataObserver when a non-null list arrives.
                            accessoriesActivity.getAccessoriesAdapter().partitionByMultipleA();
                            AccessoriesBinding accessoriesBinding8 = accessoriesActivity.binding;
                            if (accessoriesBinding8 != null) {
                                ((LinearLayout) accessoriesBinding8.sortSheet).startAnimation(accessoriesActivity.getCloseAnimation());
                                AccessoriesBinding accessoriesBinding9 = accessoriesActivity.binding;
                                if (accessoriesBinding9 != null) {
                                    ((RecyclerView) accessoriesBinding9.accessoriesRecycler).smoothScrollToPosition(0);
                                    return;
                                }
                                // Each of these five throws belongs to one fresh read of binding
                                // above. A null read stops the sort part-way, after the earlier
                                // view changes have already been applied.
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            case 7:
                int i9 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                AccessoriesBinding accessoriesBinding10 = accessoriesActivity.binding;
                if (accessoriesBinding10 != null) {
                    ((ImageView) accessoriesBinding10.firstSortCheck).setVisibility(8);
                    AccessoriesBinding accessoriesBinding11 = accessoriesActivity.binding;
                    if (accessoriesBinding11 != null) {
                        ((ImageView) accessoriesBinding11.secondSortCheck).setVisibility(0);
                        AccessoriesBinding accessoriesBinding12 = accessoriesActivity.binding;
                        if (accessoriesBinding12 != null) {
                            ((ImageView) accessoriesBinding12.thirdSortCheck).setVisibility(8);
                            accessoriesActivity.getAccessoriesAdapter().partitionByMultipleB();
                            AccessoriesBinding accessoriesBinding13 = accessoriesActivity.binding;
                            if (accessoriesBinding13 != null) {
                                ((LinearLayout) accessoriesBinding13.sortSheet).startAnimation(accessoriesActivity.getCloseAnimation());
                                AccessoriesBinding accessoriesBinding14 = accessoriesActivity.binding;
                                if (accessoriesBinding14 != null) {
                                    ((RecyclerView) accessoriesBinding14.accessoriesRecycler).smoothScrollToPosition(0);
                                    return;
                                }
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // Any mode other than 0 to 7 lands here and selects the third sort option.
            default:
                int i10 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                AccessoriesBinding accessoriesBinding15 = accessoriesActivity.binding;
                if (accessoriesBinding15 != null) {
                    ((ImageView) accessoriesBinding15.firstSortCheck).setVisibility(8);
                    AccessoriesBinding accessoriesBinding16 = accessoriesActivity.binding;
                    if (accessoriesBinding16 != null) {
                        ((ImageView) accessoriesBinding16.secondSortCheck).setVisibility(8);
                        AccessoriesBinding accessoriesBinding17 = accessoriesActivity.binding;
                        if (accessoriesBinding17 != null) {
                            ((ImageView) accessoriesBinding17.thirdSortCheck).setVisibility(0);
                            accessoriesActivity.getAccessoriesAdapter().partitionByMultipleC();
                            AccessoriesBinding accessoriesBinding18 = accessoriesActivity.binding;
                            if (accessoriesBinding18 != null) {
                                ((LinearLayout) accessoriesBinding18.sortSheet).startAnimation(accessoriesActivity.getCloseAnimation());
                                AccessoriesBinding accessoriesBinding19 = accessoriesActivity.binding;
                                if (accessoriesBinding19 != null) {
                                    ((RecyclerView) accessoriesBinding19.accessoriesRecycler).smoothScrollToPosition(0);
                                    return;
                                }
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
