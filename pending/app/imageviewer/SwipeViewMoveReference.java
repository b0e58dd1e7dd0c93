package app.imageviewer;

import android.view.View;

import dc.m_2;

import app.functional.p_2;

import pc.h_2;
import pc.q;

import uc.c_2;

public final class SwipeViewMoveReference extends h_2 implements p_2 {
    @Override
    public final String b() {
        return "handleSwipeViewMove";
    }

    @Override
    public final c_2 c() {
        return q.a(ImageViewer.class);
    }

    @Override
    public final String d() {
        return "handleSwipeViewMove(FI)V";
    }

    @Override
    public final Object h(Object p1, Object p2) {
        final float y = ((Number) p1).floatValue();
        final int distance = ((Number) p2).intValue();
        ImageViewer viewer = (ImageViewer) this.b;
        viewer.getClass();
        // Fade out as the swipe moves away, reaching zero at a quarter of the distance.
        float alpha = 1.0f - Math.abs(y) * (1.0f / distance / 4.0f);
        viewer.backgroundView.setAlpha(alpha);
        View shadowView = viewer.shadowView;
        if (shadowView != null) {
            shadowView.setAlpha(alpha);
        }
        return m_2.a;
    }

    public SwipeViewMoveReference(ImageViewer imageViewer) {
        super(2, imageViewer);
    }
}
