package signin.api;

import android.os.IInterface;

import app.wrapper.ObjectWrapper;

/**
 * Binder interface giving a version and the account accessor as ObjectWrapper.
 */
public interface AccountService extends IInterface {
    int getVersion();

    ObjectWrapper getAccountAccessor();
}
