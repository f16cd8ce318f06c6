/*
 * Builds a zaa from a parcel by reading headers in a loop while the parcel position is below the
 * end value from SafeParcelReader.E. Each header's field id picks what is read. After the loop the
 * end value goes to SafeParcelReader.t before the int and converter are passed to the zaa
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.E(parcel);
        int i = 0;
        StringToIntConverter stringToIntConverter = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.y(parcel);
            int fieldId = SafeParcelReader.u(header);
            // Id 1 fills the int and id 2 the StringToIntConverter through its CREATOR. Any other
            // id is handed to SafeParcelReader.D. A field that never appears keeps 0 or null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.D(parcel, header);
                } else {
                    stringToIntConverter = SafeParcelReader.n(parcel, header, StringToIntConverter.CREATOR);
                }
            } else {
                i = SafeParcelReader.A(parcel, header);
            }
        }
        SafeParcelReader.t(parcel, end);
        return new zaa(i, stringToIntConverter);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array uses zaa as its element type, matching the objects createFromParcel returns.
        return new zaa[i];
    }
}
