package unnamed

/**
 * Lookups by did return nullable results, so callers must handle a missing status, service, info
 * or model.
 */
interface DeviceManager {
    fun getDeviceStatus(did: String): DeviceStatus?
    fun getDeviceService(did: String): DeviceService?
    fun getDeviceInfo(did: String): DeviceInfo?
    fun getThingsModel(did: String): RecordController?
    fun getDevice(did: String): ThingsModelController?
    fun getUid(): String
    fun sendData(did: String, data: ByteArray)
    fun reportEvents(vararg event: CustomEventHandler)
    fun getEvents():List<CustomEventHandler>
    fun saveThingsModel(did: String, thingsModelData: String)
    fun saveData(did: String, data: String)
    fun unbind(uid: String)
}
