/*
 * Holds the connection parameters for one video service session. Four static factories each fill a
 * private Integer-keyed map with a different set of KIoTVideoParamKeys entries and tag the object
 * with a paramType from 1 to 4. Those keys and the type cannot change afterwards. Channel, second
 * channel, dual-stream, MJPEG, connection limit and auto-start settings are plain mutable fields.
 * toString(encode) can print the map with its sensitive entries passed through AppLogger.mask.
 */
package com.selsavex.iot.video.model;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.KIoTVideoParamKeys;
import unnamed.AppLogger;

/**
 * 保存 P2P 连接等参数
 */
@Keep
public class KIoTVideoServiceParam {
    /**
     * Filled once by a factory and never changed by this class. getParam is the only read path.
     */
    private final HashMap<Integer, String> p2pParams;
    /**
     * Records which factory built the object: 1 for password, 2 for P2P info, 3 for JSON, 4 for
     * auth key.
     */
    private final int paramType;
    private boolean isMjpeg = false;//是否是MJPEG，MjPeg即为连续JPEG
    private int channel = 0;
    private int secondChannel = 0;//用于双码流采集编码
    private boolean isDualVideo;//是否双码流
    private int maxAppConnect = 3;
    //自动开启P2P
    private boolean autoStartStream = true;
    /**
     * A free-form map that starts empty. getExtra returns this same instance, so callers add
     * entries to it directly.
     */
    private final HashMap<String, Object> extra ;

    /**
     * Private, so an instance can only come from one of the create factories.
     */
    private KIoTVideoServiceParam(int nType, HashMap<Integer, String> p2pParams) {
        this.paramType = nType;
        this.p2pParams = p2pParams;
        extra = new HashMap<>();
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getMaxAppConnect() {
        return maxAppConnect;
    }

    public boolean isAutoStartStream() {
        return autoStartStream;
    }

    public void setAutoStartStream(boolean autoStartStream) {
        this.autoStartStream = autoStartStream;
    }

    public int getSecondChannel() {
        return secondChannel;
    }

    /**
     * 双码流的第二路采集通道
     */
    public void setSecondChannel(int secondChannel) {
        this.secondChannel = secondChannel;
    }

    public boolean isDualVideo() {
        return isDualVideo;
    }

    public void setDualVideo(boolean dualVideo) {
        isDualVideo = dualVideo;
    }

    public void setMaxAppConnect(int maxAppConnect) {
        this.maxAppConnect = maxAppConnect;
    }

    public HashMap<String, Object> getExtra() {
        // Returns the live map, not a copy; changes made by the caller stay in this object.
        return extra;//用于扩展
    }

    /**
     * 相机类型
     */
    public void setMjpeg(boolean mjpeg) {
        isMjpeg = mjpeg;
    }

    public boolean isMjpeg() {
        return isMjpeg;
    }

    /**
     * @param deviceId  设备ID
     */
    public static KIoTVideoServiceParam createWithAuthKey(String deviceId, String initString,
                                                          String secret, String confstring) {
        // 确保 confstring 以 ":" + initString 结尾
        if(confstring!=null&&initString!=null&&!confstring.endsWith(":"+initString)){
            // For example, confstring "abc" with initString "xyz" becomes "abc:xyz". "abc:xyz"
            // stays as it is. If either value is null, confstring is stored unchanged. initString
            // itself is not stored under its own key.
            confstring = confstring+":"+initString;
        }

        HashMap<Integer, String> p2pParams = new HashMap<>();
        p2pParams.put(KIoTVideoParamKeys.DID, deviceId);
        p2pParams.put(KIoTVideoParamKeys.AUTH_KEY, secret);
        p2pParams.put(KIoTVideoParamKeys.INIT_STRING, confstring);
        // The auth-key path is type 4; the secret goes under AUTH_KEY.
        return new KIoTVideoServiceParam(4, p2pParams);
    }

    /**
     * @param productId     产品ID
     * @param iccid         设备名
     * @param p2pInfo       P2P配置信息
     */
    public static KIoTVideoServiceParam createWithP2PInfo(String productId, String iccid, String p2pInfo) {
        HashMap<Integer, String> p2pParams = new HashMap<>();
        p2pParams.put(KIoTVideoParamKeys.PRODUCT_ID, productId);
        p2pParams.put(KIoTVideoParamKeys.DEVICE_NAME, iccid);
        p2pParams.put(KIoTVideoParamKeys.P2P_INFO, p2pInfo);
        // The P2P-info path is type 2; iccid is stored under DEVICE_NAME.
        return new KIoTVideoServiceParam(2, p2pParams);
    }

    /**
     * @param p2pinfoJson         P2P配置信息
     */
    public static KIoTVideoServiceParam createWithP2PJson(String p2pinfoJson) {
        HashMap<Integer, String> p2pParams = new HashMap<>();
        p2pParams.put(KIoTVideoParamKeys.P2PINFO_JSON, p2pinfoJson);
        // The JSON path is type 3 and holds just one entry.
        return new KIoTVideoServiceParam(3, p2pParams);
    }

    /**
     * @param deviceESN 设备ESN
     * @param deviceId  设备ID
     * @param password  设备初始密码
     * @param initStr InitString
     */
    public static KIoTVideoServiceParam createWithPassword(String deviceESN, String deviceId,
                                                           String password, String initStr) {
        HashMap<Integer, String> p2pParams = new HashMap<>();
        p2pParams.put(KIoTVideoParamKeys.ESN, deviceESN);
        p2pParams.put(KIoTVideoParamKeys.DID, deviceId);
        p2pParams.put(KIoTVideoParamKeys.PASSWORD, password);
        p2pParams.put(KIoTVideoParamKeys.INIT_STRING, initStr);
        // The password path is type 1 and stores ESN, DID, PASSWORD and INIT_STRING.
        return new KIoTVideoServiceParam(1, p2pParams);
    }

    /**
     * 获取保存的参数信息
     *
     * @see KIoTVideoParamKeys
     */
    public String getParam(int p2PParamsMap) {
        // Returns null for a key that the chosen factory did not fill, for example PASSWORD on an
        // object built with createWithP2PJson.
        return p2pParams.get(p2PParamsMap);
    }

    public int getParamType() {
        return paramType;
    }

    public String toString(boolean encode) {
        // 在副本上脱敏，保存的参数保持不变
        HashMap<Integer, String> params = new HashMap<>(p2pParams);
        if (encode) {
            // entry.setValue writes into the copy only, so getParam keeps returning the stored
            // values.
            for (Map.Entry<Integer, String> entry : params.entrySet()) {
                Integer key = entry.getKey();
                if (KIoTVideoParamKeys.PASSWORD == key
                        || KIoTVideoParamKeys.P2P_INFO == key
                        || KIoTVideoParamKeys.AUTH_KEY == key
                        || KIoTVideoParamKeys.P2PINFO_JSON == key) {
                    String encode1 = AppLogger.mask(entry.getValue(), null, 0);
                    entry.setValue(encode1);
                } else if (KIoTVideoParamKeys.INIT_STRING == key) {
                    String encode1 = AppLogger.mask(entry.getValue(), null, 0);
                    // INIT_STRING goes through AppLogger.mask twice: first with no separator, then
                    // with ":" as the separator on that result.
                    String maskedInitString = AppLogger.mask(encode1, ":", 0);
                    entry.setValue(maskedInitString);
                }
            }
        }
        // Output looks like "{[k1=v1, k2=v2]type=4, isMjpeg=false}". Entry order follows HashMap
        // iteration and is not fixed.
        return "{" + Arrays.toString(params.entrySet().toArray()) + "type=" + paramType + ", isMjpeg=" + isMjpeg + '}';
    }
}
