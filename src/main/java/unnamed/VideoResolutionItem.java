package unnamed;

/**
 * A live-view resolution choice: its name, quality (3 super, 2 high, 1 standard) and the
 * definition value that VIDEO_DEFINITION takes; only an administrator may change it.
 */
public class VideoResolutionItem {
    private final String name;
    private final int quality;
    private boolean selected;
    private boolean adminUser;

    private VideoResolutionItem(String name, int quality) {
        this.name = name;
        this.quality = quality;
    }

    public static VideoResolutionItem ofSuper(String name, int quality) {
        return new VideoResolutionItem(name, quality);
    }

    public static VideoResolutionItem ofHigh(String name, int quality) {
        return new VideoResolutionItem(name, quality);
    }

    public static VideoResolutionItem ofStandard(String name, int quality) {
        return new VideoResolutionItem(name, quality);
    }

    public String getName() {
        return name;
    }

    public int getQuality() {
        return quality;
    }

    public String getDefinition() {
        return String.valueOf(quality);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAdminUser(boolean adminUser) {
        this.adminUser = adminUser;
    }

    public boolean isAvailable() {
        return adminUser;
    }
}
