/*
 * Rebuilds a zat object from a Parcel in the safe-parcel layout. It reads the object header to
 * find where the object ends, then walks the field headers one by one, dispatching on field id.
 * Ids 1 to 4 fill locals, and any other id is skipped.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;

public final class AccountResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object; the loop and the final check both
        // depend on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int sessionId = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId == 2) {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                } else if (fieldId == 3) {
                    sessionId = SafeParcelReader.readInt(parcel, header);
                } else if (fieldId != 4) {
                    // Skipping by the header's size moves the position to the next field header,
                    // so an unknown id does not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at end. A field that never appeared keeps its
        // default of 0 or null in the constructor call below.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zat(versionCode, account, sessionId, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zat[size];
    }
}
