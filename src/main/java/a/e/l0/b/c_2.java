package a.e.l0.b;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class c_2
        extends a_2<c_2, Object> {

    public static final Parcelable.Creator<c_2> CREATOR = new Parcelable.Creator<c_2>() {
        public c_2 createFromParcel(Parcel in) {
            return new c_2(in);
        }

        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };

    @Deprecated
    public final String i;
    @Deprecated
    public final String j;
    @Deprecated
    public final Uri k;
    public final String l;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(i);
        out.writeString(j);
        out.writeParcelable(k, 0);
        out.writeString(l);
    }

    public c_2(Parcel in) {
        super(in);
        i = in.readString();
        j = in.readString();
        k = in.readParcelable(Uri.class.getClassLoader());
        l = in.readString();
    }
}
