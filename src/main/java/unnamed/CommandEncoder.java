/*
 * Builds byte frames for lock commands. Most public encoders fill a fixed-size or computed payload
 * and hand it, together with the key, to PacketBuilder for framing. encodePasswordConfig instead
 * returns its raw 32-byte buffer unframed. Shared helpers turn ints into little-endian bytes, turn
 * weekday flag arrays into a bit mask, and turn millisecond times into seconds.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class CommandEncoder {
   public static byte[] encodeCommandWithValue(int command, int value, byte[] key) {
      byte[] payload = new byte[16];
      // Only the low eight bits of value are kept, so 258 is sent as 2, and the other 15 payload
      // bytes stay zero.
      payload[0] = (byte)value;
      return PacketBuilder.buildFrame((byte)command, payload, key);
   }

   public static byte[] encodePasswordList(PasswordUsage info, byte[] key) {
      // The size is one count byte, plus two header bytes per map entry, plus pwdCount id bytes.
      // For example, two types with 3 and 1 ids and a pwdCount of 4 give 1 + 4 + 4 = 9. If the
      // lists hold more ids than pwdCount, put throws BufferOverflowException.
      ByteBuffer buffer = ByteBuffer.allocate(info.pwdMap.size() * 2 + info.pwdCount + 1);
      buffer.put((byte)info.pwdMap.size());
      // Entries are written in the map's iteration order, so the byte layout depends on the Map
      // implementation.
      for (Map.Entry<Integer, List<Integer>> entry : info.pwdMap.entrySet()) {
         int type = entry.getKey().intValue();
         List<Integer> ids = entry.getValue();
         buffer.put((byte)type);
         buffer.put((byte)ids.size());
         for (Integer id : ids) {
            buffer.put(id.byteValue());
         }
      }
      return PacketBuilder.buildRawFrame(buffer.array(), key);
   }

   public static byte[] encodePasswordOperation(PasswordUsage info, byte[] key) {
      byte[] payload = new byte[16];
      payload[0] = 2;
      payload[1] = (byte)info.pwdType;
      payload[2] = (byte)info.pwdId;
      return PacketBuilder.buildFrame((byte)28, payload, key);
   }

   public static byte[] encodeIntLittleEndian(int value) {
      // Least significant byte first, so 0x12345678 becomes 0x78, 0x56, 0x34, 0x12.
      return new byte[]{(byte)(value & 255), (byte)(value >> 8 & 255), (byte)(value >> 16 & 255), (byte)(value >> 24 & 255)};
   }

   public static byte[] encodePasswordConfig(PasswordSchedule schedule) {
      // The fixed fields take 16 bytes, so a type-1 password of up to 16 UTF-8 bytes fits, and a
      // longer one throws BufferOverflowException. Unused trailing bytes stay zero and are part of
      // the returned array.
      ByteBuffer buffer = ByteBuffer.allocate(32);
      buffer.put((byte)schedule.pwdType);
      buffer.put((byte)schedule.pwdId);
      buffer.put((byte)schedule.pwdPolicyType);
      buffer.put((byte)schedule.pwdLength);
      // The password text is written only for type 1, and other types carry just the pwdLength
      // byte.
      if (schedule.pwdType == 1) {
         buffer.put(schedule.pwd.getBytes(StandardCharsets.UTF_8));
      }

      buffer.put((byte)schedule.scheduleType);
      buffer.put((byte)schedule.scheduleId);
      // A non-null week takes precedence over the weekBits array.
      if (schedule.week != null) {
         buffer.put((byte)schedule.week.value);
      } else {
         buffer.put((byte)encodeWeekBits(schedule.weekBits));
      }

      buffer.put(encodeIntLittleEndian(schedule.startTime));
      buffer.put(encodeIntLittleEndian(schedule.endTime));
      buffer.put((byte)schedule.usageTimes);
      return buffer.array();
   }

   public static int encodeWeekBits(int[] weekBits) {
      if (weekBits != null && weekBits.length != 0) {
         int mask = 0;

         for(int i = 0; i < weekBits.length; ++i) {
            // Entry i is shifted to bit i and added, so {1, 0, 1} gives 1 + 4 = 5. An entry other
            // than 0 or 1 adds its shifted value as it is.
            mask += weekBits[i] << i;
         }

         return mask;
      } else {
         return 0;
      }
   }

   public static byte[] encodeUserOption(boolean optionFirst, UserSetResponse user, byte[] key) {
      ByteBuffer buffer = ByteBuffer.allocate(16);
      // optionFirst selects both the field order and the command byte: option then user id under
      // 82, or user id then option under 81.
      if (optionFirst) {
         buffer.put((byte)user.option);
         buffer.put(HexUtil.userIdToBytes(user.userId));
         return PacketBuilder.buildFrame((byte)82, buffer.array(), key);
      }
      buffer.put(HexUtil.userIdToBytes(user.userId));
      buffer.put((byte)user.option);
      return PacketBuilder.buildFrame((byte)81, buffer.array(), key);
   }

   public static byte[] encodeUserConfig(UserSetResponse user, byte[] key) {
      // Bytes of the 64-byte buffer that are never written stay zero and are framed with the rest.
      ByteBuffer buffer = ByteBuffer.allocate(64);
      buffer.put((byte)user.option);
      buffer.put(HexUtil.userIdToBytes(user.userId));
      buffer.put((byte)user.userType);
      buffer.put(HexUtil.timeToBytes(user.userStartTime));
      buffer.put(HexUtil.timeToBytes(user.userEndTime));
      buffer.put((byte)user.codeNumber);
      buffer.put((byte)user.codeType);
      buffer.put((byte)user.codeId);
      // The name is sent as a length byte followed by its UTF-8 bytes, and a null or empty name
      // writes only a zero length byte.
      if (!TextUtils.isEmpty(user.userName)) {
         byte[] nameBytes = user.userName.getBytes(StandardCharsets.UTF_8);
         buffer.put((byte)nameBytes.length);
         buffer.put(nameBytes);
      } else {
         buffer.put((byte)0);
      }
      return PacketBuilder.buildFrame((byte)80, buffer.array(), key);
   }

   public static byte[] encodeSetPassword(int type, String password, int startTime, int endTime, int timeOffset, byte[] key) {
      String digits = password;
      // A null or empty password becomes an empty string, so length is 0 and the digit copy is
      // skipped.
      if (TextUtils.isEmpty(password)) {
         digits = "";
      }

      int length = digits.length();
      byte[] payload = new byte[32];
      payload[0] = 1;
      payload[1] = 1;
      payload[2] = (byte)type;
      payload[3] = (byte)length;
      if (length > 0) {
         byte[] digitBytes = new byte[length];

         // each digit is sent as its ASCII character
         for(int i = 0; i < length; ++i) {
            int next = i + 1;
            // Every character must be a single decimal digit, otherwise parseInt throws
            // NumberFormatException.
            digitBytes[i] = (byte)(Integer.parseInt(digits.substring(i, next)) + 48);
         }

         System.arraycopy(digitBytes, 0, payload, 4, digits.length());
      }

      // After the digits come a zero byte at 4+length, the start time at 5+length and the end time
      // at 9+length. For example, a 6-digit password puts them at 10, 11 and 15.
      payload[length + 4] = 0;
      // The sum is computed in int arithmetic and then widened, so it wraps on overflow before
      // toSeconds sees it, and the offset must be in the same unit as the times.
      int startSeconds = toSeconds((long)(startTime + timeOffset));
      int endSeconds = toSeconds((long)(endTime + timeOffset));
      byte[] startBytes = HexUtil.intToBytes(startSeconds);
      byte[] endBytes = HexUtil.intToBytes(endSeconds);
      int startOffset = length + 5;
      int startLength = startBytes.length;
      int endOffset = length + 9;
      System.arraycopy(startBytes, 0, payload, startOffset, startLength);
      System.arraycopy(endBytes, 0, payload, endOffset, endBytes.length);
      return PacketBuilder.buildFrame((byte)54, payload, key);
   }

   public static byte[] encodeSetSchedule(int type, String password, int[] weekBits, int startTime, int endTime, byte[] key) {
      String digits = password;
      if (TextUtils.isEmpty(password)) {
         digits = "";
      }

      int length = digits.length();
      byte[] payload = new byte[32];
      payload[0] = 1;
      // This second byte (5 rather than 1) is the first of two differences from
      // encodeSetPassword's payload.
      payload[1] = 5;
      payload[2] = (byte)type;
      payload[3] = (byte)length;
      if (length > 0) {
         byte[] digitBytes = new byte[length];

         // each digit is sent as its ASCII character
         for(int i = 0; i < length; ++i) {
            int next = i + 1;
            digitBytes[i] = (byte)(Integer.parseInt(digits.substring(i, next)) + 48);
         }

         System.arraycopy(digitBytes, 0, payload, 4, digits.length());
      }

      // The weekday mask fills the byte that encodeSetPassword leaves zero, and the times are
      // written raw and little-endian, with no offset and no seconds conversion.
      payload[length + 4] = (byte)encodeWeekBits(weekBits);
      byte[] startBytes = encodeIntLittleEndian(startTime);
      byte[] endBytes = encodeIntLittleEndian(endTime);
      int startOffset = length + 5;
      int startLength = startBytes.length;
      int endOffset = length + 9;
      System.arraycopy(startBytes, 0, payload, startOffset, startLength);
      System.arraycopy(endBytes, 0, payload, endOffset, endBytes.length);
      return PacketBuilder.buildFrame((byte)54, payload, key);
   }

   // values with more than ten digits are taken as milliseconds
   public static int toSeconds(long time) {
      // 1700000000000 has 13 digits and becomes 1700000000, while 1700000000 has 10 digits and
      // passes through unchanged. For a negative value, the minus sign counts toward the length.
      return String.valueOf(time).length() > 10 ? (int)(time / 1000L) : (int)time;
   }
}
