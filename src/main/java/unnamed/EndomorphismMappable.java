package unnamed;

/**
 * Mutable holder for an endomorphism source and a mapped point. Both stay null until set. The
 * setters accept any value, null included. The fields are protected, so subclasses may assign them
 * directly.
 */
public class EndomorphismMappable
    implements EndomorphismMappingProvider
{
    protected ScalarSource endomorphism;

    protected ECPoint2 mappedPoint;

    public ScalarSource getEndomorphism()
    {
        return endomorphism;
    }

    /**
     * @return the mapped point, or null if none has been set.
     */
    public ECPoint2 getMappedPoint()
    {
        return mappedPoint;
    }

    /**
     * set the source of the endomorphism parameter we want to use.
     */
    public void setEndomorphism(ScalarSource endomorphism)
    {
        this.endomorphism = endomorphism;
    }

    /**
     * sets the mapped point to be returned from getMappedPoint
     */
    public void setMappedPoint(ECPoint2 mappedPoint)
    {
        this.mappedPoint = mappedPoint;
    }
}
