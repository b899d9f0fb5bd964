/*
 * Base for media whose parcel starts with a Bundle; SharePhoto writes it first.
 */
package a.e.l0.b;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareMedia implements Parcelable {

    public final Bundle bundle;

    public ShareMedia(Parcel in) {
        this.bundle = in.readBundle();
    }
}
