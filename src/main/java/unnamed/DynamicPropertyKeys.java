/*
 * Shared constant objects declared in an interface, so every field is implicitly public, static
 * and final and is created once when the interface initializes. Besides the numbers, it holds
 * blank points, a path shape, a color filter, an empty Integer array, the default typeface, a
 * one-pixel bitmap and a fixed text.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DynamicPropertyKeys {
    /**
     * Autoboxed small integers come from the Integer.valueOf cache. These are therefore the same
     * objects as any other boxed 1 to 5.
     */
    public static final Integer INTEGER_1 = 1;
    public static final Integer INTEGER_2 = 2;
    public static final Integer INTEGER_3 = 3;
    public static final Integer INTEGER_4 = 4;
    public static final Integer INTEGER_5 = 5;
    /**
     * Each is a separate PointF starting at (0, 0), so a reference comparison tells them apart.
     */
    public static final PointF POINT_1 = new PointF();
    public static final PointF POINT_2 = new PointF();
    public static final Float FLOAT_15 = 15.0f;
    public static final Float FLOAT_16 = 16.0f;
    public static final Float FLOAT_17 = 17.0f;
    public static final PointF POINT_3 = new PointF();
    public static final PointF POINT_4 = new PointF();
    public static final Float FLOAT_0 = 0.0f;
    public static final PointF POINT_5 = new PointF();
    public static final PathShape PATH_SHAPE = new PathShape();
    public static final Float FLOAT_1 = 1.0f;
    /**
     * The alias fields hold the same Float object as FLOAT_0, so a reference comparison cannot
     * distinguish them.
     */
    public static final Float FLOAT_0_ALIAS = FLOAT_0;
    public static final Float FLOAT_0_SECOND_ALIAS = FLOAT_0_ALIAS;
    public static final Float FLOAT_2 = 2.0f;
    public static final Float FLOAT_3 = 3.0f;
    public static final Float FLOAT_4 = 4.0f;
    public static final Float FLOAT_5 = 5.0f;
    public static final Float FLOAT_6 = 6.0f;
    public static final Float FLOAT_7 = 7.0f;
    public static final Float FLOAT_8 = 8.0f;
    public static final Float FLOAT_9 = 9.0f;
    public static final Float FLOAT_10 = 10.0f;
    public static final Float FLOAT_11 = 11.0f;
    public static final Float FLOAT_12 = 12.0f;
    public static final Float FLOAT_12_1 = 12.1f;
    public static final Float FLOAT_13 = 13.0f;
    public static final Float FLOAT_14 = 14.0f;
    public static final Float FLOAT_15_ALIAS = FLOAT_15;
    public static final Float FLOAT_16_ALIAS = FLOAT_16;
    public static final Float FLOAT_17_ALIAS = FLOAT_17;
    public static final Float FLOAT_18 = 18.0f;
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    public static final Integer[] INTEGER_ARRAY = new Integer[0];
    public static final Typeface TYPEFACE = Typeface.DEFAULT;
    /**
     * The one-pixel ALPHA_8 bitmap is built as part of interface initialization.
     */
    public static final Bitmap BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    public static final CharSequence CHAR_SEQUENCE = createDynamicText();

    static CharSequence createDynamicText() {
        return "dynamic_text";
    }
}
