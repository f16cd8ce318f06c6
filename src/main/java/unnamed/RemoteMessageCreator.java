/*
 * Reads and writes RemoteMessage in a Parcel, where the Bundle in field id 2 is the only field
 * kept.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

public class RemoteMessageCreator implements Parcelable.Creator<RemoteMessage> {

    public RemoteMessageCreator() {
    }

    public static void writeRemoteMessage(RemoteMessage remoteMessage, Parcel out, int flags) {
        int j = SafeParcelWriter.a(out);
        // Writes a_4 as field 2, the id createFromParcel reads back.
        SafeParcelWriter.d(out, 2, remoteMessage.a_4, false);
        SafeParcelWriter.b(out, j);
    }

    @Override
    public RemoteMessage createFromParcel(Parcel in) {
        Bundle bundle = null;
        int objectEnd = SafeParcelReader.E(in);
        // Fields are read until dataPosition reaches objectEnd; id 2 supplies the Bundle and every
        // other id is passed to D.
        while (in.dataPosition() < objectEnd) {
            int position = SafeParcelReader.y(in);
            int fieldId = SafeParcelReader.u(position);
            if (fieldId != 2) {
                SafeParcelReader.D(in, position);
            } else {
                bundle = SafeParcelReader.f(in, position);
            }
        }
        SafeParcelReader.t(in, objectEnd);
        // If field 2 never appears, the message is built with a null Bundle.
        return new RemoteMessage(bundle);
    }

    @Override
    public RemoteMessage[] newArray(int size) {
        return new RemoteMessage[size];
    }
}
