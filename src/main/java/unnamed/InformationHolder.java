/*
 * Wraps an Information value as an n1 and forwards t() to it, so a holder behaves like the
 * information it carries; fromObject reuses an existing holder or wraps any other non-null object.
 */
package unnamed;

public class InformationHolder
        extends n1
{
    private Information information;

    public InformationHolder(Information information)
    {
        this.information = information;
    }

    public InformationHolder(
            String information)
    {
        this(new Information(information));
    }

    /**
     * Null input gives null, and an existing holder is returned as the same instance rather than
     * being wrapped again.
     */
    public static InformationHolder fromObject(Object obj)
    {
        if (obj instanceof InformationHolder)
        {
            return (InformationHolder)obj;
        }
        else if (obj != null)
        {
            return new InformationHolder(Information.fromObject(obj));
        }

        return null;
    }

    /**
     * return the wrapped information
     */
    public Information getInformation()
    {
        return information;
    }

    @Override
    public t1 t()
    {
        return information.t();
    }
}
