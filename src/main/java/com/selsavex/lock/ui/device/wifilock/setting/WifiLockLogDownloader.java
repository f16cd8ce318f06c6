/*
 * Downloads a log file from a lock over a BLE connection and writes it to a local file.
 * startDownload resets the state and asks for the log info. The reply gives the total length and
 * the device's largest chunk size. The file stream then opens and chunks are requested one after
 * another; each reply's data is appended, and the next offset comes from the bytes actually
 * received. finish and cancel are the only exits: both set the two flags so later callbacks return
 * early, and only finish reports to the callback.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BleCallback2;
import unnamed.BleConnection2;
import unnamed.HexUtil;
import com.blankj.utilcode.util.LogUtils;
import unnamed.Logger;
import unnamed.PacketFrame;

/**
 * One instance can be reused, since startDownload resets the flags, stream and file before each
 * run.
 */
public class WifiLockLogDownloader {
    // 请求重试次数
    private static final int REQUEST_LOG_RETRY_MAX_COUNT = 3;
    // 请求超时时间
    private static final int REQUEST_LOG_RETRY_TIMEOUT_MS = 3000;
    // 请求总超时时间
    private static final int REQUEST_LOG_TIMEOUT_TOTAL_MS = 10000;
    // 日志信息超时时间
    private static final int LOG_INFO_TIMEOUT = 300000;

    /**
     * The log info payload holds the total length, read as an int at offset 4, and the max
     * transfer length, read as a short at offset 8. Chunk replies carry 10 header bytes before
     * their data.
     */
    private static final int PAYLOAD_OFFSET_DATA_LENGTH = 4;
    private static final int PAYLOAD_OFFSET_MAX_TRANSFER = 8;
    private static final int PAYLOAD_HEADER_LENGTH = 10;

    /**
     * Volatile so that isFinished, which is read outside the lock from BLE callbacks, sees flags
     * set under the lock.
     */
    private volatile boolean cancelled;
    private volatile boolean completed;
    private LogDownloadCallback callback;
    private FileOutputStream fos;
    private File logFile;

    /**
     * 取消下载
     */
    public synchronized void cancel() {
        // Cancelling twice, or after finish, does nothing. Setting completed here makes a later
        // finish return without calling onFinished.
        if (cancelled || completed) {
            return;
        }
        cancelled = true;
        completed = true;
        LogUtils.e("用户取消了日志下载");
        closeStream();
        deleteLogFile();
    }


    /**
     * 关闭文件流
     */
    public final void closeStream() {
        if (fos != null) {
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                LogUtils.e("关闭文件流失败: " + e.getMessage());
                e.printStackTrace();
            }
            // Cleared even when close fails, so a chunk arriving later finds no stream and ends
            // the download as failed.
            fos = null;
        }
    }

    /**
     * 删除日志文件
     */
    public final void deleteLogFile() {
        if (logFile != null && logFile.exists()) {
            logFile.delete();
        }
    }

    /**
     * 判断当前是否已经结束
     */
    public final boolean isFinished() {
        return cancelled || completed;
    }

    /**
     * 结束下载，释放资源
     *
     * @param success 是否成功
     */
    public final synchronized void finish(boolean success) {
        // Only the first call takes effect. It sets cancelled too, so every isFinished check stops
        // pending work.
        if (completed) return;
        completed = true;
        cancelled = true;
        closeStream();
        if (!success) {
            deleteLogFile();
        }
        if (callback != null) {
            // The file is passed only on success; on failure it has already been deleted and null
            // is passed.
            callback.onFinished(success, success ? logFile : null);
        }
    }

    /**
     * 创建日志文件
     */
    public final File prepareLogFile(String logPath) {
        File file = new File(logPath);
        // Creates missing parent directories and removes any leftover file, so old data cannot mix
        // in. The file itself is created later when the stream opens.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        if (file.exists()) file.delete();
        return file;
    }

    /**
     * 发起日志下载请求
     */
    public void startDownload(BleConnection2 connection, String logPath, LogDownloadCallback callback) {
        this.callback = callback;
        this.cancelled = false;
        this.completed = false;
        this.fos = null;
        this.logFile = prepareLogFile(logPath);
        LogUtils.e("开始请求日志信息");
        // The log info request may wait up to 300000 ms; each chunk request gets only 3000 ms.
        connection.getProtocol().requestLogInfo(LOG_INFO_TIMEOUT, new BleCallback2<PacketFrame>() {

            @Override
            public void onError(int requestType, Object error) {
                super.onError(requestType, error);
                LogUtils.e("请求日志信息失败，错误码: " + requestType);
                finish(false);
            }

            @Override
            public void onWriteResult(int status) {
                super.onWriteResult(status);
                Logger.d("requestLogInfo onWriteResult -> " + status);
            }

            @Override
            public void onSuccess(PacketFrame data) {
                handleLogInfo(connection, data);
            }
        });
    }

    /**
     * 处理日志信息响应
     */
    public final void handleLogInfo(BleConnection2 connection, PacketFrame logInfo) {
        // Drops a late reply that arrives after cancel or finish.
        if (isFinished()) return;
        if (!isLogInfoValid(logInfo)) {
            finish(false);
            return;
        }
        try {
            byte[] payload = logInfo.getPayload();
            int totalLen = HexUtil.readInt(payload, PAYLOAD_OFFSET_DATA_LENGTH);
            int maxTransfer = HexUtil.readShort(payload, PAYLOAD_OFFSET_MAX_TRANSFER);
            int mtu = connection.getDevice().getMtu();
            // A zero or negative length ends the download as failed before the file stream is
            // opened.
            if (totalLen <= 0) {
                LogUtils.e("日志文件大小为0或无效");
                finish(false);
                return;
            }
            LogUtils.i(String.format("日志总大小: %d bytes, 设备最大传输长度: %d, MTU: %d, 实际请求长度: %d", totalLen, maxTransfer, mtu, maxTransfer));

            synchronized (this) {
                // Checked again under the lock, because cancel is synchronized too: a stream is
                // opened only if no cancel ran first, and cancel can then close it.
                if (isFinished()) return;
                fos = new FileOutputStream(logFile);
            }
            // 开始请求模块端存储到的日志文件
            requestNextChunk(connection, totalLen, maxTransfer, 0);
        } catch (Exception e) {
            LogUtils.e("解析日志信息失败: " + e.getMessage());
            e.printStackTrace();
            finish(false);
        }
    }

    /**
     * 请求下一个数据块
     */
    public final void requestNextChunk(BleConnection2 connection, int totalLen, int maxTransferLen, int downloaded) {
        if (isFinished()) return;

        if (downloaded >= totalLen) {
            finish(true);
            return;
        }
        // For example, total 1000 with max 240 requests offsets 0, 240, 480 and 720 for 240 bytes
        // each, then 960 for 40 bytes.
        int reqLen = Math.min(maxTransferLen, totalLen - downloaded);
        // Each chunk starts with a retry count of 0 and a fresh start time.
        requestChunk(connection, downloaded, reqLen, totalLen, maxTransferLen, downloaded, 0, System.currentTimeMillis());
    }

    /**
     * 请求日志数据块
     */
    public final void requestChunk(BleConnection2 connection, int offset, int reqLen, int totalLen, int maxTransferLen, int downloaded, int retryCount, long startTime) {
        connection.getProtocol().requestLogChunk(offset, reqLen, REQUEST_LOG_RETRY_TIMEOUT_MS, new BleCallback2<PacketFrame>() {

            @Override
            public void onSuccess(PacketFrame data) {
                handleChunk(connection, totalLen, maxTransferLen, downloaded, data);
            }

            @Override
            public void onError(int errorCode, Object error) {
                super.onError(errorCode, error);
                if (isFinished()) return;
                long elapsed = System.currentTimeMillis() - startTime;
                // With a limit of 3, retry counts 0 to 2 retry, so one chunk gets at most four
                // requests, and only while under 10000 ms have passed since its first request.
                if (retryCount < REQUEST_LOG_RETRY_MAX_COUNT && elapsed < REQUEST_LOG_TIMEOUT_TOTAL_MS) {
                    LogUtils.e(String.format("请求日志文件失败，重试 %d/%d，已耗时 %dms", retryCount + 1, REQUEST_LOG_RETRY_MAX_COUNT, elapsed));
                    // Passes the same startTime on, so the 10000 ms limit covers all retries of
                    // this chunk.
                    requestChunk(connection, offset, reqLen, totalLen, maxTransferLen, downloaded, retryCount + 1, startTime);
                } else {
                    LogUtils.e("下载日志文件失败，已重试" + retryCount + "次，耗时" + elapsed + "ms");
                    finish(false);
                }
            }
        });
    }

    /**
     * 处理日志数据块
     */
    public final void handleChunk(BleConnection2 connection, int totalLen, int maxTransferLen, int downloaded, PacketFrame chunk) {
        if (isFinished()) {
            return;
        }
        // 设备回复失败或者异常
        if (!isChunkValid(chunk)) {
            finish(false);
            return;
        }

        try {
            // Everything after the 10-byte header is data: a 250-byte payload gives 240 bytes.
            // Downloading then advances by this count, not by the requested length.
            int dataLen = chunk.getPayload().length - PAYLOAD_HEADER_LENGTH;
            if (dataLen <= 0) {
                LogUtils.e("数据包格式错误，长度不足");
                finish(false);
                return;
            }
            // The write runs under the lock so cancel cannot close the stream in the middle of it.
            synchronized (this) {
                if (fos != null) {
                    fos.write(chunk.getPayload(), PAYLOAD_HEADER_LENGTH, dataLen);
                } else {
                    finish(false);
                    return;
                }
            }
            // Float math avoids int overflow in the multiply. For example, 480 bytes already
            // downloaded plus 240 new ones out of 1000 gives 72.
            int progress = (int) (((downloaded + dataLen) * 100.0f) / totalLen);
            LogUtils.i(String.format("下载进度: %d%% (%d/%d bytes)", progress, downloaded + dataLen, totalLen));
            if (callback != null) {
                callback.onProgress(progress);
            }
            // Once the received total reaches or passes the total length, the download ends as a
            // success.
            if (downloaded + dataLen < totalLen) {
                requestNextChunk(connection, totalLen, maxTransferLen, downloaded + dataLen);
            } else {
                finish(true);
            }
        } catch (IOException e) {
            LogUtils.e("写入文件失败: " + e.getMessage());
            e.printStackTrace();
            finish(false);
        }
    }

    /**
     * 校验日志数据块
     */
    public final boolean isChunkValid(PacketFrame chunk) {
        // A null frame, a null payload or an unsuccessful frame each end the download as failed.
        if (chunk == null || chunk.getPayload() == null) {
            LogUtils.e("接收到的数据包为空");
            return false;
        }
        if (!chunk.isSuccess()) {
            LogUtils.e("下载数据包失败");
            return false;
        }
        return true;
    }

    /**
     * 校验日志信息响应
     */
    public final boolean isLogInfoValid(PacketFrame logInfo) {
        if (logInfo == null || logInfo.getPayload() == null) {
            LogUtils.e("返回数据为空");
            return false;
        }
        if (!logInfo.isSuccess()) {
            // Byte 3 of the payload is logged as an unsigned error code.
            LogUtils.e("请求日志信息失败，错误码: " + (logInfo.getPayload()[3] & 0xFF));
            return false;
        }
        return true;
    }

    /**
     * 日志下载回调接口
     */
    public interface LogDownloadCallback {
        /**
         * 下载进度回调
         *
         * @param progress 0-100
         */
        void onProgress(int progress);

        /**
         * 下载完成回调
         *
         * @param success 是否成功
         * @param file    日志文件（成功时有效）
         */
        void onFinished(boolean success, @Nullable File file);
    }
}
