/*
 * Animates between two ARGB colors by mixing them in linear light rather than on the encoded
 * bytes. Each color channel is scaled to 0..1 and raised to 2.2, the channels are mixed by the
 * fraction, then raised to 1/2.2 and scaled back to 0..255. Alpha is mixed linearly. The shared
 * INSTANCE serves all callers.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();
    private static final double DEFAULT_GAMMA = 2.2;
    private static final double ONE_OVER_GAMMA = 1.0 / DEFAULT_GAMMA;

    public static GammaArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Start and end values must be boxed Integers; any other type fails the cast.
        int startInt = (int) startValue;
        float startA = (((startInt >> 24) & 0xff) / 255.0f);
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, DEFAULT_GAMMA);
        float startG = (float) Math.pow(((startInt >>  8) & 0xff) / 255.0f, DEFAULT_GAMMA);
        float startB = (float) Math.pow(((startInt) & 0xff) / 255.0f, DEFAULT_GAMMA);

        int endInt = (int) endValue;
        float endA = (((endInt >> 24) & 0xff) / 255.0f);
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, DEFAULT_GAMMA);
        float endG = (float) Math.pow(((endInt >>  8) & 0xff) / 255.0f, DEFAULT_GAMMA);
        float endB = (float) Math.pow(((endInt) & 0xff) / 255.0f, DEFAULT_GAMMA);

        // interpolate in linear space
        startR += (endR - startR) * fraction;
        startG += (endG - startG) * fraction;
        startB += (endB - startB) * fraction;
        startA += (endA - startA) * fraction;

        // Example for a red channel going from 0 to 255 at fraction 0.5: the linear values 0 and 1
        // mix to 0.5, 0.5^(1/2.2) is about 0.73, and 0.73 times 255 is about 186, brighter than
        // the 128 a plain mix gives.
        startA *= 255.0f;
        startR = (float) Math.pow(startR, ONE_OVER_GAMMA) * 255.0f;
        startG = (float) Math.pow(startG, ONE_OVER_GAMMA) * 255.0f;
        startB = (float) Math.pow(startB, ONE_OVER_GAMMA) * 255.0f;

        // For fractions between 0 and 1 each rounded channel stays within 0..255, so the shifted
        // fields do not overlap.
        return Math.round(startA) << 24 | Math.round(startR) << 16 |
                Math.round(startG) << 8 | Math.round(startB);
    }
}
