package a.e.l0.b;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class d_2 implements Parcelable {

    public final Bundle c;

    public d_2(Parcel in) {
        this.c = in.readBundle();
    }
}
