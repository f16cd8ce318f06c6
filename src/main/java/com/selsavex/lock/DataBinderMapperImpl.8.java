package com.selsavex.lock;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * The key table in BindingKeys is filled once, when that nested class is first loaded, and is
 * never changed afterwards here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps integer layout-variable ids to their binding key names.
  public static class BindingKeys {
    /**
     * The capacity of 82 matches ids 0 through 81 below, so filling the table never grows its
     * backing arrays. Raise it when adding keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 is the data binding library's reserved "_all" id, which means every property changed.
      // It must stay at 0, and no variable may reuse it.
      sKeys.put(0, "_all");
      // Names run alphabetically, with ids counting up from 1. Ids must stay unique, because
      // putting an id twice replaces the earlier name. Rising keys are appended rather than
      // inserted mid-array.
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
      sKeys.put(78, "viewModel");
      sKeys.put(79, "vm");
      sKeys.put(80, "wanderingAlarm");
      sKeys.put(81, "wifiName");
    }
  }

}
