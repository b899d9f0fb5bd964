/*
 * An object stored as one Bundle in ShareOpenGraphValueContainer, with its own Builder subtype
 * that ShareOpenGraphContent fills before building one.
 */
package a.e.l0.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphObject
        extends ShareOpenGraphValueContainer<ShareOpenGraphObject, ShareOpenGraphObject.Builder> {

    public static final class Builder
            extends ShareOpenGraphValueContainer.Builder<ShareOpenGraphObject, Builder> {
    }

    public static final Parcelable.Creator<ShareOpenGraphObject> CREATOR
            = new Parcelable.Creator<ShareOpenGraphObject>() {
        @Override
        public ShareOpenGraphObject createFromParcel(final Parcel in) {
            return new ShareOpenGraphObject(in);
        }

        @Override
        public ShareOpenGraphObject[] newArray(final int size) {
            return new ShareOpenGraphObject[size];
        }
    };

    public ShareOpenGraphObject(Builder builder) {
        super(builder);
    }

    /**
     * Reads only that Bundle, the single value the base writeToParcel puts in a parcel.
     */
    public ShareOpenGraphObject(Parcel in) {
        super(in);
    }
}
