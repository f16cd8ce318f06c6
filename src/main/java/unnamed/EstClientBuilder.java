/*
 * Builder that stores a server authority, an optional label and a client provider, and passes all
 * three to the constructor called in build().
 */
package unnamed;

public class EstClientBuilder
{

    protected final String server;
    protected String label;
    protected ClientProvider clientProvider;


    public EstClientBuilder(String serverAuthority)
    {
        server = serverAuthority;
    }

    /**
     * Each call creates a new instance from the current fields; a label or provider never set is
     * passed as null.
     */
    public org.bouncycastle.est.d build()
    {
        return new org.bouncycastle.est.d(server, label, clientProvider);
    }

    /**
     * Both setters return this, so calls can be chained before build().
     */
    public EstClientBuilder setClientProvider(
        ClientProvider clientProvider)
    {
        this.clientProvider = clientProvider;
        return this;
    }

    public EstClientBuilder setLabel(String label)
    {
        this.label = label;
        return this;
    }
}
