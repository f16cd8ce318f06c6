/*
 * Parcelable.Creator that rebuilds a WakeLockEvent from a Parcel. It takes an end position from
 * SafeParcelReader.E and reads one header at a time until the parcel position reaches it. Each
 * header is routed by the case number that SafeParcelReader.u returns for it, and the value is
 * stored in a local. All the locals are then passed to the WakeLockEvent constructor, and newArray
 * supplies typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int validateObjectHeader = SafeParcelReader.E(in);
      // Each local starts at zero, null or false, and any field the parcel does not contain passes
      // that starting value to the constructor.
      int timeout = 0;
      long timeMillis = 0L;
      int eventType = 0;
      String tag = null;
      int threadID = 0;
      ArrayList<String> logEventArgs = null;
      String hostPackage = null;
      long sequence = 0L;
      int logWorkSourceAction = 0;
      String pktName = null;
      String apiPackage = null;
      String overrideBlacklistStr = null;
      float wakeLockData = 0.0f;
      long nanoTime = 0L;
      String logUtf8Strings = null;
      boolean overrideBlacklist = false;

      while(in.dataPosition() < validateObjectHeader) {
         int header = SafeParcelReader.y(in);
         switch(SafeParcelReader.u(header)) {
         case 1:
            timeout = SafeParcelReader.A(in, header);
            break;
         case 2:
            timeMillis = SafeParcelReader.B(in, header);
            break;
         case 4:
            tag = SafeParcelReader.o(in, header);
            break;
         case 5:
            threadID = SafeParcelReader.A(in, header);
            break;
         case 6:
            logEventArgs = SafeParcelReader.q(in, header);
            break;
         case 8:
            sequence = SafeParcelReader.B(in, header);
            break;
         case 10:
            pktName = SafeParcelReader.o(in, header);
            break;
         case 11:
            eventType = SafeParcelReader.A(in, header);
            break;
         case 12:
            hostPackage = SafeParcelReader.o(in, header);
            break;
         case 13:
            apiPackage = SafeParcelReader.o(in, header);
            break;
         case 14:
            logWorkSourceAction = SafeParcelReader.A(in, header);
            break;
         case 15:
            wakeLockData = SafeParcelReader.x(in, header);
            break;
         case 16:
            nanoTime = SafeParcelReader.B(in, header);
            break;
         case 17:
            logUtf8Strings = SafeParcelReader.o(in, header);
            break;
         case 18:
            overrideBlacklist = SafeParcelReader.v(in, header);
            break;
         // Any case number not listed, such as 3, 7 or 9, has no local and is handed to
         // SafeParcelReader.D.
         default:
            SafeParcelReader.D(in, header);
         }
      }

      SafeParcelReader.t(in, validateObjectHeader);
      // Constructor order differs from case order. For example, eventType from case 11 is the
      // third argument, and sequence from case 8 comes after hostPackage from case 12.
      return new WakeLockEvent(timeout,
              timeMillis, eventType, tag, threadID, logEventArgs, hostPackage,
              sequence, logWorkSourceAction, pktName,
              apiPackage, wakeLockData, nanoTime, logUtf8Strings, overrideBlacklist);
   }

   @Override
   public final Object[] newArray(int size) {
      return new WakeLockEvent[size];
   }

}
