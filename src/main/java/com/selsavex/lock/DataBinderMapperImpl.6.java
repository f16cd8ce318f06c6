package com.selsavex.lock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selsavex.lock.databinding.ThingsUserManagerAddUserActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerDuressSelectActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerInfoActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerModifyCardActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerModifyFaceActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerModifyFingerprintActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerModifyFingerveinActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerModifyPalmrVeinActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerModifyPwdActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerSetLableActivityBindingImpl;
import com.selsavex.lock.databinding.TriggerModeActivityBindingImpl;
import com.selsavex.lock.databinding.UnlockingPowerFragmentBindingImpl;
import com.selsavex.lock.databinding.UserManagerActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerAddCardActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerAddFaceActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerAddFingerprintActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerAddOrdinaryUserActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerAddPalmarVeinActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerAddPwdActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerDuressSelectActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerInfoActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerModifyCardActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerModifyFaceActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerModifyFingerprintActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerModifyPalmrVeinActivityBindingImpl;
import com.selsavex.lock.databinding.UserManagerModifyPwdActivityBindingImpl;
import com.selsavex.lock.databinding.VerificationModeSettingActivityBindingImpl;
import com.selsavex.lock.databinding.VoicemailTimeSetActivityBindingImpl;
import com.selsavex.lock.databinding.VoicemailToGoOutActivityBindingImpl;
import com.selsavex.lock.databinding.WidgetNotificcationCountItemBindingImpl;
import com.selsavex.lock.databinding.WidgetSetItemBindingImpl;
import com.selsavex.lock.databinding.WidgetSetVideoBindingImpl;
import com.selsavex.lock.databinding.WifiLockAdvancedSettingsActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockDeviceInfoActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockDoorInfoActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockDoorRearScreenActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingSingleSwitchActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects this module's layouts to their binding classes and lists the mappers of the modules it
 * depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout from its internal id, covering ids 201 through 238. The id
   * picks the binding class and the tag confirms the view came from that layout. Each call creates
   * a new binding object.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case returns or throws, so no case falls through into the next one.
    switch(internalId) {
      case  201: {
        // The tag must equal "layout/" plus the exact layout resource name plus "_0". Renaming the
        // layout file without changing this string makes every inflation of it throw.
        if ("layout/things_user_manager_add_user_activity_0".equals(tag)) {
          return new ThingsUserManagerAddUserActivityBindingImpl(component, view);
        }
        // A known id with a wrong or null tag always throws rather than returning null.
        // "layout/..._0".equals(null) is false, so a null tag lands here and the message reads
        // "Received: null".
        throw new IllegalArgumentException("The tag for things_user_manager_add_user_activity is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/things_user_manager_duress_select_activity_0".equals(tag)) {
          return new ThingsUserManagerDuressSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_duress_select_activity is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/things_user_manager_info_activity_0".equals(tag)) {
          return new ThingsUserManagerInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_info_activity is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/things_user_manager_modify_card_activity_0".equals(tag)) {
          return new ThingsUserManagerModifyCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_modify_card_activity is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/things_user_manager_modify_face_activity_0".equals(tag)) {
          return new ThingsUserManagerModifyFaceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_modify_face_activity is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/things_user_manager_modify_fingerprint_activity_0".equals(tag)) {
          return new ThingsUserManagerModifyFingerprintActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_modify_fingerprint_activity is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/things_user_manager_modify_fingervein_activity_0".equals(tag)) {
          return new ThingsUserManagerModifyFingerveinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_modify_fingervein_activity is invalid. Received: " + tag);
      }
      case  208: {
        // The modify screens use "palmr_vein" while the add screen at 218 uses "palmar_vein". Each
        // string has to match its own layout file, so they must not be made uniform.
        if ("layout/things_user_manager_modify_palmr_vein_activity_0".equals(tag)) {
          return new ThingsUserManagerModifyPalmrVeinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_modify_palmr_vein_activity is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/things_user_manager_modify_pwd_activity_0".equals(tag)) {
          return new ThingsUserManagerModifyPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_modify_pwd_activity is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/things_user_manager_set_lable_activity_0".equals(tag)) {
          return new ThingsUserManagerSetLableActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_set_lable_activity is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/trigger_mode_activity_0".equals(tag)) {
          return new TriggerModeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trigger_mode_activity is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/unlocking_power_fragment_0".equals(tag)) {
          return new UnlockingPowerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unlocking_power_fragment is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/user_manager_activity_0".equals(tag)) {
          return new UserManagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_activity is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/user_manager_add_card_activity_0".equals(tag)) {
          return new UserManagerAddCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_add_card_activity is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/user_manager_add_face_activity_0".equals(tag)) {
          return new UserManagerAddFaceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_add_face_activity is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/user_manager_add_fingerprint_activity_0".equals(tag)) {
          return new UserManagerAddFingerprintActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_add_fingerprint_activity is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/user_manager_add_ordinary_user_activity_0".equals(tag)) {
          return new UserManagerAddOrdinaryUserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_add_ordinary_user_activity is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/user_manager_add_palmar_vein_activity_0".equals(tag)) {
          return new UserManagerAddPalmarVeinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_add_palmar_vein_activity is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/user_manager_add_pwd_activity_0".equals(tag)) {
          return new UserManagerAddPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_add_pwd_activity is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/user_manager_duress_select_activity_0".equals(tag)) {
          return new UserManagerDuressSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_duress_select_activity is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/user_manager_info_activity_0".equals(tag)) {
          return new UserManagerInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_info_activity is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/user_manager_modify_card_activity_0".equals(tag)) {
          return new UserManagerModifyCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_modify_card_activity is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/user_manager_modify_face_activity_0".equals(tag)) {
          return new UserManagerModifyFaceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_modify_face_activity is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/user_manager_modify_fingerprint_activity_0".equals(tag)) {
          return new UserManagerModifyFingerprintActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_modify_fingerprint_activity is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/user_manager_modify_palmr_vein_activity_0".equals(tag)) {
          return new UserManagerModifyPalmrVeinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_modify_palmr_vein_activity is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/user_manager_modify_pwd_activity_0".equals(tag)) {
          return new UserManagerModifyPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_modify_pwd_activity is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/verification_mode_setting_activity_0".equals(tag)) {
          return new VerificationModeSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_mode_setting_activity is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/voicemail_time_set_activity_0".equals(tag)) {
          return new VoicemailTimeSetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voicemail_time_set_activity is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/voicemail_to_go_out_activity_0".equals(tag)) {
          return new VoicemailToGoOutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voicemail_to_go_out_activity is invalid. Received: " + tag);
      }
      case  230: {
        // "notificcation" is spelled this way in the layout name itself. The string, the case
        // label and the binding class must keep the same spelling or the tag check fails.
        if ("layout/widget_notificcation_count_item_0".equals(tag)) {
          return new WidgetNotificcationCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_notificcation_count_item is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/widget_set_item_0".equals(tag)) {
          return new WidgetSetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_set_item is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/widget_set_video_0".equals(tag)) {
          return new WidgetSetVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_set_video is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/wifi_lock_advanced_settings_activity_0".equals(tag)) {
          return new WifiLockAdvancedSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_lock_advanced_settings_activity is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/wifi_lock_device_info_activity_0".equals(tag)) {
          return new WifiLockDeviceInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_lock_device_info_activity is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/wifi_lock_door_info_activity_0".equals(tag)) {
          return new WifiLockDoorInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_lock_door_info_activity is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/wifi_lock_door_rear_screen_activity_0".equals(tag)) {
          return new WifiLockDoorRearScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_lock_door_rear_screen_activity is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/wifi_lock_setting_activity_0".equals(tag)) {
          return new WifiLockSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_lock_setting_activity is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/wifi_lock_setting_single_switch_activity_0".equals(tag)) {
          return new WifiLockSettingSingleSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_lock_setting_single_switch_activity is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 238 fall through to null, not an exception. A caller can therefore try
    // another id range or another mapper after a null.
    return null;
  }

  /**
   * Returns a new list on every call, so callers may keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 7 matches the seven mappers added below. Adding a module only needs another add call,
    // because the list grows past its initial size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each of these mappers handles the layouts of its own module. Leaving one out means bindings
    // for that module's layouts cannot be created through this mapper's dependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selsavex.iot.video.DataBinderMapperImpl());
    result.add(new com.selsavex.library.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.base.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.common.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.video.DataBinderMapperImpl());
    result.add(new com.selsavex.lock2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name, used where a variable has to be reported or matched
   * by name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Whatever BindingKeys.sKeys holds for localId is returned unchanged, with no check or
    // fallback added here.
    String tmpVal = BindingKeys.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps a root-view tag back to its layout id. 0 means the tag is not known to this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup runs. The unboxing below is also guarded, so no input
    // here can throw.
    if (tag == null) {
      return 0;
    }
    // The map is keyed by the full tag string including the "layout/" prefix and "_0" suffix, so a
    // bare layout name will not match.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // An unknown tag and a null tag both give 0. Callers cannot tell the two apart, and must treat
    // 0 as "no layout", never as a real resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. Its keys must be the same tag strings
   * that the switch above compares against.
   */
  public static class LayoutKeys {
    /**
     * Capacity 238 is only a sizing hint. HashMap rounds it up to a 256-slot table, which resizes
     * once it holds more than 192 entries (256 × 0.75). So 238 entries still cause one resize, and
     * more entries are allowed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(238);
  }

}
