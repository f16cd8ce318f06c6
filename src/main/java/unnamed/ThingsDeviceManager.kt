package unnamed

/**
 * Lookups by did return nullable results, so callers must handle a missing service, info or
 * model.
 */
interface ThingsDeviceManager {
    fun getDeviceService(did: String): UserManagerController?
    fun getDeviceInfo(did: String): LockActions?
    fun getThingsModel(did: String): RecordController?
    fun getDevice(did: String): ThingsModelController?
    val uid: String
    fun sendData(did: String, data: ByteArray)
    fun reportEvents(vararg event: CustomEventHandler)
    fun getEvents():List<CustomEventHandler>
    fun saveThingsModel(did: String, thingsModelData: String)
    fun saveData(did: String, data: String)
    fun unbind(uid: String)
}
