/*
 * Decrypts a Base64 string with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of a
 * text key, and returns the plaintext decoded as UTF-8.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecrypter {

    // 解密方法
    public static String decrypt(String src, String key) {
        try {
            // 使用密钥生成 AES 密钥规范
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            // 创建 Cipher 对象并设置解密模式为 AES/ECB/PKCS5Padding
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // 使用 Base64 解码输入字符串，获取字节数组
            byte[] decodedBytes = Base64.decode(src, Base64.DEFAULT);
            // 使用 Cipher 对象解密字节数组，得到解密后的字节数组
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            // 使用 UTF-8 编码字符串，得到解密后的字符串
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as a bad key size, malformed Base64 or bad padding, is only
            // printed, so callers cannot tell a failure from an empty plaintext.
            e.printStackTrace();
        }
        return "";
    }
}
