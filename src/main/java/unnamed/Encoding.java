package unnamed;

import java.util.Objects;

/**
 * An encoding.
 *
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // A null name fails here, so equals and hashCode can use name without null checks.
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    /**
     * Provides an {@code Encoding} for a given name.
     *
     * @param name The encoding name.
     * @return A new {@code Encoding} instance
     */
    public static Encoding of(String name) {
        // Always builds a new instance. Compare with equals, not ==.
        return new Encoding(name);
    }

    /**
     * Returns the name.
     *
     * @return The name.
     */
    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) other;
        // Exact, case-sensitive match on the name.
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Depends only on name, so it stays consistent with equals.
        return name.hashCode() ^ 0x000F4243;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
