/*
 * Turns four received packet chunks into an encrypted notice packet. It finds the table key that
 * yields a marker byte, then the key whose output carries a valid checksum. It re-encrypts that
 * recovered key with a randomly chosen table key, places it in a fixed-header packet, stamps a
 * checksum and encrypts the packet. It returns null when the chunk lengths differ from 20, 12, 20,
 * 12 or when no key matches. The list must hold at least four chunks, or get throws.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.List;

/**
 * 将分包好的32个字节放到一个一般数据类型包中
 */

public class PacketBuilder2 {
    public static byte[] buildPacket(List<byte[]> crossPackets) {
        if (crossPackets.get(0).length == 20 && crossPackets.get(1).length == 12 && crossPackets.get(2).length == 20 && crossPackets.get(3).length == 12) {
            byte[] communicationKey = null;
            boolean isCorrectKey = false;
            byte[] sourceData8 = new byte[64];
            byte[] componentData1 = crossPackets.get(2);
            byte[] componentData2 = crossPackets.get(3);

            // Chunks 2 and 3 fill bytes 32 to 63, so bytes 0 to 31 stay zero.
            System.arraycopy(componentData1, 0, sourceData8, 32, componentData1.length);
            System.arraycopy(componentData2, 0, sourceData8, 32 + 20, componentData2.length);

            byte[] noticePacket = new byte[]{
                    (byte) 0xF5, (byte) 0x00, (byte) 0x00, (byte) 0x1C, (byte) 0xC2, (byte) 0x02,//包头
                    (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
                    (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
                    (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0
            };

            // Tries table keys 0 to 9 and stops after the first whose output has the marker at
            // byte 32, whether or not a checksum key is then found.
            for (int i = 0; i < 10; i++) {
                byte[] decryptData = AesCipher.encryptLegacy(sourceData8, BleKeys.keyTable.get(i));

                BleLog.error("解析数据, 密钥序号是   " + i + "   " +
                        "解析之后的数据长度是  " + decryptData.length);


                byte expectedMarker = 0x5F;
                if (decryptData[32] == expectedMarker) {
                    byte[] B = new byte[16];
                    for (int j = 0; j < 16; j++) {
                        // Copies the 16 bytes at offsets 38 to 53 of the output.
                        B[j] = decryptData[32 + 6 + j];
                    }

                    //接下来寻找密钥表中的密钥，使得B经其处理后的包头校验和正确。
                    // 找到这样的密钥后，将处理结果赋值给communicationKey。然后立即跳出循环。
                    for (int j = 0; j < 10; j++) {
                        decryptData = AesCipher.encryptLegacy(B, BleKeys.keyTable.get(j));
                        int sum = 0;
                        for (int k = 2; k < decryptData.length; k++) {
                            // The parse of the hex string gives back the unsigned byte value, so
                            // sum adds bytes 2 onward as 0 to 255.
                            sum += Integer.parseInt(Integer.toHexString(decryptData[k] & 0xFF), 16);
                        }
                        byte[] temp = new byte[2];
                        temp[0] = (byte) (sum >> 0);
                        temp[1] = (byte) (sum >> 8);
                        // Bytes 0 and 1 must hold the sum little-endian: a sum of 0x1234 expects
                        // 0x34 then 0x12.
                        if (decryptData[0] == temp[0] && decryptData[1] == temp[1]) {
                            communicationKey = decryptData;
                            isCorrectKey = true;
                            break;
                        }
                    }
                    break;

                }
            }
            if (!isCorrectKey) return null;

            // A single random index picks the key both for the recovered key and for the final
            // packet, so each uses the same key.
            int temp1 = new SecureRandom().nextInt(10);

            byte[] encryptData1 = AesCipher.encryptLegacy(communicationKey, BleKeys.keyTable.get(temp1));

            for (int i = 0; i < 16; i++) {
                // Only the first 16 bytes of the encrypted key go into offsets 6 to 21.
                noticePacket[i + 6] = encryptData1[i];
            }
            int sum = 0;
            // The checksum covers bytes 4 to 31 and is stored little-endian at offsets 1 and 2,
            // which the sum loop does not read.
            for (int j = 4; j < 32; j++) {
                sum += Integer.parseInt(Integer.toHexString(noticePacket[j] & 0xFF), 16);
            }
            byte[] temp = new byte[2];
            temp[0] = (byte) (sum >> 0);
            temp[1] = (byte) (sum >> 8);

            noticePacket[1] = temp[0];
            noticePacket[2] = temp[1];

            return AesCipher.encryptLegacy(noticePacket, BleKeys.keyTable.get(temp1));

        }
        return null;
    }
}
