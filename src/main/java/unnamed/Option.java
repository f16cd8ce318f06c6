/*
 * Typed configuration key identified by an id, a value class and an optional token. Equality and
 * hashing use all three fields, so it can serve as a map key alongside other ConfigKey
 * implementations.
 */
package unnamed;

import java.util.Objects;

public final class Option<T> extends CameraConfig.ConfigKey<T> {
    public final String id;
    public final Object token;
    public final Class<T> valueClass;

    public Option(String id, Class<T> valueClass, Object token) {
        // Id and value class must be non-null, while the token may be null.
        Objects.requireNonNull(id, "Null id");
        this.id = id;
        Objects.requireNonNull(valueClass, "Null valueClass");
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Object getToken() {
        return this.token;
    }

    @Override
    public Class<T> getValueClass() {
        return this.valueClass;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any ConfigKey with an equal id, value class and token matches, not only an Option; a
        // null token equals only a null token.
        if (obj instanceof CameraConfig.ConfigKey) {
            CameraConfig.ConfigKey configKey = (CameraConfig.ConfigKey) obj;
            if (this.id.equals(configKey.getId()) && this.valueClass.equals(configKey.getValueClass())) {
                Object otherToken = this.token;
                if (otherToken == null) {
                    if (configKey.getToken() != null) {
                        z = false;
                    }
                    return z;
                } else if (!otherToken.equals(configKey.getToken())) {
                    return false;
                } else {
                    return z;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with the multiplier 1000003 under wrapping int arithmetic. A null token
        // contributes 0, which matches equals treating two null tokens as equal.
        int hashCode = (((this.id.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        Object value = this.token;
        return hashCode ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
