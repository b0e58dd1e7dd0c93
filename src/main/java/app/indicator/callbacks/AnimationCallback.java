/*
 * Listener for an animation's start, progress updates and end.
 */
package app.indicator.callbacks;

public interface AnimationCallback {
    void onEnd();

    void onProgress(float progress);

    void onStart();
}
