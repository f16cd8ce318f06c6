/*
 * Holds player options grouped by an integer category: setFormat* writes to 1, setFrameLong to 2
 * and setCodec* to 4. The two factories build a "default" preset and a "live" preset, and both go
 * through configureMediaCodec first. Readers search categories 1 to 4 in order and return the
 * first non-null match. The type string only drives isLive.
 */
package unnamed;

import java.util.HashMap;

public class PlayerOptions {

    /**
     * Inner maps are created lazily by getOptionMap, and the shown setters never write to category
     * 3.
     */
    public final HashMap<Integer, HashMap<String, Object>> optionsByCategory;
    public boolean flagged;
    public String type;

    public PlayerOptions(String type) {
        this.optionsByCategory = new HashMap<>();
        this.type = type;
    }

    public static PlayerOptions createDefault(boolean useMediaCodec, boolean autoRotate) {
        PlayerOptions options = new PlayerOptions("default");
        options.configureMediaCodec(useMediaCodec, autoRotate);
        options.setCodecLong("start-on-prepared", 1);
        // Unlike the live preset, the default preset adds fast seeking and accurate seek instead
        // of disabling buffering and A/V sync and enabling frame dropping.
        options.setFormatString("fflags", "fastseek");
        options.setCodecLong("enable-accurate-seek", 1);
        options.setFormatLong("analyzeduration", 25000);
        options.setFormatLong("probesize", 25600);
        options.setFormatLong("flush_packets", 1);
        options.setFrameLong("skip_loop_filter", 0);
        options.setFrameLong("skip_frame", 0);
        return options;
    }

    public static PlayerOptions createLiveDefault() {
        return createLive(true);
    }

    public static PlayerOptions createLive(boolean useMediaCodec) {
        PlayerOptions options = new PlayerOptions("live");
        // autoRotate is fixed to false, so the auto-rotate option is always removed for live
        // playback.
        options.configureMediaCodec(useMediaCodec, false);
        options.setCodecLong("start-on-prepared", 1);
        options.setCodecLong("packet-buffering", 0);
        options.setCodecLong("sync-av-start", 0);
        options.setCodecLong("framedrop", 1);
        options.setFormatLong("analyzeduration", 25000);
        options.setFormatLong("probesize", 25600);
        options.setFormatLong("flush_packets", 1);
        options.setFrameLong("skip_loop_filter", 0);
        options.setFrameLong("skip_frame", 0);
        return options;
    }

    public PlayerOptions setFrameLong(String key, long value) {
        getOptionMap(2).put(key, value);
        return this;
    }

    public PlayerOptions setFormatLong(String key, long value) {
        getOptionMap(1).put(key, value);
        return this;
    }

    public PlayerOptions setFormatString(String key, String value) {
        getOptionMap(1).put(key, value);
        return this;
    }

    public PlayerOptions setCodecFloat(String key, float value) {
        getOptionMap(4).put(key, value);
        return this;
    }

    public PlayerOptions setCodecLong(String key, long value) {
        getOptionMap(4).put(key, value);
        return this;
    }

    public PlayerOptions setCodecString(String key, String value) {
        getOptionMap(4).put(key, value);
        return this;
    }

    public Object getOption(String key) {
        // A key stored in more than one category resolves to the lowest category number, for
        // example 1 before 4.
        for (int category = 1; category <= 4; category++) {
            HashMap<String, Object> map = optionsByCategory.get(category);
            if (map != null) {
                Object value = map.get(key);
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    public float getFloatOption(String key, float defaultValue) {
        Object value = getOption(key);
        // Only Float or Integer values are converted; any other type, or a missing key, yields
        // defaultValue.
        if (value instanceof Float || value instanceof Integer) {
            return ((Number) value).floatValue();
        }
        return defaultValue;
    }

    public int getIntOption(String key, int defaultValue) {
        Object value = getOption(key);
        if (value instanceof Integer) {
            return ((Integer) value).intValue();
        } else if (value instanceof Long) {
            // Long values are narrowed with intValue, so the values the long setters store, such
            // as 25600, come back unchanged while they fit in an int.
            return ((Long) value).intValue();
        }
        return defaultValue;
    }

    public boolean isLive() {
        return "live".equals(type);
    }

    public void removeOption(String key) {
        // Removes the key from every category, so one call undoes a setter whichever category it
        // used.
        for (int category = 1; category <= 4; category++) {
            HashMap<String, Object> map = optionsByCategory.get(category);
            if (map != null) {
                map.remove(key);
            }
        }
    }

    public PlayerOptions setFrameDrop(long value) {
        return setCodecLong("framedrop", value);
    }

    /**
     * For example, (true, false) sets both mediacodec flags to 1, removes auto-rotate and sets
     * threads to 1. Auto-rotate is set only when both arguments are true, and threads becomes 2
     * when the software path is chosen.
     */
    public PlayerOptions configureMediaCodec(boolean useMediaCodec, boolean autoRotate) {
        if (useMediaCodec) {
            setCodecLong("mediacodec-all-videos", 1);
            setCodecLong("mediacodec-handle-resolution-change", 1);
        } else {
            removeOption("mediacodec-all-videos");
            removeOption("mediacodec-handle-resolution-change");
        }

        if (!useMediaCodec || !autoRotate) {
            removeOption("mediacodec-auto-rotate");
        } else {
            setCodecLong("mediacodec-auto-rotate", 1);
        }

        if (!useMediaCodec) {
            setFrameLong("threads", 2);
        } else {
            setFrameLong("threads", 1);
        }

        return this;
    }

    public PlayerOptions setInputFormat(String format) {
        return setCodecString("iformat", format);
    }

    /**
     * Creating the map on demand means setters never meet null, while getOption and removeOption
     * read the outer map directly and check for null themselves.
     */
    public final HashMap<String, Object> getOptionMap(int category) {
        HashMap<String, Object> map = optionsByCategory.get(category);
        if (map != null) {
            return map;
        }
        HashMap<String, Object> newMap = new HashMap<>();
        optionsByCategory.put(category, newMap);
        return newMap;
    }
}
