/*
 * Keeps a MediaCodec.CryptoInfo together with field copies of every parameter written into it,
 * plus, from API 24, a reusable Pattern holder. setCryptoParameters writes the fields and the
 * CryptoInfo in one step, and addClearBytes can then grow the first clear-data count in place.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** Wrapper class for holding a {@link MediaCodec.CryptoInfo}. */
public final class CryptoInfoHolder {

  public final MediaCodec.CryptoInfo cryptoInfo;
  @Nullable public final PatternHolder patternHolder;
  public int subSampleCount;
  @Nullable public int[] clearBytes;
  @Nullable public int[] encryptedBytes;
  @Nullable public byte[] key;
  @Nullable public byte[] iv;
  public int mode;
  public int encryptBlocks;
  public int skipBlocks;

  public CryptoInfoHolder() {
    cryptoInfo = new MediaCodec.CryptoInfo();
    // Built only at API 24 or higher, where CryptoInfo.setPattern exists; below that it stays null
    // and encryptBlocks and skipBlocks are only kept in fields.
    patternHolder = AndroidVersion.SDK_INT >= 24 ? new PatternHolder(cryptoInfo) : null;
  }

  public MediaCodec.CryptoInfo getCryptoInfo() {
    return cryptoInfo;
  }

  /**
   * Zero returns before allocating anything. Otherwise a missing array is created with one entry
   * and shared with cryptoInfo, so repeated calls accumulate there: 5 then 3 leave {8}. An array
   * set by setCryptoParameters is edited in place, at entry 0 only.
   */
  public void addClearBytes(int count) {
    if (count == 0) {
      return;
    }
    if (clearBytes == null) {
      clearBytes = new int[1];
      cryptoInfo.numBytesOfClearData = clearBytes;
    }
    clearBytes[0] += count;
  }

  /** Sets the crypto parameters on {@link #cryptoInfo}. */
  public void setCryptoParameters(
      int subSampleCount,
      @Nullable int[] clearBytes,
      @Nullable int[] encryptedBytes,
      @Nullable byte[] key,
      @Nullable byte[] iv,
      int mode,
      int encryptBlocks,
      int skipBlocks) {
    this.subSampleCount = subSampleCount;
    // Arrays are stored by reference in both the fields and cryptoInfo, so later edits by the
    // caller or by addClearBytes show in both places.
    this.clearBytes = clearBytes;
    this.encryptedBytes = encryptedBytes;
    this.key = key;
    this.iv = iv;
    this.mode = mode;
    this.encryptBlocks = encryptBlocks;
    this.skipBlocks = skipBlocks;
    cryptoInfo.numSubSamples = subSampleCount;
    cryptoInfo.numBytesOfClearData = clearBytes;
    cryptoInfo.numBytesOfEncryptedData = encryptedBytes;
    cryptoInfo.key = key;
    cryptoInfo.iv = iv;
    cryptoInfo.mode = mode;
    if (AndroidVersion.SDK_INT >= 24) {
      Checks.checkNotNull(patternHolder);
      patternHolder.setPattern(encryptBlocks, skipBlocks);
    }
  }

  /** Wrapper class for setting the pattern on a {@link MediaCodec.CryptoInfo}. */
  @RequiresApi(24)
  public static final class PatternHolder {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
      this.cryptoInfo = cryptoInfo;
      pattern = new MediaCodec.CryptoInfo.Pattern(/* blocksToEncrypt= */ 0, /* blocksToSkip= */ 0);
    }

    public final void setPattern(int blocksToEncrypt, int blocksToSkip) {
      pattern.set(blocksToEncrypt, blocksToSkip);
      cryptoInfo.setPattern(pattern);
    }
  }
}
