package unnamed;

/**
 * A device of another kind in the add-device catalogue: its name and its picture (a resource id).
 */
public class OtherDeviceItem {
    private final String name;
    private final int imageRes;

    public OtherDeviceItem(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }

    public String getName() {
        return name;
    }

    public int getImageRes() {
        return imageRes;
    }
}
