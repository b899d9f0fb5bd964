/*
 * Adds a description, a title, an image link and a quote to the ShareContent values for
 * parcelling. writeToParcel calls super first and then writes these four, and the Parcel
 * constructor mirrors that through super(in), so a change to one order must be made to the other.
 */
package a.e.l0.b;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareLinkContent
        extends ShareContent<ShareLinkContent, Object> {

    public static final Parcelable.Creator<ShareLinkContent> CREATOR = new Parcelable.Creator<ShareLinkContent>() {
        public ShareLinkContent createFromParcel(Parcel in) {
            return new ShareLinkContent(in);
        }

        public ShareLinkContent[] newArray(int size) {
            return new ShareLinkContent[size];
        }
    };

    @Deprecated
    public final String contentDescription;
    @Deprecated
    public final String contentTitle;
    @Deprecated
    public final Uri imageUrl;
    public final String quote;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(contentDescription);
        out.writeString(contentTitle);
        // writeParcelable records a null as such, so a missing imageUrl reads back as null.
        out.writeParcelable(imageUrl, 0);
        out.writeString(quote);
    }

    public ShareLinkContent(Parcel in) {
        super(in);
        contentDescription = in.readString();
        contentTitle = in.readString();
        imageUrl = in.readParcelable(Uri.class.getClassLoader());
        quote = in.readString();
    }
}
