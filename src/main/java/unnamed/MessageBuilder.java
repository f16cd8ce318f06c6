/*
 * Builder over the ML Kit message base class that fills a ModelOptions2 message. Each setter calls
 * zzm() before writing, passes the held message zza and the new value to a static ModelOptions2
 * setter, and returns this so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class MessageBuilder extends zzeb implements zzfn {
    public final MessageBuilder setInfo(final ModelSource modelSource) {
        zzm();
        ModelOptions2.c((ModelOptions2) this.zza, (ModelInfo) modelSource.zzj());
        return this;
    }

    public final MessageBuilder setOptions(final zzdf zzdf) {
        zzm();
        ModelOptions2.d((ModelOptions2) this.zza, zzdf);
        return this;
    }

    public MessageBuilder() {
        super(null);
    }

    public MessageBuilder(final ModelParams modelParams) {
        super(ModelOptions2.b());
    }
}
