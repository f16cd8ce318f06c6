/*
 * Collects Android string resource ids as static int fields, set in three ways: literal
 * initializers, assignments to blank finals in the static block, and copies of same-named fields
 * of com.selsavex.lock.R.string. Literal-valued fields are compile-time constants that the Java
 * compiler inlines into callers. Blank finals are not constants, so callers read them from this
 * class at run time.
 */
package unnamed;

import androidx.annotation.StringRes;

/** Ids for localized strings */
public final class StringIds {

  @StringRes public static final int cancel;
  /**
   * A literal initializer makes this a constant variable, so callers compiled against it embed the
   * number; after a change to the number, they must be recompiled to see the new id.
   */
  @StringRes public static final int abc_action_menu_overflow_description = 2131820556;
  @StringRes public static final int abc_action_mode_done = 2131820557;
  @StringRes public static final int abc_activity_chooser_view_see_all = 2131820558;
  @StringRes public static final int abc_activitychooserview_choose_application = 2131820559;
  @StringRes public static final int abc_capital_off = 2131820560;
  @StringRes public static final int abc_capital_on = 2131820561;
  @StringRes public static final int abc_search_hint = 2131820572;
  @StringRes public static final int abc_searchview_description_clear = 2131820573;
  @StringRes public static final int abc_searchview_description_query = 2131820574;
  @StringRes public static final int abc_searchview_description_search = 2131820575;
  @StringRes public static final int abc_searchview_description_submit = 2131820576;
  @StringRes public static final int abc_searchview_description_voice = 2131820577;
  @StringRes public static final int abc_shareactionprovider_share_with = 2131820578;
  @StringRes public static final int abc_shareactionprovider_share_with_application = 2131820579;
  @StringRes public static final int abc_toolbar_collapse_description = 2131820580;
  /**
   * From here on, the abc_ ids are not in ascending numeric order; nothing in this class relies on
   * order, only on each name keeping its own value.
   */
  @StringRes public static final int abc_action_bar_home_description = 2131820554;
  @StringRes public static final int abc_action_bar_up_description = 2131820555;
  @StringRes public static final int abc_prepend_shortcut_label = 2131820571;
  @StringRes public static final int abc_menu_meta_shortcut_label = 2131820567;
  @StringRes public static final int abc_menu_ctrl_shortcut_label = 2131820563;
  @StringRes public static final int abc_menu_alt_shortcut_label = 2131820562;
  @StringRes public static final int abc_menu_shift_shortcut_label = 2131820568;
  @StringRes public static final int abc_menu_sym_shortcut_label = 2131820570;
  @StringRes public static final int abc_menu_function_shortcut_label = 2131820566;
  @StringRes public static final int abc_menu_delete_shortcut_label = 2131820564;
  @StringRes public static final int abc_menu_enter_shortcut_label = 2131820565;
  @StringRes public static final int abc_menu_space_shortcut_label = 2131820569;
  @StringRes public static final int status_bar_notification_info_overflow = 2131825357;
  /**
   * search_menu_title through ip_play_camera are literal constants like the abc_ group, although
   * ip_play_camera is set apart from the other ip_ ids, which the static block assigns.
   */
  @StringRes public static final int search_menu_title = 2131825080;
  @StringRes public static final int photo = 2131824538;
  @StringRes public static final int select = 2131825098;
  @StringRes public static final int ip_play_camera = 2131823135;

  public static final int ip_complete;

  public static final int ip_all_images;

  public static final int ip_folder_image_count;

  public static final int ip_origin;

  public static final int ip_origin_size;

  public static final int ip_photo_crop;

  public static final int not_allow_camera_warring;

  public static final int ip_preview;

  public static final int ip_preview_count;

  public static final int ip_preview_image_count;

  public static final int not_allow_sd_warring;

  public static final int ip_select_complete;

  public static final int ip_select_limit;

  public static final int sure;

  public static final int sure_delete_this_photo;

  public static final int prompt;

  static {
    // These assignments run once, during class initialization, in this order rather than
    // declaration order. None of them reads another field, so the order has no effect, but each
    // blank final declared above needs exactly one line here.
    cancel = 2131821396;
    ip_all_images = 2131823129;
    ip_complete = 2131823130;
    ip_folder_image_count = 2131823131;
    ip_origin = 2131823132;
    ip_origin_size = 2131823133;
    ip_photo_crop = 2131823134;
    ip_preview = 2131823136;
    ip_preview_count = 2131823137;
    ip_preview_image_count = 2131823138;
    ip_select_complete = 2131823139;
    ip_select_limit = 2131823140;
    not_allow_camera_warring = 2131824125;
    not_allow_sd_warring = 2131824126;
    prompt = 2131824710;
    sure = 2131825443;
    sure_delete_this_photo = 2131825446;
  }
  /**
   * Each value is taken from the same-named field of com.selsavex.lock.R.string, so these ids
   * follow that class rather than a literal in this file.
   */
  @StringRes public static final int check_error = com.selsavex.lock.R.string.check_error;
  @StringRes public static final int command_is_execute = com.selsavex.lock.R.string.command_is_execute;
  @StringRes public static final int delete_success = com.selsavex.lock.R.string.delete_success;
  @StringRes public static final int device_delete_dialog_head = com.selsavex.lock.R.string.device_delete_dialog_head;
  @StringRes public static final int device_delete_lock_dialog_content = com.selsavex.lock.R.string.device_delete_lock_dialog_content;
  @StringRes public static final int device_nick_name_no_update = com.selsavex.lock.R.string.device_nick_name_no_update;
  @StringRes public static final int device_nick_name_update_success = com.selsavex.lock.R.string.device_nick_name_update_success;
  @StringRes public static final int door_intercom_call_ended = com.selsavex.lock.R.string.door_intercom_call_ended;
  @StringRes public static final int door_intercom_disconnect = com.selsavex.lock.R.string.door_intercom_disconnect;
  @StringRes public static final int door_intercom_failed_to_connect = com.selsavex.lock.R.string.door_intercom_failed_to_connect;
  @StringRes public static final int door_intercom_is_connected = com.selsavex.lock.R.string.door_intercom_is_connected;
  @StringRes public static final int door_intercom_is_talking = com.selsavex.lock.R.string.door_intercom_is_talking;
  @StringRes public static final int door_intercom_other_hung_up = com.selsavex.lock.R.string.door_intercom_other_hung_up;
  @StringRes public static final int fail = com.selsavex.lock.R.string.fail;
  @StringRes public static final int field_error = com.selsavex.lock.R.string.field_error;
  @StringRes public static final int input_device_name = com.selsavex.lock.R.string.input_device_name;
  @StringRes public static final int is_check_vle_version = com.selsavex.lock.R.string.is_check_vle_version;
  @StringRes public static final int is_close_auto_mode = com.selsavex.lock.R.string.is_close_auto_mode;
  @StringRes public static final int is_deleting = com.selsavex.lock.R.string.is_deleting;
  @StringRes public static final int is_open_auto_mode = com.selsavex.lock.R.string.is_open_auto_mode;
  @StringRes public static final int is_setting = com.selsavex.lock.R.string.is_setting;
  @StringRes public static final int lock_receive_command_but_nothing = com.selsavex.lock.R.string.lock_receive_command_but_nothing;
  @StringRes public static final int msg_other_has_canceled = com.selsavex.lock.R.string.msg_other_has_canceled;
  @StringRes public static final int nickname_verify_error = com.selsavex.lock.R.string.nickname_verify_error;
  @StringRes public static final int please_lock_countrol = com.selsavex.lock.R.string.please_lock_countrol;
  @StringRes public static final int query = com.selsavex.lock.R.string.query;
  @StringRes public static final int rejected = com.selsavex.lock.R.string.rejected;
  @StringRes public static final int set_failed = com.selsavex.lock.R.string.set_failed;
  @StringRes public static final int set_success = com.selsavex.lock.R.string.set_success;
  @StringRes public static final int settting = com.selsavex.lock.R.string.settting;
  @StringRes public static final int time_out = com.selsavex.lock.R.string.time_out;
  @StringRes public static final int update_ble_version_failed = com.selsavex.lock.R.string.update_ble_version_failed;
  @StringRes public static final int upload_device_name = com.selsavex.lock.R.string.upload_device_name;
}
