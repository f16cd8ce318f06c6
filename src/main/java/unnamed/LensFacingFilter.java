/*
 * Keeps only the cameras whose lens facing equals the value given at construction, returning them
 * in input order in a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LensFacingFilter implements CameraFilter {
    public int mLensFacing;

    public LensFacingFilter(int lensFacing) {
        mLensFacing = lensFacing;
    }

    @Override
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> result = new ArrayList<>();
        for (CameraInfo cameraInfo : cameraInfos) {
            // Every element must be a CameraInfoInternal, or this check fails before any result is
            // returned.
            Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal, "The camera info doesn't contain internal implementation.");
            Integer cameraLensFacing = ((CameraInfoInternal) cameraInfo).getLensFacing();
            // Cameras whose facing is null are dropped; the null check comes first, so unboxing
            // cannot fail.
            if (cameraLensFacing != null && cameraLensFacing == mLensFacing) {
                result.add(cameraInfo);
            }
        }
        return result;
    }

    public int getLensFacing() {
        return mLensFacing;
    }

}
