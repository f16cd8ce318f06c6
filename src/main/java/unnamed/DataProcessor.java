/*
 * Declares two operations: consuming a vj1 value and mapping an ECPoint2 to a Response2.
 */
package unnamed;

public interface DataProcessor {
    void process(vj1 param);

    Response2 transform(ECPoint2 pointCurve2);
}
