/*
 * Builds over-the-air update command frames and writes them to one GATT characteristic. Every
 * sender uses the same layout: 0x01, a command byte, the payload length as two bytes with the low
 * byte first, the payload, a two-byte checksum with the low byte first, then 0x17. A frame is
 * therefore the payload length plus 7 bytes. The checksum covers everything before it and comes
 * from Checksums.checksum with the algorithm that Crc.forByte(key) selects. The class keeps no
 * state except the characteristic and log tag, so the caller chooses the order of commands; each
 * frame is logged in hex before it is written.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.selsavex.lock.publiclibrary.ota.ble.p6.BluetoothLeService;

public class OtaCommandSender {
    /**
     * Target of every write; the constructor sets it.
     */
    public  BluetoothGattCharacteristic characteristic;
    public String logTag = "OTA升级";
    public OtaCommandSender(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public void sendEnterBootloader(byte key, byte[] upgradeType) {
        // The payload is the first four bytes of upgradeType followed by two zero bytes, so
        // upgradeType needs at least four bytes.
        byte[] payload = new byte[6];
        int i = 0;
        payload [i++] = upgradeType[0];
        payload [i++] = upgradeType[1];
        payload [i++] = upgradeType[2];
        payload [i++] = upgradeType[3];
        payload [i++] = 0;
        payload [i++] = 0;

        byte[] fullPacket = new byte[13];
        int j = 0;
        fullPacket[j++] = 0x01;
        fullPacket[j++] = 0x38;
        // The length 6 is written as constants here instead of being taken from payload.length.
        fullPacket[j++] = 0x06;
        fullPacket[j++] = 0x00;
        for (byte aPayload : payload) {
            fullPacket[j++] = aPayload;
        }
        // length - 3 leaves out the two checksum bytes and the end byte, so the sum covers the 10
        // header and payload bytes. Example: a checksum of 0x1234 is stored as 0x34 and then 0x12.
        int crc = Checksums.checksum(Crc.forByte(key), fullPacket, fullPacket.length - 3);
        fullPacket[j++] = (byte) crc;
        fullPacket[j++] = (byte) (crc >> 8);
        fullPacket[j++] = 0x17;

        Log.e(logTag,"初始化指令  OTAEnterBootLoaderCmd  长度 13  "+ ByteUtil2.toHexString(fullPacket));

        BluetoothLeService.writeCharacteristic(characteristic,fullPacket);
    }

    /**
     * One-byte payload holding enable, which makes an 8-byte frame.
     */
    public void sendVerifyApp( byte key, byte enable) {
        byte[] payload = new byte[1];
        payload[0] = enable;
        byte[] fullPacket = new byte[8];
        int i = 0;
        fullPacket [i++] = 0x01;
        fullPacket [i++] = 0x31;
        // The length goes out low byte then high byte; for lengths under 256 the high byte is 0.
        fullPacket [i++] = (byte) payload.length;
        fullPacket [i++] = (byte) (payload.length >> 8);
        for (byte aPayload : payload) {
            fullPacket[i++] = aPayload;
        }
        int crc = Checksums.checksum(Crc.forByte(key), fullPacket, fullPacket.length - 3);
        fullPacket [i++] = (byte) crc;
        fullPacket [i++] = (byte) (crc >> 8);
        fullPacket [i] = 0x17;
        Log.e(logTag,"初始化指令  OTAVerifyAppCmd   长度 8  "+ ByteUtil2.toHexString(fullPacket));
        BluetoothLeService.writeCharacteristic(characteristic,fullPacket);
    }

    /**
     * Empty payload, so the frame is only the 7 framing bytes. It is sent with
     * writeCharacteristicFlagged and flag true, while every other command here uses the plain
     * writeCharacteristic.
     */
    public void sendExitBootloader( byte key) {
        byte[] payload = new byte[0];
        byte[] fullPacket = new byte[7];
        int i = 0;
        fullPacket [i++] = 0x01;
        fullPacket [i++] = 0x3b;
        fullPacket [i++] = (byte) payload.length;
        fullPacket [i++] = (byte) (payload.length >> 8);
        for (byte aPayload : payload) {
            fullPacket[i++] = aPayload;
        }
        int crc = Checksums.checksum(Crc.forByte(key), fullPacket, fullPacket.length - 3);
        fullPacket [i++] = (byte) crc;
        fullPacket [i++] = (byte) (crc >> 8);
        fullPacket [i] = 0x17;
        Log.e(logTag,"初始化指令  OTAExitBootloaderCmd   长度 7  "+ ByteUtil2.toHexString(fullPacket));
        BluetoothLeService.writeCharacteristicFlagged(characteristic,fullPacket,true);
    }

    /**
     * The payload is four bytes of row_number, four of num_array, then checkData, so the first two
     * arrays need at least four bytes each. Example: 16 bytes of checkData give a 24-byte payload,
     * length bytes 0x18 0x00 and a 31-byte frame.
     */
    public void sendProgramData( byte key, byte[] row_number, byte[] num_array,byte[] checkData) {
        byte[] payload = new byte[8+checkData.length];
        int i = 0;
        payload[i++] = row_number[0];
        payload[i++] = row_number[1];
        payload[i++] = row_number[2];
        payload[i++] = row_number[3];

        payload[i++] = num_array[0];
        payload[i++] = num_array[1];
        payload[i++] = num_array[2];
        payload[i++] = num_array[3];
        for (byte aPayload : checkData) {
            payload[i++] = aPayload;
        }
        byte[] fullPacket = new byte[payload.length+7];
        int j = 0;
        fullPacket [j++] = 0x01;
        fullPacket [j++] = 0x49;
        fullPacket [j++] = (byte) payload.length;
        fullPacket [j++] = (byte) (payload.length >> 8);
        for (byte aPayload : payload) {
            fullPacket[j++] = aPayload;
        }
        int crc = Checksums.checksum(Crc.forByte(key), fullPacket, fullPacket.length - 3);
        fullPacket [j++] = (byte) crc;
        fullPacket [j++] = (byte) (crc >> 8);
        fullPacket [j] = 0x17;
        Log.e(logTag,"初始化指令  OTAProgramDataCmd   长度 "+fullPacket.length +"  "+ ByteUtil2.toHexString(fullPacket));
        BluetoothLeService.writeCharacteristic(characteristic,fullPacket);
    }

    /**
     * Copies eiv into the payload unchanged, giving a frame of eiv.length + 7 bytes.
     */
    public void sendSetEiv( byte key, byte[] eiv) {
        byte[] payload = new byte[eiv.length];
        int i = 0;
        for (byte aEiv : eiv) {
            payload[i++] = aEiv;
        }
        byte[] fullPacket = new byte[eiv.length+7];
        int j = 0;
        fullPacket [j++] = 0x01;
        fullPacket [j++] = 0x4d;
        fullPacket [j++] = (byte) payload.length;
        fullPacket [j++] = (byte) (payload.length >> 8);
        for (byte aPayload : payload) {
            fullPacket[j++] = aPayload;
        }
        int crc = Checksums.checksum(Crc.forByte(key), fullPacket, fullPacket.length - 3);
        fullPacket [j++] = (byte) crc;
        fullPacket [j++] = (byte) (crc >> 8);
        fullPacket [j] = 0x17;
        Log.e(logTag,"初始化指令  OTASetEivCmd   长度 " +fullPacket.length+"  "+ ByteUtil2.toHexString(fullPacket));
        BluetoothLeService.writeCharacteristic(characteristic,fullPacket);
    }

    /**
     * Nine-byte payload: app_id, then four bytes of app_length, then four of app_checksum, each in
     * the order given, which makes a 16-byte frame.
     */
    public void sendSetAppMetadata( byte key, byte app_id, byte[] app_length,byte[] app_checksum) {
        byte[] payload = new byte[9];
        int i = 0;
        payload[i++] = app_id;

        payload[i++] = app_length[0];
        payload[i++] = app_length[1];
        payload[i++] = app_length[2];
        payload[i++] = app_length[3];
        payload[i++] = app_checksum[0];
        payload[i++] = app_checksum[1];
        payload[i++] = app_checksum[2];
        payload[i++] = app_checksum[3];
        byte[] fullPacket = new byte[9+7];
        int j = 0;
        fullPacket [j++] = 0x01;
        fullPacket [j++] = 0x4c;
        fullPacket [j++] = (byte) payload.length;
        fullPacket [j++] = (byte) (payload.length >> 8);
        for (byte aPayload : payload) {
            fullPacket[j++] = aPayload;
        }
        int crc = Checksums.checksum(Crc.forByte(key), fullPacket, fullPacket.length - 3);
        fullPacket [j++] = (byte) crc;
        fullPacket [j++] = (byte) (crc >> 8);
        fullPacket [j] = 0x17;
        Log.e(logTag,"初始化指令  OTASetAppMetadataCmd  长度 "+fullPacket.length + "  "+ ByteUtil2.toHexString(fullPacket));
        BluetoothLeService.writeCharacteristic(characteristic,fullPacket);
    }

    /**
     * Copies alData as the payload, giving a frame of alData.length + 7 bytes.
     */
    public void sendData( byte key, byte[] alData) {
        byte[] payload = new byte[alData.length];
        int i = 0;
        for (byte aAlData : alData) {
            payload[i++] = aAlData;
        }
        byte[] fullPacket = new byte[payload.length+7];
        int j = 0;
        fullPacket [j++] = 0x01;
        fullPacket [j++] = 0x37;
        fullPacket [j++] = (byte) payload.length;
        fullPacket [j++] = (byte) (payload.length >> 8);
        for (byte aPayload : payload) {
            fullPacket[j++] = aPayload;
        }
        int crc = Checksums.checksum(Crc.forByte(key), fullPacket, fullPacket.length - 3);
        fullPacket [j++] = (byte) crc;
        fullPacket [j++] = (byte) (crc >> 8);
        fullPacket [j] = 0x17;
        Log.e(logTag,"初始化指令  OTASendDataCmd  长度 "+fullPacket.length + "  "+ ByteUtil2.toHexString(fullPacket));
        BluetoothLeService.writeCharacteristic(characteristic,fullPacket);
    }
}
