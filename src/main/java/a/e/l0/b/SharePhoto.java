/*
 * Parcels a photo as the ShareMedia Bundle, then a bitmap, an image link, a user-generated flag
 * and a caption, in that order. writeToParcel writes the Bundle itself, first, because the
 * ShareMedia constructor reads it before this class reads anything.
 */
package a.e.l0.b;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class SharePhoto extends ShareMedia {

    public static final Parcelable.Creator<SharePhoto> CREATOR = new Parcelable.Creator<SharePhoto>() {
        public SharePhoto createFromParcel(Parcel in) {
            return new SharePhoto(in);
        }

        public SharePhoto[] newArray(int size) {
            return new SharePhoto[size];
        }
    };

    public final Bitmap bitmap;
    public final Uri imageUrl;
    public final boolean userGenerated;
    public final String caption;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(bundle);
        out.writeParcelable(bitmap, 0);
        out.writeParcelable(imageUrl, 0);
        // The flag takes one byte, 1 or 0; reading treats any nonzero byte as true.
        out.writeByte((byte) (userGenerated ? 1 : 0));
        out.writeString(caption);
    }

    public SharePhoto(Parcel in) {
        super(in);
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        imageUrl = in.readParcelable(Uri.class.getClassLoader());
        userGenerated = in.readByte() != 0;
        caption = in.readString();
    }
}
