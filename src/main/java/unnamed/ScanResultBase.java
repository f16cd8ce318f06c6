package unnamed;

/**
 * Base for a barcode scanner that reports scan results to a {@link ScanListener}.
 */
public abstract class ScanResultBase implements PausableTask, CaptureControl {

  public static String SCAN_RESULT_KEY = "SCAN_RESULT";

  /**
   * Implemented by subscribers to the barcode scan result event.
   */
  public interface ScanListener {
    boolean onFilter(BarcodeResult barcodePicture);

    void onDone();
  }


  /**
   * A new scanner starts disabled but visible.
   */
  public boolean enabled = false;
  public boolean visible = true;

  public boolean isEnabled() {
    return this.enabled;
  }

  public boolean isVisible() {
    return this.visible;
  }

  /**
   * Setters return this so calls can be chained.
   */
  public abstract ScanResultBase setScanning(boolean active);

  public abstract ScanResultBase setRetry(boolean unit);

  /**
   * The listener's onFilter sees each BarcodeResult; onDone follows.
   */
  public abstract ScanResultBase setListener(ScanListener listener);
}
