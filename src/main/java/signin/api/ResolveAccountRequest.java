/*
 * A safe-parcelable request holding a version, an account accessor binder, a ConnectionResult and
 * two flags. writeToParcel lays these out as numbered fields. equals compares only the
 * ConnectionResult and the accessor, not the version or the flags.
 */
package signin.api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.TaggedCreator;

public final class ResolveAccountRequest extends AbstractSafeParcelable {
    /**
     * Parcels are rebuilt through TaggedCreator(19), so reading must agree with the field ids
     * written in writeToParcel.
     */
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new TaggedCreator(19);
    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean fromCrossClient;
    public final boolean saveDefaultAccount;

    /**
     * saveDefaultAccount comes before fromCrossClient here, the reverse of the field declarations,
     * so callers must pass the flags in this order.
     */
    public ResolveAccountRequest(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClient) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClient = fromCrossClient;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the position that finishObjectHeader uses to record the
        // object's total size, so every field write must sit between them. Ids 1 to 5 form the
        // layout, and with writeNull false a null binder or ConnectionResult is left out.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeIBinder(parcel, 2, this.accountAccessor, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, i, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.saveDefaultAccount);
        SafeParcelWriter.writeBoolean(parcel, 5, this.fromCrossClient);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final boolean equals(Object obj) {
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
        // connectionResult is dereferenced first, so this object must hold a non-null one.
        // Differing results return false before any binder conversion.
        if (!this.connectionResult.equals(resolveAccountRequest.connectionResult)) {
            return false;
        }
        // Each binder becomes an interface before comparing: a local IAccountAccessor is used as
        // is, and any other binder is wrapped in the accessor proxy (IAccountAccessor.Stub
        // does both). A null binder stays null on either side.
        IAccountAccessor ibinder = this.accountAccessor == null ? null : IAccountAccessor.Stub.asInterface(this.accountAccessor);
        IAccountAccessor objectWrapper = resolveAccountRequest.accountAccessor == null ? null : IAccountAccessor.Stub.asInterface(resolveAccountRequest.accountAccessor);
        return Objects.equal(ibinder, objectWrapper);
    }
}
