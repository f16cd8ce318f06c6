/*
 * Writes byte arrays to one file in append mode, on the thread that executes run(); any thread can
 * hand them in through addData. run() opens the file, then keeps polling a concurrent queue and
 * writing each chunk until finish() clears the running flag. finish(true) keeps it writing until
 * the queue is empty, while finish(false) stops at once and leaves the rest unwritten. On exit the
 * file is flushed and closed, and the last exception seen, if any, is logged.
 */
package com.selsavex.iot.video.utils;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

import unnamed.AppLogger;

@Keep
public class SaveMediaTask implements Runnable {

    private final String savePath;
    private final Deque<byte[]> queue = new ConcurrentLinkedDeque<>();
    private FileOutputStream fileOutput;
    /**
     * running and safely are set by finish() on a caller thread and read by the writer loop, hence
     * volatile.
     */
    private volatile boolean running = false;
    private volatile boolean safely = false;
    /**
     * Lets a finish() that comes before run() starts keep run() from setting running back to true.
     */
    private volatile boolean finishRequested = false;
    private boolean dataLog = false;

    public SaveMediaTask(String savePath) {
        this.savePath = savePath;
    }

    public void finish() {
        finish(false);
    }

    public SaveMediaTask(String savePath, String fileName) {
        this(savePath, fileName, false);
    }

    /*
     * Stops the writer loop. With safely = true the data still queued is written before the file is closed.
     * */
    public void finish(boolean safely) {
        synchronized (this) {
            this.finishRequested = true;
            this.running = false;
            this.safely = safely;
        }
    }


    /*
     * deleteWhenExit指是否搞个钩子，进程退出时自动删除文件
     * */
    public SaveMediaTask(String savePath, String fileName, boolean deleteWhenExit) {
        // For example "/sdcard/rec" and "a.h264" give "/sdcard/rec/a.h264"; the separator is left
        // out only when savePath contains a backslash directly followed by a slash.
        boolean isSlash = savePath.lastIndexOf("\\/") != -1;
        this.savePath = savePath + (isSlash ? "" : "/") + fileName;
        if (deleteWhenExit) {
            File file = new File(this.savePath);
            // The path is registered even when the file is first created later by run().
            if (!file.isDirectory()) {
                file.deleteOnExit();
            }
        }
    }

    public void addData(byte[] data) {
        this.queue.add(data);
    }


    public String getSavePath() {
        return savePath;
    }

    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void run() {
        // Shares the lock with finish(), so checking finishRequested and setting running happen as
        // one step; after an early finish(false) the loop is skipped and only the open and close
        // take place.
        synchronized (this) {
            if (!this.finishRequested) {
                this.running = true;
            }
        }
        AppLogger.log("SaveMediaTask start, path=" + this.savePath);
        Exception ex = null;
        try {
            // The true argument opens in append mode, so an existing file at savePath is extended
            // rather than truncated.
            this.fileOutput = new FileOutputStream(this.savePath, true);
        } catch (FileNotFoundException e) {
            ex = e;
            this.running = false;
        }
        // If opening failed, fileOutput stays null and the task stops running.
        while (this.running || this.safely) {
            try {
                // poll returns null at once on an empty queue, so the loop simply polls again
                // without waiting.
                byte[] videoData = this.queue.poll();
                if (videoData != null && this.fileOutput != null) {
                    this.fileOutput.write(videoData);
                    if (dataLog)
                        AppLogger.log("run SaveMediaTask, data=" + videoData.length);
                }
                // After finish(true), running is false but safely keeps the loop alive; this break
                // is then its only exit, taken once the queue is drained.
                if (!this.running && this.safely) {
                    if (this.queue.size() == 0) {
                        break;
                    }
                }
            } catch (Exception e) {
                // A failed write is recorded and the loop goes on with the next chunk; only the
                // latest exception reaches the final log.
                ex = e;
            }
        }
        try {
            OutputStream output = this.fileOutput;
            if (output != null) {
                output.flush();
                this.fileOutput.close();
            }
        } catch (Exception e) {
            ex = e;
        }
        // ex is null when nothing failed, and then prints as "null".
        AppLogger.log("SaveMediaTask end, " + ex);
    }

    public void setDataLog(boolean dataLog) {
        this.dataLog = dataLog;
    }

    /**
     * run() sets the same flag itself unless finish() came first.
     */
    public void start() {
        this.running = true;
    }
}
