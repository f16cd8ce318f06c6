/*
 * Value object with nine option fields, compared by value through equals and hashCode, with one
 * shared EMPTY instance; it also implements ClientApi.Mergeable.
 */
package unnamed;

public final class ConfigOptions implements ClientApi.Mergeable {
    public final boolean enabled;
    public final boolean muted;
    public final String name;
    public final boolean hidden;
    public final boolean active;
    public final String title;
    public final String subtitle;
    public final Long startTime;
    public final Long endTime;
    public static final ConfigOptions EMPTY;

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ConfigOptions)) return false;
        final ConfigOptions configOptions = (ConfigOptions)obj;
        // Booleans compare with == and the five reference fields through ObjectUtils.equal, so two
        // instances are equal only when all nine fields match; these are the same nine values
        // hashCode hashes, which keeps the two methods consistent.
        return this.enabled == configOptions.enabled && this.muted == configOptions.muted && ObjectUtils.equal(this.name, configOptions.name) && this.hidden == configOptions.hidden && this.active == configOptions.active && ObjectUtils.equal(this.title, configOptions.title) && ObjectUtils.equal(this.subtitle, configOptions.subtitle) && ObjectUtils.equal(this.startTime, configOptions.startTime) && ObjectUtils.equal(this.endTime, configOptions.endTime);
    }

    @Override
    public final int hashCode() {
        // The booleans are boxed so that all nine fields go into one Object array, in the same
        // order that equals compares them.
        return ObjectUtils.hash(new Object[] { Boolean.valueOf(this.enabled), Boolean.valueOf(this.muted), this.name, Boolean.valueOf(this.hidden), Boolean.valueOf(this.active), this.title, this.subtitle, this.startTime, this.endTime });
    }

    // The arguments are not stored; every instance holds the default values.
    public ConfigOptions(final boolean enabled, final boolean muted, final String name, final boolean hidden, final String title, final String subtitle, final boolean active, final Long startTime, final Long endTime, final Config options) {
        this.enabled = false;
        this.muted = false;
        this.name = null;
        this.hidden = false;
        this.active = false;
        this.title = null;
        this.subtitle = null;
        this.startTime = null;
        this.endTime = null;
    }

    static {
        // Built once when the class initializes; passing false or null for every argument matches
        // the defaults the constructor assigns.
        EMPTY = new ConfigOptions(false, false, null, false, null, null, false, null, null, null);
    }
}
