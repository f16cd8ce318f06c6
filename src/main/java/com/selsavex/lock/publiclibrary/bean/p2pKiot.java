/*
 * Carries a device's P2P connection values and its recording-mute and video settings as read from
 * JSON by Gson, with each @SerializedName key such as p_did mapped onto the matching field. The
 * accessors only read and write those fields and do no checks. The class implements Serializable,
 * so Java serialization of an instance also serializes the mute range list and every item in it.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * P2P信息 kiot
 */
public class p2pKiot implements Serializable {
    /**
     * Gson matches JSON keys to these annotated field names, not to the accessor names below, so
     * renaming a getter or setter does not change the JSON format.
     */
    @SerializedName("p_api_license")
    private String pApiLicense;
    @SerializedName("p_did")
    private String pDid;
    /**
     * A missing key leaves int fields such as this at 0 and String fields at null, since Gson only
     * assigns keys present in the input.
     */
    @SerializedName("p_creation_time")
    private int pCreationTime;
    @SerializedName("p_init_string_app")
    private String pInitStringApp;
    @SerializedName("p_init_string")
    private String pInitString;
    @SerializedName("p_p2p_key")
    private String pP2pKey;
    @SerializedName("p_device_auth_key")
    private String pDeviceAuthKey;
    @SerializedName("p_crc_key")
    private String pCrcKey;

	/**
	 * The mute and video values below are plain ints; the code gives them no range or meaning, and
	 * callers decide how to read each number.
	 */
	@SerializedName("p_record_mute_enabled")
	private int pRecordMuteEnabled;
	@SerializedName("p_record_mute_type")
	private int pRecordMuteType;
	/**
	 * Uses the same item type as ThingsModelProperties, so a week range parsed here has the same
	 * shape as the one stored there; it may be null when the key is absent.
	 */
	@SerializedName("p_record_mute_range")
	private List<ThingsModelProperties.RecordMuteWeekRangeItem> pRecordMuteRange;
	@SerializedName("p_record_mute_volume")
	private int pRecordMuteVolume;
	@SerializedName("p_video_nightvision_enabled")
	private int pVideoNightvisionEnabled;
	@SerializedName("p_video_flicker")
	private int pVideoFlicker;
	@SerializedName("p_video_quality")
	private int pVideoQuality;
	@SerializedName("p_video_osd_logo")
	private int pVideoOsdLogo;
	@SerializedName("p_video_osd_time")
	private int pVideoOsdTime;
	@SerializedName("p_video_flip")
	private int pVideoFlip;

	/**
	 * These getters and setters use a capital P after get or set, unlike the lower-case p
	 * accessors further down; both groups simply read or write one field.
	 */
	public int getPRecordMuteEnabled() {
		return pRecordMuteEnabled;
	}

	public List<ThingsModelProperties.RecordMuteWeekRangeItem> getPRecordMuteRange() {
		return pRecordMuteRange;
	}

	public int getPRecordMuteType() {
		return pRecordMuteType;
	}

	public int getPRecordMuteVolume() {
		return pRecordMuteVolume;
	}

	public int getPVideoFlicker() {
		return pVideoFlicker;
	}

	public int getPVideoFlip() {
		return pVideoFlip;
	}

	public int getPVideoNightvisionEnabled() {
		return pVideoNightvisionEnabled;
	}

	public int getPVideoOsdLogo() {
		return pVideoOsdLogo;
	}

	public int getPVideoOsdTime() {
		return pVideoOsdTime;
	}

	public int getPVideoQuality() {
		return pVideoQuality;
	}

	public String getpApiLicense() {
        return pApiLicense;
    }

    public String getpCrcKey() {
        return pCrcKey;
    }

    public int getpCreationTime() {
        return pCreationTime;
    }

    public String getpDeviceAuthKey() {
        return pDeviceAuthKey;
    }

    public String getpDid() {
        return pDid;
    }

    public String getpInitString() {
        return pInitString;
    }

    public String getpInitStringApp() {
        return pInitStringApp;
    }

    public String getpP2pKey() {
        return pP2pKey;
    }

	public void setPRecordMuteEnabled(int pRecordMuteEnabled) {
		this.pRecordMuteEnabled = pRecordMuteEnabled;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list are seen through
	 * this object.
	 */
	public void setPRecordMuteRange(List<ThingsModelProperties.RecordMuteWeekRangeItem> pRecordMuteRange) {
		this.pRecordMuteRange = pRecordMuteRange;
	}

	public void setPRecordMuteType(int pRecordMuteType) {
		this.pRecordMuteType = pRecordMuteType;
	}

	public void setPRecordMuteVolume(int pRecordMuteVolume) {
		this.pRecordMuteVolume = pRecordMuteVolume;
	}

	public void setPVideoFlicker(int pVideoFlicker) {
		this.pVideoFlicker = pVideoFlicker;
	}

	public void setPVideoFlip(int pVideoFlip) {
		this.pVideoFlip = pVideoFlip;
	}

	public void setPVideoNightvisionEnabled(int pVideoNightvisionEnabled) {
		this.pVideoNightvisionEnabled = pVideoNightvisionEnabled;
	}

	public void setPVideoOsdLogo(int pVideoOsdLogo) {
		this.pVideoOsdLogo = pVideoOsdLogo;
	}

	public void setPVideoOsdTime(int pVideoOsdTime) {
		this.pVideoOsdTime = pVideoOsdTime;
	}

	public void setPVideoQuality(int pVideoQuality) {
		this.pVideoQuality = pVideoQuality;
	}

	public void setpApiLicense(String pApiLicense) {
        this.pApiLicense = pApiLicense;
    }

    public void setpCrcKey(String pCrcKey) {
        this.pCrcKey = pCrcKey;
    }

    public void setpCreationTime(int pCreationTime) {
        this.pCreationTime = pCreationTime;
    }

    public void setpDeviceAuthKey(String pDeviceAuthKey) {
        this.pDeviceAuthKey = pDeviceAuthKey;
    }

    public void setpDid(String pDid) {
        this.pDid = pDid;
    }

    public void setpInitString(String pInitString) {
        this.pInitString = pInitString;
    }

    public void setpInitStringApp(String pInitStringApp) {
        this.pInitStringApp = pInitStringApp;
    }

    public void setpP2pKey(String pP2pKey) {
        this.pP2pKey = pP2pKey;
    }

    /**
     * Lists only the eight connection fields; the mute and video settings are not included, so
     * they never appear in this output.
     */
    @Override
    public String toString() {
        return "p2pKiot{" +
                "pApiLicense='" + pApiLicense + '\'' +
                ", pDid='" + pDid + '\'' +
                ", pCreationTime=" + pCreationTime +
                ", pInitStringApp='" + pInitStringApp + '\'' +
                ", pInitString='" + pInitString + '\'' +
                ", pP2pKey='" + pP2pKey + '\'' +
                ", pDeviceAuthKey='" + pDeviceAuthKey + '\'' +
                ", pCrcKey='" + pCrcKey + '\'' +
                '}';
    }
}
