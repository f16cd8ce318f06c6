/*
 * Builder-style subclass of the same ML Kit message base class; one constructor seeds it with
 * ConfigMessage.a(), the other passes null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class MessageWrapper extends zzeb implements zzfn {
    public MessageWrapper(final ConfigBuilder configBuilder) {
        super(ConfigMessage.a());
    }

    public MessageWrapper() {
        super(null);
    }
}
