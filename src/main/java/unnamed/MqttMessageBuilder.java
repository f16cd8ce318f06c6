/*
 * Turns device commands into Paho MqttMessage objects whose payload is a JSON request. Each build
 * method draws a number from the shared static counter through nextSequence and puts it into a
 * request bean. The bean also gets a fixed method string such as "setLang" or "openLock", the
 * target device identifiers and usually the current time. The method then passes the bean and the
 * same number to a toMqttMessage helper, which serializes the bean with Gson, sets the QoS, clears
 * the retained flag and reuses the number as the message id. The counter is the only state shared
 * between calls, no call order is required, and the messages are built here but not sent.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.SingleFireSwitchInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.AddSingleFireSwitchBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.AllowCateyeJoinBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.BindGatewayBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.BindGatewayMemeBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.CatEyeInfoBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.CatEyeInfoBeanProperty;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.CateEyeInfoBeanPropertyUpdate;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.ClothesHangerMachineBean.GetHangerAllStatus;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.ClothesHangerMachineBean.SetHangerLightingBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.ClothesHangerMachineBean.SetHangerMotorBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.DeleteGatewayLockDeviceBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.DeviceShareBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.DeviceShareUserBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.FtpEnableBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GatewayComfirmOtaUpgradeBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetAMBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetAlarmListBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetArmLockedBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetDevicePowerBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetGatewayLockInfoBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetLockLang;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetLockRecordTotal;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetNetBasicBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetPirSlientBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetSoundVolume;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetWifiBasicBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetZbChannelBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.LockPwdFuncBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.LockPwdInfoBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.OpenLockBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SelectOpenLockRecordBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetAMBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetArmLockedBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetCatEyeBellCountBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetCatEyeBellVolume;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetJoinAllowBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetLockLang;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetPasswordPlanBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetPirEnableBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetPirSlientBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetPirWanderBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetSingleFireSwitchBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetUserTypeBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetVedioResBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetVideoLockAmMode;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetVideoLockLang;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetVideoLockSafeMode;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetVideoLockVolume;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingAMSBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingFaceWanderingAlarm;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingLockingMethod;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingOpenDirection;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingOpenForce;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingScreenBrightness;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingScreenTime;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingVideoLockAliveTime;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingVideoLockPir;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SettingVoiceQuality;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.UnBindGatewayBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.UpdateDevNickNameBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.UpdateDevPushSwitchBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.UpdateGatewayNickNameBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.WakeupCameraBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GatewayOtaNotifyBean;

import java.util.Arrays;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 构造MqttMessage对象
 */
public class MqttMessageBuilder {
    /**
     * Shared counter behind every request number. It starts at 0, the default for a static int,
     * and each build method uses up exactly one value through nextSequence.
     */
    public static int requestSequence;

    /**
     * Returns the current counter value and then increments it. It holds the class lock while
     * doing so, so two threads that go through this method never get the same number: the first
     * call returns 0, the next 1, and so on. Once the counter reaches Integer.MAX_VALUE, the int
     * increment wraps to Integer.MIN_VALUE, and later numbers are negative.
     */
    public static synchronized int nextSequence() {
        return requestSequence++;
    }

    /**
     * Asks for the open-lock records between startRecordNumber and endRecordNumber. Both bounds
     * are passed to the bean unchanged, with no check that start is below end.
     */
    public static MqttMessage buildSelectOpenLockRecordMessage(String nickName, String productKey, String deviceName, int startRecordNumber, int endRecordNumber) {
        // The number is drawn before the bean is built because the bean constructor embeds it.
        // Passing the same local to toMqttMessage keeps the JSON body and the message id equal.
        int sequence = nextSequence();
        SelectOpenLockRecordBean selectOpenLockRecordBean = new SelectOpenLockRecordBean(sequence, "selectOpenLockRecord", deviceName, nickName, productKey, startRecordNumber, endRecordNumber);
        return toMqttMessage(selectOpenLockRecordBean, sequence);
    }

    public static MqttMessage buildGetNetBasicMessage(String deviceName, String productKey, String nickName) {
        int sequence = nextSequence();
        // A query with an empty ParamsBean and an empty ReturnDataBean. The last argument is the
        // current time in milliseconds as a decimal string; for example, a clock reading of 1234
        // gives "1234".
        GetNetBasicBean getNetBasicBean = new GetNetBasicBean("request", deviceName, sequence, productKey, nickName, "getNetBasic", new GetNetBasicBean.ParamsBean(), "0", new GetNetBasicBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(getNetBasicBean, sequence);
    }

    public static MqttMessage buildGetWifiBasicMessage(String deviceName, String productKey, String nickName) {
        int sequence = nextSequence();
        // Unlike the neighbouring query builders, this one passes the int 0 and the string "0" in
        // its trailing slots, so the payload holds no clock reading.
        GetWifiBasicBean getWifiBasicBean = new GetWifiBasicBean("request", deviceName, sequence, productKey, nickName, "getWiFiBasic", new GetWifiBasicBean.ParamsBean(), 0, new GetWifiBasicBean.ReturnDataBean(), "0");
        return toMqttMessage(getWifiBasicBean, sequence);
    }

    public static MqttMessage buildGetZbChannelMessage(String deviceName, String productKey, String nickName) {
        int sequence = nextSequence();
        // This constructor takes no ParamsBean, only the return placeholder, so the JSON has no
        // params object beyond what the bean itself defines.
        GetZbChannelBean getZbChannelBean = new GetZbChannelBean("request", deviceName, sequence, productKey, nickName, "getZbChannel", "0", new GetZbChannelBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(getZbChannelBean, sequence);
    }

    public static MqttMessage buildShareDeviceMessage(int sendType, String sourceUserId, String productKey, String deviceName, String shareUserName, String shareNikeName, int limitTime) {
        int sequence = nextSequence();
        // sendType and limitTime go into the bean exactly as given. No range check is made here,
        // so any int, including zero or a negative value, is serialized as is.
        DeviceShareBean deviceShareBean = new DeviceShareBean(sequence, "shareDevice", sendType, sourceUserId, productKey, deviceName, shareUserName, shareNikeName, limitTime);
        return toMqttMessage(deviceShareBean, sequence);
    }

    public static MqttMessage buildSetFtpEnableMessage(String productKey, String deviceName) {
        int sequence = nextSequence();
        // The user id is read from the application singleton when this method runs, not taken from
        // a parameter, so it reflects whoever is signed in at build time.
        FtpEnableBean ftpEnableBean = new FtpEnableBean("request", MyApplication.getInstance().getUid(), sequence, productKey, deviceName, "setFtpEnable", new FtpEnableBean.ParamsBean(), "0", new FtpEnableBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMqttMessage(ftpEnableBean, sequence);
    }

    public static MqttMessage buildBindGatewayMessage(String gatewayId, String method) {
        int sequence = nextSequence();
        // The caller's method string is passed next to the fixed name "bindGatewayByUser", so the
        // payload carries both.
        BindGatewayBean bindGatewayBean = new BindGatewayBean(sequence, gatewayId, "bindGatewayByUser", method);
        return toMqttMessage(bindGatewayBean, sequence);
    }

    public static MqttMessage buildUnbindGatewayMessage(String gatewayId, String method) {
        int sequence = nextSequence();
        // Same shape as the bind request but with the fixed name "unbindGateway". It uses the
        // four-argument constructor, unlike the test variant below.
        UnBindGatewayBean unBindGatewayBean = new UnBindGatewayBean(sequence, gatewayId, "unbindGateway", method);
        return toMqttMessage(unBindGatewayBean, sequence);
    }

    public static MqttMessage buildTestUnbindGatewayMessage(String gatewayId, String method, String userId) {
        int sequence = nextSequence();
        // Uses a five-argument constructor. Here the caller's method comes before the fixed name
        // "testUnBindGateway", and userId is added at the end.
        UnBindGatewayBean unBindGatewayBean = new UnBindGatewayBean(sequence, gatewayId, method, "testUnBindGateway", userId);
        return toMqttMessage(unBindGatewayBean, sequence);
    }

    public static MqttMessage buildUpdateNickNameMessage(String productKey, String deviceName, String userId, String nikeName) {
        int sequence = nextSequence();
        // The bean is built without the sequence, so the drawn number appears only as the
        // MqttMessage id, not in the JSON body.
        UpdateDevNickNameBean updateDevNickNameBean = new UpdateDevNickNameBean("updateDevNickName", productKey, deviceName, userId, nikeName);
        return toMqttMessage(updateDevNickNameBean, sequence);
    }

    public static MqttMessage buildUpdatePushSwitchMessage(String method, String productKey, String deviceName, int pushSwitch) {
        int sequence = nextSequence();
        // Carries the pushSwitch int unchanged, alongside both the caller's method and the fixed
        // "updateDevPushSwitch".
        UpdateDevPushSwitchBean updateDevPushBean = new UpdateDevPushSwitchBean(sequence, "updateDevPushSwitch", method, productKey, deviceName, pushSwitch);
        return toMqttMessage(updateDevPushBean, sequence);
    }

    public static MqttMessage buildUpdateGwNickNameMessage(String gatewayName, String productKey, String NikeName) {
        int sequence = nextSequence();
        // The gateway name and the new nickname are passed in that order after the fixed method
        // name.
        UpdateGatewayNickNameBean updateGatewayNickNameBean = new UpdateGatewayNickNameBean(sequence, "updateGwNickName", gatewayName, productKey, NikeName);
        return toMqttMessage(updateGatewayNickNameBean, sequence);
    }

    public static MqttMessage buildDeleteGatewayLockDeviceMessage(String deviceName, String subDeviceName, String busType) {
        int sequence = nextSequence();
        // The params object is filled before the outer bean exists because the constructor takes
        // it as a finished argument.
        DeleteGatewayLockDeviceBean.ParamsBean paramsBean = new DeleteGatewayLockDeviceBean.ParamsBean();
        paramsBean.setBustype(busType);
        paramsBean.setDeviceId(subDeviceName);
        // deviceName is passed in two consecutive argument positions, and the sub-device to remove
        // travels only inside the params as deviceId.
        DeleteGatewayLockDeviceBean deleteGatewayLockDeviceBean = new DeleteGatewayLockDeviceBean("request", MyApplication.getInstance().getUid(), sequence, deviceName, deviceName, "delDevice", paramsBean, "0", new DeleteGatewayLockDeviceBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(deleteGatewayLockDeviceBean, sequence);
    }

    public static MqttMessage buildGetGatewayLockInfoMessage(String productKey, String deviceName) {
        int sequence = nextSequence();
        // The method string here is "BasicInfo" with a capital B, while the cat-eye info builder
        // uses "basicInfo". Each is kept exactly as written.
        GetGatewayLockInfoBean getGatewayLockInfoBean = new GetGatewayLockInfoBean("request", MyApplication.getInstance().getUid(), sequence, productKey, deviceName, "BasicInfo", new GetGatewayLockInfoBean.ParamsBean(), "0", new GetGatewayLockInfoBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(getGatewayLockInfoBean, sequence);
    }

    /**
     * The notification must have non-null params, because getParams() is dereferenced straight
     * away and a null would throw a NullPointerException.
     */
    public static MqttMessage buildGatewayConfirmOtaMessage(GatewayOtaNotifyBean gatewayOtaNotifyBean, String nickName) {
        int sequence = nextSequence();
        GatewayOtaNotifyBean.ParamsBean paramsBean = gatewayOtaNotifyBean.getParams();
        // The file URL is logged before and after the copy, so the two log lines show whether the
        // value survived the transfer into the new params.
        Logger2.log("ota升级地址" + paramsBean.getFileUrl());
        // Copies each field of the incoming params in constructor order, except for one slot
        // between otaType and the device list, which is fixed to 1.
        GatewayComfirmOtaUpgradeBean.ParamsBean newParamBean = new GatewayComfirmOtaUpgradeBean.ParamsBean(paramsBean.getModelCode(), paramsBean.getChildCode(), paramsBean.getFileUrl(), paramsBean.getSW(), paramsBean.getFileMd5(), paramsBean.getFileLen(), paramsBean.getOtaType(), 1, paramsBean.getDeviceList(), paramsBean.getDevNum());
        // Unlike most builders, the timestamp is passed as a long rather than a string, and
        // nickName fills two argument positions.
        GatewayComfirmOtaUpgradeBean gatewayComfirmOtaUpgradeBean = new GatewayComfirmOtaUpgradeBean("otaApprovateResult", gatewayOtaNotifyBean.getGwId(), gatewayOtaNotifyBean.getDeviceId(), System.currentTimeMillis(), sequence, nickName, nickName, newParamBean);
        Logger2.log("ota升级地址" + newParamBean.getFileUrl());
        return toMqttMessageNoEscape(gatewayComfirmOtaUpgradeBean, sequence);
    }

    public static MqttMessage buildGetLangMessage(String productKey, String deviceName) {
        int sequence = nextSequence();
        // Reads the lock language. It uses an empty ParamsBean and the current user id, in the
        // same argument layout as the other gateway-lock queries.
        GetLockLang getLockLang = new GetLockLang("request", MyApplication.getInstance().getUid(), sequence, productKey, deviceName, "getLang", new GetLockLang.ParamsBean(), "0", new GetLockLang.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(getLockLang, sequence);
    }

    public static MqttMessage buildGetLockPwdInfoMessage(String productKey, String deviceName) {
        int sequence = nextSequence();
        // Same layout as the language query, but with the method string "lockPwdInfo". The
        // timestamp is built with the number first and the empty string second, which gives the
        // same decimal text.
        LockPwdInfoBean lockPwdFuncBean = new LockPwdInfoBean("request", MyApplication.getInstance().getUid(), sequence, productKey, deviceName, "lockPwdInfo", new LockPwdInfoBean.ParamsBean(), "0", new LockPwdInfoBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMqttMessage(lockPwdFuncBean, sequence);
    }

    public static MqttMessage buildSetLangMessage(String productKey, String deviceName, String language) {
        int sequence = nextSequence();
        SetLockLang.ParamsBean paramsBean = new SetLockLang.ParamsBean();
        // The language string is stored as given. An empty or null value is not rejected here and
        // reaches the serializer unchanged.
        paramsBean.setLanguage(language);
        SetLockLang setLockLang = new SetLockLang("request", MyApplication.getInstance().getUid(), sequence, productKey, deviceName, "setLang", paramsBean, "0", new SetLockLang.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(setLockLang, sequence);
    }

    public static MqttMessage buildSetVoiceQualityMessage(String deviceName, int quality) {
        int sequence = nextSequence();
        SettingVoiceQuality.ParamsBean paramsBean = new SettingVoiceQuality.ParamsBean(quality);
        // The quality value travels inside a ParamsBean built by its constructor. The outer method
        // string is the general "setLock" rather than a setting-specific name.
        SettingVoiceQuality setLockLang = new SettingVoiceQuality("request", sequence, MyApplication.getInstance().getUid(), deviceName, "setLock", paramsBean, "" + System.currentTimeMillis());
        return toMqttMessage(setLockLang, sequence);
    }

    public static MqttMessage buildSetSoundVolumeMessage(String productKey, String deviceName, int soundVolume) {
        int sequence = nextSequence();
        // The GetSoundVolume bean is reused for setting the volume: the method string
        // "setSoundVolume" together with the filled volume is what separates this from the query
        // below.
        GetSoundVolume.ParamsBean paramsBean = new GetSoundVolume.ParamsBean();
        paramsBean.setVolume(soundVolume);
        GetSoundVolume getSoundVolumeBean = new GetSoundVolume("request", MyApplication.getInstance().getUid(), sequence, productKey, deviceName, "setSoundVolume", paramsBean, "0", new GetSoundVolume.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(getSoundVolumeBean, sequence);
    }

    public static MqttMessage buildGetSoundVolumeMessage(String productKey, String deviceName) {
        int sequence = nextSequence();
        // Same bean as the setter, but with the method "soundVolume" and an empty ParamsBean, so
        // no volume value is sent.
        GetSoundVolume getSoundVolumeBean = new GetSoundVolume("request", MyApplication.getInstance().getUid(), sequence, productKey, deviceName, "soundVolume", new GetSoundVolume.ParamsBean(), "0", new GetSoundVolume.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(getSoundVolumeBean, sequence);
    }

    public static MqttMessage buildSetVideoLockVolumeMessage(String deviceNo, int soundVolume) {
        int sequence = nextSequence();
        SetVideoLockVolume.ParamsBean paramsBean = new SetVideoLockVolume.ParamsBean();
        paramsBean.setVolume(soundVolume);
        // Video-lock settings identify the device by deviceNo alone, with no product key. A
        // trailing int 0 follows the timestamp.
        SetVideoLockVolume setVideoLockVolumeBean = new SetVideoLockVolume("request", MyApplication.getInstance().getUid(), sequence, deviceNo, "setLock", paramsBean, "" + System.currentTimeMillis(), 0);
        return toMqttMessage(setVideoLockVolumeBean, sequence);
    }

    public static MqttMessage buildSetVideoLockLangMessage(String deviceNo, String language) {
        int sequence = nextSequence();
        SetVideoLockLang.ParamsBean paramsBean = new SetVideoLockLang.ParamsBean();
        paramsBean.setLanguage(language);
        // Same pattern as the video-lock volume setter: the language goes into the params under
        // the general "setLock" method, with a trailing 0.
        SetVideoLockLang setVideolockLang = new SetVideoLockLang("request", MyApplication.getInstance().getUid(), sequence, deviceNo, "setLock", paramsBean, "" + System.currentTimeMillis(), 0);
        return toMqttMessage(setVideolockLang, sequence);
    }

    public static MqttMessage buildSetVideoLockAmModeMessage(String deviceNo, int amMode) {
        int sequence = nextSequence();
        SetVideoLockAmMode.ParamsBean paramsBean = new SetVideoLockAmMode.ParamsBean();
        paramsBean.setAmMode(amMode);
        // This constructor ends at the timestamp, with no trailing int, unlike the volume,
        // language and safe-mode siblings.
        SetVideoLockAmMode setVideolockAmModeBean = new SetVideoLockAmMode("request", MyApplication.getInstance().getUid(), sequence, deviceNo, "setLock", paramsBean, "" + System.currentTimeMillis());
        return toMqttMessage(setVideolockAmModeBean, sequence);
    }

    public static MqttMessage buildSetVideoLockSafeModeMessage(String deviceNo, int safeMode) {
        int sequence = nextSequence();
        SetVideoLockSafeMode.ParamsBean paramsBean = new SetVideoLockSafeMode.ParamsBean();
        paramsBean.setSafeMode(safeMode);
        // The safeMode int is copied unchanged into the params under the "setLock" method.
        SetVideoLockSafeMode setVideolockSafeModeBean = new SetVideoLockSafeMode("request", MyApplication.getInstance().getUid(), sequence, deviceNo, "setLock", paramsBean, "" + System.currentTimeMillis(), 0);
        return toMqttMessage(setVideolockSafeModeBean, sequence);
    }

    public static MqttMessage buildSetVedioResMessage(String productKey, String deviceName, String nickName, String resolution) {
        int sequence = nextSequence();
        SetVedioResBean.ParamsBean paramsBean = new SetVedioResBean.ParamsBean();
        paramsBean.setResolution(resolution);
        // The nickName parameter fills the slot where other builders put the application user id.
        SetVedioResBean setVedioResBean = new SetVedioResBean("request", nickName, sequence, productKey, deviceName, "setVedioRes", paramsBean, "0", new SetVedioResBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(setVedioResBean, sequence);
    }

    public static MqttMessage buildSetJoinAllowMessage(String nickName, String productKey, String deviceName) {
        int sequence = nextSequence();
        SetJoinAllowBean.ParamsBean paramsBean = new SetJoinAllowBean.ParamsBean();
        // The join mode is always the fixed string "zigbee"; callers cannot choose another mode
        // through this method.
        paramsBean.setMode("zigbee");
        SetJoinAllowBean setJoinAllowBean = new SetJoinAllowBean("request", nickName, sequence, productKey, deviceName, "setJoinAllow", paramsBean, "0", new SetJoinAllowBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(setJoinAllowBean, sequence);
    }

    public static MqttMessage buildSetAutoRelockMessage(String nickName, String productKey, String deviceName, int time) {
        int sequence = nextSequence();
        SetAMBean.ParamsBean paramsBean = new SetAMBean.ParamsBean();
        paramsBean.setAutoRelockTime(time);
        // Passes "200" in the slot where most sibling builders pass "0". The relock time is stored
        // as given.
        SetAMBean setAMBean = new SetAMBean("request", nickName, sequence, productKey, deviceName, "setAM", paramsBean, "200", new SetAMBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(setAMBean, sequence);
    }

    public static MqttMessage buildSetAmsMessage(String nickName, int am) {
        int sequence = nextSequence();
        SettingAMSBean.ParamsBean paramsBean = new SettingAMSBean.ParamsBean(am);
        SettingAMSBean settingAMSBean = new SettingAMSBean("request", sequence, MyApplication.getInstance().getUid(), nickName, "setLock", paramsBean, "" + System.currentTimeMillis(), 0);
        // Passes QoS 2 explicitly. That is the same value the two-argument helper would use, so
        // the delivery level is unchanged.
        return toMqttMessage(settingAMSBean, sequence, 2);
    }

    public static MqttMessage buildGetAmMessage(String nickName, String productKey, String deviceName) {
        int sequence = nextSequence();
        // Query counterpart of the auto-relock setter. It uses the method "getAM" and empty
        // params.
        GetAMBean getAMBean = new GetAMBean("request", nickName, sequence, productKey, deviceName, "getAM", new GetAMBean.ParamsBean(), "0", new GetAMBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(getAMBean, sequence);
    }

    public static MqttMessage buildSetPasswordPlanMessage(String nickName, String productKey, String deviceName, String planId, int planType, String planName, int planStatus, long startTime, long endTime, int startHour, int startMin, int endHour, int endMin, int dateType) {
        int sequence = nextSequence();
        // The ParamsBean constructor order differs from this method's signature: planType sits
        // between endHour and endMin. Any change must follow the constructor order, or the values
        // land in the wrong fields.
        SetPasswordPlanBean.ParamsBean paramsBean = new SetPasswordPlanBean.ParamsBean(planId, startHour, startMin, endHour, planType, endMin, dateType, planName, planStatus, startTime, endTime);
        // The nickName comes first, and the int 0 stands where other builders pass the string "0".
        // deviceName is the last argument.
        SetPasswordPlanBean setPasswordPlanBean = new SetPasswordPlanBean(nickName, "schedule", productKey, sequence, "request", paramsBean, 0, new SetPasswordPlanBean.ReturnDataBean(), "" + System.currentTimeMillis(), deviceName);
        return toMqttMessage(setPasswordPlanBean, sequence);
    }

    public static MqttMessage buildSetArmLockedMessage(String nickName, String productKey, int operatingMode, String deviceName) {
        int sequence = nextSequence();
        SetArmLockedBean.ParamsBean paramsBean = new SetArmLockedBean.ParamsBean();
        // The operating mode int is stored unchanged, with no range check here.
        paramsBean.setOperatingMode(operatingMode);
        SetArmLockedBean setArmLockedBean = new SetArmLockedBean(nickName, "setArmLocked", productKey, sequence, "request", paramsBean, "0", new SetArmLockedBean.ReturnDataBean(), "" + System.currentTimeMillis(), deviceName);
        return toMqttMessage(setArmLockedBean, sequence);
    }

    public static MqttMessage buildGetArmLockedMessage(String nickName, String productKey, String deviceName) {
        int sequence = nextSequence();
        // Query counterpart of the arm-lock setter. It uses the fixed method "getArmLocked" and
        // empty params.
        GetArmLockedBean getArmLockedBean = new GetArmLockedBean("request", nickName, sequence, productKey, deviceName, "getArmLocked", new GetArmLockedBean.ParamsBean(), "0", new GetArmLockedBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(getArmLockedBean, sequence);
    }

    /**
     * The parameter order is deviceNo before productKey, the reverse of most builders here, and
     * the constructor receives them in that same order.
     */
    public static MqttMessage buildSetPwdMessage(String deviceNo, String productKey, String action, String type, String pwdid, String pwdvlue) {
        int sequence = nextSequence();
        LockPwdFuncBean.ParamsBean paramsBean = new LockPwdFuncBean.ParamsBean();
        paramsBean.setAction(action);
        paramsBean.setType(type);
        paramsBean.setPwdid(pwdid);
        paramsBean.setPwdvalue(pwdvlue);
        // All four password fields travel inside the params under the method "setPwd". The
        // password value is written into the JSON body exactly as supplied.
        LockPwdFuncBean lockPwdFuncBean = new LockPwdFuncBean("request", MyApplication.getInstance().getUid(), sequence, deviceNo, productKey, "setPwd", paramsBean, "0", new LockPwdFuncBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(lockPwdFuncBean, sequence);
    }

    public static MqttMessage buildSetLockingMethodMessage(String productKey, int ocOp, String deviceName) {
        int sequence = nextSequence();
        SettingLockingMethod.ParamsBean paramsBean = new SettingLockingMethod.ParamsBean();
        paramsBean.setLockingMethod(ocOp);
        // The constructor takes the sequence before the user id and has no method string argument.
        SettingLockingMethod setLockingMethodBean = new SettingLockingMethod("request", sequence, MyApplication.getInstance().getUid(), productKey, deviceName, paramsBean, "" + System.currentTimeMillis());
        return toMqttMessage(setLockingMethodBean, sequence, 2);
    }

    public static MqttMessage buildSetOpenDirectionMessage(String productKey, int direction, String deviceName) {
        int sequence = nextSequence();
        SettingOpenDirection.ParamsBean paramsBean = new SettingOpenDirection.ParamsBean();
        paramsBean.setOpenDirection(direction);
        // Unlike the locking-method and open-force beans, this constructor takes the user id
        // before the sequence. Each call must follow its own bean's order.
        SettingOpenDirection settingOpenDirectionBean = new SettingOpenDirection("request", MyApplication.getInstance().getUid(), sequence, productKey, deviceName, paramsBean, "" + System.currentTimeMillis());
        return toMqttMessage(settingOpenDirectionBean, sequence, 2);
    }

    public static MqttMessage buildSetOpenForceMessage(String productKey, int openForce, String deviceName) {
        int sequence = nextSequence();
        SettingOpenForce.ParamsBean paramsBean = new SettingOpenForce.ParamsBean();
        paramsBean.setOpenForce(openForce);
        // Sequence comes before the user id, and the message goes out at QoS 2 through the
        // three-argument helper.
        SettingOpenForce settingOpenForceBean = new SettingOpenForce("request", sequence, MyApplication.getInstance().getUid(), productKey, deviceName, paramsBean, "" + System.currentTimeMillis());
        return toMqttMessage(settingOpenForceBean, sequence, 2);
    }

    public static MqttMessage buildSetAliveTimeMessage(String productKey, int aliveTime, int[] weeks, int startHour, int startMinute) {
        int sequence = nextSequence();
        // The weeks array is placed in the nested bean as given, and Gson turns it into a JSON
        // array. For example, {1,3,5} becomes [1,3,5], and an empty array becomes [].
        SettingVideoLockAliveTime.AliveTimeBean aliveTimeBean = new SettingVideoLockAliveTime.AliveTimeBean(weeks, startHour, startMinute);
        SettingVideoLockAliveTime.ParamsBean paramsBean = new SettingVideoLockAliveTime.ParamsBean(aliveTime, aliveTimeBean);
        // The productKey parameter fills the slot that the other setCamera builders fill with
        // deviceName.
        SettingVideoLockAliveTime settingAliveTimeBean = new SettingVideoLockAliveTime("request", sequence, MyApplication.getInstance().getUid(), productKey, "setCamera", paramsBean, "" + System.currentTimeMillis(), 0);
        return toMqttMessage(settingAliveTimeBean, sequence, 2);
    }

    public static MqttMessage buildSetBellVolumeMessage(String productKey, String deviceName, String nickName, int bellVolume) {
        int sequence = nextSequence();
        SetCatEyeBellVolume.ParamsBean paramsBean = new SetCatEyeBellVolume.ParamsBean();
        paramsBean.setBellVolume(bellVolume);
        // The bell volume goes inside the params. The caller's nickName, not the application user
        // id, fills the user slot.
        SetCatEyeBellVolume setCatEyeBellVolume = new SetCatEyeBellVolume("request", nickName, sequence, productKey, deviceName, "setBellVolume", paramsBean, "0", new SetCatEyeBellVolume.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(setCatEyeBellVolume, sequence);
    }

    public static MqttMessage buildSetBellCountMessage(String productKey, String deviceName, String nickName, int bellCount) {
        int sequence = nextSequence();
        SetCatEyeBellCountBean.ParamsBean paramsBean = new SetCatEyeBellCountBean.ParamsBean();
        paramsBean.setBellCount(bellCount);
        // Same layout as the bell volume setter, with the count in the params and the method
        // "setBellCount".
        SetCatEyeBellCountBean setCatEyeBellCount = new SetCatEyeBellCountBean("request", nickName, sequence, productKey, deviceName, "setBellCount", paramsBean, "0", new SetCatEyeBellCountBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(setCatEyeBellCount, sequence);
    }

    public static MqttMessage buildSetUserTypeMessage(String nickName, String productKey, String deviceName, int usertype, int index) {
        int sequence = nextSequence();
        // The usertype and index are passed to the ParamsBean constructor in that order. The outer
        // bean uses the int 0 in its result slot.
        SetUserTypeBean.ParamsBean paramsBean = new SetUserTypeBean.ParamsBean(usertype, index);
        SetUserTypeBean setUserTypeBean = new SetUserTypeBean(nickName, "setUserType", productKey, sequence, "request", paramsBean, 0, new SetUserTypeBean.ReturnDataBean(), "" + System.currentTimeMillis(), deviceName);
        return toMqttMessage(setUserTypeBean, sequence);
    }

    public static MqttMessage buildSetPirEnableMessage(String productKey, String deviceName, String nickName, int pirEnable) {
        int sequence = nextSequence();
        SetPirEnableBean.ParamsBean paramsBean = new SetPirEnableBean.ParamsBean();
        // The PIR enable flag is stored unchanged; the method does not restrict the int to
        // particular values.
        paramsBean.setPirStatus(pirEnable);
        SetPirEnableBean setPirEnableBean = new SetPirEnableBean("request", nickName, sequence, productKey, deviceName, "setPirEnable", paramsBean, "0", new SetPirEnableBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(setPirEnableBean, sequence);
    }

    public static MqttMessage buildSetPirWanderMessage(String nickName, String productKey, String deviceName, String wanderId) {
        int sequence = nextSequence();
        SetPirWanderBean.ParamsBean paramsBean = new SetPirWanderBean.ParamsBean();
        // The wander id is a string and is stored unchanged in the params.
        paramsBean.setWander(wanderId);
        SetPirWanderBean setPirWanderBean = new SetPirWanderBean("request", nickName, sequence, productKey, deviceName, "setPirWander", paramsBean, "0", new SetPirWanderBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(setPirWanderBean, sequence);
    }

    public static MqttMessage buildSetPirSilentMessage(String nickName, String productKey, String deviceName, int ust, int enable, int maxprohibition, int periodTime, int protecttime, int threshold) {
        int sequence = nextSequence();
        // All six silence settings are copied into the params one by one before the outer bean is
        // built. The periodTime parameter feeds the setter spelled setPeriodtime.
        SetPirSlientBean.ParamsBean paramsBean = new SetPirSlientBean.ParamsBean();
        paramsBean.setUst(ust);
        paramsBean.setEnable(enable);
        paramsBean.setMaxprohibition(maxprohibition);
        paramsBean.setPeriodtime(periodTime);
        paramsBean.setProtecttime(protecttime);
        paramsBean.setThreshold(threshold);
        SetPirSlientBean setPirSlientBean = new SetPirSlientBean("request", nickName, sequence, productKey, deviceName, "setPirSilent", paramsBean, "0", new SetPirSlientBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(setPirSlientBean, sequence);
    }


    public static MqttMessage buildSetScreenTimeMessage(String deviceName, int brightness, int secondNum) {
        int sequence = nextSequence();
        // Brightness and the seconds value go into the params through the constructor, in that
        // order.
        SettingScreenTime.ParamsBean paramsBean = new SettingScreenTime.ParamsBean(brightness, secondNum);
        SettingScreenTime settingScreenTimeBean = new SettingScreenTime("request", sequence, MyApplication.getInstance().getUid(), deviceName, "setCamera", paramsBean, "" + System.currentTimeMillis(), 0);
        // Explicit QoS 2, like the other setCamera builders in this class.
        return toMqttMessage(settingScreenTimeBean, sequence, 2);
    }
    /**
     * The caller's topic is passed in the first constructor position, where other beans take a
     * user id or nickname.
     */
    public static MqttMessage buildWakeupCameraMessage(String topic,String productKey,String deviceName){
        int sequence = nextSequence();
        WakeupCameraBean.ReturnDataBean  returnDataBean=new WakeupCameraBean.ReturnDataBean();
        WakeupCameraBean.ParamsBean paramsBean=new WakeupCameraBean.ParamsBean();
        // Both params and return placeholders are empty, so the request carries only the
        // identifiers, the sequence and the timestamp.
        WakeupCameraBean bean = new WakeupCameraBean(topic, "wakeupCamera", productKey, sequence, "request", paramsBean, 0, returnDataBean, "" + System.currentTimeMillis(), deviceName);
        return toMqttMessage(bean,sequence);
    }

    public static MqttMessage buildSetScreenBrightnessMessage(String deviceName, int brightness) {
        int sequence = nextSequence();
        // Only the brightness value goes into the params; the screen time is left to its own
        // builder.
        SettingScreenBrightness.ParamsBean paramsBean = new SettingScreenBrightness.ParamsBean(brightness);
        SettingScreenBrightness settingScreenBrightnessBean = new SettingScreenBrightness("request", sequence, MyApplication.getInstance().getUid(), deviceName, "setCamera", paramsBean, "" + System.currentTimeMillis(), 0);
        return toMqttMessage(settingScreenBrightnessBean, sequence, 2);
    }

    public static MqttMessage buildSetVideoLockPir(String deviceName, int sensitivity, int startHour, int endHour) {
        int sequence = nextSequence();
        // Start and end hour form a nested bean, which sits inside the params together with the
        // sensitivity value.
        SettingVideoLockPir.PIRBean pirBean = new SettingVideoLockPir.PIRBean(startHour, endHour);
        SettingVideoLockPir.ParamsBean paramsBean = new SettingVideoLockPir.ParamsBean(sensitivity, pirBean);
        SettingVideoLockPir settingVideoLockPirBean = new SettingVideoLockPir("request", sequence, MyApplication.getInstance().getUid(), deviceName, "setCamera", paramsBean, "" + System.currentTimeMillis(), 0);
        // Uses the two-argument helper, so QoS is still 2 even though it is not written here.
        return toMqttMessage(settingVideoLockPirBean, sequence);
    }


    public static MqttMessage buildSetFaceWanderingAlarmMessage(String deviceName, int safeMode, int time) {
        int sequence = nextSequence();
        // safeMode and time go into the params through the constructor. The outer bean uses
        // "setLock", with no trailing int.
        SettingFaceWanderingAlarm.ParamsBean paramsBean = new SettingFaceWanderingAlarm.ParamsBean(safeMode, time);
        SettingFaceWanderingAlarm settingFaceWanderingAlarmBean = new SettingFaceWanderingAlarm("request", sequence, MyApplication.getInstance().getUid(), deviceName, "setLock", paramsBean, "" + System.currentTimeMillis());
        return toMqttMessage(settingFaceWanderingAlarmBean, sequence);
    }

    public static MqttMessage buildGetAllStatusMessage(String deviceNo) {
        int sequence = nextSequence();
        // The hanger status query sends empty params. The same fixed device-type string used by
        // all hanger builders follows the params.
        GetHangerAllStatus.Params params = new GetHangerAllStatus.Params();
        GetHangerAllStatus getHangerAllStatus = new GetHangerAllStatus("request", sequence, MyApplication.getInstance().getUid(), deviceNo, "getAllStatus", params, "KdsMxchipHanger", "" + System.currentTimeMillis());
        // Hanger messages pass QoS 0 through the three-argument helper, unlike the rest of the
        // class, which uses 2.
        return toMqttMessage(getHangerAllStatus, sequence, 0);
    }

    public static MqttMessage buildSetAirDryMessage(String deviceNo, int status) {
        int sequence = nextSequence();
        SetHangerLightingBean.SetHangerLightingParam setHangerLightingParam = new SetHangerLightingBean.SetHangerLightingParam();
        // The air-dry, baking, light, loudspeaker, UV and child-lock builders share this one-value
        // lighting bean. Only the method string differs between them.
        setHangerLightingParam.setSingle(status);
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request", sequence, MyApplication.getInstance().getUid(), deviceNo, "setAirDry", setHangerLightingParam, "KdsMxchipHanger", "" + System.currentTimeMillis());
        return toMqttMessage(setHangerLightingBean, sequence, 0);
    }

    public static MqttMessage buildSetBakingMessage(String deviceNo, int status) {
        int sequence = nextSequence();
        SetHangerLightingBean.SetHangerLightingParam setHangerLightingParam = new SetHangerLightingBean.SetHangerLightingParam();
        // The baking status goes into the same single field as air-dry, and the method "setBaking"
        // tells the two apart.
        setHangerLightingParam.setSingle(status);
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request", sequence, MyApplication.getInstance().getUid(), deviceNo, "setBaking", setHangerLightingParam, "KdsMxchipHanger", "" + System.currentTimeMillis());
        return toMqttMessage(setHangerLightingBean, sequence, 0);
    }

    public static MqttMessage buildSetLightMessage(String deviceNo, int status) {
        int sequence = nextSequence();
        SetHangerLightingBean.SetHangerLightingParam setHangerLightingParam = new SetHangerLightingBean.SetHangerLightingParam();
        // The light status uses the shared lighting bean and the method "setLight".
        setHangerLightingParam.setSingle(status);
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request", sequence, MyApplication.getInstance().getUid(), deviceNo, "setLight", setHangerLightingParam, "KdsMxchipHanger", "" + System.currentTimeMillis());
        return toMqttMessage(setHangerLightingBean, sequence, 0);
    }

    public static MqttMessage buildSetLoudspeakerMessage(String deviceNo, int status) {
        int sequence = nextSequence();
        SetHangerLightingBean.SetHangerLightingParam setHangerLightingParam = new SetHangerLightingBean.SetHangerLightingParam();
        // The loudspeaker status uses the shared lighting bean and the method "setLoudspeaker".
        setHangerLightingParam.setSingle(status);
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request", sequence, MyApplication.getInstance().getUid(), deviceNo, "setLoudspeaker", setHangerLightingParam, "KdsMxchipHanger", "" + System.currentTimeMillis());
        return toMqttMessage(setHangerLightingBean, sequence, 0);
    }

    public static MqttMessage buildSetMotorMessage(String deviceNo, int action) {

        int sequence = nextSequence();
        // The motor has its own bean, holding an action int instead of the single status used by
        // the lighting bean.
        SetHangerMotorBean.SetHangerMotorParam setHangerMotorParam = new SetHangerMotorBean.SetHangerMotorParam();
        setHangerMotorParam.setAction(action);
        SetHangerMotorBean setHangerMotorBean = new SetHangerMotorBean("request", sequence, MyApplication.getInstance().getUid(), deviceNo, "setMotor", setHangerMotorParam, "KdsMxchipHanger", "" + System.currentTimeMillis());
        return toMqttMessage(setHangerMotorBean, sequence, 0);
    }

    public static MqttMessage buildSetUvMessage(String deviceNo, int status) {
        int sequence = nextSequence();
        SetHangerLightingBean.SetHangerLightingParam setHangerLightingParam = new SetHangerLightingBean.SetHangerLightingParam();
        // The UV status uses the shared lighting bean and the method "setUV".
        setHangerLightingParam.setSingle(status);
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request", sequence, MyApplication.getInstance().getUid(), deviceNo, "setUV", setHangerLightingParam, "KdsMxchipHanger", "" + System.currentTimeMillis());
        return toMqttMessage(setHangerLightingBean, sequence, 0);
    }

    public static MqttMessage buildSetChildLockMessage(String deviceNo, int status) {
        int sequence = nextSequence();
        SetHangerLightingBean.SetHangerLightingParam setHangerLightingParam = new SetHangerLightingBean.SetHangerLightingParam();
        // The child-lock status uses the shared lighting bean and the method "setChildLock".
        setHangerLightingParam.setSingle(status);
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request", sequence, MyApplication.getInstance().getUid(), deviceNo, "setChildLock", setHangerLightingParam, "KdsMxchipHanger", "" + System.currentTimeMillis());
        return toMqttMessage(setHangerLightingBean, sequence, 0);
    }

    public static MqttMessage buildAddSwitchMessage(String productKey, String deviceName) {
        int sequence = nextSequence();
        // A fresh SingleFireSwitchInfo with default field values is sent, so the request carries
        // no switch settings.
        SingleFireSwitchInfo singleFireSwitchInfo = new SingleFireSwitchInfo();
        // The timestamp is in seconds, not milliseconds: integer division by 1000 drops the
        // remainder, so 5250 ms becomes 5.
        AddSingleFireSwitchBean addSingleFireSwitchBean = new AddSingleFireSwitchBean("request", productKey, sequence, deviceName, "addSwitch", singleFireSwitchInfo, System.currentTimeMillis() / 1000);
        return toMqttMessage(addSingleFireSwitchBean, sequence);
    }

    public static MqttMessage buildSetSwitchMessage(String productKey, String deviceName, SingleFireSwitchInfo singleFireSwitchInfo) {
        int sequence = nextSequence();
        // Only four fields (enable, total, bind, number) are copied into a new object, so any
        // other field of the caller's info keeps its default in the payload. A null argument
        // throws a NullPointerException on the first getter.
        SingleFireSwitchInfo newSwitchInfo = new SingleFireSwitchInfo();
        newSwitchInfo.setSwitchEn(singleFireSwitchInfo.getSwitchEn());
        newSwitchInfo.setTotal(singleFireSwitchInfo.getTotal());
        newSwitchInfo.setSwitchBind(singleFireSwitchInfo.getSwitchBind());
        newSwitchInfo.setSwitchNumber(singleFireSwitchInfo.getSwitchNumber());
        SetSingleFireSwitchBean setSingleFireSwitchBean = new SetSingleFireSwitchBean("request", productKey, sequence, deviceName, "setSwitch", newSwitchInfo, "" + System.currentTimeMillis());
        return toMqttMessage(setSingleFireSwitchBean, sequence);
    }

    public static MqttMessage buildGetPowerMessage(String deviceName, String productKey,String uid) {
        int sequence = nextSequence();
        // Here deviceName comes before productKey, and the user id is a parameter instead of being
        // read from the application.
        GetDevicePowerBean getDevicePowerBean = new GetDevicePowerBean("request", uid, sequence, deviceName, productKey, "getPower", new GetDevicePowerBean.ParamsBean(), "0", new GetDevicePowerBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(getDevicePowerBean, sequence);
    }

    public static MqttMessage buildGetPirSilentMessage(String uid, String deviceName,String productKey) {
        int sequence = nextSequence();
        // Passes null for the return data. Default Gson leaves null fields out of the JSON, so
        // that key does not appear in the payload.
        GetPirSlientBean getPirSlientBean = new GetPirSlientBean("request",uid, sequence, deviceName, productKey, "getPirSilent", "0", null, "" + System.currentTimeMillis());
        return toMqttMessage(getPirSlientBean, sequence);
    }

    public static MqttMessage buildCountOpenLockRecordMessage(String productKey, String deviceName, String nickName) {
        int sequence = nextSequence();
        // The bean takes only the sequence, the method name and three identifiers, with no
        // timestamp.
        GetLockRecordTotal getLockRecordTotal = new GetLockRecordTotal(sequence, "countOpenLockRecord", productKey, deviceName, nickName);
        return toMqttMessage(getLockRecordTotal, sequence);
    }

    public static MqttMessage buildGetAlarmListMessage(String productKey, String deviceName, String nickName, int endRecordNumber) {
        int sequence = nextSequence();
        // Only an end record number is passed; no start bound is given for the alarm list.
        GetAlarmListBean getAlarmListBean = new GetAlarmListBean(sequence, "request", "getAlarmList", productKey, deviceName, nickName, endRecordNumber);
        return toMqttMessage(getAlarmListBean, sequence);
    }

    public static MqttMessage buildShareUserListMessage(String productKey, String deviceName, String nickName) {
        int sequence = nextSequence();
        // Asks for the share user list with the sequence, fixed strings and the three identifiers.
        // No timestamp is passed.
        DeviceShareUserBean message = new DeviceShareUserBean(sequence, "request", "shareUserList", productKey, deviceName, nickName);
        return toMqttMessage(message, sequence);
    }

    /**
     * Same as the two-argument toMqttMessage, except that HTML escaping is off. Only the OTA
     * confirmation uses it.
     */
    public static MqttMessage toMqttMessageNoEscape(Object object, int requestSequence) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        // A new Gson is built on every call, so nothing about the serializer is shared between
        // messages.
        Gson gson = gsonBuilder.create();
        String msgBody = gson.toJson(object);
        MqttMessage mqttMessage = new MqttMessage();
        // QoS is fixed at 2 with no option to choose another level, unlike the three-argument
        // overload.
        mqttMessage.setQos(2);
        // Retained is cleared, so the broker does not keep this request for later subscribers.
        mqttMessage.setRetained(false);
        // The request number becomes the message id, matching the number inside the JSON body.
        mqttMessage.setId(requestSequence);
        // getBytes() with no argument encodes the JSON in the platform default charset.
        mqttMessage.setPayload(msgBody.getBytes());
        return mqttMessage;
    }

    public static MqttMessage toMqttMessage(Object object, int requestSequence) {
        Gson gson = new Gson();
        String msgBody = gson.toJson(object);
        MqttMessage mqttMessage = new MqttMessage();
        mqttMessage.setQos(2);
        mqttMessage.setRetained(false);
        mqttMessage.setId(requestSequence);
        mqttMessage.setPayload(msgBody.getBytes());
        return mqttMessage;
    }

    /**
     * Lets the caller set QoS. Paho's setQos accepts only 0, 1 or 2 and throws
     * IllegalArgumentException for any other value.
     */
    public static MqttMessage toMqttMessage(Object object, int requestSequence, int qos) {
        Gson gson = new Gson();
        String msgBody = gson.toJson(object);
        MqttMessage mqttMessage = new MqttMessage();
        mqttMessage.setQos(qos);
        mqttMessage.setRetained(false);
        mqttMessage.setId(requestSequence);
        mqttMessage.setPayload(msgBody.getBytes());
        return mqttMessage;
    }

    public static MqttMessage buildGetCatEyeInfoMessage(String deviceName, String productKey, String nickName) {
        int sequence = nextSequence();
        // The method string here is lowercase "basicInfo", and the caller's nickName fills the
        // user slot.
        CatEyeInfoBean catEyeInfoBean = new CatEyeInfoBean("request", nickName, sequence, deviceName, productKey, "basicInfo", new CatEyeInfoBean.ParamsBean(), "0", new CatEyeInfoBean.ReturnDataBean(), "" + System.currentTimeMillis());
        return toMqttMessage(catEyeInfoBean, sequence);
    }

    public static MqttMessage buildGetCatEyePropertyMessage(String deviceName, String productKey, String uId) {
        int sequence = nextSequence();
        CatEyeInfoBeanProperty.ParamsEntity paramsEntity = new CatEyeInfoBeanProperty.ParamsEntity();
        // Only the single property name "CamInfrared" is requested; Arrays.asList returns a
        // fixed-size list holding it.
        paramsEntity.setPropertys(Arrays.asList("CamInfrared"));
        // The sequence is turned into a string for this bean, for example 7 becomes "7", while the
        // message id stays the int 7.
        CatEyeInfoBeanProperty catEyeInfoBeanProperty = new CatEyeInfoBeanProperty("request", uId, sequence + "", deviceName, productKey, "getPropertys", paramsEntity, 0, new CatEyeInfoBeanProperty.ReturnDataEntity(), "" + System.currentTimeMillis());

        return toMqttMessage(catEyeInfoBeanProperty, sequence);
    }

    public static MqttMessage buildSetPropertysMessage(String deviceName, String productKey, String uId, List<String> values) {
        int sequence = nextSequence();
        CateEyeInfoBeanPropertyUpdate.ParamsEntity paramsEntity = new CateEyeInfoBeanPropertyUpdate.ParamsEntity();
        // The property list always has the single name "CamInfrared", while the values list comes
        // from the caller unchanged, so its length is not checked against the one name.
        paramsEntity.setPropertys(Arrays.asList("CamInfrared"));
        paramsEntity.setValues(values);
        // This constructor starts with the int 0 and the method name, and places the sequence
        // fourth, unlike the property query bean.
        CateEyeInfoBeanPropertyUpdate catEyeInfoBeanProperty = new CateEyeInfoBeanPropertyUpdate(0, "setPropertys", new CateEyeInfoBeanPropertyUpdate.ReturnDataEntity(), sequence, deviceName, paramsEntity, "request", uId, productKey, "" + System.currentTimeMillis());

        return toMqttMessage(catEyeInfoBeanProperty, sequence);
    }

    public static MqttMessage buildAllowCateyeJoinMessage(String deviceNumber, String productKey, String deviceName, String method, int joinTime) {
        int sequence = nextSequence();
        // The caller's method and joinTime are passed next to the fixed "allowCateyeJoin",
        // followed by the fixed 0 and "0".
        AllowCateyeJoinBean cateyeJoinBean = new AllowCateyeJoinBean("request", deviceNumber, sequence, productKey, "allowCateyeJoin", deviceName, method, joinTime, 0, "0");

        return toMqttMessage(cateyeJoinBean, sequence);
    }

    public static MqttMessage buildOpenLockMessage(String productKey, String deviceName, String optype, String type, String pin) {
        // The user id is read once and used both as the bean's user field and as the userid inside
        // the params, so both values match.
        String nickName = MyApplication.getInstance().getUid();
        int sequence = nextSequence();
        OpenLockBean.ParamsBean paramsBean = new OpenLockBean.ParamsBean();
        paramsBean.setOptype(optype);
        paramsBean.setUserid(nickName);
        paramsBean.setType(type);
        paramsBean.setPin(pin);
        // The operation type, type and pin travel inside the params under the method "openLock",
        // with the usual millisecond timestamp string.
        OpenLockBean openLockBean = new OpenLockBean("request", nickName, sequence, productKey, deviceName, "openLock", paramsBean, "0", new OpenLockBean.ReturnDataBean(), "" + System.currentTimeMillis());

        return toMqttMessage(openLockBean, sequence);
    }

    public static MqttMessage buildRegisterMemeMessage(String productKey, String deviceName, String bustype) {
        int sequence = nextSequence();
        // The bus type is passed through unchanged with the fixed method "RegisterMemeAndBind". No
        // timestamp is included.
        BindGatewayMemeBean messageMeme = new BindGatewayMemeBean(sequence, "RegisterMemeAndBind", productKey, deviceName, bustype);

        return toMqttMessage(messageMeme, sequence);
    }
}
