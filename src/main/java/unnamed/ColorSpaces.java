package unnamed;

import android.graphics.Color;

public final class ColorSpaces {

    public static final float[][] rgbToLms =
            new float[][]{
                    {0.401288f, 0.650173f, -0.051461f},
                    {-0.250268f, 1.204414f, 0.045854f},
                    {-0.002079f, 0.048952f, 0.953127f}
            };
    public static final float[][] lmsToRgb =
            new float[][]{
                    {1.8620678f, -1.0112547f, 0.14918678f},
                    {0.38752654f, 0.62144744f, -0.00897398f},
                    {-0.0158415f, -0.03412294f, 1.0499644f}
            };

    /*
     * Converts an L* value to the ARGB representation of a grey with that lightness. L* below 1
     * gives black and L* above 99 gives white.
     *
     * @param lstar The L* value in the CIE L*a*b* color space, measuring perceptual lightness of the
     *   color.
     * @return The ARGB representation of a color with a given L*.
     */
    public static int lstarToColor(float lstar) {
        // L* is clamped: below 1 gives black and above 99 gives white.
        if (lstar < 1) {
            return Color.BLACK;
        }
        if (lstar > 99) {
            return Color.WHITE;
        }

        // Y follows from L*; X and Z use the same cube term, all scaled by the white point.
        float fy = (lstar + 16) / 116;
        // y is on a 0..1 scale, with L* 8 as the switch between the cube and the linear part. For
        // example, L* 50 gives fy 66 / 116 ≈ 0.569 and y ≈ 0.184.
        float y = lstar > 8 ? fy * fy * fy : lstar / 903.2963f;
        float fy3 = fy * fy * fy;
        // Uses the same threshold as the linear branch in yToLstar.
        boolean cubeHigh = fy3 > 0.008856452f;
        float fxxx = cubeHigh ? fy3 : (fy * 116 - 16) / 903.2963f;
        float fzzz = cubeHigh ? fy3 : (fy * 116 - 16) / 903.2963f;

        float[] whitePoint = ColorSpaces.whitePoint;
        float x = fxxx * whitePoint[0];
        float z = fzzz * whitePoint[2];
        // whitePoint is on a 0..100 scale, so xyzToArgb receives XYZ in 0..100.
        return ColorConverter.xyzToArgb(x, y * whitePoint[1], z);
    }

    /*
     * Converts a color from ARGB to L*a*b*.
     *
     * @param color The ARGB representation of a color.
     * @return L* value, perceptual luminance; 0.0 (dark) <= L* <= 100.0 (light).
     */
    public static float colorToLstar(int color) {
        return yToLstar(colorToY(color));
    }

    /*
     * Converts a Y component of XYZ (luminescence, perceptual darkness to lightness measurement) to
     * the luminescence component of L*a*b* (perceptual lightness; 0 <= L* <= 100).
     *
     * @param y The Y component of XYZ
     * @return The L* of CIE L*a*b*; between 0 and 100
     */
    public static float yToLstar(float y) {
        // Input is on a 0..100 scale. For example, Y 18.4 becomes 0.184; its cube root is ≈ 0.569,
        // and 0.569 * 116 - 16 ≈ 50.
        y /= 100;
        if (y <= 0.008856452f) {
            return y * 903.2963f;
        }
        return (float) Math.cbrt(y) * 116 - 16;
    }

    // Converts an L* value to an equivalent Y value.
    public static float lstarToY(float lstar) {
        // Inverse of yToLstar, giving Y on a 0..100 scale.
        return (lstar > 8 ? (float) Math.pow((lstar + 16.0) / 116.0, 3.0) : lstar / 903.2963f) * 100;
    }

    // Converts a single sRGB channel to linear RGB, scaled to 0..100.
    public static float srgbChannelToLinear(int channel) {
        float normalized = channel / 255f;
        // Piecewise sRGB decoding. For example, channel 128 gives 0.502, which becomes ≈ 0.216 and
        // then 21.6 after scaling.
        float rgb = (normalized <= 0.04045f) ? (normalized / 12.92f) : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
        return rgb * 100;
    }

    // Converts a color from ARGB to XYZ.
    public static float[] colorToXyz(int color) {
        float r = srgbChannelToLinear(Color.red(color));
        float g = srgbChannelToLinear(Color.green(color));
        float b = srgbChannelToLinear(Color.blue(color));

        float x =
                rgbToXyz[0][0] * r
                        + rgbToXyz[0][1] * g
                        + rgbToXyz[0][2] * b;
        // This row's weights sum to 1, so white (255, 255, 255) gives Y 100.
        float y =
                rgbToXyz[1][0] * r
                        + rgbToXyz[1][1] * g
                        + rgbToXyz[1][2] * b;
        float z =
                rgbToXyz[2][0] * r
                        + rgbToXyz[2][1] * g
                        + rgbToXyz[2][2] * b;

        return new float[]{x, y, z};
    }

    public static final float[] whitePoint = new float[]{95.047f, 100.000f, 108.883f};

    public static final float[][] rgbToXyz =
            new float[][]{
                    {0.41233894f, 0.35762063f, 0.18051042f},
                    {0.2126f, 0.7152f, 0.0722f},
                    {0.01932141f, 0.11916382f, 0.9503448f}
            };

    // Converts an argb color to the y component of the CIE XYZ color space.
    public static float colorToY(int color) {
        float r = srgbChannelToLinear(Color.red(color));
        float g = srgbChannelToLinear(Color.green(color));
        float b = srgbChannelToLinear(Color.blue(color));
        float y =
                rgbToXyz[1][0] * r
                        + rgbToXyz[1][1] * g
                        + rgbToXyz[1][2] * b;
        return y;
    }

    public static float lerp(float r1, float r2, float t) {
        // t of 0 gives r1 and t of 1 gives r2; values outside 0..1 extrapolate.
        return r1 + (r2 - r1) * t;
    }
}
