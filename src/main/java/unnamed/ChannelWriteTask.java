/*
 * Pushes one byte array onto a PPCS P2P session channel, holding back while that channel's write
 * buffer is full. run first calls waitForBufferDrain, which polls PPCS_Check_Buffer and sleeps in
 * short steps while the buffered size stays high, then writes the whole array with PPCS_Write. A
 * single return-code variable carries the outcome of whichever call ran last, so the final failure
 * branch logs either a buffer-check error or a write error.
 */
package unnamed;

import android.os.Handler;

import com.p2p.pppp_api.PPCS_APIs;

public class ChannelWriteTask implements Runnable {
    public final byte[] data;
    public final int sessionHandle;
    public final int channel;

    public ChannelWriteTask(int sessionHandle, int channel, byte[] data, Handler handler) {
        this.data = data;
        this.sessionHandle = sessionHandle;
        this.channel = channel;
    }

    /**
     * Returns the last PPCS_Check_Buffer code. Polling starts only when the first check reports
     * more than 524288 buffered bytes; it then runs up to 50 checks, sleeping 20 ms while above
     * 1048576 and 10 ms while above 524288. It stops as soon as the size is 524288 or less or a
     * check fails, so at most about one second is spent sleeping (50 × 20 ms).
     */
    public final int waitForBufferDrain() {
        int[] wSize = new int[1];
        int ret = PPCS_APIs.PPCS_Check_Buffer(this.sessionHandle, (byte) this.channel, wSize, null);
        if (wSize[0] > 524288) {
            for (int i = 0; i < 50; i++) {
                int[] ridSize = new int[1];
                ret = PPCS_APIs.PPCS_Check_Buffer(this.sessionHandle, (byte) this.channel, ridSize, null);
                if (PpcsHelper.isNonNegative(ret)) {
                    if (ridSize[0] > 1048576) {
                        long delay = 20;
                        if (AppLogger.enabled) {
                            AppLogger.debugFormat("Write channel=%d delay 20, wSize=%d", this.channel, ridSize[0]);
                        }
                        ThreadUtil.sleep(delay);
                    } else if (ridSize[0] > 524288) {
                        long delay = 10;
                        if (AppLogger.enabled) {
                            AppLogger.debugFormat("Write channel=%d delay 10, wSize=%d", this.channel, ridSize[0]);
                        }
                        ThreadUtil.sleep(delay);
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return ret;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        DataPacket header;
        int len;
        int wRet = waitForBufferDrain();
        if (PpcsHelper.isNonNegative(wRet)) {
            int maxSize = 2097152;
            // Data past 2097152 bytes is still written; the limit only triggers a warning.
            if (this.data.length > maxSize) {
                AppLogger.warn("Write data larger than 2M");
            }
            len = this.data.length;
            wRet = PPCS_APIs.PPCS_Write(this.sessionHandle, (byte) this.channel, this.data, len);
            long end = System.currentTimeMillis();
            if (!PpcsHelper.isNonNegative(wRet)) {
                // ignore
            } else if (AppLogger.enabled) {
                // Only the first 20 bytes are parsed as a DataPacket, and only for the success log
                // line.
                header = new DataPacket(ByteUtils.copyRange(this.data, 0, 20));
                double costSec = ((double) (end - start)) / 1000;
                AppLogger.infof("Write channel=%d, size: %d, cost: %.2f sec,  header=%s", this.channel, this.data.length, costSec, header);
            }
        }
        if (!PpcsHelper.isNonNegative(wRet)) {
            if (AppLogger.enabled) {
                AppLogger.debugFormat("Write channel=%d failed, %s", this.channel, PpcsHelper.errorToString(wRet));
            }
        }
    }

}
