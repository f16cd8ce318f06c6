package unnamed;

/**
 * One button of the live view's action bar: its title, icon, checked state (talkback on, for the
 * talk button) and action type (0 more, 1 talk, 2 voice changer, 3 unlock, 4 quick reply,
 * 6 password, 7 mute, 8 record, 9 screenshot, 10 close lock).
 */
public class VideoActionItem {
    private String title;
    private int iconRes;
    private boolean checked;
    private boolean expanded;
    private final int actionType;

    public VideoActionItem(String title, int iconRes, boolean checked, int actionType) {
        this.title = title;
        this.iconRes = iconRes;
        this.checked = checked;
        this.actionType = actionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The title, as the action row's layout shows it. */
    public String getName() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** A checked talk button is speaking. */
    public boolean isSpeaking() {
        return checked;
    }

    /** The "more" button: whether the full action list is shown. */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getActionType() {
        return actionType;
    }
}
