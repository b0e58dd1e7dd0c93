package signin.api;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcel.AbstractParcelable;
import parcel.ChannelFlowCollector;
import parcel.TaggedCreator;

/**
 * Parcelable sign-in payload whose CREATOR is the shared TaggedCreator with tag 18.
 */
public final class SignInAccountInfo extends AbstractParcelable {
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
        // Field ids 1 to 4 must stay as written, because readers match fields by id. finishHeader
        // needs the position returned here to close this same header.
        int headerPosition = ChannelFlowCollector.beginHeader(parcel, 20293);
        ChannelFlowCollector.writeInt(parcel, 1, this.versionCode);
        ChannelFlowCollector.writeParcelable(parcel, 2, this.account, i);
        ChannelFlowCollector.writeInt(parcel, 3, this.mode);
        ChannelFlowCollector.writeParcelable(parcel, 4, this.signInAccount, i);
        ChannelFlowCollector.finishHeader(parcel, headerPosition);
    }
}
