/*
 * Thin factories that read a keyframe list at the reader's current position through
 * KeyframeParser.parseKeyframes with a chosen value adapter, then wrap the list in a value or
 * animation holder. They differ only in the adapter, the holder type, the scale factor and the
 * final flag. parseKeyframes passes scale 1, parseKeyframesScaled forwards a caller's factor, and
 * the dp helpers pass DisplayUtils.dpScale(). The final flag is false in every call except
 * parseTextFrame.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class AnimatableParsers {

    public static <T> List<Keyframe<T>> parseKeyframesScaled(JsonReader2 reader, float scale, ParseContext composition, ValueAdapter<T> valueParser)
            throws IOException {
        return KeyframeParser.parseKeyframes(reader, composition, scale, valueParser,
                false);
    }

    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader2 reader, ParseContext composition, ValueAdapter<T> valueParser)
            throws IOException {
        return KeyframeParser.parseKeyframes(reader, composition, 1f, valueParser,
                false);
    }

    public static IntegerKeyframeAnimation parseRectangle(JsonReader2 reader, ParseContext composition) throws IOException {
        List<Keyframe<Integer>> keyframes = parseKeyframes(reader, composition, BoolValueAdapter.INSTANCE);
        return new IntegerKeyframeAnimation(keyframes);
    }


    public static EllipseValue parseEllipse(JsonReader2 reader, ParseContext composition) throws IOException {
        return new EllipseValue(parseKeyframes(reader, composition, FloatValueAdapter.INSTANCE));
    }

    public static AnimatableValue parseFloatValue(JsonReader2 reader, ParseContext composition) throws IOException {
        return parseFloatValueScaled(reader, composition, true);
    }

    /**
     * isDp true takes the display's dp scale and false keeps scale 1; parseFloatValue always
     * passes true, so its values are dp-scaled.
     */
    public static AnimatableValue parseFloatValueScaled(JsonReader2 reader, ParseContext composition, boolean isDp) throws IOException {
        float scale = isDp ? DisplayUtils.dpScale() : 1f;
        return new AnimatableValue(parseKeyframesScaled(reader, scale, composition, ScaledFloatAdapter.INSTANCE));
    }

    /**
     * dataSizeBits goes to a new GradientStopsAdapter created for each call instead of a shared
     * instance.
     */
    public static PointKeyframeAnimator parseTypedValue(JsonReader2 reader, ParseContext composition, int dataSizeBits)
            throws IOException {
        return new PointKeyframeAnimator(parseKeyframes(reader, composition,
                new GradientStopsAdapter(dataSizeBits)));
    }

    public static OpacityData parseColorValue(JsonReader2 reader, ParseContext composition) throws IOException {
        return new OpacityData(parseKeyframes(reader, composition, IntegerValueAdapter.INSTANCE));
    }

    /**
     * This is the only factory here that passes true as KeyframeParser's last argument, and it
     * also uses the dp scale.
     */
    public static PointValue parseTextFrame(JsonReader2 reader, ParseContext composition) throws IOException {
        return new PointValue(KeyframeParser.parseKeyframes(reader, composition, DisplayUtils.dpScale(),
                PointAdapter.INSTANCE, true));
    }

    public static ShapeKeyframeAnimation parseVector(
            JsonReader2 reader, ParseContext composition) throws IOException {
        return new ShapeKeyframeAnimation(parseKeyframes(reader, composition, ShapeAdapter.INSTANCE));
    }

    /**
     * Scaled like parseFloatValue, but reads FloatRangeAdapter values and wraps them in a
     * Strategy.
     */
    public static Strategy parseFloatRange(JsonReader2 reader, ParseContext composition) throws IOException {
        return new Strategy(parseKeyframesScaled(reader, DisplayUtils.dpScale(), composition, FloatRangeAdapter.INSTANCE));
    }
}
