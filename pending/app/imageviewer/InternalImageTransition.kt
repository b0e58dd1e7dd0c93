/*
 * Lines an internal image and its container up with an external image's on-screen position, then
 * animates the container's parent back to zero vertical translation. The transition from
 * createTransition and the parent animation both last 250 ms when expanded is true and 200 ms
 * otherwise, so expanded should be set before either one starts.
 */
package app.imageviewer

import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.transition.AutoTransition
import transition.TransitionCallbackListener
import views.ViewUtils

class InternalImageTransition(
    val externalImage: ImageView?,
    val internalImage: ImageView,
    val internalImageContainer: FrameLayout,
) {

    var visible = false
    var expanded = false

    /**
     * If the callback is null, the listener is still added but does nothing. The callback fills
     * the first of TransitionCallbackListener's five slots, and the other four stay null.
     */
    fun createTransition(animatedFraction: (() -> Unit)?): AutoTransition {
        return AutoTransition().apply {
            setDuration(if (expanded) 250L else 200L)
            setInterpolator(DecelerateInterpolator())

            // Forward the transition's callback to the given function
            addListener(TransitionCallbackListener({ animatedFraction?.invoke() }, null, null, null, null))
        }
    }

    fun getContainerParent(): ViewGroup {
        // Throws if the container has no parent or if its parent is not a ViewGroup.
        return internalImageContainer.parent as ViewGroup
    }

    fun animateImages() {
        val externalImage = externalImage
        if (externalImage != null) {
            if (ViewUtils.isVisibleOnScreen(externalImage)) {
                // Get the visible bounds of the external image
                val startBounds = Rect()
                externalImage.getLocalVisibleRect(startBounds)
                // Size and offset the internal image like the external one
                ViewUtils.setSize(internalImage, externalImage.width, externalImage.height)
                // Negative margins shift the image by its clipped part: if 30 px of the external
                // image's top is off screen, the local visible top is 30, so the image moves up 30
                // px inside the container.
                ViewUtils.setMargins(internalImage, -startBounds.left, -startBounds.top, null, null)

                // Place the container over the external image's on-screen bounds
                val startScaledBounds = Rect()
                externalImage.getGlobalVisibleRect(startScaledBounds)
                ViewUtils.setSize(internalImageContainer, startScaledBounds.width(), startScaledBounds.height())
                // For example, a global visible rect of (100,200)-(400,500) gives a 300x300
                // container with left and top margins of 100 and 200.
                ViewUtils.setMargins(
                    internalImageContainer,
                    startScaledBounds.left,
                    startScaledBounds.top,
                    startScaledBounds.right,
                    startScaledBounds.bottom
                )
            }

            // This runs even when the external image is off screen; with no external image,
            // nothing moves.
            getContainerParent().animate().translationY(0f)
                .setDuration(if (expanded) 250L else 200L)
                .start()
        }
    }

}
