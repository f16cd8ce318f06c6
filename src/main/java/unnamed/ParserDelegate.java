/*
 * Forwards parse calls to the wrapped b6f, casting the untyped input to zzft first, so input of
 * any other type fails with ClassCastException before the delegate is reached.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzft;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;

public final class ParserDelegate {
    public final b6f delegate;

    public ParserDelegate(b6f delegate) {
        this.delegate = delegate;
    }

    public final zzwe parse(Object input, int size, zzqd schema) {
        return delegate.l((zzft) input, size, schema);
    }
}
