package com.selsavex.thingsmodelmanager

import com.google.gson.Gson
import com.selsavex.thingsmodelmanager.imp.LockActionController
import com.selsavex.thingsmodelmanager.imp.ThingsModelControllerImp
import com.selsavex.thingsmodelmanager.imp.ThingsModelImpl
import com.selsavex.thingsmodelmanager.imp.UserManagerControllerImp
import java.util.concurrent.ConcurrentHashMap
import unnamed.ChannelRequestHandler
import unnamed.CustomEventHandler
import unnamed.DeviceManager
import unnamed.DeviceStatusController
import unnamed.DeviceStatusControllerImp
import unnamed.LockActionApi
import unnamed.LockServiceEventListener
import unnamed.MsgIdProvider
import unnamed.RecordController
import unnamed.RecordControllerImp
import unnamed.ReportListener
import unnamed.ThingsModelBean
import unnamed.ThingsModelController
import unnamed.ThingsModelHelper
import unnamed.UserManagerController

/**
 * Keeps one controller per device id. Unknown ids make every accessor return null, and sendData
 * and saveData then drop the data.
 */
class ThingsModelManager : DeviceManager {
    @Volatile
    override var uid: String = ""
        private set
    private val controllers = ConcurrentHashMap<String, ThingsModelController>()
    /**
     * getEvents hands out this same list, so handlers added later through reportEvents also appear
     * in lists returned earlier.
     */
    private var eventReceivers = arrayListOf<CustomEventHandler>()
    var executeSenderResponse:ChannelRequestHandler?=null
    var eventReceiver:LockServiceEventListener?=null
    var propertyReportListener:ReportListener?=null
    var msgIdGenerator:MsgIdProvider?=null

    override fun getDevice(did: String): ThingsModelController? {
        return controllers[did]
    }

    override fun reportEvents(vararg event: CustomEventHandler) {
        eventReceivers.addAll(event)
    }

    override fun getEvents(): List<CustomEventHandler> {
        return eventReceivers
    }

    override fun sendData(did: String, data: ByteArray) {
        getDevice(did)?.onBleData(data)
    }

    override fun unbind(uid: String) {
        this.uid = uid
    }

    // 定义单例实例
    companion object {
        @Volatile
        private var instance: ThingsModelManager? = null


        fun getOrCreate(): ThingsModelManager {
            // The second null check inside the lock stops two racing callers from both creating an
            // instance. @Volatile makes the assigned instance visible to other threads.
            instance ?: synchronized(this) {
                instance ?: ThingsModelManager().also { instance = it }
            }
            return instance!!
        }
    }

    override fun getDeviceInfo(did: String): LockActionApi? {
        // A new wrapper is built on every call around the current controller.
        return getDevice(did)?.let { LockActionController(it) }

    }


    override fun saveThingsModel(did: String, thingsModelData: String) {
        // Malformed JSON throws here, before the controller map is touched.
        val bean= Gson().fromJson(thingsModelData,ThingsModelBean::class.java)
        // Reuse the existing controller unless the model version changed
        controllers.compute(did) { _, existing ->
            if (existing == null || existing.thingsModel.modelBean.version2 != bean.version2) {
                val model = ThingsModelImpl(did, bean,ThingsModelHelper())
                ThingsModelControllerImp(model).apply {
                    eventReceiver?.let { setLockServiceEventListener(it) }
                }
            } else {
                existing
            }
        }
    }

    override fun getDeviceStatus(did: String): DeviceStatusController? {
        return getDevice(did)?.let { DeviceStatusControllerImp(it) }
    }

    override fun getThingsModel(did: String): RecordController? {
        return getDevice(did)?.let { RecordControllerImp(it)  }

    }

    override fun saveData(did: String, data: String) {
        getDevice(did)?.onMqttMessage(data)
    }

    override fun getDeviceService(did: String): UserManagerController? {
        return getDevice(did)?.let { UserManagerControllerImp(it) }

    }

}
