/*
 * Supplies one shared zzel instance whose zza answers true exactly when f5f.a returns a non-zero
 * value for the given int.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class CompiledPredicateSupplier implements zzel {
    static final zzel INSTANCE = new CompiledPredicateSupplier();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int i) {
        return f5f.a(i) != 0;
    }
}
