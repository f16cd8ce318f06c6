/*
 * Rebuilds a zaa object from a Parcel written in the tagged-field layout. The header check gives
 * the end offset of this object, and the loop reads one field header at a time and dispatches on
 * its id. Ids 1, 2 and 3 fill the version, status and Intent, and any other id is skipped.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

public final class AuthResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelFieldReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel with no fields yields
        // version 0, status 0 and a null Intent.
        int versionCode = 0;
        Intent intent = null;
        int statusCode = 0;
        // The loop is bounded by the end offset from the header check, not by the parcel's total
        // size, so data placed after this object is not consumed here.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(readHeader)) {
                case 1:
                    versionCode = ParcelFieldReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    statusCode = ParcelFieldReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    intent = ParcelFieldReader.readParcelable(parcel, readHeader, Intent.CREATOR);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Called with the same end offset the loop used, once every field has been read or
        // skipped.
        ParcelFieldReader.validateEnd(parcel, validateObjectHeader);
        return new zaa(versionCode, statusCode, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
