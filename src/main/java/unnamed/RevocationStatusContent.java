/*
 * Reads and writes a structure holding a required status sequence plus up to two optional tagged
 * sequences. The constructor takes the status from the first element and sorts each later tagged
 * element by its tag number. t rebuilds the structure in the same order: status first, then tag 0
 * and tag 1, each only when present. The getters convert each stored element into its typed form
 * on every call.
 */
package unnamed;

import java.util.Enumeration;

public class RevocationStatusContent
    extends n1
{
    private w1 status;
    private w1 revCerts;
    private w1 crls;

    public RevocationStatusContent(w1 sequence)
    {
        Enumeration e = sequence.Q();

        status = w1.O(e.nextElement());

        while (e.hasMoreElements())
        {
            e2 to = e2.Y(e.nextElement());
            int tagNo = to.h();
            w1 o = w1.N(to, true);

            // Tag 0 fills revCerts and any other tag fills crls. If a tag repeats, the last
            // element with that tag wins.
            if (tagNo == 0)
            {
                this.revCerts = o;
            }
            else
            {
                this.crls = o;
            }
        }
    }

    private void addOptional(z0 v, int tagNo, y0 obj)
    {
        if (obj != null)
        {
            v.a(new bc2(true,tagNo, obj));
        }
    }

    public static RevocationStatusContent getInstance(Object obj)
    {
        if (obj instanceof RevocationStatusContent)
        {
            return (RevocationStatusContent)obj;
        }
        else if (obj != null)
        {
            return new RevocationStatusContent(w1.O(obj));
        }
        // A null argument gives null rather than an exception.
        return null;
    }

    public kf1[] getCrls()
    {
        // Absent crls give null rather than an empty array, so callers must tell the two cases
        // apart. getRevokedCerts behaves the same way.
        if (crls == null)
        {
            return null;
        }
        kf1[] res = new kf1[crls.size()];
        for(int i = 0;i!=res.length;i++) {
            res[i] = kf1.C(crls.P(i));
        }
        return res;
    }

    public ce1[] getRevokedCerts() {
        if (revCerts == null)
        {
            return null;
        }
        ce1[] res = new ce1[revCerts.size()];
        for(int i = 0;i!=res.length;i++) {
            res[i] = ce1.C(revCerts.P(i));
        }
        return res;
    }

    public gb8[] getCertStatuses() {
        gb8[] res = new gb8[ status.size() ];
        for(int i = 0;i!=res.length;i++) {
            res[i] = gb8.D( status.P(i) );
        }
        return res;
    }

    @Override
    public t1 t()
    {
        z0 v = new z0(3);

        v.a(status);
        addOptional(v, 0, revCerts);
        addOptional(v, 1, crls);

        return new xb2(v);
    }
}
