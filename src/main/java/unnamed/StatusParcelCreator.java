/*
 * Rebuilds a zzq from a Parcel using SafeParcelReader. It reads field headers until the parcel
 * position reaches the end value obtained at the start, and fills four locals from field numbers 1
 * to 4. Every other field number is handed to SafeParcelReader.D. The locals keep their defaults
 * of false, null, 0 and 0 when their field is absent. Note that field 3 feeds the third
 * constructor argument and field 4 the fourth.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzq;

public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean allowException = false;
        int closeReason = 0;
        String msg = null;
        int subCloseReason = 0;
        int end = SafeParcelReader.E(parcel);
        while (parcel.dataPosition() < end) {
            int i = SafeParcelReader.y(parcel);
            // Fields may arrive in any order; each number is matched independently.
            switch (SafeParcelReader.u(i)) {
                case 1:
                    allowException = SafeParcelReader.v(parcel, i);
                    break;
                case 2:
                    msg = SafeParcelReader.o(parcel, i);
                    break;
                case 3:
                    subCloseReason = SafeParcelReader.A(parcel, i);
                    break;
                case 4:
                    closeReason = SafeParcelReader.A(parcel, i);
                    break;
                default:
                    SafeParcelReader.D(parcel, i);
                    break;
            }
        }
        SafeParcelReader.t(parcel, end);
        return new zzq(allowException, msg, subCloseReason, closeReason);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as zzq so callers can cast the returned array.
        return new zzq[size];
    }
}
