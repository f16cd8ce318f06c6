package unnamed;

/**
 * Exception carrying an image capture error code.
 */
public class ImageCaptureException extends Exception {

    // The image capture error code.
    private final int mImageCaptureError;

    /**
     * The error code is kept next to the message and cause.
     */
    public ImageCaptureException(int imageCaptureError, String message,
            Throwable cause) {
        super(message, cause);
        this.mImageCaptureError = imageCaptureError;
    }
}
