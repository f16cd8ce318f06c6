package unnamed

import com.selsavex.thingsmodelmanager.bean.OperationType

/**
 * Reads operation records from a things-model lock.
 */
interface RecordController {
    fun queryRecords(executeSender: ChannelRequestHandler, type: OperationType, timestamp: Long, num: Int, isLatest: Boolean, callback: RecordCallback)

    fun getRecordDataRange(executeSender: ChannelRequestHandler, type: OperationType, timestampStart: Long, timestampEnd: Long, callback: RecordCallback)
}
