package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks the lock's admin password against the pairing code the lock reported (hex): the first 32
 * bytes of the code are AES-encrypted with the SHA-256 of the admin password; decrypted, they are a
 * 28-byte password factor followed by its CRC32 (big-endian). The same layout FactorDecoder reads
 * with the serial number as key.
 */
public class PasswordVerifier {

    public static class Result {
        /** 0 the password is right; -1 the code cannot be read; -2 the check sum differs (wrong password). */
        public int result;
        /** The 28-byte password factor, when result is 0. */
        public byte[] password;
    }

    public static Result verify(String adminPassword, String randomCode) {
        Result r = new Result();
        if (adminPassword == null || randomCode == null || randomCode.length() < 64) {
            r.result = -1;
            return r;
        }
        try {
            byte[] data = new byte[32];
            for (int i = 0; i < 32; i++) {
                data[i] = (byte) Integer.parseInt(randomCode.substring(i * 2, i * 2 + 2), 16);
            }
            byte[] key = MessageDigest.getInstance("SHA-256").digest(adminPassword.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(data);
            CRC32 crc32 = new CRC32();
            crc32.update(plain, 0, 28);
            long crc = crc32.getValue();
            for (int i = 0; i < 4; i++) {
                if ((plain[28 + i] & 0xff) != ((crc >> (24 - 8 * i)) & 0xff)) {
                    r.result = -2;
                    return r;
                }
            }
            r.password = new byte[28];
            System.arraycopy(plain, 0, r.password, 0, 28);
            r.result = 0;
        } catch (Exception e) {
            r.result = -1;
        }
        return r;
    }
}
