/*
 * Holds the values that ShareLinkContent and ShareOpenGraphContent have in common (a link, people
 * ids, place, page, ref and a hashtag) and moves them through a Parcel. writeToParcel and the
 * Parcel constructor use one fixed order, and subclasses write and read their own values only
 * after these six.
 */
package a.e.l0.b;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ShareContent<P extends ShareContent, E> implements Parcelable {

    public final Uri contentUrl;
    public final List<String> peopleIds;
    public final String placeId;
    public final String pageId;
    public final String ref;
    public final ShareHashtag shareHashtag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(contentUrl, 0);
        out.writeStringList(peopleIds);
        out.writeString(placeId);
        out.writeString(pageId);
        out.writeString(ref);
        out.writeParcelable(shareHashtag, 0);
    }

    public ShareContent(Parcel in) {
        contentUrl = in.readParcelable(Uri.class.getClassLoader());
        List<String> stringList = new ArrayList<>();
        in.readStringList(stringList);
        // When null was written, readStringList leaves the list empty, so both null and an empty
        // list come back as a null peopleIds; any other list is wrapped read-only.
        this.peopleIds = (stringList.size() == 0 ? null : Collections.unmodifiableList(stringList));
        placeId = in.readString();
        pageId = in.readString();
        ref = in.readString();
        // After a read, shareHashtag is never null: a null in the parcel gives a ShareHashtag
        // whose hashtag is null.
        ShareHashtag.Builder builder = new ShareHashtag.Builder();
        ShareHashtag stored = in.readParcelable(ShareHashtag.class.getClassLoader());
        if (stored != null) {
            builder.hashtag = stored.hashtag;
        }
        this.shareHashtag = new ShareHashtag(builder);
    }
}
