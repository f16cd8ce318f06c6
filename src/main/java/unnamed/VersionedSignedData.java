/*
 * Pairs a protocol version with signed data and converts between that pair and a two-element
 * sequence. getInstance returns an existing instance unchanged; otherwise it reads the version
 * from the first element and the signed data from the second. t writes the two back in the same
 * order.
 */
package unnamed;

import java.util.Iterator;

public class VersionedSignedData extends n1
{
    private final jcc protocolVersion;
    private final aza signedData;

    public VersionedSignedData(jcc protocolVersion, aza signedData)
    {
        this.protocolVersion = protocolVersion;
        this.signedData = signedData;
    }

    public static VersionedSignedData getInstance(Object o)
    {
        if (o instanceof VersionedSignedData)
        {
            return (VersionedSignedData)o;
        }
        else
        {
            Iterator<y0> it = w1.O(o).iterator();

            return new VersionedSignedData(jcc.B(it.next()),aza.D(it.next()));
        }
    }

    public jcc getProtocolVersion()
    {
        return protocolVersion;
    }

    public aza getSignedData(){
        return signedData;
    }

    @Override
    public t1 t()
    {
        return djc.e(protocolVersion, signedData);
    }
}
