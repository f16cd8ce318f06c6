/*
 * KdfParameters subtype that adds a digest name. Every constructor that takes no digest uses
 * "SHA-256", and the numeric arguments are passed to the superclass constructor with the same
 * count.
 */
package unnamed;

public class DigestConfig
    extends KdfParameters
{
    private final String digest;

    public DigestConfig()
    {
        // The defaults 11 and 50 reach super(col, row) through the (int, int, String) constructor.
        this(11, 50, "SHA-256");
    }

    public DigestConfig(int col)
    {
        this(col, "SHA-256");
    }

    public DigestConfig(int col, int row)
    {
        this(col, row, "SHA-256");
    }

    public DigestConfig(int col, int row, int thickness)
    {
        this(col, row, thickness, "SHA-256");
    }

    public DigestConfig(int col, int row, int thickness, String digest)
    {
        super(col, row, thickness);
        this.digest = digest;
    }

    public DigestConfig(int col, int row, String digest)
    {
        super(col, row);
        this.digest = digest;
    }

    public DigestConfig(int col, String digest)
    {
        super(col);
        this.digest = digest;
    }

    /**
     * Uses the same numeric defaults as the no-argument constructor; for example, new
     * DigestConfig("SHA-512") calls super(11, 50) and stores SHA-512.
     */
    public DigestConfig(String digest)
    {
        this(11, 50, digest);
    }

    public String getDigest()
    {
        return digest;
    }
}
