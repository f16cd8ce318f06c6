/*
 * Decodes fixed-offset byte frames into LockRecord objects. Each parser first checks the frame
 * length with requireRange, so a short or null array throws IllegalArgumentException rather than
 * an index error. Single bytes are read unsigned with & 0xFF and 4-byte timestamps through
 * ByteUtils.readInt. The type 2 and type 3 parsers always convert the timestamp with TimeUtils and
 * the current offset; parseHeader converts only when isActivated, and it picks its layout from
 * byte 5.
 */
package unnamed;

public class FrameParser {

  public static LockRecord parseType3Header(byte[] nodeCode) {
    requireRange(nodeCode, 0, 10);
    byte[] readInt = new byte[4];
    // Copies timestamp bytes 6 to 9 into their own array so readInt starts at 0; the 10-byte check
    // guarantees byte 9 exists.
    System.arraycopy(nodeCode, 6, readInt, 0, readInt.length);
    int timeStamp = ByteUtils.readInt(readInt, 0);
    long rectime = TimeUtils.toLocalTime(timeStamp, TimeUtils.getTimeOffset());
    int userId = nodeCode[1] & 0xFF;
    int battery = nodeCode[4] & 0xFF;
    LockRecord lockRecord = new LockRecord(3, battery, rectime);
    lockRecord.setIndex(userId);
    lockRecord.setOriginRecordTime(timeStamp);
    lockRecord.setVersion(2);
    return lockRecord;
  }

  public static LockRecord parseType2Header(byte[] nodeCode) {
    requireRange(nodeCode, 0, 10);
    byte[] readInt = new byte[4];
    System.arraycopy(nodeCode, 6, readInt, 0, readInt.length);
    int timeStamp = ByteUtils.readInt(readInt, 0);
    long rectime = TimeUtils.toLocalTime(timeStamp, TimeUtils.getTimeOffset());
    int userId = nodeCode[1] & 0xFF;
    int battery = nodeCode[5] & 0xFF;
    int opMedia = nodeCode[3] & 0xFF;
    LockRecord lockRecord = new LockRecord(userId, battery, opMedia, rectime);
    lockRecord.setOriginRecordTime(timeStamp);
    lockRecord.setVersion(2);
    return lockRecord;
  }

  public static LockRecord parseHeader(byte[] nodeCode, boolean isActivated) {
    requireRange(nodeCode, 0, 6);
    int userId = nodeCode[5] & 0xFF;
    // When byte 5 is 3, the frame needs 15 bytes: logStatus is at bytes 6 to 9, the code mark at
    // 10 to 13 and the timestamp at 11 to 14.
    if (3 == userId) {
      requireRange(nodeCode, 0, 15);
      int timeStamp = readOptionalInt(11, nodeCode);
      long rectime = timeStamp;
      if (isActivated) {
        rectime = TimeUtils.toLocalTime(timeStamp, TimeUtils.getTimeOffset());
      }
      int logStatus = ByteUtils.readInt(nodeCode, 6);
      LockRecord lockRecord = new LockRecord(userId, logStatus, rectime);
      // The code mark is only read and stored when logStatus equals 16.
      if (logStatus == 16) {
        int codeMark = ByteUtils.readInt(nodeCode, 10);
        lockRecord.setCodeMark(codeMark);
      }
      lockRecord.setOriginRecordTime(timeStamp);
      return lockRecord;
    } else {
      // In every other case the frame needs 13 bytes, with index, battery and media in bytes 6 to
      // 8 and the timestamp in bytes 9 to 12.
      requireRange(nodeCode, 0, 13);
      int userIndex = nodeCode[6] & 0xFF;
      int battery = nodeCode[7] & 0xFF;
      int opMedia = nodeCode[8] & 0xFF;
      int timeStamp = readOptionalInt(9, nodeCode);
      long rectime = timeStamp;
      if (isActivated) {
        rectime = TimeUtils.toLocalTime(timeStamp, TimeUtils.getTimeOffset());
      }
      LockRecord lockRecord = new LockRecord(userId, userIndex, battery, opMedia, rectime);
      lockRecord.setOriginRecordTime(timeStamp);
      lockRecord.setVersion(3);
      return lockRecord;
    }
  }

  // a value of 255 is treated as unset and read as 0
  public static int readOptionalInt(int startPos, byte[] nodeCode) {
    // Throws if fewer than four bytes remain after startPos.
    requireRange(nodeCode, startPos, 4);
    byte[] readInt = new byte[4];
    System.arraycopy(nodeCode, startPos, readInt, 0, readInt.length);
    int readTime = ByteUtils.readInt(readInt, 0);
    return readTime != 255 ? readTime : 0;
  }

  private static void requireRange(byte[] nodeCode, int offset, int length) {
    // Compares nodeCode.length - offset with length instead of adding offset + length, which keeps
    // large arguments from overflowing int.
    if (nodeCode == null || offset < 0 || length < 0 || nodeCode.length - offset < length) {
      throw new IllegalArgumentException("Frame too short: need " + length + " bytes at offset " + offset
          + ", got " + (nodeCode == null ? 0 : nodeCode.length));
    }
  }
}
