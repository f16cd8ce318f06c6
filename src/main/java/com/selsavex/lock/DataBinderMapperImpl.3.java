package com.selsavex.lock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selsavex.lock.databinding.CustomVoiceActivityBindingImpl;
import com.selsavex.lock.databinding.DeviceLanguageSettingActivityBindingImpl;
import com.selsavex.lock.databinding.DeviceLoginFragmentBindingImpl;
import com.selsavex.lock.databinding.DeviceScanNewQrcodeBindingImpl;
import com.selsavex.lock.databinding.DeviceScanNewQrcodeV6BindingImpl;
import com.selsavex.lock.databinding.DeviceSelectFragmentBindingImpl;
import com.selsavex.lock.databinding.DeviceVoiceSettingActivityBindingImpl;
import com.selsavex.lock.databinding.DeviceWifiDetailActvityBindingImpl;
import com.selsavex.lock.databinding.DialogAddDeviceBindingImpl;
import com.selsavex.lock.databinding.DialogBlePressBindingImpl;
import com.selsavex.lock.databinding.DialogSelectDevicesBindingImpl;
import com.selsavex.lock.databinding.DialogUploadDeviceLogBindingImpl;
import com.selsavex.lock.databinding.DialogVoiceRecordBindingImpl;
import com.selsavex.lock.databinding.DialogVoipExpiredTipsBindingImpl;
import com.selsavex.lock.databinding.DialogWifiLockUseGuideBindingImpl;
import com.selsavex.lock.databinding.DirectionJudgmentActivityBindingImpl;
import com.selsavex.lock.databinding.DistrustFragmentBindingImpl;
import com.selsavex.lock.databinding.DoorContaceEsnFragmentBindingImpl;
import com.selsavex.lock.databinding.DoorContactActivityBindingImpl;
import com.selsavex.lock.databinding.DoorContactInfoFragmentBindingImpl;
import com.selsavex.lock.databinding.DoorContactListFragmentBindingImpl;
import com.selsavex.lock.databinding.DoorContactManagerActivityBindingImpl;
import com.selsavex.lock.databinding.DoorContatDeviceItemBindingImpl;
import com.selsavex.lock.databinding.DoorLockVoiceActivityBindingImpl;
import com.selsavex.lock.databinding.DoorOpeningDirectionFragmentBindingImpl;
import com.selsavex.lock.databinding.DoorbellDoNotDisturbActivityBindingImpl;
import com.selsavex.lock.databinding.DoorbellDoNotDisturbSelectTimeDialogBindingImpl;
import com.selsavex.lock.databinding.DoorbellMessageSettingsToWeixinActivityBindingImpl;
import com.selsavex.lock.databinding.EmergencyContactActivityBindingImpl;
import com.selsavex.lock.databinding.EmergencyContactAddFragmentBindingImpl;
import com.selsavex.lock.databinding.EmergencyContactDetailFragmentBindingImpl;
import com.selsavex.lock.databinding.EmergencyContactHelpActivityBindingImpl;
import com.selsavex.lock.databinding.EmergencyContactsFragmentBindingImpl;
import com.selsavex.lock.databinding.EmergencyContactsItemBindingImpl;
import com.selsavex.lock.databinding.FaceDensitySetActivityBindingImpl;
import com.selsavex.lock.databinding.FingerVeinAddGuideActivityBindingImpl;
import com.selsavex.lock.databinding.FingerVeinAddTipsActivityBindingImpl;
import com.selsavex.lock.databinding.FingerVeinNicknameActivityBindingImpl;
import com.selsavex.lock.databinding.FingerprintIntervalActivityBindingImpl;
import com.selsavex.lock.databinding.FragmentWifiLockBindingImpl;
import com.selsavex.lock.databinding.FragmentWifiLockNoAdminBindingImpl;
import com.selsavex.lock.databinding.GatewayFragmentBindingImpl;
import com.selsavex.lock.databinding.HomeAdPopupBindingImpl;
import com.selsavex.lock.databinding.HomeFragmentBindingImpl;
import com.selsavex.lock.databinding.HomeMsgRecordItemBindingImpl;
import com.selsavex.lock.databinding.InstallationSettingActvityBindingImpl;
import com.selsavex.lock.databinding.InstallationSettingsFragmentBindingImpl;
import com.selsavex.lock.databinding.IntelligentContainerActvityBindingImpl;
import com.selsavex.lock.databinding.IntelligentDistanceFragmentBindingImpl;
import com.selsavex.lock.databinding.IntelligentDurationFragmentBindingImpl;

/**
 * Binding lookup for layout ids 51 through 100, one case per layout. Each id is tied to exactly
 * one tag string and one binding class, so the id, the tag and the class must be changed together.
 * Changing only one of them makes inflation either throw or return the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and its tag to the matching binding; a mismatched tag throws.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids form an unbroken run from 51 to 100, fifty layouts in all. An id outside that run
    // matches no case and ends up at the final return. An id inside the run always ends in either
    // a new binding or an exception, never null.
    switch (internalId) {
        // Every case ends in a return or a throw, so no break is needed and control never falls
        // into the next case. A new case written without its trailing throw would drop into the
        // following block and test the wrong tag.
        case  51: {
          // The literal is the receiver of equals, so a null tag gives false and reaches the throw
          // below as an IllegalArgumentException rather than a NullPointerException. Because
          // String.equals only matches another String, a tag with the same characters held in a
          // different type, such as a StringBuilder, is also rejected.
          if ("layout/custom_voice_activity_0".equals(tag)) {
            return new CustomVoiceActivityBindingImpl(component, view);
          }
          // String concatenation prints a null tag as "null", so the message still shows what
          // arrived. The layout name in the message is a fixed literal that is separate from the
          // tag literal above. Renaming a layout means updating both, or the message will name the
          // old layout.
          throw new IllegalArgumentException("The tag for custom_voice_activity is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/device_language_setting_activity_0".equals(tag)) {
            return new DeviceLanguageSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_language_setting_activity is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/device_login_fragment_0".equals(tag)) {
            return new DeviceLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_login_fragment is invalid. Received: " + tag);
        }
        case  54: {
          // The match is exact, not by prefix. The tag "layout/device_scan_new_qrcode_v6_0" fails
          // here and is only accepted under id 55. Likewise, "layout/device_scan_new_qrcode_0"
          // fails under 55. Layouts whose names share a stem stay apart only because each id is
          // paired with its own full tag.
          if ("layout/device_scan_new_qrcode_0".equals(tag)) {
            return new DeviceScanNewQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_scan_new_qrcode is invalid. Received: " + tag);
        }
        case  55: {
          // The tag has the "_v6" before the trailing "_0". If the suffix were moved or dropped,
          // the tag would no longer match and this case would throw even though the view itself is
          // correct.
          if ("layout/device_scan_new_qrcode_v6_0".equals(tag)) {
            return new DeviceScanNewQrcodeV6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_scan_new_qrcode_v6 is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/device_select_fragment_0".equals(tag)) {
            return new DeviceSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_select_fragment is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/device_voice_setting_activity_0".equals(tag)) {
            return new DeviceVoiceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_voice_setting_activity is invalid. Received: " + tag);
        }
        case  58: {
          // The tag text has to match the layout name character for character, exactly as spelled
          // here. Renaming the binding class or the layout file without changing this literal
          // makes every inflation of this layout throw.
          if ("layout/device_wifi_detail_actvity_0".equals(tag)) {
            return new DeviceWifiDetailActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_wifi_detail_actvity is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/dialog_add_device_0".equals(tag)) {
            return new DialogAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_device is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/dialog_ble_press_0".equals(tag)) {
            return new DialogBlePressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ble_press is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/dialog_select_devices_0".equals(tag)) {
            return new DialogSelectDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_devices is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/dialog_upload_device_log_0".equals(tag)) {
            return new DialogUploadDeviceLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_device_log is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/dialog_voice_record_0".equals(tag)) {
            return new DialogVoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_record is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/dialog_voip_expired_tips_0".equals(tag)) {
            return new DialogVoipExpiredTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voip_expired_tips is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/dialog_wifi_lock_use_guide_0".equals(tag)) {
            return new DialogWifiLockUseGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_lock_use_guide is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/direction_judgment_activity_0".equals(tag)) {
            return new DirectionJudgmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for direction_judgment_activity is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/distrust_fragment_0".equals(tag)) {
            return new DistrustFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distrust_fragment is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/door_contace_esn_fragment_0".equals(tag)) {
            return new DoorContaceEsnFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for door_contace_esn_fragment is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/door_contact_activity_0".equals(tag)) {
            return new DoorContactActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for door_contact_activity is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/door_contact_info_fragment_0".equals(tag)) {
            return new DoorContactInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for door_contact_info_fragment is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/door_contact_list_fragment_0".equals(tag)) {
            return new DoorContactListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for door_contact_list_fragment is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/door_contact_manager_activity_0".equals(tag)) {
            return new DoorContactManagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for door_contact_manager_activity is invalid. Received: " + tag);
        }
        case  73: {
          // As above, the tag is compared letter for letter with the layout name as it stands. The
          // similar name under id 72 does not match, so each of the two ids accepts only its own
          // spelling.
          if ("layout/door_contat_device_item_0".equals(tag)) {
            return new DoorContatDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for door_contat_device_item is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/door_lock_voice_activity_0".equals(tag)) {
            return new DoorLockVoiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for door_lock_voice_activity is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/door_opening_direction_fragment_0".equals(tag)) {
            return new DoorOpeningDirectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for door_opening_direction_fragment is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/doorbell_do_not_disturb_activity_0".equals(tag)) {
            return new DoorbellDoNotDisturbActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorbell_do_not_disturb_activity is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/doorbell_do_not_disturb_select_time_dialog_0".equals(tag)) {
            return new DoorbellDoNotDisturbSelectTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorbell_do_not_disturb_select_time_dialog is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/doorbell_message_settings_to_weixin_activity_0".equals(tag)) {
            return new DoorbellMessageSettingsToWeixinActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorbell_message_settings_to_weixin_activity is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/emergency_contact_activity_0".equals(tag)) {
            return new EmergencyContactActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_contact_activity is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/emergency_contact_add_fragment_0".equals(tag)) {
            return new EmergencyContactAddFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_contact_add_fragment is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/emergency_contact_detail_fragment_0".equals(tag)) {
            return new EmergencyContactDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_contact_detail_fragment is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/emergency_contact_help_activity_0".equals(tag)) {
            return new EmergencyContactHelpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_contact_help_activity is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/emergency_contacts_fragment_0".equals(tag)) {
            return new EmergencyContactsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_contacts_fragment is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/emergency_contacts_item_0".equals(tag)) {
            return new EmergencyContactsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_contacts_item is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/face_density_set_activity_0".equals(tag)) {
            return new FaceDensitySetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for face_density_set_activity is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/finger_vein_add_guide_activity_0".equals(tag)) {
            return new FingerVeinAddGuideActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finger_vein_add_guide_activity is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/finger_vein_add_tips_activity_0".equals(tag)) {
            return new FingerVeinAddTipsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finger_vein_add_tips_activity is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/finger_vein_nickname_activity_0".equals(tag)) {
            return new FingerVeinNicknameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finger_vein_nickname_activity is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fingerprint_interval_activity_0".equals(tag)) {
            return new FingerprintIntervalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fingerprint_interval_activity is invalid. Received: " + tag);
        }
        case  90: {
          // This case and the next share the stem "fragment_wifi_lock". A view tagged
          // "layout/fragment_wifi_lock_no_admin_0" that arrives with id 90 throws here instead of
          // getting the no-admin binding. The id must be the one paired with the view's own
          // layout.
          if ("layout/fragment_wifi_lock_0".equals(tag)) {
            return new FragmentWifiLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_lock is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_wifi_lock_no_admin_0".equals(tag)) {
            return new FragmentWifiLockNoAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_lock_no_admin is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/gateway_fragment_0".equals(tag)) {
            return new GatewayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gateway_fragment is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/home_ad_popup_0".equals(tag)) {
            return new HomeAdPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ad_popup is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/home_msg_record_item_0".equals(tag)) {
            return new HomeMsgRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_msg_record_item is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/installation_setting_actvity_0".equals(tag)) {
            return new InstallationSettingActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installation_setting_actvity is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/installation_settings_fragment_0".equals(tag)) {
            return new InstallationSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installation_settings_fragment is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/intelligent_container_actvity_0".equals(tag)) {
            return new IntelligentContainerActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intelligent_container_actvity is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/intelligent_distance_fragment_0".equals(tag)) {
            return new IntelligentDistanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intelligent_distance_fragment is invalid. Received: " + tag);
        }
        // Id 100 is the top of this run. Id 101 or any higher id gets null from this method
        // instead of an exception. A layout added after this one needs its own case, or it
        // silently gets no binding.
        case  100: {
          if ("layout/intelligent_duration_fragment_0".equals(tag)) {
            return new IntelligentDurationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intelligent_duration_fragment is invalid. Received: " + tag);
        }
    }
  // This null is reached only for ids with no case, which means below 51 or above 100. For
  // example, internalId 50 and internalId 101 both return null. A known id with a bad tag throws
  // instead. Callers must therefore handle both outcomes: a null result for an unknown id, and an
  // exception for a known id with the wrong tag.
  return null;
  }

}
