/*
 * Message class built on zzeh that holds a bit field, an optional zzck options value, three
 * strings, four zzeo lists and a memoized state byte. One shared DEFAULT_INSTANCE is registered
 * with zzeh when the class loads. The getters read fields directly, and zzg answers integer
 * operation codes with the state byte, a zzS result, new objects or the shared default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzck;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import java.util.List;

public final class BarcodeScanRequest extends zzeh implements zzfn {
    /**
     * Field initializers run before the static block below, so this instance already exists when
     * it is registered.
     */
    private static final BarcodeScanRequest DEFAULT_INSTANCE = new BarcodeScanRequest();
    private int bitField;
    private zzck options;
    /**
     * Starts at 2, a value zzg never writes; zzg only ever stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;
    private String text = "";
    private String label = "";
    private zzeo values = zzeh.zzP();
    private zzeo types = zzeh.zzP();
    private zzeo items = zzeh.zzP();
    private zzeo extras = zzeh.zzP();
    private String detail = "";

    static {
        // Registers the shared default with zzeh for this class, once, when the class is
        // initialized.
        zzeh.zzV(BarcodeScanRequest.class, DEFAULT_INSTANCE);
    }

    public static BarcodeScanRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance; neither method creates a new message.
     */
    public static BarcodeScanRequest getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The list getters hand back the stored zzeo fields themselves, typed as raw List, with no
     * copy made here.
     */
    public final List getExtras() {
        return this.extras;
    }

    public final List getTypes() {
        return this.types;
    }

    public final List getValues() {
        return this.values;
    }

    public final List getItems() {
        return this.items;
    }

    /**
     * Never returns null: an unset options field falls back to zzck.zzb().
     */
    public final zzck getOptions() {
        zzck value = this.options;
        return value == null ? zzck.zzb() : value;
    }

    public final String getText() {
        return this.text;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: i=1 returns the state byte, 3 the zzS result, 4 a fresh
        // empty message, 5 a new MessageBuilder and 6 the shared default, while 2 and any other
        // code fall to default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", zzco.class, "", BarcodeSpec.class, "", "", zzci.class, ""});
            case 3:
                return new BarcodeScanRequest();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores 1 if obj is non-null and 0 if it is null, then returns null; for example,
                // zzg(2, null, null) sets the byte to 0.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }
}
