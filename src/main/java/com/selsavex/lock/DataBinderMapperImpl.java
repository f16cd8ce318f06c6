package com.selsavex.lock;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Layout ID constants and the lookup table that the data binding mapper uses for layout IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * IDs start at 1 so that 0 stays free: SparseIntArray.get(key) returns 0 for a key it does not
   * hold, so a 0 from the lookup means "no layout" and must never be assigned to one. Every
   * constant here must be unique; two layouts sharing a number could not be told apart once
   * mapped.
   */
  private static final int LAYOUT_ACCOUNTSAFETYFRAGMENT = 1;

  /**
   * The numbers run densely from 1 to 238 with no gaps, but the source order of the constants is
   * not always numeric order. Read the value and do not infer it from position: ADSWITCHACTIVITY
   * (29) comes before ADDADMIN... (30), and the DOORBELL and FINGERVEIN groups below are also out
   * of sequence.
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
   * ADSWITCHACTIVITY takes 29, ahead of the ADDADMIN... entries (30 onward), even though its name
   * sorts after theirs.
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

  private static final int LAYOUT_CSBOTTOGGLEACTIVITY = 50;

  private static final int LAYOUT_CUSTOMVOICEACTIVITY = 51;

  private static final int LAYOUT_DEVICELANGUAGESETTINGACTIVITY = 52;

  private static final int LAYOUT_DEVICELOGINFRAGMENT = 53;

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
   * These three DOORBELL entries take 76 to 78, although they appear before the DOORCONTAC...
   * entries numbered 68 to 75. The sequence is still gapless: 67 here is followed by 68 to 75
   * below, and then by 79.
   */
  private static final int LAYOUT_DOORBELLDONOTDISTURBACTIVITY = 76;

  private static final int LAYOUT_DOORBELLDONOTDISTURBSELECTTIMEDIALOG = 77;

  private static final int LAYOUT_DOORBELLMESSAGESETTINGSTOWEIXINACTIVITY = 78;

  /**
   * Numbering drops back to 68 here and runs to 75, filling the range left between
   * DISTRUSTFRAGMENT (67) and the DOORBELL entries (76 to 78) above.
   */
  private static final int LAYOUT_DOORCONTACEESNFRAGMENT = 68;

  private static final int LAYOUT_DOORCONTACTACTIVITY = 69;

  private static final int LAYOUT_DOORCONTACTINFOFRAGMENT = 70;

  private static final int LAYOUT_DOORCONTACTLISTFRAGMENT = 71;

  private static final int LAYOUT_DOORCONTACTMANAGERACTIVITY = 72;

  private static final int LAYOUT_DOORCONTATDEVICEITEM = 73;

  private static final int LAYOUT_DOORLOCKVOICEACTIVITY = 74;

  private static final int LAYOUT_DOOROPENINGDIRECTIONFRAGMENT = 75;

  /**
   * Sequence resumes at 79 after both DOOR groups, so 67 to 79 has no holes and no repeats.
   */
  private static final int LAYOUT_EMERGENCYCONTACTACTIVITY = 79;

  private static final int LAYOUT_EMERGENCYCONTACTADDFRAGMENT = 80;

  private static final int LAYOUT_EMERGENCYCONTACTDETAILFRAGMENT = 81;

  private static final int LAYOUT_EMERGENCYCONTACTHELPACTIVITY = 82;

  private static final int LAYOUT_EMERGENCYCONTACTSFRAGMENT = 83;

  private static final int LAYOUT_EMERGENCYCONTACTSITEM = 84;

  private static final int LAYOUT_FACEDENSITYSETACTIVITY = 85;

  /**
   * FINGERPRINTINTERVALACTIVITY is 89 and sits above the FINGERVEIN entries numbered 86 to 88.
   * FRAGMENTWIFILOCK then continues at 90.
   */
  private static final int LAYOUT_FINGERPRINTINTERVALACTIVITY = 89;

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

  private static final int LAYOUT_INTELLIGENTDURATIONFRAGMENT = 100;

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

  private static final int LAYOUT_OTAFORSMARTKEY = 150;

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

  private static final int LAYOUT_THINGSADDADMINUSERACTIVITY = 191;

  private static final int LAYOUT_THINGSITEMORDINARYUSER = 192;

  private static final int LAYOUT_THINGSITEMUSERPWD = 193;

  private static final int LAYOUT_THINGSTEMPPWDPERIODWEEKITEM = 194;

  private static final int LAYOUT_THINGSUSERMANAGERACTIVITY = 195;

  private static final int LAYOUT_THINGSUSERMANAGERADDCARDACTIVITY = 196;

  private static final int LAYOUT_THINGSUSERMANAGERADDFACEACTIVITY = 197;

  private static final int LAYOUT_THINGSUSERMANAGERADDFINGERPRINTACTIVITY = 198;

  private static final int LAYOUT_THINGSUSERMANAGERADDPALMARVEINACTIVITY = 199;

  private static final int LAYOUT_THINGSUSERMANAGERADDPWDACTIVITY = 200;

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
   * This is the highest ID and also the number of constants (1 to 238). A new layout would take
   * 239, and the capacity passed to the lookup table below would then no longer match.
   */
  private static final int LAYOUT_WIFILOCKSETTINGSINGLESWITCHACTIVITY = 238;

  /**
   * Initial capacity 238 matches the number of layout constants, so filling one slot per layout
   * should not force the array to grow. The capacity only sizes the backing storage up front; it
   * does not cap how many keys can be stored. Keys absent from the table read back as 0, which no
   * layout constant uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(238);
}
