/*
 * Pairs the private-or-public flag kept by the superclass with a domain parameter object, and
 * defines equality and hashing over both. Two holders are equal only when the flag matches and the
 * parameters are both null or equal.
 */
package unnamed;

public class KeyParamsHolder extends AsymmetricKeyParams {
    private KeyDomainParameters params;

    public KeyParamsHolder(boolean isPrivate, KeyDomainParameters params) {
        super(isPrivate);
        this.params = params;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof KeyParamsHolder))
            return false;
        KeyParamsHolder otherHolder = (KeyParamsHolder) object;
        if (otherHolder.isPrivate() != isPrivate())
            return false;
        KeyDomainParameters otherParams = otherHolder.getParams();
        return params == null ? otherParams == null : params.equals(otherParams);
    }

    public KeyDomainParameters getParams() {
        return params;
    }

    @Override
    public int hashCode() {
        // The flag seeds the hash, so a private holder with null params hashes to 0 and a public
        // one to 1; non-null params are XORed in.
        int i = isPrivate() ? 0 : 1;
        if (params != null)
            i ^= params.hashCode();
        return i;
    }
}
