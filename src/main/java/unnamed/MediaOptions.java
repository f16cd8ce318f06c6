/*
 * Collects player settings as name-to-value maps grouped by four integer categories: format,
 * codec, sws and player. It also offers presets for ordinary and live playback. Put methods chain
 * and create a category map on first use through getOptionMap. Typed getters search categories 1
 * to 4 in order and return the first match. The type string given at construction decides isLive,
 * and recordOnPrepared is a separate flag that the maps do not hold.
 */
package unnamed;

import java.util.HashMap;

public class MediaOptions {
    /**
     * Category keys for the options map. getOption and removeOption loop over exactly 1 to 4, so a
     * key outside that range is never scanned by them.
     */
    private static final int OPT_CATEGORY_CODEC = 2;
    private static final int OPT_CATEGORY_FORMAT = 1;
    private static final int OPT_CATEGORY_PLAYER = 4;
    private static final int OPT_CATEGORY_SWS = 3;
    /**
     * The outer key is a category constant, and the inner map holds option name to a boxed Long,
     * Float or String. The field is public and final, so callers can edit its contents directly.
     */
    public final HashMap<Integer, HashMap<String, Object>> options = new HashMap<>();
    public boolean recordOnPrepared;
    public String optionType;

    public MediaOptions(String optionType) {
        this.optionType = optionType;
    }


    /**
     * Preset typed "default": the media codec choice comes first, then start on prepare, fastseek,
     * accurate seek and packet flushing, and zero for both codec skip settings.
     */
    public static MediaOptions createDefault(boolean enableMediaCodec, boolean enableRotate) {
        MediaOptions options = new MediaOptions("default");
        options.configureMediaCodec(enableMediaCodec, enableRotate);
        options.putPlayerOption("start-on-prepared", 1L);
        options.putPlayerStringOption("fflags", "fastseek");
        options.putPlayerOption("enable-accurate-seek", 1L);
        options.putFormatOption("flush_packets", 1L);
        options.putCodecOption("skip_loop_filter", 0L);
        options.putCodecOption("skip_frame", 0L);

        return options;

    }

    /**
     * Live preset with media codec enabled.
     */
    public static MediaOptions createLive() {
        return createLiveWithMediaCodec(true);
    }

    /**
     * Live preset with packet buffering and A/V start sync off, frame dropping on, and
     * analyzeduration 25000 and probesize 25600 in the format category. Auto-rotate is always off
     * here.
     */
    public static MediaOptions createLiveWithMediaCodec(boolean enableMediaCodec) {
        MediaOptions options = new MediaOptions("live");
        options.configureMediaCodec(enableMediaCodec, false);
        options.putPlayerOption("start-on-prepared", 1L);
        options.putPlayerOption("packet-buffering", 0L);
        options.putPlayerOption("sync-av-start", 0L);
        options.putPlayerOption("framedrop", 1L);
        options.putFormatOption("analyzeduration", 25000L);
        options.putFormatOption("probesize", 25600L);
        options.putFormatOption("flush_packets", 1L);
        options.putCodecOption("skip_loop_filter", 0L);
        options.putCodecOption("skip_frame", 0L);
        return options;

    }

    public MediaOptions putCodecOption(String optionName, long optionValue) {
        HashMap<String, Object> map = getOptionMap(OPT_CATEGORY_CODEC);
        map.put(optionName, optionValue);
        return this;
    }

    public MediaOptions putFormatOption(String optionName, long optionValue) {
        HashMap<String, Object> map = getOptionMap(OPT_CATEGORY_FORMAT);
        map.put(optionName, optionValue);
        return this;
    }

    public MediaOptions putFormatStringOption(String optionName, String optionValue) {
        HashMap<String, Object> map = getOptionMap(OPT_CATEGORY_FORMAT);
        map.put(optionName, optionValue);
        return this;
    }

    public MediaOptions putPlayerFloatOption(String optionName, float optionValue) {
        HashMap<String, Object> map = getOptionMap(OPT_CATEGORY_PLAYER);
        map.put(optionName, optionValue);
        return this;
    }

    public MediaOptions putPlayerOption(String optionName, long optionValue) {
        HashMap<String, Object> map = getOptionMap(OPT_CATEGORY_PLAYER);
        map.put(optionName, optionValue);
        return this;

    }

    public MediaOptions putPlayerStringOption(String optionName, String optionValue) {
        HashMap<String, Object> map = getOptionMap(OPT_CATEGORY_PLAYER);
        map.put(optionName, optionValue);
        return this;
    }

    public MediaOptions putSwsOption(String optionName, long optionValue) {
        HashMap<String, Object> map = getOptionMap(OPT_CATEGORY_SWS);
        map.put(optionName, optionValue);
        return this;
    }

    /**
     * Creates and stores an empty map the first time a category is used, so put methods never get
     * null. Any int is accepted, including values getOption does not scan.
     */
    public final HashMap<String, Object> getOptionMap(int category) {
        HashMap<String, Object> result = options.get(category);
        if (result == null) {
            result = new HashMap<>();
            options.put(category, result);
        }
        return result;
    }

    /**
     * Checks format (1), codec (2), sws (3), then player (4) and returns the first non-null value,
     * so a name present in two categories resolves to the lower number. Returns null if the name
     * is absent everywhere.
     */
    public Object getOption(String optionName) {
        for (int i = 1; i <= 4; i++) {
            HashMap<String, Object> result = options.get(i);
            if (result != null) {
                Object o = result.get(optionName);
                if (o != null) return o;
            }

        }
        return null;
    }


    /**
     * Only Float and Integer values convert. A Long, such as those the long put methods store, or
     * a String returns defaultValue.
     */
    public float getFloatOption(String optionName, float defaultValue) {
        Object value = getOption(optionName);
        if (value instanceof Float) {
            return (float) value;
        } else if (value instanceof Integer) {
            return ((Integer) value).floatValue();
        } else return defaultValue;
    }

    /**
     * Accepts Integer or Long. A Long is narrowed with intValue, so values beyond int range wrap,
     * e.g. 4294967297L gives 1.
     */
    public int getIntOption(String optionName, int defaultValue) {
        Object value = getOption(optionName);
        if (value instanceof Integer) {
            return (int) value;
        } else if (value instanceof Long) {
            return ((Long) value).intValue();
        } else return defaultValue;
    }


    public String getStringOption(String optionName, String defaultValue) {
        Object value = getOption(optionName);
        if (value instanceof String) {
            return (String) value;
        } else return defaultValue;
    }

    public boolean isLive() {
        return "live".equals(optionType);
    }



    /**
     * Removes the name from every existing category, not only from the first match.
     */
    public void removeOption(String optionName) {
        for (int i = 1; i <= 4; i++) {
            HashMap<String, Object> result = options.get(i);
            if (result != null) {
                result.remove(optionName);
            }

        }
    }

    /**
     * Drops all category maps but keeps optionType and recordOnPrepared.
     */
    public void clear() {
        options.clear();
    }

    /**
     * Overwrites any framedrop value, including the 1 set by the live preset.
     */
    public MediaOptions setFrameDrop(long frameDrop) {
        putPlayerOption("framedrop", frameDrop);
        return this;
    }

    /**
     * Disabling the codec removes its player flags instead of storing zeros, and auto-rotate is
     * set only when both arguments are true. Codec threads become 1 with the codec and 2 without,
     * e.g. (false, true) leaves no mediacodec keys and threads 2.
     */
    public MediaOptions configureMediaCodec(boolean enableMediaCodec, boolean enableAutoRotate) {

        if (enableMediaCodec) {
            putPlayerOption("mediacodec-all-videos", 1L);
            putPlayerOption("mediacodec-handle-resolution-change", 1L);
        } else {
            removeOption("mediacodec-all-videos");
            removeOption("mediacodec-handle-resolution-change");
        }
        if (enableMediaCodec && enableAutoRotate) {
            putPlayerOption("mediacodec-auto-rotate", 1L);
        } else {
            removeOption("mediacodec-auto-rotate");
        }

        if (!enableMediaCodec) {
            // The int literal widens to long and is stored as a Long, so getIntOption reads it but
            // getFloatOption does not.
            putCodecOption("threads", 2);
        } else {
            putCodecOption("threads", 1);
        }
        return this;
    }

    public MediaOptions setInputFormat(String inputFormat) {
        // Stored as a String in the format category and readable with getStringOption("iformat",
        // ...).
        putFormatStringOption("iformat", inputFormat);
        return this;
    }

    public void setRecordOnPrepared(boolean isRecord){
        recordOnPrepared = isRecord;
    }


}
