/*
 * Supplies a base IPC video view model with the device-specific parts of a camera screen: P2P
 * connect credentials, audio capture settings, quality options, and the live and playback menu
 * lists built from the current UI state. getDeviceInfo builds an IpcDeviceInfo from the globally
 * cached lock info. initStatus seeds the UI state from that info and then registers four
 * PropertyManager observers, whose callbacks write into deviceInfo and the UI state and refresh
 * the live menu. handleInputEvent turns menu controls into property writes whose callbacks update
 * loading and state. onDestroy unregisters the observers and clears the wakeup subscriptions.
 */
package com.selsavex.lock.video.ipc

import android.media.AudioFormat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.selsavex.core.network.result.BaseResult
import com.selsavex.iot.video.OptionBottomSheet
import com.selsavex.iot.video.model.AudioCaptureParam
import com.selsavex.iot.video.model.KIoTVideoServiceParam
import com.selsavex.iot.video.vm.BaseIpcViewModel
import com.selsavex.lock.MyApplication
import com.selsavex.lock.video.bean.ThingsVideoWakeupInfo
import com.selsavex.lock.video.viewmodel.VideoController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.IpcDeviceInfo
import unnamed.DeviceProperty
import unnamed.AppLogger
import unnamed.PropertyManager
import unnamed.PropertyValue
import unnamed.ResultCallback4
import unnamed.ResultObserver

class IpcViewModel : BaseIpcViewModel() {
    /**
     * Holds the subscriptions taken in wakeupDevice; onDestroy clears them when the owner is a
     * FragmentActivity.
     */
    private val mDisposable = CompositeDisposable()
    /**
     * The four observer fields stay null until initStatus calls observerTMProperty, and onDestroy
     * hands them back to PropertyManager.
     */
    private var trackObserver: DeviceProperty? = null
    private var privacyObserver: DeviceProperty? = null
    private var alarmObserver: DeviceProperty? = null
    private var sdcardObserver: DeviceProperty? = null
    /**
     * The same list instance is cleared and refilled on each call, so a caller still holding an
     * earlier result sees the new contents.
     */
    private val menuList = mutableListOf<ControlItem>()
    private val playbackMenuList = mutableListOf<ControlItem>()

    override fun getConnectParam(): KIoTVideoServiceParam {
        // deviceInfo.p2p is filled by getDeviceInfo; if no lock was cached, the four credentials
        // are whatever IpcDeviceInfo holds by default.
        AppLogger.d("param=" + deviceInfo.p2p)
        return deviceInfo.p2p.run {
            KIoTVideoServiceParam.createWithAuthKey(
                did,
                p2pKey, authKey, initString
            )
        }
    }

    override fun getAudioCaptureParam(): AudioCaptureParam {
        // Capture is set up with 8000 passed to AudioCaptureParam and 16-bit PCM as the audio
        // encoding.
        val audioCaptureParam = AudioCaptureParam(8000)
        audioCaptureParam.audioFormat = AudioFormat.ENCODING_PCM_16BIT
        return audioCaptureParam
    }

    /**
     * Builds three options whose type and text match: 0 for auto, 1 for SD and 2 for HD, each
     * labelled with a string resource.
     */
    override fun getQualityList(): MutableList<OptionBottomSheet.OptionItem> {
        val list = mutableListOf<OptionBottomSheet.OptionItem>()
        list.add(
            OptionBottomSheet.OptionItem(
                0,
                "0",
                getString(com.selsavex.lock.video.R.string.ipc_quality_auto)
            )
        )
        list.add(
            OptionBottomSheet.OptionItem(
                1,
                "1",
                getString(com.selsavex.lock.video.R.string.ipc_quality_sd)
            )
        )
        list.add(
            OptionBottomSheet.OptionItem(
                2,
                "2",
                getString(com.selsavex.lock.video.R.string.ipc_quality_hd)
            )
        )
        // Marks as selected only the option whose type equals the current state's
        // qualityOption.type; for example, state type 2 selects HD alone, and a type outside 0 to
        // 2 selects none.
        useState {
            list.forEach { option ->
                option.isSelected = option.type == it.qualityOption.type
            }
        }
        return list
    }

    override fun getLiveMenuList(): List<ControlItem> {

        // With no UI state yet, the list from the previous call is returned unchanged, and it is
        // empty before the first fill.
        val uiState = uiState.value ?: return menuList
        menuList.clear()
        menuList.add(uiState.record)
        menuList.add(uiState.snapControl)
        menuList.add(uiState.talk)
        menuList.add(uiState.mute)

        // The more item is copied rather than changed, so the state keeps its own item and only
        // the shown copy swaps between the close icon with the fold title and the more icon with
        // the more title.
        if (uiState.more.isSelected) {
            menuList.add(
                uiState.more.copy(
                    iconId = com.selsavex.lock.video.R.mipmap.ipc_menu_close,
                    title = getString(com.selsavex.lock.video.R.string.fold)
                )
            )
        } else {
            menuList.add(
                uiState.more.copy(
                    iconId = com.selsavex.lock.video.R.mipmap.ipc_menu_more,
                    title = getString(com.selsavex.lock.video.R.string.ipc_menu_more)
                )
            )
        }

        // Expanding adds five items, so the live menu has five entries when collapsed and ten when
        // expanded.
        if (uiState.more.isSelected) {
            menuList.add(uiState.nightMode)
            menuList.add(uiState.alarm)
            menuList.add(uiState.trackControl)
            menuList.add(uiState.surroundView)
            menuList.add(uiState.ptzCalibration)
        }

        return menuList
    }

    override fun getPlaybackMenuList(): List<ControlItem> {
        // With no UI state yet, the previous playback list is returned untouched.
        val uiState = uiState.value ?: return playbackMenuList
        // The playback menu always holds five items: record, snapshot, mute, download and share.
        // It has no more or fold entry.
        playbackMenuList.clear()
        playbackMenuList.add(uiState.record)
        playbackMenuList.add(uiState.snapControl)
        playbackMenuList.add(uiState.mute)
        playbackMenuList.add(uiState.download)
        playbackMenuList.add(uiState.share)
        return playbackMenuList
    }

    override fun getDeviceInfo(deviceId: String): IpcDeviceInfo {
        // The lookup key is the serial passed in as deviceId, and the result may be null.
        val lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(deviceId)

        // If no lock is cached for this serial, the IpcDeviceInfo keeps its defaults. Otherwise null
        // strings become "" and a null cloud status becomes 0, so the P2P credentials are never
        // null.
        return IpcDeviceInfo(deviceId).apply {
            lockInfo?.let { info ->
                this.nickname = info.lockNickname ?: ""
                this.cloudStatus = info.cloudStorageStatus ?: 0
                AppLogger.d("ipc cloudStatus $cloudStatus")
                info.properties?.let { prop ->
                    prop.p2pKiot?.let { p2p ->
                        this.nightMode = p2p.pVideoNightvisionEnabled
                        this.quality = p2p.pVideoQuality
                        this.p2p.did = p2p.getpDid() ?: ""
                        this.p2p.p2pKey = p2p.getpP2pKey() ?: ""
                        this.p2p.authKey = p2p.getpDeviceAuthKey() ?: ""
                        this.p2p.initString = p2p.getpInitStringApp() ?: ""
                    }

                    // Each service block only overwrites its field when that service is present,
                    // so a missing service leaves the IpcDeviceInfo default.
                    prop.audioVideoService?.let { service ->
                        this.micEnabled = service.pAudioMicEnabled
                    }
                    prop.aiDetectionService?.let { service ->
                        this.trackingEnabled = service.pTrackingEnabled
                    }
                    prop.aiDetectionService?.let { service ->
                        this.privacyEnabled = service.pPrivacyEnabled
                    }
                    // The storage status is set only when the storage service and its status are
                    // both non-null.
                    prop.deviceStorageService?.pStorageStatus?.let { status ->
                        this.storageStatus = status
                        AppLogger.d("ipc sdcardStatus $storageStatus")
                    }
                }
            }
        }
    }

    override fun initStatus(info: IpcDeviceInfo) {
        useStateUpdate {
            val qualityOptionList = getQualityList()
            // If no option has the device's quality type, the first option (auto, type 0) is used;
            // for example, quality 5 yields auto.
            val selectedQuality = qualityOptionList.find {
                it.type == info.quality
            } ?: qualityOptionList[0]

            // Every menu item gets its icon and title here, so the list builders and observers
            // later copy items that are already labelled.
            it.copy(
                deviceLabel = info.nickname,
                isLoading = false,
                qualityOption = it.qualityOption.copy(
                    selectedQuality.text,
                    selectedQuality.type
                ),
                talk = it.talk.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_talk,
                    getString(com.selsavex.lock.video.R.string.video_btn_talk),
                    com.selsavex.lock.video.R.color.ipc_menu_text_selector
                ),
                record = it.record.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_record,
                    getString(com.selsavex.lock.video.R.string.video_btn_record),
                ),
                snapControl = it.snapControl.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_snap,
                    getString(com.selsavex.lock.video.R.string.video_btn_screenshot),
                ),
                mute = it.mute.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_mute,
                    getString(com.selsavex.lock.video.R.string.video_btn_mute)
                ),
                nightMode = it.nightMode.copy(
                    getNightModeIcon(info.nightMode),
                    getString(com.selsavex.lock.video.R.string.ipc_menu_night_view),
                    newValue = info.nightMode
                ),
                alarm = it.alarm.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_alarm,
                    getString(com.selsavex.lock.video.R.string.ipc_menu_alarm),
                    com.selsavex.lock.video.R.color.ipc_menu_text_selector,
                    description = info.nickname + getString(com.selsavex.lock.video.R.string.ipc_device_alarm)
                ),
                trackControl = it.trackControl.copy(
                    iconId = if (deviceInfo.trackingEnabled == 1) com.selsavex.lock.video.R.mipmap.ipc_night_on else com.selsavex.lock.video.R.mipmap.ipc_night_off,
                    title = getString(com.selsavex.lock.video.R.string.ipc_menu_track),
                    isSelected = deviceInfo.trackingEnabled == 1
                ),
                surroundView = it.surroundView.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_surround_view,
                    getString(com.selsavex.lock.video.R.string.ipc_menu_surround_view)
                ),
                ptzCalibration = it.ptzCalibration.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_ptz_calibration,
                    getString(com.selsavex.lock.video.R.string.ipc_menu_ptz_calibration)
                ),
                more = it.more.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_menu_more,
                    getString(com.selsavex.lock.video.R.string.ipc_menu_more)
                ),
                download = it.download.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_video_download,
                    getString(com.selsavex.lock.video.R.string.download)
                ),
                share = it.share.copy(
                    com.selsavex.lock.video.R.mipmap.ipc_video_share,
                    getString(com.selsavex.lock.video.R.string.share)
                ),
                isPrivacyModeActive = info.privacyEnabled == 1,
                sdCardState = info.storageStatus,
                cloudStatus = info.cloudStatus
            )
        }

        // Observers are registered only after the state has been seeded, so a property callback
        // copies items that already carry icons and titles.
        observerTMProperty()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cleanup runs only when the owner is a FragmentActivity. For any other lifecycle owner
        // the observers stay registered and the subscriptions stay open.
        when (owner) {
            is FragmentActivity -> {
                PropertyManager.getInstance().unregister(alarmObserver)
                PropertyManager.getInstance().unregister(trackObserver)
                PropertyManager.getInstance().unregister(privacyObserver)
                PropertyManager.getInstance().unregister(sdcardObserver)
                // CompositeDisposable.clear disposes every held subscription but leaves the
                // container usable for later additions.
                mDisposable.clear()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        when (owner) {
            is FragmentActivity -> {
                // The refresh is skipped unless resumeCount exceeds 1. It then rereads mic and
                // privacy from the global lock cache, which may have changed while the screen was
                // in the background.
                if (resumeCount > 1) {
                    //全局缓存获取新的属性值
                    val lockInfoUser = MyApplication.getInstance()
                        .getWifiLockInfoBySn(deviceId)
                    lockInfoUser?.let { info ->
                        val acousticLockMicEnabledBean =
                            info.properties?.audioVideoService
                        acousticLockMicEnabledBean?.let { bean ->
                            deviceInfo.micEnabled = bean.pAudioMicEnabled
                            AppLogger.logInfo("update deviceMicEnable=${bean.pAudioMicEnabled}")
                        }

                        val privacyEnabledBean =
                            info.properties?.aiDetectionService
                        privacyEnabledBean?.let { bean ->
                            deviceInfo.privacyEnabled = bean.pPrivacyEnabled
                            // Applies the cached privacy value the same way the privacy observer
                            // does: it stores the value, emits the event and sets
                            // isPrivacyModeActive when the value is 1.
                            sendEvent(IpcViewEvent.PrivacyEnabled(bean.pPrivacyEnabled))
                            useStateUpdate {
                                it.copy(isPrivacyModeActive = bean.pPrivacyEnabled == 1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps 1 to the on icon and 2 to the off icon; 0 and any other value give the auto icon.
     */
    fun getNightModeIcon(newValue: Int): Int {
        return when (newValue) {
            1 -> com.selsavex.lock.video.R.mipmap.ipc_night_on
            2 -> com.selsavex.lock.video.R.mipmap.ipc_night_off
            else -> com.selsavex.lock.video.R.mipmap.ipc_night_auto
        }
    }

    private fun observerTMProperty() {

        // A reported value of 1 marks the alarm item selected with the alarm-on icon, and any
        // other value clears it. The live menu is rebuilt afterwards so the copied item shows.
        alarmObserver = object : DeviceProperty(deviceId, "p_manual_enabled") {
            override fun onCount(value: Int) {
                onPropertyInt(value)
            }

            fun onPropertyInt(value: Int) {
                AppLogger.d("Property alarm $value")
                useStateUpdate {
                    val selected = value == 1
                    val alarm = it.alarm
                    val iconId = if (selected) {
                        com.selsavex.lock.video.R.mipmap.ipc_alarm_on
                    } else {
                        com.selsavex.lock.video.R.mipmap.ipc_alarm
                    }
                    it.copy(alarm = alarm.copy(iconId = iconId, isSelected = selected))
                }
                // 更新菜单项
                updateLiveMenu()
            }
        }

        PropertyManager.getInstance().register(alarmObserver)

        // Writing the reported value into deviceInfo.trackingEnabled means the next Track control
        // toggles from the device's latest state. Only the value 1 counts as enabled.
        trackObserver = object : DeviceProperty(deviceId, "p_tracking_enabled") {
            override fun onCount(value: Int) {
                onPropertyInt(value)
            }

            fun onPropertyInt(value: Int) {
                AppLogger.d("Property track $value")
                deviceInfo.trackingEnabled = value
                useStateUpdate {
                    val selected = value == 1
                    val trackControl = it.trackControl
                    val iconId = if (selected) {
                        com.selsavex.lock.video.R.mipmap.ipc_night_on
                    } else {
                        com.selsavex.lock.video.R.mipmap.ipc_night_off
                    }
                    it.copy(
                        trackControl = trackControl.copy(
                            iconId = iconId,
                            isSelected = selected
                        )
                    )
                }
                // 更新菜单项
                updateLiveMenu()
            }
        }
        PropertyManager.getInstance().register(trackObserver)

        // Privacy changes update deviceInfo, emit an event and set the state flag, but leave the
        // live menu untouched, since no menu item reflects privacy.
        privacyObserver = object : DeviceProperty(deviceId, "p_privacy_enabled") {
            override fun onCount(value: Int) {
                onPropertyInt(value)
            }

            fun onPropertyInt(value: Int) {
                AppLogger.d("Property privacy enabled $value")
                deviceInfo.privacyEnabled = value
                sendEvent(IpcViewEvent.PrivacyEnabled(value))
                useStateUpdate { state ->
                    state.copy(isPrivacyModeActive = value == 1)
                }
            }
        }
        PropertyManager.getInstance().register(privacyObserver)

        sdcardObserver = object : DeviceProperty(deviceId, "p_storage_status") {
            override fun onCount(value: Int) {
                onPropertyInt(value)
            }

            fun onPropertyInt(value: Int) {
                AppLogger.d("Property sdcard $value")
                // Storage reports are ignored unless the playback tab is active, so in live view
                // neither deviceInfo.storageStatus nor sdCardState changes.
                if (uiState.value?.isPlaybackTab == true) {
                    deviceInfo.storageStatus = value
                    // Any nonzero status counts as a card being present; in that case P2P is
                    // released before the state and no-video view are updated.
                    val isSdExist = value != 0
                    if (isSdExist) {
                        releaseP2P()
                    }
                    useStateUpdate {
                        it.copy(sdCardState = value)
                    }
                    setNoVideoState(isSdExist)
                }
            }
        }
        PropertyManager.getInstance().register(sdcardObserver)
    }

    /**
     * Returns true once Track, NightMode or Alarm has been sent, and false for Quality and every
     * other control.
     */
    override fun handleInputEvent(event: Control): Boolean {
        when (event) {
            is Control.Quality -> {
                // Quality is sent with empty callbacks, without a loading indicator and without
                // any state change here.
                PropertyManager.getInstance().send(
                    deviceId,
                    PropertyValue("p_video_quality", "p2p_kiot", event.item.type),
                    object : ResultCallback4<Any> {
                        override fun onSuccess(result: BaseResult<Any>?) {
                        }

                        override fun onError(code: Int, e: Exception) {
                        }

                    }
                )
                return false
            }

            is Control.Track -> {
                showLoading()
                // Toggles from the stored value: 1 sends 0, and any other value sends 1. The
                // success callback only hides loading, so the track item changes when
                // trackObserver receives the device's report.
                val newValue = if (deviceInfo.trackingEnabled == 1) 0 else 1

                PropertyManager.getInstance().send(
                    deviceId,
                    PropertyValue("p_tracking_enabled", "ai_detection_service", newValue),
                    object : ResultCallback4<Any> {
                        override fun onSuccess(result: BaseResult<Any>?) {
                            hideLoading()
                        }

                        override fun onError(code: Int, e: Exception) {
                            hideLoading()
                        }

                    }
                )
            }

            is Control.NightMode -> {
                // Cycles 0 to 1, 1 to 2, and 2 or any other value to 0; for example, a stored 1
                // sends 2, which getNightModeIcon shows with the off icon.
                val newValue = when (deviceInfo.nightMode) {
                    0 -> 1
                    1 -> 2
                    else -> 0
                }
                showLoading()
                PropertyManager.getInstance().send(
                    deviceId,
                    PropertyValue("p_video_nightvision_enabled", "p2p_kiot", newValue),
                    object : ResultCallback4<Any> {
                        override fun onSuccess(result: BaseResult<Any>?) {
                            // deviceInfo.nightMode changes only on success, so after a failure the
                            // next tap sends the same value again.
                            deviceInfo.nightMode = newValue
                            useStateUpdate { it ->
                                it.copy(
                                    nightMode = it.nightMode.copy(
                                        getNightModeIcon(newValue),
                                        newValue = newValue
                                    )
                                )
                            }
                            hideLoading()
                            // 更新菜单项
                            updateLiveMenu()
                        }

                        override fun onError(code: Int, e: Exception) {
                            hideLoading()
                        }

                    }
                )
            }

            is Control.Alarm -> {
                showLoading()
                PropertyManager.getInstance().send(
                    deviceId,
                    PropertyValue("p_manual_enabled", "ai_detection_service", if (event.cancel) 0 else 1),
                    object : ResultCallback4<Any> {
                        override fun onSuccess(result: BaseResult<Any>?) {
                            useStateUpdate {
                                // Here selected holds the cancel flag, so the item ends with
                                // isSelected = !cancel and the alarm-on icon only when the alarm
                                // was switched on.
                                val selected = event.cancel
                                val alarm = it.alarm
                                val iconId = if (selected) {
                                    com.selsavex.lock.video.R.mipmap.ipc_alarm
                                } else {
                                    com.selsavex.lock.video.R.mipmap.ipc_alarm_on
                                }
                                it.copy(
                                    alarm = alarm.copy(
                                        iconId = iconId,
                                        isSelected = !selected
                                    )
                                )
                            }
                            // 更新菜单项
                            updateLiveMenu()
                            // Loading is hidden after the state update and menu rebuild, and on
                            // error it is hidden with no state change.
                            hideLoading()
                        }

                        override fun onError(code: Int, e: Exception) {
                            hideLoading()
                        }

                    }
                )


            }

            else -> return false
        }
        return true
    }

    override fun wakeupDevice() {
        // The wakeup subscription goes into mDisposable, so onDestroy can drop it if the screen
        // closes before a result arrives.
        VideoController.wakeupThingsDevice(
            deviceId,
            object :
                ResultObserver<BaseResult<ThingsVideoWakeupInfo>>() {
                override fun onSubscribe(d: Disposable) {
                    mDisposable.add(d)
                }

                override fun onSuccess(result: BaseResult<ThingsVideoWakeupInfo>) {
                    // Only an offline result changes anything, by setting the offline state.
                    // Online results and failures leave the screen as it is.
                    if (!result.data.isOnline) {
                        // 唤醒后设备状态为离线
                        AppLogger.d("wakeup, deviceState=${result.data.deviceState}")
                        setDeviceOfflineState()
                    }
                }

                override fun onFailed(result: BaseResult<ThingsVideoWakeupInfo>) {
                }

            }
        )
    }

}
