/*
 * Declares indexed access, hash lookup and size for CurvePoint entries.
 */
package unnamed;

public interface EntryList {

    public CurvePoint getEntry(int index);

    public CurvePoint findEntry(int hash);

    public int getSize();

}
