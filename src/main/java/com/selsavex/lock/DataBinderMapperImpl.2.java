package com.selsavex.lock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.databinding.AccountSafetyFragmentBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep1BindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep1BoundBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep1FailedBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep2BindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep3BindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep3FailedBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep4BindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep5BindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep5FailedBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep5SuccessBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep6BindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep6FailedBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep6SuccessBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep7BindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceList1BindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceListBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceNoDeviceSearchBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceSearchBindingImpl;
import com.selsavex.lock.databinding.ActivityAddDeviceSelectDeviceBindingImpl;
import com.selsavex.lock.databinding.ActivityBaseBleBindingImpl;
import com.selsavex.lock.databinding.ActivityCommonBindingImpl;
import com.selsavex.lock.databinding.ActivityLoginHelpBindingImpl;
import com.selsavex.lock.databinding.ActivityLoginV6BindingImpl;
import com.selsavex.lock.databinding.ActivityLoginVerificationCodeV6BindingImpl;
import com.selsavex.lock.databinding.ActivityPrivacyManageV6BindingImpl;
import com.selsavex.lock.databinding.ActivitySystemPermissionManageV6BindingImpl;
import com.selsavex.lock.databinding.AdSwitchActivityBindingImpl;
import com.selsavex.lock.databinding.AddAdminFingerprintActivityBindingImpl;
import com.selsavex.lock.databinding.AddAdminPwdActivityBindingImpl;
import com.selsavex.lock.databinding.AddAdminUserActivityBindingImpl;
import com.selsavex.lock.databinding.AddDoorContactFragmentBindingImpl;
import com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBindingImpl;
import com.selsavex.lock.databinding.AddSmartKeyFragmentBindingImpl;
import com.selsavex.lock.databinding.AddSmartKeySelectDeviceBindingImpl;
import com.selsavex.lock.databinding.AddSmartKeySuccessFragmentBindingImpl;
import com.selsavex.lock.databinding.AddUserToAnswerDoorbellDialogBindingImpl;
import com.selsavex.lock.databinding.AddUserToAnswerDoorbellItemBindingImpl;
import com.selsavex.lock.databinding.AnswerDoorbellCallPriorityActivityBindingImpl;
import com.selsavex.lock.databinding.AnswerDoorbellForWxUserItemBindingImpl;
import com.selsavex.lock.databinding.BindDoorContactFragmentBindingImpl;
import com.selsavex.lock.databinding.BindSmartKeyFragmentBindingImpl;
import com.selsavex.lock.databinding.ChangeWifiCheckActivityBindingImpl;
import com.selsavex.lock.databinding.ChangeWifiFailedActivityBindingImpl;
import com.selsavex.lock.databinding.ChangeWifiInputActivityBindingImpl;
import com.selsavex.lock.databinding.ChangeWifiModeActivityBindingImpl;
import com.selsavex.lock.databinding.ChangeWifiSuccessedActivityBindingImpl;
import com.selsavex.lock.databinding.CloseIntervalActivityBindingImpl;
import com.selsavex.lock.databinding.CsBotToggleActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a public layout id to a dense internal id that starts at 1. SparseIntArray.get returns 0
   * for a key it does not hold, so 0 always means "not a layout this mapper knows". 238 is only
   * the initial capacity; the array grows if more keys are stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(238);

  /**
   * Creates the binding for a single root view. The result is null when the layout id is not in
   * the lookup. It throws when the view has no tag, or when its tag does not name the expected
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids return null quietly. Only ids found in the lookup reach the tag checks,
    // which throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so this is
      // an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 layout ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the other views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case number must equal the value stored for
   * that layout in INTERNAL_LAYOUT_ID_LOOKUP. If a case is renumbered without the lookup, a layout
   * gets another layout's binding class or fails the tag check. The ids follow layout-name order,
   * which is why activity_add_device_list is 17 and activity_add_device_list1 is 18, even though
   * the class imports list them the other way round.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case 1: {
        // The tag must be exactly "layout/<name>_0". The literal is the receiver of equals, so a
        // tag that is not a String simply fails the match. It never causes a ClassCastException or
        // a NullPointerException.
        if ("layout/account_safety_fragment_0".equals(tag)) {
          return new AccountSafetyFragmentBindingImpl(component, view);
        }
        // Once the internal id has matched, a wrong tag throws instead of returning null. This
        // keeps the mismatch from being treated as an unknown layout. The message includes the tag
        // that was received.
        throw new IllegalArgumentException("The tag for account_safety_fragment is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_device_bind_step1_0".equals(tag)) {
          return new ActivityAddDeviceBindStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step1 is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_device_bind_step1_bound_0".equals(tag)) {
          return new ActivityAddDeviceBindStep1BoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step1_bound is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_device_bind_step1_failed_0".equals(tag)) {
          return new ActivityAddDeviceBindStep1FailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step1_failed is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_device_bind_step2_0".equals(tag)) {
          return new ActivityAddDeviceBindStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step2 is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_device_bind_step3_0".equals(tag)) {
          return new ActivityAddDeviceBindStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step3 is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_device_bind_step3_failed_0".equals(tag)) {
          return new ActivityAddDeviceBindStep3FailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step3_failed is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_device_bind_step4_0".equals(tag)) {
          return new ActivityAddDeviceBindStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step4 is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_add_device_bind_step5_0".equals(tag)) {
          return new ActivityAddDeviceBindStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step5 is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_add_device_bind_step5_failed_0".equals(tag)) {
          return new ActivityAddDeviceBindStep5FailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step5_failed is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_add_device_bind_step5_success_0".equals(tag)) {
          return new ActivityAddDeviceBindStep5SuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step5_success is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_add_device_bind_step6_0".equals(tag)) {
          return new ActivityAddDeviceBindStep6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step6 is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_add_device_bind_step6_failed_0".equals(tag)) {
          return new ActivityAddDeviceBindStep6FailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step6_failed is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_add_device_bind_step6_success_0".equals(tag)) {
          return new ActivityAddDeviceBindStep6SuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step6_success is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_add_device_bind_step7_0".equals(tag)) {
          return new ActivityAddDeviceBindStep7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_bind_step7 is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_add_device_layout_title_0".equals(tag)) {
          return new ActivityAddDeviceLayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_layout_title is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_add_device_list_0".equals(tag)) {
          return new ActivityAddDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_list is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_add_device_list1_0".equals(tag)) {
          // Uses the list1 class, not the list class used by the case above. The two names differ
          // only by the trailing digit.
          return new ActivityAddDeviceList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_list1 is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_add_device_no_device_search_0".equals(tag)) {
          return new ActivityAddDeviceNoDeviceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_no_device_search is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_add_device_search_0".equals(tag)) {
          return new ActivityAddDeviceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_search is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_add_device_select_device_0".equals(tag)) {
          return new ActivityAddDeviceSelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_select_device is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_base_ble_0".equals(tag)) {
          return new ActivityBaseBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_ble is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_common_0".equals(tag)) {
          return new ActivityCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_login_help_0".equals(tag)) {
          return new ActivityLoginHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_help is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_login_v6_0".equals(tag)) {
          return new ActivityLoginV6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_v6 is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_login_verification_code_v6_0".equals(tag)) {
          return new ActivityLoginVerificationCodeV6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_verification_code_v6 is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_privacy_manage_v6_0".equals(tag)) {
          return new ActivityPrivacyManageV6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_manage_v6 is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_system_permission_manage_v6_0".equals(tag)) {
          return new ActivitySystemPermissionManageV6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_permission_manage_v6 is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/ad_switch_activity_0".equals(tag)) {
          return new AdSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_switch_activity is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/add_admin_fingerprint_activity_0".equals(tag)) {
          return new AddAdminFingerprintActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_admin_fingerprint_activity is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/add_admin_pwd_activity_0".equals(tag)) {
          return new AddAdminPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_admin_pwd_activity is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/add_admin_user_activity_0".equals(tag)) {
          return new AddAdminUserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_admin_user_activity is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/add_door_contact_fragment_0".equals(tag)) {
          return new AddDoorContactFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_door_contact_fragment is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/add_door_contact_success_fragment_0".equals(tag)) {
          return new AddDoorContactSuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_door_contact_success_fragment is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/add_smart_key_fragment_0".equals(tag)) {
          return new AddSmartKeyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_smart_key_fragment is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/add_smart_key_select_device_0".equals(tag)) {
          return new AddSmartKeySelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_smart_key_select_device is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/add_smart_key_success_fragment_0".equals(tag)) {
          return new AddSmartKeySuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_smart_key_success_fragment is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/add_user_to_answer_doorbell_dialog_0".equals(tag)) {
          return new AddUserToAnswerDoorbellDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_to_answer_doorbell_dialog is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/add_user_to_answer_doorbell_item_0".equals(tag)) {
          return new AddUserToAnswerDoorbellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_to_answer_doorbell_item is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/answer_doorbell_call_priority_activity_0".equals(tag)) {
          return new AnswerDoorbellCallPriorityActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_doorbell_call_priority_activity is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/answer_doorbell_for_wx_user_item_0".equals(tag)) {
          return new AnswerDoorbellForWxUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_doorbell_for_wx_user_item is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/bind_door_contact_fragment_0".equals(tag)) {
          return new BindDoorContactFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_door_contact_fragment is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/bind_smart_key_fragment_0".equals(tag)) {
          return new BindSmartKeyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_smart_key_fragment is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/change_wifi_check_activity_0".equals(tag)) {
          return new ChangeWifiCheckActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_wifi_check_activity is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/change_wifi_failed_activity_0".equals(tag)) {
          return new ChangeWifiFailedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_wifi_failed_activity is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/change_wifi_input_activity_0".equals(tag)) {
          return new ChangeWifiInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_wifi_input_activity is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/change_wifi_mode_activity_0".equals(tag)) {
          return new ChangeWifiModeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_wifi_mode_activity is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/change_wifi_successed_activity_0".equals(tag)) {
          return new ChangeWifiSuccessedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_wifi_successed_activity is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/close_interval_activity_0".equals(tag)) {
          return new CloseIntervalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for close_interval_activity is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/cs_bot_toggle_activity_0".equals(tag)) {
          return new CsBotToggleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_bot_toggle_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }
}
