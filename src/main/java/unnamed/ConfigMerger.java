/*
 * Builds one immutable CameraConfig from two. A builder is seeded with secondary's entries, then
 * each key of primary is inserted with its priority and value. The other method tests whether two
 * priorities are both ALWAYS_OVERRIDE or both REQUIRED.
 */
package unnamed;

public final class ConfigMerger {
    public static boolean bothAlwaysOverrideOrRequired(CameraConfig.ConfigValue a,
            CameraConfig.ConfigValue b) {
        return (a == CameraConfig.ConfigValue.ALWAYS_OVERRIDE && b == CameraConfig.ConfigValue.ALWAYS_OVERRIDE)
                || (a == CameraConfig.ConfigValue.REQUIRED && b == CameraConfig.ConfigValue.REQUIRED);
    }

    public static CameraConfig merge(CameraConfig primary, CameraConfig secondary) {
        // Null inputs are accepted: both null returns ImmutableConfig.empty(), and one null leaves
        // only the other's entries.
        if (primary == null && secondary == null) {
            return ImmutableConfig.empty();
        }

        ConfigBuilder builder = secondary != null ? ConfigBuilder.copyOf(secondary) : ConfigBuilder.create();
        if (primary != null) {
            for (CameraConfig.ConfigKey<?> key : primary.listKeys()) {
                builder.insert(key, primary.getPriority(key), primary.retrieve(key));
            }
        }
        return ImmutableConfig.copyOf(builder);
    }
}
