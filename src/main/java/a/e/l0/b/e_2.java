package a.e.l0.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class e_2
        extends h<e_2, e_2.b_2> {

    public static final class b_2
            extends h.a_2<e_2, b_2> {
    }

    public static final Parcelable.Creator<e_2> CREATOR
            = new Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(final Parcel in) {
            return new e_2(in);
        }

        @Override
        public e_2[] newArray(final int size) {
            return new e_2[size];
        }
    };

    public e_2(b_2 builder) {
        super(builder);
    }

    public e_2(Parcel in) {
        super(in);
    }
}
