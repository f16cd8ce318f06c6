/*
 * Reports whether any capture request in a batch asks for flash; it answers false unless the
 * CaptureQuirk is registered and the caller's flag is set.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.List;

public class CameraFlashChecker {

    public final boolean hasFlashSupport = QuirkRegistry.get(CaptureQuirk.class) != null;

    public boolean isAutoFlashEnabled(List<CaptureRequest> captureRequestList, boolean showCameraExtendedCircle) {
        if (!hasFlashSupport || !showCameraExtendedCircle) {
            return false;
        }

        // Returns true at the first request whose AE mode is auto-flash or always-flash; an empty
        // list gives false.
        for (CaptureRequest captureRequest : captureRequestList) {
            Integer controlAEMode = captureRequest.get(CaptureRequest.CONTROL_AE_MODE);
            if (controlAEMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH) {
                return true;
            } else if (controlAEMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                return true;
            }
        }

        return false;
    }

}
