/*
 * Looks up sizes for the codec name given at construction through the SizeQuirk registered in
 * QuirkRegistry. When no such quirk is registered, it returns a new empty list instead of null.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class VideoSizeProvider {

    public final String codecName;

    public VideoSizeProvider(String str) {
        this.codecName = str;
    }

    public List<Size> getSupportedSizes(int i) {
        SizeQuirk sizeQuirk = QuirkRegistry.get(SizeQuirk.class);
        if (sizeQuirk == null) {
            return new ArrayList<>();
        }
        return sizeQuirk.getSizes(this.codecName, i);
    }
}
