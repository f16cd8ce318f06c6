/*
 * Contract for a digest that is fed bytes incrementally and then written out.
 */
package unnamed;

public interface IncrementalDigest {

    String getAlgorithm();

    int getDigestLength();

    void update(byte input);

    void update(byte[] input, int offset, int length);

    int digestInto(byte[] out, int offset);

    void reset();
}
