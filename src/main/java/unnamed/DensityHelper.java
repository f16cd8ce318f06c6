package unnamed;

import android.content.res.Resources;

public class DensityHelper {

    /**
     * Density is captured once here, so instance methods do not see later display changes.
     */
    public float density;

    /**
     * Construct an instance of the density helper using the system display metrics.
     */
    public DensityHelper() {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Converts dp to px using the system display metrics.
     *
     * @param dp The dp to convert.
     * @return The converted value.
     */
    public static int dpToPxFromSystem(final float dp) {
		// Adding 0.5 rounds non-negative results to the nearest pixel. For example, 10 dp at
		// density 2.75 gives 27.5 + 0.5, which truncates to 28.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Converts px to dp using the system display metrics.
     *
     * @param px The px to convert.
     * @return The converted value.
     */
    public static float pxToDpFromSystem(final int px) {
		return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public int dpToPx(final float dp) {
	return (int) (dp * density + 0.5f);
    }

    public float pxToDp(final int px) {
	return px / density;
    }
}
