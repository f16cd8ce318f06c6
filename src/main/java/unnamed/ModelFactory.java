/*
 * Builds AppModel instances from five injected providers. get resolves four of them on every call
 * and hands the fifth provider itself to AppModel, so the name is left for AppModel to fetch when
 * it needs it. create is equivalent to the constructor, and newInstance is the static path that
 * does the actual construction.
 */
package unnamed;

public final class ModelFactory implements FactoryProvider<AppModel> {
    public final Provider2<TimeProvider> repositoryProvider;
    public final Provider2<TimeProvider> remoteProvider;
    public final Provider2<SettingsStore> settingsProvider;
    public final Provider2<WifiProvider> configProvider;
    public final Provider2<String> nameProvider;

    public ModelFactory(Provider2<TimeProvider> repositoryProvider,
                        Provider2<TimeProvider> remoteProvider,
                        Provider2<SettingsStore> settingsProvider,
                        Provider2<WifiProvider> configProvider,
                        Provider2<String> nameProvider) {
        this.repositoryProvider = repositoryProvider;
        this.remoteProvider = remoteProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public AppModel get() {
        // Each call asks the four providers again and constructs a new AppModel.
        return newInstance(repositoryProvider.get(),
                remoteProvider.get(),
                settingsProvider.get(),
                configProvider.get(),
                nameProvider);
    }

    public static ModelFactory create(Provider2<TimeProvider> repositoryProvider,
                                      Provider2<TimeProvider> remoteProvider,
                                      Provider2<SettingsStore> settingsProvider,
                                      Provider2<WifiProvider> configProvider,
                                      Provider2<String> nameProvider) {
        return new ModelFactory(repositoryProvider,
                remoteProvider,
                settingsProvider,
                configProvider,
                nameProvider);
    }

    /**
     * settings and config arrive as Object and are cast below, so a value of the wrong type throws
     * ClassCastException here.
     */
    public static AppModel newInstance(TimeProvider repository,
                                       TimeProvider remote,
                                       Object settings,
                                       Object config,
                                       Provider2<String> name) {
        return new AppModel(repository, remote, (SettingsStore) settings, (WifiProvider) config, name);
    }
}
