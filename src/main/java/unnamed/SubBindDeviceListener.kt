package unnamed

import com.selsavex.thingsmodelmanager.bean.RequestChannel

/**
 * Told the result of binding a sub-device (a smart key) to a lock.
 */
interface SubBindDeviceListener {
    fun onSubBind(
        status: Int,
        subEsn: String,
        subModuleCode: Int,
        modelNumber: String?,
        bindTime: Long?,
        subDeviceUniqueString: String?,
        subVersion: String?,
        productModel: String?,
        channel: RequestChannel?
    )
}
