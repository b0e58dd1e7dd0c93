/*
 * Callback for a boolean outcome whose handler may throw JSONException.
 */
package app.core;

import org.json.JSONException;

public interface ResultListener {
    public void onResult(boolean result) throws JSONException;
}
