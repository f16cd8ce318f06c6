/*
 * Immutable optional boolean that round-trips through a Bundle. hasValue says whether value has
 * meaning, and the no-argument constructor gives the empty state.
 */
package unnamed;

import android.os.Bundle;

public final class SimpleBooleanOptions extends BaseBundleable {
    public static final Bundleable.Creator<SimpleBooleanOptions> CREATOR = bundle -> fromBundle(bundle);

    public static String keyOf(int i) {
        // Keys are the index in base 36, so indexes 0, 1 and 2 become "0", "1" and "2".
        return Integer.toString(i, 36);
    }

    public static SimpleBooleanOptions fromBundle(Bundle bundle) {
        // Key 0 holds a type marker that must be 0. A bundle without it reads -1 and fails the
        // check.
        Assertions.checkArgument(bundle.getInt(keyOf(0), -1) == 0);
        boolean z = bundle.getBoolean(keyOf(1), false);
        boolean z2 = bundle.getBoolean(keyOf(2), false);
        // When hasValue is false the stored value is ignored, so hasValue false with value true
        // reads back as the empty instance.
        if (z) {
            return new SimpleBooleanOptions(z2);
        }
        return new SimpleBooleanOptions();
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyOf(0), 0);
        bundle.putBoolean(keyOf(1), this.hasValue);
        bundle.putBoolean(keyOf(2), this.value);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SimpleBooleanOptions)) {
            return false;
        }
        SimpleBooleanOptions simpleBooleanOptions = (SimpleBooleanOptions) obj;
        return this.value == simpleBooleanOptions.value && this.hasValue == simpleBooleanOptions.hasValue;
    }

    @Override
    public int hashCode() {
        return HashUtil.hashOf(Boolean.valueOf(this.hasValue), Boolean.valueOf(this.value));
    }

    public final boolean hasValue;
    public final boolean value;

    public SimpleBooleanOptions() {
        this.hasValue = false;
        this.value = false;
    }

    public SimpleBooleanOptions(boolean z) {
        this.hasValue = true;
        this.value = z;
    }
}
