package com.selsavex.lock;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper for this module. Its LayoutKeys table turns a layout key string into the matching
 * R.layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout key strings to their R.layout ids.
   public static class LayoutKeys {
    /**
     * The capacity 238 equals the number of put calls in the block below. Keep it in step when a
     * layout is added or removed. With HashMap's default load factor of 0.75, a requested capacity
     * of 238 becomes a 256-bucket table with a resize threshold of 192. The 238 entries therefore
     * pass that threshold once and the table grows to 512 buckets while the block runs. A key not
     * in the map makes get return null, not an id, so any caller that unboxes the result to an int
     * must handle that case first.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(238);
    static {
      // Filled once, during static initialisation of LayoutKeys. The JVM runs this block under its
      // class-initialisation lock, so a thread that reads sKeys after the class is initialised
      // sees every entry put here. Each key has the form "layout/" + layout name + "_0", and its
      // value is R.layout.<layout name>. For this line, "layout/account_safety_fragment_0" maps to
      // R.layout.account_safety_fragment. A key that breaks this pattern, even by one character,
      // is still stored but will not match a lookup built from the layout name.
      sKeys.put("layout/account_safety_fragment_0", com.selsavex.lock.R.layout.account_safety_fragment);
      sKeys.put("layout/activity_add_device_bind_step1_0", com.selsavex.lock.R.layout.activity_add_device_bind_step1);
      sKeys.put("layout/activity_add_device_bind_step1_bound_0", com.selsavex.lock.R.layout.activity_add_device_bind_step1_bound);
      sKeys.put("layout/activity_add_device_bind_step1_failed_0", com.selsavex.lock.R.layout.activity_add_device_bind_step1_failed);
      sKeys.put("layout/activity_add_device_bind_step2_0", com.selsavex.lock.R.layout.activity_add_device_bind_step2);
      sKeys.put("layout/activity_add_device_bind_step3_0", com.selsavex.lock.R.layout.activity_add_device_bind_step3);
      sKeys.put("layout/activity_add_device_bind_step3_failed_0", com.selsavex.lock.R.layout.activity_add_device_bind_step3_failed);
      sKeys.put("layout/activity_add_device_bind_step4_0", com.selsavex.lock.R.layout.activity_add_device_bind_step4);
      sKeys.put("layout/activity_add_device_bind_step5_0", com.selsavex.lock.R.layout.activity_add_device_bind_step5);
      sKeys.put("layout/activity_add_device_bind_step5_failed_0", com.selsavex.lock.R.layout.activity_add_device_bind_step5_failed);
      sKeys.put("layout/activity_add_device_bind_step5_success_0", com.selsavex.lock.R.layout.activity_add_device_bind_step5_success);
      sKeys.put("layout/activity_add_device_bind_step6_0", com.selsavex.lock.R.layout.activity_add_device_bind_step6);
      sKeys.put("layout/activity_add_device_bind_step6_failed_0", com.selsavex.lock.R.layout.activity_add_device_bind_step6_failed);
      sKeys.put("layout/activity_add_device_bind_step6_success_0", com.selsavex.lock.R.layout.activity_add_device_bind_step6_success);
      sKeys.put("layout/activity_add_device_bind_step7_0", com.selsavex.lock.R.layout.activity_add_device_bind_step7);
      sKeys.put("layout/activity_add_device_layout_title_0", com.selsavex.lock.R.layout.activity_add_device_layout_title);
      // The entries are sorted by layout name, not by the raw key string. That is why
      // activity_add_device_list comes before activity_add_device_list1, although '_' sorts after
      // '1' in plain string order. Order has no effect on lookups because HashMap keeps no order,
      // but keeping the sort makes duplicates and gaps easy to spot.
      sKeys.put("layout/activity_add_device_list_0", com.selsavex.lock.R.layout.activity_add_device_list);
      // Layout names that differ only by a suffix, like list and list1, are separate resources.
      // Each needs its own key, and the two must not be merged.
      sKeys.put("layout/activity_add_device_list1_0", com.selsavex.lock.R.layout.activity_add_device_list1);
      sKeys.put("layout/activity_add_device_no_device_search_0", com.selsavex.lock.R.layout.activity_add_device_no_device_search);
      sKeys.put("layout/activity_add_device_search_0", com.selsavex.lock.R.layout.activity_add_device_search);
      sKeys.put("layout/activity_add_device_select_device_0", com.selsavex.lock.R.layout.activity_add_device_select_device);
      sKeys.put("layout/activity_base_ble_0", com.selsavex.lock.R.layout.activity_base_ble);
      sKeys.put("layout/activity_common_0", com.selsavex.lock.R.layout.activity_common);
      sKeys.put("layout/activity_login_help_0", com.selsavex.lock.R.layout.activity_login_help);
      sKeys.put("layout/activity_login_v6_0", com.selsavex.lock.R.layout.activity_login_v6);
      sKeys.put("layout/activity_login_verification_code_v6_0", com.selsavex.lock.R.layout.activity_login_verification_code_v6);
      sKeys.put("layout/activity_privacy_manage_v6_0", com.selsavex.lock.R.layout.activity_privacy_manage_v6);
      sKeys.put("layout/activity_system_permission_manage_v6_0", com.selsavex.lock.R.layout.activity_system_permission_manage_v6);
      sKeys.put("layout/ad_switch_activity_0", com.selsavex.lock.R.layout.ad_switch_activity);
      sKeys.put("layout/add_admin_fingerprint_activity_0", com.selsavex.lock.R.layout.add_admin_fingerprint_activity);
      sKeys.put("layout/add_admin_pwd_activity_0", com.selsavex.lock.R.layout.add_admin_pwd_activity);
      sKeys.put("layout/add_admin_user_activity_0", com.selsavex.lock.R.layout.add_admin_user_activity);
      sKeys.put("layout/add_door_contact_fragment_0", com.selsavex.lock.R.layout.add_door_contact_fragment);
      sKeys.put("layout/add_door_contact_success_fragment_0", com.selsavex.lock.R.layout.add_door_contact_success_fragment);
      sKeys.put("layout/add_smart_key_fragment_0", com.selsavex.lock.R.layout.add_smart_key_fragment);
      sKeys.put("layout/add_smart_key_select_device_0", com.selsavex.lock.R.layout.add_smart_key_select_device);
      sKeys.put("layout/add_smart_key_success_fragment_0", com.selsavex.lock.R.layout.add_smart_key_success_fragment);
      sKeys.put("layout/add_user_to_answer_doorbell_dialog_0", com.selsavex.lock.R.layout.add_user_to_answer_doorbell_dialog);
      sKeys.put("layout/add_user_to_answer_doorbell_item_0", com.selsavex.lock.R.layout.add_user_to_answer_doorbell_item);
      sKeys.put("layout/answer_doorbell_call_priority_activity_0", com.selsavex.lock.R.layout.answer_doorbell_call_priority_activity);
      sKeys.put("layout/answer_doorbell_for_wx_user_item_0", com.selsavex.lock.R.layout.answer_doorbell_for_wx_user_item);
      sKeys.put("layout/bind_door_contact_fragment_0", com.selsavex.lock.R.layout.bind_door_contact_fragment);
      sKeys.put("layout/bind_smart_key_fragment_0", com.selsavex.lock.R.layout.bind_smart_key_fragment);
      sKeys.put("layout/change_wifi_check_activity_0", com.selsavex.lock.R.layout.change_wifi_check_activity);
      sKeys.put("layout/change_wifi_failed_activity_0", com.selsavex.lock.R.layout.change_wifi_failed_activity);
      sKeys.put("layout/change_wifi_input_activity_0", com.selsavex.lock.R.layout.change_wifi_input_activity);
      sKeys.put("layout/change_wifi_mode_activity_0", com.selsavex.lock.R.layout.change_wifi_mode_activity);
      sKeys.put("layout/change_wifi_successed_activity_0", com.selsavex.lock.R.layout.change_wifi_successed_activity);
      sKeys.put("layout/close_interval_activity_0", com.selsavex.lock.R.layout.close_interval_activity);
      sKeys.put("layout/cs_bot_toggle_activity_0", com.selsavex.lock.R.layout.cs_bot_toggle_activity);
      sKeys.put("layout/custom_voice_activity_0", com.selsavex.lock.R.layout.custom_voice_activity);
      sKeys.put("layout/device_language_setting_activity_0", com.selsavex.lock.R.layout.device_language_setting_activity);
      sKeys.put("layout/device_login_fragment_0", com.selsavex.lock.R.layout.device_login_fragment);
      sKeys.put("layout/device_scan_new_qrcode_0", com.selsavex.lock.R.layout.device_scan_new_qrcode);
      sKeys.put("layout/device_scan_new_qrcode_v6_0", com.selsavex.lock.R.layout.device_scan_new_qrcode_v6);
      sKeys.put("layout/device_select_fragment_0", com.selsavex.lock.R.layout.device_select_fragment);
      sKeys.put("layout/device_voice_setting_activity_0", com.selsavex.lock.R.layout.device_voice_setting_activity);
      sKeys.put("layout/device_wifi_detail_actvity_0", com.selsavex.lock.R.layout.device_wifi_detail_actvity);
      sKeys.put("layout/dialog_add_device_0", com.selsavex.lock.R.layout.dialog_add_device);
      sKeys.put("layout/dialog_ble_press_0", com.selsavex.lock.R.layout.dialog_ble_press);
      sKeys.put("layout/dialog_select_devices_0", com.selsavex.lock.R.layout.dialog_select_devices);
      sKeys.put("layout/dialog_upload_device_log_0", com.selsavex.lock.R.layout.dialog_upload_device_log);
      sKeys.put("layout/dialog_voice_record_0", com.selsavex.lock.R.layout.dialog_voice_record);
      sKeys.put("layout/dialog_voip_expired_tips_0", com.selsavex.lock.R.layout.dialog_voip_expired_tips);
      sKeys.put("layout/dialog_wifi_lock_use_guide_0", com.selsavex.lock.R.layout.dialog_wifi_lock_use_guide);
      sKeys.put("layout/direction_judgment_activity_0", com.selsavex.lock.R.layout.direction_judgment_activity);
      sKeys.put("layout/distrust_fragment_0", com.selsavex.lock.R.layout.distrust_fragment);
      // The layout name inside a key must match the resource file name exactly, including
      // spellings like door_contace, actvity, pensonalized, serch, stastics, palmr, lable and
      // notificcation. Changing the spelling only in the key makes lookups built from the resource
      // name miss. Changing it only in the R.layout reference fails to compile.
      sKeys.put("layout/door_contace_esn_fragment_0", com.selsavex.lock.R.layout.door_contace_esn_fragment);
      sKeys.put("layout/door_contact_activity_0", com.selsavex.lock.R.layout.door_contact_activity);
      sKeys.put("layout/door_contact_info_fragment_0", com.selsavex.lock.R.layout.door_contact_info_fragment);
      sKeys.put("layout/door_contact_list_fragment_0", com.selsavex.lock.R.layout.door_contact_list_fragment);
      sKeys.put("layout/door_contact_manager_activity_0", com.selsavex.lock.R.layout.door_contact_manager_activity);
      sKeys.put("layout/door_contat_device_item_0", com.selsavex.lock.R.layout.door_contat_device_item);
      sKeys.put("layout/door_lock_voice_activity_0", com.selsavex.lock.R.layout.door_lock_voice_activity);
      sKeys.put("layout/door_opening_direction_fragment_0", com.selsavex.lock.R.layout.door_opening_direction_fragment);
      sKeys.put("layout/doorbell_do_not_disturb_activity_0", com.selsavex.lock.R.layout.doorbell_do_not_disturb_activity);
      sKeys.put("layout/doorbell_do_not_disturb_select_time_dialog_0", com.selsavex.lock.R.layout.doorbell_do_not_disturb_select_time_dialog);
      sKeys.put("layout/doorbell_message_settings_to_weixin_activity_0", com.selsavex.lock.R.layout.doorbell_message_settings_to_weixin_activity);
      sKeys.put("layout/emergency_contact_activity_0", com.selsavex.lock.R.layout.emergency_contact_activity);
      sKeys.put("layout/emergency_contact_add_fragment_0", com.selsavex.lock.R.layout.emergency_contact_add_fragment);
      sKeys.put("layout/emergency_contact_detail_fragment_0", com.selsavex.lock.R.layout.emergency_contact_detail_fragment);
      sKeys.put("layout/emergency_contact_help_activity_0", com.selsavex.lock.R.layout.emergency_contact_help_activity);
      sKeys.put("layout/emergency_contacts_fragment_0", com.selsavex.lock.R.layout.emergency_contacts_fragment);
      sKeys.put("layout/emergency_contacts_item_0", com.selsavex.lock.R.layout.emergency_contacts_item);
      sKeys.put("layout/face_density_set_activity_0", com.selsavex.lock.R.layout.face_density_set_activity);
      sKeys.put("layout/finger_vein_add_guide_activity_0", com.selsavex.lock.R.layout.finger_vein_add_guide_activity);
      sKeys.put("layout/finger_vein_add_tips_activity_0", com.selsavex.lock.R.layout.finger_vein_add_tips_activity);
      sKeys.put("layout/finger_vein_nickname_activity_0", com.selsavex.lock.R.layout.finger_vein_nickname_activity);
      sKeys.put("layout/fingerprint_interval_activity_0", com.selsavex.lock.R.layout.fingerprint_interval_activity);
      sKeys.put("layout/fragment_wifi_lock_0", com.selsavex.lock.R.layout.fragment_wifi_lock);
      sKeys.put("layout/fragment_wifi_lock_no_admin_0", com.selsavex.lock.R.layout.fragment_wifi_lock_no_admin);
      sKeys.put("layout/gateway_fragment_0", com.selsavex.lock.R.layout.gateway_fragment);
      sKeys.put("layout/home_ad_popup_0", com.selsavex.lock.R.layout.home_ad_popup);
      sKeys.put("layout/home_fragment_0", com.selsavex.lock.R.layout.home_fragment);
      sKeys.put("layout/home_msg_record_item_0", com.selsavex.lock.R.layout.home_msg_record_item);
      sKeys.put("layout/installation_setting_actvity_0", com.selsavex.lock.R.layout.installation_setting_actvity);
      sKeys.put("layout/installation_settings_fragment_0", com.selsavex.lock.R.layout.installation_settings_fragment);
      sKeys.put("layout/intelligent_container_actvity_0", com.selsavex.lock.R.layout.intelligent_container_actvity);
      sKeys.put("layout/intelligent_distance_fragment_0", com.selsavex.lock.R.layout.intelligent_distance_fragment);
      sKeys.put("layout/intelligent_duration_fragment_0", com.selsavex.lock.R.layout.intelligent_duration_fragment);
      sKeys.put("layout/intelligent_home_fragment_0", com.selsavex.lock.R.layout.intelligent_home_fragment);
      sKeys.put("layout/ipc_fragment_0", com.selsavex.lock.R.layout.ipc_fragment);
      sKeys.put("layout/ipc_home_dnd_select_dialog_0", com.selsavex.lock.R.layout.ipc_home_dnd_select_dialog);
      sKeys.put("layout/item_alarm_home_notification_0", com.selsavex.lock.R.layout.item_alarm_home_notification);
      sKeys.put("layout/item_ble_device_0", com.selsavex.lock.R.layout.item_ble_device);
      sKeys.put("layout/item_ble_search_device_0", com.selsavex.lock.R.layout.item_ble_search_device);
      sKeys.put("layout/item_ble_searched_device_0", com.selsavex.lock.R.layout.item_ble_searched_device);
      sKeys.put("layout/item_device_type_0", com.selsavex.lock.R.layout.item_device_type);
      sKeys.put("layout/item_home_function_0", com.selsavex.lock.R.layout.item_home_function);
      sKeys.put("layout/item_home_sub_function_0", com.selsavex.lock.R.layout.item_home_sub_function);
      sKeys.put("layout/item_ipc_home_dnd_0", com.selsavex.lock.R.layout.item_ipc_home_dnd);
      sKeys.put("layout/item_lock_device_0", com.selsavex.lock.R.layout.item_lock_device);
      sKeys.put("layout/item_lock_device_header_0", com.selsavex.lock.R.layout.item_lock_device_header);
      sKeys.put("layout/item_lock_device_rv_0", com.selsavex.lock.R.layout.item_lock_device_rv);
      sKeys.put("layout/item_ordinary_user_0", com.selsavex.lock.R.layout.item_ordinary_user);
      sKeys.put("layout/item_other_lock_device_0", com.selsavex.lock.R.layout.item_other_lock_device);
      sKeys.put("layout/item_pensonalized_voice_0", com.selsavex.lock.R.layout.item_pensonalized_voice);
      sKeys.put("layout/item_recommend_splash_screen_0", com.selsavex.lock.R.layout.item_recommend_splash_screen);
      sKeys.put("layout/item_search_history_0", com.selsavex.lock.R.layout.item_search_history);
      sKeys.put("layout/item_select_device_0", com.selsavex.lock.R.layout.item_select_device);
      sKeys.put("layout/item_serch_product_0", com.selsavex.lock.R.layout.item_serch_product);
      sKeys.put("layout/item_smart_key_searched_device_0", com.selsavex.lock.R.layout.item_smart_key_searched_device);
      sKeys.put("layout/item_user_card_0", com.selsavex.lock.R.layout.item_user_card);
      sKeys.put("layout/item_user_duress_0", com.selsavex.lock.R.layout.item_user_duress);
      sKeys.put("layout/item_user_face_0", com.selsavex.lock.R.layout.item_user_face);
      sKeys.put("layout/item_user_fingerprint_0", com.selsavex.lock.R.layout.item_user_fingerprint);
      sKeys.put("layout/item_user_palmar_vein_0", com.selsavex.lock.R.layout.item_user_palmar_vein);
      sKeys.put("layout/item_user_pwd_0", com.selsavex.lock.R.layout.item_user_pwd);
      sKeys.put("layout/item_user_unlocking_mode_add_0", com.selsavex.lock.R.layout.item_user_unlocking_mode_add);
      sKeys.put("layout/item_wifi_device_0", com.selsavex.lock.R.layout.item_wifi_device);
      sKeys.put("layout/layout_item_permission_sett_v6_0", com.selsavex.lock.R.layout.layout_item_permission_sett_v6);
      sKeys.put("layout/lock_am_mode_fragment_0", com.selsavex.lock.R.layout.lock_am_mode_fragment);
      sKeys.put("layout/lock_mode_time_set_activity_0", com.selsavex.lock.R.layout.lock_mode_time_set_activity);
      sKeys.put("layout/lock_record_activity_0", com.selsavex.lock.R.layout.lock_record_activity);
      sKeys.put("layout/lock_record_alarm_fragment_0", com.selsavex.lock.R.layout.lock_record_alarm_fragment);
      sKeys.put("layout/lock_record_alarm_item_0", com.selsavex.lock.R.layout.lock_record_alarm_item);
      sKeys.put("layout/lock_record_operation_fragment_0", com.selsavex.lock.R.layout.lock_record_operation_fragment);
      sKeys.put("layout/lock_record_operation_item_0", com.selsavex.lock.R.layout.lock_record_operation_item);
      sKeys.put("layout/lock_record_visitor_fragment_0", com.selsavex.lock.R.layout.lock_record_visitor_fragment);
      sKeys.put("layout/lock_record_visitor_item_0", com.selsavex.lock.R.layout.lock_record_visitor_item);
      sKeys.put("layout/lock_setting_container_activity_0", com.selsavex.lock.R.layout.lock_setting_container_activity);
      sKeys.put("layout/lock_setting_wifi_mode_fragment_0", com.selsavex.lock.R.layout.lock_setting_wifi_mode_fragment);
      // Another example of the key rule: "layout/main_activity_0" maps to R.layout.main_activity.
      // The "_0" suffix is the same on every entry in this table.
      sKeys.put("layout/main_activity_0", com.selsavex.lock.R.layout.main_activity);
      sKeys.put("layout/master_device_item_0", com.selsavex.lock.R.layout.master_device_item);
      sKeys.put("layout/notification_home_empty_view_0", com.selsavex.lock.R.layout.notification_home_empty_view);
      sKeys.put("layout/notification_home_fragment_0", com.selsavex.lock.R.layout.notification_home_fragment);
      sKeys.put("layout/notification_stastics_item_0", com.selsavex.lock.R.layout.notification_stastics_item);
      sKeys.put("layout/open_doorbell_to_wx_tips_dialog_0", com.selsavex.lock.R.layout.open_doorbell_to_wx_tips_dialog);
      sKeys.put("layout/open_lock_setting_activity_0", com.selsavex.lock.R.layout.open_lock_setting_activity);
      sKeys.put("layout/ota_for_smart_key_0", com.selsavex.lock.R.layout.ota_for_smart_key);
      sKeys.put("layout/package_care_activity_0", com.selsavex.lock.R.layout.package_care_activity);
      sKeys.put("layout/package_care_area_activity_0", com.selsavex.lock.R.layout.package_care_area_activity);
      sKeys.put("layout/personalized_voice_activity_0", com.selsavex.lock.R.layout.personalized_voice_activity);
      sKeys.put("layout/personalized_voice_info_activity_0", com.selsavex.lock.R.layout.personalized_voice_info_activity);
      sKeys.put("layout/pir_container_actvity_0", com.selsavex.lock.R.layout.pir_container_actvity);
      sKeys.put("layout/pir_distance_fragment_0", com.selsavex.lock.R.layout.pir_distance_fragment);
      sKeys.put("layout/pir_duration_fragment_0", com.selsavex.lock.R.layout.pir_duration_fragment);
      sKeys.put("layout/pir_home_fragment_0", com.selsavex.lock.R.layout.pir_home_fragment);
      sKeys.put("layout/power_mode_activity_0", com.selsavex.lock.R.layout.power_mode_activity);
      sKeys.put("layout/record_a_voicemail_activity_0", com.selsavex.lock.R.layout.record_a_voicemail_activity);
      sKeys.put("layout/screen_container_actvity_0", com.selsavex.lock.R.layout.screen_container_actvity);
      sKeys.put("layout/screen_duration_fragment_0", com.selsavex.lock.R.layout.screen_duration_fragment);
      sKeys.put("layout/screen_home_fragment_0", com.selsavex.lock.R.layout.screen_home_fragment);
      sKeys.put("layout/screen_light_lv_fragment_0", com.selsavex.lock.R.layout.screen_light_lv_fragment);
      sKeys.put("layout/security_setting_activity_0", com.selsavex.lock.R.layout.security_setting_activity);
      sKeys.put("layout/select_area_activity_0", com.selsavex.lock.R.layout.select_area_activity);
      sKeys.put("layout/select_area_item_0", com.selsavex.lock.R.layout.select_area_item);
      sKeys.put("layout/smart_key_activity_0", com.selsavex.lock.R.layout.smart_key_activity);
      sKeys.put("layout/smart_key_device_item_0", com.selsavex.lock.R.layout.smart_key_device_item);
      sKeys.put("layout/smart_key_info_fragment_0", com.selsavex.lock.R.layout.smart_key_info_fragment);
      sKeys.put("layout/smart_key_list_fragment_0", com.selsavex.lock.R.layout.smart_key_list_fragment);
      sKeys.put("layout/splash_screen_activity_0", com.selsavex.lock.R.layout.splash_screen_activity);
      sKeys.put("layout/splash_screen_main_fragment_0", com.selsavex.lock.R.layout.splash_screen_main_fragment);
      sKeys.put("layout/splash_screen_recommend_bg_detail_fragment_0", com.selsavex.lock.R.layout.splash_screen_recommend_bg_detail_fragment);
      sKeys.put("layout/splash_screen_recommend_bgs_fragment_0", com.selsavex.lock.R.layout.splash_screen_recommend_bgs_fragment);
      sKeys.put("layout/temp_password_share_first_0", com.selsavex.lock.R.layout.temp_password_share_first);
      sKeys.put("layout/temp_pwd_activity_0", com.selsavex.lock.R.layout.temp_pwd_activity);
      sKeys.put("layout/temp_pwd_fragment_0", com.selsavex.lock.R.layout.temp_pwd_fragment);
      sKeys.put("layout/temp_pwd_once_fragment_0", com.selsavex.lock.R.layout.temp_pwd_once_fragment);
      sKeys.put("layout/temp_pwd_once_list_fragment_0", com.selsavex.lock.R.layout.temp_pwd_once_list_fragment);
      sKeys.put("layout/temp_pwd_once_list_item_0", com.selsavex.lock.R.layout.temp_pwd_once_list_item);
      sKeys.put("layout/temp_pwd_once_share_fragment_0", com.selsavex.lock.R.layout.temp_pwd_once_share_fragment);
      sKeys.put("layout/temp_pwd_period_add_fragment_0", com.selsavex.lock.R.layout.temp_pwd_period_add_fragment);
      sKeys.put("layout/temp_pwd_period_fragment_0", com.selsavex.lock.R.layout.temp_pwd_period_fragment);
      sKeys.put("layout/temp_pwd_period_item_0", com.selsavex.lock.R.layout.temp_pwd_period_item);
      sKeys.put("layout/temp_pwd_period_modify_fragment_0", com.selsavex.lock.R.layout.temp_pwd_period_modify_fragment);
      sKeys.put("layout/temp_pwd_period_op_fail_fragment_0", com.selsavex.lock.R.layout.temp_pwd_period_op_fail_fragment);
      sKeys.put("layout/temp_pwd_period_op_success_fragment_0", com.selsavex.lock.R.layout.temp_pwd_period_op_success_fragment);
      sKeys.put("layout/temp_pwd_period_week_fragment_0", com.selsavex.lock.R.layout.temp_pwd_period_week_fragment);
      sKeys.put("layout/temp_pwd_period_week_item_0", com.selsavex.lock.R.layout.temp_pwd_period_week_item);
      // Layouts with a things_ prefix and their counterparts without it, such as
      // things_user_manager_activity and user_manager_activity, are distinct resources with
      // distinct ids. Each pair needs two keys.
      sKeys.put("layout/things_add_admin_user_activity_0", com.selsavex.lock.R.layout.things_add_admin_user_activity);
      sKeys.put("layout/things_item_ordinary_user_0", com.selsavex.lock.R.layout.things_item_ordinary_user);
      sKeys.put("layout/things_item_user_pwd_0", com.selsavex.lock.R.layout.things_item_user_pwd);
      sKeys.put("layout/things_temp_pwd_period_week_item_0", com.selsavex.lock.R.layout.things_temp_pwd_period_week_item);
      sKeys.put("layout/things_user_manager_activity_0", com.selsavex.lock.R.layout.things_user_manager_activity);
      sKeys.put("layout/things_user_manager_add_card_activity_0", com.selsavex.lock.R.layout.things_user_manager_add_card_activity);
      sKeys.put("layout/things_user_manager_add_face_activity_0", com.selsavex.lock.R.layout.things_user_manager_add_face_activity);
      sKeys.put("layout/things_user_manager_add_fingerprint_activity_0", com.selsavex.lock.R.layout.things_user_manager_add_fingerprint_activity);
      sKeys.put("layout/things_user_manager_add_palmar_vein_activity_0", com.selsavex.lock.R.layout.things_user_manager_add_palmar_vein_activity);
      sKeys.put("layout/things_user_manager_add_pwd_activity_0", com.selsavex.lock.R.layout.things_user_manager_add_pwd_activity);
      sKeys.put("layout/things_user_manager_add_user_activity_0", com.selsavex.lock.R.layout.things_user_manager_add_user_activity);
      sKeys.put("layout/things_user_manager_duress_select_activity_0", com.selsavex.lock.R.layout.things_user_manager_duress_select_activity);
      sKeys.put("layout/things_user_manager_info_activity_0", com.selsavex.lock.R.layout.things_user_manager_info_activity);
      sKeys.put("layout/things_user_manager_modify_card_activity_0", com.selsavex.lock.R.layout.things_user_manager_modify_card_activity);
      sKeys.put("layout/things_user_manager_modify_face_activity_0", com.selsavex.lock.R.layout.things_user_manager_modify_face_activity);
      sKeys.put("layout/things_user_manager_modify_fingerprint_activity_0", com.selsavex.lock.R.layout.things_user_manager_modify_fingerprint_activity);
      sKeys.put("layout/things_user_manager_modify_fingervein_activity_0", com.selsavex.lock.R.layout.things_user_manager_modify_fingervein_activity);
      sKeys.put("layout/things_user_manager_modify_palmr_vein_activity_0", com.selsavex.lock.R.layout.things_user_manager_modify_palmr_vein_activity);
      sKeys.put("layout/things_user_manager_modify_pwd_activity_0", com.selsavex.lock.R.layout.things_user_manager_modify_pwd_activity);
      sKeys.put("layout/things_user_manager_set_lable_activity_0", com.selsavex.lock.R.layout.things_user_manager_set_lable_activity);
      sKeys.put("layout/trigger_mode_activity_0", com.selsavex.lock.R.layout.trigger_mode_activity);
      sKeys.put("layout/unlocking_power_fragment_0", com.selsavex.lock.R.layout.unlocking_power_fragment);
      sKeys.put("layout/user_manager_activity_0", com.selsavex.lock.R.layout.user_manager_activity);
      sKeys.put("layout/user_manager_add_card_activity_0", com.selsavex.lock.R.layout.user_manager_add_card_activity);
      sKeys.put("layout/user_manager_add_face_activity_0", com.selsavex.lock.R.layout.user_manager_add_face_activity);
      sKeys.put("layout/user_manager_add_fingerprint_activity_0", com.selsavex.lock.R.layout.user_manager_add_fingerprint_activity);
      sKeys.put("layout/user_manager_add_ordinary_user_activity_0", com.selsavex.lock.R.layout.user_manager_add_ordinary_user_activity);
      sKeys.put("layout/user_manager_add_palmar_vein_activity_0", com.selsavex.lock.R.layout.user_manager_add_palmar_vein_activity);
      sKeys.put("layout/user_manager_add_pwd_activity_0", com.selsavex.lock.R.layout.user_manager_add_pwd_activity);
      sKeys.put("layout/user_manager_duress_select_activity_0", com.selsavex.lock.R.layout.user_manager_duress_select_activity);
      sKeys.put("layout/user_manager_info_activity_0", com.selsavex.lock.R.layout.user_manager_info_activity);
      sKeys.put("layout/user_manager_modify_card_activity_0", com.selsavex.lock.R.layout.user_manager_modify_card_activity);
      sKeys.put("layout/user_manager_modify_face_activity_0", com.selsavex.lock.R.layout.user_manager_modify_face_activity);
      sKeys.put("layout/user_manager_modify_fingerprint_activity_0", com.selsavex.lock.R.layout.user_manager_modify_fingerprint_activity);
      sKeys.put("layout/user_manager_modify_palmr_vein_activity_0", com.selsavex.lock.R.layout.user_manager_modify_palmr_vein_activity);
      sKeys.put("layout/user_manager_modify_pwd_activity_0", com.selsavex.lock.R.layout.user_manager_modify_pwd_activity);
      sKeys.put("layout/verification_mode_setting_activity_0", com.selsavex.lock.R.layout.verification_mode_setting_activity);
      sKeys.put("layout/voicemail_time_set_activity_0", com.selsavex.lock.R.layout.voicemail_time_set_activity);
      sKeys.put("layout/voicemail_to_go_out_activity_0", com.selsavex.lock.R.layout.voicemail_to_go_out_activity);
      sKeys.put("layout/widget_notificcation_count_item_0", com.selsavex.lock.R.layout.widget_notificcation_count_item);
      sKeys.put("layout/widget_set_item_0", com.selsavex.lock.R.layout.widget_set_item);
      sKeys.put("layout/widget_set_video_0", com.selsavex.lock.R.layout.widget_set_video);
      sKeys.put("layout/wifi_lock_advanced_settings_activity_0", com.selsavex.lock.R.layout.wifi_lock_advanced_settings_activity);
      sKeys.put("layout/wifi_lock_device_info_activity_0", com.selsavex.lock.R.layout.wifi_lock_device_info_activity);
      sKeys.put("layout/wifi_lock_door_info_activity_0", com.selsavex.lock.R.layout.wifi_lock_door_info_activity);
      sKeys.put("layout/wifi_lock_door_rear_screen_activity_0", com.selsavex.lock.R.layout.wifi_lock_door_rear_screen_activity);
      sKeys.put("layout/wifi_lock_setting_activity_0", com.selsavex.lock.R.layout.wifi_lock_setting_activity);
      // Last of the 238 entries. HashMap.put replaces the value of an existing key without any
      // error. If the same key string appeared twice in this block, only the later id would
      // remain, and the map would hold fewer entries than the capacity above suggests.
      sKeys.put("layout/wifi_lock_setting_single_switch_activity_0", com.selsavex.lock.R.layout.wifi_lock_setting_single_switch_activity);
    }
  }
}
