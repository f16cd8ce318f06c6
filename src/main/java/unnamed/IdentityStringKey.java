/*
 * Key that pairs a name with an object compared by reference. Two keys are equal when their names
 * are equal and they hold the very same key instance; hashCode combines the identity hash and the
 * name's hash to match.
 */
package unnamed;

public final class IdentityStringKey<L> {
    public String name;
    public L key;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityStringKey)) {
            return false;
        }
        IdentityStringKey other = (IdentityStringKey) obj;
        return key == other.key && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(key) * 31) + name.hashCode();
    }
}
