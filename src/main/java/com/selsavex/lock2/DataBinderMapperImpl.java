/*
 * Turns layout resource ids and view tags into binding objects for this module's screens, dialogs
 * and fragments. A static table first maps a layout id to a small internal number. getDataBinder
 * then checks that the root view's tag names the same layout and builds the matching binding
 * class. getLayoutId goes the other way, from a tag string back to the layout resource id, and
 * convertBrIdToString turns a numeric property id into its name. All tables are filled once in
 * static initialisers, and the methods shown only read them afterwards.
 */
package com.selsavex.lock2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.databinding.ActivityAddFingerVeinOpenLockBindingImpl;
import com.selsavex.lock2.databinding.ActivityAddFingerVeinVideoBindingImpl;
import com.selsavex.lock2.databinding.ActivityAddVeinFullScreenVideoBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20AddSuccesssBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockActiveTipsBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockAddFailBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockAddFirstBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockAddThirdBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockAdminPwdTipsBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockFifthInputAdminBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockForgetMasterPwdBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockForgetMasterPwdT600BindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockFourthBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockFourthFailBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockFourthPlBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockInputWifiBindingImpl;
import com.selsavex.lock2.databinding.ActivityK20WifiLockPairExitTipsBindingImpl;
import com.selsavex.lock2.databinding.ActivityPlLockDeviceInfoBindingImpl;
import com.selsavex.lock2.databinding.ActivityPlLockDeviceSettingBindingImpl;
import com.selsavex.lock2.databinding.ActivityPlLockWifiInformationBindingImpl;
import com.selsavex.lock2.databinding.ActivityPladdLockGuideBindingImpl;
import com.selsavex.lock2.databinding.ActivityPladdLockQrCodeBindingImpl;
import com.selsavex.lock2.databinding.ActivityPladdLockResultBindingImpl;
import com.selsavex.lock2.databinding.ActivityPladdLockWifiConfigBindingImpl;
import com.selsavex.lock2.databinding.ActivityVeinStepAddingBindingImpl;
import com.selsavex.lock2.databinding.DialogPlShowBigPictureBindingImpl;
import com.selsavex.lock2.databinding.DialogPlTipsBindingImpl;
import com.selsavex.lock2.databinding.DialogShowBigPictureBindingImpl;
import com.selsavex.lock2.databinding.FragmentK20ScanQrTips1BindingImpl;
import com.selsavex.lock2.databinding.FragmentK20ScanQrTips2BindingImpl;
import com.selsavex.lock2.databinding.HeadLayoutBindingImpl;
import com.selsavex.lock2.databinding.LayoutItemPermissionSettBindingImpl;
import com.selsavex.lock2.databinding.PlLiveActivityBindingImpl;
import com.selsavex.lock2.databinding.PopLockMainStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from reading the static tables, the methods keep no state of their own, so their results
 * depend only on their arguments; collectDependencies names the three other mappers this one
 * relies on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 can stand for a layout that is not handled; each constant labels one switch case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDFINGERVEINOPENLOCK = 1;

  private static final int LAYOUT_ACTIVITYADDFINGERVEINVIDEO = 2;

  private static final int LAYOUT_ACTIVITYADDVEINFULLSCREENVIDEO = 3;

  private static final int LAYOUT_ACTIVITYK20ADDSUCCESSS = 4;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKACTIVETIPS = 5;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKADDFAIL = 6;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKADDFIRST = 7;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKADDTHIRD = 8;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKADMINPWDTIPS = 9;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKFIFTHINPUTADMIN = 10;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKFORGETMASTERPWD = 11;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKFORGETMASTERPWDT600 = 12;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKFOURTH = 13;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKFOURTHFAIL = 14;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKFOURTHPL = 15;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKINPUTWIFI = 16;

  private static final int LAYOUT_ACTIVITYK20WIFILOCKPAIREXITTIPS = 17;

  private static final int LAYOUT_ACTIVITYPLLOCKDEVICEINFO = 18;

  private static final int LAYOUT_ACTIVITYPLLOCKDEVICESETTING = 19;

  private static final int LAYOUT_ACTIVITYPLLOCKWIFIINFORMATION = 20;

  private static final int LAYOUT_ACTIVITYPLADDLOCKGUIDE = 21;

  private static final int LAYOUT_ACTIVITYPLADDLOCKQRCODE = 22;

  private static final int LAYOUT_ACTIVITYPLADDLOCKRESULT = 23;

  private static final int LAYOUT_ACTIVITYPLADDLOCKWIFICONFIG = 24;

  private static final int LAYOUT_ACTIVITYPRIVACYMANAGE = 25;

  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSIONMANAGE = 26;

  private static final int LAYOUT_ACTIVITYVEINSTEPADDING = 27;

  private static final int LAYOUT_DIALOGPLSHOWBIGPICTURE = 28;

  private static final int LAYOUT_DIALOGPLTIPS = 29;

  private static final int LAYOUT_DIALOGSHOWBIGPICTURE = 30;

  private static final int LAYOUT_FRAGMENTK20SCANQRTIPS1 = 31;

  private static final int LAYOUT_FRAGMENTK20SCANQRTIPS2 = 32;

  private static final int LAYOUT_HEADLAYOUT = 33;

  private static final int LAYOUT_LAYOUTITEMPERMISSIONSETT = 34;

  private static final int LAYOUT_PLLIVEACTIVITY = 35;

  private static final int LAYOUT_POPLOCKMAINSTATUS = 36;

  /**
   * Maps a layout resource id to its internal number; 36 is only the initial capacity, and the
   * array grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs a layout resource with its constant; a layout missing from this table looks
    // up as 0, so getDataBinder returns null for it without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_finger_vein_open_lock, LAYOUT_ACTIVITYADDFINGERVEINOPENLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_finger_vein_video, LAYOUT_ACTIVITYADDFINGERVEINVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_vein_full_screen_video, LAYOUT_ACTIVITYADDVEINFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_add_successs, LAYOUT_ACTIVITYK20ADDSUCCESSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_active_tips, LAYOUT_ACTIVITYK20WIFILOCKACTIVETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_add_fail, LAYOUT_ACTIVITYK20WIFILOCKADDFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_add_first, LAYOUT_ACTIVITYK20WIFILOCKADDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_add_third, LAYOUT_ACTIVITYK20WIFILOCKADDTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_admin_pwd_tips, LAYOUT_ACTIVITYK20WIFILOCKADMINPWDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_fifth_input_admin, LAYOUT_ACTIVITYK20WIFILOCKFIFTHINPUTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_forget_master_pwd, LAYOUT_ACTIVITYK20WIFILOCKFORGETMASTERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_forget_master_pwd_t600, LAYOUT_ACTIVITYK20WIFILOCKFORGETMASTERPWDT600);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_fourth, LAYOUT_ACTIVITYK20WIFILOCKFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_fourth_fail, LAYOUT_ACTIVITYK20WIFILOCKFOURTHFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_fourth_pl, LAYOUT_ACTIVITYK20WIFILOCKFOURTHPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_input_wifi, LAYOUT_ACTIVITYK20WIFILOCKINPUTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k20_wifi_lock_pair_exit_tips, LAYOUT_ACTIVITYK20WIFILOCKPAIREXITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pl_lock_device_info, LAYOUT_ACTIVITYPLLOCKDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pl_lock_device_setting, LAYOUT_ACTIVITYPLLOCKDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pl_lock_wifi_information, LAYOUT_ACTIVITYPLLOCKWIFIINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pladd_lock_guide, LAYOUT_ACTIVITYPLADDLOCKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pladd_lock_qr_code, LAYOUT_ACTIVITYPLADDLOCKQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pladd_lock_result, LAYOUT_ACTIVITYPLADDLOCKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pladd_lock_wifi_config, LAYOUT_ACTIVITYPLADDLOCKWIFICONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vein_step_adding, LAYOUT_ACTIVITYVEINSTEPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pl_show_big_picture, LAYOUT_DIALOGPLSHOWBIGPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pl_tips, LAYOUT_DIALOGPLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_big_picture, LAYOUT_DIALOGSHOWBIGPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k20_scan_qr_tips_1, LAYOUT_FRAGMENTK20SCANQRTIPS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k20_scan_qr_tips_2, LAYOUT_FRAGMENTK20SCANQRTIPS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_layout, LAYOUT_HEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_permission_sett, LAYOUT_LAYOUTITEMPERMISSIONSETT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pl_live_activity, LAYOUT_PLLIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_lock_main_status, LAYOUT_POPLOCKMAINSTATUS);
  }

  /**
   * Builds the binding for a single root view: the layout id picks the case, the view's tag must
   * then equal the expected string, and a new binding object is created on every call. Example:
   * R.layout.head_layout looks up as 33, the switch reaches LAYOUT_HEADLAYOUT, and a tag of
   * "layout/head_layout_0" yields a new HeadLayoutBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 here, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number leads into the tag check; 0 falls through to the null return at the
    // end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views of other layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      // A handled layout whose view has no tag cannot be checked against the expected string, so
      // this throws instead of picking a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the whole string with equals, so the tag must match character for
      // character; a tag that only starts with the right text, or belongs to a layout with a
      // similar name, is rejected.
      switch(localizedLayoutId) {
        // Calling equals on the literal rather than on the tag works for any non-null tag object,
        // including one that is not a String; such a tag simply fails the match and reaches the
        // throw.
        case  LAYOUT_ACTIVITYADDFINGERVEINOPENLOCK: {
          if ("layout/activity_add_finger_vein_open_lock_0".equals(tag)) {
            return new ActivityAddFingerVeinOpenLockBindingImpl(component, view);
          }
          // Reaching this throw means the layout id and the view's tag disagree, for example a
          // view tagged for another layout; the message includes the received tag so that layout
          // can be identified.
          throw new IllegalArgumentException("The tag for activity_add_finger_vein_open_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFINGERVEINVIDEO: {
          if ("layout/activity_add_finger_vein_video_0".equals(tag)) {
            return new ActivityAddFingerVeinVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_finger_vein_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVEINFULLSCREENVIDEO: {
          if ("layout/activity_add_vein_full_screen_video_0".equals(tag)) {
            return new ActivityAddVeinFullScreenVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vein_full_screen_video is invalid. Received: " + tag);
        }
        // The expected tag keeps the layout's spelling with three s; a tag spelled with two s
        // fails the equals check and throws.
        case  LAYOUT_ACTIVITYK20ADDSUCCESSS: {
          if ("layout/activity_k20_add_successs_0".equals(tag)) {
            return new ActivityK20AddSuccesssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_add_successs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKACTIVETIPS: {
          if ("layout/activity_k20_wifi_lock_active_tips_0".equals(tag)) {
            return new ActivityK20WifiLockActiveTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_active_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKADDFAIL: {
          if ("layout/activity_k20_wifi_lock_add_fail_0".equals(tag)) {
            return new ActivityK20WifiLockAddFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_add_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKADDFIRST: {
          if ("layout/activity_k20_wifi_lock_add_first_0".equals(tag)) {
            return new ActivityK20WifiLockAddFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_add_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKADDTHIRD: {
          if ("layout/activity_k20_wifi_lock_add_third_0".equals(tag)) {
            return new ActivityK20WifiLockAddThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_add_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKADMINPWDTIPS: {
          if ("layout/activity_k20_wifi_lock_admin_pwd_tips_0".equals(tag)) {
            return new ActivityK20WifiLockAdminPwdTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_admin_pwd_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKFIFTHINPUTADMIN: {
          if ("layout/activity_k20_wifi_lock_fifth_input_admin_0".equals(tag)) {
            return new ActivityK20WifiLockFifthInputAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_fifth_input_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKFORGETMASTERPWD: {
          if ("layout/activity_k20_wifi_lock_forget_master_pwd_0".equals(tag)) {
            return new ActivityK20WifiLockForgetMasterPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_forget_master_pwd is invalid. Received: " + tag);
        }
        // This case and the one before differ only by t600; because matching is exact, a view
        // tagged for the plain forget-master-password layout is rejected here, and a t600 tag is
        // rejected above.
        case  LAYOUT_ACTIVITYK20WIFILOCKFORGETMASTERPWDT600: {
          if ("layout/activity_k20_wifi_lock_forget_master_pwd_t600_0".equals(tag)) {
            return new ActivityK20WifiLockForgetMasterPwdT600BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_forget_master_pwd_t600 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKFOURTH: {
          if ("layout/activity_k20_wifi_lock_fourth_0".equals(tag)) {
            return new ActivityK20WifiLockFourthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_fourth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKFOURTHFAIL: {
          if ("layout/activity_k20_wifi_lock_fourth_fail_0".equals(tag)) {
            return new ActivityK20WifiLockFourthFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_fourth_fail is invalid. Received: " + tag);
        }
        // The pl variant has its own tag and binding class; a view tagged
        // "layout/activity_k20_wifi_lock_fourth_0" throws here even though the names share a
        // prefix.
        case  LAYOUT_ACTIVITYK20WIFILOCKFOURTHPL: {
          if ("layout/activity_k20_wifi_lock_fourth_pl_0".equals(tag)) {
            return new ActivityK20WifiLockFourthPlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_fourth_pl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKINPUTWIFI: {
          if ("layout/activity_k20_wifi_lock_input_wifi_0".equals(tag)) {
            return new ActivityK20WifiLockInputWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_input_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK20WIFILOCKPAIREXITTIPS: {
          if ("layout/activity_k20_wifi_lock_pair_exit_tips_0".equals(tag)) {
            return new ActivityK20WifiLockPairExitTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k20_wifi_lock_pair_exit_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLLOCKDEVICEINFO: {
          if ("layout/activity_pl_lock_device_info_0".equals(tag)) {
            return new ActivityPlLockDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pl_lock_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLLOCKDEVICESETTING: {
          if ("layout/activity_pl_lock_device_setting_0".equals(tag)) {
            return new ActivityPlLockDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pl_lock_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLLOCKWIFIINFORMATION: {
          if ("layout/activity_pl_lock_wifi_information_0".equals(tag)) {
            return new ActivityPlLockWifiInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pl_lock_wifi_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLADDLOCKGUIDE: {
          if ("layout/activity_pladd_lock_guide_0".equals(tag)) {
            return new ActivityPladdLockGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pladd_lock_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLADDLOCKQRCODE: {
          if ("layout/activity_pladd_lock_qr_code_0".equals(tag)) {
            return new ActivityPladdLockQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pladd_lock_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLADDLOCKRESULT: {
          if ("layout/activity_pladd_lock_result_0".equals(tag)) {
            return new ActivityPladdLockResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pladd_lock_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLADDLOCKWIFICONFIG: {
          if ("layout/activity_pladd_lock_wifi_config_0".equals(tag)) {
            return new ActivityPladdLockWifiConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pladd_lock_wifi_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEINSTEPADDING: {
          if ("layout/activity_vein_step_adding_0".equals(tag)) {
            return new ActivityVeinStepAddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vein_step_adding is invalid. Received: " + tag);
        }
        // There are two big-picture dialog layouts, and only this one has pl in its name; each has
        // its own constant and binding class, and a view tagged for one throws when bound through
        // the other's layout id.
        case  LAYOUT_DIALOGPLSHOWBIGPICTURE: {
          if ("layout/dialog_pl_show_big_picture_0".equals(tag)) {
            return new DialogPlShowBigPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pl_show_big_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLTIPS: {
          if ("layout/dialog_pl_tips_0".equals(tag)) {
            return new DialogPlTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pl_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWBIGPICTURE: {
          if ("layout/dialog_show_big_picture_0".equals(tag)) {
            return new DialogShowBigPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_big_picture is invalid. Received: " + tag);
        }
        // The two scan-tips fragments differ only in the trailing digit of the layout name, and
        // that digit also appears in the tag and the binding class.
        case  LAYOUT_FRAGMENTK20SCANQRTIPS1: {
          if ("layout/fragment_k20_scan_qr_tips_1_0".equals(tag)) {
            return new FragmentK20ScanQrTips1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k20_scan_qr_tips_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK20SCANQRTIPS2: {
          if ("layout/fragment_k20_scan_qr_tips_2_0".equals(tag)) {
            return new FragmentK20ScanQrTips2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k20_scan_qr_tips_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADLAYOUT: {
          if ("layout/head_layout_0".equals(tag)) {
            return new HeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPERMISSIONSETT: {
          if ("layout/layout_item_permission_sett_0".equals(tag)) {
            return new LayoutItemPermissionSettBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_permission_sett is invalid. Received: " + tag);
        }
        case  LAYOUT_PLLIVEACTIVITY: {
          if ("layout/pl_live_activity_0".equals(tag)) {
            return new PlLiveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_live_activity is invalid. Received: " + tag);
        }
        // Adding a layout takes matching edits: a constant, a put in the static table, a case
        // here, and its tag in InnerLayoutIdLookup for the reverse lookup.
        case  LAYOUT_POPLOCKMAINSTATUS: {
          if ("layout/pop_lock_main_status_0".equals(tag)) {
            return new PopLockMainStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_lock_main_status is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, and it comes without an exception, unlike
    // a handled layout whose tag is missing or wrong.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; it returns null for a null or empty array,
   * and for a handled layout it looks only at the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown id still looks up as 0 and
    // leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, an untagged first view of a handled layout is treated as
        // an error.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag string into the layout resource id it names, with 0
   * for a null or unknown tag. Example: "layout/pl_live_activity_0" gives
   * R.layout.pl_live_activity, while "layout/pl_live_activity" without the suffix is not a key and
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so the null test comes before unboxing; a tag that is not a
    // key therefore yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a property id, such as 26 giving "rssi" or 0 giving "_all"; an id outside
   * 0 to 36 is not a key, and SparseArray.get returns null for it rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module depends on: the data binding base adapters and two other
   * com.selsavex.lock packages. Every call builds new instances and a new ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below, so the list is not resized while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.base.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from property id to property name, read by convertBrIdToString; the ids run
   * without gaps from 0 to 36.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 37 equals the number of puts below, one for each id from 0 to 36.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 carries the name _all, and the remaining ids each carry one property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "allTime");
      sKeys.put(2, "cameraVersion");
      sKeys.put(3, "closeSelect");
      sKeys.put(4, "deviceModel");
      sKeys.put(5, "deviceName");
      sKeys.put(6, "deviceSerialNumber");
      sKeys.put(7, "doorDirection");
      sKeys.put(8, "faceRecognition");
      sKeys.put(9, "faceWanderingAlarm");
      sKeys.put(10, "isPlay");
      sKeys.put(11, "isShowCalling");
      sKeys.put(12, "isShowLoading");
      sKeys.put(13, "isSuccess");
      sKeys.put(14, "item");
      sKeys.put(15, "lockFirmwareNumber");
      sKeys.put(16, "lockLanguage");
      sKeys.put(17, "lockVolume");
      sKeys.put(18, "lockingModel");
      sKeys.put(19, "macVersion");
      sKeys.put(20, "nickname");
      sKeys.put(21, "nicknameLength");
      sKeys.put(22, "openPower");
      sKeys.put(23, "openSelect");
      sKeys.put(24, "password");
      sKeys.put(25, "playTime");
      sKeys.put(26, "rssi");
      sKeys.put(27, "safeModel");
      sKeys.put(28, "screenTime");
      sKeys.put(29, "sensitivity");
      sKeys.put(30, "ssid");
      sKeys.put(31, "text");
      sKeys.put(32, "videoFunction");
      sKeys.put(33, "viewMode");
      sKeys.put(34, "viewModel");
      sKeys.put(35, "wanderingAlarm");
      sKeys.put(36, "wifiName");
    }
  }

  /**
   * Static table from tag string to layout resource id, read by getLayoutId; its keys are the same
   * literals getDataBinder compares against, so a tag has to be changed in both places together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag string, so a lookup only succeeds on an exact match; 36 is
     * an initial capacity, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/", then the layout name, then "_0", which is the exact text
      // getDataBinder expects on the root view of that layout.
      sKeys.put("layout/activity_add_finger_vein_open_lock_0", R.layout.activity_add_finger_vein_open_lock);
      sKeys.put("layout/activity_add_finger_vein_video_0", R.layout.activity_add_finger_vein_video);
      sKeys.put("layout/activity_add_vein_full_screen_video_0", R.layout.activity_add_vein_full_screen_video);
      sKeys.put("layout/activity_k20_add_successs_0", R.layout.activity_k20_add_successs);
      sKeys.put("layout/activity_k20_wifi_lock_active_tips_0", R.layout.activity_k20_wifi_lock_active_tips);
      sKeys.put("layout/activity_k20_wifi_lock_add_fail_0", R.layout.activity_k20_wifi_lock_add_fail);
      sKeys.put("layout/activity_k20_wifi_lock_add_first_0", R.layout.activity_k20_wifi_lock_add_first);
      sKeys.put("layout/activity_k20_wifi_lock_add_third_0", R.layout.activity_k20_wifi_lock_add_third);
      sKeys.put("layout/activity_k20_wifi_lock_admin_pwd_tips_0", R.layout.activity_k20_wifi_lock_admin_pwd_tips);
      sKeys.put("layout/activity_k20_wifi_lock_fifth_input_admin_0", R.layout.activity_k20_wifi_lock_fifth_input_admin);
      sKeys.put("layout/activity_k20_wifi_lock_forget_master_pwd_0", R.layout.activity_k20_wifi_lock_forget_master_pwd);
      sKeys.put("layout/activity_k20_wifi_lock_forget_master_pwd_t600_0", R.layout.activity_k20_wifi_lock_forget_master_pwd_t600);
      sKeys.put("layout/activity_k20_wifi_lock_fourth_0", R.layout.activity_k20_wifi_lock_fourth);
      sKeys.put("layout/activity_k20_wifi_lock_fourth_fail_0", R.layout.activity_k20_wifi_lock_fourth_fail);
      sKeys.put("layout/activity_k20_wifi_lock_fourth_pl_0", R.layout.activity_k20_wifi_lock_fourth_pl);
      sKeys.put("layout/activity_k20_wifi_lock_input_wifi_0", R.layout.activity_k20_wifi_lock_input_wifi);
      sKeys.put("layout/activity_k20_wifi_lock_pair_exit_tips_0", R.layout.activity_k20_wifi_lock_pair_exit_tips);
      sKeys.put("layout/activity_pl_lock_device_info_0", R.layout.activity_pl_lock_device_info);
      sKeys.put("layout/activity_pl_lock_device_setting_0", R.layout.activity_pl_lock_device_setting);
      sKeys.put("layout/activity_pl_lock_wifi_information_0", R.layout.activity_pl_lock_wifi_information);
      sKeys.put("layout/activity_pladd_lock_guide_0", R.layout.activity_pladd_lock_guide);
      sKeys.put("layout/activity_pladd_lock_qr_code_0", R.layout.activity_pladd_lock_qr_code);
      sKeys.put("layout/activity_pladd_lock_result_0", R.layout.activity_pladd_lock_result);
      sKeys.put("layout/activity_pladd_lock_wifi_config_0", R.layout.activity_pladd_lock_wifi_config);
      sKeys.put("layout/activity_vein_step_adding_0", R.layout.activity_vein_step_adding);
      sKeys.put("layout/dialog_pl_show_big_picture_0", R.layout.dialog_pl_show_big_picture);
      sKeys.put("layout/dialog_pl_tips_0", R.layout.dialog_pl_tips);
      sKeys.put("layout/dialog_show_big_picture_0", R.layout.dialog_show_big_picture);
      sKeys.put("layout/fragment_k20_scan_qr_tips_1_0", R.layout.fragment_k20_scan_qr_tips_1);
      sKeys.put("layout/fragment_k20_scan_qr_tips_2_0", R.layout.fragment_k20_scan_qr_tips_2);
      sKeys.put("layout/head_layout_0", R.layout.head_layout);
      sKeys.put("layout/layout_item_permission_sett_0", R.layout.layout_item_permission_sett);
      sKeys.put("layout/pl_live_activity_0", R.layout.pl_live_activity);
      sKeys.put("layout/pop_lock_main_status_0", R.layout.pop_lock_main_status);
    }
  }
}
