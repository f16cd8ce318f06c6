/*
 * Turns a text-emphasis-style CSS value into three integer codes: one for the mark shape, one for
 * the fill and one for the position. parse splits the trimmed, normalized text on whitespace into
 * a set of keywords. fromValues then matches that set against four keyword groups, taking the
 * first match in each group and a default when nothing matches. An auto or none keyword settles
 * the mark by itself and skips the shape and fill groups.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * Represents the text-emphasis-style CSS property.
 */
public final class TextEmphasisStyle {
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

    public static final ImmutableSet<String> NONE_VALUES = ImmutableSet.of("auto", "none");
    public static final ImmutableSet<String> SHAPE_VALUES =
            ImmutableSet.of("dot", "sesame", "circle");
    public static final ImmutableSet<String> FILL_VALUES = ImmutableSet.of("filled", "open");
    public static final ImmutableSet<String> POSITION_VALUES =
            ImmutableSet.of("after", "before", "outside");

    /**
     * 0 for none; -1 for auto, or when neither a shape nor a fill keyword is given; 1 for circle,
     * 2 for dot, 3 for sesame.
     */
    public final int mark;
    /**
     * 0 when the mark came from none or auto, or when no shape or fill keyword was given;
     * otherwise 1 for filled and 2 for open.
     */
    public final int fill;
    /**
     * 2 for after, 1 for before, and -2 for outside, which is also the default.
     */
    public final int position;

    public TextEmphasisStyle(
            int mark,
            int fill,
            int position) {
        this.mark = mark;
        this.fill = fill;
        this.position = position;
    }

    /**
     * Null and blank input give null rather than a style.
     */
    public static TextEmphasisStyle parse(String cssValue) {
        if (cssValue == null) {
            return null;
        }
        String normalized = StringUtils.normalize(cssValue.trim());
        if (normalized.isEmpty()) {
            return null;
        }
        ImmutableSet<String> values = ImmutableSet.copyOf(TextUtils.split(normalized, WHITESPACE_PATTERN));
        return fromValues(values);
    }

    public static TextEmphasisStyle fromValues(ImmutableSet<String> propertyValues) {
        String positionString =
                CollectionUtils.firstOrDefault(
                        SetUtils.intersect(POSITION_VALUES, propertyValues), "outside");
        int position;
        switch (positionString) {
            case "after":
                position = 2;
                break;
            case "outside":
                position = -2;
                break;
            // Only before can land here, since the string either comes from the position set or is
            // the outside default.
            default:
                position = 1;
        }

        // Example: "none dot after" gives mark 0, fill 0 and position 2; the dot keyword is never
        // looked at.
        Set<String> noneSet = SetUtils.intersect(NONE_VALUES, propertyValues);
        if (!noneSet.isEmpty()) {
            String noneValue = noneSet.iterator().next();
            int mark;
            switch (noneValue) {
                case "none":
                    mark = 0;
                    break;
                default:
                    mark = -1;
            }
            return new TextEmphasisStyle(mark, 0, position);
        }

        Set<String> fillSet = SetUtils.intersect(FILL_VALUES, propertyValues);
        Set<String> shapeSet = SetUtils.intersect(SHAPE_VALUES, propertyValues);
        // Example: "before" alone, or only unknown words, gives mark -1 and fill 0, with the
        // position found above.
        if (fillSet.isEmpty() && shapeSet.isEmpty()) {
            return new TextEmphasisStyle(-1, 0, position);
        }

        int fill;
        String fillString = CollectionUtils.firstOrDefault(fillSet, "filled");
        switch (fillString) {
            case "open":
                fill = 2;
                break;
            default: // note that "filled" is the default fill
                fill = 1;
        }

        int mark;
        // Example: "open" alone gives fill 2, mark 1 (circle) and position -2.
        String shapeString = CollectionUtils.firstOrDefault(shapeSet, "circle");
        switch (shapeString) {
            case "dot":
                mark = 2;
                break;
            case "sesame":
                mark = 3;
                break;
            default: // note that "circle" is the default mark shape
                mark = 1;
        }

        return new TextEmphasisStyle(mark, fill, position);
    }
}
