package com.selsavex.lock;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selsavex.lock.databinding.IntelligentHomeFragmentBindingImpl;
import com.selsavex.lock.databinding.IpcFragmentBindingImpl;
import com.selsavex.lock.databinding.IpcHomeDndSelectDialogBindingImpl;
import com.selsavex.lock.databinding.ItemAlarmHomeNotificationBindingImpl;
import com.selsavex.lock.databinding.ItemBleDeviceBindingImpl;
import com.selsavex.lock.databinding.ItemBleSearchDeviceBindingImpl;
import com.selsavex.lock.databinding.ItemBleSearchedDeviceBindingImpl;
import com.selsavex.lock.databinding.ItemDeviceTypeBindingImpl;
import com.selsavex.lock.databinding.ItemHomeFunctionBindingImpl;
import com.selsavex.lock.databinding.ItemHomeSubFunctionBindingImpl;
import com.selsavex.lock.databinding.ItemIpcHomeDndBindingImpl;
import com.selsavex.lock.databinding.ItemLockDeviceBindingImpl;
import com.selsavex.lock.databinding.ItemLockDeviceHeaderBindingImpl;
import com.selsavex.lock.databinding.ItemLockDeviceRvBindingImpl;
import com.selsavex.lock.databinding.ItemOrdinaryUserBindingImpl;
import com.selsavex.lock.databinding.ItemOtherLockDeviceBindingImpl;
import com.selsavex.lock.databinding.ItemPensonalizedVoiceBindingImpl;
import com.selsavex.lock.databinding.ItemRecommendSplashScreenBindingImpl;
import com.selsavex.lock.databinding.ItemSearchHistoryBindingImpl;
import com.selsavex.lock.databinding.ItemSelectDeviceBindingImpl;
import com.selsavex.lock.databinding.ItemSerchProductBindingImpl;
import com.selsavex.lock.databinding.ItemSmartKeySearchedDeviceBindingImpl;
import com.selsavex.lock.databinding.ItemUserCardBindingImpl;
import com.selsavex.lock.databinding.ItemUserDuressBindingImpl;
import com.selsavex.lock.databinding.ItemUserFaceBindingImpl;
import com.selsavex.lock.databinding.ItemUserFingerprintBindingImpl;
import com.selsavex.lock.databinding.ItemUserPalmarVeinBindingImpl;
import com.selsavex.lock.databinding.ItemUserPwdBindingImpl;
import com.selsavex.lock.databinding.ItemUserUnlockingModeAddBindingImpl;
import com.selsavex.lock.databinding.ItemWifiDeviceBindingImpl;
import com.selsavex.lock.databinding.LayoutItemPermissionSettV6BindingImpl;
import com.selsavex.lock.databinding.LockAmModeFragmentBindingImpl;
import com.selsavex.lock.databinding.LockModeTimeSetActivityBindingImpl;
import com.selsavex.lock.databinding.LockRecordActivityBindingImpl;
import com.selsavex.lock.databinding.LockRecordAlarmFragmentBindingImpl;
import com.selsavex.lock.databinding.LockRecordAlarmItemBindingImpl;
import com.selsavex.lock.databinding.LockRecordOperationFragmentBindingImpl;
import com.selsavex.lock.databinding.LockRecordOperationItemBindingImpl;
import com.selsavex.lock.databinding.LockRecordVisitorFragmentBindingImpl;
import com.selsavex.lock.databinding.LockRecordVisitorItemBindingImpl;
import com.selsavex.lock.databinding.LockSettingContainerActivityBindingImpl;
import com.selsavex.lock.databinding.LockSettingWifiModeFragmentBindingImpl;
import com.selsavex.lock.databinding.MainActivityBindingImpl;
import com.selsavex.lock.databinding.MasterDeviceItemBindingImpl;
import com.selsavex.lock.databinding.NotificationHomeEmptyViewBindingImpl;
import com.selsavex.lock.databinding.NotificationHomeFragmentBindingImpl;
import com.selsavex.lock.databinding.NotificationStasticsItemBindingImpl;
import com.selsavex.lock.databinding.OpenDoorbellToWxTipsDialogBindingImpl;
import com.selsavex.lock.databinding.OpenLockSettingActivityBindingImpl;
import com.selsavex.lock.databinding.OtaForSmartKeyBindingImpl;

/**
 * Data binding mapper that turns a layout index and the root view's tag into the matching
 * generated binding. Each lookup constructs a new binding object and hands the component and view
 * straight to its constructor. Nothing is cached between calls, so the same view looked up twice
 * yields two separate instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 101 to 150 after checking the view's layout tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case number must stay paired with its own tag string and binding class. Moving a layout
    // to another number without moving its tag and constructor would make correctly tagged views
    // throw, and would build the wrong class for the number it left behind.
    switch(localizedLayoutId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It simply fails the match and reaches the
        // IllegalArgumentException below, whose message then reads "Received: null". The same
        // holds for every case in this switch. Only the "_0" form of each tag is accepted, so a
        // root view tagged with any other suffix for the same layout name also throws.
        if ("layout/intelligent_home_fragment_0".equals(tag)) {
          return new IntelligentHomeFragmentBindingImpl(component, view);
        }
        // A known index with a mismatched tag throws rather than returning null. A view inflated
        // from some other layout is reported at once instead of being bound with the wrong binding
        // class. Every case either returns or throws, which is why the switch needs no break
        // statements. A new case that did neither would fall through into the next one.
        throw new IllegalArgumentException("The tag for intelligent_home_fragment is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/ipc_fragment_0".equals(tag)) {
          return new IpcFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ipc_fragment is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/ipc_home_dnd_select_dialog_0".equals(tag)) {
          return new IpcHomeDndSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ipc_home_dnd_select_dialog is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_alarm_home_notification_0".equals(tag)) {
          return new ItemAlarmHomeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_home_notification is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_ble_device_0".equals(tag)) {
          return new ItemBleDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_device is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_ble_search_device_0".equals(tag)) {
          return new ItemBleSearchDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_search_device is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_ble_searched_device_0".equals(tag)) {
          return new ItemBleSearchedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_searched_device is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_device_type_0".equals(tag)) {
          return new ItemDeviceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_type is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_home_function_0".equals(tag)) {
          return new ItemHomeFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_function is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_home_sub_function_0".equals(tag)) {
          return new ItemHomeSubFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sub_function is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_ipc_home_dnd_0".equals(tag)) {
          return new ItemIpcHomeDndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ipc_home_dnd is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_lock_device_0".equals(tag)) {
          return new ItemLockDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_device is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_lock_device_header_0".equals(tag)) {
          return new ItemLockDeviceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_device_header is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_lock_device_rv_0".equals(tag)) {
          return new ItemLockDeviceRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_device_rv is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_ordinary_user_0".equals(tag)) {
          return new ItemOrdinaryUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ordinary_user is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_other_lock_device_0".equals(tag)) {
          return new ItemOtherLockDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_lock_device is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_pensonalized_voice_0".equals(tag)) {
          return new ItemPensonalizedVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pensonalized_voice is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_recommend_splash_screen_0".equals(tag)) {
          return new ItemRecommendSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_splash_screen is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_select_device_0".equals(tag)) {
          return new ItemSelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_device is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_serch_product_0".equals(tag)) {
          return new ItemSerchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serch_product is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_smart_key_searched_device_0".equals(tag)) {
          return new ItemSmartKeySearchedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_key_searched_device is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_user_card_0".equals(tag)) {
          return new ItemUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_card is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_user_duress_0".equals(tag)) {
          return new ItemUserDuressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_duress is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_user_face_0".equals(tag)) {
          return new ItemUserFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_face is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_user_fingerprint_0".equals(tag)) {
          return new ItemUserFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_fingerprint is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_user_palmar_vein_0".equals(tag)) {
          return new ItemUserPalmarVeinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_palmar_vein is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_user_pwd_0".equals(tag)) {
          return new ItemUserPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_pwd is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_user_unlocking_mode_add_0".equals(tag)) {
          return new ItemUserUnlockingModeAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_unlocking_mode_add is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_wifi_device_0".equals(tag)) {
          return new ItemWifiDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_device is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/layout_item_permission_sett_v6_0".equals(tag)) {
          return new LayoutItemPermissionSettV6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_permission_sett_v6 is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/lock_am_mode_fragment_0".equals(tag)) {
          return new LockAmModeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_am_mode_fragment is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/lock_mode_time_set_activity_0".equals(tag)) {
          return new LockModeTimeSetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_mode_time_set_activity is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/lock_record_activity_0".equals(tag)) {
          return new LockRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_record_activity is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/lock_record_alarm_fragment_0".equals(tag)) {
          return new LockRecordAlarmFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_record_alarm_fragment is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/lock_record_alarm_item_0".equals(tag)) {
          return new LockRecordAlarmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_record_alarm_item is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/lock_record_operation_fragment_0".equals(tag)) {
          return new LockRecordOperationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_record_operation_fragment is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/lock_record_operation_item_0".equals(tag)) {
          return new LockRecordOperationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_record_operation_item is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/lock_record_visitor_fragment_0".equals(tag)) {
          return new LockRecordVisitorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_record_visitor_fragment is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/lock_record_visitor_item_0".equals(tag)) {
          return new LockRecordVisitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_record_visitor_item is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/lock_setting_container_activity_0".equals(tag)) {
          return new LockSettingContainerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_setting_container_activity is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/lock_setting_wifi_mode_fragment_0".equals(tag)) {
          return new LockSettingWifiModeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_setting_wifi_mode_fragment is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/master_device_item_0".equals(tag)) {
          return new MasterDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_device_item is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/notification_home_empty_view_0".equals(tag)) {
          return new NotificationHomeEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_home_empty_view is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/notification_home_fragment_0".equals(tag)) {
          return new NotificationHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_home_fragment is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/notification_stastics_item_0".equals(tag)) {
          return new NotificationStasticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_stastics_item is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/open_doorbell_to_wx_tips_dialog_0".equals(tag)) {
          return new OpenDoorbellToWxTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_doorbell_to_wx_tips_dialog is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/open_lock_setting_activity_0".equals(tag)) {
          return new OpenLockSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_lock_setting_activity is invalid. Received: " + tag);
      }
      // Index 150 is the last one this switch handles. A layout given any higher index has no case
      // here and ends at the null return below.
      case  150: {
        if ("layout/ota_for_smart_key_0".equals(tag)) {
          return new OtaForSmartKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ota_for_smart_key is invalid. Received: " + tag);
      }
    }
    // This null is the only way the method misses without throwing. It separates an index that has
    // no entry here from an index that has one but arrived with a bad tag, which throws above and
    // never gets this far.
    return null;
  }
}
