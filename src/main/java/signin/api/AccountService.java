package signin.api;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface giving a version and the account accessor as IObjectWrapper.
 */
public interface AccountService extends IInterface {
    int getVersion();

    IObjectWrapper getAccountAccessor();
}
