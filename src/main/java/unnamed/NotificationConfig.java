/*
 * Serializable holder for foreground notification settings. Only the click listener can be set,
 * through the constructor, and read back with its getter; the no-argument constructor leaves it
 * null.
 */
package unnamed;

import java.io.Serializable;

public class NotificationConfig implements Serializable {
    private String title;
    private String description;
    private int iconRes;


    private ForegroundNotificationClickListener foregroundNotificationClickListener;

    public ForegroundNotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }

    public NotificationConfig(ForegroundNotificationClickListener foregroundNotificationClickListener) {
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
    }


    public NotificationConfig() {
    }


}
