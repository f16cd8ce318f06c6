/*
 * Derives a set of color-appearance viewing parameters from a white point, a white luminance, a
 * background lightness and a surround value, and keeps them as public final fields with matching
 * getters. fromXyz does all the work. It maps the white point through ColorSpaces.rgbToLms and
 * computes a clamped degree of adaptation, per-channel gains, a luminance factor and
 * background-dependent terms, then hands them to the constructor. DEFAULT is one such set, built
 * once at class load.
 */
package unnamed;

public final class Cam16 {
    public static final Cam16 DEFAULT = Cam16.fromXyz(
            ColorSpaces.whitePoint,
            (float) (ColorSpaces.lstarToY(50.0f) * 63.66197723675813 / 100.0),
            50.0f,
            2.0f,
            false
    );
    public final float n;
    public final float achromaticResponse;
    public final float z;
    public final float nbc;
    public final float nc;
    public final float surround;
    /**
     * Per-channel adaptation gains; the array is stored as passed, and getRgbD returns that same
     * array, so writing into it changes this instance.
     */
    public final float[] rgbD;
    public final float fl;
    public final float fourthRootFl;
    public final float nbb;

    public Cam16(float n, float achromaticResponse, float z, float nbc, float nc, float surround, float[] rgbD, float fl, float fourthRootFl, float nbb) {
        this.n = n;
        this.achromaticResponse = achromaticResponse;
        this.z = z;
        this.nbc = nbc;
        this.nc = nc;
        this.surround = surround;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fourthRootFl = fourthRootFl;
        this.nbb = nbb;
    }


    public static Cam16 fromXyz(
            float[] whitePoint, float whiteLuminance, float background, float surround, boolean isCalc) {
        float[][] rgbToLms = ColorSpaces.rgbToLms;
        float rLp = whitePoint[0] * rgbToLms[0][0] + whitePoint[1] * rgbToLms[0][1] + whitePoint[2] * rgbToLms[0][2];
        float gLp = whitePoint[0] * rgbToLms[1][0] + whitePoint[1] * rgbToLms[1][1] + whitePoint[2] * rgbToLms[1][2];
        float bLp = whitePoint[0] * rgbToLms[2][0] + whitePoint[1] * rgbToLms[2][1] + whitePoint[2] * rgbToLms[2][2];

        float c = surround / 10.0f + 0.8f;
        // Surround maps linearly to c, which is what gets stored as the surround field: surround
        // 2.0 gives c = 1.0, which takes the upper branch with weight (1.0 - 0.9) * 10 = 1.0,
        // while surround 0 gives c = 0.8 and weight 0 on the lower branch.
        float nc = c >= 0.9 ? ColorSpaces.lerp(0.59f, 0.690f, (c - 0.9f) * 10.0f) : ColorSpaces.lerp(0.525f, 0.590f, (c - 0.8f) * 10.0f);
        float d;
        if (isCalc) {
            d = 1f;
        } else {
            d = c * (1.0f - (((float) 1 / (float) 3.6)) * ((float) Math.exp((-(whiteLuminance) - 42f) / 92f)));
        }
        // Clamping keeps d in [0, 1], so each rgbD entry lies between 1 at d = 0 and 100 divided
        // by the white's channel response at d = 1.
        if (d > 1) {
            d = 1f;
        } else if (d < 0) {
            d = 0f;
        }
        float[] rgbD = {100.0f / rLp * d + 1.0f - d, 100.0f / gLp * d + 1.0f - d, 100.0f / bLp * d + 1.0f - d};
        // With whiteLuminance 0, k is 1 and k4F is 0, so fl and fourthRootFl both come out as 0.
        float k = 1f / (5f * whiteLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * whiteLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(whiteLuminance * 5.0);
        float n = (ColorSpaces.lstarToY(background) / whitePoint[1]);
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = {
                (float) Math.pow(rgbD[0] * fl * rLp / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gLp / 100.0, 0.42),
                (float) Math.pow(rgbD[2] * fl * bLp / 100.0, 0.42)
        };
        float[] rgbA = {
                (400.0f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f),
                (400.0f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f),
                (400.0f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f)
        };
        float a = (2.0f * rgbA[0] + 1.0f * rgbA[1] + 0.05f * rgbA[2]) * nbb;
        // nbb is passed for both the nbc and nbb parameters, so those two fields always hold the
        // same value.
        return new Cam16(n, a, z, nbb, nc, c, rgbD, fl, (float) Math.pow(fl, 0.25), nbb);
    }


    public float getAchromaticResponse() {
        return achromaticResponse;
    }

    public float getNc() {
        return nc;
    }

    public float getFl() {
        return fl;
    }

    public float getFourthRootFl() {
        return fourthRootFl;
    }

    public float getN() {
        return n;
    }

    public float getZ() {
        return z;
    }

    public float getSurround() {
        return surround;
    }

    public float getNbc() {
        return nbc;
    }

    public float[] getRgbD() {
        return rgbD;
    }

    public float getNbb() {
        return nbb;
    }
}
