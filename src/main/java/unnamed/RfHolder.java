/*
 * Exposes one shared CameraManager, a DefaultRf created when RfHolder loads. DefaultRf returns a
 * fixed core and takes its config from ConfigBundle.defaultConfig(). It forwards each option query
 * to a static CameraConfigOps method, passing itself as the config to read.
 */
package unnamed;

import java.util.Set;

public class RfHolder {

    /**
     * Created eagerly during class initialization, so getInstance returns the same object on every
     * call.
     */
    public static final CameraManager instance = new DefaultRf();

    public static CameraManager getInstance() {
        return instance;
    }


    public static final class DefaultRf implements CameraManager {

        public final CameraCore core = new CameraCore() {
            @Override
            public CameraConfig createConfig(CameraCore.UseCase useCase) {
                // This core returns null for every use case, so a caller asking it for a
                // CameraConfig gets null.
                return null;
            }
        };

        @Override
        public CameraCore getCore() {
            return core;
        }

        @Override
        public CameraConfig getConfig() {
            // Stores nothing; each call goes straight to ConfigBundle.defaultConfig().
            return ConfigBundle.defaultConfig();
        }

        @Override
        public Object retrieveOption(CameraConfig.ConfigKey key) {
            // Each option method passes this manager itself, not getConfig(), to CameraConfigOps,
            // so lookups use DefaultRf as their config source.
            return CameraConfigOps.retrieveOption(this, key);
        }

        @Override
        public boolean containsOption(CameraConfig.ConfigKey key) {
            return CameraConfigOps.containsOption(this, key);
        }

        @Override
        public Set listOptions() {
            return CameraConfigOps.listOptions(this);
        }

        @Override
        public Object retrieveOptionOrDefault(CameraConfig.ConfigKey key, Object value) {
            return CameraConfigOps.retrieveOptionOrDefault(this, key, value);
        }

        @Override
        public CameraConfig.ConfigValue getOptionValue(CameraConfig.ConfigKey key) {
            return CameraConfigOps.getOptionValue(this, key);
        }

        @Override
        public void findOptions(String keyGroup, CameraConfig.ConfigCallback callback) {
            CameraConfigOps.findOptions(this, keyGroup, callback);
        }

        @Override
        public Object retrieveOptionWithValue(CameraConfig.ConfigKey key, CameraConfig.ConfigValue value) {
            return CameraConfigOps.retrieveOptionWithValue(this, key, value);
        }

        @Override
        public Set getOptionValues(CameraConfig.ConfigKey key) {
            return CameraConfigOps.getOptionValues(this, key);
        }
    }
}
