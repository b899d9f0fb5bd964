package a.e.l0.b;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {

    public static final Parcelable.Creator<b_2> CREATOR
            = new Parcelable.Creator<b_2>() {
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in);
        }

        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    public final String c;

    public b_2(b_3 builder) {
        this.c = builder.a;
    }

    public b_2(Parcel in) {
        this.c = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(c);
    }

    public static class b_3 {
        public String a;
    }
}
