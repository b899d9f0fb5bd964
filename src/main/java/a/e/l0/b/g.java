package a.e.l0.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class g
        extends h<g, h.a_2> {

    public static final Parcelable.Creator<g> CREATOR
            = new Parcelable.Creator<g>() {
        @Override
        public g createFromParcel(final Parcel in) {
            return new g(in);
        }

        @Override
        public g[] newArray(final int size) {
            return new g[size];
        }
    };

    public g(final Parcel in) {
        super(in);
    }
}
