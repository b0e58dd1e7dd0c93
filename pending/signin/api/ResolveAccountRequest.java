package signin.api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionStatus;
import parcel.AbstractParcelable;
import parcel.ChannelFlowCollector;
import parcel.TaggedCreator;

/**
 * Parcelable request that carries an account accessor binder and a connection status. Its CREATOR
 * is the shared TaggedCreator with tag 19.
 */
public final class ResolveAccountRequest extends AbstractParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new TaggedCreator(19);
    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionStatus connectionResult;
    public final boolean fromCrossClient;
    public final boolean saveDefaultAccount;

    public ResolveAccountRequest(int versionCode, IBinder accountAccessor, ConnectionStatus connectionResult, boolean saveDefaultAccount, boolean fromCrossClient) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClient = fromCrossClient;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The accessor goes out as a raw binder under id 2. saveDefaultAccount takes id 4 and
        // fromCrossClient takes id 5, and readers depend on both ids.
        int headerPosition = ChannelFlowCollector.beginHeader(parcel, 20293);
        ChannelFlowCollector.writeInt(parcel, 1, this.versionCode);
        ChannelFlowCollector.writeBinder(parcel, 2, this.accountAccessor);
        ChannelFlowCollector.writeParcelable(parcel, 3, this.connectionResult, i);
        ChannelFlowCollector.writeBoolean(parcel, 4, this.saveDefaultAccount);
        ChannelFlowCollector.writeBoolean(parcel, 5, this.fromCrossClient);
        ChannelFlowCollector.finishHeader(parcel, headerPosition);
    }

    /**
     * Equality looks only at connectionResult and the accessor interfaces. versionCode and the two
     * flags are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        ObserverWrapper objectWrapper = null;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountRequest)) {
            return false;
        }
        ResolveAccountRequest resolveAccountRequest = (ResolveAccountRequest) obj;
        // connectionResult must be non-null on this side, or a NullPointerException is thrown.
        if (!this.connectionResult.equals(resolveAccountRequest.connectionResult)) {
            return false;
        }
        // Each binder becomes an interface before comparing. A local ObserverWrapper is used as
        // is, and any other binder is wrapped in a new AccountAccessorProxy.
        IBinder iBinder = this.accountAccessor;
        ObserverWrapper ibinder;
        if (iBinder == null) {
            ibinder = null;
        } else {
            // reading the static field makes sure the class is initialised
            int i = StickerTextView.stubVersion;
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            ibinder = localInterface instanceof ObserverWrapper ? (ObserverWrapper) localInterface : new AccountAccessorProxy(iBinder);
        }
        // The other request gets the same conversion. A null binder stays null on either side.
        IBinder iBinder2 = resolveAccountRequest.accountAccessor;
        if (iBinder2 != null) {
            int i = StickerTextView.stubVersion;
            IInterface iInterfaceQueryLocalInterface = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterfaceQueryLocalInterface instanceof ObserverWrapper) {
                objectWrapper = (ObserverWrapper) iInterfaceQueryLocalInterface;
            } else {
                objectWrapper = new AccountAccessorProxy(iBinder2);
            }
        }
        return ChannelFlowCollector.equalObjects(ibinder, objectWrapper);
    }
}
