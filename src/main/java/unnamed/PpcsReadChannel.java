/*
 * Reads framed packets from one PPCS channel of a session on a background task. run polls the
 * channel buffer until at least 20 bytes are waiting, readNextPacket reads a 20-byte header, and
 * readPacket pulls the body in chunks through readFully. decodeAndDispatch then hands the body,
 * decrypted when the packet is flagged as encrypted, to the subclass's onPacket. The loops keep
 * going while cancelled is true; it is cleared on a session close or a stop error, and on a
 * session close run posts message 2001 to the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.pppp_api.st_PPCS_Session;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public abstract class PpcsReadChannel extends CancellableTask {
    public final byte channelId;
    public final int sessionHandle;
    public st_PPCS_Session deviceSession = new st_PPCS_Session();
    public final Handler handler;
    public int headerTimeoutMs = 1000;
    public int bodyTimeoutMs = 3000;

    public PpcsReadChannel(final int sessionHandle, final int channelId, final Handler handler) {
        this.sessionHandle = sessionHandle;
        this.channelId = (byte) channelId;
        this.handler = handler;
        // Every loop in run and readFully continues only while this field is true, so it starts
        // out true.
        cancelled = true;
    }

    /**
     * Reads exactly size bytes into buffer. Returns 0 once all bytes are in, otherwise the last
     * PPCS result, including when cancelled turns false partway.
     */
    public final int readFully(final int size, final byte[] buffer, int timeout) {
        int ret = 0;
        int remain = size;

        int current = 0;
        while (remain > 0 && cancelled) {
            // readSize works both ways: it passes the wanted count in and carries the count
            // actually read back out.
            final int[] readSize = new int[]{remain};
            // current counts the bytes already in buffer. The first read writes straight into
            // buffer; later reads go to a temporary array and are copied in at offset current.
            if (current == 0) {
                ret = PPCS_APIs.PPCS_Read(sessionHandle, channelId, buffer, readSize, timeout);
                current = readSize[0];
                if (AppLogger.R_P_LOG)
                    AppLogger.logf("read0=%d, %d", ret, current);

                if (PpcsHelper.isNonNegative(ret) && current == size)
                    return 0;
            } else {
                final byte[] remainBytes = new byte[remain];
                ret = PPCS_APIs.PPCS_Read(sessionHandle, channelId, remainBytes, readSize, timeout);
                final int readRealSize = readSize[0];
                if (PpcsHelper.isNonNegative(ret) || PpcsHelper.isTimeout(ret)/* 有可能返回超时，但是依然读到了数据 */) {
                    // read success
                    AppLogger.logf("remain=%d, current=%d, read=%d", remain, current, readRealSize);

                    if (readRealSize > 0) {
                        System.arraycopy(remainBytes, 0, buffer, current, readRealSize);
                        current += readRealSize;
                    }
                }
                if (AppLogger.R_P_LOG)
                    AppLogger.logf("read1=%d, %d", ret, readRealSize);
            }

            if (current == size)
                return 0;

            remain = size - current;
            // A closed session clears cancelled and returns. A timeout with bytes still missing
            // waits 10 ms and retries. Any other negative result returns at once. For example,
            // with size 20 and a first read of 12 bytes that timed out, remain becomes 8, the loop
            // sleeps, and the next read asks for 8 bytes.
            if (PpcsHelper.isSessionClosed(ret)) {
                cancelled = false;
                return ret;
            } else if (PpcsHelper.isTimeout(ret) && current < size) {
                ThreadUtil.sleep(10L);
            } else if (!PpcsHelper.isNonNegative(ret)) {
                return ret;
            }
        }

        // This is reached when cancelled is cleared before all bytes arrive, giving the last PPCS
        // result, or when size is 0, giving 0.
        return ret;
    }

    public final int readPacket(final DataPacket packet) {
        final int bodyLength = packet.getBodyLength();
        // A negative body length is logged and returns 0, so no read or dispatch happens and the
        // caller sees success.
        if (bodyLength < 0) {
            AppLogger.logf("invalid body length=%d", bodyLength);
            return 0;
        }
        if (AppLogger.R_H_LOG)
            AppLogger.debug("-->start " + packet);

        // Initial capacity is capped at one chunk, so a large declared length does not allocate
        // its full size up front.
        final ByteArrayOutputStream body = new ByteArrayOutputStream(Math.min(bodyLength, BODY_CHUNK_SIZE));
        int ret = readBody(bodyLength, body);
        byte[] buffer = body.toByteArray();
        if (AppLogger.R_P_LOG)
            AppLogger.debug("-->" + ByteUtils.bytesToHex(buffer));

        // The packet is dispatched only when readBody got the whole body; otherwise only the error
        // code is returned.
        if (ret == 0) {
            decodeAndDispatch(packet, buffer, packet.getBodyLength());
        }

        if (AppLogger.R_P_LOG)
            AppLogger.debug("-->end " + ByteUtils.bytesToHex(buffer));

        return ret;
    }

    private static final int BODY_CHUNK_SIZE = 4096;

    private int readBody(final int size, final ByteArrayOutputStream out) {
        // The one chunk is reused; each pass reads min(4096, bytes left). For example, a size of
        // 10000 reads 4096, then 4096, then 1808.
        final byte[] chunk = new byte[Math.min(size, BODY_CHUNK_SIZE)];
        int done = 0;
        while (done < size) {
            final int n = Math.min(chunk.length, size - done);
            final int ret = readFully(n, chunk, bodyTimeoutMs);
            if (ret != 0)
                return ret;
            out.write(chunk, 0, n);
            done += n;
        }
        return 0;
    }

    public final void decodeAndDispatch(DataPacket packet, byte[] buffer, int n) {
        if (!packet.isEncrypted())
            onPacket(packet, buffer, packet.getBodyLength());
        else {
            byte[] key = getDecodeKey();
            // A missing or empty key, or a null result from decryption, is only logged, and
            // onPacket is not called.
            if (key != null && key.length > 0) {
                byte[] result = AesCipher.decrypt(buffer, key, packet.getEncryptMode());
                if (result == null) {
                    AppLogger.log("decode error 2");
                } else {
                    // The body length is set to the decrypted size before dispatch, so onPacket
                    // gets the plaintext length.
                    packet.setBodyLength(result.length);
                    onPacket(packet, result, packet.getBodyLength());
                }
            } else {
                AppLogger.log("decode error 1");
            }
        }
    }

    public abstract void onPacket(DataPacket dataPacket, byte[] in, int len);

    public abstract byte[] getDecodeKey();

    public final int readNextPacket() {
        // Headers are a fixed 20 bytes.
        byte[] buffer = new byte[20];
        final int[] realSize = new int[]{20};
        int ret;

        // 此时socket有至少 1个buffer, 依次循环读取不会阻塞
        ret = PPCS_APIs.PPCS_Read(sessionHandle, channelId, buffer, realSize, headerTimeoutMs);
        final int readSize = realSize[0];
        // Data is accepted either from a non-negative read with any bytes or from a -3 timeout
        // that still filled a whole header.
        if (PpcsHelper.isNonNegative(ret) && readSize > 0 || ret == -3 && readSize >= 20/* 发生超时错误时, ret = -3, 此时读取之前读出来的包头 */) {
            final byte[] headerBytes = ByteUtils.copyRange(buffer, 0, readSize);
            // backupSize is where the header starts within the bytes read. Zero means it starts at
            // offset 0; a positive value means the rest must still be read; a negative value falls
            // through and returns ret.
            final int backupSize = DataPacket.findHeaderOffset(headerBytes);
            if (backupSize == 0) {
                // 原包
                return readPacket(new DataPacket(headerBytes));
            } else if (backupSize > 0) {
                // 备用包
                final int headerSize = headerBytes.length - backupSize;
                // For example, with 20 bytes read and backupSize 6, headerSize is 14 and remain is
                // 6. The 14 bytes from offset 6 plus 6 new bytes make up the 20-byte header.
                final int remain = 20 - headerSize;
                final byte[] remainHeader = new byte[remain];

                ret = readFully(remain, remainHeader, headerTimeoutMs);
                if (PpcsHelper.isNonNegative(ret)) {
                    ByteBuffer payload = ByteBuffer.allocate(20);
                    payload.put(ByteUtils.copyRange(headerBytes, backupSize, headerSize));
                    payload.put(remainHeader);
                    return readPacket(new DataPacket(payload.array()));
                } else {
                    AppLogger.logf("read error remain=%d, ret=%d", remain, ret);
                }
            }
        } else if (ret == -3 && readSize > 0) {
            AppLogger.logf("read timeout readSize=%d", readSize);
        }
        return ret;
    }

    @Override
    public void run() {
        AppLogger.log(String.format("ReadData Channel %d cancelled...\n", channelId));

        int ret = 0;
        while (cancelled) {
            final int[] length = new int[1];
            // Asks how many bytes are buffered without reading them; a negative result stops the
            // task.
            ret = PPCS_APIs.PPCS_Check_Buffer(sessionHandle, channelId, null, length);
            if (!PpcsHelper.isNonNegative(ret)) {
                cancelled = false;
                break;
            }
            // Waits until a full 20-byte header is buffered, polling every 10 ms.
            if (length[0] < 20) {
                ThreadUtil.sleep(10L);
                continue;
            }

            ret = readNextPacket();
            // Only a session close or a stop error ends the loop; other negative results from
            // readNextPacket are ignored and polling resumes.
            if (PpcsHelper.isSessionClosed(ret) || PpcsHelper.isStopError(ret)) {
                cancelled = false;
                break;
            }
        }

        if (PpcsHelper.isSessionClosed(ret)) {
            // The handler gets what 2001 as the message code, with the session-closed result as
            // the first argument.
            Message.obtain(handler, 2001, ret, 0).sendToTarget();
        }
        AppLogger.log(String.format("ReadData Channel %d end, %s\n", channelId, PpcsHelper.errorToString(ret)));
    }
}
