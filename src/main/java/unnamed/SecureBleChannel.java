/*
 * Interface exposing a BLE channel's session cipher, key, output stream and getMac bytes.
 */
package unnamed;

import java.io.OutputStream;

public interface SecureBleChannel {

    AesWrapEngine getSessionCipher();

    // 获取密钥
    KeyMaterial getKey();

    // 获取输出流
    OutputStream getOutputStream();

    byte[] getMac();
}
