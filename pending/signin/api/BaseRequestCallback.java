/*
 * Carries a client, a status code and an optional extras bundle for one request. On failure it
 * moves the client to state 1 and hands a ConnectionStatus to the subclass's deliverResult. cancel
 * drops the held result and unregisters this callback from the client's listeners.
 */
package signin.api;

import android.app.PendingIntent;
import android.os.Bundle;

import connection.ConnectionStatus;

public abstract class BaseRequestCallback {
    public final ServiceClient client;
    public final ServiceClient clientHolder;
    public final Bundle extras;
    public Object result;
    public boolean finished;
    public final int statusCode;

    public BaseRequestCallback(ServiceClient client, int statusCode, Bundle bundle) {
        this.client = client;
        this.clientHolder = client;
        this.result = Boolean.TRUE;
        this.finished = false;
        this.statusCode = statusCode;
        this.extras = bundle;
    }

    public abstract boolean isReady();

    public abstract void deliverResult(ConnectionStatus connectionResult);

    public final void notifyFailure() {
        Object parcelable = null;
        // Status 0 reports code 8 with no intent, and only when isReady() is false; a ready
        // callback returns without touching the client. Any other status is passed through, along
        // with the "pendingIntent" extra when a bundle exists.
        if (this.statusCode == 0) {
            if (!isReady()) {
                this.client.setState(1, null);
                deliverResult(new ConnectionStatus(8, null));
                return;
            }
            return;
        }
        this.client.setState(1, null);
        Bundle bundle = this.extras;
        if (bundle != null) {
            parcelable = bundle.getParcelable("pendingIntent");
        }
        deliverResult(new ConnectionStatus(this.statusCode, (PendingIntent) parcelable));
    }

    public final void clearResult() {
        synchronized (this) {
            this.result = null;
        }
    }

    public final void cancel() {
        clearResult();
        // The result is cleared under this object's lock first. Removal then happens under the
        // listeners collection's lock; clientHolder is the same object as client.
        synchronized (this.clientHolder.listeners) {
            this.clientHolder.listeners.remove(this);
        }
    }
}
