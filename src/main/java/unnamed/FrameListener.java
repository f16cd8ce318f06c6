/*
 * Receives timestamped float sample arrays and has a release call.
 */
package unnamed;

public interface FrameListener {
    void onSamples(long stamp, float[] data);
    void release();
}
