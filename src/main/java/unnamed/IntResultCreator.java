/*
 * Rebuilds a zzaj from a Parcel that holds one int under field id 1. Every other field id is
 * skipped up to the end offset, and the value stays 0 when field 1 is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzaj;

public final class IntResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ma2.E(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ma2.y(parcel);
            if (ma2.u(header) != 1) {
                ma2.D(parcel, header);
            } else {
                value = ma2.A(parcel, header);
            }
        }
        ma2.t(parcel, end);
        return new zzaj(value);
    }
}
