/*
 * Encrypts bytes on their way to another sink. Open opens the wrapped sink and builds a cipher
 * from the secret key, the spec's key and its absolute start position. Write encrypts and forwards
 * the bytes, and close drops the cipher before closing the wrapped sink. Calls must run in open,
 * write, close order, because write uses the cipher that only open sets.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

import javax.crypto.Cipher;

public final class EncryptingDataSink implements DataSink {

  private final DataSink wrappedDataSink;
  private final @Nullable byte[] scratch;
  private final byte[] secretKey;

  private @Nullable SecretKeyCipher cipher;

  public EncryptingDataSink(byte[] secretKey, DataSink wrappedDataSink) {
    this(secretKey, wrappedDataSink, null);
  }

  public EncryptingDataSink(byte[] secretKey, DataSink wrappedDataSink, @Nullable byte[] scratch) {
    this.wrappedDataSink = wrappedDataSink;
    this.secretKey = secretKey;
    this.scratch = scratch;
  }

  @Override
  public void open(DataSpec dataSpec) throws IOException {
    wrappedDataSink.open(dataSpec);

    cipher =
        new SecretKeyCipher(
            Cipher.ENCRYPT_MODE, secretKey, dataSpec.key, dataSpec.uriPositionOffset + dataSpec.position);
  }

  @Override
  public void close() throws IOException {
    cipher = null;
    wrappedDataSink.close();
  }

  @Override
  public void write(byte[] data, int offset, int length) throws IOException {
    if (scratch == null) {
      CipherUtils.castNonNull(cipher).updateInPlace(data, offset, length);
      wrappedDataSink.write(data, offset, length);
    } else {
      // Do the encryption in batches.
      int i = 0;
      while (i < length) {
        // Each pass handles at most scratch.length bytes; for example, 10 bytes with a 4-byte
        // scratch go out as 4, 4, then 2.
        int bytesProcessed = Math.min(length - i, scratch.length);
        CipherUtils.castNonNull(cipher).update(data, offset + i, bytesProcessed, scratch, 0);
        wrappedDataSink.write(scratch, 0, bytesProcessed);
        i += bytesProcessed;
      }
    }
  }
}
