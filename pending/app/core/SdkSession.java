/*
 * Base for sessions bound to an application id. A null id is first resolved from the activity,
 * then passed through a non-empty check, and only then stored with the context and extras.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.cover.tasks.Validator;
import app.thread.ThreadContext;

public abstract class SdkSession {

    public BundleCallback callback;
    public final String appId;
    public Context context;
    public Bundle extras;

    public SdkSession(FragmentActivity context, String applicationId, Bundle extras,int flags) {
        // Only null triggers the lookup; an id that is given but empty goes straight to the check.
        if (applicationId == null) {
            applicationId = ThreadContext.resolveAppId(context);
        }
        Validator.requireNonEmpty(applicationId, "applicationId");

        this.appId = applicationId;
        this.context = context;
        this.extras = extras;
    }

}
