/*
 * BaseParameters subtype holding an order, a threshold and a GeneratorParams, with the degree read
 * from the generator.
 */
package unnamed;

public class GeneratorHolder
    extends BaseParameters
{
    private int     order;
    private int threshold;
    private GeneratorParams   generator;

    public GeneratorHolder(int order, int threshold, GeneratorParams generator)
    {
        // The superclass arguments are fixed at false and null, and callers cannot choose them.
        super(false, null);

        this.order = order;
        this.threshold = threshold;
        // Stores a new GeneratorParams built from the argument, not the caller's object, so
        // getGenerator returns that new instance.
        this.generator = new GeneratorParams(generator);
    }

    public GeneratorParams getGenerator()
    {
        return generator;
    }

    public int getDegree()
    {
        return generator.getDegree();
    }

    /**
     * @return the order
     */
    public int getOrder() {
        return order;
    }

    /**
     * @return the threshold
     */
    public int getThreshold() {
        return threshold;
    }
}
