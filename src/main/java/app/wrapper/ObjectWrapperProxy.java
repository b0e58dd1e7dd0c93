package app.wrapper;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;

/**
 * Wraps an IBinder under the IObjectWrapper interface descriptor (zza is Play services' binder
 * proxy base).
 */
public final class ObjectWrapperProxy extends zza implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
