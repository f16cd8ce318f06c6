package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public class LmsKeyGenParameterSpecs
    implements AlgorithmParameterSpec
{
    private final LmsKeyGenParameterSpec[] specs;

    /**
     * A layered LMS parameter set, it describes the configuration for each layer.
     *
     * @param specs the LMS key generation specs for each layer, in order.
     */
    public LmsKeyGenParameterSpecs(LmsKeyGenParameterSpec... specs)
    {
        // At least one layer is required. A null array throws NullPointerException here.
        if (specs.length == 0)
        {
            throw new IllegalArgumentException("at least one LMSKeyGenParameterSpec required");
        }

        // Shallow copy: the caller cannot swap layers afterwards, though the spec objects are
        // shared.
        this.specs = specs.clone();
    }

    /**
     * Return the specs for each layer in order.
     *
     * @return an array of LMSKeyGenParameterSpec.
     */
    public LmsKeyGenParameterSpec[] getSpecs()
    {
        return specs.clone();
    }
}
