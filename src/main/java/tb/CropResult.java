/*
 * Carries a cropped image's uri through an intent as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the single field in the same order and form.
 */
package tb;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the alternate image cropper (request 203, extra "CROP_IMAGE_EXTRA_RESULT"): the cropped
 * image's uri.
 */
public final class CropResult implements Parcelable {
    private final Uri imageUri;

    public CropResult(Uri imageUri) {
        this.imageUri = imageUri;
    }

    protected CropResult(Parcel in) {
        // Uri's class loader is passed so that the Uri can be rebuilt; a null that was written
        // reads back as null.
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public final Uri getImageUri() {
        return imageUri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(imageUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
        @Override
        public CropResult createFromParcel(Parcel in) {
            return new CropResult(in);
        }

        @Override
        public CropResult[] newArray(int size) {
            return new CropResult[size];
        }
    };
}
