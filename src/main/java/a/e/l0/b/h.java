package a.e.l0.b;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class h<
        P extends h,
        E extends h.a_2>
        implements Parcelable {

    public abstract static class a_2<P extends h, E extends a_2> {

        public Bundle a = new Bundle();
    }

    public final Bundle c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeBundle(c);
    }

    public h(a_2<P, E> builder) {
        this.c = (Bundle) builder.a.clone();
    }

    public h(final Parcel in) {
        this.c = in.readBundle(a_2.class.getClassLoader());
    }
}
