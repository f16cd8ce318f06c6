package unnamed;

/**
 * Options handed to a player before it opens a source. A live config uses the low-latency live
 * option set, otherwise the default set.
 */
public class PlayerConfig {
    public MediaOptions option;

    public PlayerConfig(boolean enableMediaCodec, boolean live) {
        this(enableMediaCodec, live, false);
    }

    public PlayerConfig(boolean enableMediaCodec, boolean live, boolean enableRotate) {
        option = live ? MediaOptions.createLiveWithMediaCodec(enableMediaCodec)
                : MediaOptions.createDefault(enableMediaCodec, enableRotate);
    }
}
