/*
 * A safe-parcelable carrying a version, an Account, an int mode and a GoogleSignInAccount. It is
 * recreated through TaggedCreator(18) and written as four numbered fields.
 */
package signin.api;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.TaggedCreator;

public final class SignInAccountInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccountInfo> CREATOR = new TaggedCreator(18);
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int mode;
    public final int versionCode;

    public SignInAccountInfo(int versionCode, Account account, int mode, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.mode = mode;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids 1 to 4 are versionCode, account, mode and signInAccount. The header position lets
        // finishObjectHeader record the size, and a null account or sign-in account is skipped
        // because writeNull is false.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, i, false);
        SafeParcelWriter.writeInt(parcel, 3, this.mode);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
