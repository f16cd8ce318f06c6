/*
 * Declares data that exposes bytes, a label and a readiness check.
 */
package unnamed;

public interface Payload {
    byte[] getBytes();

    String getLabel();

    boolean isReady();

}
