/*
 * Fetches stored records through the lock_service action a_get_records_data. queryRecords sends
 * one cursor request and turns the TLV reply into Records or an error code for a RecordCallback.
 * getRecordDataRange chains such requests page by page, each starting one past the last timestamp
 * seen. It reports the accumulated list once a page is short or reaches timestampEnd.
 */
package unnamed

import com.selsavex.thingsmodelmanager.bean.OperationRecordParser
import com.selsavex.thingsmodelmanager.bean.OperationType
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

class RecordControllerImp(private val tingsModelController: ThingsModelController) : RecordController {

    companion object {
        /**
         * Records requested per page; a page of exactly this size is taken to mean more may
         * follow.
         */
        private const val PAGE_SIZE = 20
    }

    override fun queryRecords(
        executeSender: ChannelRequestHandler,
        type: OperationType,
        timestamp: Long,
        num: Int,
        isLatest: Boolean,
        callback: RecordCallback

    ) {
        // The properties after the callback carry the event type, start timestamp, count and
        // direction, with isLatest sending 0 and otherwise 1.
        tingsModelController.invokeAction(
            "lock_service",
            "a_get_records_data",
            executeSender,
            object : TimeoutCallback() {
                override fun onError(error: Int, e: Any) {
                    TMLogger.debug("RecordControllerImp", "onError: $e")
                    callback.onError(error, e.toString())
                }

                override fun onSuccess(error: Int, data: TlvResReqBody?) {
                    // 解析数据并转化成Record
                    val code = data?.bodyValue?.outListValue?.getOrNull(0)
                    // Success needs the first output value to have intValue 200. Otherwise that
                    // intValue, or the callback's error when it is absent, becomes the error code.
                    if (data != null && code?.intValue == 200) {
                        // A payload that is not a ByteArray yields no records and is reported as
                        // an empty list, not an error.
                        val records: List<Record>? = (code.value as? ByteArray)?.let {
                            OperationRecordParser.decodeRecords(it)
                        }
                        callback.onRecordsReceived(records ?: emptyList())
                    } else {
                        callback.onError(code?.intValue ?: error, "获取记录失败")
                    }
                }

                override fun onTimeout() {
                    callback.onError(ErrorCodes.getTimeoutCode(), "TIMEOUT")
                }
            },
            PropertyValue(
                "p_record_event_type",
                type.value
            ),
            PropertyValue("p_timestamp", timestamp),
            PropertyValue("p_record_cursor_count", num),
            PropertyValue(
                "p_record_cursor_direction",
                if (isLatest) 0 else 1
            ),
        )
    }

    override fun getRecordDataRange(
        executeSender: ChannelRequestHandler,
        type: OperationType,
        timestampStart: Long,
        timestampEnd: Long,
        callback: RecordCallback
    ) {
        // Every page of this call appends here through callbackSelf, so each call starts with a
        // fresh list.
        val allRecords = mutableListOf<Record>()
        // 分页查询：每次查询20条，当查询到的数据小于20条时，说明数据已经查询完毕
        val callbackSelf = object : RecordCallback {
            override fun onRecordsReceived(records: List<Record>) {
                // Only the upper bound is filtered here; the lower bound comes from the request
                // timestamp.
                allRecords.addAll(records.filter { it.timestamp <= timestampEnd })
                // A full page of exactly PAGE_SIZE ending before timestampEnd may have more after
                // it, so one more request follows; a shorter or empty page, or one reaching
                // timestampEnd, ends the loop.
                if (records.size == PAGE_SIZE && records.last().timestamp < timestampEnd) {
                    //加1避免最后一条记录重复返回
                    val timestamp = records.last().timestamp + 1
                    // Passing this reuses the same accumulator and end check for the next page.
                    queryRecords(executeSender, type, timestamp, PAGE_SIZE, false, this)
                } else {
                    callback.onRecordsReceived(allRecords)
                }
            }

            override fun onError(errorCode: Int, error: String) {
                TMLogger.debug("getRecordDataRange", "$error allRecords size: ${allRecords.size}")
                // 如果已经有数据了，就返回给调用者
                if (allRecords.isNotEmpty()) {
                    callback.onRecordsReceived(allRecords)
                } else {
                    callback.onError(errorCode, error)
                }
            }
        }

        queryRecords(
            executeSender,
            type,
            timestampStart,
            PAGE_SIZE,
            false,
            callbackSelf
        )
    }

}
