package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScannerImpl extends zzeb implements zzfn {

  // Not meant to be constructed without options; always fails.
  public BarcodeScannerImpl() {
    super(null);
    // throw null raises a NullPointerException, so this constructor never returns an instance.
    throw null;
  }

  public BarcodeScannerImpl(BarcodeOptions barcodeOptions) {
    // The options are not read; the base always gets the default proto instance.
    super(ProtoMessage.getDefaultInstance());
  }
}
