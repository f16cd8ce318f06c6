package unnamed;

import com.selsavex.lock.ble.model.BleDevice;

/**
 * Reads the lock's record log over the lock channel (write ffe9). The query (0x18) names the
 * record type and the index range; the lock answers with one frame per record, cmd 0x18, whose
 * payload holds the number of records (2 bytes), the record's index (2 bytes) and the record
 * (FrameParser.parseHeader), or with a single unencrypted status 0x8B when it holds no records.
 */
public class LockRecordChannel {
    private static final String WRITE = "0000ffe9-0000-1000-8000-00805f9b34fb";
    private static final int CMD_RECORDS = 0x18;
    private static final int STATUS_NO_RECORDS = 0x8B;
    /** The lock sends the records one after another: after this long without one, the read ends. */
    private static final long RECORD_GAP_MS = 1500;

    private final BleConnection2 connection;

    public LockRecordChannel(BleConnection2 connection) {
        this.connection = connection;
    }

    public void queryRecords(RecordQuery query, BleCallback2<RecordResult> callback) {
        byte[] key = connection.getDevice().getAuthKey().getBleAuthKey();
        byte[] frame = PacketBuilder.buildCommand24(HexUtil.intToBytes(query.start), HexUtil.intToBytes(query.end),
                query.recordType, key);
        RecordResult result = new RecordResult();
        connection.addCommandCallback(new TimeoutCommand(CMD_RECORDS, 5000L) {
            private boolean done;

            @Override
            public void onResponse(BleDevice device, PacketFrame2 answer, String uuid) {
                if (done) {
                    return;
                }
                if (!answer.isEncrypted()) {
                    result.code = answer.getStatus2();
                    finish();
                    return;
                }
                byte[] data = answer.isPayloadDecrypted() ? answer.getPayload() : PwdVerifier.decrypt(answer.extractPayload(), key);
                if (data == null || data.length < 4) {
                    return;
                }
                result.total = (data[0] & 0xFF) | (data[1] & 0xFF) << 8;
                int index = (data[2] & 0xFF) | (data[3] & 0xFF) << 8;
                result.list.add(FrameParser.parseHeader(data, device.isConvertRecordTime()));
                if (index >= query.end || index >= result.total - 1) {
                    finish();
                } else {
                    connection.getHandler().cancelTimeout(this);
                    connection.getHandler().scheduleTimeout(this, RECORD_GAP_MS);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    done = true;
                    connection.removeNotifyCallback(this);
                    callback.onFailure(-8, e);
                }
            }

            @Override
            public void onTimeout() {
                if (!done && !result.list.isEmpty()) {
                    finish();
                } else if (!done) {
                    done = true;
                    callback.onFailure(-9, ErrorCodes2.getErrorName(-9));
                }
            }

            private void finish() {
                done = true;
                connection.removeNotifyCallback(this);
                connection.getHandler().cancelTimeout(this);
                callback.onSuccess(result);
            }
        });
        connection.writeTo(WRITE, frame, null);
    }

    /** Reads records start..end of a type and hands them on with the lock's record count. */
    public void queryLockRecords(int start, int end, int recordType, LockRecordCallback callback) {
        queryRecords(RecordQuery.of(start, end, recordType), new BleCallback2<RecordResult>() {
            @Override
            public void onSuccess(RecordResult result) {
                callback.onLockRecordsReceived(result.list, result.total, result.total - result.list.size());
            }
        });
    }
}
