/*
 * Pairs a target object with a KeyDescriptor for hash lookups. Equality compares the target by
 * identity and the descriptor with equals, while hashing uses key.id; alive starts true.
 */
package unnamed;

public final class TargetKey {
    public final Object target;
    public final KeyDescriptor key;
    public volatile boolean alive;

    public TargetKey(Object target, KeyDescriptor key) {
        this.target = target;
        this.key = key;
        this.alive = true;
    }

    @Override
    public boolean equals(Object target) {
        return target instanceof TargetKey && this.target == ((TargetKey) target).target
                && key.equals(((TargetKey) target).key);
    }

    @Override
    public int hashCode() {
        return target.hashCode() + key.id.hashCode();
    }
}
