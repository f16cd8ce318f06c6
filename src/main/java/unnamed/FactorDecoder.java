/*
 * Checks and unpacks a hex factor string for a given wifi serial number. The first 64 hex
 * characters are turned into 32 bytes and decrypted with a SHA-256 digest of the serial. The
 * decrypted block must end in the CRC32 of its first 28 bytes, which are then returned as the key.
 * The outcome, the serial carried in the factor and a function byte come back in a FactorResult.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

public class FactorDecoder {


    public static FactorResult parseFactor(String wifiSn, String factor){
        FactorResult result = new FactorResult();
        // Anything shorter than 79 characters cannot hold the 64-character block, index 64, the
        // 12-character serial and the 2-character function field.
        if (factor.length() < 79) {
            // 长度出错
            result.result = -3;
            return result;
        }
        // With a 79-character factor, indices 0-63 form the encrypted block and 77-78 the function
        // byte; appending those two characters lets one hex conversion yield both.
        String data = factor.substring(0, 64) + factor.substring(factor.length() -2);

        byte[] datas = DataUtils.hexToBytes(data);

        // Indices 65-76 give the 12-character serial; index 64 is not read.
        result.wifiSn = factor.substring(65, 77);
        result.func = datas[datas.length - 1] & 0xff;

        String wifiSn16 = "";
        // Prefixes each character with '0', so serial "A1" becomes "0A01" before hex conversion.
        for(int i=0;i<wifiSn.length();i++){
            wifiSn16+="0"+ wifiSn.charAt(i);
        }
        byte[] wifiSnBytes = DataUtils.hexStringToBytes(wifiSn16);

        MessageDigest mDigest = null;
        try {
            mDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            result.result = -1;
        }

        mDigest.update(wifiSnBytes);
        byte[] snData = mDigest.digest();

        byte[] cobyData = new byte[32];
        System.arraycopy(datas, 0, cobyData, 0, 32);

        // The 32 encrypted bytes are decrypted with the serial's digest, and the output is split
        // into a 28-byte key and a 4-byte checksum.
        byte[] decodeData = DataUtils.decrypt(cobyData, snData);
        byte[] dataKey = new byte[28];
        byte[] crc = new byte[4];

        System.arraycopy(decodeData, 0, dataKey, 0, 28);
        System.arraycopy(decodeData, 28, crc, 0, 4);

        CRC32 crc32 = new CRC32();
        crc32.update(dataKey);

        long ret = crc32.getValue();

        byte[] crcByte = DataUtils.intToBytes((int)ret);

        // Matches only if the CRC32 of the key, as converted by intToBytes, equals the stored four
        // bytes in the same order.
        if(crcByte[0] == crc[0] && crcByte[1] == crc[1] && crcByte[2] == crc[2] && crcByte[3] == crc[3]){
            result.result =0;
            result.key = dataKey;
            return result;
        }else {
            result.result = -2;
            return result;
        }

    }

    /**
     * The key is set only when result is 0, and wifiSn and func are filled for any input that
     * passes the length check; toString leaves the key out.
     */
    public static class FactorResult{
        /**
         * 结果
         * 0 成功
         * -1 SHA256校验出错
         * -2 crc校验错误
         * -3 数据位错
         */
        public int result;
        public byte[] key;
        public String wifiSn;
        public int func;

        @Override
        public String toString() {
            return "FactorResult{" +
                    "result=" + result +
                    ", wifiSn='" + wifiSn + '\'' +
                    ", func=" + func +
                    '}';
        }
    }




}
