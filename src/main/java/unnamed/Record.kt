package unnamed

import com.selsavex.thingsmodelmanager.bean.OperationType

/**
 * One operation record read from a things-model lock: its kind, its index, when it happened and
 * two kind-specific bytes (for an operation the record type and the user).
 */
data class Record(
    val type: OperationType,
    val index: Int,
    val timestamp: Long,
    val extra1: Int,
    val extra2: Int
) {
    val time: Long get() = timestamp
    val operationType: OperationType get() = type
    val recordType: Int get() = extra1
    val userId: Int get() = extra2
    val pwdNum: Int get() = index
}
