/*
 * Rebuilds a zac from a Parcel by reading tagged fields until the end offset that ma2.E returns.
 * Field 1 gives the first int, field 2 the string and field 3 the second int. Any other field id
 * is skipped through ma2.D, so extra fields do not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

public final class ConverterResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ma2.E(parcel);
        // Fields missing from the parcel keep these defaults of 0, null and 0.
        int firstInt = 0;
        String text = null;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = ma2.y(parcel);
            int fieldId = ma2.u(header);
            if (fieldId == 1) {
                firstInt = ma2.A(parcel, header);
            } else if (fieldId == 2) {
                text = ma2.o(parcel, header);
            } else if (fieldId != 3) {
                ma2.D(parcel, header);
            } else {
                secondInt = ma2.A(parcel, header);
            }
        }
        ma2.t(parcel, end);
        return new zac(firstInt, text, secondInt);
    }
}
