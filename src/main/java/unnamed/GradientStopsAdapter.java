/*
 * Parses a JSON list of numbers into a ColorGradient. The first headerCount groups of four floats
 * are color stops (position, red, green, blue, each channel 0 to 1), and any trailing pairs are
 * alpha stops (position, alpha). parse builds an opaque gradient from the color stops.
 * applyExtraStops then merges color and alpha positions with mergeSorted and, for every merged
 * position, combines RGB and alpha through interpolateColor or colorAtStop. These lookups
 * binary-search the position arrays, so both must be ascending. headerCount is state shared across
 * calls, and parse may overwrite it.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 渐变点类型适配器
 *
 */
public class GradientStopsAdapter implements ValueAdapter<ColorGradient> {

    /** 渐变点的数量。设为-1表示数量不定。 */
    public int headerCount;

    public GradientStopsAdapter(int headerCount) {
        this.headerCount = headerCount;
    }

    //合并两个已经排好序的float数组
    public static float[] mergeSorted(float[] a, float[] b) {
        // An empty side returns the other array itself, not a copy.
        if (a.length == 0) return b;
        if (b.length == 0) return a;

        float[] merged = new float[a.length + b.length];
        int ai = 0;
        int bi = 0;
        int ignored = 0;
        // Example: a {0, 1} and b {0.5, 1} give 0, then 0.5, then a single 1 for the equal pair
        // (ignored becomes 1), then NaN in the last slot; the trim below leaves {0, 0.5, 1}.
        for (int i = 0; i < merged.length; i += 1) {
            float aVal = (ai < a.length) ? a[ai] : Float.NaN;
            float bVal = (bi < b.length) ? b[bi] : Float.NaN;
            // NaN marks an exhausted input; any comparison with NaN is false, so the isNaN checks
            // decide which side still has values.
            if (Float.isNaN(bVal) || aVal < bVal) {
                merged[i] = aVal;
                ai += 1;
            } else if (Float.isNaN(aVal) || bVal < aVal) {
                merged[i] = bVal;
                bi += 1;
            } else {
                merged[i] = aVal;
                ai += 1;
                bi += 1;
                ignored += 1;
            }
        }

        // Each equal pair uses up two inputs in one step, so the last ignored slots were filled
        // with NaN after both inputs ran out; copyOf cuts them off.
        if (ignored == 0) return merged;

        return Arrays.copyOf(merged, merged.length - ignored);
    }
    //处理渐变颜色 创建新的渐变颜色对象
    /** 处理可能存在的额外渐变点。这些渐变点通过 alpha 通道值影响颜色。 */
    public final ColorGradient applyExtraStops(ColorGradient gradient, List<Float> rawData) {
        // Raw data begins with four floats per color stop, and everything after that is alpha-stop
        // pairs.
        int extraStopsStart = 4 * headerCount;

        if (rawData.size() <= extraStopsStart) return gradient;

        float[] colorGradientStopPositions = gradient.getPositions();
        int[] colorGradientStopColors = gradient.getColors();

        // Example: headerCount 2 and 12 values give a start of 8 and two alpha stops. The start is
        // 4 × headerCount and so always even, which makes even j a position and odd j an alpha.
        int nStops = (rawData.size() - extraStopsStart) / 2;
        float[] positions = new float[nStops];
        float[] alphas = new float[nStops];
        for (int i = 0, j = extraStopsStart; j < rawData.size(); j += 1) {
            if (j % 2 == 0) {
                positions[i] = rawData.get(j);
            } else {
                alphas[i] = rawData.get(j);
                i += 1;
            }
        }
        //one-pass hard merge sort here idk how to call it.
        float[] mergedPositions = mergeSorted(gradient.getPositions(), positions);

        int[] colors= new int[mergedPositions.length];

        for (int i = 0; i < colors.length; i += 1) {
            float pos = mergedPositions[i];
            // binarySearch returns the index on an exact match and -(insertionPoint + 1)
            // otherwise; both arrays must be sorted ascending.
            int colorIndex = Arrays.binarySearch(colorGradientStopPositions, pos);
            int alphaIndex = Arrays.binarySearch(positions, pos);


            // Positions that are not color stops, and exact alpha-stop matches past index 0, take
            // interpolated RGB; all other positions are color stops.
            if (colorIndex < 0 || alphaIndex > 0) {

                // Turns the negative result back into the insertion point, the first alpha stop
                // after pos; that alpha is used as it is, not blended.
                if (alphaIndex < 0) {
                    alphaIndex += 1;
                    alphaIndex = -alphaIndex;
                }
                colors[i] = interpolateColor(pos, alphas[alphaIndex], colorGradientStopPositions, colorGradientStopColors);
            }
            else {
                // An exact color stop keeps its RGB and takes an alpha worked out from the
                // surrounding alpha stops.
                colors[i] = colorAtStop(pos, colorGradientStopColors[colorIndex], positions, alphas);
            }
        }

        return new ColorGradient(mergedPositions, colors);
    }

    /**
     * Finds the first stop i at or after pos (or the last stop) and blends RGB between stops i-1
     * and i with t = (pos - p[i-1]) / (p[i] - p[i-1]); the alpha argument (0 to 1) replaces the
     * stops' own alpha. Example: stops 0 and 1, red to blue, pos 0.25 and alpha 0.5 give t 0.25
     * and alpha byte 127.
     */
    public final int interpolateColor(float pos, float alpha, float[] positions, int[] colors) {
        int color;
        // With fewer than two colors, or with pos exactly on the first stop, the stored color is
        // returned with its own alpha and the alpha argument is not used.
        if (colors.length < 2 || pos == positions[0]) {
            color = colors[0];
        } else {
            int i = 1;
            while (true) {
                if (i >= positions.length) throw new IllegalArgumentException("Unreachable code.");

                // Before the first stop t comes out negative, and past the last stop the final
                // segment is used with t above 1.
                if (!(positions[i] < pos) || i == positions.length - 1) {
                    float t = (pos - positions[i - 1]) / (positions[i] - positions[i - 1]);

                    int nextColor = colors[i];
                    int thisColor = colors[i - 1];

                    color = Color.argb(
                            (int) (alpha * 0xFF),
                            MathUtil.lerp(Color.red(thisColor), Color.red(nextColor), t),
                            MathUtil.lerp(Color.green(thisColor), Color.green(nextColor), t),
                            MathUtil.lerp(Color.blue(thisColor), Color.blue(nextColor), t)
                    );
                    break;
                }
                i += 1;
            }
        }
        return color;
    }

    /**
     * Keeps the RGB of color and chooses alpha from the alpha stops. It uses alphas[0] at or
     * before the first position or with fewer than two stops. It uses the stop's own alpha on an
     * exact match or past the end. Otherwise it blends the two neighbours: pos 0.5 between stops
     * at 0 and 1 gives t 0.5.
     */
    public final int colorAtStop(float pos, int color, float[] positions, float[] alphas) {
        int finalColor;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (alphas.length < 2 || pos <= positions[0]) {
            finalColor = Color.argb((int)(0xFF * alphas[0]), red, green, blue);
        } else {
            int i = 1;
            while (true) {
                if (i >= positions.length) throw new IllegalArgumentException("Unreachable code.");
                if (positions[i] < pos && i != positions.length - 1) {
                    i += 1;
                    continue;
                }
                float alpha;
                // This holds only on an exact hit or when pos lies beyond the last alpha stop,
                // where the last alpha is kept.
                if (positions[i] <= pos) {
                    alpha = alphas[i];
                } else {
                    float t = (pos - positions[i-1]) / (positions[i] - positions[i-1]);
                    alpha = MathUtil.lerp(alphas[i-1], alphas[i], t);
                }
                // The alpha fraction is scaled to 0 to 255 and truncated.
                finalColor = Color.argb((int) (0xFF * alpha), red, green, blue);

                break;
            }
        }
        return finalColor;
    }



    @Override
    public ColorGradient parse(JsonReader2 reader, float scale) throws IOException {
        List<Float> data = new ArrayList<>();
        // Accepts a bracketed array or bare values from the reader's current container; the array
        // is closed only if this method opened it.
        boolean isArray = reader.peek() == JsonReader2.JsonToken2.BEGIN_ARRAY;
        if (isArray) reader.beginArray();

        while (reader.hasNext()) {
            data.add((float)reader.nextDouble());
        }
        //处理渐变颜色点的数据
        if (data.size() == 4 && data.get(0) == 1) {
            data.set(0, 0f);
            data.add(1f);
            data.add(data.get(1));
            data.add(data.get(2));
            data.add(data.get(3));
            // The field is overwritten, and later parse calls on this adapter keep using 2.
            headerCount = 2;
        }
        if (isArray) reader.endArray();
        // The inferred count is stored in the field, so later calls on the same adapter reuse it
        // instead of recounting.
        if (headerCount == -1)
            headerCount = data.size() / 4;
        float[] positions = new float[headerCount];
        int[] colors =new int[headerCount];
        int r = 0;
        int g = 0;

        // Only the header values are read. r and g are held until the blue value finishes a stop.
        // Each channel is scaled by 255 and truncated (0.5 gives 127), and every stop is made
        // fully opaque.
        for (int i = 0; i < headerCount * 4; i++) {
            int stopIndex = i / 4;
            double value = data.get(i);
            int id = i % 4;
            switch (id) {
                case 0:
                    // A position not above the previous stored one becomes value + 0.01, so 0.5,
                    // 0.5 turns into 0.5, 0.51 and the two stops stay distinct.
                    if (stopIndex > 0 && positions[stopIndex - 1] >= value)
                        positions[stopIndex] = (float)value + 0.01f;
                    else
                        positions[stopIndex] = (float)value;
                    break;
                case 1:
                    r = (int)(value * 0xFF);
                    break;
                case 2:
                    g = (int)(value * 0xFF);
                    break;
                case 3:
                    colors[stopIndex] = Color.argb(0xFF, r, g, (int)(value * 0xFF));
                    break;
                default:
                    break;
            }
        }

        ColorGradient rawGradient = new ColorGradient(positions, colors);

        // The full raw list is passed on, because the alpha pairs sit after the header values.
        return applyExtraStops(rawGradient, data);
    }
}
