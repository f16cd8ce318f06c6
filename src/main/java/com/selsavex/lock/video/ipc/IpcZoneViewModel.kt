/*
 * Builds the IPC device info for a lock from its cached record, turns the stored motion-detection
 * areas into point polygons, and sends edited polygons back to the device as a nested property
 * value. getDeviceInfo must run before initStatus, because it fills areaList, which initStatus
 * converts into currentZones and passes to initZones. setZones keeps currentZones as the last
 * confirmed set: it replaces it and updates the cached record only after a successful send, and on
 * error it shows the old zones again. The class also supplies the P2P connection settings, 8000 Hz
 * 16-bit PCM capture and device wake-up, and clears wake-up subscriptions on destroy.
 */
package com.selsavex.lock.video.ipc

import android.graphics.PointF
import android.media.AudioFormat
import androidx.lifecycle.LifecycleOwner
import com.selsavex.core.network.result.BaseResult
import com.selsavex.iot.video.model.AudioCaptureParam
import com.selsavex.iot.video.model.KIoTVideoServiceParam
import com.selsavex.iot.video.vm.BaseIpcZoneViewModel
import com.selsavex.lock.MyApplication
import com.selsavex.lock.publiclibrary.bean.ThingsModelProperties
import com.selsavex.lock.video.bean.ThingsVideoWakeupInfo
import com.selsavex.lock.video.viewmodel.VideoController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.PropertyManager
import unnamed.IpcDeviceInfo
import unnamed.GsonFactory
import unnamed.AppLogger
import unnamed.PropertyValue
import unnamed.ResultCallback4
import unnamed.ResultObserver

class IpcZoneViewModel : BaseIpcZoneViewModel() {

    /**
     * Set only by getDeviceInfo from the cached lock properties. It stays null when there is no
     * record or no properties, and then initStatus skips zone setup.
     */
    private var areaList: List<ThingsModelProperties.Area>? = null

    /**
     * Collects the wake-up subscriptions handed over in onSubscribe so onDestroy can clear them.
     */
    private val mDisposable = CompositeDisposable()

    /**
     * Last confirmed zones, with one point list per polygon. It changes only on a successful send
     * or in initStatus, so onError can fall back to it.
     */
    private val currentZones = ArrayList<List<PointF>>()

    /**
     * If no record matches deviceId, the result carries only the id. Null nickname and P2P strings
     * become empty strings.
     */
    override fun getDeviceInfo(deviceId: String): IpcDeviceInfo {
        val info = MyApplication.getInstance().getWifiLockInfoBySn(deviceId)
        val deviceInfo = IpcDeviceInfo(deviceId)
        if (info != null && info.properties != null) {
            deviceInfo.nickname = info.lockNickname ?: ""

            val p2pKiot = info.properties.p2pKiot
            if (p2pKiot != null) {
                deviceInfo.nightMode = p2pKiot.pVideoNightvisionEnabled
                deviceInfo.quality = p2pKiot.pVideoQuality
                deviceInfo.p2p.did = p2pKiot.getpDid() ?: ""
                deviceInfo.p2p.p2pKey = p2pKiot.getpP2pKey() ?: ""
                deviceInfo.p2p.authKey = p2pKiot.getpDeviceAuthKey() ?: ""
                deviceInfo.p2p.initString = p2pKiot.getpInitStringApp() ?: ""
            }

            // Kept for initStatus, which runs later and turns these areas into PointF polygons.
            areaList = info.properties?.aiDetectionService?.pMdDetectionAreaGraphic
            AppLogger.d("get zone list $areaList")
        }
        return deviceInfo
    }

    override fun initStatus(info: IpcDeviceInfo) {
        useStateUpdate {
            it.copy()
        }
        // When the 90000 ms (90 s) timeout fires, a WatchVideoTimeout effect is sent and the task
        // is re-armed with the same delay.
        setWatchVideoTimeoutTask(90000L) { ls, isRegistered ->
            val effect = ViewEffect.WatchVideoTimeout(ls, isRegistered)
            sendEvent(effect)
            continueWatchVideoTask(90000L)
        }

        areaList?.let { list ->
            currentZones.clear()
            // Each Area becomes one polygon. An area with a null point list still adds an empty
            // polygon, so it counts toward the shape limit. Integer coordinates become floats.
            list.forEach { area ->
                val points = ArrayList<PointF>()
                area.pMdDetectionArea?.forEach { point ->
                    points.add(PointF(point.pAreaX.toFloat(), point.pAreaY.toFloat()))
                }
                currentZones.add(points)
            }
            AppLogger.d("init zones $currentZones")
            initZones(currentZones)
        }
    }

    /**
     * Returns true only for UpdateZone, which it handles here, and false for every other event.
     */
    override fun handleInputEvent(event: InputEvent): Boolean {
        when (event) {
            is InputEvent.UpdateZone -> {
                setZones(event.zones, event.delete)
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * At most two zones can exist at once.
     */
    override fun getMaxShapeSize(): Int = 2

    private fun setZones(points: List<List<PointF>>, delete: Boolean) {
        useStateUpdate {
            // Adding stays enabled only below the limit. For example, one zone gives true and two
            // zones give false.
            it.copy(addEnabled = points.size < getMaxShapeSize())
        }
        // A delete with no confirmed zones has nothing to send, so it returns before any loading
        // or network call.
        if (delete && currentZones.isEmpty()) {
            return
        }
        showLoading()
        // Local copy of the payload, kept so the cached record can be updated once the send
        // succeeds.
        val aresList = ArrayList<ThingsModelProperties.Area>()
        // Device property payload and the matching local area models are built side by side
        val areaGraphic = PropertyValue("p_md_detection_area_graphic",
            "ai_detection_service",
            ArrayList<ArrayList<PropertyValue>>().apply {
                // The list index becomes p_graphic_num, so the first polygon is 0 and the second
                // is 1.
                points.forEachIndexed { index, pointList ->
                    val graphicNum = PropertyValue(
                        "p_graphic_num",
                        "ai_detection_service",
                        index
                    )
                    val areaModel = ThingsModelProperties.Area().apply {
                        pGraphicNum = index
                        pMdDetectionArea = ArrayList()
                    }
                    aresList.add(areaModel)
                    val detectionArea = PropertyValue("p_md_detection_area",
                        "ai_detection_service",
                        ArrayList<ArrayList<PropertyValue>>().apply {
                            // Each point becomes an [x, y] pair. toInt truncates toward zero, so
                            // PointF(12.7, 30.2) is sent as 12, 30.
                            pointList.forEach { point ->
                                add(
                                    ArrayList<PropertyValue>().apply {
                                        add(PropertyValue(
                                            "p_area_x",
                                            "ai_detection_service",
                                            point.x.toInt()))
                                        add(PropertyValue(
                                            "p_area_y",
                                            "ai_detection_service",
                                            point.y.toInt()))
                                    }
                                )
                                areaModel.pMdDetectionArea.add(
                                    ThingsModelProperties.PackagePoint()
                                        .apply {
                                            pAreaX = point.x.toInt()
                                            pAreaY = point.y.toInt()
                                        }
                                )
                            }
                        })
                    // Each graphic entry is the pair [graphic number, detection area].
                    add(arrayListOf(graphicNum, detectionArea))
                }
            })
        PropertyManager.getInstance()
            .send(deviceId, areaGraphic, object : ResultCallback4<Any> {
                // The sent points become the confirmed zones, and confirming is disabled until the
                // next edit.
                override fun onSuccess(result: BaseResult<Any>?) {
                    currentZones.clear()
                    currentZones.addAll(points)
                    AppLogger.d("set zones=$points")
                    hideLoading()
                    useStateUpdate {
                        it.copy(confirmEnabled = false)
                    }
                    // Writes the new areas into the record returned by getWifiLockInfoBySn. If
                    // that record has no aiDetectionService, nothing is updated.
                    MyApplication.getInstance().getWifiLockInfoBySn(deviceId)?.apply {
                        properties?.aiDetectionService?.let {
                            it.pMdDetectionAreaGraphic = aresList
                            AppLogger.d("update zone pMdDetectionAreaGraphic ${GsonFactory.getGson().toJson(aresList)}")
                        }
                    }
                }

                // The confirmed zones are untouched here, so addEnabled is computed again from
                // them and the view is reset to the last accepted polygons.
                override fun onError(errorCode: Int, throwable: Exception) {
                    hideLoading()
                    AppLogger.d("set zones failed, errorCode=$errorCode")
                    showToast(getString(com.selsavex.lock.video.R.string.set_failed))
                    useStateUpdate {
                        it.copy(addEnabled = currentZones.size < getMaxShapeSize())
                    }
                    initZones(currentZones)
                }
            })
    }

    /**
     * Uses the P2P fields set in getDeviceInfo. They are empty strings when no p2pKiot data was
     * found.
     */
    override fun getConnectParam(): KIoTVideoServiceParam {
        AppLogger.d("param=${deviceInfo.p2p}")
        return KIoTVideoServiceParam.createWithAuthKey(deviceInfo.p2p.did,
            deviceInfo.p2p.p2pKey,
            deviceInfo.p2p.authKey,
            deviceInfo.p2p.initString)
    }

    override fun getAudioCaptureParam(): AudioCaptureParam {
        // Microphone capture uses an 8000 Hz sample rate with 16-bit PCM samples.
        return AudioCaptureParam(8000).apply {
            this.audioFormat = AudioFormat.ENCODING_PCM_16BIT
        }
    }

    override fun wakeupDevice() {
        VideoController.wakeupThingsDevice(deviceId,
            object : ResultObserver<BaseResult<ThingsVideoWakeupInfo>>() {
                override fun onSuccess(result: BaseResult<ThingsVideoWakeupInfo>) {
                    // Only an offline reply changes state. A failed call is ignored.
                    if (!result.data.isOnline) {
                        AppLogger.d("wakeup, deviceState=${result.data.deviceState}")
                        setDeviceOfflineState()
                    }
                }

                override fun onFailed(result: BaseResult<ThingsVideoWakeupInfo>) {
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposable.add(d)
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposes any pending wake-up call so its callback cannot run after destroy.
        mDisposable.clear()
    }
}
