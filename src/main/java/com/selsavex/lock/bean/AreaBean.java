/*
 * Describes a region and persists the chosen one. configChange stores the bean as JSON, records
 * whether its nation code is CN, sets AppEnv from that, and passes the area's HTTP and MQTT
 * addresses to AppUrlConfig. getDefault reads the same "currentArea" JSON back, and hasDefault
 * reports whether that key exists. The display helpers build labels and a UTC offset from the
 * stored fields.
 */
package com.selsavex.lock.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneId;

import unnamed.AppUrlConfig;
import unnamed.AppEnv;
import unnamed.GsonConfig;
import unnamed.PreferenceUtils;

public class AreaBean implements Serializable {
    private String id;
    private String nationCode;
    private String nationName;
    private String areaCode;
    private String brandName;
    private String continent;
    private String languageDesc;
    private String addrName;
    private String cityName;
    private String appMqttAddr;
    private String appHttpAddr;
    private String zoneId;
    /**
     * Not transient, so it travels with Java serialization of the bean.
     */
    private boolean isSelected;

    /**
     * Preference file name shared by configChange, hasDefault and getDefault; the "currentRegion"
     * copy is written through the two-argument call without it.
     */
    public static final String AREA_CONFIG = "area_config";

    public static void configChange(AreaBean bean) {
        // "CN" gives true and "US" gives false; a null nation code also gives false, because
        // TextUtils.equals only matches null with null.
        boolean isDomestic = TextUtils.equals(bean.getNationCode(), "CN");
        PreferenceUtils.putBoolean(AREA_CONFIG, "env_is_domestic", isDomestic);
        PreferenceUtils.putString(AREA_CONFIG, "currentArea", GsonConfig.getGson().toJson(bean));
        // This second copy of the same JSON is written under another key, so both copies change
        // together on every call.
        PreferenceUtils.putString("currentRegion", GsonConfig.getGson().toJson(bean));

        // This must run before setUrls, because the AppEnv.getEnabled() checks inside that call
        // read the value set here from this bean's nation code.
        AppEnv.setEnabled(isDomestic);
        // The second and fourth arguments get this area's addresses only when
        // !AppEnv.getEnabled() is false; otherwise null is passed.
        AppUrlConfig.setUrls(bean.getAppHttpAddr(), !AppEnv.getEnabled() ? null : bean.getAppHttpAddr(), bean.getAppMqttAddr(), AppEnv.getEnabled() ? bean.getAppMqttAddr() : null);
    }

    /**
     * Checks only that the key exists; it does not parse or validate the stored JSON.
     */
    public static boolean hasDefault() {
        return PreferenceUtils.contains(AREA_CONFIG, "currentArea");
    }

    /**
     * With no stored JSON, falls back to CN/86 or US/1 depending on AppEnv.getEnabled(). The
     * fallback has no HTTP or MQTT address.
     */
    public static AreaBean getDefault() {
        // A missing key yields null, which TextUtils.isEmpty treats like an empty stored string,
        // so both cases take the fallback branch.
        String areaBeanJson = PreferenceUtils.getString(AREA_CONFIG, "currentArea", null);
        AreaBean areaBean;
        if (!TextUtils.isEmpty(areaBeanJson)) {
            areaBean = GsonConfig.getGson().fromJson(areaBeanJson, AreaBean.class);
        } else {
            if (AppEnv.getEnabled()) {
                areaBean = new AreaBean();
                areaBean.setNationCode("CN");
                areaBean.setAreaCode("86");
            } else {
                areaBean = new AreaBean();
                areaBean.setNationCode("US");
                areaBean.setAreaCode("1");
            }
        }
        return areaBean;
    }

    public String getAddrName() {
        return addrName;
    }

    public String getAppHttpAddr() {
        return appHttpAddr;
    }

    public String getAppMqttAddr() {
        return appMqttAddr;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContinent() {
        return continent;
    }

    /**
     * Strips a leading "00" only when something follows it: "0086" gives "86", "00" stays "00",
     * and "86" comes back unchanged. A null area code makes startsWith throw.
     */
    public String getFormatAreaCode() {
        if (getAreaCode().startsWith("00") && areaCode.length() > 2) {
            return areaCode.substring(2);
        }

        return areaCode;
    }

    public String getId() {
        return id;
    }

    public String getLanguageDesc() {
        return languageDesc;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    /**
     * Builds a display label. For example, nation "Name" with code "XX" and no city gives
     * "Name(XX)", and adding city "Town" gives "Name/Town(XX)".
     */
    public String getUIShowNationCityCode() {
        if (TextUtils.isEmpty(cityName)) {
            return nationName + "(" + nationCode + ")";
        }
        return nationName + "/" + cityName + "(" + nationCode + ")";
    }

    /**
     * Returns "" for a null or empty zoneId. Otherwise it writes the space-stripped id back into
     * the field, so calling this changes the bean. ZoneId.of throws on an unknown id.
     */
    public String getUTCOffsetForZoneId() {
        if (TextUtils.isEmpty(zoneId)) {
            return "";
        }
        zoneId = zoneId.replace(" ", "");
        ZoneId zone = ZoneId.of(zoneId);
        // The offset is taken for the current moment, so it follows daylight-saving changes.
        // getId() gives "Z" for a zero offset, which becomes "UTC+0:00"; an offset of eight hours
        // gives "+08:00", which becomes "UTC+08:00".
        String zoneOffSet = LocalDateTime.now().atZone(zone).getOffset().getId();
        zoneOffSet = zoneOffSet.replaceAll("Z", "+0:00");
        zoneOffSet = "UTC" + zoneOffSet;
        return zoneOffSet;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public void setAppHttpAddr(String appHttpAddr) {
        this.appHttpAddr = appHttpAddr;
    }

    public void setAppMqttAddr(String appMqttAddr) {
        this.appMqttAddr = appMqttAddr;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguageDesc(String languageDesc) {
        this.languageDesc = languageDesc;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
