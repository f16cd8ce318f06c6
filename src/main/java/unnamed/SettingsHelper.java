package unnamed;

/** The settings screens create one as they open; it holds no state of its own. */
public class SettingsHelper {
}
