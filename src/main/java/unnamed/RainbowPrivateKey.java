/*
 * Holds two inverse matrices, A1inv and A2inv, with their vectors b1 and b2, the vi sequence and
 * the layers, and passes true and vi's last minus first element to KeyBase, so vi must not be
 * empty. The getters return the stored arrays themselves, so changes made through them alter this
 * key.
 */
package unnamed;

public class RainbowPrivateKey
        extends KeyBase
{
    private short[][] A1inv;
    private short[] b1;
    private short[][] A2inv;
    private short[] b2;
    private int[] vi;
    private RainbowLayer[] layers;

    public RainbowPrivateKey(short[][] A1inv, short[] b1, short[][] A2inv, short[] b2, int[] vi, RainbowLayer[] layers)
    {
        super(true, vi[vi.length - 1] - vi[0]);
        this.A1inv = A1inv;
        this.b1 = b1;
        this.A2inv = A2inv;
        this.b2 = b2;
        this.vi = vi;
        this.layers = layers;
    }

    public short[] getB1()
    {
        return b1;
    }

    public short[] getB2()
    {
        return b2;
    }

    public short[][] getA1inv()
    {
        return A1inv;
    }

    public short[][] getA2inv()
    {
        return A2inv;
    }

    public RainbowLayer[] getLayers()
    {
        return layers;
    }

    public int[] getVi()
    {
        return vi;
    }
}
