/*
 * Packs the viewer's one-argument callbacks into one Kotlin lambda class, picked by variant.
 * Variant 0 reacts to a page change, 1 and 2 animate the background and overlay with a duration
 * factor, 3 and 4 inspect touch events, and any higher value stores a new GestureState. invoke
 * casts its argument to the type that variant expects, so an argument of the wrong type fails with
 * ClassCastException. Every branch reads or writes fields of the single ImageViewer given to the
 * constructor.
 */
package app.imageviewer;

import android.view.MotionEvent;
import android.view.View;

import d4.ChannelFlowCollector;

import kotlin.Unit;

import lb.GestureState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerCallback extends Lambda implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final ImageViewer viewer;

    // Variant 1 fades the background and overlay out, the others fade them in.
    public final void animateViews(long durationFactor) {
        switch (this.variant) {
            case 1:
                ChannelFlowCollector.animateAlpha(this.viewer.backgroundView, this.viewer.backgroundView.getAlpha(), 0.0f, durationFactor);
                View overlay = this.viewer.getOverlayView$imageviewer_release();
                if (overlay != null) {
                    View overlayView = this.viewer.getOverlayView$imageviewer_release();
                    // The overlay is fetched again to get its starting alpha, and if that second
                    // read is null, the start value passed is null.
                    ChannelFlowCollector.animateAlpha(overlay, overlayView != null ? Float.valueOf(overlayView.getAlpha()) : null, 0.0f, durationFactor);
                }
                return;
            default:
                // Fading in always starts from 0, so a view that is already partly visible first
                // jumps to transparent.
                ChannelFlowCollector.animateAlpha(this.viewer.backgroundView, 0.0f, 1.0f, durationFactor);
                View overlay2 = this.viewer.getOverlayView$imageviewer_release();
                if (overlay2 != null) {
                    ChannelFlowCollector.animateAlpha(overlay2, 0.0f, 1.0f, durationFactor);
                }
                return;
        }
    }

    public final void handleTouch(MotionEvent ev) {
        switch (this.variant) {
            case 3:
                Intrinsics.checkNotNullParameter(ev, "it");
                if (this.viewer.contentView.zoomEnabled) {
                    ImageViewer.moveSwipeView(this.viewer, ev, this.viewer.swipeMoveListener);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(ev, "it");
                // Variant 4, and any variant other than 3 that reaches this method, shows controls
                // only while the viewer is not zoomed in.
                this.viewer.controlsVisible = !this.viewer.isZoomed();
                return;
        }
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.variant) {
            case 0:
                int idx = ((Number) p).intValue();
                View indicator = this.viewer.pageIndicator;
                if (indicator != null) {
                    // Visibility follows the viewer's current position, not the index passed in.
                    // At the initial position, 4 (View.INVISIBLE) hides the indicator but keeps
                    // its layout space, and at any other position 0 shows it.
                    boolean isInitialPosition = this.viewer.getCurrentPosition$imageviewer_release() == this.viewer.initialPosition;
                    if (isInitialPosition) {
                        indicator.setVisibility(4);
                    } else {
                        indicator.setVisibility(0);
                    }
                }
                Function1 onPageChange = this.viewer.getOnPageChange$imageviewer_release();
                if (onPageChange != null) {
                    Unit invoke = (Unit) onPageChange.invoke(Integer.valueOf(idx));
                }
                return Unit.INSTANCE;
            case 1:
                animateViews(((Number) p).longValue());
                return Unit.INSTANCE;
            case 2:
                animateViews(((Number) p).longValue());
                return Unit.INSTANCE;
            case 3:
                handleTouch((MotionEvent) p);
                // Both touch variants return false after handling the event, whichever branch of
                // handleTouch ran.
                return Boolean.FALSE;
            case 4:
                handleTouch((MotionEvent) p);
                return Boolean.FALSE;
            default:
                GestureState state = (GestureState) p;
                Intrinsics.checkNotNullParameter(state, "it");
                // Any variant of 5 or above replaces the viewer's stored gesture state with the
                // non-null argument.
                this.viewer.gestureState = state;
                return Unit.INSTANCE;
        }
    }

    public ViewerCallback(ImageViewer imageViewer, int i) {
        super(1);
        this.variant = i;
        this.viewer = imageViewer;
    }
}
