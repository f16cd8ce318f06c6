/*
 * Rebuilds a MethodInvocation from a SafeParcel-encoded Parcel. It reads the object header, then
 * loops over the field headers until it reaches the payload end. Each field id from 1 to 9 goes to
 * the matching int, long or String reader, and any other id is skipped. Fields that are absent
 * keep their defaults, and the values are passed to the constructor in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Used as the end position of the payload, since the loop compares it with dataPosition
        // rather than treating it as a count.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        long firstLong = 0;
        long secondLong = 0;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        // The ninth constructor argument defaults to -1 when field 9 is absent, while the other
        // ints default to 0 and the strings to null.
        int fifthInt = -1;
        while (parcel.dataPosition() < size) {
            // The whole header is passed to each reader, and only its extracted id chooses the
            // case.
            int fieldId = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 4:
                    firstLong = SafeParcelReader.readLong(parcel, fieldId);
                    break;
                case 5:
                    secondLong = SafeParcelReader.readLong(parcel, fieldId);
                    break;
                case 6:
                    firstString = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 7:
                    secondString = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 8:
                    fourthInt = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 9:
                    fifthInt = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                default:
                    // Skipping moves past the field's payload, so parcels that carry extra fields
                    // still decode.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // Checks that reading stopped exactly at the computed end position after the loop.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new MethodInvocation(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString, secondString, fourthInt, fifthInt);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator for building typed arrays when a list of these objects is
        // unparcelled.
        return new MethodInvocation[size];
    }
}
