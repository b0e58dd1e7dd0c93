/*
 * Lets a sticker view be dragged with one finger while tracking two-finger gestures for a
 * RotateGestureListener. Each event passes through three stages in order. First, the
 * TwoFingerGestureDetector bookkeeping chooses and maintains a pair of pointer ids and reports
 * begin and move to its listener. Next, the optional GestureDetector sees the event. Finally, the
 * drag stage moves the view, snaps it to the centre of the main area and to right-angle rotations,
 * and notifies the owner's editorCallback. Dragging is skipped while a two-finger gesture is in
 * progress, and every event is consumed.
 */
package app.adapter.click;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class ViewDragListener implements View.OnTouchListener {

    public boolean active = false;
    public final Context context;
    /**
     * Holds the two tracked pointer ids and the gesture state; its listener is the
     * RotateGestureListener built around this instance.
     */
    public final TwoFingerGestureDetector pointerTracker;
    public GestureDetector gestureDetector = null;
    /**
     * When set, this must be a TextStickerView, because the casts below read its editorCallback
     * for the touch, drag and centre callbacks.
     */
    public StickerOwner owner = null;
    /**
     * The pointer whose movement drives dragging; -1 means none, which makes ACTION_MOVE do
     * nothing.
     */
    public int activePointerId = -1;

    /**
     * Position of the active pointer in the view's own coordinates, taken at ACTION_DOWN or at a
     * pointer switch.
     */
    public float lastY;
    public float lastX;

    public ViewDragListener(Context context) {
        this.context = context;
        this.pointerTracker = new TwoFingerGestureDetector(new RotateGestureListener(this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // This cast requires the sticker to sit directly in a RelativeLayout.
        RelativeLayout parent = (RelativeLayout) view.getParent();

        TwoFingerGestureDetector pointerTracker = this.pointerTracker;
        int actionMasked = motionEvent.getActionMasked();
        // A new gesture starts from a cleared tracker, before the branches below set its first
        // pointer.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            pointerTracker.reset();
        }
        // With invalidGesture set, all pair tracking is skipped, and only the GestureDetector and
        // drag stages run.
        if (!pointerTracker.invalidGesture) {
            TwoFingerGestureListener gestureListener = pointerTracker.listener;
            if (pointerTracker.inProgress) {
                switch (actionMasked) {
                    case MotionEvent.ACTION_MOVE: {
                        pointerTracker.calculate(motionEvent);
                        // A move is forwarded, and previousEvent replaced, only when pressure /
                        // previousPressure exceeds 0.67. For example, 0.6 against 1.0 gives 0.6,
                        // so the move is dropped and previousEvent is left as it is.
                        if (pointerTracker.pressure / pointerTracker.previousPressure > 0.67f) {
                            gestureListener.onGestureMove(view, pointerTracker);
                            // The old copy is recycled before being replaced, since
                            // MotionEvent.obtain hands back a pooled copy that the tracker holds.
                            pointerTracker.previousEvent.recycle();
                            pointerTracker.previousEvent = MotionEvent.obtain(motionEvent);
                        }
                    }
                    break;
                    case MotionEvent.ACTION_CANCEL: {
                        pointerTracker.reset();
                    }
                    break;

                    // A further finger during a pair restarts the pair. The ids are read before
                    // reset() so that one old pointer can be kept as the first, the new pointer
                    // becomes the second, and onGestureBegin fires again.
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        int tempId1 = pointerTracker.pointerId1;
                        int tempId2 = pointerTracker.pointerId2;
                        pointerTracker.reset();
                        pointerTracker.previousEvent = MotionEvent.obtain(motionEvent);
                        // Which old id survives depends on quickScaleActive: when false the former
                        // second pointer becomes first, and when true the former first stays.
                        pointerTracker.pointerId1 = !pointerTracker.quickScaleActive ? tempId2 : tempId1;
                        pointerTracker.pointerId2 = motionEvent.getPointerId(motionEvent.getActionIndex());
                        pointerTracker.quickScaleActive = false;
                        // If the kept id is absent from this event or equals the new one,
                        // findNewPointerIndex supplies another pointer for the first slot.
                        if (motionEvent.findPointerIndex(pointerTracker.pointerId1) < 0 || pointerTracker.pointerId1 == pointerTracker.pointerId2) {
                            pointerTracker.pointerId1 = motionEvent.getPointerId(TwoFingerGestureDetector.findNewPointerIndex(pointerTracker.pointerId2, -1, motionEvent));
                        }
                        pointerTracker.calculate(motionEvent);
                        gestureListener.onGestureBegin(pointerTracker);
                        pointerTracker.inProgress = true;
                    }
                    break;

                    case MotionEvent.ACTION_POINTER_UP: {
                        int pointerCount = motionEvent.getPointerCount();
                        int actionIndex = motionEvent.getActionIndex();
                        int pointerId = motionEvent.getPointerId(actionIndex);

                        // With more than two fingers down, a lifted member of the pair is replaced
                        // by another remaining pointer and the gesture begins again. A lifted
                        // non-member only refreshes previousEvent and the calculation.
                        if (pointerCount > 2) {
                            int pointerId1 = pointerTracker.pointerId1;
                            if (pointerId == pointerId1) {
                                int index = TwoFingerGestureDetector.findNewPointerIndex(pointerTracker.pointerId2, actionIndex, motionEvent);
                                if (index >= 0) {
                                    pointerTracker.pointerId1 = motionEvent.getPointerId(index);
                                    // quickScaleActive records which slot was refilled: true here
                                    // for the first slot, false below for the second.
                                    pointerTracker.quickScaleActive = true;
                                    pointerTracker.previousEvent.recycle();
                                    pointerTracker.previousEvent = MotionEvent.obtain(motionEvent);
                                    pointerTracker.calculate(motionEvent);
                                    gestureListener.onGestureBegin(pointerTracker);
                                    pointerTracker.inProgress = true;
                                    pointerTracker.previousEvent.recycle();
                                    pointerTracker.previousEvent = MotionEvent.obtain(motionEvent);
                                    pointerTracker.calculate(motionEvent);
                                }
                            } else {
                                if (pointerId == pointerTracker.pointerId2) {
                                    int index = TwoFingerGestureDetector.findNewPointerIndex(pointerId1, actionIndex, motionEvent);
                                    if (index >= 0) {
                                        pointerTracker.pointerId2 = motionEvent.getPointerId(index);
                                        pointerTracker.quickScaleActive = false;
                                        pointerTracker.previousEvent.recycle();
                                        pointerTracker.previousEvent = MotionEvent.obtain(motionEvent);
                                        pointerTracker.calculate(motionEvent);
                                        gestureListener.onGestureBegin(pointerTracker);
                                        pointerTracker.inProgress = true;
                                    }
                                }
                                pointerTracker.previousEvent.recycle();
                                pointerTracker.previousEvent = MotionEvent.obtain(motionEvent);
                                pointerTracker.calculate(motionEvent);
                            }
                            pointerTracker.previousEvent.recycle();
                            pointerTracker.previousEvent = MotionEvent.obtain(motionEvent);
                            pointerTracker.calculate(motionEvent);
                        }

                        // Then, for any pointer count, the pair member that did not lift is kept
                        // on its own. If pointers 3 and 5 are tracked and 3 lifts, the tracker is
                        // reset with pointerId1 = 5.
                        pointerTracker.calculate(motionEvent);
                        int pointerId2 = pointerTracker.pointerId1;
                        if (pointerId == pointerId2) {
                            pointerId2 = pointerTracker.pointerId2;
                        }
                        int pointerId2Index = motionEvent.findPointerIndex(pointerId2);
                        float focusX = motionEvent.getX(pointerId2Index);
                        float focusY = motionEvent.getY(pointerId2Index);
                        pointerTracker.reset();
                        pointerTracker.pointerId1 = pointerId2;
                        pointerTracker.quickScaleActive = true;
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        pointerTracker.reset();
                    }
                    break;

                    default:
                        break;
                }
            } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                if (pointerTracker.previousEvent != null) {
                    pointerTracker.previousEvent.recycle();
                }
                pointerTracker.previousEvent = MotionEvent.obtain(motionEvent);
                int actionIndex = motionEvent.getActionIndex();
                int pointerIndex = motionEvent.findPointerIndex(pointerTracker.pointerId1);
                pointerTracker.pointerId2 = motionEvent.getPointerId(actionIndex);
                // If the first id is missing or is the finger that just went down, another pointer
                // is looked up by excluding the new pointer's id.
                if (pointerIndex < 0 || pointerIndex == actionIndex) {
                    pointerTracker.pointerId1 = motionEvent.getPointerId(TwoFingerGestureDetector.findNewPointerIndex(pointerTracker.pointerId2, -1, motionEvent));
                }
                pointerTracker.quickScaleActive = false;
                pointerTracker.calculate(motionEvent);
                gestureListener.onGestureBegin(pointerTracker);
                pointerTracker.inProgress = true;
            } else if (actionMasked == MotionEvent.ACTION_DOWN) {
                // On ACTION_DOWN the only pointer has index 0, so it becomes the first of the
                // pair.
                pointerTracker.pointerId1 = motionEvent.getPointerId(0);
                pointerTracker.quickScaleActive = true;
            } else if (actionMasked == MotionEvent.ACTION_UP) {
                pointerTracker.reset();
            }
        }
        GestureDetector gestureDetector = this.gestureDetector;
        // The GestureDetector sees every event, independently of the pair tracking above.
        if (gestureDetector != null) gestureDetector.onTouchEvent(motionEvent);

        // The drag stage uses the same masked action as the tracking stage above.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                if (parent != null) {
                    // Stops ancestors from intercepting, so the drag stays with this view.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (owner != null) {
                    StickerListener editorCallback = ((TextStickerView) owner).editorCallback;
                    if (editorCallback != null) {
                        editorCallback.onTouchDown(view);
                    }
                }
                // Raises the touched sticker above its siblings in the parent's child order.
                view.bringToFront();
                if (view instanceof TextStickerView) {
                    ((TextStickerView) view).setBorderVisibility(true);
                }

                // Local coordinates of the first finger, which becomes the drag's active pointer.
                final float x = motionEvent.getX();
                final float y = motionEvent.getY();
                lastX = x;
                lastY = y;
                activePointerId = motionEvent.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // With no active pointer, later moves are ignored until a new ACTION_DOWN.
                activePointerId = -1;
                if (owner != null) {
                    StickerListener editorCallback = ((TextStickerView) owner).editorCallback;
                    if (editorCallback != null) {
                        editorCallback.onTouchUp(view);
                    }
                }

                // Snap the rotation to nearby right angles.
                float r = view.getRotation();
                // Within 5 degrees of plus or minus 90, 0 or 180, the rotation is set to that
                // exact angle with its sign kept. For example, 176 becomes 180 and -92 becomes
                // -90; other values are left unchanged.
                float diff90 = Math.abs(90.0f - Math.abs(r));
                if (diff90 <= 5) {
                    r = r > 0 ? 90.0f : -90.0f;
                }
                float diff0 = Math.abs(0.f - Math.abs(r));
                if (diff0 <= 5) {
                    r = r > 0 ? 0.0f : -0.0f;
                }
                float diff180 = Math.abs(180.0f - Math.abs(r));
                if (diff180 <= 5) {
                    r = r > 0 ? 180.0f : -180.0f;
                }
                view.setRotation(r);
                Log.i("testing", "Final Rotation : " + r);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Index of the lifted pointer, decoded from the action bits.
                final int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = motionEvent.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // The new pointer's position becomes the reference, so the next move measures
                    // from that finger rather than the lifted one. With fingers at index 0 and 1,
                    // lifting 0 switches to 1, and lifting any other switches to 0.
                    lastX = motionEvent.getX(newPointerIndex);
                    lastY = motionEvent.getY(newPointerIndex);
                    activePointerId = motionEvent.getPointerId(newPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (owner != null) {
                    StickerListener editorCallback = ((TextStickerView) owner).editorCallback;
                    if (editorCallback != null) {
                        editorCallback.onTouchMove(view);
                    }
                }
                // Not found when no pointer is active, for example after ACTION_UP or
                // ACTION_CANCEL.
                final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    break;
                }
                final float x = motionEvent.getX(pointerIndex);
                final float y = motionEvent.getY(pointerIndex);
                // Offset of the finger from its reference point, in the view's own coordinates.
                final float totalDx = (x - lastX);
                final float totalDy = (y - lastY);

                // Only one-finger drags move the view; during a two-finger gesture these deltas
                // are ignored.
                if (!pointerTracker.inProgress) {
                    float[] coords = {totalDx, totalDy};
                    // The view's matrix maps the local offset into parent space, so a rotated or
                    // scaled sticker still follows the finger. At rotation 90, a local (10, 0)
                    // becomes about (0, 10).
                    view.getMatrix().mapVectors(coords);
                    // The view follows the finger, so the finger's local position stays near
                    // lastX/lastY, and those are not updated on moves.
                    view.setTranslationX(view.getTranslationX() + coords[0]);
                    view.setTranslationY(view.getTranslationY() + coords[1]);

                    // Requires the view to be a TextStickerView; its main width and height define
                    // the area whose centre the sticker snaps to.
                    float screenWidth = ((TextStickerView) view).getMainWidth();
                    float screenHeight = ((TextStickerView) view).getMainHeight();
                    context.getResources();
                    // Integer division, so a 201 px wide view gives halfWidth 100.
                    float halfWidth = view.getWidth() / 2;
                    float halfHeight = view.getHeight() / 2;

                    // Sticker centre in parent coordinates; getX/getY include the translation just
                    // applied.
                    int stickerY = (int) (view.getY() + halfHeight);
                    int stickerX = (int) (view.getX() + halfWidth);

                    float centerPointX = screenWidth / 2.0f;
                    // The snap distance of 5 dp converted to pixels and truncated, so density 2.75
                    // gives 13.
                    float padding = (int) (Resources.getSystem().getDisplayMetrics().density * 5.0f);

                    // These flags record which axes this move snapped, and together they pick
                    // exactly one of the four centre callbacks below.
                    boolean xStatus = false, yStatus = false;

                    // Snap to the center when within the padding of it.
                    if (!(stickerX <= (centerPointX - padding)) && !(stickerX >= (centerPointX + padding))) {
                        // For example, main width 1080 and padding 13 give a centre of 540. A
                        // sticker centre of 535 lies strictly between 527 and 553, so the view is
                        // placed with its centre on 540.
                        view.setX(centerPointX - halfWidth);
                        xStatus = true;
                    }

                    float centerPointY = screenHeight / 2.0f;
                    if (!(stickerY <= (centerPointY - padding)) && !(stickerY >= (padding + centerPointY))) {
                        view.setY(centerPointY - halfHeight);
                        yStatus = true;
                    }

                    // Both axes snapped reports onCenterXY, one axis reports onCenterX or
                    // onCenterY, and none reports onOtherXY. Each needs owner and its
                    // editorCallback to be set.
                    if (xStatus && yStatus) {
                        if (owner != null) {
                            StickerListener editorCallback = ((TextStickerView) owner).editorCallback;
                            if (editorCallback != null) {
                                editorCallback.onCenterXY(view);
                            }
                        }
                    } else if (xStatus) {
                        if (owner != null) {
                            StickerListener editorCallback = ((TextStickerView) owner).editorCallback;
                            if (editorCallback != null) {
                                editorCallback.onCenterX(view);
                            }
                        }

                    } else if (yStatus) {
                        if (owner != null) {
                            StickerListener editorCallback = ((TextStickerView) owner).editorCallback;
                            if (editorCallback != null) {
                                editorCallback.onCenterY(view);
                            }
                        }

                    } else {
                        if (owner != null) {
                            StickerListener editorCallback = ((TextStickerView) owner).editorCallback;
                            if (editorCallback != null) {
                                editorCallback.onOtherXY(view);
                            }
                        }
                    }

                    // Rotation is snapped on every drag move as well as on release, using the same
                    // 5-degree rule.
                    float r = view.getRotation();
                    float diff90 = Math.abs(90.0f - Math.abs(r));
                    if (diff90 <= 5) {
                        r = r > 0 ? 90.0f : -90.0f;
                    }
                    float diff0 = Math.abs(0.f - Math.abs(r));
                    if (diff0 <= 5) {
                        r = r > 0 ? 0.0f : -0.0f;
                    }
                    float diff180 = Math.abs(180.0f - Math.abs(r));
                    if (diff180 <= 5) {
                        r = r > 0 ? 180.0f : -180.0f;
                    }

                    view.setRotation(r);
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

}
