package unnamed;

/**
 * Implemented by types that expose their EcKeyBase parameters through getParameters.
 */
public interface ParametersHolder
{

    /**
     * @return the parameters
     */
    public EcKeyBase getParameters();

}
