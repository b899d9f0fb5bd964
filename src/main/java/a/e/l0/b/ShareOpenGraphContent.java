/*
 * Carries an object and a preview property name after the ShareContent values. writeToParcel
 * writes the object and then the name, and the Parcel constructor reads them in that order. The
 * object read back is not kept as it is: its entries are cloned into a fresh Builder, and a new
 * ShareOpenGraphObject is built from that.
 */
package a.e.l0.b;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphContent
        extends
        ShareContent<ShareOpenGraphContent, Object> {

    public static final Parcelable.Creator<ShareOpenGraphContent> CREATOR = new Parcelable.Creator<ShareOpenGraphContent>() {
        @Override
        public ShareOpenGraphContent createFromParcel(final Parcel in) {
            return new ShareOpenGraphContent(in);
        }

        @Override
        public ShareOpenGraphContent[] newArray(final int size) {
            return new ShareOpenGraphContent[size];
        }
    };

    public final ShareOpenGraphObject openGraphObject;
    public final String previewPropertyName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(openGraphObject, 0);
        out.writeString(previewPropertyName);
    }

    public ShareOpenGraphContent(final Parcel in) {
        super(in);
        final ShareOpenGraphObject.Builder builder = new ShareOpenGraphObject.Builder();
        final ShareOpenGraphObject stored = in.readParcelable(
                ShareOpenGraphObject.class.getClassLoader());
        // With no object in the parcel the builder stays empty, so openGraphObject still exists
        // and holds an empty Bundle.
        if (stored != null) {
            builder
                    .bundle.putAll((Bundle) stored.bundle.clone());
            final String type = stored.bundle.getString("og:type");
            builder.bundle.putString("og:type", type);
        }
        openGraphObject = new ShareOpenGraphObject(builder);
        previewPropertyName = in.readString();
    }
}
