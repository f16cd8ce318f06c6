/*
 * Holds a GostDomainParams reference next to the boolean passed to the AsymmetricKeyParams
 * constructor; getParams returns that same reference.
 */
package unnamed;

public class ParamsWrapper
    extends AsymmetricKeyParams
{
    private GostDomainParams params;

    public ParamsWrapper(boolean privateKey, GostDomainParams params)
    {
        super(privateKey);

        this.params = params;
    }

    public GostDomainParams getParams()
    {
        return params;
    }
}
