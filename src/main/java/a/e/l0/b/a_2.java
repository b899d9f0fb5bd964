package a.e.l0.b;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class a_2<P extends a_2, E> implements Parcelable {

    public final Uri c;
    public final List<String> d;
    public final String e;
    public final String f;
    public final String g;
    public final b_2 h;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(c, 0);
        out.writeStringList(d);
        out.writeString(e);
        out.writeString(f);
        out.writeString(g);
        out.writeParcelable(h, 0);
    }

    public a_2(Parcel in) {
        c = in.readParcelable(Uri.class.getClassLoader());
        List<String> stringList = new ArrayList<>();
        in.readStringList(stringList);
        this.d = (stringList.size() == 0 ? null : Collections.unmodifiableList(stringList));
        e = in.readString();
        f = in.readString();
        g = in.readString();
        b_2.b_3 builder = new b_2.b_3();
        b_2 stored = in.readParcelable(b_2.class.getClassLoader());
        if (stored != null) {
            builder.a = stored.c;
        }
        this.h = new b_2(builder);
    }
}
