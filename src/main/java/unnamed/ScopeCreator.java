/*
 * Parcelable creator that rebuilds a Scope from a parcel written as a sequence of tagged fields.
 * Field 1 is the version, field 2 is the scope string, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // p is the parcel position where this object's data ends, and the loop reads field headers
        // until it reaches that position.
        int p = ParcelReader.readObjectEnd(parcel);
        // Fields absent from the parcel keep these defaults, version 0 and a null string.
        int scopeVersion = 0;
        String scopeUrl = null;
        while (parcel.dataPosition() < p) {
            int n = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(n)) {
                case 1:
                    scopeVersion = ParcelReader.readInt(parcel, n);
                    break;
                case 2:
                    scopeUrl = ParcelReader.readString(parcel, n);
                    break;
                default:
                    ParcelReader.skipField(parcel, n);
            }
        }
        ParcelReader.ensureAtEnd(parcel, p);
        return new Scope(scopeVersion, scopeUrl);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
