/*
 * Immutable name and value pair whose equality and hash treat null fields as ordinary values.
 */
package unnamed;

public class NameValuePair {
    private String name;
    private String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final int hashOf(String obj) {
        // Null hashes to 1, so a pair with both fields null hashes to 1 + 1 * 31 = 32.
        return obj == null ? 1 : obj.hashCode();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public final boolean equalsSafe(String obj, String anotherObj) {
        // Two nulls or the same reference count as equal, a single null is unequal, and otherwise
        // String.equals decides.
        return obj == anotherObj ? true :
                (obj == null || anotherObj == null ? false : obj.equals(anotherObj));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NameValuePair)) {
            return false;
        } else {
            NameValuePair that = (NameValuePair)obj;
            return that == this ? true :
                    this.equalsSafe(this.name, that.name) &&
                            this.equalsSafe(this.value, that.value);
        }
    }

    @Override
    public int hashCode() {
        // The value's hash is weighted by 31, so swapping the name and value usually changes the
        // result.
        return this.hashOf(this.name) + this.hashOf(this.value) * 31;
    }
}
