/*
 * Two-valued enumerated type for explicit (0) and implicit (1) tagging.
 */
package unnamed;

import java.math.BigInteger;

public class TagMode
    extends EnumeratedValue
{
    /**
     * the explicit tagging tag
     */
    public static final TagMode Explicit = new TagMode(0);
    /**
     * the implicit tagging tag
     */
    public static final TagMode Implicit = new TagMode(1);

    public TagMode(int tagNo)
    {
        super(tagNo);
    }

    /**
     * Returns a TagMode argument unchanged. Anything else is converted with
     * EnumeratedValue.getEnumerated and mapped to the shared Explicit or Implicit constant, and
     * any other number raises IllegalArgumentException.
     */
    public static TagMode fromObject(Object obj)
    {
        if (obj instanceof TagMode)
        {
            return (TagMode)obj;
        }

        BigInteger enumValue = EnumeratedValue.getEnumerated(obj).getValue();

        switch (enumValue.intValue())
        {
        case 0:
            return Explicit;
        case 1:
            return Implicit;
        default:
            throw new IllegalArgumentException("unaccounted enum value " + enumValue);
        }
    }
}
