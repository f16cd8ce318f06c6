/*
 * Describes one encoding quality choice: a name, a label, a bitrate and two separate flags,
 * selected and checked. The three factories differ only in the label they fix, UHD, HD or SMOOTH,
 * and all of them start unchecked.
 */
package unnamed;

/**
 * 编码视频质量 和对应的码流
 */
public class VideoQuality {
    /**
     * No constructor sets this, so every instance starts unselected.
     */
    public boolean selected;
    public String name;
    public boolean checked;
    public String label;
    public int bitrate;

    public static VideoQuality createUhd(String name, int bitrate){
        return new VideoQuality(name,false,"UHD",bitrate);
    }

    public static VideoQuality createHd(String name, int bitrate){
        return new VideoQuality(name,false,"HD",bitrate);
    }

    public static VideoQuality createSmooth(String name, int bitrate){
        return new VideoQuality(name,false, "SMOOTH", bitrate);
    }

    /**
     * Values are stored as given, with no range check on bitrate.
     */
    public VideoQuality(String name,boolean checked, String label, int bitrate) {
        this.name = name;
        this.checked = checked;
        this.label = label;
        this.bitrate = bitrate;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getBitrate() {
        return bitrate;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
