/*
 * Builder for BarcodeOptions2 messages; the constructor that takes a BarcodeOptions passes
 * BarcodeOptions2's default instance to the generic parent.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptionsBuilder extends zzeb<BarcodeOptions2, BarcodeOptionsBuilder> implements zzfn {
  public BarcodeOptionsBuilder() {
    super(null);
    throw null;
  }

  public BarcodeOptionsBuilder(BarcodeOptions options) {
    super(BarcodeOptions2.getDefaultInstance());
  }
}
