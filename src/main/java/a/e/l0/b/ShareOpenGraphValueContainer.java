/*
 * Keeps all of a container's data in one Bundle, which is the only thing it writes to and reads
 * from a Parcel; ShareOpenGraphObject and ShareOpenGraphAction declare no fields of their own.
 */
package a.e.l0.b;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareOpenGraphValueContainer<
        P extends ShareOpenGraphValueContainer,
        E extends ShareOpenGraphValueContainer.Builder>
        implements Parcelable {

    public abstract static class Builder<P extends ShareOpenGraphValueContainer, E extends Builder> {

        public Bundle bundle = new Bundle();
    }

    public final Bundle bundle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeBundle(bundle);
    }

    public ShareOpenGraphValueContainer(Builder<P, E> builder) {
        // Bundle.clone is a shallow copy, so later puts on the builder's Bundle don't change this
        // object.
        this.bundle = (Bundle) builder.bundle.clone();
    }

    public ShareOpenGraphValueContainer(final Parcel in) {
        this.bundle = in.readBundle(Builder.class.getClassLoader());
    }
}
