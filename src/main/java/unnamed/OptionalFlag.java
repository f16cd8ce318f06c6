/*
 * A boolean that can also be unset, converted to and from a Bundle. toBundle writes a type id, a
 * presence flag and the value under base-36 keys. fromBundle checks the type id before rebuilding,
 * and equality compares both fields.
 */
package unnamed;

import android.os.Bundle;

public final class OptionalFlag extends BaseBundleable {
    public static final BundleSerializable.Creator<OptionalFlag> CREATOR = OptionalFlag::fromBundle;

    public final boolean hasExplicitValue;

    public final boolean value;

    /**
     * The unset form; value is false and carries no meaning when hasExplicitValue is false.
     */
    public OptionalFlag() {
        this.hasExplicitValue = false;
        this.value = false;
    }

    public OptionalFlag(boolean value) {
        this.hasExplicitValue = true;
        this.value = value;
    }

    /**
     * Keys are the field number in base 36, so fields 0, 1 and 2 give "0", "1" and "2", and field
     * 36 would give "10".
     */
    public static String fieldKey(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // key 0 holds the type id (3) of this kind of bundle
        bundle.putInt(fieldKey(0), 3);
        bundle.putBoolean(fieldKey(1), hasExplicitValue);
        bundle.putBoolean(fieldKey(2), value);
        return bundle;
    }

    public static OptionalFlag fromBundle(Bundle bundle) {
        int type = bundle.getInt(fieldKey(0), /* defaultValue= */ -1);
        // A bundle with no key 0 reads as -1 and fails this check, as does any type id other than
        // 3.
        Checks.checkArgument(type == 3);
        boolean hasExplicitValue =
                bundle.getBoolean(fieldKey(1), /* defaultValue= */ false);
        // Key 2 is read only when the presence flag is true, so a bundle with the flag false
        // always yields the unset form, whatever key 2 holds.
        return hasExplicitValue
                ? new OptionalFlag(bundle.getBoolean(fieldKey(2), /* defaultValue= */ false))
                : new OptionalFlag();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OptionalFlag)) {
            return false;
        }
        OptionalFlag that = (OptionalFlag) o;
        return value == that.value && hasExplicitValue == that.hasExplicitValue;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(hasExplicitValue, value);
    }
}
