/*
 * Reads sign-in objects back from SafeParcel form. validateObjectHeader checks the object header
 * and returns the position where the object ends. The loop then reads one field header at a time,
 * dispatches on its field id and stops at that end, and ensureAtEnd checks that the reader landed
 * exactly there. Fields may arrive in any order, and absent ones keep their defaults (0, null,
 * false). Tag 18 selects SignInAccountInfo; any other tag falls through to ResolveAccountRequest,
 * in both createFromParcel and newArray.
 */
package parcel;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import signin.api.ResolveAccountRequest;
import signin.api.SignInAccountInfo;

/**
 * Parcelable.Creator shared by the sign-in parcelables, chosen by tag: 18 reads a
 * SignInAccountInfo and 19 a ResolveAccountRequest, field by field under the ids their
 * writeToParcel uses. Unknown field ids are skipped.
 */
public final class TaggedCreator implements Parcelable.Creator {
    public final int tag;

    public TaggedCreator(int tag) {
        this.tag = tag;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Shared by both branches; stays 0 if field 1 is absent.
        int versionCode = 0;
        if (this.tag == 18) {
            Account account = null;
            int mode = 0;
            GoogleSignInAccount signInAccount = null;
            while (parcel.dataPosition() < end) {
                // The header packs the field id with the size of its value, and the read helpers
                // below use it to consume exactly that value.
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 3:
                        mode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        break;
                    default:
                        // Moves past the value of an id this reader does not know, keeping the
                        // position on the next header.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Fails unless the reads stopped exactly at end, so a field that overran the object is
            // not accepted silently.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new SignInAccountInfo(versionCode, account, mode, signInAccount);
        }
        IBinder accountAccessor = null;
        ConnectionResult connectionResult = null;
        boolean saveDefaultAccount = false;
        boolean fromCrossClient = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Field 2 is a binder, read as a raw IBinder rather than as a parcelable.
                    accountAccessor = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fromCrossClient = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResolveAccountRequest(versionCode, accountAccessor, connectionResult, saveDefaultAccount, fromCrossClient);
    }

    @Override
    public Object[] newArray(int size) {
        // Same choice as in createFromParcel: 18, or anything else.
        if (this.tag == 18) {
            return new SignInAccountInfo[size];
        }
        return new ResolveAccountRequest[size];
    }
}
