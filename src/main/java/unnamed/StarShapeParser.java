/*
 * Reads one star or polygon shape object from a JsonReader2 and builds a StarShape. Field names
 * are matched by index against NAMES, so the case numbers in parse must stay in step with that
 * list's order, and unknown names are skipped together with their values. Fields absent from the
 * input stay null, hidden defaults to false and reversed starts from polyType.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

/**
 * 星星解析器
 */
public class StarShapeParser
{
    public static final JsonReader2.Options NAMES;
    static
    {
        // The order here fixes the index selectName returns: nm is 0 and d is 10.
        NAMES = JsonReader2.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");
    }

    public static StarShape parse(JsonReader2 reader, ParseContext context, int polyType) throws IOException
    {
        String name = null;
        StarShape.ShapeType type = null;
        AnimatableFloat points = null;
        KeyframeSource<PointF, PointF> position = null;
        AnimatableFloat rotation = null;
        AnimatableFloat innerRadius = null;
        AnimatableFloat outerRadius = null;
        AnimatableFloat innerRoundedness = null;
        AnimatableFloat outerRoundedness = null;
        boolean hidden = false;

        // A d field read later overrides this; for example polyType 3 with d set to 1 ends with
        // reversed false.
        boolean reversed = polyType == 3;

        while (reader.hasNext())
        {
            switch (reader.selectName(NAMES))
            {
                case 0: // nm
                    name = reader.nextString();
                    break;
                case 1: // sy
                    type = StarShape.ShapeType.fromValue(reader.nextInt());
                    break;
                case 2: // pt
                    // Points, rotation and both roundedness values pass false, while the two radii
                    // use the two-argument overload.
                    points = ParserUtils.parseFloat(reader, context, false);
                    break;
                case 3: // p
                    position = PositionParser.parse(reader, context);
                    break;
                case 4: // r
                    rotation = ParserUtils.parseFloat(reader, context, false);
                    break;
                case 5: // or
                    outerRadius = ParserUtils.parseFloat(reader, context);
                    break;
                case 6: // os
                    outerRoundedness = ParserUtils.parseFloat(reader, context, false);
                    break;
                case 7: // ir
                    innerRadius = ParserUtils.parseFloat(reader, context);
                    break;
                case 8: // is
                    innerRoundedness = ParserUtils.parseFloat(reader, context, false);
                    break;
                case 9: // hd
                    hidden = reader.nextBoolean();
                    break;
                case 10: // d
                    reversed = reader.nextInt() == 3;
                    break;
                // Both the unknown name and its value are skipped, so the loop moves on to the
                // next field.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // The constructor takes the inner values before the outer ones, which differs from the
        // order of the cases above.
        return new StarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, reversed);
    }
}
