/*
 * Wraps one hashtag string, built either from a Builder or from a Parcel; that string is the only
 * value it writes to and reads from a Parcel.
 */
package a.e.l0.b;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareHashtag implements Parcelable {

    public static final Parcelable.Creator<ShareHashtag> CREATOR
            = new Parcelable.Creator<ShareHashtag>() {
        public ShareHashtag createFromParcel(Parcel in) {
            return new ShareHashtag(in);
        }

        public ShareHashtag[] newArray(int size) {
            return new ShareHashtag[size];
        }
    };

    public final String hashtag;

    public ShareHashtag(Builder builder) {
        this.hashtag = builder.hashtag;
    }

    public ShareHashtag(Parcel in) {
        this.hashtag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(hashtag);
    }

    /**
     * The Builder does no checking, so null or any text passes straight into hashtag.
     */
    public static class Builder {
        public String hashtag;
    }
}
