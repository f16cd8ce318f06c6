/*
 * Builds the MQTT request messages that the app publishes to gateways, cat-eye devices, video
 * locks and hangers. Each builder except buildMessageNoHtmlEscape draws a fresh id from the shared
 * MESSAGE_ID counter, puts its arguments into a request bean with a function name string, and for
 * most adds a timestamp. It then passes the bean to one of three serializers, which turn it into
 * Gson JSON bytes inside a non-retained MqttMessage. toMessage and buildMessageNoHtmlEscape fix
 * QoS at 2, while toMessageWithQos takes it from the caller, and the hanger builders pass 0. Many
 * builders read the user id from MyApplication.getInstance().getUid() instead of taking it as a
 * parameter, so that instance must exist before they run.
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
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetAllBindDeviceBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetArmLockedBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetBindGatewayListBean;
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
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetNetBasicBean;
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
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetWiFiBasic;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetZBChannel;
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

public class MqttCommandBuilder {
    /**
     * Shared counter behind every builder's message id. As a static int it starts at 0 and each
     * nextMessageId call advances it by one. Past Integer.MAX_VALUE the increment wraps to
     * Integer.MIN_VALUE, so ids are distinct only within one cycle of 2^32 calls.
     */
    public static int MESSAGE_ID;

    /**
     * Returns the value before the increment, so the first call yields 0 and the next yields 1.
     * The method is synchronized on the class, which makes the read and the increment one step for
     * every caller that goes through it. Two threads building messages at the same time therefore
     * get different ids.
     */
    public static synchronized int nextMessageId() {
        return MESSAGE_ID++;
    }

    /**
     * Serializes any request bean with a default Gson, which leaves out null fields and escapes
     * characters such as <, > and & as unicode escapes. The JSON is wrapped in a message with QoS
     * 2 (exactly-once delivery in MQTT) and retained off, so the broker does not keep it for later
     * subscribers. The msgId set here is the same value the builders put inside the bean, so the
     * message and its payload carry one id.
     */
    public static MqttMessage toMessage(Object bean, int msgId) {
        Gson g = new Gson();
        String json = g.toJson(bean);
        MqttMessage message = new MqttMessage();
        message.setQos(2);
        message.setRetained(false);
        message.setId(msgId);
        // String.getBytes() uses the platform default charset, which on Android is UTF-8.
        // Non-ASCII text such as nicknames is therefore sent as UTF-8 bytes.
        message.setPayload(json.getBytes());
        return message;
    }
    /**
     * Same serialization as toMessage, but the QoS comes from the caller. The builders pass 2 for
     * lock and camera settings and 0 for hanger commands. Paho's setQos accepts only 0, 1 or 2 and
     * throws IllegalArgumentException for anything else.
     */
    public static MqttMessage toMessageWithQos(Object bean, int msgId,int qos) {
        Gson g = new Gson();
        String json = g.toJson(bean);
        MqttMessage message = new MqttMessage();
        message.setQos(qos);
        message.setRetained(false);
        message.setId(msgId);
        message.setPayload(json.getBytes());
        return message;
    }

    // 设置密码计划策略
    public static MqttMessage buildSetPasswordPlan(String uid, String gatewayId, String cateEyeId, String id, int type, String start, int sun, long startDate, long endDate, int sat, int fri, int thu, int wed, int tue, int mon) {
        // Sets a weekday password schedule. The id is drawn first so that the same number goes
        // into the bean and into toMessage.
        int msgId = nextMessageId();
        // The constructor takes its arguments by position in the order sat, fri, thu, type, wed,
        // tue, start, sun, startDate, endDate, which is not weekday order. Any change here must
        // follow the constructor's own parameter list, or a day flag ends up in the wrong field.
        SetPasswordPlanBean.ParamsBean paramsBean = new SetPasswordPlanBean.ParamsBean(
                id,
                sat,
                fri,
                thu,
                type,
                wed,
                tue,
                start,
                sun,
                startDate,
                endDate
        );
        // The constructor has no slot for mon, so Monday is set here afterwards. Without this line
        // Monday would keep whatever default the bean gives it.
        paramsBean.setMon(mon);

        // The function name is "schedule" and the timestamp is the current milliseconds turned
        // into a decimal string, so 1234567890123 ms becomes "1234567890123". cateEyeId goes in
        // the last position.
        SetPasswordPlanBean setPasswordPlanBean = new SetPasswordPlanBean(
                uid,
                "schedule",
                gatewayId,
                msgId,
                "request",
                paramsBean,
                0,
                new SetPasswordPlanBean.ReturnDataBean(),
                System.currentTimeMillis() + "",
                cateEyeId
        );
        return toMessage(setPasswordPlanBean, msgId);
    }

    public static MqttMessage buildGetPirSilent(String uid,String gatewayId,String cateEyeId) {
        int msgId = nextMessageId();
        // Read counterpart of buildSetPirSilent under the function name "getPirSilent". It builds
        // no params object and passes null in that argument position.
        GetPirSlientBean bean = new GetPirSlientBean("request", uid, msgId, gatewayId, cateEyeId, "getPirSilent", "0", null, System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }

    /**
     * The six int settings are copied into the params through setters with no range checks, so
     * each value reaches the device exactly as the caller passed it.
     */
    public static MqttMessage buildSetPirSilent(String uid, String gatewayId, String cateEyeId, int ust, int enable, int maxprohibition, int periodtime, int protecttime, int threshold) {
        int msgId = nextMessageId();
        SetPirSlientBean.ParamsBean paramsBean = new SetPirSlientBean.ParamsBean();
        paramsBean.setUst(ust);
        paramsBean.setEnable(enable);
        paramsBean.setMaxprohibition(maxprohibition);
        paramsBean.setPeriodtime(periodtime);
        paramsBean.setProtecttime(protecttime);
        paramsBean.setThreshold(threshold);
        SetPirSlientBean bean = new SetPirSlientBean("request", uid, msgId, gatewayId, cateEyeId, "setPirSilent", paramsBean, "0", new SetPirSlientBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }

    /**
     * Reuses the GetSoundVolume bean class for a write by giving it the function name
     * "setSoundVolume" and a params object carrying the volume. The sender uid comes from
     * MyApplication rather than from a parameter.
     */
    public static MqttMessage buildSetSoundVolume(String gatewayId, String cateEyeId, int volume) {
        int msgId = nextMessageId();
        GetSoundVolume.ParamsBean paramsBean = new GetSoundVolume.ParamsBean();
        paramsBean.setVolume(volume);
        GetSoundVolume bean = new GetSoundVolume("request", MyApplication.getInstance().getUid(), msgId, gatewayId, cateEyeId, "setSoundVolume", paramsBean, "0", new GetSoundVolume.ReturnDataBean(), System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }

    public static MqttMessage buildSetPirWander(String uid, String gatewayId, String cateEyeId, String wander) {
        int msgId = nextMessageId();
        SetPirWanderBean.ParamsBean paramsBean = new SetPirWanderBean.ParamsBean();
        paramsBean.setWander(wander);
        SetPirWanderBean bean = new SetPirWanderBean("request", uid, msgId, gatewayId, cateEyeId, "setPirWander", paramsBean, "0", new SetPirWanderBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }

    public static MqttMessage buildSetPirEnable(String uid, String gatewayId, String cateEyeId, int pirStatus) {
        int msgId = nextMessageId();
        SetPirEnableBean.ParamsBean paramsBean = new SetPirEnableBean.ParamsBean();
        paramsBean.setPirStatus(pirStatus);
        // Arguments are positional. Here cateEyeId sits second and uid fourth, the reverse of
        // buildSetPirWander above, so keep them matched to this bean's constructor when editing.
        SetPirEnableBean bean = new SetPirEnableBean("request", cateEyeId, msgId, uid, gatewayId, "setPirEnable", paramsBean, "0", new SetPirEnableBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }

    public static MqttMessage buildGetPower(String uid, String gatewayId, String cateEyeId) {
        int msgId = nextMessageId();
        // Builds the bean inline and hands it straight to toMessage under the same msgId, with an
        // empty params object and the function name "getPower".
        return toMessage(new GetDevicePowerBean("request", cateEyeId, msgId, uid, gatewayId, "getPower", new GetDevicePowerBean.ParamsBean(), "0", new GetDevicePowerBean.ReturnDataBean(), System.currentTimeMillis() + ""), msgId);
    }

    public static MqttMessage buildGetSoundVolume(String gatewayId, String uid) {
        int msgId = nextMessageId();
        // The parameter named uid fills the position where buildSetSoundVolume passes cateEyeId.
        // The sender id in the second position comes from MyApplication.
        return toMessage(new GetSoundVolume("request", MyApplication.getInstance().getUid(), msgId, gatewayId, uid, "soundVolume", new GetSoundVolume.ParamsBean(), "0", new GetSoundVolume.ReturnDataBean(), System.currentTimeMillis() + ""), msgId);
    }
    public static MqttMessage buildSetUserType(String uid, String gwId, String cateyeId, int userType, int userId) {
        int msgId = nextMessageId();
       // The params constructor takes userType first and userId second. The outer bean's function
       // name is "setUserType", and its trailing argument is the cat-eye id.
       SetUserTypeBean.ParamsBean paramsBean=new SetUserTypeBean.ParamsBean(userType,userId);
        return toMessage(new SetUserTypeBean(uid, "setUserType", gwId, msgId, "request", paramsBean, 0, new SetUserTypeBean.ReturnDataBean(), System.currentTimeMillis() + "", cateyeId), msgId);
    }

    public static MqttMessage buildGetCatEyeInfo(String uid, String cateeye, String gatewayId) {
        int msgId = nextMessageId();
        // Asks for the device's "basicInfo". The gateway id sits second and the cateeye parameter
        // fifth in this constructor's argument order.
        return toMessage(new CatEyeInfoBean("request", gatewayId, msgId, uid, cateeye, "basicInfo", new CatEyeInfoBean.ParamsBean(), "0", new CatEyeInfoBean.ReturnDataBean(), System.currentTimeMillis() + ""), msgId);
    }

    public static MqttMessage buildGetPropertys(String uid, String cateye, String gatewayId){
        int msgId=nextMessageId();
        CatEyeInfoBeanProperty.ParamsEntity paramsEntity=new CatEyeInfoBeanProperty.ParamsEntity();
        // The requested property list is fixed to the single name "CamInfrared", so callers cannot
        // ask for other properties through this method. Arrays.asList returns a fixed-size list.
        paramsEntity.setPropertys(Arrays.asList(new String[]{"CamInfrared"}));
        // This bean takes the id as a string, so msgId 7 becomes "7" inside the JSON, while
        // toMessage still gets the int 7 for the MqttMessage id.
        return  toMessage(new CatEyeInfoBeanProperty("request",gatewayId,msgId+"",uid,cateye,"getPropertys",paramsEntity,0,new CatEyeInfoBeanProperty.ReturnDataEntity(),System.currentTimeMillis()+""),msgId);
    }

    public static MqttMessage buildSetPropertys(String uid, String cateye, String gatewayId,List<String> list){
        int msgId=nextMessageId();
        CateEyeInfoBeanPropertyUpdate.ParamsEntity paramsEntity=new CateEyeInfoBeanPropertyUpdate.ParamsEntity();
        // The property name list is again fixed to "CamInfrared" alone. The caller's list is sent
        // as the values beside it without any length check.
        paramsEntity.setPropertys(Arrays.asList(new String[]{"CamInfrared"}));
        // The list is stored by reference but serialized inside this call, so later edits by the
        // caller do not change the payload. A null list becomes a null field, which Gson leaves
        // out by default.
        paramsEntity.setValues(list);
        return toMessage(new CateEyeInfoBeanPropertyUpdate(0,"setPropertys",new CateEyeInfoBeanPropertyUpdate.ReturnDataEntity(),msgId,uid,paramsEntity,"request",gatewayId,cateye,System.currentTimeMillis()+""),msgId);
    }

    public static MqttMessage buildGetWifiBasic(String gwId, String uid, String cateyeId) {

        int msgId = nextMessageId();
        GetWifiBasicBean.ParamsBean paramsBean = new GetWifiBasicBean.ParamsBean();
        // Asks for the Wi-Fi settings under the function name "getWiFiBasic", with an empty params
        // object.
        GetWifiBasicBean bean = new GetWifiBasicBean("request", uid, msgId, gwId, cateyeId, "getWiFiBasic", paramsBean, 0, new GetWifiBasicBean.ReturnDataBean(), "0");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildSetSwitch(String gwId, String uid, SingleFireSwitchInfo singleFireSwitchInfo) {
        int msgId = nextMessageId();
        // Copies only switchEn, total, switchBind and switchNumber into a new
        // SingleFireSwitchInfo, so any other fields of the caller's object are not sent. A null
        // singleFireSwitchInfo throws NullPointerException at the first getter.
        SingleFireSwitchInfo  info = new SingleFireSwitchInfo();
        info.setSwitchEn(singleFireSwitchInfo.getSwitchEn());
        info.setTotal(singleFireSwitchInfo.getTotal());
        info.setSwitchBind(singleFireSwitchInfo.getSwitchBind());
        info.setSwitchNumber(singleFireSwitchInfo.getSwitchNumber());
        SetSingleFireSwitchBean setSingleFireSwitchBean = new SetSingleFireSwitchBean("request", gwId, msgId, uid, "setSwitch", info, "" + System.currentTimeMillis());
        return toMessage(setSingleFireSwitchBean, msgId);
    }
    public static MqttMessage buildAddSwitch(String gwId, String uid) {
        int msgId = nextMessageId();
        SingleFireSwitchInfo info = new SingleFireSwitchInfo();
        // Sends an empty SingleFireSwitchInfo. The time here is in whole seconds as a long rather
        // than a millisecond string, so 1234567890123 ms becomes 1234567890.
        AddSingleFireSwitchBean setSingleFireSwitchBean = new AddSingleFireSwitchBean("request", gwId, msgId, uid, "addSwitch", info, System.currentTimeMillis() / 1000);
        return toMessage(setSingleFireSwitchBean, msgId);
    }

    public static MqttMessage buildGetZbChannel(String gwId, String uid, String cateyeId) {

        int msgId = nextMessageId();
        // Reads the Zigbee channel under the function name "getZbChannel".
        GetZbChannelBean bean = new GetZbChannelBean("request", gwId, msgId, uid, cateyeId, "getZbChannel", "0", new GetZbChannelBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildGetArmLocked(String gwId, String uid, String cateyeId) {

        int msgId = nextMessageId();
        // Reads the arm-lock state under "getArmLocked", with an empty params object.
        GetArmLockedBean bean = new GetArmLockedBean("request", gwId, msgId, uid, cateyeId, "getArmLocked", new GetArmLockedBean.ParamsBean(), "0", new GetArmLockedBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildSetWifiBasic(String gwId, String uid, String cateyeId, String ssid, String pwd, String encrytion) {
        int msgId = nextMessageId();
        SetWiFiBasic.ParamsBean paramsBean = new SetWiFiBasic.ParamsBean();
        // The SSID, password and encryption strings go into the params as given. The parameter
        // named encrytion fills the field set by setEncryption.
        paramsBean.setSsid(ssid);
        paramsBean.setPwd(pwd);
        paramsBean.setEncryption(encrytion);
        SetWiFiBasic bean = new SetWiFiBasic("request",gwId, msgId, uid, cateyeId, "setWiFiBasic", paramsBean, "0", new SetWiFiBasic.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildSetZbChannel(String gwId, String uid, String cateyeId, String channel) {
        int msgId = nextMessageId();
        SetZBChannel.ParamsBean paramsBean = new SetZBChannel.ParamsBean();
        // The channel is passed as a string and is not checked against any range here.
        paramsBean.setChannel(channel);
        SetZBChannel bean = new SetZBChannel("request",gwId, msgId, uid, cateyeId, "setZbChannel", paramsBean, "0", new SetZBChannel.ReturnDataBean(), System.currentTimeMillis() + "");

        return toMessage(bean, msgId);
    }

    public static MqttMessage buildSetJoinAllow(String gwId, String uid, String cateyeId) {
        int msgId = nextMessageId();
        SetJoinAllowBean.ParamsBean paramsBean = new SetJoinAllowBean.ParamsBean();
        // The join mode is fixed to "zigbee", so callers of this builder cannot pick another mode.
        paramsBean.setMode("zigbee");
        SetJoinAllowBean bean = new SetJoinAllowBean("request", gwId, msgId, uid, cateyeId, "setJoinAllow", paramsBean, "0", new SetJoinAllowBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildSetArmLocked(String uid, String gwId, int armLocked, String cateYeId) {
        int msgId = nextMessageId();
        SetArmLockedBean.ParamsBean paramsBean = new SetArmLockedBean.ParamsBean();
        // The armLocked int is stored as the operating mode. Note that this constructor takes uid
        // first and the function name second.
        paramsBean.setOperatingMode(armLocked);
        SetArmLockedBean bean = new SetArmLockedBean(uid, "setArmLocked", gwId, msgId, "request", paramsBean, "0", new SetArmLockedBean.ReturnDataBean(), System.currentTimeMillis() + "", cateYeId);
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildSetAm(String uid, String gwId, String cateeye, int autoRelockTime) {
        int msgId = nextMessageId();
        SetAMBean.ParamsBean paramsBean = new SetAMBean.ParamsBean();
        // The relock time is passed through unchanged, with no bounds applied here.
        paramsBean.setAutoRelockTime(autoRelockTime);
        SetAMBean bean = new SetAMBean("request", uid, msgId, gwId, cateeye, "setAM", paramsBean, "200", new SetAMBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildGetAm(String uid, String gwId, String cateeye) {
        int msgId = nextMessageId();
        // Read counterpart of buildSetAm under the function name "getAM", with an empty params
        // object.
        GetAMBean bean = new GetAMBean("request", uid, msgId, gwId, cateeye, "getAM", new GetAMBean.ParamsBean(), "0", new GetAMBean.ReturnDataBean(), System.currentTimeMillis() + "");

        return toMessage(bean, msgId);
    }



    public static MqttMessage buildSetBellCount(String uid, String gwId, String cateyeId, int count) {
        int msgId = nextMessageId();
        SetCatEyeBellCountBean.ParamsBean paramsBean = new SetCatEyeBellCountBean.ParamsBean();
        paramsBean.setBellCount(count);
        // The cat-eye id sits second and the gateway id fifth, the same layout as
        // buildSetBellVolume below.
        SetCatEyeBellCountBean bean = new SetCatEyeBellCountBean("request", cateyeId, msgId, uid, gwId, "setBellCount", paramsBean, "0", new SetCatEyeBellCountBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildSetBellVolume(String uid, String gwId, String cateyeId, int volume) {
        int msgId = nextMessageId();
        SetCatEyeBellVolume.ParamsBean paramsBean = new SetCatEyeBellVolume.ParamsBean();
        paramsBean.setBellVolume(volume);
        // The bell volume int is sent unchanged under "setBellVolume".
        SetCatEyeBellVolume bean = new SetCatEyeBellVolume("request", cateyeId, msgId, uid, gwId, "setBellVolume", paramsBean, "0", new SetCatEyeBellVolume.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildSetLang(String gwId, String cateyeId, String language) {
        int msgId = nextMessageId();
        SetLockLang.ParamsBean paramsBean = new SetLockLang.ParamsBean();
        paramsBean.setLanguage(language);
        // The language string is set as given, and the sender uid comes from MyApplication.
        SetLockLang bean = new SetLockLang("request", MyApplication.getInstance().getUid(), msgId, gwId, cateyeId, "setLang", paramsBean, "0", new SetLockLang.ReturnDataBean(), System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }

    public static MqttMessage buildGetLang(String gwId, String cateyeId) {
        int msgId = nextMessageId();
        // Read counterpart of buildSetLang under the function name "getLang".
        GetLockLang bean = new GetLockLang("request", MyApplication.getInstance().getUid(), msgId, gwId, cateyeId, "getLang", new GetLockLang.ParamsBean(), "0", new GetLockLang.ReturnDataBean(), System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }


    public static MqttMessage buildSetNetBasic(String gwId, String uid, String cateyeId, String ip, String submask) {
        int msgId = nextMessageId();
        SetNetBasicBean.ParamsBean paramsBean = new SetNetBasicBean.ParamsBean();
        // The ip and submask strings fill the LAN address and netmask fields without any format
        // check.
        paramsBean.setLanIp(ip);
        paramsBean.setLanNetmask(submask);
        SetNetBasicBean bean = new SetNetBasicBean("request", gwId, msgId, uid, cateyeId, "setNetBasic", paramsBean, "0", new SetNetBasicBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }


    public static MqttMessage buildGetNetBasic(String uid, String gwId, String cateyeId) {
        int msgId = nextMessageId();

        // Reads the LAN settings under "getNetBasic". uid goes second and gwId fourth here, unlike
        // buildSetNetBasic, where gwId goes second.
        GetNetBasicBean bean = new GetNetBasicBean("request", uid, msgId, gwId, cateyeId, "getNetBasic", new GetNetBasicBean.ParamsBean(), "0", new GetNetBasicBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildSetPwd(String uid, String gwId, String action, String type, String pwdid, String pwdvalue) {

        int msgId = nextMessageId();
        // The action, type, password id and password value strings go into the params unchanged.
        LockPwdFuncBean.ParamsBean paramsBean = new LockPwdFuncBean.ParamsBean();
        paramsBean.setAction(action);
        paramsBean.setType(type);
        paramsBean.setPwdid(pwdid);
        paramsBean.setPwdvalue(pwdvalue);
        // The second position takes the application's uid from MyApplication. The method's own uid
        // parameter follows the id in the fourth position.
        LockPwdFuncBean bean = new LockPwdFuncBean("request", MyApplication.getInstance().getUid(), msgId, uid, gwId, "setPwd", paramsBean, "0", new LockPwdFuncBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }


    public static MqttMessage buildGetLockPwdInfo(String gwId, String cateyeId) {
        int msgId = nextMessageId();
        // Fetches password information under "lockPwdInfo", with the sender uid from
        // MyApplication.
        LockPwdInfoBean bean = new LockPwdInfoBean("request", MyApplication.getInstance().getUid(), msgId, gwId, cateyeId, "lockPwdInfo", new LockPwdInfoBean.ParamsBean(), "0", new LockPwdInfoBean.ReturnDataBean(), System.currentTimeMillis() + "");

        return toMessage(bean, msgId);
    }


    public static MqttMessage buildOpenLock(String gwId, String cateyeId, String optype, String type, String pin) {

        // The uid is read once and used twice: as the bean's sender and as the userid inside the
        // params, so the two always match in one message.
        String uid = MyApplication.getInstance().getUid();
        int msgId = nextMessageId();
        OpenLockBean.ParamsBean paramsBean = new OpenLockBean.ParamsBean();
        paramsBean.setOptype(optype);
        paramsBean.setUserid(uid);
        paramsBean.setType(type);
        // The pin string is placed in the params unchanged beside optype and type.
        paramsBean.setPin(pin);
        OpenLockBean bean = new OpenLockBean("request", uid, msgId, gwId, cateyeId, "openLock", paramsBean, "0", new OpenLockBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return toMessage(bean, msgId);
    }

    public static MqttMessage buildBindGateway(String uid, String gatewayId) {
        int msgId = nextMessageId();
        // The bind beans take only id, uid, a function name and the gateway id, with no "request"
        // type and no timestamp.
        BindGatewayBean bindGateway = new BindGatewayBean(msgId, uid, "bindGatewayByUser", gatewayId);
        return MqttCommandBuilder.toMessage(bindGateway, msgId);
    }

    public static MqttMessage buildUnbindGateway(String uid, String gatewayId) {
        int msgId = nextMessageId();
        UnBindGatewayBean unBindGateway = new UnBindGatewayBean(msgId, uid, "unbindGateway", gatewayId);
        return MqttCommandBuilder.toMessage(unBindGateway, msgId);
    }

    public static MqttMessage buildTestUnbindGateway(String uid, String gatewayId, String deviceId) {
        int msgId = nextMessageId();
        // Uses a five-argument overload of UnBindGatewayBean in which gatewayId comes before the
        // function name "testUnBindGateway", followed by deviceId.
        UnBindGatewayBean unBindGateway = new UnBindGatewayBean(msgId, uid, gatewayId, "testUnBindGateway", deviceId);
        return MqttCommandBuilder.toMessage(unBindGateway, msgId);
    }

    public static MqttMessage buildGetBindGatewayList(String uid) {
        int msgId = nextMessageId();
        // This bean is built from the uid and the function name "gatewayBindList" alone. The drawn
        // msgId is used for the MqttMessage.
        GetBindGatewayListBean bean = new GetBindGatewayListBean(uid, "gatewayBindList");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }

    public static MqttMessage buildAllowCateyeJoin(String uid, String gatewayId, String cateyeId, String userphone, int timeout) {
        int msgId = nextMessageId();
        // Carries the user phone and timeout int along with the literals 0 and "0", under the
        // function name "allowCateyeJoin".
        AllowCateyeJoinBean allowCateyeJoinBean = new AllowCateyeJoinBean("request", uid, msgId, gatewayId, "allowCateyeJoin", cateyeId, userphone, timeout, 0, "0");
        return MqttCommandBuilder.toMessage(allowCateyeJoinBean, msgId);
    }

    public static MqttMessage buildGetAllBindDevice(String uid) {
        int msgId = nextMessageId();
        // Requests every bound device for the uid under "getAllBindDevice".
        GetAllBindDeviceBean bean = new GetAllBindDeviceBean(msgId, "request", "getAllBindDevice", uid, 2);
        return MqttCommandBuilder.toMessage(bean, msgId);
    }

    public static MqttMessage buildDelDevice(String gatewayId, String deviceId, String bustype) {
        int msgId = nextMessageId();
        // The bus type and device id travel in the params. The sender uid comes from
        // MyApplication, and gatewayId fills both the fourth and fifth positions.
        DeleteGatewayLockDeviceBean.ParamsBean params=new DeleteGatewayLockDeviceBean.ParamsBean();
        params.setBustype(bustype);
        params.setDeviceId(deviceId);
        DeleteGatewayLockDeviceBean bean = new DeleteGatewayLockDeviceBean("request", MyApplication.getInstance().getUid(), msgId, gatewayId, gatewayId, "delDevice",params,"0",new DeleteGatewayLockDeviceBean.ReturnDataBean(),System.currentTimeMillis()+ "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }
    public static MqttMessage buildFtpEnable(String gatewayId, String uid) {
        int msgId = nextMessageId();
        FtpEnableBean.ParamsBean params=new FtpEnableBean.ParamsBean();
        // Sends an empty params object under "setFtpEnable". The method's uid parameter fills the
        // fifth position and the sender comes from MyApplication.
        FtpEnableBean bean = new FtpEnableBean("request", MyApplication.getInstance().getUid(), msgId, gatewayId, uid, "setFtpEnable",params,"0",new FtpEnableBean.ReturnDataBean(),System.currentTimeMillis()+ "");
        return MqttCommandBuilder.toMessage(bean, msgId);
    }

    public static MqttMessage buildSetVideoLockLang(String lockId, String lang) {
        int id = MqttCommandBuilder.nextMessageId();
        SetVideoLockLang.ParamsBean paramsBean = new SetVideoLockLang.ParamsBean();
        paramsBean.setLanguage(lang);
        // The video-lock builders address the lock id directly and share the function name
        // "setLock", telling requests apart only by the params they carry. They end with the
        // literal 0.
        SetVideoLockLang setVideoLockLang = new SetVideoLockLang("request",MyApplication.getInstance().getUid(), id, lockId, "setLock", paramsBean, System.currentTimeMillis() + "", 0);
        return MqttCommandBuilder.toMessage(setVideoLockLang, id);
    }

    public static MqttMessage buildSetVideoLockSafeMode(String lockId, int safeMode) {
        int id = MqttCommandBuilder.nextMessageId();
        SetVideoLockSafeMode.ParamsBean paramsBean = new SetVideoLockSafeMode.ParamsBean();
        paramsBean.setSafeMode(safeMode);
        // Same "setLock" request as the language builder, with the safe-mode int in its params.
        SetVideoLockSafeMode setVideoLockLang = new SetVideoLockSafeMode("request",MyApplication.getInstance().getUid(), id, lockId, "setLock", paramsBean, System.currentTimeMillis() + "", 0);
        return MqttCommandBuilder.toMessage(setVideoLockLang, id);
    }
    public static MqttMessage buildSetVideoLockVolume(String lockId, int volume) {
        int id = MqttCommandBuilder.nextMessageId();
        SetVideoLockVolume.ParamsBean paramsBean = new SetVideoLockVolume.ParamsBean();
        paramsBean.setVolume(volume);
        // Same "setLock" request, carrying the volume int.
        SetVideoLockVolume setVideoLockLang = new SetVideoLockVolume("request",MyApplication.getInstance().getUid(), id, lockId, "setLock", paramsBean, System.currentTimeMillis() + "", 0);
        return MqttCommandBuilder.toMessage(setVideoLockLang, id);
    }

    public static MqttMessage buildGetAlarmList(String uid,String gatewayImei,String catEyeImei, int i) {
        int id = MqttCommandBuilder.nextMessageId();
        // The gateway and cat-eye identifiers are passed through unchanged with the function name
        // "getAlarmList".
        GetAlarmListBean getAlarmListBean = new GetAlarmListBean(id, "request", "getAlarmList", uid, gatewayImei, catEyeImei, i);
        return MqttCommandBuilder.toMessage(getAlarmListBean, id);
    }
    public static MqttMessage buildDeviceShare(int deviceType,String uid,String gatewayId,String deviceId,String userDevName,String userNickName,int  permisssion) {
        int id = MqttCommandBuilder.nextMessageId();
        // Takes no "request" type string. It carries the device type, both display names and the
        // permission int under "shareDevice".
        DeviceShareBean deviceShareBean = new DeviceShareBean(id, "shareDevice",deviceType, uid, gatewayId, deviceId, userDevName,userNickName, permisssion);
        return MqttCommandBuilder.toMessage(deviceShareBean, id);
    }
    public static MqttMessage buildGetShareUserList(String uid,String gatewayId,String deviceId) {
        int id = MqttCommandBuilder.nextMessageId();
        // Lists the users a device is shared with, using the function name "shareUserList".
        DeviceShareUserBean deviceShareUserBean = new DeviceShareUserBean(id, "request", "shareUserList", uid, gatewayId, deviceId);
        return MqttCommandBuilder.toMessage(deviceShareUserBean, id);
    }
    public static MqttMessage buildSetVideoLockAmMode(String lockId, int amMode) {
        int id = MqttCommandBuilder.nextMessageId();
        SetVideoLockAmMode.ParamsBean paramsBean = new SetVideoLockAmMode.ParamsBean();
        paramsBean.setAmMode(amMode);
        // Another "setLock" request carrying the amMode int. This constructor takes one argument
        // fewer than the other video-lock builders.
        SetVideoLockAmMode setVideoLockLang = new SetVideoLockAmMode("request",MyApplication.getInstance().getUid(), id, lockId, "setLock", paramsBean, System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(setVideoLockLang, id);
    }
    public static MqttMessage buildGetGatewayLockInfo(String serverUid,String gatewayId) {
        int id = MqttCommandBuilder.nextMessageId();
        GetGatewayLockInfoBean.ParamsBean paramsBean = new GetGatewayLockInfoBean.ParamsBean();
        // The function name is "BasicInfo", with a capital B. serverUid and gatewayId go fourth
        // and fifth, after the id.
        GetGatewayLockInfoBean setVideoLockLang = new GetGatewayLockInfoBean("request",MyApplication.getInstance().getUid(), id, serverUid,gatewayId, "BasicInfo", paramsBean, "0", new GetGatewayLockInfoBean.ReturnDataBean(),System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(setVideoLockLang, id);
    }


    // 唤醒摄像头
    public static MqttMessage buildOpenPush(String uid,String deviceSn,String userId) {
        // Builds a "wakeupCamera" request with empty params and return objects. deviceSn goes
        // third and userId last, behind the timestamp string.
        int id = MqttCommandBuilder.nextMessageId();

        WakeupCameraBean.ReturnDataBean returnDataBean = new WakeupCameraBean.ReturnDataBean();
        WakeupCameraBean.ParamsBean paramsBean = new WakeupCameraBean.ParamsBean();
        WakeupCameraBean wakeupCameraBean = new WakeupCameraBean(uid, "wakeupCamera", deviceSn,  id, "request", paramsBean, 0, returnDataBean, System.currentTimeMillis() + "", userId);

        return MqttCommandBuilder.toMessage(wakeupCameraBean, id);
    }

    public static MqttMessage buildSetVoiceQuality(String deviceSn,int voice) {
        int id = MqttCommandBuilder.nextMessageId();

        // The voice value goes straight into the params constructor, and the bean is sent as a
        // "setLock" request.
        SettingVoiceQuality.ParamsBean paramsBean = new SettingVoiceQuality.ParamsBean(voice);
        SettingVoiceQuality settingVoiceQuality = new SettingVoiceQuality("request",id, MyApplication.getInstance().getUid(), deviceSn, "setLock",paramsBean, System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessage(settingVoiceQuality, id);
    }

    public static MqttMessage buildSetFaceWanderingAlarm(String deviceSn,int alarm,int faceEnable) {
        int id = MqttCommandBuilder.nextMessageId();


        // The alarm and faceEnable ints are passed in that order to the params constructor.
        SettingFaceWanderingAlarm.ParamsBean bean = new SettingFaceWanderingAlarm.ParamsBean(alarm,faceEnable);
        SettingFaceWanderingAlarm settingFaceWanderingAlarm = new SettingFaceWanderingAlarm("request",id, MyApplication.getInstance().getUid(), deviceSn ,"setLock", bean,System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessage(settingFaceWanderingAlarm, id);
    }

    public static MqttMessage buildSetAms(String deviceSn,int ams) {
        int id = MqttCommandBuilder.nextMessageId();
        SettingAMSBean.ParamsBean bean = new SettingAMSBean.ParamsBean(ams);
        SettingAMSBean settingAMSBean = new SettingAMSBean("request",id, MyApplication.getInstance().getUid(), deviceSn,"setLock", bean,System.currentTimeMillis() + "",0);
        // Passing QoS 2 to toMessageWithQos gives the same message as toMessage would.
        return MqttCommandBuilder.toMessageWithQos(settingAMSBean, id,2);
    }

    public static MqttMessage buildSetScreenBrightness(String deviceSn,int bright) {
        int id = MqttCommandBuilder.nextMessageId();
        SettingScreenBrightness.ParamsBean bean = new SettingScreenBrightness.ParamsBean(bright);
        // The screen and alive-time settings use the function name "setCamera" rather than
        // "setLock" and are all sent at QoS 2.
        SettingScreenBrightness settingScreenBrightness = new SettingScreenBrightness("request",id, MyApplication.getInstance().getUid(), deviceSn,"setCamera", bean,System.currentTimeMillis() + "",0);
        return MqttCommandBuilder.toMessageWithQos(settingScreenBrightness, id,2);
    }

    public static MqttMessage buildSetScreenTime(String deviceSn,int start,int end) {
        int id = MqttCommandBuilder.nextMessageId();
        // The start and end ints are passed unchanged, so any time-unit conversion happens before
        // this method is called.
        SettingScreenTime.ParamsBean bean = new SettingScreenTime.ParamsBean(start,end);
        SettingScreenTime settingScreenTime = new SettingScreenTime("request",id, MyApplication.getInstance().getUid(), deviceSn,"setCamera", bean,System.currentTimeMillis() + "",0);
        return MqttCommandBuilder.toMessageWithQos(settingScreenTime, id,2);
    }

    public static MqttMessage buildSetAliveTime(String deviceSn,int keepAlive,int[] days,int start,int end) {
        int id = MqttCommandBuilder.nextMessageId();
        // The days array becomes a JSON array, so {1, 3, 5} serializes as [1,3,5]. Serialization
        // happens before this method returns, so later changes to the array do not affect the
        // message.
        SettingVideoLockAliveTime.AliveTimeBean aliveTimeBean = new SettingVideoLockAliveTime.AliveTimeBean(days,start,end);
        SettingVideoLockAliveTime.ParamsBean bean = new SettingVideoLockAliveTime.ParamsBean(keepAlive,aliveTimeBean);
        SettingVideoLockAliveTime settingAliveTime = new SettingVideoLockAliveTime("request",id, MyApplication.getInstance().getUid(), deviceSn,"setCamera", bean,System.currentTimeMillis() + "",0);
        return MqttCommandBuilder.toMessageWithQos(settingAliveTime, id,2);
    }

    public static MqttMessage buildSetVideoLockPir(String deviceSn,int pirStatus,int pirParam1,int pirParam2) {
        int id = MqttCommandBuilder.nextMessageId();
        // The two PIR ints go into a nested PIRBean, which sits inside the params next to
        // pirStatus.
        SettingVideoLockPir.PIRBean pirBean = new SettingVideoLockPir.PIRBean(pirParam1,pirParam2);
        SettingVideoLockPir.ParamsBean bean = new SettingVideoLockPir.ParamsBean(pirStatus,pirBean);
        SettingVideoLockPir settingVideoLockPir = new SettingVideoLockPir("request",id, MyApplication.getInstance().getUid(), deviceSn,"setCamera", bean,System.currentTimeMillis() + "",0);
        // Uses toMessage, so this "setCamera" request also travels at QoS 2 like its siblings.
        return MqttCommandBuilder.toMessage(settingVideoLockPir, id);
    }

    public static MqttMessage buildSetVedioRes(String uid,String gatewayImei,String catEyeImei, String resolution) {
        int msgId = nextMessageId();
        SetVedioResBean.ParamsBean paramsBean = new SetVedioResBean.ParamsBean();
        paramsBean.setResolution(resolution);
        // The resolution string is sent unchanged under "setVedioRes". The cat-eye id comes second
        // and the gateway id fifth.
        SetVedioResBean bean = new SetVedioResBean("request", catEyeImei, msgId, uid, gatewayImei, "setVedioRes", paramsBean, "0", new SetVedioResBean.ReturnDataBean(), System.currentTimeMillis() + "");
        return  MqttCommandBuilder.toMessage(bean, msgId);
    }

    public static MqttMessage buildRegisterMemeAndBind(String uid, String gatewayImei,String rfId){
        int id = MqttCommandBuilder.nextMessageId();
        // Sends the rfId with the uid and gateway id under "RegisterMemeAndBind".
        BindGatewayMemeBean bindGatewayMemeBean = new BindGatewayMemeBean(id,"RegisterMemeAndBind",uid,gatewayImei,rfId);
        return  MqttCommandBuilder.toMessage(bindGatewayMemeBean, id);
    }
    public static MqttMessage buildSelectOpenLockRecord(String uid, String gatewayImei, String catEyeImei, int sort, int number){
        int id = MqttCommandBuilder.nextMessageId();
        // The sort and number ints are passed unchanged with the device identifiers under
        // "selectOpenLockRecord".
        SelectOpenLockRecordBean selectOpenLockRecordBean = new SelectOpenLockRecordBean(id,"selectOpenLockRecord",catEyeImei,uid,gatewayImei,sort,number);
        return  MqttCommandBuilder.toMessage(selectOpenLockRecordBean, id);
    }

    public static MqttMessage buildCountOpenLockRecord(String uid, String gatewayImei, String catEyeImei){
        int id = MqttCommandBuilder.nextMessageId();
        // Asks for the record total under "countOpenLockRecord".
        GetLockRecordTotal getLockRecordTotal = new GetLockRecordTotal(id,"countOpenLockRecord",uid,gatewayImei,catEyeImei);
        return  MqttCommandBuilder.toMessage(getLockRecordTotal, id);
    }

    public static MqttMessage buildUpdateDevNickName(String uid,String gwId,String deviceId,String nickName){
        int id = MqttCommandBuilder.nextMessageId();
        // The nickname goes into the payload unchanged, so non-ASCII characters are sent as the
        // charset bytes described in toMessage.
        UpdateDevNickNameBean bindGatewayMemeBean = new UpdateDevNickNameBean("updateDevNickName",uid,gwId,deviceId,nickName);
        return  MqttCommandBuilder.toMessage(bindGatewayMemeBean, id);

    }

    public static MqttMessage buildUpdateDevPushSwitch(String uid,String gwId,String deviceId,int pushSwitch){
        int id = MqttCommandBuilder.nextMessageId();
        // The pushSwitch int is sent unchanged with the gateway and device ids.
        UpdateDevPushSwitchBean updateDevPushSwitchBean = new UpdateDevPushSwitchBean(id,"updateDevPushSwitch",uid,gwId,deviceId,pushSwitch);
        return  MqttCommandBuilder.toMessage(updateDevPushSwitchBean, id);
    }

    public static MqttMessage buildUpdateGatewayNickName(String uid,String gwId,String nickName){
        int id = MqttCommandBuilder.nextMessageId();
        // Renames a gateway under the function name "updateGwNickName".
        UpdateGatewayNickNameBean updateGatewayNickNameBean = new UpdateGatewayNickNameBean(id,"updateGwNickName",uid,gwId,nickName);
        return  MqttCommandBuilder.toMessage(updateGatewayNickNameBean, id);
    }

    public static MqttMessage buildGetAllHangerStatus(String deviceSn){
        int id = MqttCommandBuilder.nextMessageId();

        GetHangerAllStatus.Params params = new GetHangerAllStatus.Params();
        // The hanger requests pass a fixed string literal beside the function name and go out at
        // QoS 0. That means at most once with no acknowledgement, so a lost message is not sent
        // again.
        GetHangerAllStatus getHangerAllStatus = new GetHangerAllStatus("request",id, MyApplication.getInstance().getUid(), deviceSn,"getAllStatus", params,"KdsMxchipHanger",System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(getHangerAllStatus, id,0);
    }

    public static MqttMessage buildSetAirDry(String deviceSn,int status){
        int id = MqttCommandBuilder.nextMessageId();

        // The same lighting bean with one int field carries the air-dry, baking, UV, light,
        // loudspeaker and child-lock commands. Only the function name differs between them.
        SetHangerLightingBean.SetHangerLightingParam param = new SetHangerLightingBean.SetHangerLightingParam();
        param.setSingle(status);
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request",id, MyApplication.getInstance().getUid(), deviceSn,"setAirDry", param,"KdsMxchipHanger",System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(setHangerLightingBean, id,0);
    }

    public static MqttMessage buildSetBaking(String deviceSn,int status){
        int id = MqttCommandBuilder.nextMessageId();

        SetHangerLightingBean.SetHangerLightingParam param = new SetHangerLightingBean.SetHangerLightingParam();
        param.setSingle(status);
        // Same single-int lighting bean, with the function name "setBaking".
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request",id, MyApplication.getInstance().getUid(), deviceSn,"setBaking", param,"KdsMxchipHanger",System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(setHangerLightingBean, id,0);
    }

    public static MqttMessage buildSetUv(String deviceSn,int status){
        int id = MqttCommandBuilder.nextMessageId();

        SetHangerLightingBean.SetHangerLightingParam param = new SetHangerLightingBean.SetHangerLightingParam();
        param.setSingle(status);
        // Same single-int lighting bean, with the function name "setUV".
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request",id, MyApplication.getInstance().getUid(), deviceSn,"setUV", param,"KdsMxchipHanger",System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(setHangerLightingBean, id,0);
    }

    public static MqttMessage buildSetLight(String deviceSn,int status){
        int id = MqttCommandBuilder.nextMessageId();

        SetHangerLightingBean.SetHangerLightingParam param = new SetHangerLightingBean.SetHangerLightingParam();
        param.setSingle(status);
        // Same single-int lighting bean, with the function name "setLight".
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request",id, MyApplication.getInstance().getUid(), deviceSn,"setLight", param,"KdsMxchipHanger",System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(setHangerLightingBean, id,0);
    }

    public static MqttMessage buildSetLoudspeaker(String deviceSn,int loud){
        int id = MqttCommandBuilder.nextMessageId();

        SetHangerLightingBean.SetHangerLightingParam param = new SetHangerLightingBean.SetHangerLightingParam();
        param.setSingle(loud);
        // The loudspeaker level travels in the same single-int field as the on/off status of its
        // neighbours.
        SetHangerLightingBean setHangerMotor = new SetHangerLightingBean("request",id, MyApplication.getInstance().getUid(), deviceSn,"setLoudspeaker", param,"KdsMxchipHanger",System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(setHangerMotor, id,0);
    }

    public static MqttMessage buildSetChildLock(String deviceSn,int status){
        int id = MqttCommandBuilder.nextMessageId();

        SetHangerLightingBean.SetHangerLightingParam param = new SetHangerLightingBean.SetHangerLightingParam();
        param.setSingle(status);
        // Same single-int lighting bean, with the function name "setChildLock".
        SetHangerLightingBean setHangerLightingBean = new SetHangerLightingBean("request",id, MyApplication.getInstance().getUid(), deviceSn,"setChildLock", param,"KdsMxchipHanger",System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(setHangerLightingBean, id,0);
    }

    public static MqttMessage buildSetMotor(String deviceSn,int status){
        int id = MqttCommandBuilder.nextMessageId();

        SetHangerMotorBean.SetHangerMotorParam param = new SetHangerMotorBean.SetHangerMotorParam();
        // The motor uses its own bean, whose param stores the status as an action rather than a
        // single value.
        param.setAction(status);
        SetHangerMotorBean setHangerMotor = new SetHangerMotorBean("request",id, MyApplication.getInstance().getUid(), deviceSn,"setMotor", param,"KdsMxchipHanger",System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(setHangerMotor, id,0);
    }


    public static MqttMessage buildSetLockingMethod(String deviceSn,int setting,String func) {
        int id = MqttCommandBuilder.nextMessageId();

        SettingLockingMethod.ParamsBean paramsBean = new SettingLockingMethod.ParamsBean();
        paramsBean.setLockingMethod(setting);
        // The function name comes from the caller's func rather than a literal, so one builder
        // serves whatever name the caller passes.
        SettingLockingMethod settingLockingMethod = new SettingLockingMethod("request",id, MyApplication.getInstance().getUid(), deviceSn, func,paramsBean, System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(settingLockingMethod, id,2);
    }
    public static MqttMessage buildSetOpenDirection(String deviceSn,int openDirection,String func) {
        int id = MqttCommandBuilder.nextMessageId();

        SettingOpenDirection.ParamsBean paramsBean = new SettingOpenDirection.ParamsBean();
        paramsBean.setOpenDirection(openDirection);
        // This constructor takes the uid before the id, the reverse of buildSetLockingMethod and
        // buildSetOpenForce.
        SettingOpenDirection settingLockingMethod = new SettingOpenDirection("request", MyApplication.getInstance().getUid(),id, deviceSn, func,paramsBean, System.currentTimeMillis() + "");

        return MqttCommandBuilder.toMessageWithQos(settingLockingMethod, id,2);
    }
    public static MqttMessage buildSetOpenForce(String deviceSn,int openForce,String func) {
        int id = MqttCommandBuilder.nextMessageId();
        SettingOpenForce.ParamsBean paramsBean = new SettingOpenForce.ParamsBean();
        paramsBean.setOpenForce(openForce);
        // Like buildSetLockingMethod, it takes the function name from the caller and sends at QoS
        // 2.
        SettingOpenForce settingOpenForce = new SettingOpenForce("request",id, MyApplication.getInstance().getUid(), deviceSn, func,paramsBean, System.currentTimeMillis() + "");
        return MqttCommandBuilder.toMessageWithQos(settingOpenForce, id,2);
    }
    public static MqttMessage buildOtaUpgradeConfirm(GatewayOtaNotifyBean notifyBean,String uid) {
        int msgId = nextMessageId();
        // The confirmation is built from the params of the received notification. A notification
        // with null params throws NullPointerException on the next line.
        GatewayOtaNotifyBean.ParamsBean all = notifyBean.getParams();
        Logger2.log("ota升级地址" + all.getFileUrl());
        // Model code, child code, file URL, software version, MD5, length, OTA type, device list
        // and device count are copied over unchanged. The literal 1 sits between the OTA type and
        // the device list.
        GatewayComfirmOtaUpgradeBean.ParamsBean paramsBean = new GatewayComfirmOtaUpgradeBean.ParamsBean(all.getModelCode(), all.getChildCode(), all.getFileUrl(), all.getSW(),
                all.getFileMd5(), all.getFileLen(), all.getOtaType(), 1, all.getDeviceList(), all.getDevNum());
        // The function name is "otaApprovateResult". The time here is a long in milliseconds
        // rather than a string, and uid fills two adjacent positions.
        GatewayComfirmOtaUpgradeBean upgradeBean = new GatewayComfirmOtaUpgradeBean("otaApprovateResult",
                notifyBean.getGwId(), notifyBean.getDeviceId(), System.currentTimeMillis(), msgId, uid,uid, paramsBean);
        Logger2.log("ota升级地址" + paramsBean.getFileUrl());
        // The URL inside the params may contain characters that default Gson would escape, so this
        // goes through the non-escaping serializer.
        return buildMessageNoHtmlEscape(upgradeBean, msgId);
    }

    public static MqttMessage buildMessageNoHtmlEscape(Object bean, int msgId) {
        GsonBuilder builder=new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson g = builder.create();
        String json = g.toJson(bean);
        MqttMessage message = new MqttMessage();
        message.setQos(2);
        message.setRetained(false);
        message.setId(msgId);
        message.setPayload(json.getBytes());
        return message;
    }
}
