package a.e.l0.b;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class f_2
        extends
        a_2<f_2, Object> {

    public static final Parcelable.Creator<f_2> CREATOR = new Parcelable.Creator<f_2>() {
        @Override
        public f_2 createFromParcel(final Parcel in) {
            return new f_2(in);
        }

        @Override
        public f_2[] newArray(final int size) {
            return new f_2[size];
        }
    };

    public final e_2 i;
    public final String j;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(i, 0);
        out.writeString(j);
    }

    public f_2(final Parcel in) {
        super(in);
        final e_2.b_2 builder = new e_2.b_2();
        final e_2 stored = in.readParcelable(
                e_2.class.getClassLoader());
        if (stored != null) {
            builder
                    .a.putAll((Bundle) stored.c.clone());
            final String type = stored.c.getString("og:type");
            builder.a.putString("og:type", type);
        }
        i = new e_2(builder);
        j = in.readString();
    }
}
