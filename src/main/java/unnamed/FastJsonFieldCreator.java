/*
 * Rebuilds a zam from a safe-parcelable Parcel by reading its version code, name and nested
 * FastJsonResponse.Field, and creates typed zam arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.zam;

public final class FastJsonFieldCreator implements Parcelable.Creator {

  @Override public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String name = null;
    FastJsonResponse.Field field = null;
    int versionCode = 0;
    // Reads field headers until the end offset given by the object header. Ids 1, 2 and 3 fill the
    // version, name and field, and any other id is skipped, so unknown fields are tolerated.
    while (in.dataPosition() < end) {
      int parcelType = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(parcelType)) {
        case 1:
          versionCode = SafeParcelReader.readInt(in, parcelType);
          break;
        case 2:
          name = SafeParcelReader.createString(in, parcelType);
          break;
        case 3:
          field =
              SafeParcelReader.createParcelable(in, parcelType, FastJsonResponse.Field.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, parcelType);
      }
    }
    // Checks that reading stopped exactly at the object's end before the result is built.
    SafeParcelReader.ensureAtEnd(in, end);
    return new zam(versionCode, name, field);

  }

  @Override public final Object[] newArray(int size) {
    return new zam[size];
  }
}
