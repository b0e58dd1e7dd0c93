/*
 * Callback that receives a result bundle together with an error value.
 */
package app.core;

import android.os.Bundle;

import app.data.SdkError;

public interface BundleCallback {
    void onComplete(Bundle result, SdkError error);
}
