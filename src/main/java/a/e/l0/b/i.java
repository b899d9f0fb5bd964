package a.e.l0.b;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class i extends d_2 {

    public static final Parcelable.Creator<i> CREATOR = new Parcelable.Creator<i>() {
        public i createFromParcel(Parcel in) {
            return new i(in);
        }

        public i[] newArray(int size) {
            return new i[size];
        }
    };

    public final Bitmap d;
    public final Uri e;
    public final boolean f;
    public final String g;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(c);
        out.writeParcelable(d, 0);
        out.writeParcelable(e, 0);
        out.writeByte((byte) (f ? 1 : 0));
        out.writeString(g);
    }

    public i(Parcel in) {
        super(in);
        d = in.readParcelable(Bitmap.class.getClassLoader());
        e = in.readParcelable(Uri.class.getClassLoader());
        f = in.readByte() != 0;
        g = in.readString();
    }
}
