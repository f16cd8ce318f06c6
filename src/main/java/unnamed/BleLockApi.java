/*
 * Declares the operations a Bluetooth Low Energy lock client offers on top of BaseApi. Every
 * method returns void. Most hand their outcome to a typed BleCallback, some to other listener or
 * write callback types, and several take no callback at all, so their caller gets no result from
 * them. Three methods are marked deprecated.
 */
package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

import java.util.List;

public interface BleLockApi extends BaseApi {
   /**
    * Takes all its settings as one SettingParam, and the callback's response type is a wildcard,
    * so the reply payload is untyped for the caller.
    */
   void sendSyncTime(SettingParam settingParam, BleCallback<BleResponse<?>> bleCallback);

   /**
    * Deprecated; takes a type, an index and a value, and delivers an Integer inside a BleResponse.
    */
   @Deprecated
   void setTimestampCommand(int type, int index, int value, BleCallback<BleResponse<Integer>> bleCallback);

   void sendPasswordCommand(PwdStepParam pwdStepParam, BleCallback<PwdStepResult> bleCallback);

   /**
    * Takes no query arguments; the result arrives as a LockInfo.
    */
   void queryDeviceList(BleCallback<LockInfo> bleCallback);

   /**
    * Has neither a callback nor a return value, so it reports no outcome to the caller.
    */
   void setBleDeviceOption(BleDeviceOption bleDeviceOption);

   void queryTimezone(KeyConfig keyConfig, BleCallback<BleResponse<Integer>> bleCallback);

   void verifyPassword(String deviceId, String password, BleCallback<PwdVerifyResult> bleCallback);

   void deleteUsers(int type, List<Integer> userIds, BleCallback<UserPwdList> bleCallback);

   /**
    * Connection progress is reported through a BleStateCallback rather than a BleCallback.
    */
   void connectDevice(BleDevice bleDevice, BleStateCallback callbacks);

   /**
    * Takes a MAC and a key string and reports nothing back, the same shape as saveKey.
    */
   void clearKey(String mac, String key);

   void setRemoteCommand(UserQuery userQuery, BleCallback<UserList> bleCallback);

   void readRemoteStatus(UserQuery userQuery, BleCallback<UnlockRecord> bleCallback);

   void readRemoteCount(UserQuery userQuery, BleCallback<Integer> bleCallback);

   void encryptData(String key, String data, BleCallback<BleResponse<byte[]>> bleCallback);

   void setUnlockTime(long time, int type, boolean enable, BleCallback<Boolean> bleCallback);

   void queryLockLog(RecordQuery recordQuery, BleCallback<BleResponse<PasswordSchedule>> bleCallback);

   /**
    * Takes a start and end int pair, as queryPasswordList and queryFingerprints also do.
    */
   void queryUserList(int start, int end, BleCallback<BleResponse<KeyConfig>> bleCallback);

   /**
    * Uses a raw BleCallback, so the result type is unchecked for the caller, unlike
    * modifyCardOperation, which expects a PacketFrame2.
    */
   void addCardOperation(byte type, String key, String value, BleCallback bleCallback);

   void queryPasswordList(int start, int end, BleCallback<PwdSetting> bleCallback);

   void queryBattery(LockDeviceStatus lockDeviceStatus, BleCallback<BleResponse<Integer>> bleCallback);

   void writeCharacteristic(String uuid, CharacteristicValue charValue);

   void disconnectDevice(String mac);

   void decryptData(String key, String data, BleCallback<BleResponse<byte[]>> bleCallback);

   void notifyData(byte[] data);

   void sendAck(byte command);

   void queryFingerprints(int start, int end, BleCallback<PwdInfo> bleCallback);

   void modifyCardOperation(byte type, String key, String value, BleCallback<PacketFrame2> bleCallback);

   void connectWithUuid(String uuid, BleWriteCallback bleCallback);

   void setVolume(PasswordUsage passwordUsage, BleCallback<BleResponse<Integer>> bleCallback);

   void setLockConfig(PwdAddParam pwdAddParam, BleCallback<PwdResult> bleCallback);

   void removeDevice(String mac);

   /**
    * Reports through a ResultListener2 instead of a BleCallback.
    */
   void setAutoLock(byte type, int start, int end, ResultListener2 resultListener);

   /**
    * Deprecated; takes a CertParam in the position where the other methods take a callback.
    */
   @Deprecated
   void deleteCertificate(int type, int index, int value, CertParam certParam);

   void queryStatus(BleCallback<BleResponse<Integer>> bleCallback);

   /**
    * Takes the data and signature bytes but has no callback and no return value, so any outcome is
    * not visible to the caller through this signature.
    */
   void checkSignature(byte[] data, byte[] signature);

   void resetPassword(String mac, String password);

   /**
    * Like encryptData and decryptData, this takes a key and delivers bytes wrapped in a
    * BleResponse, and it also takes a MAC.
    */
   void transmitEncrypted(String key, String mac, byte[] data, BleCallback<BleResponse<byte[]>> bleCallback);

   @Deprecated
   void setDeviceConfig(DeviceConfigParam configParam, BleCallback<RecordResult> bleCallback);

   void queryDeviceInfo(int type, BleCallback<WeekSchedule> bleCallback);

   void queryLockRecords(int type, BleCallback<LockRecordResult> bleCallback);

   /**
    * Shares BleWriteCallback with connectWithUuid; the two differ only in how the device is
    * identified.
    */
   void connectWithMac(String mac, BleWriteCallback bleCallback);

   void queryCardInfo(int type, String cardId, BleCallback<DeviceInfo2> bleCallback);

   void queryAlarm(PwdTimeParam pwdTimeParam, BleCallback<BleResponse<Integer>> bleCallback);

   void writeData(String uuid, byte[] data, WriteCallback writeCallback);

   void saveKey(String mac, String key);

   void queryVersion(int type, BleCallback<BleResponse<Integer>> bleCallback);

   /**
    * Unlike writeData, this takes no UUID, only the string and a WriteCallback.
    */
   void writeString(String data, WriteCallback writeCallback);

   void sendRawData(byte[] data, RawDataCallback rawDataCallback);
}
