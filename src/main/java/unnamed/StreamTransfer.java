/*
 * Contract for a buffered transfer: write takes a buffer and its sizes and returns an int, and
 * onProgress reports an index against a total.
 */
package unnamed;

public interface StreamTransfer {
    void onProgress(int currentIndex, int totalLen);

    int write(int length, byte[] buffer, int bufferSize, long fileSize);
}
