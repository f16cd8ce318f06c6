/*
 * Takes cipher parameters and turns a Response2 into an ECPoint2.
 */
package unnamed;

public interface RequestProcessor {
    void handle(CipherParameters cipherParameters);

    ECPoint2 process(Response2 response);
}
