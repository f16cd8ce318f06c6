/*
 * Extends a cache key with the night-mode bits of the UI configuration, so otherwise identical
 * keys taken under light and dark modes differ in equality, hash and digest.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements CacheKey {
  public final int uiMode;
  public final CacheKey delegate;

  public UiModeKey(int uiMode, CacheKey delegate) {
    this.uiMode = uiMode;
    this.delegate = delegate;
  }

  public static CacheKey create(Context context) {
    CacheKey wrapped = ApplicationVersionSignature.obtain(context);
    // Masking keeps only the night bits, so other uiMode changes leave the key unchanged.
    int currentNightModeBits = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeKey(currentNightModeBits, wrapped);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    delegate.updateDigest(messageDigest);
    // ByteBuffer writes the int big-endian as four bytes, appended after the delegate's bytes.
    ByteBuffer uiModeBuffer = ByteBuffer.allocate(4).putInt(uiMode);
    messageDigest.update(uiModeBuffer.array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeKey) {
      UiModeKey other = (UiModeKey) o;
      return uiMode == other.uiMode && delegate.equals(other.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return ResourceUtil.hashCode(delegate, uiMode);
  }
}
