/*
 * Kotlin function reference bound to an ImageViewer that, given a vertical swipe offset and a
 * distance, sets the viewer's background and optional shadow view to one shared alpha.
 */
package app.imageviewer;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

public final class SwipeViewMoveReference extends FunctionReference implements Function2 {
    @Override
    public final String getName() {
        return "handleSwipeViewMove";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ImageViewer.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for a method that takes a float and an int and returns void.
        return "handleSwipeViewMove(FI)V";
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final float y = ((Number) p1).floatValue();
        final int distance = ((Number) p2).intValue();
        ImageViewer viewer = (ImageViewer) this.receiver;
        // Throws NullPointerException on a null receiver before any view changes.
        viewer.getClass();
        // Fade out as the swipe moves away, reaching zero at a quarter of the distance.
        float alpha = 1.0f - Math.abs(y) * (1.0f / distance / 4.0f);
        // For distance 100 and y -200, alpha is 1 - 200/400 = 0.5, and it reaches 0 when |y| is
        // four times distance.
        viewer.backgroundView.setAlpha(alpha);
        View shadowView = viewer.shadowView;
        if (shadowView != null) {
            shadowView.setAlpha(alpha);
        }
        return Unit.INSTANCE;
    }

    public SwipeViewMoveReference(ImageViewer imageViewer) {
        // Arity 2, with the viewer as the bound receiver that invoke reads.
        super(2, imageViewer);
    }
}
