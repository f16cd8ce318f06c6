/*
 * Holds a camera configuration and answers every option query by passing itself to
 * ConfigHolderDefaults, which reads it back through getConfig. The nested builder collects options
 * in a mutable ConfigBuilder. from() seeds it with the options of an existing configuration that
 * match a capture-request search string. build() wraps the collected options in a ConfigBundle
 * inside a new instance.
 */
package unnamed;

import java.util.Set;

public class CaptureRequestConfig implements ConfigHolder {

    /**
     * The only state of the class; every delegating method below reaches it through getConfig, so
     * whatever getConfig returns decides every query result.
     */
    public final CameraConfig mConfig;

    public CaptureRequestConfig(CameraConfig config) {
        mConfig = config;
    }

    @Override
    public CameraConfig getConfig() {
        return mConfig;
    }

    // 以下均委托给 ConfigHolder 的默认实现
    @Override
    public Object retrieveOption(CameraConfig.Option option) {
        return ConfigHolderDefaults.retrieveOption(this, option);
    }

    @Override
    public boolean containsOption(CameraConfig.Option option) {
        return ConfigHolderDefaults.containsOption(this, option);
    }

    @Override
    public Set listOptions() {
        return ConfigHolderDefaults.listOptions(this);
    }

    @Override
    public Object retrieveOptionOrDefault(CameraConfig.Option option, Object defaultValue) {
        return ConfigHolderDefaults.retrieveOptionOrDefault(this, option, defaultValue);
    }

    @Override
    public CameraConfig.OptionPriority getOptionPriority(CameraConfig.Option option) {
        return ConfigHolderDefaults.getOptionPriority(this, option);
    }

    @Override
    public void findOptions(String idSearchString, CameraConfig.OptionMatcher matcher) {
        ConfigHolderDefaults.findOptions(this, idSearchString, matcher);
    }

    @Override
    public Object retrieveOptionWithPriority(CameraConfig.Option option, CameraConfig.OptionPriority priority) {
        return ConfigHolderDefaults.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public Set getPriorities(CameraConfig.Option option) {
        return ConfigHolderDefaults.getPriorities(this, option);
    }

    public static final class CaptureRequestConfigBuilder implements ConfigurableBuilder<CaptureRequestConfig> {

        /**
         * Created together with the builder and returned as-is by getMutableConfig, so options
         * inserted by from() and by callers land in the same store that build() reads.
         */
        public final ConfigBuilder mutableOptions = ConfigBuilder.create();

        @Override
        public WritableConfig getMutableConfig() {
            return mutableOptions;
        }

        public static CaptureRequestConfigBuilder from(CameraConfig config) {
            CaptureRequestConfigBuilder builder = new CaptureRequestConfigBuilder();
            // Each option found under this search string is inserted into the new builder with the
            // priority and value that the source configuration reports for it.
            config.findOptions("camera2.captureRequest.option.",
                    key -> {
                        builder.getMutableConfig().insertOption(
                                key,
                                config.getOptionPriority(key),
                                config.retrieveOption(key));
                        return true;
                    });

            return builder;
        }


        @Override
        public CaptureRequestConfig build() {
            // Whatever options the builder holds at this moment are wrapped by ConfigBundle.from
            // and become the configuration of the new instance.
            return new CaptureRequestConfig(
                    ConfigBundle.from(mutableOptions)
                    );
        }
    }
}
