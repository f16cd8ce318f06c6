package unnamed

/**
 * Receives the records a lock returned, or why it returned none.
 */
interface RecordCallback {
    fun onRecordsReceived(records: List<Record>)

    fun onError(errorCode: Int, error: String)
}
