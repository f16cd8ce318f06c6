/*
 * Builds request frames for a BLE device and parses its replies, with one static method per
 * request. Each request method takes the session key from the connection's credentials and wraps
 * the built frame in a BlePacket. It then registers an anonymous RequestTask, whose execute parses
 * the reply payload into a result object for the callback, and only after that hands the packet to
 * subscribe or subscribeTopic. requestSyncRecords is the multi-frame exchange: it accumulates
 * records across replies until a final index, an empty-status reply or a timer ends it.
 * buildCommandPacket and decryptPayload are the shared frame and payload helpers.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class DeviceCommands {

   /**
    * Collects record frames into one SegmentList and hands it to the callback in one of three
    * cases: on a status-139 reply, when a frame's index is the last of a page or of all records,
    * or when the Timer built with 1500 ms fires.
    */
   public static void requestSyncRecords(ClientConnection connection, CommandSpec spec, ResultCallback<SegmentList> callback) {
      byte[] secretKey = connection.getSessionInfo().getCredentials().getKey();
      BlePacket reqPkt = new BlePacket(buildCommandPacket(spec, secretKey));
      connection.addListener(new RequestTask<SegmentList>(reqPkt.getCommand(), -1, callback.timeoutMillis, false, callback) {
         public final SegmentList segmentList;
         public Timer timer;
         public final boolean encrypted;

         {
            this.segmentList = new SegmentList(this.cmd, 0, new ArrayList<>());
            // Read once when the task is created; this flag decides how parseHeader decodes the
            // generic record frames.
            this.encrypted = connection.getSessionInfo().isEncrypted();
         }

         @Override
         public void execute(BlePacket response, ResultCallback<SegmentList> callback) {
            // A valid reply with status2 139 ends the exchange at once with an empty list and
            // status 139.
            if (response.isValid() && response.getStatus2() == 139) {
               this.segmentList.status = 139;
               this.segmentList.segments = new ArrayList<>();
               BleLog.error("syncRecord, empty");
               connection.removeListener(this);
               if (callback != null) {
                  callback.onResult(segmentList);
               }
               return;
            }

            byte[] data = response.getPayload();
            // Command 4 and 20 replies start with a one-byte total and a one-byte index, while
            // other commands use two unsigned 16-bit values. Payloads shorter than that 2- or
            // 4-byte header are dropped without ending the exchange.
            int headerLength = (response.getCommand() == 4 || response.getCommand() == 20) ? 2 : 4;
            if (data == null || data.length < headerLength) {
               return;
            }
            int total;
            int i;
            LockRecord lockRecord;
            if (response.getCommand() == 4) {
               total = data[0] & 255;
               i = data[1] & 255;
               lockRecord = FrameParser.parseType2Header(data);
            } else if (response.getCommand() == 20) {
               total = data[0] & 255;
               i = data[1] & 255;
               lockRecord = FrameParser.parseType3Header(data);
            } else {
               total = ByteArrayHelper.toUnsignedShort(data[0], data[1]);
               i = ByteArrayHelper.toUnsignedShort(data[2], data[3]);
               lockRecord = FrameParser.parseHeader(data, this.encrypted);
            }

            this.segmentList.status = 0;
            // segmentIndex receives the reported total, not this frame's index.
            this.segmentList.segmentIndex = total;
            this.segmentList.segments.add(lockRecord);
            if (BleLog.enabled) {
               // The logged page count is the total divided by 20, rounded up, so 45 records give
               // 3 pages.
               BleLog.debug("index=" + i + " total=" + total + " page=" + (int)Math.ceil(1.0D * (double)total / 20.0D) + " " + ByteArrayHelper.bytesToHex(data));
            }

            // The timer is created on the first data frame only and started again on every frame.
            // If it fires, the listener is removed and whatever has been collected is delivered.
            if (this.timer == null) {
               TimedCommand self = this;
               this.timer = new Timer(connection.getStatus(), 1500L) {
                  @Override
                  public void onTimeout() {
                     connection.removeListener(self);
                     BleLog.info("syncRecord onTimeout, list size " + segmentList.segments.size());
                     if (callback != null) {
                        callback.onResult(segmentList);
                     }

                  }
               };
            }

            this.timer.start();
            // Indexes are zero-based: with total 5, the frame with index 4 completes the exchange.
            // With secondParam 20, the frame with index 19 completes a page even if more records
            // exist.
            if (i == spec.secondParam - 1 || i == total - 1) {
               if (this.timer != null) {
                  this.timer.cancel();
               }

               connection.removeListener(this);
               if (callback != null) {
                  callback.onResult(segmentList);
               }

               BleLog.info("syncRecord list size " + this.segmentList.segments.size());
            }

         }
      });
      // The listener is already registered by the time the request is handed to subscribe.
      connection.subscribe(reqPkt, null);
   }

   /**
    * Sends a password query in a frame-57 packet and parses the reply into a SetPwdResponse. That
    * object is delivered with the response even when the payload is missing or reports a nonzero
    * status, in which case its fields keep their defaults.
    */
   public static void requestPasswordData(ClientConnection connection, LockConfigQuery query, ResultCallback<ValueHolder2<SetPwdResponse>> callback) {
      byte[] secretKey = connection.getSessionInfo().getCredentials().getKey();
      byte[] payload = PasswordPacketBuilder.buildPasswordPacket(query);
      BleLog.info("getPwdData " + ByteArrayHelper.bytesToHex(payload));
      BlePacket reqPkt = new BlePacket(PacketBuilder.buildFrame57(payload, secretKey));
      connection.addListener(new RequestTask<ValueHolder2<SetPwdResponse>>(reqPkt, callback) {
         @Override
         public void execute(BlePacket response, ResultCallback<ValueHolder2<SetPwdResponse>> callback) {
            byte[] data = response.getPayload();
            SetPwdResponse setPwdResponse = new SetPwdResponse();
            // Byte 0 must be 0 for any field to be read; bytes 1 to 4 hold type, id, strategy type
            // and password length.
            if (data != null && data.length >= 5 && Byte.toUnsignedInt(data[0]) == 0) {
               setPwdResponse.pwdType = Byte.toUnsignedInt(data[1]);
               setPwdResponse.pwdId = Byte.toUnsignedInt(data[2]);
               setPwdResponse.pwdStrategyType = Byte.toUnsignedInt(data[3]);
               setPwdResponse.pwdLength = Byte.toUnsignedInt(data[4]);

               try {
                  // The schedule block follows the pwdLength password bytes. With pwdLength 6, pos
                  // is 11, the two times are read at offsets 14 and 18, and usageTimes comes from
                  // byte 22, so the full block needs 23 bytes. A shorter payload throws partway,
                  // and the catch keeps the fields already set.
                  int pos = 5 + setPwdResponse.pwdLength;
                  setPwdResponse.scheduleType = Byte.toUnsignedInt(data[pos]);
                  setPwdResponse.scheduleId = Byte.toUnsignedInt(data[pos + 1]);
                  setPwdResponse.weekMask = Byte.toUnsignedInt(data[pos + 2]);
                  setPwdResponse.startTime = ByteArrayHelper.readInt(data, pos + 3);
                  setPwdResponse.endTime = ByteArrayHelper.readInt(data, pos + 7);
                  setPwdResponse.usageTimes = Byte.toUnsignedInt(data[pos + 11]);
               } catch (Exception ignore) {
               }
            }

            callback.onResult(new ValueHolder2<>(response, setPwdResponse));
         }
      });
      connection.subscribeTopic("0000ffe9-0000-1000-8000-00805f9b34fb", reqPkt, null);
   }

   /**
    * Requests per-user record bitmaps with a frame-17 packet; the reply is parsed and delivered
    * only when a callback is given.
    */
   public static void requestRecordList(ClientConnection connection, int cmd, ResultCallback<IntListStore> callback) {
      byte[] secretKey = connection.getSessionInfo().getCredentials().getKey();
      BlePacket reqPkt = new BlePacket(PacketBuilder.buildFrame17((byte)cmd, secretKey));
      connection.addListener(new RequestTask<IntListStore>(17, -1, 5000L, callback) {
         @Override
         public void execute(BlePacket response, ResultCallback<IntListStore> callback) {
            if (callback != null) {
               IntListStore listStore = new IntListStore(response);
               byte[] data = response.getPayload();
               // Byte 0 is the entry count, and the rest is a run of 15-byte entries. The count is
               // capped by how many whole entries fit: a count of 3 followed by 40 bytes yields 2
               // entries.
               int size = data != null && data.length > 0 ? ByteArrayHelper.readUnsignedByte(data, 0) : 0;
               byte[] value = data != null && data.length > 0 ? ByteArrayHelper.copyRange(data, 1, data.length - 1) : new byte[0];
               size = Math.min(size, value.length / 15);

               for(int i = 0; i < size; ++i) {
                  int offset = i * 15;
                  // offset now skips the user id and watermark bytes and points at the 13-byte
                  // bitmap, which covers record ids 0 to 103.
                  offset += 2;
                  int user_id = ByteArrayHelper.readUnsignedByte(value, offset - 2);
                  int watermark = ByteArrayHelper.readUnsignedByte(value, offset - 1);
                  ArrayList<Integer> idsList = new ArrayList<>();

                  for(int j = 0; j < 13; ++j) {
                     byte bits = value[offset + j];
                     for(int z = 0; z < 8; ++z) {
                        int recordId = j * 8 + z;
                        // Ids above the watermark are skipped. The break ends only this byte's
                        // loop, but every later byte starts at a higher id, so nothing more is
                        // added.
                        if (recordId > watermark) {
                           break;
                        }

                        // Bits are read most significant first: with watermark 10, a first byte of
                        // 0xA0 adds ids 0 and 2, and a second byte of 0x40 adds id 9.
                        byte inc = (byte)(bits >> 7 - z & 1);
                        if (inc == 1) {
                           idsList.add(recordId);
                        }
                     }
                  }

                  listStore.putList(user_id, idsList);
               }

               callback.onResult(listStore);
               return;
            }

         }
      });
      connection.subscribeTopic("0000ffe9-0000-1000-8000-00805f9b34fb", reqPkt, null);
   }

   /**
    * Sends a text command frame; the callback gets a TextCommandResult built from the response,
    * whatever the payload contains.
    */
   public static void sendTextCommand(ClientConnection connection, int cmd, String text, ResultCallback<TextCommandResult> callback) {
      byte[] secretKey = connection.getSessionInfo().getCredentials().getKey();
      BlePacket reqPkt = new BlePacket(PacketBuilder.buildTextFrame(cmd, text, secretKey));
      connection.addListener(new RequestTask<TextCommandResult>(reqPkt, callback) {
         @Override
         public void execute(BlePacket response, ResultCallback<TextCommandResult> callback) {
            TextCommandResult result = new TextCommandResult(response);
            byte[] data = response.getPayload();
            if (data != null && data.length >= 15) {
               ByteArrayHelper.toUnsignedInt(data[1]);
               byte[] textBytes = ByteArrayHelper.copyRange(data, 2, 13);
               new String(textBytes, StandardCharsets.UTF_8);
            }
            callback.onResult(result);
         }
      });
      connection.subscribeTopic("0000ffe9-0000-1000-8000-00805f9b34fb", reqPkt, null);
   }

   /**
    * Frame types 4 and 20 take the first two params cast to single bytes, which keeps only the low
    * 8 bits, so 300 becomes 44. Any other type goes to buildFrame24 with both params converted by
    * intToBytes, plus thirdParam.
    */
   public static byte[] buildCommandPacket(CommandSpec spec, byte[] key) {
      byte[] packet;
      if (spec.frameType == 4) {
         packet = PacketBuilder.buildFrame4((byte)spec.firstParam, (byte)spec.secondParam, key);
      } else if (spec.frameType == 20) {
         packet = PacketBuilder.buildFrame20((byte)spec.firstParam, (byte)spec.secondParam, key);
      } else {
         packet = PacketBuilder.buildFrame24(ByteArrayHelper.intToBytes(spec.firstParam), ByteArrayHelper.intToBytes(spec.secondParam), spec.thirdParam, key);
      }

      return packet;
   }

   /**
    * Decrypts lazily: only when the packet has no payload yet is the raw payload extracted,
    * AES-decrypted with the key and stored. Repeat calls return the stored result without
    * decrypting again.
    */
   public static byte[] decryptPayload(BlePacket resp, byte[] key) {
      if (!resp.hasPayload()) {
         byte[] raw = resp.extractPayload();
         byte[] decrypted = AesCipher.decrypt(raw, key);
         resp.setPayload(decrypted);
      }

      return resp.getPayload();
   }

   /**
    * Reads one device property with a frame-52 packet and delivers a DeviceSettings tagged with
    * the property id. A payload under 4 bytes returns without calling the callback.
    */
   public static void requestDeviceSettings(ClientConnection connection, int cmd, ResultCallback<DeviceSettings> callback) {
      byte[] secretKey = connection.getSessionInfo().getCredentials().getKey();
      BlePacket reqPkt = new BlePacket(PacketBuilder.buildFrame52(cmd, secretKey));
      connection.addListener(new RequestTask<DeviceSettings>(reqPkt, callback) {
         @Override
         public void execute(BlePacket response, ResultCallback<DeviceSettings> callback) {
            if (callback != null) {
               byte[] data = response.getPayload();
               if (data == null || data.length < 4) {
                  return;
               }
               // The property id is read at offset 1 and the value length at byte 3; the value
               // itself starts at byte 4.
               int propertyId = ByteArrayHelper.readShort(data, 1);
               // The length is clamped to the bytes present and to at least 0. A 10-byte payload
               // claiming 8 yields 6 bytes, and a length byte of 128 or more, which is negative as
               // a signed byte, yields an empty value.
               byte[] decrypt = ByteArrayHelper.copyRange(data, 4, Math.max(0, Math.min(data[3], data.length - 4)));
               DeviceSettings deviceSettings = new DeviceSettings(response, propertyId);
               byte flag;
               try {
               switch(propertyId) {
               case 1:
                  String name = new String(decrypt);
                  break;
               case 2:
                  int enabled = ByteArrayHelper.toUnsignedInt(decrypt[0]);
                  break;
               case 3:
                  // Property 3 passes the int read at offset 0, together with
                  // TimeSync.currentTime, to TimeSync.sync.
                  TimeSync.sync(ByteArrayHelper.readInt(decrypt, 0), TimeSync.currentTime());
                  break;
               case 4:
                  flag = decrypt[0];
                  break;
               case 5:
                  flag = decrypt[0];
                  break;
               case 6:
                  flag = decrypt[0];
                  break;
               case 7:
                  flag = decrypt[0];
                  break;
               case 8:
                  flag = decrypt[0];
                  break;
               case 9:
                  flag = decrypt[0];
                  break;
               case 10:
                  flag = decrypt[0];
                  break;
               case 11:
                  flag = decrypt[0];
                  break;
               case 12:
                  flag = decrypt[0];
                  break;
               case 14:
                  flag = decrypt[0];
                  break;
               case 15:
                  flag = decrypt[0];
                  break;
               case 65:
                  // Only the readShort value at offset 3 is stored, in extraSettings.value.
                  DeviceSettings.ExtraSettings extraSettings = deviceSettings.extraSettings = new DeviceSettings.ExtraSettings();
                  int subSessionId = decrypt[0] & 0xff;
                  int alarmTimeMs = ByteArrayHelper.readShort(decrypt, 1);
                  int alarmDurationS = ByteArrayHelper.readShort(decrypt, 3);
                  extraSettings.value = alarmDurationS;
                  break;
               case 66:
                  DeviceSettings.AlarmSetting alarmSetting = deviceSettings.alarmSetting = new DeviceSettings.AlarmSetting();
                  flag = decrypt[0];
                  byte alarmLevel = decrypt[1];
                  int alarmTimeoutS = ByteArrayHelper.readShort(decrypt, 2);
                  break;
               case 67:
                  flag = decrypt[0];
                  break;
               case 68:
                  flag = decrypt[0];
                  break;
               case 69:
                  DeviceSettings.ThresholdSettings thresholdSettings = deviceSettings.thresholdSettings = new DeviceSettings.ThresholdSettings();
                  thresholdSettings.level1 = decrypt[0] & 0xff;
                  thresholdSettings.level2 = decrypt[1] & 0xff;
                  thresholdSettings.level3 = decrypt[2] & 0xff;
                  thresholdSettings.level4 = decrypt[3] & 0xff;
                  break;
               case 70:
                  flag = decrypt[0];
                  break;
               case 71:
                  // Entries are index/value byte pairs after a count byte, and the count is capped
                  // by the pairs present. For the value 3, 5, 1, 7, 0 the cap is (5 - 1) / 2 = 2,
                  // giving entries (5, 1) and (7, 0).
                  int count = Math.min(ByteArrayHelper.toUnsignedInt(decrypt[0]), (decrypt.length - 1) / 2);
                  List<DeviceSettings.ItemEntry> itemList = new ArrayList<>();

                  for(int i = 1; i <= count; ++i) {
                     int index = ByteArrayHelper.toUnsignedInt(decrypt[(i - 1) * 2 + 1]);
                     int value = ByteArrayHelper.toUnsignedInt(decrypt[i * 2]);
                     itemList.add(new DeviceSettings.ItemEntry(index, value));
                  }

                  deviceSettings.itemEntries = itemList;
                  break;
               case 4097:
                  deviceSettings.rawPayload = decrypt;
                  break;
               case 4098:
                  flag = decrypt[0];
               }
               } catch (IndexOutOfBoundsException ignore) {
               }

               // An index past the end of a short value is caught above, so the callback still
               // receives deviceSettings with whatever was filled before the failure.
               callback.onResult(deviceSettings);
            }
         }
      });
      // As in the other single-reply requests, the packet goes out on the same UUID topic only
      // after its listener is registered.
      connection.subscribeTopic("0000ffe9-0000-1000-8000-00805f9b34fb", reqPkt, null);
   }
}
