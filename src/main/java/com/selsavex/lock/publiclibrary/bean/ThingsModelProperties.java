/*
 * Holds a device's reported properties as a tree of plain Java beans that Gson fills from JSON,
 * with one nested object for each service key such as lock_service, battery_service or
 * ai_detection_service. Gson matches each JSON key to the field carrying the same @SerializedName
 * string and writes that field directly by reflection, so the getters and setters serve only the
 * code that reads or edits the parsed tree. Nested types are reused wherever the JSON repeats a
 * shape: ipc_service is read with the LockService layout, and PackagePoint coordinate pairs fill
 * several detection areas as well as each Area. No method validates or converts a value, so
 * numbers keep whatever the JSON held and anything missing stays at its Java default.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java serialization derives one
 * from each class's structure. Adding, removing or retyping a field therefore changes that value,
 * and bytes written with the old shape then fail to read back with InvalidClassException.
 */
public class ThingsModelProperties implements Serializable{


    /**
     * The declared type has the same spelling as the field; in the declaration the first p2pKiot
     * names the type and the second the field, and the getter and setter below use it the same
     * way.
     */
    @SerializedName("p2p_kiot")
    private p2pKiot p2pKiot;
    /**
     * Each service field stays null when its key is missing from the JSON, because Gson only
     * assigns fields for keys it finds and the implicit constructor sets nothing, so callers must
     * null-check the service object before reading its values.
     */
    @SerializedName("lock_service")
    private LockService lockService;
    /**
     * Declared with the LockService type, so the ipc_service object is read with LockService's key
     * set: matching keys fill the same fields as under lock_service, and any other keys in that
     * object are dropped by Gson, which ignores unknown properties by default.
     */
    @SerializedName("ipc_service")
    private LockService ipcService;
    @SerializedName("trigger_sensor_service")
    private TriggerSensorService triggerSensorService;
    @SerializedName("battery_service")
    private BatteryService batteryService;
    @SerializedName("audio_video_service")
    private AudioVideoService audioVideoService;
    @SerializedName("lock_biometrics_service")
    private LockBiometricsService lockBiometricsService;
    @SerializedName("ai_detection_service")
    private AiDetectionService aiDetectionService;
    @SerializedName("lock_screen_service")
    private LockScreenService lockScreenService;
    @SerializedName("device_storage_service")
    private DeviceStorageService deviceStorageService;

    /**
     * Getters hand back the stored object itself rather than a copy, so changing a returned
     * service object changes this tree as well.
     */
    public p2pKiot getP2pKiot() {
        return p2pKiot;
    }

    public LockService getLockService() {
        return lockService;
    }

    /**
     * Returns a LockService, not a separate IPC type, so any lock_service field that ipc_service
     * does not send reads as 0 or null here.
     */
    public LockService getIpcService() {
        return ipcService;
    }

    public TriggerSensorService getTriggerSensorService() {
        return triggerSensorService;
    }

    public BatteryService getBatteryService() {
        return batteryService;
    }

    public AudioVideoService getAudioVideoService() {
        return audioVideoService;
    }

    public LockBiometricsService getLockBiometricsService() {
        return lockBiometricsService;
    }

    public AiDetectionService getAiDetectionService() {
        return aiDetectionService;
    }

    public LockScreenService getLockScreenService() {
        return lockScreenService;
    }

    public DeviceStorageService getDeviceStorageService() {
        return deviceStorageService;
    }

    /**
     * Setters store the given reference as is; null is accepted and simply makes the matching
     * getter return null.
     */
    public void setP2pKiot(p2pKiot p2pKiot) {
        this.p2pKiot = p2pKiot;
    }

    public void setLockService(ThingsModelProperties.LockService lockService) {
        this.lockService = lockService;
    }

    public void setIpcService(ThingsModelProperties.LockService ipcService) {
        this.ipcService = ipcService;
    }

    public void setTriggerSensorService(ThingsModelProperties.TriggerSensorService triggerSensorService) {
        this.triggerSensorService = triggerSensorService;
    }

    public void setBatteryService(ThingsModelProperties.BatteryService batteryService) {
        this.batteryService = batteryService;
    }

    public void setAudioVideoService(ThingsModelProperties.AudioVideoService audioVideoService) {
        this.audioVideoService = audioVideoService;
    }

    public void setLockBiometricsService(ThingsModelProperties.LockBiometricsService lockBiometricsService) {
        this.lockBiometricsService = lockBiometricsService;
    }

    public void setAiDetectionService(ThingsModelProperties.AiDetectionService aiDetectionService) {
        this.aiDetectionService = aiDetectionService;
    }

    public void setLockScreenService(ThingsModelProperties.LockScreenService lockScreenService) {
        this.lockScreenService = lockScreenService;
    }

    public void setDeviceStorageService(ThingsModelProperties.DeviceStorageService deviceStorageService) {
        this.deviceStorageService = deviceStorageService;
    }

    /**
     * Flat record for lock_service, and for ipc_service through the field above. String fields
     * stay null when their key is absent, while int fields stay 0, so a reported 0 and a missing
     * key look the same to callers.
     */
    public static class LockService implements Serializable {

        /**
         * Each annotation string must match the JSON key character for character; a Java field can
         * be renamed freely without affecting parsing, but editing the string stops Gson from
         * filling the field.
         */
        @SerializedName("p_mac")
        private String pMac;
        @SerializedName("p_sn")
        private String pSn;
        @SerializedName("p_model_version")
        private String pModelVersion;
        @SerializedName("p_firmware_version")
        private String pFirmwareVersion;
        @SerializedName("p_software_version")
        private String pSoftwareVersion;
        @SerializedName("p_back_panel_version")
        private String pBackPanelVersion;
        @SerializedName("p_front_panel_version")
        private String pFrontPanelVersion;
        @SerializedName("p_ble_version")
        private String pBleVersion;
        @SerializedName("p_wifi_version")
        private String pWifiVersion;
        @SerializedName("p_camera_cpu_version")
        private String pCameraCpuVersion;
        /**
         * From here on the int fields hold the raw numbers from the JSON; the class does no range
         * check or mapping to named values, so what each code means is left to the code that reads
         * it.
         */
        @SerializedName("p_lock_body_type")
        private int pLockBodyType;
        @SerializedName("p_door_direction")
        private int pDoorDirection;
        @SerializedName("p_open_direction")
        private int pOpenDirection;
        /**
         * This flag is an int, not a boolean, so Gson expects a JSON number here (a quoted number
         * such as "1" is also read as 1), and a JSON true or false in this position makes fromJson
         * throw JsonSyntaxException.
         */
        @SerializedName("p_led_enabled")
        private int pLedEnabled;
        @SerializedName("p_lock_volume")
        private int pLockVolume;
        @SerializedName("p_blue_key_enabled")
        private int pBlueKeyEnabled;
        @SerializedName("p_auto_relock_time")
        private int pAutoRelockTime;
        @SerializedName("p_opening_force")
        private int pOpeningForce;
        @SerializedName("p_rotate_time")
        private int pRotateTime;
        @SerializedName("p_device_mtu")
        private int pDeviceMtu;
        /**
         * Kept as text; nothing in this class parses the address or checks its format.
         */
        @SerializedName("p_wifi_ip")
        private String pWifiIp;
        @SerializedName("p_wifi_rssi")
        private int pWifiRssi;
        @SerializedName("p_wifi_ssid")
        private String pWifiSsid;
        /**
         * A 32-bit int, so a JSON number above 2147483647 here makes Gson's parse fail instead of
         * wrapping; pDndTimeframe below uses Long elements and takes larger values.
         */
        @SerializedName("p_wifi_ssid_update_time")
        private int pWifiSsidUpdateTime;
        @SerializedName("p_lock_status")
        private int pLockStatus;
        /**
         * Held separately from pSupportLanguage; nothing here checks that this value is one of the
         * entries in that list.
         */
        @SerializedName("p_language")
        private String pLanguage;
        @SerializedName("p_dnd_enabled")
        private int pDndEnabled;
        @SerializedName("p_mode_defense")
        private int pModeDefense;
        /**
         * Both time zone values stay plain strings; no conversion into a Java time zone object
         * happens here, so an unknown name only shows up where a caller converts it.
         */
        @SerializedName("p_time_zone")
        private String pTimeZone;
        @SerializedName("p_time_zone_name")
        private String pTimeZoneName;
        @SerializedName("p_model_am")
        private int pModelAm;
        @SerializedName("p_bolt_rebound_time")
        private int pBoltReboundTime;
        @SerializedName("p_model_safe")
        private int pModelSafe;
        @SerializedName("p_locked_inside_status")
        private int pLockedInsideStatus;
        @SerializedName("p_fingerprint_prevent_enabled")
        private int pFingerprintPreventEnabled;
        @SerializedName("p_dnd_timeframe_interval")
        private int pDndTimeframeInterval;
        @SerializedName("p_face_prevent_duration")
        private int pFacePreventDuration;
        /**
         * Gson builds an ArrayList for a List field, taking the element type from the field's
         * generic signature, so this becomes a list of String; a missing key leaves it null, while
         * an empty JSON array gives an empty list.
         */
        @SerializedName("p_support_language")
        private List<String> pSupportLanguage;
        /**
         * Read from a JSON array of numbers into a primitive int array whose length equals the
         * element count, for example [1, 3] gives length 2 with values 1 and 3; null when the key
         * is absent.
         */
        @SerializedName("p_md_alarm_type")
        private int[] pMdAlarmType;
        @SerializedName("p_touch_handle_enabled")
        private int pTouchHandleEnabled;
        /**
         * The Long element type comes from the generic declaration, so each number is boxed as a
         * 64-bit Long; a JSON null entry becomes a null element, and unboxing it to long would
         * throw NullPointerException.
         */
        @SerializedName("p_dnd_timeframe")
        private List<Long> pDndTimeframe;

        public String getPMac() {
            return pMac;
        }

        public String getPSn() {
            return pSn;
        }

        public String getPModelVersion() {
            return pModelVersion;
        }

        public String getPFirmwareVersion() {
            return pFirmwareVersion;
        }

        public String getPSoftwareVersion() {
            return pSoftwareVersion;
        }

        public String getPBackPanelVersion() {
            return pBackPanelVersion;
        }

        public String getPFrontPanelVersion() {
            return pFrontPanelVersion;
        }

        public String getPBleVersion() {
            return pBleVersion;
        }

        public String getPWifiVersion() {
            return pWifiVersion;
        }

        public String getPCameraCpuVersion() {
            return pCameraCpuVersion;
        }

        public int getPLockBodyType() {
            return pLockBodyType;
        }

        public int getPDoorDirection() {
            return pDoorDirection;
        }

        public int getPOpenDirection() {
            return pOpenDirection;
        }

        public int getPLedEnabled() {
            return pLedEnabled;
        }

        public int getPLockVolume() {
            return pLockVolume;
        }

        public int getPBlueKeyEnabled() {
            return pBlueKeyEnabled;
        }

        public int getPAutoRelockTime() {
            return pAutoRelockTime;
        }

        public int getPOpeningForce() {
            return pOpeningForce;
        }

        public int getPRotateTime() {
            return pRotateTime;
        }

        public int getPDeviceMtu() {
            return pDeviceMtu;
        }

        public String getPWifiIp() {
            return pWifiIp;
        }

        public int getPWifiRssi() {
            return pWifiRssi;
        }

        public String getPWifiSsid() {
            return pWifiSsid;
        }

        public int getPWifiSsidUpdateTime() {
            return pWifiSsidUpdateTime;
        }

        public int getPLockStatus() {
            return pLockStatus;
        }

        public String getPLanguage() {
            return pLanguage;
        }

        public int getPDndEnabled() {
            return pDndEnabled;
        }

        public int getPModeDefense() {
            return pModeDefense;
        }

        public String getPTimeZone() {
            return pTimeZone;
        }

        public String getPTimeZoneName() {
            return pTimeZoneName;
        }

        public int getPModelAm() {
            return pModelAm;
        }

        public int getPBoltReboundTime() {
            return pBoltReboundTime;
        }

        public int getPModelSafe() {
            return pModelSafe;
        }

        public int getPLockedInsideStatus() {
            return pLockedInsideStatus;
        }


        public int getPFingerprintPreventEnabled() {
            return pFingerprintPreventEnabled;
        }

        public int getPDndTimeframeInterval() {
            return pDndTimeframeInterval;
        }

        public int getPFacePreventDuration() {
            return pFacePreventDuration;
        }

        /**
         * Returns the list held by this bean, so adding or removing entries through the result
         * changes this object's state too.
         */
        public List<String> getPSupportLanguage() {
            return pSupportLanguage;
        }

        /**
         * Returns the stored array itself; writing an element through the result changes the value
         * this bean holds.
         */
        public int[] getPMdAlarmType() {
            return pMdAlarmType;
        }

        public List<Long> getPDndTimeframe() {
            return pDndTimeframe;
        }

        public int getPTouchHandleEnabled() {
            return pTouchHandleEnabled;
        }

        /**
         * Each setter assigns the field with no validation; Gson does not call setters while
         * parsing, so logic added here would run only for direct callers.
         */
        public void setPMac(String pMac) {
            this.pMac = pMac;
        }

        public void setPSn(String pSn) {
            this.pSn = pSn;
        }

        public void setPModelVersion(String pModelVersion) {
            this.pModelVersion = pModelVersion;
        }

        public void setPFirmwareVersion(String pFirmwareVersion) {
            this.pFirmwareVersion = pFirmwareVersion;
        }

        public void setPSoftwareVersion(String pSoftwareVersion) {
            this.pSoftwareVersion = pSoftwareVersion;
        }

        public void setPBackPanelVersion(String pBackPanelVersion) {
            this.pBackPanelVersion = pBackPanelVersion;
        }

        public void setPFrontPanelVersion(String pFrontPanelVersion) {
            this.pFrontPanelVersion = pFrontPanelVersion;
        }

        public void setPBleVersion(String pBleVersion) {
            this.pBleVersion = pBleVersion;
        }

        public void setPWifiVersion(String pWifiVersion) {
            this.pWifiVersion = pWifiVersion;
        }

        public void setPLockBodyType(int pLockBodyType) {
            this.pLockBodyType = pLockBodyType;
        }

        public void setPDoorDirection(int pDoorDirection) {
            this.pDoorDirection = pDoorDirection;
        }

        public void setPOpenDirection(int pOpenDirection) {
            this.pOpenDirection = pOpenDirection;
        }

        public void setPLedEnabled(int pLedEnabled) {
            this.pLedEnabled = pLedEnabled;
        }

        public void setPLockVolume(int pLockVolume) {
            this.pLockVolume = pLockVolume;
        }

        public void setPBlueKeyEnabled(int pBlueKeyEnabled) {
            this.pBlueKeyEnabled = pBlueKeyEnabled;
        }

        public void setPAutoRelockTime(int pAutoRelockTime) {
            this.pAutoRelockTime = pAutoRelockTime;
        }

        public void setPOpeningForce(int pOpeningForce) {
            this.pOpeningForce = pOpeningForce;
        }

        public void setPRotateTime(int pRotateTime) {
            this.pRotateTime = pRotateTime;
        }

        public void setPWifiRssi(int pWifiRssi) {
            this.pWifiRssi = pWifiRssi;
        }

        public void setPWifiSsid(String pWifiSsid) {
            this.pWifiSsid = pWifiSsid;
        }

        public void setPWifiSsidUpdateTime(int pWifiSsidUpdateTime) {
            this.pWifiSsidUpdateTime = pWifiSsidUpdateTime;
        }

        public void setPLockStatus(int pLockStatus) {
            this.pLockStatus = pLockStatus;
        }

        public void setPLanguage(String pLanguage) {
            this.pLanguage = pLanguage;
        }

        public void setPDndEnabled(int pDndEnabled) {
            this.pDndEnabled = pDndEnabled;
        }

        public void setPModeDefense(int pModeDefense) {
            this.pModeDefense = pModeDefense;
        }

        public void setPTimeZone(String pTimeZone) {
            this.pTimeZone = pTimeZone;
        }

        public void setPTimeZoneName(String pTimeZoneName) {
            this.pTimeZoneName = pTimeZoneName;
        }

        public void setPModelAm(int pModelAm) {
            this.pModelAm = pModelAm;
        }

        public void setPBoltReboundTime(int pBoltReboundTime) {
            this.pBoltReboundTime = pBoltReboundTime;
        }

        public void setPModelSafe(int pModelSafe) {
            this.pModelSafe = pModelSafe;
        }

        public void setPLockedInsideStatus(int pLockedInsideStatus) {
            this.pLockedInsideStatus = pLockedInsideStatus;
        }


        public void setPFingerprintPreventEnabled(int pFingerprintPreventEnabled) {
            this.pFingerprintPreventEnabled = pFingerprintPreventEnabled;
        }

        public void setPDndTimeframeInterval(int pDndTimeframeInterval) {
            this.pDndTimeframeInterval = pDndTimeframeInterval;
        }

        public void setPFacePreventDuration(int pFacePreventDuration) {
            this.pFacePreventDuration = pFacePreventDuration;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes the caller makes to that
         * list show up through getPSupportLanguage.
         */
        public void setPSupportLanguage(List<String> pSupportLanguage) {
            this.pSupportLanguage = pSupportLanguage;
        }

        /**
         * Stores the array reference as given; null is accepted and getPMdAlarmType then returns
         * null.
         */
        public void setPMdAlarmType(int[] pMdAlarmType) {
            this.pMdAlarmType = pMdAlarmType;
        }

        public void setPDndTimeframe(List<Long> pDndTimeframe) {
            this.pDndTimeframe = pDndTimeframe;
        }

        public void setPTouchHandleEnabled(int pTouchHandleEnabled) {
            this.pTouchHandleEnabled = pTouchHandleEnabled;
        }
    }

    /**
     * Groups the power mode with two lists that share the PBatteryInfo entry layout; pBatteryInfo
     * and pSubBatteryInfo differ only in the JSON key each is read from.
     */
    public static class BatteryService implements Serializable{
        @SerializedName("p_power_working_mode")
        private int pPowerWorkingMode;
        @SerializedName("p_battery_info")
        private List<PBatteryInfo> pBatteryInfo;
        @SerializedName("p_sub_battery_info")
        private List<PBatteryInfo> pSubBatteryInfo;

        public int getPPowerWorkingMode() {
            return pPowerWorkingMode;
        }

        /**
         * Null when p_battery_info is absent, so check before iterating; entries keep the order of
         * the JSON array.
         */
        public List<PBatteryInfo> getPBatteryInfo() {
            return pBatteryInfo;
        }

        public List<PBatteryInfo> getPSubBatteryInfo() {
            return pSubBatteryInfo;
        }

        public void setPPowerWorkingMode(int pPowerWorkingMode) {
            this.pPowerWorkingMode = pPowerWorkingMode;
        }

        public void setPBatteryInfo(List<PBatteryInfo> pBatteryInfo) {
            this.pBatteryInfo = pBatteryInfo;
        }

        public void setPSubBatteryInfo(List<PBatteryInfo> pSubBatteryInfo) {
            this.pSubBatteryInfo = pSubBatteryInfo;
        }

        /**
         * One JSON object inside either battery list. Being static and nested in BatteryService,
         * it is named ThingsModelProperties.BatteryService.PBatteryInfo from outside and is
         * created without any enclosing instance.
         */
        public static class PBatteryInfo implements Serializable{

            @SerializedName("p_battery_count")
            private int pBatteryCount;
            @SerializedName("p_battery_electricity")
            private int pBatteryElectricity;
            @SerializedName("p_battery_state")
            private int pBatteryState;
            @SerializedName("p_battery_sn")
            private String pBatterySn;
            @SerializedName("p_battery_charge_cycles")
            private int pBatteryChargeCycles;
            /**
             * Read from each entry's own JSON and independent of the entry's position in the list;
             * nothing here checks that the two agree or that indexes are unique.
             */
            @SerializedName("p_battery_index")
            private int pBatteryIndex;
            /**
             * Like the other int fields in this entry, stays 0 when the key is missing, so an
             * entry that omits it cannot be told apart from one that reports 0.
             */
            @SerializedName("p_charging_state")
            private int pChargingState;

            public int getPBatteryCount() {
                return pBatteryCount;
            }

            public int getPBatteryElectricity() {
                return pBatteryElectricity;
            }

            public int getPBatteryState() {
                return pBatteryState;
            }

            public String getPBatterySn() {
                return pBatterySn;
            }

            public int getPBatteryChargeCycles() {
                return pBatteryChargeCycles;
            }

            public int getPBatteryIndex() {
                return pBatteryIndex;
            }

            public int getPChargingState() {
                return pChargingState;
            }

            public void setPBatteryCount(int pBatteryCount) {
                this.pBatteryCount = pBatteryCount;
            }

            public void setPBatteryElectricity(int pBatteryElectricity) {
                this.pBatteryElectricity = pBatteryElectricity;
            }

            public void setPBatteryState(int pBatteryState) {
                this.pBatteryState = pBatteryState;
            }

            public void setPBatterySn(String pBatterySn) {
                this.pBatterySn = pBatterySn;
            }

            public void setPBatteryChargeCycles(int pBatteryChargeCycles) {
                this.pBatteryChargeCycles = pBatteryChargeCycles;
            }

            public void setPBatteryIndex(int pBatteryIndex) {
                this.pBatteryIndex = pBatteryIndex;
            }

            public void setPChargingState(int pChargingState) {
                this.pChargingState = pChargingState;
            }
        }
    }

    /**
     * Mixes int settings with String version fields for audio_video_service; missing ints read as
     * 0 and missing strings as null, as in the other services.
     */
    public static class AudioVideoService implements Serializable{

        @SerializedName("p_audio_spk_volume")
        private int pAudioSpkVolume;
        @SerializedName("p_audio_mic_volume")
        private int pAudioMicVolume;
        @SerializedName("p_audio_mic_enabled")
        private int pAudioMicEnabled;
        @SerializedName("p_alarm_volume")
        private int pAlarmVolume;
        /**
         * Versions in this class are opaque strings; no ordering or comparison of versions is done
         * here.
         */
        @SerializedName("p_voice_algorithm_module_version")
        private String pVoiceAlgorithmModuleVersion;
        @SerializedName("p_audio_detection_enabled")
        private int pAudioDetectionEnabled;
        @SerializedName("p_audio_detection_type")
        private int pAudioDetectionType;
        @SerializedName("p_audio_detection_sensitivity")
        private int pAudioDetectionSensitivity;
        @SerializedName("p_camera_enabled")
        private int pCameraEnabled;
        @SerializedName("p_camera_version")
        private String pCameraVersion;
        @SerializedName("p_auxiliary_camera_version")
        private String pAuxiliaryCameraVersion;
        @SerializedName("p_voice_version")
        private String pVoiceVersion;
        @SerializedName("p_lens_version")
        private String pLensVersion;
        @SerializedName("p_lcd_version")
        private String pLcdVersion;
        @SerializedName("p_camera_serial_number")
        private String pCameraSerialNumber;

        public int getPAudioSpkVolume() {
            return pAudioSpkVolume;
        }

        public int getPAudioMicVolume() {
            return pAudioMicVolume;
        }

        public int getPAudioMicEnabled() {
            return pAudioMicEnabled;
        }

        public int getPAlarmVolume() {
            return pAlarmVolume;
        }

        public String getPVoiceAlgorithmModuleVersion() {
            return pVoiceAlgorithmModuleVersion;
        }

        public int getPAudioDetectionEnabled() {
            return pAudioDetectionEnabled;
        }

        public int getPAudioDetectionType() {
            return pAudioDetectionType;
        }

        public int getPAudioDetectionSensitivity() {
            return pAudioDetectionSensitivity;
        }

        public int getPCameraEnabled() {
            return pCameraEnabled;
        }

        public String getPCameraVersion() {
            return pCameraVersion;
        }

        public String getPAuxiliaryCameraVersion() {
            return pAuxiliaryCameraVersion;
        }

        public String getPVoiceVersion() {
            return pVoiceVersion;
        }

        public String getPLensVersion() {
            return pLensVersion;
        }

        public String getPLcdVersion() {
            return pLcdVersion;
        }

        public String getPCameraSerialNumber() {
            return pCameraSerialNumber;
        }

        public void setPAudioSpkVolume(int pAudioSpkVolume) {
            this.pAudioSpkVolume = pAudioSpkVolume;
        }

        public void setPAudioMicVolume(int pAudioMicVolume) {
            this.pAudioMicVolume = pAudioMicVolume;
        }

        public void setPAudioMicEnabled(int pAudioMicEnabled) {
            this.pAudioMicEnabled = pAudioMicEnabled;
        }

        public void setPAlarmVolume(int pAlarmVolume) {
            this.pAlarmVolume = pAlarmVolume;
        }

        public void setPVoiceAlgorithmModuleVersion(String pVoiceAlgorithmModuleVersion) {
            this.pVoiceAlgorithmModuleVersion = pVoiceAlgorithmModuleVersion;
        }

        public void setPAudioDetectionEnabled(int pAudioDetectionEnabled) {
            this.pAudioDetectionEnabled = pAudioDetectionEnabled;
        }

        public void setPAudioDetectionType(int pAudioDetectionType) {
            this.pAudioDetectionType = pAudioDetectionType;
        }

        public void setPAudioDetectionSensitivity(int pAudioDetectionSensitivity) {
            this.pAudioDetectionSensitivity = pAudioDetectionSensitivity;
        }

        public void setPCameraEnabled(int pCameraEnabled) {
            this.pCameraEnabled = pCameraEnabled;
        }

        public void setPCameraVersion(String pCameraVersion) {
            this.pCameraVersion = pCameraVersion;
        }

        public void setPAuxiliaryCameraVersion(String pAuxiliaryCameraVersion) {
            this.pAuxiliaryCameraVersion = pAuxiliaryCameraVersion;
        }

        public void setPVoiceVersion(String pVoiceVersion) {
            this.pVoiceVersion = pVoiceVersion;
        }

        public void setPLensVersion(String pLensVersion) {
            this.pLensVersion = pLensVersion;
        }

        public void setPLcdVersion(String pLcdVersion) {
            this.pLcdVersion = pLcdVersion;
        }

        public void setPCameraSerialNumber(String pCameraSerialNumber) {
            this.pCameraSerialNumber = pCameraSerialNumber;
        }
    }

    public static class LockBiometricsService implements Serializable{

        @SerializedName("p_face_version")
        private String pFaceVersion;
        /**
         * The JSON key, field, getter and setter all share the spelling enabeld; Gson matches the
         * key exactly, so the annotation string must stay as the incoming JSON spells it even if
         * the Java names are changed.
         */
        @SerializedName("p_face_detection_enabeld")
        private int pFaceDetectionEnabeld;
        @SerializedName("p_face_detection_wakeup_mode")
        private int pFaceDetectionWakeupMode;
        @SerializedName("p_vein_version")
        private String pVeinVersion;
        @SerializedName("p_fingerprint_version")
        private String pFingerprintVersion;
        @SerializedName("p_unregistered_face_detection_enabled")
        private int pUnregisteredFaceDetectionEnabled;
        /**
         * Kept apart from pUnregisteredFaceDetectionEnabled; the sensitivity is stored whether or
         * not that flag is set, and nothing here ties one to the other.
         */
        @SerializedName("p_unregistered_face_detection_sensitivity")
        private int pUnregisteredFaceDetectionSensitivity;
        @SerializedName("p_pvn_enabled")
        private int pPvnEnabled;

        public String getPFaceVersion() {
            return pFaceVersion;
        }

        public int getPFaceDetectionEnabeld() {
            return pFaceDetectionEnabeld;
        }

        public int getPFaceDetectionWakeupMode() {
            return pFaceDetectionWakeupMode;
        }

        public String getPVeinVersion() {
            return pVeinVersion;
        }

        public String getPFingerprintVersion() {
            return pFingerprintVersion;
        }

        public int getPUnregisteredFaceDetectionEnabled() {
            return pUnregisteredFaceDetectionEnabled;
        }

        public int getPUnregisteredFaceDetectionSensitivity() {
            return pUnregisteredFaceDetectionSensitivity;
        }

        public int getPPvnEnabled() {
            return pPvnEnabled;
        }

        public void setPFaceVersion(String pFaceVersion) {
            this.pFaceVersion = pFaceVersion;
        }

        public void setPFaceDetectionEnabeld(int pFaceDetectionEnabeld) {
            this.pFaceDetectionEnabeld = pFaceDetectionEnabeld;
        }

        public void setPFaceDetectionWakeupMode(int pFaceDetectionWakeupMode) {
            this.pFaceDetectionWakeupMode = pFaceDetectionWakeupMode;
        }

        public void setPVeinVersion(String pVeinVersion) {
            this.pVeinVersion = pVeinVersion;
        }

        public void setPFingerprintVersion(String pFingerprintVersion) {
            this.pFingerprintVersion = pFingerprintVersion;
        }

        public void setPUnregisteredFaceDetectionEnabled(int pUnregisteredFaceDetectionEnabled) {
            this.pUnregisteredFaceDetectionEnabled = pUnregisteredFaceDetectionEnabled;
        }

        public void setPUnregisteredFaceDetectionSensitivity(int pUnregisteredFaceDetectionSensitivity) {
            this.pUnregisteredFaceDetectionSensitivity = pUnregisteredFaceDetectionSensitivity;
        }

        public void setPPvnEnabled(int pPvnEnabled) {
            this.pPvnEnabled = pPvnEnabled;
        }
    }

    /**
     * Short keys such as p_enabled and p_duration are scoped by the lock_screen_service object
     * that holds them; Gson reads each nested object with its own field's type, so a same-named
     * key inside another service never fills these fields.
     */
    public static class LockScreenService implements Serializable{

        @SerializedName("p_brightness")
        private int pBrightness;
        @SerializedName("p_enabled")
        private int pEnabled;
        @SerializedName("p_duration")
        private int pDuration;
        @SerializedName("p_front_lock_screen")
        private int pFrontLockScreen;
        @SerializedName("p_screen_version")
        private String pScreenVersion;

        public int getPBrightness() {
            return pBrightness;
        }

        public int getPEnabled() {
            return pEnabled;
        }

        public int getPDuration() {
            return pDuration;
        }

        public int getPFrontLockScreen() {
            return pFrontLockScreen;
        }

        public String getPScreenVersion() {
            return pScreenVersion;
        }

        public void setPBrightness(int pBrightness) {
            this.pBrightness = pBrightness;
        }

        public void setPEnabled(int pEnabled) {
            this.pEnabled = pEnabled;
        }

        public void setPDuration(int pDuration) {
            this.pDuration = pDuration;
        }

        public void setPFrontLockScreen(int pFrontLockScreen) {
            this.pFrontLockScreen = pFrontLockScreen;
        }

        public void setPScreenVersion(String pScreenVersion) {
            this.pScreenVersion = pScreenVersion;
        }
    }

    /**
     * All of its values are ints, so any of them missing from trigger_sensor_service reads as 0.
     */
    public static class TriggerSensorService implements Serializable{

        @SerializedName("p_pir_stay_time")
        private int pPirStayTime;
        @SerializedName("p_body_sensor")
        private int pBodySensor;
        @SerializedName("p_invade_distance")
        private int pInvadeDistance;
        @SerializedName("p_wander_distance")
        private int pWanderDistance;
        @SerializedName("p_pir_sensitivity")
        private int pPirSensitivity;
        @SerializedName("p_wander_time")
        private int pWanderTime;
        @SerializedName("p_watch_type")
        private int pWatchType;
        @SerializedName("p_recognition_enabled")
        private int pRecognitionEnabled;
        @SerializedName("p_invade_time")
        private int pInvadeTime;
        @SerializedName("p_pir_enabled")
        private int pPirEnabled;
        @SerializedName("p_watch_enabled")
        private int pWatchEnabled;

        public int getPPirStayTime() {
            return pPirStayTime;
        }

        public int getPBodySensor() {
            return pBodySensor;
        }

        /**
         * Several accessors in this class keep a lowercase p after get or set, such as
         * getpInvadeDistance and setpWatchType, beside the getPPirStayTime style; callers must use
         * each exact spelling.
         */
        public int getpInvadeDistance() {
            return pInvadeDistance;
        }

        public int getpWanderDistance() {
            return pWanderDistance;
        }

        public int getPPirSensitivity() {
            return pPirSensitivity;
        }

        public int getpWanderTime() {
            return pWanderTime;
        }

        public int getpWatchType() {
            return pWatchType;
        }

        public int getpRecognitionEnabled() {
            return pRecognitionEnabled;
        }

        public int getpInvadeTime() {
            return pInvadeTime;
        }

        public int getPPirEnabled() {
            return pPirEnabled;
        }

        public int getpWatchEnabled() {
            return pWatchEnabled;
        }

        public void setPPirStayTime(int pPirStayTime) {
            this.pPirStayTime = pPirStayTime;
        }

        public void setPBodySensor(int pBodySensor) {
            this.pBodySensor = pBodySensor;
        }

        /**
         * Same assignment as the other setters; the lowercase-p name has no effect on parsing,
         * which goes only by the field's annotation.
         */
        public void setpInvadeDistance(int pInvadeDistance) {
            this.pInvadeDistance = pInvadeDistance;
        }

        public void setpWanderDistance(int pWanderDistance) {
            this.pWanderDistance = pWanderDistance;
        }

        public void setPPirSensitivity(int pPirSensitivity) {
            this.pPirSensitivity = pPirSensitivity;
        }

        public void setpWanderTime(int pWanderTime) {
            this.pWanderTime = pWanderTime;
        }

        public void setpWatchType(int pWatchType) {
            this.pWatchType = pWatchType;
        }

        public void setpRecognitionEnabled(int pRecognitionEnabled) {
            this.pRecognitionEnabled = pRecognitionEnabled;
        }

        public void setpInvadeTime(int pInvadeTime) {
            this.pInvadeTime = pInvadeTime;
        }

        public void setPPirEnabled(int pPirEnabled) {
            this.pPirEnabled = pPirEnabled;
        }

        public void setpWatchEnabled(int pWatchEnabled) {
            this.pWatchEnabled = pWatchEnabled;
        }
    }

    /**
     * Holds detection switches plus the regions they apply to: three areas are flat point lists,
     * and the md area also arrives as a list of Area objects, each a numbered group of its own
     * points.
     */
    public static class AiDetectionService  implements Serializable{

        @SerializedName("p_md_enabled")
        private int pMdEnabled;
        @SerializedName("p_package_detection_enabled")
        private int pPackageDetectionEnabled;
        @SerializedName("p_md_sensitivity")
        private int pMdSensitivity;
        @SerializedName("p_pet_detection")
        private int pPetDetection;
        @SerializedName("p_privacy_enabled")
        private int pPrivacyEnabled;
        @SerializedName("p_manual_enabled")
        private int pManualEnabled;
        @SerializedName("p_tracking_enabled")
        private int pTrackingEnabled;
        /**
         * PackagePoint is used for the pet, package and md areas alike; its name does not limit it
         * to package regions.
         */
        @SerializedName("p_pet_detection_area")
        private List<PackagePoint> pPetDetectionArea;
        @SerializedName("p_package_detection_area")
        private List<PackagePoint> pPackageDetectionArea;
        /**
         * One level deeper than pMdDetectionArea: a list of Area objects whose own
         * p_md_detection_area key holds the points, so JSON like
         * [{"p_graphic_num":1,"p_md_detection_area":[{"p_area_x":10,"p_area_y":20}]}] gives one
         * Area with pGraphicNum 1 and one point (10, 20).
         */
        @SerializedName("p_md_detection_area_graphic")
        private List<Area> pMdDetectionAreaGraphic;
        /**
         * Uses the same JSON key as the one inside Area, but at this level it fills a flat point
         * list; the two are separate fields and nothing here keeps them in step.
         */
        @SerializedName("p_md_detection_area")
        private List<PackagePoint> pMdDetectionArea;
        /**
         * Read like pMdAlarmType in LockService: a JSON number array becomes an int array of the
         * same length, or null when absent.
         */
        @SerializedName("p_md_type")
        private int[] pMdType;

        public int getPMdEnabled() {
            return pMdEnabled;
        }

        public int getPPackageDetectionEnabled() {
            return pPackageDetectionEnabled;
        }

        public int getPMdSensitivity() {
            return pMdSensitivity;
        }

        public int getPPetDetection() {
            return pPetDetection;
        }

        public int getPPrivacyEnabled() {
            return pPrivacyEnabled;
        }

        public int getPManualEnabled() {
            return pManualEnabled;
        }

        public int getPTrackingEnabled() {
            return pTrackingEnabled;
        }

        public List<PackagePoint> getPPetDetectionArea() {
            return pPetDetectionArea;
        }

        public List<PackagePoint> getPPackageDetectionArea() {
            return pPackageDetectionArea;
        }

        public List<Area> getPMdDetectionAreaGraphic() {
            return pMdDetectionAreaGraphic;
        }

        public List<PackagePoint> getPMdDetectionArea() {
            return pMdDetectionArea;
        }

        /**
         * Returns the stored array itself, not a copy.
         */
        public int[] getPMdType() {
            return pMdType;
        }

        public void setPMdEnabled(int pMdEnabled) {
            this.pMdEnabled = pMdEnabled;
        }

        public void setPPackageDetectionEnabled(int pPackageDetectionEnabled) {
            this.pPackageDetectionEnabled = pPackageDetectionEnabled;
        }

        public void setPMdSensitivity(int pMdSensitivity) {
            this.pMdSensitivity = pMdSensitivity;
        }

        public void setPPetDetection(int pPetDetection) {
            this.pPetDetection = pPetDetection;
        }

        public void setPPrivacyEnabled(int pPrivacyEnabled) {
            this.pPrivacyEnabled = pPrivacyEnabled;
        }

        public void setPManualEnabled(int pManualEnabled) {
            this.pManualEnabled = pManualEnabled;
        }

        public void setPTrackingEnabled(int pTrackingEnabled) {
            this.pTrackingEnabled = pTrackingEnabled;
        }

        public void setPPetDetectionArea(List<PackagePoint> pPetDetectionArea) {
            this.pPetDetectionArea = pPetDetectionArea;
        }

        public void setPPackageDetectionArea(List<PackagePoint> pPackageDetectionArea) {
            this.pPackageDetectionArea = pPackageDetectionArea;
        }

        public void setPMdDetectionAreaGraphic(List<Area> pMdDetectionAreaGraphic) {
            this.pMdDetectionAreaGraphic = pMdDetectionAreaGraphic;
        }

        public void setPMdDetectionArea(List<PackagePoint> pMdDetectionArea) {
            this.pMdDetectionArea = pMdDetectionArea;
        }

        public void setPMdType(int[] pMdType) {
            this.pMdType = pMdType;
        }
    }

    /**
     * Holds three ints with no relation enforced between them; pRemainStorageCapacity is not
     * checked against pStorageCapacity, and the int type caps each at 2147483647.
     */
    public static class DeviceStorageService implements Serializable  {

        @SerializedName("p_storage_status")
        private int pStorageStatus;
        @SerializedName("p_remain_storage_capacity")
        private int pRemainStorageCapacity;
        @SerializedName("p_storage_capacity")
        private int pStorageCapacity;

        public int getPStorageStatus() {
            return pStorageStatus;
        }

        public int getPRemainStorageCapacity() {
            return pRemainStorageCapacity;
        }

        public int getPStorageCapacity() {
            return pStorageCapacity;
        }

        public void setPStorageStatus(int pStorageStatus) {
            this.pStorageStatus = pStorageStatus;
        }

        public void setPRemainStorageCapacity(int pRemainStorageCapacity) {
            this.pRemainStorageCapacity = pRemainStorageCapacity;
        }

        public void setPStorageCapacity(int pStorageCapacity) {
            this.pStorageCapacity = pStorageCapacity;
        }
    }

    /**
     * Uses boxed Integer rather than int, so a missing or JSON-null coordinate stays null instead
     * of becoming 0; code that unboxes getPAreaX() or getPAreaY() into an int must check for null
     * first or get a NullPointerException.
     */
    public static class PackagePoint implements Serializable {
        @SerializedName("p_area_x")
        private Integer pAreaX;
        @SerializedName("p_area_y")
        private Integer pAreaY;

        public Integer getPAreaX() {
            return pAreaX;
        }

        public Integer getPAreaY() {
            return pAreaY;
        }

        public void setPAreaX(Integer pAreaX) {
            this.pAreaX = pAreaX;
        }

        public void setPAreaY(Integer pAreaY) {
            this.pAreaY = pAreaY;
        }
    }

    /**
     * Pairs a number with its own list of points, using the same PackagePoint type as the flat
     * detection lists, so the same point-handling code can serve both shapes.
     */
    public static class Area implements Serializable {
        /**
         * Boxed, so null when p_graphic_num is missing; nothing here checks that numbers are
         * unique across the Area entries in a list.
         */
        @SerializedName("p_graphic_num")
        private Integer pGraphicNum;
        /**
         * Null when the key is absent and an empty list for an empty JSON array; point order
         * follows the JSON array.
         */
        @SerializedName("p_md_detection_area")
        private List<PackagePoint> pMdDetectionArea;

        public Integer getPGraphicNum() {
            return pGraphicNum;
        }

        public List<PackagePoint> getPMdDetectionArea() {
            return pMdDetectionArea;
        }

        public void setPGraphicNum(Integer pGraphicNum) {
            this.pGraphicNum = pGraphicNum;
        }

        public void setPMdDetectionArea(List<PackagePoint> pMdDetectionArea) {
            this.pMdDetectionArea = pMdDetectionArea;
        }
    }
    /**
     * Wraps one boxed Integer read from p_record_mute_week_range; as with PackagePoint, the value
     * is null rather than 0 when the key is missing.
     */
    public static class RecordMuteWeekRangeItem implements Serializable {
        @SerializedName("p_record_mute_week_range")
        private Integer pRecordMuteWeekRange ;

        /**
         * May return null, so unboxing the result into an int without a check throws
         * NullPointerException.
         */
        public Integer getPRecordMuteWeekRange() {
            return pRecordMuteWeekRange;
        }

        public void setPRecordMuteWeekRange(Integer pRecordMuteWeekRange) {
            this.pRecordMuteWeekRange = pRecordMuteWeekRange;
        }
    }
}
