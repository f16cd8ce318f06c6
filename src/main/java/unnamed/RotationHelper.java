/*
 * Moves a stream config builder to a new display rotation, where -1 means unset. It builds a
 * config to read the old target rotation and sets the new one when the old is unset or differs.
 * For a quarter turn it also swaps the sides of the stored target resolution.
 */
package unnamed;

import android.util.Size;

public final class RotationHelper {


  public static void applyRotation(StreamConfig.Builder<?, ?, ?> builder, int displayRotation) {

      // The builder must build an ImageConfig, or this cast fails.
      ImageConfig imageConfig = (ImageConfig) builder.build();


    int oldRotation = imageConfig.getTargetRotation(-1);

    if (oldRotation == -1 || oldRotation != displayRotation) {
      ((ImageConfig.Builder)builder).setTargetRotation(displayRotation);
    }


    if (oldRotation != -1 && displayRotation != -1 && oldRotation != displayRotation) {
      int relativeRotation =
          Math.abs(RotationUtils.toDegrees(displayRotation) - RotationUtils.toDegrees(oldRotation));
      // A quarter turn swaps the width and height of the target resolution.
      if (relativeRotation % 180 == 90) {
        Size targetResolution = imageConfig.getTargetResolution(null);
        if (targetResolution != null) {
            ((ImageConfig.Builder)builder).setTargetResolution(new Size(targetResolution.getHeight(), targetResolution.getWidth()));
        }
      }
    }
  }

}
