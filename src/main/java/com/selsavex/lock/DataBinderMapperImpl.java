/*
 * Finds the binding object for the layouts listed in this class. Given a layout resource id and an
 * inflated root view, it returns the matching binding class for that layout, or null if the layout
 * is not one of its 238. The static block turns each R.layout id into a dense number from 1 to
 * 238. getDataBinder splits that number into blocks of fifty and passes it to one of five helper
 * switches. Each helper checks the root view's tag against the one string expected for that layout
 * before it builds the binding. LayoutKeys maps the other way, from a tag string to an R.layout
 * id; BindingKeys names the numbered binding variables, and collectDependencies lists seven
 * further mappers.
 */
package com.selsavex.lock;

import android.util.SparseArray;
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
import com.selsavex.lock.databinding.PackageCareActivityBindingImpl;
import com.selsavex.lock.databinding.PackageCareAreaActivityBindingImpl;
import com.selsavex.lock.databinding.PersonalizedVoiceActivityBindingImpl;
import com.selsavex.lock.databinding.PersonalizedVoiceInfoActivityBindingImpl;
import com.selsavex.lock.databinding.PirContainerActvityBindingImpl;
import com.selsavex.lock.databinding.PirDistanceFragmentBindingImpl;
import com.selsavex.lock.databinding.PirDurationFragmentBindingImpl;
import com.selsavex.lock.databinding.PirHomeFragmentBindingImpl;
import com.selsavex.lock.databinding.PowerModeActivityBindingImpl;
import com.selsavex.lock.databinding.RecordAVoicemailActivityBindingImpl;
import com.selsavex.lock.databinding.ScreenContainerActvityBindingImpl;
import com.selsavex.lock.databinding.ScreenDurationFragmentBindingImpl;
import com.selsavex.lock.databinding.ScreenHomeFragmentBindingImpl;
import com.selsavex.lock.databinding.ScreenLightLvFragmentBindingImpl;
import com.selsavex.lock.databinding.SecuritySettingActivityBindingImpl;
import com.selsavex.lock.databinding.SelectAreaActivityBindingImpl;
import com.selsavex.lock.databinding.SelectAreaItemBindingImpl;
import com.selsavex.lock.databinding.SmartKeyActivityBindingImpl;
import com.selsavex.lock.databinding.SmartKeyDeviceItemBindingImpl;
import com.selsavex.lock.databinding.SmartKeyInfoFragmentBindingImpl;
import com.selsavex.lock.databinding.SmartKeyListFragmentBindingImpl;
import com.selsavex.lock.databinding.SplashScreenActivityBindingImpl;
import com.selsavex.lock.databinding.SplashScreenMainFragmentBindingImpl;
import com.selsavex.lock.databinding.SplashScreenRecommendBgDetailFragmentBindingImpl;
import com.selsavex.lock.databinding.SplashScreenRecommendBgsFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPasswordShareFirstBindingImpl;
import com.selsavex.lock.databinding.TempPwdActivityBindingImpl;
import com.selsavex.lock.databinding.TempPwdFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdOnceFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdOnceListFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdOnceListItemBindingImpl;
import com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodAddFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodItemBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodModifyFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodOpFailFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodOpSuccessFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodWeekFragmentBindingImpl;
import com.selsavex.lock.databinding.TempPwdPeriodWeekItemBindingImpl;
import com.selsavex.lock.databinding.ThingsAddAdminUserActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsItemOrdinaryUserBindingImpl;
import com.selsavex.lock.databinding.ThingsItemUserPwdBindingImpl;
import com.selsavex.lock.databinding.ThingsTempPwdPeriodWeekItemBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddCardActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddFaceActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddFingerprintActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddPalmarVeinActivityBindingImpl;
import com.selsavex.lock.databinding.ThingsUserManagerAddPwdActivityBindingImpl;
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

// Layout ID constants and the lookup table that the data binding mapper uses for layout IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids start at 1, not 0. INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an R.layout id it
   * does not hold, and getDataBinder treats any value that is not above 0 as unknown. A real
   * layout given the id 0 could never be reached.
   */
  private static final int LAYOUT_ACCOUNTSAFETYFRAGMENT = 1;

  /**
   * Values follow the alphabetical order of the layout file names, one per layout with no gaps.
   * The switch labels in the helpers are bare numbers, not these constants. Renumbering a constant
   * without also changing its case label leaves the lookup table pointing at a label that builds
   * some other layout's binding.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP1 = 2;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP1BOUND = 3;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP1FAILED = 4;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP2 = 5;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP3 = 6;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP3FAILED = 7;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP4 = 8;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP5 = 9;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP5FAILED = 10;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP5SUCCESS = 11;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP6 = 12;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP6FAILED = 13;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP6SUCCESS = 14;

  private static final int LAYOUT_ACTIVITYADDDEVICEBINDSTEP7 = 15;

  private static final int LAYOUT_ACTIVITYADDDEVICELAYOUTTITLE = 16;

  /**
   * The file name activity_add_device_list is a prefix of activity_add_device_list1, so it sorts
   * first and takes 17, one below the 18 of the longer name.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICELIST = 17;

  private static final int LAYOUT_ACTIVITYADDDEVICELIST1 = 18;

  private static final int LAYOUT_ACTIVITYADDDEVICENODEVICESEARCH = 19;

  private static final int LAYOUT_ACTIVITYADDDEVICESEARCH = 20;

  private static final int LAYOUT_ACTIVITYADDDEVICESELECTDEVICE = 21;

  private static final int LAYOUT_ACTIVITYBASEBLE = 22;

  private static final int LAYOUT_ACTIVITYCOMMON = 23;

  private static final int LAYOUT_ACTIVITYLOGINHELP = 24;

  private static final int LAYOUT_ACTIVITYLOGINV6 = 25;

  private static final int LAYOUT_ACTIVITYLOGINVERIFICATIONCODEV6 = 26;

  private static final int LAYOUT_ACTIVITYPRIVACYMANAGEV6 = 27;

  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSIONMANAGEV6 = 28;

  /**
   * Compared as file names, "ad_switch" and "add_admin" differ at the third character, where '_'
   * sorts before 'd', so ad_switch_activity takes 29. Compared as constant names, ADDADMIN would
   * come before ADSWITCH. This shows that the numbering follows the file names, not these
   * upper-cased names.
   */
  private static final int LAYOUT_ADSWITCHACTIVITY = 29;

  private static final int LAYOUT_ADDADMINFINGERPRINTACTIVITY = 30;

  private static final int LAYOUT_ADDADMINPWDACTIVITY = 31;

  private static final int LAYOUT_ADDADMINUSERACTIVITY = 32;

  private static final int LAYOUT_ADDDOORCONTACTFRAGMENT = 33;

  private static final int LAYOUT_ADDDOORCONTACTSUCCESSFRAGMENT = 34;

  private static final int LAYOUT_ADDSMARTKEYFRAGMENT = 35;

  private static final int LAYOUT_ADDSMARTKEYSELECTDEVICE = 36;

  private static final int LAYOUT_ADDSMARTKEYSUCCESSFRAGMENT = 37;

  private static final int LAYOUT_ADDUSERTOANSWERDOORBELLDIALOG = 38;

  private static final int LAYOUT_ADDUSERTOANSWERDOORBELLITEM = 39;

  private static final int LAYOUT_ANSWERDOORBELLCALLPRIORITYACTIVITY = 40;

  private static final int LAYOUT_ANSWERDOORBELLFORWXUSERITEM = 41;

  private static final int LAYOUT_BINDDOORCONTACTFRAGMENT = 42;

  private static final int LAYOUT_BINDSMARTKEYFRAGMENT = 43;

  private static final int LAYOUT_CHANGEWIFICHECKACTIVITY = 44;

  private static final int LAYOUT_CHANGEWIFIFAILEDACTIVITY = 45;

  private static final int LAYOUT_CHANGEWIFIINPUTACTIVITY = 46;

  private static final int LAYOUT_CHANGEWIFIMODEACTIVITY = 47;

  private static final int LAYOUT_CHANGEWIFISUCCESSEDACTIVITY = 48;

  private static final int LAYOUT_CLOSEINTERVALACTIVITY = 49;

  /**
   * Value 50 is the last id of the first block. (50 - 1) / 50 = 0, so getDataBinder sends this
   * layout to internalGetViewDataBinding0, where case 50 is the final label.
   */
  private static final int LAYOUT_CSBOTTOGGLEACTIVITY = 50;

  /**
   * Value 51 opens the second block. (51 - 1) / 50 = 1, so this id and every id up to 100 are
   * resolved by internalGetViewDataBinding1. If a renumbering moves a layout across such a
   * boundary, its case must move to the other helper as well.
   */
  private static final int LAYOUT_CUSTOMVOICEACTIVITY = 51;

  private static final int LAYOUT_DEVICELANGUAGESETTINGACTIVITY = 52;

  private static final int LAYOUT_DEVICELOGINFRAGMENT = 53;

  /**
   * device_scan_new_qrcode is a prefix of device_scan_new_qrcode_v6, so it takes 54 and the v6
   * variant takes 55. Each one has its own tag and its own binding class.
   */
  private static final int LAYOUT_DEVICESCANNEWQRCODE = 54;

  private static final int LAYOUT_DEVICESCANNEWQRCODEV6 = 55;

  private static final int LAYOUT_DEVICESELECTFRAGMENT = 56;

  private static final int LAYOUT_DEVICEVOICESETTINGACTIVITY = 57;

  private static final int LAYOUT_DEVICEWIFIDETAILACTVITY = 58;

  private static final int LAYOUT_DIALOGADDDEVICE = 59;

  private static final int LAYOUT_DIALOGBLEPRESS = 60;

  private static final int LAYOUT_DIALOGSELECTDEVICES = 61;

  private static final int LAYOUT_DIALOGUPLOADDEVICELOG = 62;

  private static final int LAYOUT_DIALOGVOICERECORD = 63;

  private static final int LAYOUT_DIALOGVOIPEXPIREDTIPS = 64;

  private static final int LAYOUT_DIALOGWIFILOCKUSEGUIDE = 65;

  private static final int LAYOUT_DIRECTIONJUDGMENTACTIVITY = 66;

  private static final int LAYOUT_DISTRUSTFRAGMENT = 67;

  /**
   * These three doorbell_ constants hold 76 to 78, yet they are declared ahead of the door_
   * constants that hold 68 to 75. In the file names, "door_" sorts before "doorbell_" because '_'
   * comes before 'b', so the door_ layouts are numbered first. The constant names drop the
   * underscore, which puts DOORBELL ahead of DOORCONTACT in the declaration order.
   */
  private static final int LAYOUT_DOORBELLDONOTDISTURBACTIVITY = 76;

  private static final int LAYOUT_DOORBELLDONOTDISTURBSELECTTIMEDIALOG = 77;

  private static final int LAYOUT_DOORBELLMESSAGESETTINGSTOWEIXINACTIVITY = 78;

  /**
   * Numbering picks up at 68, right after distrust_fragment at 67. The eight door_ layouts fill 68
   * to 75 and the doorbell_ ones above continue with 76 to 78, so 68 to 78 are each used once.
   */
  private static final int LAYOUT_DOORCONTACEESNFRAGMENT = 68;

  private static final int LAYOUT_DOORCONTACTACTIVITY = 69;

  private static final int LAYOUT_DOORCONTACTINFOFRAGMENT = 70;

  private static final int LAYOUT_DOORCONTACTLISTFRAGMENT = 71;

  private static final int LAYOUT_DOORCONTACTMANAGERACTIVITY = 72;

  private static final int LAYOUT_DOORCONTATDEVICEITEM = 73;

  private static final int LAYOUT_DOORLOCKVOICEACTIVITY = 74;

  private static final int LAYOUT_DOOROPENINGDIRECTIONFRAGMENT = 75;

  private static final int LAYOUT_EMERGENCYCONTACTACTIVITY = 79;

  private static final int LAYOUT_EMERGENCYCONTACTADDFRAGMENT = 80;

  private static final int LAYOUT_EMERGENCYCONTACTDETAILFRAGMENT = 81;

  private static final int LAYOUT_EMERGENCYCONTACTHELPACTIVITY = 82;

  private static final int LAYOUT_EMERGENCYCONTACTSFRAGMENT = 83;

  private static final int LAYOUT_EMERGENCYCONTACTSITEM = 84;

  private static final int LAYOUT_FACEDENSITYSETACTIVITY = 85;

  /**
   * fingerprint_interval_activity takes 89, after the three finger_vein_ layouts at 86 to 88.
   * "finger_vein" sorts before "fingerprint" because '_' comes before 'p'. The constant names have
   * no underscore and reverse that order in the declarations.
   */
  private static final int LAYOUT_FINGERPRINTINTERVALACTIVITY = 89;

  /**
   * The three finger vein constants are numbered 86, 87 and 88 in file-name order.
   * face_density_set_activity at 85 is directly below and fingerprint_interval_activity at 89
   * directly above.
   */
  private static final int LAYOUT_FINGERVEINADDGUIDEACTIVITY = 86;

  private static final int LAYOUT_FINGERVEINADDTIPSACTIVITY = 87;

  private static final int LAYOUT_FINGERVEINNICKNAMEACTIVITY = 88;

  private static final int LAYOUT_FRAGMENTWIFILOCK = 90;

  private static final int LAYOUT_FRAGMENTWIFILOCKNOADMIN = 91;

  private static final int LAYOUT_GATEWAYFRAGMENT = 92;

  private static final int LAYOUT_HOMEADPOPUP = 93;

  private static final int LAYOUT_HOMEFRAGMENT = 94;

  private static final int LAYOUT_HOMEMSGRECORDITEM = 95;

  private static final int LAYOUT_INSTALLATIONSETTINGACTVITY = 96;

  private static final int LAYOUT_INSTALLATIONSETTINGSFRAGMENT = 97;

  private static final int LAYOUT_INTELLIGENTCONTAINERACTVITY = 98;

  private static final int LAYOUT_INTELLIGENTDISTANCEFRAGMENT = 99;

  /**
   * Value 100 closes the second block, since (100 - 1) / 50 = 1. It is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_INTELLIGENTDURATIONFRAGMENT = 100;

  /**
   * Value 101 starts the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_INTELLIGENTHOMEFRAGMENT = 101;

  private static final int LAYOUT_IPCFRAGMENT = 102;

  private static final int LAYOUT_IPCHOMEDNDSELECTDIALOG = 103;

  private static final int LAYOUT_ITEMALARMHOMENOTIFICATION = 104;

  private static final int LAYOUT_ITEMBLEDEVICE = 105;

  private static final int LAYOUT_ITEMBLESEARCHDEVICE = 106;

  private static final int LAYOUT_ITEMBLESEARCHEDDEVICE = 107;

  private static final int LAYOUT_ITEMDEVICETYPE = 108;

  private static final int LAYOUT_ITEMHOMEFUNCTION = 109;

  private static final int LAYOUT_ITEMHOMESUBFUNCTION = 110;

  private static final int LAYOUT_ITEMIPCHOMEDND = 111;

  private static final int LAYOUT_ITEMLOCKDEVICE = 112;

  private static final int LAYOUT_ITEMLOCKDEVICEHEADER = 113;

  private static final int LAYOUT_ITEMLOCKDEVICERV = 114;

  private static final int LAYOUT_ITEMORDINARYUSER = 115;

  private static final int LAYOUT_ITEMOTHERLOCKDEVICE = 116;

  private static final int LAYOUT_ITEMPENSONALIZEDVOICE = 117;

  private static final int LAYOUT_ITEMRECOMMENDSPLASHSCREEN = 118;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 119;

  private static final int LAYOUT_ITEMSELECTDEVICE = 120;

  private static final int LAYOUT_ITEMSERCHPRODUCT = 121;

  private static final int LAYOUT_ITEMSMARTKEYSEARCHEDDEVICE = 122;

  private static final int LAYOUT_ITEMUSERCARD = 123;

  private static final int LAYOUT_ITEMUSERDURESS = 124;

  private static final int LAYOUT_ITEMUSERFACE = 125;

  private static final int LAYOUT_ITEMUSERFINGERPRINT = 126;

  private static final int LAYOUT_ITEMUSERPALMARVEIN = 127;

  private static final int LAYOUT_ITEMUSERPWD = 128;

  private static final int LAYOUT_ITEMUSERUNLOCKINGMODEADD = 129;

  private static final int LAYOUT_ITEMWIFIDEVICE = 130;

  /**
   * The doubled LAYOUT_ prefix comes from a file name that itself begins with layout_. The
   * constant follows the same rule as the rest: LAYOUT_ plus the file name upper-cased with its
   * underscores removed.
   */
  private static final int LAYOUT_LAYOUTITEMPERMISSIONSETTV6 = 131;

  private static final int LAYOUT_LOCKAMMODEFRAGMENT = 132;

  private static final int LAYOUT_LOCKMODETIMESETACTIVITY = 133;

  private static final int LAYOUT_LOCKRECORDACTIVITY = 134;

  private static final int LAYOUT_LOCKRECORDALARMFRAGMENT = 135;

  private static final int LAYOUT_LOCKRECORDALARMITEM = 136;

  private static final int LAYOUT_LOCKRECORDOPERATIONFRAGMENT = 137;

  private static final int LAYOUT_LOCKRECORDOPERATIONITEM = 138;

  private static final int LAYOUT_LOCKRECORDVISITORFRAGMENT = 139;

  private static final int LAYOUT_LOCKRECORDVISITORITEM = 140;

  private static final int LAYOUT_LOCKSETTINGCONTAINERACTIVITY = 141;

  private static final int LAYOUT_LOCKSETTINGWIFIMODEFRAGMENT = 142;

  private static final int LAYOUT_MAINACTIVITY = 143;

  private static final int LAYOUT_MASTERDEVICEITEM = 144;

  private static final int LAYOUT_NOTIFICATIONHOMEEMPTYVIEW = 145;

  private static final int LAYOUT_NOTIFICATIONHOMEFRAGMENT = 146;

  private static final int LAYOUT_NOTIFICATIONSTASTICSITEM = 147;

  private static final int LAYOUT_OPENDOORBELLTOWXTIPSDIALOG = 148;

  private static final int LAYOUT_OPENLOCKSETTINGACTIVITY = 149;

  /**
   * Value 150 is the last id handled by internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_OTAFORSMARTKEY = 150;

  /**
   * Value 151 begins the fourth block: (151 - 1) / 50 = 3 routes it to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PACKAGECAREACTIVITY = 151;

  private static final int LAYOUT_PACKAGECAREAREAACTIVITY = 152;

  private static final int LAYOUT_PERSONALIZEDVOICEACTIVITY = 153;

  private static final int LAYOUT_PERSONALIZEDVOICEINFOACTIVITY = 154;

  private static final int LAYOUT_PIRCONTAINERACTVITY = 155;

  private static final int LAYOUT_PIRDISTANCEFRAGMENT = 156;

  private static final int LAYOUT_PIRDURATIONFRAGMENT = 157;

  private static final int LAYOUT_PIRHOMEFRAGMENT = 158;

  private static final int LAYOUT_POWERMODEACTIVITY = 159;

  private static final int LAYOUT_RECORDAVOICEMAILACTIVITY = 160;

  private static final int LAYOUT_SCREENCONTAINERACTVITY = 161;

  private static final int LAYOUT_SCREENDURATIONFRAGMENT = 162;

  private static final int LAYOUT_SCREENHOMEFRAGMENT = 163;

  private static final int LAYOUT_SCREENLIGHTLVFRAGMENT = 164;

  private static final int LAYOUT_SECURITYSETTINGACTIVITY = 165;

  private static final int LAYOUT_SELECTAREAACTIVITY = 166;

  private static final int LAYOUT_SELECTAREAITEM = 167;

  private static final int LAYOUT_SMARTKEYACTIVITY = 168;

  private static final int LAYOUT_SMARTKEYDEVICEITEM = 169;

  private static final int LAYOUT_SMARTKEYINFOFRAGMENT = 170;

  private static final int LAYOUT_SMARTKEYLISTFRAGMENT = 171;

  private static final int LAYOUT_SPLASHSCREENACTIVITY = 172;

  private static final int LAYOUT_SPLASHSCREENMAINFRAGMENT = 173;

  private static final int LAYOUT_SPLASHSCREENRECOMMENDBGDETAILFRAGMENT = 174;

  private static final int LAYOUT_SPLASHSCREENRECOMMENDBGSFRAGMENT = 175;

  private static final int LAYOUT_TEMPPASSWORDSHAREFIRST = 176;

  private static final int LAYOUT_TEMPPWDACTIVITY = 177;

  private static final int LAYOUT_TEMPPWDFRAGMENT = 178;

  private static final int LAYOUT_TEMPPWDONCEFRAGMENT = 179;

  private static final int LAYOUT_TEMPPWDONCELISTFRAGMENT = 180;

  private static final int LAYOUT_TEMPPWDONCELISTITEM = 181;

  private static final int LAYOUT_TEMPPWDONCESHAREFRAGMENT = 182;

  private static final int LAYOUT_TEMPPWDPERIODADDFRAGMENT = 183;

  private static final int LAYOUT_TEMPPWDPERIODFRAGMENT = 184;

  private static final int LAYOUT_TEMPPWDPERIODITEM = 185;

  private static final int LAYOUT_TEMPPWDPERIODMODIFYFRAGMENT = 186;

  private static final int LAYOUT_TEMPPWDPERIODOPFAILFRAGMENT = 187;

  private static final int LAYOUT_TEMPPWDPERIODOPSUCCESSFRAGMENT = 188;

  private static final int LAYOUT_TEMPPWDPERIODWEEKFRAGMENT = 189;

  private static final int LAYOUT_TEMPPWDPERIODWEEKITEM = 190;

  /**
   * The things_ layouts hold 191 to 210. That range crosses the 200/201 boundary, so ids 191 to
   * 200 are built by internalGetViewDataBinding3 and ids 201 to 210 by
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_THINGSADDADMINUSERACTIVITY = 191;

  private static final int LAYOUT_THINGSITEMORDINARYUSER = 192;

  private static final int LAYOUT_THINGSITEMUSERPWD = 193;

  private static final int LAYOUT_THINGSTEMPPWDPERIODWEEKITEM = 194;

  private static final int LAYOUT_THINGSUSERMANAGERACTIVITY = 195;

  private static final int LAYOUT_THINGSUSERMANAGERADDCARDACTIVITY = 196;

  private static final int LAYOUT_THINGSUSERMANAGERADDFACEACTIVITY = 197;

  private static final int LAYOUT_THINGSUSERMANAGERADDFINGERPRINTACTIVITY = 198;

  private static final int LAYOUT_THINGSUSERMANAGERADDPALMARVEINACTIVITY = 199;

  /**
   * Value 200 is the last id of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_THINGSUSERMANAGERADDPWDACTIVITY = 200;

  /**
   * Value 201 opens the fifth and last block: (201 - 1) / 50 = 4 routes it to
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_THINGSUSERMANAGERADDUSERACTIVITY = 201;

  private static final int LAYOUT_THINGSUSERMANAGERDURESSSELECTACTIVITY = 202;

  private static final int LAYOUT_THINGSUSERMANAGERINFOACTIVITY = 203;

  private static final int LAYOUT_THINGSUSERMANAGERMODIFYCARDACTIVITY = 204;

  private static final int LAYOUT_THINGSUSERMANAGERMODIFYFACEACTIVITY = 205;

  private static final int LAYOUT_THINGSUSERMANAGERMODIFYFINGERPRINTACTIVITY = 206;

  private static final int LAYOUT_THINGSUSERMANAGERMODIFYFINGERVEINACTIVITY = 207;

  private static final int LAYOUT_THINGSUSERMANAGERMODIFYPALMRVEINACTIVITY = 208;

  private static final int LAYOUT_THINGSUSERMANAGERMODIFYPWDACTIVITY = 209;

  private static final int LAYOUT_THINGSUSERMANAGERSETLABLEACTIVITY = 210;

  private static final int LAYOUT_TRIGGERMODEACTIVITY = 211;

  private static final int LAYOUT_UNLOCKINGPOWERFRAGMENT = 212;

  /**
   * The user_manager_ layouts hold 213 to 226, all inside the fifth block. Their add and modify
   * variants mirror the things_user_manager_ ones that sit in 195 to 210.
   */
  private static final int LAYOUT_USERMANAGERACTIVITY = 213;

  private static final int LAYOUT_USERMANAGERADDCARDACTIVITY = 214;

  private static final int LAYOUT_USERMANAGERADDFACEACTIVITY = 215;

  private static final int LAYOUT_USERMANAGERADDFINGERPRINTACTIVITY = 216;

  private static final int LAYOUT_USERMANAGERADDORDINARYUSERACTIVITY = 217;

  private static final int LAYOUT_USERMANAGERADDPALMARVEINACTIVITY = 218;

  private static final int LAYOUT_USERMANAGERADDPWDACTIVITY = 219;

  private static final int LAYOUT_USERMANAGERDURESSSELECTACTIVITY = 220;

  private static final int LAYOUT_USERMANAGERINFOACTIVITY = 221;

  private static final int LAYOUT_USERMANAGERMODIFYCARDACTIVITY = 222;

  private static final int LAYOUT_USERMANAGERMODIFYFACEACTIVITY = 223;

  private static final int LAYOUT_USERMANAGERMODIFYFINGERPRINTACTIVITY = 224;

  private static final int LAYOUT_USERMANAGERMODIFYPALMRVEINACTIVITY = 225;

  private static final int LAYOUT_USERMANAGERMODIFYPWDACTIVITY = 226;

  private static final int LAYOUT_VERIFICATIONMODESETTINGACTIVITY = 227;

  private static final int LAYOUT_VOICEMAILTIMESETACTIVITY = 228;

  private static final int LAYOUT_VOICEMAILTOGOOUTACTIVITY = 229;

  private static final int LAYOUT_WIDGETNOTIFICCATIONCOUNTITEM = 230;

  private static final int LAYOUT_WIDGETSETITEM = 231;

  private static final int LAYOUT_WIDGETSETVIDEO = 232;

  private static final int LAYOUT_WIFILOCKADVANCEDSETTINGSACTIVITY = 233;

  private static final int LAYOUT_WIFILOCKDEVICEINFOACTIVITY = 234;

  private static final int LAYOUT_WIFILOCKDOORINFOACTIVITY = 235;

  private static final int LAYOUT_WIFILOCKDOORREARSCREENACTIVITY = 236;

  private static final int LAYOUT_WIFILOCKSETTINGACTIVITY = 237;

  /**
   * Value 238 is the highest id, the count given to both lookup tables, and (238 - 1) / 50 = 4.
   * Ids up to 250 would still map to index 4. Id 251 would give index 5, which getDataBinder has
   * no branch for, so such a layout would get null.
   */
  private static final int LAYOUT_WIFILOCKSETTINGSINGLESWITCHACTIVITY = 238;

  /**
   * Keys are R.layout resource ids, which are large and far apart, and the values are the dense
   * ids 1 to 238. SparseIntArray keeps its keys sorted and finds them by binary search. It returns
   * 0 for a missing key, and getDataBinder relies on that 0 as its "not mine" signal. 238 is the
   * initial capacity, one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(238);

  static {
    // One entry a layout: its public id gives the dense id of the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.account_safety_fragment, LAYOUT_ACCOUNTSAFETYFRAGMENT);
    // Each put pairs the resource id with the named constant, not a bare number, so this table
    // always agrees with the constants. The helper switch labels are the part that must be kept in
    // step by hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step1, LAYOUT_ACTIVITYADDDEVICEBINDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step1_bound, LAYOUT_ACTIVITYADDDEVICEBINDSTEP1BOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step1_failed, LAYOUT_ACTIVITYADDDEVICEBINDSTEP1FAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step2, LAYOUT_ACTIVITYADDDEVICEBINDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step3, LAYOUT_ACTIVITYADDDEVICEBINDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step3_failed, LAYOUT_ACTIVITYADDDEVICEBINDSTEP3FAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step4, LAYOUT_ACTIVITYADDDEVICEBINDSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step5, LAYOUT_ACTIVITYADDDEVICEBINDSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step5_failed, LAYOUT_ACTIVITYADDDEVICEBINDSTEP5FAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step5_success, LAYOUT_ACTIVITYADDDEVICEBINDSTEP5SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step6, LAYOUT_ACTIVITYADDDEVICEBINDSTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step6_failed, LAYOUT_ACTIVITYADDDEVICEBINDSTEP6FAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step6_success, LAYOUT_ACTIVITYADDDEVICEBINDSTEP6SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_bind_step7, LAYOUT_ACTIVITYADDDEVICEBINDSTEP7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_layout_title, LAYOUT_ACTIVITYADDDEVICELAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_list, LAYOUT_ACTIVITYADDDEVICELIST);
    // Inserted right after activity_add_device_list, in the same file-name order as the values 17
    // and 18. The puts run in ascending order of dense id, but the resource ids used as keys need
    // not be ascending.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_list1, LAYOUT_ACTIVITYADDDEVICELIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_no_device_search, LAYOUT_ACTIVITYADDDEVICENODEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_search, LAYOUT_ACTIVITYADDDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_add_device_select_device, LAYOUT_ACTIVITYADDDEVICESELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_base_ble, LAYOUT_ACTIVITYBASEBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_login_help, LAYOUT_ACTIVITYLOGINHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_login_v6, LAYOUT_ACTIVITYLOGINV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_login_verification_code_v6, LAYOUT_ACTIVITYLOGINVERIFICATIONCODEV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_privacy_manage_v6, LAYOUT_ACTIVITYPRIVACYMANAGEV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.activity_system_permission_manage_v6, LAYOUT_ACTIVITYSYSTEMPERMISSIONMANAGEV6);
    // ad_switch_activity goes in before add_admin_fingerprint_activity, which matches the values
    // 29 and 30 and the file-name order explained at their declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.ad_switch_activity, LAYOUT_ADSWITCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_admin_fingerprint_activity, LAYOUT_ADDADMINFINGERPRINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_admin_pwd_activity, LAYOUT_ADDADMINPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_admin_user_activity, LAYOUT_ADDADMINUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_door_contact_fragment, LAYOUT_ADDDOORCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_door_contact_success_fragment, LAYOUT_ADDDOORCONTACTSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_smart_key_fragment, LAYOUT_ADDSMARTKEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_smart_key_select_device, LAYOUT_ADDSMARTKEYSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_smart_key_success_fragment, LAYOUT_ADDSMARTKEYSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_user_to_answer_doorbell_dialog, LAYOUT_ADDUSERTOANSWERDOORBELLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.add_user_to_answer_doorbell_item, LAYOUT_ADDUSERTOANSWERDOORBELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.answer_doorbell_call_priority_activity, LAYOUT_ANSWERDOORBELLCALLPRIORITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.answer_doorbell_for_wx_user_item, LAYOUT_ANSWERDOORBELLFORWXUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.bind_door_contact_fragment, LAYOUT_BINDDOORCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.bind_smart_key_fragment, LAYOUT_BINDSMARTKEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.change_wifi_check_activity, LAYOUT_CHANGEWIFICHECKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.change_wifi_failed_activity, LAYOUT_CHANGEWIFIFAILEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.change_wifi_input_activity, LAYOUT_CHANGEWIFIINPUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.change_wifi_mode_activity, LAYOUT_CHANGEWIFIMODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.change_wifi_successed_activity, LAYOUT_CHANGEWIFISUCCESSEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.close_interval_activity, LAYOUT_CLOSEINTERVALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.cs_bot_toggle_activity, LAYOUT_CSBOTTOGGLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.custom_voice_activity, LAYOUT_CUSTOMVOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.device_language_setting_activity, LAYOUT_DEVICELANGUAGESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.device_login_fragment, LAYOUT_DEVICELOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.device_scan_new_qrcode, LAYOUT_DEVICESCANNEWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.device_scan_new_qrcode_v6, LAYOUT_DEVICESCANNEWQRCODEV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.device_select_fragment, LAYOUT_DEVICESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.device_voice_setting_activity, LAYOUT_DEVICEVOICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.device_wifi_detail_actvity, LAYOUT_DEVICEWIFIDETAILACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.dialog_add_device, LAYOUT_DIALOGADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.dialog_ble_press, LAYOUT_DIALOGBLEPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.dialog_select_devices, LAYOUT_DIALOGSELECTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.dialog_upload_device_log, LAYOUT_DIALOGUPLOADDEVICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.dialog_voice_record, LAYOUT_DIALOGVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.dialog_voip_expired_tips, LAYOUT_DIALOGVOIPEXPIREDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.dialog_wifi_lock_use_guide, LAYOUT_DIALOGWIFILOCKUSEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.direction_judgment_activity, LAYOUT_DIRECTIONJUDGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.distrust_fragment, LAYOUT_DISTRUSTFRAGMENT);
    // The puts list door_ layouts before doorbell_ layouts, unlike the constant declarations. The
    // puts run in value order 68 upward, while the declarations put 76 to 78 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.door_contace_esn_fragment, LAYOUT_DOORCONTACEESNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.door_contact_activity, LAYOUT_DOORCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.door_contact_info_fragment, LAYOUT_DOORCONTACTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.door_contact_list_fragment, LAYOUT_DOORCONTACTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.door_contact_manager_activity, LAYOUT_DOORCONTACTMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.door_contat_device_item, LAYOUT_DOORCONTATDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.door_lock_voice_activity, LAYOUT_DOORLOCKVOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.door_opening_direction_fragment, LAYOUT_DOOROPENINGDIRECTIONFRAGMENT);
    // doorbell_do_not_disturb_activity follows door_opening_direction_fragment (75) and gets 76,
    // continuing the run without a gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.doorbell_do_not_disturb_activity, LAYOUT_DOORBELLDONOTDISTURBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.doorbell_do_not_disturb_select_time_dialog, LAYOUT_DOORBELLDONOTDISTURBSELECTTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.doorbell_message_settings_to_weixin_activity, LAYOUT_DOORBELLMESSAGESETTINGSTOWEIXINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.emergency_contact_activity, LAYOUT_EMERGENCYCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.emergency_contact_add_fragment, LAYOUT_EMERGENCYCONTACTADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.emergency_contact_detail_fragment, LAYOUT_EMERGENCYCONTACTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.emergency_contact_help_activity, LAYOUT_EMERGENCYCONTACTHELPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.emergency_contacts_fragment, LAYOUT_EMERGENCYCONTACTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.emergency_contacts_item, LAYOUT_EMERGENCYCONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.face_density_set_activity, LAYOUT_FACEDENSITYSETACTIVITY);
    // The finger vein puts use 86 to 88 and come before fingerprint_interval_activity, again in
    // value order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.finger_vein_add_guide_activity, LAYOUT_FINGERVEINADDGUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.finger_vein_add_tips_activity, LAYOUT_FINGERVEINADDTIPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.finger_vein_nickname_activity, LAYOUT_FINGERVEINNICKNAMEACTIVITY);
    // This put gives 89 even though its constant is declared above the finger vein ones. The key
    // is the fingerprint_interval_activity resource id, so declaration order has no effect on
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.fingerprint_interval_activity, LAYOUT_FINGERPRINTINTERVALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.fragment_wifi_lock, LAYOUT_FRAGMENTWIFILOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.fragment_wifi_lock_no_admin, LAYOUT_FRAGMENTWIFILOCKNOADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.gateway_fragment, LAYOUT_GATEWAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.home_ad_popup, LAYOUT_HOMEADPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.home_msg_record_item, LAYOUT_HOMEMSGRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.installation_setting_actvity, LAYOUT_INSTALLATIONSETTINGACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.installation_settings_fragment, LAYOUT_INSTALLATIONSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.intelligent_container_actvity, LAYOUT_INTELLIGENTCONTAINERACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.intelligent_distance_fragment, LAYOUT_INTELLIGENTDISTANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.intelligent_duration_fragment, LAYOUT_INTELLIGENTDURATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.intelligent_home_fragment, LAYOUT_INTELLIGENTHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.ipc_fragment, LAYOUT_IPCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.ipc_home_dnd_select_dialog, LAYOUT_IPCHOMEDNDSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_alarm_home_notification, LAYOUT_ITEMALARMHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_ble_device, LAYOUT_ITEMBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_ble_search_device, LAYOUT_ITEMBLESEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_ble_searched_device, LAYOUT_ITEMBLESEARCHEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_device_type, LAYOUT_ITEMDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_home_function, LAYOUT_ITEMHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_home_sub_function, LAYOUT_ITEMHOMESUBFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_ipc_home_dnd, LAYOUT_ITEMIPCHOMEDND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_lock_device, LAYOUT_ITEMLOCKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_lock_device_header, LAYOUT_ITEMLOCKDEVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_lock_device_rv, LAYOUT_ITEMLOCKDEVICERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_ordinary_user, LAYOUT_ITEMORDINARYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_other_lock_device, LAYOUT_ITEMOTHERLOCKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_pensonalized_voice, LAYOUT_ITEMPENSONALIZEDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_recommend_splash_screen, LAYOUT_ITEMRECOMMENDSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_select_device, LAYOUT_ITEMSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_serch_product, LAYOUT_ITEMSERCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_smart_key_searched_device, LAYOUT_ITEMSMARTKEYSEARCHEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_user_card, LAYOUT_ITEMUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_user_duress, LAYOUT_ITEMUSERDURESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_user_face, LAYOUT_ITEMUSERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_user_fingerprint, LAYOUT_ITEMUSERFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_user_palmar_vein, LAYOUT_ITEMUSERPALMARVEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_user_pwd, LAYOUT_ITEMUSERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_user_unlocking_mode_add, LAYOUT_ITEMUSERUNLOCKINGMODEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.item_wifi_device, LAYOUT_ITEMWIFIDEVICE);
    // Resource id layout_item_permission_sett_v6 maps to 131. Because (131 - 1) / 50 = 2,
    // inflating it reaches internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.layout_item_permission_sett_v6, LAYOUT_LAYOUTITEMPERMISSIONSETTV6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_am_mode_fragment, LAYOUT_LOCKAMMODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_mode_time_set_activity, LAYOUT_LOCKMODETIMESETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_record_activity, LAYOUT_LOCKRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_record_alarm_fragment, LAYOUT_LOCKRECORDALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_record_alarm_item, LAYOUT_LOCKRECORDALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_record_operation_fragment, LAYOUT_LOCKRECORDOPERATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_record_operation_item, LAYOUT_LOCKRECORDOPERATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_record_visitor_fragment, LAYOUT_LOCKRECORDVISITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_record_visitor_item, LAYOUT_LOCKRECORDVISITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_setting_container_activity, LAYOUT_LOCKSETTINGCONTAINERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.lock_setting_wifi_mode_fragment, LAYOUT_LOCKSETTINGWIFIMODEFRAGMENT);
    // main_activity maps to 143. That value is traced end to end at case 143 in
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.master_device_item, LAYOUT_MASTERDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.notification_home_empty_view, LAYOUT_NOTIFICATIONHOMEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.notification_home_fragment, LAYOUT_NOTIFICATIONHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.notification_stastics_item, LAYOUT_NOTIFICATIONSTASTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.open_doorbell_to_wx_tips_dialog, LAYOUT_OPENDOORBELLTOWXTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.open_lock_setting_activity, LAYOUT_OPENLOCKSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.ota_for_smart_key, LAYOUT_OTAFORSMARTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.package_care_activity, LAYOUT_PACKAGECAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.package_care_area_activity, LAYOUT_PACKAGECAREAREAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.personalized_voice_activity, LAYOUT_PERSONALIZEDVOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.personalized_voice_info_activity, LAYOUT_PERSONALIZEDVOICEINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.pir_container_actvity, LAYOUT_PIRCONTAINERACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.pir_distance_fragment, LAYOUT_PIRDISTANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.pir_duration_fragment, LAYOUT_PIRDURATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.pir_home_fragment, LAYOUT_PIRHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.power_mode_activity, LAYOUT_POWERMODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.record_a_voicemail_activity, LAYOUT_RECORDAVOICEMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.screen_container_actvity, LAYOUT_SCREENCONTAINERACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.screen_duration_fragment, LAYOUT_SCREENDURATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.screen_home_fragment, LAYOUT_SCREENHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.screen_light_lv_fragment, LAYOUT_SCREENLIGHTLVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.security_setting_activity, LAYOUT_SECURITYSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.select_area_activity, LAYOUT_SELECTAREAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.select_area_item, LAYOUT_SELECTAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.smart_key_activity, LAYOUT_SMARTKEYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.smart_key_device_item, LAYOUT_SMARTKEYDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.smart_key_info_fragment, LAYOUT_SMARTKEYINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.smart_key_list_fragment, LAYOUT_SMARTKEYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.splash_screen_activity, LAYOUT_SPLASHSCREENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.splash_screen_main_fragment, LAYOUT_SPLASHSCREENMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.splash_screen_recommend_bg_detail_fragment, LAYOUT_SPLASHSCREENRECOMMENDBGDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.splash_screen_recommend_bgs_fragment, LAYOUT_SPLASHSCREENRECOMMENDBGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_password_share_first, LAYOUT_TEMPPASSWORDSHAREFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_activity, LAYOUT_TEMPPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_fragment, LAYOUT_TEMPPWDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_once_fragment, LAYOUT_TEMPPWDONCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_once_list_fragment, LAYOUT_TEMPPWDONCELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_once_list_item, LAYOUT_TEMPPWDONCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_once_share_fragment, LAYOUT_TEMPPWDONCESHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_period_add_fragment, LAYOUT_TEMPPWDPERIODADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_period_fragment, LAYOUT_TEMPPWDPERIODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_period_item, LAYOUT_TEMPPWDPERIODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_period_modify_fragment, LAYOUT_TEMPPWDPERIODMODIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_period_op_fail_fragment, LAYOUT_TEMPPWDPERIODOPFAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_period_op_success_fragment, LAYOUT_TEMPPWDPERIODOPSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_period_week_fragment, LAYOUT_TEMPPWDPERIODWEEKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.temp_pwd_period_week_item, LAYOUT_TEMPPWDPERIODWEEKITEM);
    // From here the things_ layouts take 191 upward. The first ten are handled in
    // internalGetViewDataBinding3 and the rest in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_add_admin_user_activity, LAYOUT_THINGSADDADMINUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_item_ordinary_user, LAYOUT_THINGSITEMORDINARYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_item_user_pwd, LAYOUT_THINGSITEMUSERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_temp_pwd_period_week_item, LAYOUT_THINGSTEMPPWDPERIODWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_activity, LAYOUT_THINGSUSERMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_add_card_activity, LAYOUT_THINGSUSERMANAGERADDCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_add_face_activity, LAYOUT_THINGSUSERMANAGERADDFACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_add_fingerprint_activity, LAYOUT_THINGSUSERMANAGERADDFINGERPRINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_add_palmar_vein_activity, LAYOUT_THINGSUSERMANAGERADDPALMARVEINACTIVITY);
    // things_user_manager_add_pwd_activity takes 200, the last id whose binding is built by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_add_pwd_activity, LAYOUT_THINGSUSERMANAGERADDPWDACTIVITY);
    // things_user_manager_add_user_activity takes 201, the first id handled by
    // internalGetViewDataBinding4, even though it sits in the same family as the entry before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_add_user_activity, LAYOUT_THINGSUSERMANAGERADDUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_duress_select_activity, LAYOUT_THINGSUSERMANAGERDURESSSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_info_activity, LAYOUT_THINGSUSERMANAGERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_modify_card_activity, LAYOUT_THINGSUSERMANAGERMODIFYCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_modify_face_activity, LAYOUT_THINGSUSERMANAGERMODIFYFACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_modify_fingerprint_activity, LAYOUT_THINGSUSERMANAGERMODIFYFINGERPRINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_modify_fingervein_activity, LAYOUT_THINGSUSERMANAGERMODIFYFINGERVEINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_modify_palmr_vein_activity, LAYOUT_THINGSUSERMANAGERMODIFYPALMRVEINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_modify_pwd_activity, LAYOUT_THINGSUSERMANAGERMODIFYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.things_user_manager_set_lable_activity, LAYOUT_THINGSUSERMANAGERSETLABLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.trigger_mode_activity, LAYOUT_TRIGGERMODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.unlocking_power_fragment, LAYOUT_UNLOCKINGPOWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_activity, LAYOUT_USERMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_add_card_activity, LAYOUT_USERMANAGERADDCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_add_face_activity, LAYOUT_USERMANAGERADDFACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_add_fingerprint_activity, LAYOUT_USERMANAGERADDFINGERPRINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_add_ordinary_user_activity, LAYOUT_USERMANAGERADDORDINARYUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_add_palmar_vein_activity, LAYOUT_USERMANAGERADDPALMARVEINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_add_pwd_activity, LAYOUT_USERMANAGERADDPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_duress_select_activity, LAYOUT_USERMANAGERDURESSSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_info_activity, LAYOUT_USERMANAGERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_modify_card_activity, LAYOUT_USERMANAGERMODIFYCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_modify_face_activity, LAYOUT_USERMANAGERMODIFYFACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_modify_fingerprint_activity, LAYOUT_USERMANAGERMODIFYFINGERPRINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_modify_palmr_vein_activity, LAYOUT_USERMANAGERMODIFYPALMRVEINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.user_manager_modify_pwd_activity, LAYOUT_USERMANAGERMODIFYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.verification_mode_setting_activity, LAYOUT_VERIFICATIONMODESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.voicemail_time_set_activity, LAYOUT_VOICEMAILTIMESETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.voicemail_to_go_out_activity, LAYOUT_VOICEMAILTOGOOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.widget_notificcation_count_item, LAYOUT_WIDGETNOTIFICCATIONCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.widget_set_item, LAYOUT_WIDGETSETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.widget_set_video, LAYOUT_WIDGETSETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.wifi_lock_advanced_settings_activity, LAYOUT_WIFILOCKADVANCEDSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.wifi_lock_device_info_activity, LAYOUT_WIFILOCKDEVICEINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.wifi_lock_door_info_activity, LAYOUT_WIFILOCKDOORINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.wifi_lock_door_rear_screen_activity, LAYOUT_WIFILOCKDOORREARSCREENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.wifi_lock_setting_activity, LAYOUT_WIFILOCKSETTINGACTIVITY);
    // This final put brings the table to 238 entries, matching its initial capacity.
    // SparseIntArray.put replaces the value for a key already present, so listing the same
    // resource id twice would keep only the later dense id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.R.layout.wifi_lock_setting_single_switch_activity, LAYOUT_WIFILOCKSETTINGSINGLESWITCHACTIVITY);
  }



  /**
   * Turns an inflated root view into its binding. The R.layout id is looked up to get a dense id,
   * the root view's tag must be present, and the dense id picks one of five helpers that check the
   * tag and construct the binding. The method returns null when the layout id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is absent from the table yields 0 here, the SparseIntArray default.
    // Every id that is present yields a value from 1 to 238.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value is a dense id. For an unknown layout the tag is never read, so an
    // untagged view of a foreign layout gets null, not an exception.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the string each helper compares, for example
      // "layout/home_fragment_0" for home_fragment. It is read once here and passed down, not read
      // again by the helpers.
      final Object tag = view.getTag();
      // A missing tag fails before any helper runs, with a RuntimeException. A present but wrong
      // tag fails later with the helpers' IllegalArgumentException, so the two cases can be told
      // apart by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 layout ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: dense id 137 gives (137 - 1) / 50 = 2, so internalGetViewDataBinding2 runs. Id 1
      // gives 0 and id 238 gives 4. The ids are 1 to 238 and integer division rounds down, so
      // methodIndex only takes values 0 to 4 and one of these five branches always matches.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers dense ids 51 to 100, from custom_voice_activity to
      // intelligent_duration_fragment.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers dense ids 101 to 150, from intelligent_home_fragment to ota_for_smart_key.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Index 3 covers dense ids 151 to 200, from package_care_activity to
      // things_user_manager_add_pwd_activity.
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      // Index 4 covers dense ids 201 to 238, a partial block of 38 layouts ending with
      // wifi_lock_setting_single_switch_activity.
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the layout id is unknown. For a known id, one of the five branches above
    // always returns or throws first.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It checks the arguments the same way,
   * but no layout in this class has a case that builds a binding from an array of views, so every
   * path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before the layout id is even looked up, so
    // views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first root view has no tag fails here with the same message as the
      // single-view overload. A tagged view falls through to the null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every call that does not throw, whether the layout is known or not.
    return null;
  }

  /**
   * Handles dense ids 1 to 50. Each case accepts exactly one tag string and builds one binding
   * class from the component and root view. Any other tag throws IllegalArgumentException with the
   * tag that was received, so a layout inflated under the wrong id fails fast and is never bound
   * to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the dense id, never the R.layout id. getDataBinder only calls this method with
    // values 1 to 50.
    switch(internalId) {
      // Trace: R.layout.account_safety_fragment is looked up as 1, (1 - 1) / 50 = 0 routes it
      // here, and case 1 expects the tag "layout/account_safety_fragment_0".
      case 1: {
        // The string literal is the receiver of equals, so the comparison does not dereference
        // tag. A tag that is not a String, such as an Integer, never equals the literal and leads
        // to the throw below.
        if ("layout/account_safety_fragment_0".equals(tag)) {
          // Every successful call builds a new binding object. Nothing is cached per view in this
          // method, so two calls for the same view produce two bindings.
          return new AccountSafetyFragmentBindingImpl(component, view);
        }
        // The message names the layout file and appends the received tag, for example "Received:
        // layout/home_fragment_0" when a home_fragment view reached this case.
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
      // Case 17 and case 18 differ only by the trailing 1 in the file name. Each has its own tag,
      // "layout/activity_add_device_list_0" and "layout/activity_add_device_list1_0", and its own
      // binding class.
      case 17: {
        if ("layout/activity_add_device_list_0".equals(tag)) {
          return new ActivityAddDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_list is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_add_device_list1_0".equals(tag)) {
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
      // In the v6 layouts the suffix stays in the tag as written, "activity_login_v6", and becomes
      // V6 in the class name ActivityLoginV6BindingImpl.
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
      // Case 29 is ad_switch_activity, ahead of the add_admin_ layouts at 30 to 32, by the
      // file-name ordering described at the constants.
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
      // Case 49 and case 50 close the first block. Adding a layout that sorts before
      // close_interval_activity would push cs_bot_toggle_activity to 51 and out of this switch.
      case 49: {
        if ("layout/close_interval_activity_0".equals(tag)) {
          return new CloseIntervalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for close_interval_activity is invalid. Received: " + tag);
      }
      // Last label of this helper: cs_bot_toggle_activity at 50, since (50 - 1) / 50 = 0. Id 51
      // belongs to internalGetViewDataBinding1.
      case 50: {
        if ("layout/cs_bot_toggle_activity_0".equals(tag)) {
          return new CsBotToggleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_bot_toggle_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50, which getDataBinder never passes here.
    return null;
  }

  /**
   * Binding lookup for layout ids 51 through 100, one case per layout. Each id is tied to exactly
   * one tag string and one binding class, so the id, the tag and the class must be changed together.
   * Changing only one of them makes inflation either throw or return the wrong binding.
   */
  // Maps a layout id and its tag to the matching binding; a mismatched tag throws.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels run from 51 to 100 with one layout each; getDataBinder routes here when (id - 1)
    // / 50 equals 1.
    switch (internalId) {
        // Trace: R.layout.custom_voice_activity is looked up as 51, and (51 - 1) / 50 = 1 routes
        // it here. The tag must then equal "layout/custom_voice_activity_0" or the case throws.
        case  51: {
          if ("layout/custom_voice_activity_0".equals(tag)) {
            return new CustomVoiceActivityBindingImpl(component, view);
          }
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
          if ("layout/device_scan_new_qrcode_0".equals(tag)) {
            return new DeviceScanNewQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_scan_new_qrcode is invalid. Received: " + tag);
        }
        // Case 55 is the v6 variant of the QR code layout at 54. A view inflated from
        // device_scan_new_qrcode carries the other tag and is rejected here with
        // IllegalArgumentException.
        case  55: {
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
        // Case 68 opens the door_ group at 68 to 75. The odd spellings in the layout names are
        // part of the tag strings and must match the layout files character for character.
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
        // Case 76 is the first doorbell_ layout. Its number comes right after
        // door_opening_direction_fragment at 75, even though its constant is declared earlier in
        // the class.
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
        // Cases 86 to 88 are the finger vein layouts. fingerprint_interval_activity follows at 89
        // because "finger_vein" sorts before "fingerprint".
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
        // Case 89, fingerprint_interval_activity, is reached from a lookup entry that pairs its
        // resource id with 89. Declaration order of the constants plays no part.
        case  89: {
          if ("layout/fingerprint_interval_activity_0".equals(tag)) {
            return new FingerprintIntervalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fingerprint_interval_activity is invalid. Received: " + tag);
        }
        case  90: {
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
        // Last label of this helper: intelligent_duration_fragment at 100, since (100 - 1) / 50 =
        // 1.
        case  100: {
          if ("layout/intelligent_duration_fragment_0".equals(tag)) {
            return new IntelligentDurationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intelligent_duration_fragment is invalid. Received: " + tag);
        }
    }
  // Reached only for an internalId outside 51 to 100, which getDataBinder never passes here.
  return null;
  }



  // Builds the binding for layout ids 101 to 150 after checking the view's layout tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The parameter is named localizedLayoutId here but carries the same dense id that the other
    // helpers call internalId. The values handled are 101 to 150.
    switch(localizedLayoutId) {
      // Trace: R.layout.intelligent_home_fragment is looked up as 101, and (101 - 1) / 50 = 2
      // routes it here.
      case  101: {
        if ("layout/intelligent_home_fragment_0".equals(tag)) {
          return new IntelligentHomeFragmentBindingImpl(component, view);
        }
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
      // layout_item_permission_sett_v6 keeps its leading "layout_" in both places, which gives the
      // tag "layout/layout_item_permission_sett_v6_0".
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
      // Full round trip: the tag "layout/main_activity_0" gives R.layout.main_activity through
      // LayoutKeys. That id gives 143 through INTERNAL_LAYOUT_ID_LOOKUP, and (143 - 1) / 50 = 2
      // selects this helper. This case then compares the same tag and builds
      // MainActivityBindingImpl.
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
      // Last label of this helper: ota_for_smart_key at 150, since (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/ota_for_smart_key_0".equals(tag)) {
          return new OtaForSmartKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ota_for_smart_key is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder never passes here.
    return null;
  }


  // Maps internal layout ids 151 to 200 to their binding implementations, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dense ids 151 to 200; getDataBinder routes here when (id - 1) / 50 equals 3.
    switch(internalId) {
      // Trace: R.layout.package_care_activity is looked up as 151, and (151 - 1) / 50 = 3 routes
      // it here.
      case 151: {
        if ("layout/package_care_activity_0".equals(tag)) {
          return new PackageCareActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_care_activity is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/package_care_area_activity_0".equals(tag)) {
          return new PackageCareAreaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_care_area_activity is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/personalized_voice_activity_0".equals(tag)) {
          return new PersonalizedVoiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personalized_voice_activity is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/personalized_voice_info_activity_0".equals(tag)) {
          return new PersonalizedVoiceInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personalized_voice_info_activity is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/pir_container_actvity_0".equals(tag)) {
          return new PirContainerActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pir_container_actvity is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/pir_distance_fragment_0".equals(tag)) {
          return new PirDistanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pir_distance_fragment is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/pir_duration_fragment_0".equals(tag)) {
          return new PirDurationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pir_duration_fragment is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/pir_home_fragment_0".equals(tag)) {
          return new PirHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pir_home_fragment is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/power_mode_activity_0".equals(tag)) {
          return new PowerModeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for power_mode_activity is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/record_a_voicemail_activity_0".equals(tag)) {
          return new RecordAVoicemailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_a_voicemail_activity is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/screen_container_actvity_0".equals(tag)) {
          return new ScreenContainerActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_container_actvity is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/screen_duration_fragment_0".equals(tag)) {
          return new ScreenDurationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_duration_fragment is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/screen_home_fragment_0".equals(tag)) {
          return new ScreenHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_home_fragment is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/screen_light_lv_fragment_0".equals(tag)) {
          return new ScreenLightLvFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_light_lv_fragment is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/security_setting_activity_0".equals(tag)) {
          return new SecuritySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for security_setting_activity is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/select_area_activity_0".equals(tag)) {
          return new SelectAreaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_area_activity is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/select_area_item_0".equals(tag)) {
          return new SelectAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_area_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/smart_key_activity_0".equals(tag)) {
          return new SmartKeyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_key_activity is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/smart_key_device_item_0".equals(tag)) {
          return new SmartKeyDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_key_device_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/smart_key_info_fragment_0".equals(tag)) {
          return new SmartKeyInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_key_info_fragment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/smart_key_list_fragment_0".equals(tag)) {
          return new SmartKeyListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_key_list_fragment is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/splash_screen_activity_0".equals(tag)) {
          return new SplashScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_activity is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/splash_screen_main_fragment_0".equals(tag)) {
          return new SplashScreenMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_main_fragment is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/splash_screen_recommend_bg_detail_fragment_0".equals(tag)) {
          return new SplashScreenRecommendBgDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_recommend_bg_detail_fragment is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/splash_screen_recommend_bgs_fragment_0".equals(tag)) {
          return new SplashScreenRecommendBgsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_recommend_bgs_fragment is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/temp_password_share_first_0".equals(tag)) {
          return new TempPasswordShareFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_password_share_first is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/temp_pwd_activity_0".equals(tag)) {
          return new TempPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_activity is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/temp_pwd_fragment_0".equals(tag)) {
          return new TempPwdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_fragment is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/temp_pwd_once_fragment_0".equals(tag)) {
          return new TempPwdOnceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_once_fragment is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/temp_pwd_once_list_fragment_0".equals(tag)) {
          return new TempPwdOnceListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_once_list_fragment is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/temp_pwd_once_list_item_0".equals(tag)) {
          return new TempPwdOnceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_once_list_item is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/temp_pwd_once_share_fragment_0".equals(tag)) {
          return new TempPwdOnceShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_once_share_fragment is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/temp_pwd_period_add_fragment_0".equals(tag)) {
          return new TempPwdPeriodAddFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_add_fragment is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/temp_pwd_period_fragment_0".equals(tag)) {
          return new TempPwdPeriodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_fragment is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/temp_pwd_period_item_0".equals(tag)) {
          return new TempPwdPeriodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/temp_pwd_period_modify_fragment_0".equals(tag)) {
          return new TempPwdPeriodModifyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_modify_fragment is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/temp_pwd_period_op_fail_fragment_0".equals(tag)) {
          return new TempPwdPeriodOpFailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_op_fail_fragment is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/temp_pwd_period_op_success_fragment_0".equals(tag)) {
          return new TempPwdPeriodOpSuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_op_success_fragment is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/temp_pwd_period_week_fragment_0".equals(tag)) {
          return new TempPwdPeriodWeekFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_week_fragment is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/temp_pwd_period_week_item_0".equals(tag)) {
          return new TempPwdPeriodWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_pwd_period_week_item is invalid. Received: " + tag);
      }
      // Case 191 begins the things_ layouts. Only the ten from 191 to 200 live in this switch; the
      // rest are in internalGetViewDataBinding4.
      case 191: {
        if ("layout/things_add_admin_user_activity_0".equals(tag)) {
          return new ThingsAddAdminUserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_add_admin_user_activity is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/things_item_ordinary_user_0".equals(tag)) {
          return new ThingsItemOrdinaryUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_item_ordinary_user is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/things_item_user_pwd_0".equals(tag)) {
          return new ThingsItemUserPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_item_user_pwd is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/things_temp_pwd_period_week_item_0".equals(tag)) {
          return new ThingsTempPwdPeriodWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_temp_pwd_period_week_item is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/things_user_manager_activity_0".equals(tag)) {
          return new ThingsUserManagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_activity is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/things_user_manager_add_card_activity_0".equals(tag)) {
          return new ThingsUserManagerAddCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_card_activity is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/things_user_manager_add_face_activity_0".equals(tag)) {
          return new ThingsUserManagerAddFaceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_face_activity is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/things_user_manager_add_fingerprint_activity_0".equals(tag)) {
          return new ThingsUserManagerAddFingerprintActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_fingerprint_activity is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/things_user_manager_add_palmar_vein_activity_0".equals(tag)) {
          return new ThingsUserManagerAddPalmarVeinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_palmar_vein_activity is invalid. Received: " + tag);
      }
      // Last label of this helper: things_user_manager_add_pwd_activity at 200, since (200 - 1) /
      // 50 = 3.
      case 200: {
        if ("layout/things_user_manager_add_pwd_activity_0".equals(tag)) {
          return new ThingsUserManagerAddPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for things_user_manager_add_pwd_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200, which getDataBinder never passes here.
    return null;
  }


  /**
   * Handles the final partial block, dense ids 201 to 238. Each case checks the root view's tag
   * against a single expected string and builds that layout's binding, and a mismatch throws with
   * the received tag. Ids outside the range return null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // 38 labels, 201 through 238. A layout numbered 239 to 250 would also be routed here by
    // getDataBinder and would need a label added in this switch.
    switch(internalId) {
      // Trace: R.layout.things_user_manager_add_user_activity is looked up as 201, and (201 - 1) /
      // 50 = 4 routes it here.
      case  201: {
        if ("layout/things_user_manager_add_user_activity_0".equals(tag)) {
          return new ThingsUserManagerAddUserActivityBindingImpl(component, view);
        }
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
      // Case 238 is the highest dense id in the class and matches the capacity given to both
      // lookup tables.
      case  238: {
        if ("layout/wifi_lock_setting_single_switch_activity_0".equals(tag)) {
          return new WifiLockSettingSingleSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_lock_setting_single_switch_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 238, which getDataBinder never passes here.
    return null;
  }

  /**
   * Returns the seven further binding mappers whose layouts this mapper does not cover. Each call
   * builds new mapper instances, and the list holds them in the order they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven add calls exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base adapters mapper goes in first; the six com.selsavex mappers follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selsavex.iot.video.DataBinderMapperImpl());
    result.add(new com.selsavex.library.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.base.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.common.DataBinderMapperImpl());
    result.add(new com.selsavex.lock.video.DataBinderMapperImpl());
    result.add(new com.selsavex.lock2.DataBinderMapperImpl());
    // The caller gets a new ArrayList on each call, so changes it makes to the list do not affect
    // later calls.
    return result;
  }

  /**
   * Turns a numeric binding variable id into its name through BindingKeys. An id with no entry
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 79 gives "vm", 0 gives "_all",
    // and 82, one past the last entry, gives null.
    String tmpVal = BindingKeys.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of what the helper switches check. It
   * returns 0 when the tag is null or unknown, the same "not found" value the SparseIntArray
   * lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/home_fragment_0" gives R.layout.home_fragment. "layout/home_fragment"
    // without the "_0" ending is a different key and gives null.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // tmpVal is tested for null before it is unboxed, so an unknown tag yields 0 and unboxing
    // never throws.
    return tmpVal == null ? 0 : tmpVal;
  }



  /**
   * Binding mapper for this module. Its LayoutKeys table turns a layout key string into the matching
   * R.layout id.
   */
   // Maps layout key strings to their R.layout ids.
   public static class LayoutKeys {
    /**
     * Keys are the exact tag strings the helper switches compare, so a tag accepted by a helper
     * always appears here too. 238 is the initial capacity, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(238);
    static {
      // Every key has the form "layout/" + file name + "_0", and its value is the resource id of
      // that same file. This holds for all 238 entries.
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
      sKeys.put("layout/activity_add_device_list_0", com.selsavex.lock.R.layout.activity_add_device_list);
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
      // custom_voice_activity, dense id 51, is the first entry whose binding is built in
      // internalGetViewDataBinding1. This map does not store dense ids; it only yields the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP then turns into 51.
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
      // These entries run door_ before doorbell_, the same order as the dense ids 68 to 78. A
      // HashMap keeps no order, so the order of these puts has no effect on lookups.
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
      // getLayoutId("layout/main_activity_0") returns R.layout.main_activity from this entry.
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
      // Final entry; the map now holds 238 keys, one for each case label in the helper switches.
      sKeys.put("layout/wifi_lock_setting_single_switch_activity_0", com.selsavex.lock.R.layout.wifi_lock_setting_single_switch_activity);
    }
  }


  // Maps integer layout-variable ids to their binding key names.
  public static class BindingKeys {
    /**
     * Index-to-name table for binding variables, read by convertBrIdToString. Ids 0 to 81 are all
     * present, which matches the capacity of 82.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 is "_all", which sorts ahead of every other name because '_' comes before the
      // lowercase letters. The ids follow the character order of the names, with uppercase letters
      // sorting before lowercase.
      sKeys.put(0, "_all");
      // Names that share a prefix sort shortest first, so "adapter" takes 1, ahead of the eleven
      // adapter names from "adapterCard" to "adapterStats" that follow.
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapterCard");
      sKeys.put(3, "adapterDuress");
      sKeys.put(4, "adapterFace");
      sKeys.put(5, "adapterFingerVein");
      sKeys.put(6, "adapterFingerprint");
      sKeys.put(7, "adapterFunc");
      sKeys.put(8, "adapterFuncSub");
      sKeys.put(9, "adapterOrdinaryUser");
      sKeys.put(10, "adapterPalmarVein");
      sKeys.put(11, "adapterPwd");
      sKeys.put(12, "adapterRecord");
      sKeys.put(13, "adapterStats");
      sKeys.put(14, "alarmStateClick");
      sKeys.put(15, "allTime");
      sKeys.put(16, "bean");
      sKeys.put(17, "bgColor");
      sKeys.put(18, "cameraVersion");
      sKeys.put(19, "click");
      sKeys.put(20, "clickEvent");
      sKeys.put(21, "closeSelect");
      sKeys.put(22, "cloudStatusViewModel");
      sKeys.put(23, "data");
      sKeys.put(24, "deviceModel");
      sKeys.put(25, "deviceName");
      sKeys.put(26, "deviceSerialNumber");
      sKeys.put(27, "doorDirection");
      sKeys.put(28, "faceRecognition");
      sKeys.put(29, "faceWanderingAlarm");
      sKeys.put(30, "func");
      sKeys.put(31, "functionUtil");
      sKeys.put(32, "homeViewModel");
      sKeys.put(33, "ip");
      sKeys.put(34, "isDelete");
      sKeys.put(35, "isEveryDay");
      sKeys.put(36, "isPlay");
      sKeys.put(37, "isShowCalling");
      sKeys.put(38, "isShowLoading");
      sKeys.put(39, "isSuccess");
      sKeys.put(40, "isThings");
      sKeys.put(41, "item");
      sKeys.put(42, "itemIcon");
      sKeys.put(43, "itemText");
      sKeys.put(44, "location");
      sKeys.put(45, "lockFirmwareNumber");
      sKeys.put(46, "lockLanguage");
      sKeys.put(47, "lockVolume");
      sKeys.put(48, "lockingModel");
      sKeys.put(49, "macVersion");
      sKeys.put(50, "movie");
      sKeys.put(51, "nickname");
      sKeys.put(52, "nicknameLength");
      sKeys.put(53, "noUserData");
      sKeys.put(54, "openPower");
      sKeys.put(55, "openSelect");
      sKeys.put(56, "password");
      sKeys.put(57, "phoneModel");
      sKeys.put(58, "playTime");
      sKeys.put(59, "pwdType");
      sKeys.put(60, "recordViewModel");
      sKeys.put(61, "rssi");
      sKeys.put(62, "safeModel");
      sKeys.put(63, "screenTime");
      sKeys.put(64, "sensitivity");
      sKeys.put(65, "shareViewModel");
      sKeys.put(66, "showFinger");
      sKeys.put(67, "showFingerVein");
      sKeys.put(68, "showPwd");
      sKeys.put(69, "ssid");
      sKeys.put(70, "text");
      sKeys.put(71, "time");
      sKeys.put(72, "title");
      sKeys.put(73, "uiViewModel");
      sKeys.put(74, "userList");
      sKeys.put(75, "videoFunction");
      sKeys.put(76, "videoResolutionAdapter");
      sKeys.put(77, "viewMode");
      // "viewMode" is a prefix of "viewModel", so it takes the lower id, 77 against 78. The two
      // are distinct variable names.
      sKeys.put(78, "viewModel");
      // "vm" takes 79: after "viewModel", since 'm' sorts after 'i', and before "wanderingAlarm".
      sKeys.put(79, "vm");
      sKeys.put(80, "wanderingAlarm");
      // 81 is the highest id. convertBrIdToString returns null for 82 and above, and for any
      // negative id.
      sKeys.put(81, "wifiName");
    }
  }

}
