/*
 * Turns a finished task into its Bundle: when completedTask.m() is true it returns i() cast to
 * Bundle, otherwise it throws an IOException with message SERVICE_NOT_AVAILABLE and h() as cause.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class BundleResultParser implements og2 {
  public static final BundleResultParser INSTANCE = new BundleResultParser();

  @Override
  public final Object a(wg2 completedTask)
      throws IOException {
    if (completedTask.m()) {
      return (Bundle) completedTask.i();
    } else if (Log.isLoggable("Rpc", 3)) {
      String valueOf = String.valueOf(completedTask.h());
      // Capacity is the value length plus 22, the length of the fixed prefix.
      Log.d("Rpc", new StringBuilder(String.valueOf(valueOf).length() + 22)
          .append("Error making request: ")
          .append(valueOf).toString());
    }
    throw new IOException("SERVICE_NOT_AVAILABLE", completedTask.h());
  }
}
