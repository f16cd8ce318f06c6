/*
 * Holds one things-model controller per device id in a process-wide singleton and routes each
 * device's incoming data to it. saveThingsModel must run for a did first, because it parses the
 * model JSON and creates or keeps that device's controller. Until then, sendData, saveData and
 * every getter taking a did return null or do nothing. BLE frames reach the controller through
 * dispatchData on the main thread, and MQTT text arrives through saveData. The wrapper getters
 * build a new adapter around the stored controller on each call.
 */
package com.selsavex.thingsmodelmanager

import com.google.gson.Gson
import com.selsavex.thingsmodelmanager.imp.LockActionController
import com.selsavex.thingsmodelmanager.imp.ThingsModelControllerImp
import com.selsavex.thingsmodelmanager.imp.ThingsModelImpl
import com.selsavex.thingsmodelmanager.imp.UserManagerControllerImp
import java.util.concurrent.ConcurrentHashMap
import unnamed.ChannelRequestHandler
import unnamed.CustomEventHandler
import unnamed.LockActions
import unnamed.LockServiceEventListener
import unnamed.MsgIdProvider
import unnamed.RecordController
import unnamed.RecordControllerImp
import unnamed.ReportListener
import unnamed.SubDeviceManager
import unnamed.ThingsModelBean
import unnamed.ThingsModelController
import unnamed.ThingsDeviceManager
import unnamed.ThingsModelHelper
import unnamed.UserManagerController

class ThingsModelManager : ThingsDeviceManager {
    @Volatile
    override var uid: String = ""
    /**
     * Keyed by did, and compute in saveThingsModel replaces an entry atomically per key.
     */
    private val controllers = ConcurrentHashMap<String, ThingsModelController>()
    /**
     * A plain ArrayList: reportEvents appends without dropping duplicates, and getEvents returns
     * this same live list.
     */
    val customEventHandlers = arrayListOf<CustomEventHandler>()
    var executeSenderResponse:ChannelRequestHandler?=null
    /**
     * Only read when saveThingsModel creates a controller, so setting it later does not reach
     * controllers already stored.
     */
    var eventReceiver:LockServiceEventListener?=null
    var propertyReportListener:ReportListener?=null
    var msgIdGenerator:MsgIdProvider?=null

    override fun getDevice(did: String): ThingsModelController? {
        return controllers[did]
    }

    override fun reportEvents(vararg event: CustomEventHandler) {
        customEventHandlers.addAll(event)
    }

    override fun getEvents(): List<CustomEventHandler> {
        return customEventHandlers
    }

    fun forDevice(did: String): ThingsModelController? = getDevice(did)

    fun getController(did: String): ThingsModelController? = getDevice(did)

    /**
     * Hands a things-model frame the lock sent over BLE to the device's controller, on the main
     * thread: the controller's listeners and callbacks set the screens' LiveData.
     */
    fun dispatchData(did: String, data: ByteArray) {
        // Posting defers sendData to the main looper, and an exception thrown there is logged
        // instead of crashing the main thread.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            try {
                sendData(did, data)
            } catch (e: Exception) {
                unnamed.TMLogger.error("dispatchData $did: $e")
            }
        }
    }

    fun getUserManagerController(did: String): UserManagerController? = getDeviceService(did)

    fun getRecordController(did: String): RecordController? = getThingsModel(did)

    fun getSubDeviceManager(did: String): SubDeviceManager? = getDevice(did)?.let { SubDeviceManager(it) }

    override fun sendData(did: String, data: ByteArray) {
        getDevice(did)?.onBleData(data)
    }

    override fun unbind(uid: String) {
        // Only records the given uid, and stored controllers stay in the map.
        this.uid = uid
    }

    // 定义单例实例
    companion object {
        @Volatile
        private var instance: ThingsModelManager? = null


        @JvmStatic
        fun getInstance(): ThingsModelManager = getOrCreate()

        fun getOrCreate(): ThingsModelManager {
            // Double-checked locking: once created, the volatile read skips the lock, and the
            // second check inside stops two threads from both constructing.
            instance ?: synchronized(this) {
                instance ?: ThingsModelManager().also { instance = it }
            }
            return instance!!
        }
    }

    override fun getDeviceInfo(did: String): LockActions? {
        return getDevice(did)?.let { LockActionController(it) }

    }


    override fun saveThingsModel(did: String, thingsModelData: String) {
        // Malformed JSON throws here, before the map is touched.
        val bean= Gson().fromJson(thingsModelData,ThingsModelBean::class.java)
        // Reuse the existing controller unless the model version changed
        controllers.compute(did) { _, existing ->
            if (existing == null || existing.getThingsModel().getThingsModelBean().version != bean.version) {
                // For example, a stored version 2 meeting new JSON with version 3 builds a fresh
                // controller and drops the old one's state, while version 2 again keeps it.
                val model = ThingsModelImpl(did, bean,ThingsModelHelper())
                ThingsModelControllerImp(model).apply {
                    eventReceiver?.let { setLockServiceEventListener(it) }
                }
            } else {
                existing
            }
        }
    }

    override fun getThingsModel(did: String): RecordController? {
        return getDevice(did)?.let { RecordControllerImp(it)  }

    }

    override fun saveData(did: String, data: String) {
        // An unknown did drops the message silently.
        getDevice(did)?.onMqttMessage(data)
    }

    override fun getDeviceService(did: String): UserManagerController? {
        return getDevice(did)?.let { UserManagerControllerImp(it) }

    }

}
