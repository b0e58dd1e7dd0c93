package app.wrapper;

import android.os.IBinder;

import ipc.BaseProxy;

/**
 * Wraps an IBinder under the IObjectWrapper interface descriptor.
 */
public final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }
}
