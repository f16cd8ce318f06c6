/*
 * Integer layout resource ids for notification templates and for recycler view item and load-more
 * rows, kept as compile-time constants for code that expects a layout id.
 */
package unnamed;

@SuppressWarnings("all")
public final class NotificationLayoutIds {

  public static final int x_recycler_view_item = 2131493807;

  public static final int x_recycler_view_load_more = 2131493808;

  public static final int notification_action = 2131493639;

  public static final int notification_action_tombstone = 2131493640;

  public static final int notification_template_custom_big = 2131493650;

  public static final int notification_template_icon_group = 2131493651;

  public static final int notification_template_part_chronometer = 2131493655;

  public static final int notification_template_part_time = 2131493656;
}
