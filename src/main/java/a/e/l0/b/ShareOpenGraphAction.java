/*
 * An action whose only state is the Bundle held by ShareOpenGraphValueContainer. The Parcel
 * constructor just delegates, so a parcel holding one Bundle is all it needs, as the test's round
 * trip with og:type games.plays shows.
 */
package a.e.l0.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphAction
        extends ShareOpenGraphValueContainer<ShareOpenGraphAction, ShareOpenGraphValueContainer.Builder> {

    public static final Parcelable.Creator<ShareOpenGraphAction> CREATOR
            = new Parcelable.Creator<ShareOpenGraphAction>() {
        @Override
        public ShareOpenGraphAction createFromParcel(final Parcel in) {
            return new ShareOpenGraphAction(in);
        }

        @Override
        public ShareOpenGraphAction[] newArray(final int size) {
            return new ShareOpenGraphAction[size];
        }
    };

    public ShareOpenGraphAction(final Parcel in) {
        super(in);
    }
}
