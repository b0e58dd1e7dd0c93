/*
 * Wraps several no-argument viewer actions in one Kotlin lambda class, and the constructor's
 * variant picks which one runs. invoke sends variants 0, 1 and anything above 2 through runAction
 * and returns Unit. Variant 2 skips runAction and returns whatever ImageViewer.computeValue yields
 * for the shared viewer.
 */
package app.imageviewer;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerAction extends Lambda implements Function0 {
    // Selects which of the merged action bodies runs.
    public final int variant;
    public final ImageViewer viewer;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                // This is the only variant whose result is not Unit. invoke never routes it into
                // runAction, whose default branch would reset the viewer's state if called
                // directly on a variant 2 instance.
                return ImageViewer.computeValue(this.viewer);
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.variant) {
            case 0:
                // The dismiss callback may be unset, and then variant 0 does nothing.
                Function0 onDismiss = this.viewer.getOnDismiss$imageviewer_release();
                if (onDismiss != null) {
                    Unit invoke = (Unit) onDismiss.invoke();
                }
                return;
            case 1:
                this.viewer.backgroundView.setAlpha(1.0f);
                View infoView = this.viewer.infoView;
                Intrinsics.checkNotNullParameter(infoView, "$this$makeGone");
                // 8 is View.GONE and the 0 below is View.VISIBLE, so the info view leaves the
                // layout while the content view shows over a fully opaque background.
                infoView.setVisibility(8);
                View contentView = this.viewer.contentView;
                Intrinsics.checkNotNullParameter(contentView, "$this$makeVisible");
                contentView.setVisibility(0);
                return;
            default:
                this.viewer.resetState();
                return;
        }
    }

    public ViewerAction(ImageViewer imageViewer, int i) {
        super(0);
        this.variant = i;
        this.viewer = imageViewer;
    }
}
