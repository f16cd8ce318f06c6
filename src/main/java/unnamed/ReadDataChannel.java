/*
 * Reads framed packets from one PPCS session channel as a task. run polls the readable size,
 * readHeader finds a 20-byte header by its magic, readPacket pulls the payload in chunks through
 * readFully, and decodeAndDispatch decrypts signed payloads for the subclass's onPacketReceived.
 * All loops share the cancelled flag: they continue while it is true, the constructor sets it
 * true, and a closed session sets it false. When run ends on a closed session, message 2001
 * carrying the return code is posted to the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.p2p.pppp_api.PPCS_APIs;
import com.p2p.pppp_api.st_PPCS_Session;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public abstract class ReadDataChannel extends CancellableTask {

    /**
     * Caps each payload read, so a large announced length is not allocated up front.
     */
    private static final int PAYLOAD_CHUNK_SIZE = 64 * 1024;

    public final int sessionHandle;
    public final byte channel;
    public final Handler handler;
    public int readTimeoutMs = 1000;
    public int headerTimeoutMs = 3000;

    public ReadDataChannel(int sessionHandle, int readChannelIndex, Handler handler) {
        st_PPCS_Session sessionInfo = new st_PPCS_Session();
        this.sessionHandle = sessionHandle;
        this.channel = (byte) readChannelIndex;
        this.handler = handler;
        cancelled = true;
    }

    /**
     * 接收完整的数据，如果超时，则接收多次
     *
     * @param readTimeoutMs 接收超时时间
     */
    public final int readFully(int length, byte[] bytes, int readTimeoutMs) {
        int ret = 0;
        int index = 0;
        int remain;

        // 首次直接读入，如果一次性读完，需要减少一次数组分配和数据拷贝的过程
        remain = length;
        // Returns 0 once length bytes are in place. For example, with length 100 the first read
        // gets 60 bytes; the next pass reads into a 40-byte buffer and copies it at offset 60,
        // which reaches 100.
        while (remain > 0 && cancelled) {
            int[] readSize = {remain};
            if (index == 0) {
                ret = PPCS_APIs.PPCS_Read(sessionHandle, channel, bytes, readSize, readTimeoutMs);
                index = readSize[0];
                if (PpcsHelper.isNonNegative(ret) && index == length) {
                    return 0;
                }
            } else {
                byte[] buffer = new byte[remain];
                ret = PPCS_APIs.PPCS_Read(sessionHandle, channel, buffer, readSize, readTimeoutMs);
                int size = readSize[0];

                // Later passes keep data that comes back with a timeout code as well as on
                // success; any other code leaves index unchanged.
                if (PpcsHelper.isNonNegative(ret) || PpcsHelper.isTimeout(ret)) {
                    int newIndex = index;
                    if (size > 0) {
                        System.arraycopy(buffer, 0, bytes, index, size);
                        newIndex = index + size;
                    }
                    DebugLog.debug("remain1=%d, currentIndex=%d, readSize=%d", remain, index, size);
                    index = newIndex;
                }
            }
            if (index == length) {
                // 已接收完缓冲区数据
                return 0;
            }

            remain = length - index;
            // Returns the close code and clears cancelled, which also stops run's loop.
            if (PpcsHelper.isSessionClosed(ret)) {
                // 对方断开连接
                cancelled = false;
                return ret;
            }
            // 需要检查线程是否结束
            if (PpcsHelper.isTimeout(ret) && index < length) {
                ThreadUtil.sleep(10);
            }
        }

        // Reached when length is 0 or less, returning 0, or when cancelled turns false, returning
        // the last read code.
        return ret;
    }

    public final int readPacket(PacketHeader header) {
        int length = header.getPayloadLength();
        // A negative length is rejected with -1 before anything is allocated; a length of 0 skips
        // the loop and dispatches an empty payload.
        if (length < 0) {
            DebugLog.debug("invalid payload length=%d", length);
            return -1;
        }
        // 按块接收负载，缓冲区随实际收到的数据增长
        byte[] chunk = new byte[Math.min(length, PAYLOAD_CHUNK_SIZE)];
        ByteArrayOutputStream payload = new ByteArrayOutputStream(chunk.length);
        int ret = 0;
        int remain = length;
        while (remain > 0) {
            // For example, 150000 bytes arrive as reads of 65536, 65536 and 18928. Any nonzero
            // readFully result stops the loop, and the partial payload is not dispatched.
            int size = Math.min(remain, chunk.length);
            ret = readFully(size, chunk, headerTimeoutMs);
            if (ret != 0) {
                break;
            }
            payload.write(chunk, 0, size);
            remain -= size;
        }
        if (ret == 0) {
            decodeAndDispatch(header, payload.toByteArray(), length);
        }
        if (DebugLog.enabled) {
            DebugLog.log(header + ", " + ret);
        }
        return ret;
    }

    public final void decodeAndDispatch(PacketHeader header, byte[] data, int readSize) {
        byte[] decodeKey;
        // Unsigned payloads are passed on unchanged. Signed payloads need a non-empty key from
        // getDecodeKey; a missing key or a failed decrypt drops the packet after a log line, with
        // no callback.
        if (!header.hasSignFlag()) {
            onPacketReceived(header, data, header.getPayloadLength());
        } else {
            decodeKey = getDecodeKey();
            if (decodeKey != null && decodeKey.length > 0) {
                byte[] result = CryptoUtil.decrypt(data, decodeKey, header.getPaddingCount());
                if (result == null) {
                    DebugLog.info("decode error 2");
                    return;
                }
                // The header's payload length is rewritten to the decrypted size before the
                // callback, so the passed length and the header agree.
                header.setPayloadLength(result.length);
                onPacketReceived(header, result, header.getPayloadLength());
            } else {
                DebugLog.info("decode error 1");
            }
        }
    }

    public abstract void onPacketReceived(PacketHeader header, byte[] data, int readSize);

    public abstract byte[] getDecodeKey();

    public final int readHeader() {
        byte[] mHeader = new byte[20];
        int[] readSize = {mHeader.length};
        int ret = PPCS_APIs.PPCS_Read(sessionHandle, channel, mHeader, readSize, readTimeoutMs);
        int size = readSize[0];
        // Proceeds when a successful read returned any bytes, or when ret is -3 with a full 20
        // bytes.
        if ((PpcsHelper.isNonNegative(ret) && size > 0) || (ret == -3 && size >= 20)) {
            byte[] headBytes = ByteUtils.copyRange(mHeader, 0, size);
            int index = PacketHeader.indexOfMagic(headBytes);
            if (index == 0) {
                return readPacket(new PacketHeader(headBytes));
            } else if (index > 0) {
                int length1 = headBytes.length - index;
                int remain = 20 - length1;
                byte[] buffer = new byte[remain];
                ret = readFully(remain, buffer, readTimeoutMs);
                if (PpcsHelper.isNonNegative(ret)) {
                    ByteBuffer byteBuffer = ByteBuffer.allocate(20);
                    byteBuffer.put(ByteUtils.copyRange(headBytes, index, length1));
                    byteBuffer.put(buffer);
                    return readPacket(new PacketHeader(byteBuffer.array()));
                } else {
                    // read error
                    DebugLog.debug("read error remain=%d, ret=%d", remain, ret);
                }
            }
        } else if (ret == -3 && size > 0) {
            DebugLog.debug("read timeout readSize=%d", size);
        }
        // For any other magic index, a failed completion or a failed first read, ret is returned
        // without reading a packet.
        return ret;
    }

    @Override
    public void run() {
        DebugLog.info(String.format("ReadData Channel %d running...\n", channel));

        int ret = 0;
        while (cancelled) {
            int[] readableSize = new int[1];

            // A negative buffer check ends the loop. Fewer than 20 readable bytes, which is less
            // than one header, means waiting and polling again.
            ret = PPCS_APIs.PPCS_Check_Buffer(sessionHandle, channel, null, readableSize);
            if (!PpcsHelper.isNonNegative(ret)) {
                cancelled = false;
                break;
            }
            if (readableSize[0] < 20) {
                // 如果没有数据可以读取，则等待一段时间
                ThreadUtil.sleep(10);
                continue;
            }

            ret = readHeader();

            // An invalid session handle also stops the loop, but only a closed session sends the
            // handler message below.
            if (PpcsHelper.isSessionClosed(ret) || PpcsHelper.isInvalidSessionHandle(ret)) {
                // 对方断开连接
                cancelled = false;
                break;
            }
        }
        if (PpcsHelper.isSessionClosed(ret)) {
            Message.obtain(handler, 2001, ret, 0).sendToTarget();
        }

        DebugLog.info(String.format("ReadData Channel %d end, %s\n", channel, PpcsHelper.errorToString(ret)));
    }
}
