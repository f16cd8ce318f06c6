/*
 * Turns an exception raised during DRM work into a numeric error code. Platform MediaDrm exception
 * types are tested first, each only on an SDK level where that type exists. App exception types
 * come next. Only when nothing matches does errorStage pick the code.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;

/**
 * Maps exceptions to DRM error codes.
 */
public final class DrmErrorMapper {


  public static int getErrorCode(Exception exception, int errorStage) {
    // A MediaDrmStateException carries diagnostic info that is converted to a code instead of a
    // fixed constant. This check comes first, so that code wins.
    if (AndroidVersion.sdkInt >= 21 && StateChecks.isMediaDrmStateException(exception)) {
      int diagnosticsErrorCode = StateChecks.getDiagnosticErrorCode(exception);
      return diagnosticsErrorCode;
    }
    if (AndroidVersion.sdkInt >= 23 && ResetChecks.isMediaDrmResetException(exception)) {
      return 6006;
    }
    if (AndroidVersion.sdkInt >= 18 && ProvisioningChecks.isNotProvisionedException(exception)) {
      return 6002;
    }
    if (AndroidVersion.sdkInt >= 18 && ProvisioningChecks.isDeniedByServerException(exception)) {
      return 6007;
    }
    if (exception instanceof MediaDrmKeyException) {
      return 6001;
    }
    if (exception instanceof DrmSessionException.KeyLoadException) {
      return 6003;
    }
    if (exception instanceof SafeException) {
      return 6008;
    }
    // Fallback by stage: 1 gives 6006, 2 gives 6004 and 3 gives 6002. Any other stage throws
    // IllegalArgumentException, so callers must pass 1 to 3 unless an earlier check matched.
    switch (errorStage) {
      case 1:
        return 6006;
      case 2:
        return 6004;
      case 3:
        return 6002;
      default:
        throw new IllegalArgumentException();
    }
  }

  public static final class ProvisioningChecks {
    public static boolean isNotProvisionedException(Throwable throwable) {
      return throwable instanceof NotProvisionedException;
    }

    public static boolean isDeniedByServerException(Throwable throwable) {
      return throwable instanceof DeniedByServerException;
    }
  }

  public static final class StateChecks {
    public static boolean isMediaDrmStateException(Throwable throwable) {
      return throwable instanceof MediaDrm.MediaDrmStateException;
    }

    public static int getDiagnosticErrorCode(Throwable throwable) {
      return AndroidVersion.getDrmErrorCode(AndroidVersion.getErrorCodeFromDiagnosticInfo(((MediaDrm.MediaDrmStateException) throwable).getDiagnosticInfo()));
    }
  }

  public static final class ResetChecks {

    public static boolean isMediaDrmResetException(Throwable throwable) {
      return throwable instanceof MediaDrmResetException;
    }
  }
}
