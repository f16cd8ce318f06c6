/*
 * Message type holding two nested sub-messages and five text fields, with one shared default
 * instance. The static initializer builds DEFAULT_INSTANCE and passes it to zzeh.zzV. zzg answers
 * generic requests by numeric code. Text fields start as empty strings, and the sub-message
 * getters never return null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessage extends zzeh implements zzfn {
    private static final ProtoMessage DEFAULT_INSTANCE;
    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private int bitField;
    private NestedMessage firstSubMessage;
    private NestedMessage secondSubMessage;
    private String firstText = "";
    private String secondText = "";
    private String thirdText = "";
    private String fourthText = "";
    private String fifthText = "";

    public static ProtoMessage getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public final NestedMessage getSecondSubMessage() {
        // An unset sub-message yields NestedMessage's default instance instead of null.
        NestedMessage a3f = this.secondSubMessage;
        return a3f == null ? NestedMessage.getDefaultInstance() : a3f;
    }

    public final NestedMessage getFirstSubMessage() {
        NestedMessage a3f = this.firstSubMessage;
        return a3f == null ? NestedMessage.getDefaultInstance() : a3f;
    }

    public final String getSecondText() {
        return this.secondText;
    }

    public final String getThirdText() {
        return this.thirdText;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: i=1 gives 1 as a byte, i=3 the zzS result, i=4 a new
        // empty message, i=5 a builder, i=6 DEFAULT_INSTANCE, and i=2 or any other code gives
        // null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            }
            if (i2 == 3) {
                return new ProtoMessage();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ProtoMessageBuilder(null);
        }
        return (byte) 1;
    }

    public final String getFourthText() {
        return this.fourthText;
    }

    public final String getFifthText() {
        return this.fifthText;
    }

    public final String getFirstText() {
        return this.firstText;
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before either static getter can
        // return it.
        ProtoMessage intervalRequest = new ProtoMessage();
        DEFAULT_INSTANCE = intervalRequest;
        zzeh.zzV(ProtoMessage.class, intervalRequest);
    }
}
