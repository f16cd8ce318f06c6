package com.selsavex.iot.video.stream;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.selsavex.iot.video.utils.SaveMediaTask;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ByteUtils;
import unnamed.MediaPacket;
import unnamed.RequestInfo;
import unnamed.AppLogger;
import unnamed.FlvResponse;
import unnamed.StreamResponse;
import unnamed.MjpegStreamResponse;
import unnamed.FrameChecker;
import unnamed.TaskQueue;
import unnamed.StreamUtils;

public class VideoServer implements StreamHandle, Runnable {
    public static final String LOCAL_HOST = "127.0.0.1";

    /**
     * Bound to an ephemeral loopback port with a backlog of 8, and set to null by release.
     */
    public ServerSocket serverSocket;
    public Thread serverThread;
    public Handler handler;

    public StatusListener listener;

    /**
     * 当前连接数
     */
    public final AtomicInteger connectionCount = new AtomicInteger(0);

    public int port, maxPending, sampleRate;
    /**
     * Counted down as soon as the accept thread starts running, so that the constructor returns
     * only after the thread is alive.
     */
    public CountDownLatch startLatch;

    /**
     * Read timeout in milliseconds applied to every accepted socket, so a client that never sends
     * its request cannot block parsing forever.
     */
    public int socketTimeout = 20 * 1000;

    /** key: <"flv" | "mjpeg"><channelId> */
    public final Map<String, ChannelSession> channels = new ConcurrentHashMap<>();

    /**
     * 待发数据包队列
     **/
    public final Deque<MediaPacket> pendingQueue;

    /**
     * The accept thread starts before the handler thread is created, so a client that connects
     * early is registered before any frame can be sent. If binding fails, release runs and the
     * handler thread is still created afterwards.
     */
    public VideoServer() {
        pendingQueue = new ConcurrentLinkedDeque<>();

        try {
            InetAddress address = InetAddress.getByName(LOCAL_HOST);
            serverSocket = new ServerSocket(0, 8, address);
            port = serverSocket.getLocalPort();

            long now = System.currentTimeMillis();
            startLatch = new CountDownLatch(1);
            serverThread = new Thread(this);
            serverThread.setName("K-VSS-1");
            serverThread.start();
            // Blocks until run counts the latch down; the socket is already bound, so clients can
            // connect from this point on.
            startLatch.await();
            AppLogger.info("VSS cost " + (System.currentTimeMillis() - now));
        } catch (IOException | InterruptedException e) {
            release();
        }

        HandlerThread thread = new HandlerThread("K-VSS-2");
        thread.start();
        handler = new Handler(thread.getLooper());

        if (AppLogger.SAVE_AV_DATA && !TextUtils.isEmpty(AppLogger.SAVE_AV_DATA_PATH)) {
            startSaving();
        }
    }

    /**
     * Packet sequence number handed to each MediaPacket; it also decides whether frames are still
     * held back by maxPending.
     */
    public long frameCount;
    /**
     * Returns the count of queued or posted bytes not yet written, not a time value.
     */
    @Override public long getTimestamp() { return bufferedBytes; }

    /**
     * Resets the sequence, drops every queued packet and cancels every RetryTask not yet run,
     * while leaving the sessions open.
     */
    @Override public void stop() {
        frameCount = 0;
        pendingQueue.clear();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override public String getRecordPath(String channelId) {
        return String.format(Locale.US, "http://%s:%d/kiot/video/%s", LOCAL_HOST, port, channelId);
    }

    /**
     * The value becomes the number of leading frames held in the queue before packets are sent
     * through the handler.
     */
    @Override public void setMode(int type) {
        maxPending = type;
    }

    @Override public boolean canSend(int type, int channel) {
        ChannelSession last = findChannel(type, channel);
        if (last != null) return true;
        return false;
    }

    /**
     * With maxPending 30 and a session open, frames 0 to 29 are queued and frame 30 posts a
     * RetryTask that flushes those 30 before writing itself. With maxPending 0 every frame goes
     * straight to the handler. Without a session every frame is queued, and the queue has no size
     * limit.
     */
    @Override public void sendFrame(int camera, int channel, byte[] data, int timestamp) {
        if (data == null || data.length == 0 || serverSocket == null) return;

        ChannelSession latest = findChannel(camera, channel);
        if (latest != null) {
            // 未达到缓存帧数前先入队，之后交由发送线程处理
            if (maxPending > 0 && frameCount < maxPending) {
                pendingQueue.add(new MediaPacket(camera, channel, data, frameCount));
            } else {
                handler.post(new RetryTask(camera, channel, data, frameCount));
            }
        } else {
            pendingQueue.add(new MediaPacket(camera, channel, data, frameCount));
        }

        // The count is decreased in sendPacket once the packet is written; going past
        // maxBufferBytes only logs and never drops data.
        synchronized (this) { bufferedBytes += data.length; }
        frameCount++;

        if (bufferedBytes > maxBufferBytes) {
            AppLogger.debug("max buf " + bufferedBytes);
        }

        if (AppLogger.SAVE_AV_DATA) {
            if (saveTask != null) saveTask.addData(data);
        }
    }

    public int maxBufferBytes = 512000;
    public long bufferedBytes = 0;
    @Override public void onModeChanged(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    @Override public void setCallback(StatusListener listener) {
        this.listener = listener;
    }

    /**
     * Passes type 0, so findChannel takes its default branch and writes to the first session it
     * finds.
     */
    @Override public void writeMedia(int channelId, byte[] data, int timestamp) {
        sendFrame(0, channelId, data, timestamp);
    }

    /**
     * Shared by all RetryTasks and reset by any successful send, so it counts consecutive failures
     * across every channel.
     */
    public volatile int failCount = 0;
    public class RetryTask extends MediaPacket implements Runnable {
        public RetryTask(int type, int channel, byte[] data, long frameCount) {
            super(type, channel, data, frameCount);
        }

        /**
         * Runs on the handler thread, so queue flushing and writes never overlap each other.
         */
        @Override public void run() {
            try {
                flushBuffers(pendingQueue);
                sendPacket(this);

                // 发送成功
                failCount = 0;
            } catch (Exception e) {
                if (e instanceof ChannelException) {
                    ChannelException error = (ChannelException) e;

                    ChannelSession channel = error.channel;
                    // Only socket errors count; the failing session is closed each time but stays
                    // in the map until the 60th consecutive failure.
                    if (channel != null && error.getCause() instanceof SocketException) {
                        // 分别针对flv, mjpeg单独处理
                        failCount++;
                        channel.close();
                        if (failCount == 60) {
                            if (error.type == 1) {
                                // this.channel and type are the packet's inherited fields, since
                                // the local variable named channel holds the session.
                                channels.remove("flv" + this.channel);
                                connectionCount.decrementAndGet();
                                AppLogger.debug("socket not response, 60f");
                                if (listener != null) listener.onStatus(this.channel, type);
                            } else if (error.type == 2) {
                                channels.remove("mjpeg" + this.channel);
                                connectionCount.decrementAndGet();
                                AppLogger.debug("socket not response, 60f");
                                if (listener != null) listener.onStatus(this.channel, type);
                            }
                        }
                    }
                    AppLogger.debug("VSS: error " + e.getCause() + ", " + error.type);
                }
            }
        }
    }

    /**
     * Tracks per-session byte and frame totals and whether an audio config has been written.
     */
    public static class ChannelSession {
        public final StreamResponse connection;
        public long bytesWritten;
        public long audioFrames;
        public long videoFrames;
        public boolean audioConfigured;

        public ChannelSession(StreamResponse connection) {
            this.connection = connection;
        }

        public void close() {
            connection.close();
        }

        public void write(byte[] buf, int len) throws Exception {
            connection.write(buf, len);
        }

        /**
         * Returns the response's getChannel value, which flushBuffers compares with packet channel
         * numbers and ChannelException stores as state.
         */
        public int getQueueSize() { return connection.getChannel(); }
    }

    public static class ChannelException extends Exception {
        public int type;
        public int state;

        public ChannelSession channel;

        public ChannelException(int type, ChannelSession channel, Throwable cause) {
            super(cause);
            this.type = type;
            this.state = channel.getQueueSize();
            this.channel = channel;
        }
    }

    /**
     * Returns 0 once the packet is written and -1 when the packet is null or no session matches
     * it. Any failure, including while writing an injected audio config, is wrapped in a
     * ChannelException carrying the packet type and session.
     */
    public final int sendPacket(MediaPacket pkt) throws Exception {
        if (pkt == null) return -1;

        ChannelSession last = findChannel(pkt.type, pkt.channel);
        if (last != null) {
            try{
                if (1 == pkt.type && !last.audioConfigured) {
                    fixAudioConfig(last, pkt);
                }

                if (pkt.isAudio()) last.audioFrames++;
                else if (pkt.isVideo()) last.videoFrames++;

                // Counted before the write, so a packet whose write fails is still included in
                // bytesWritten.
                last.bytesWritten += pkt.size();

                // 写入发送端
                last.write(pkt.data, pkt.data.length);
                synchronized (this) { bufferedBytes -= pkt.data.length; }

                if (AppLogger.VSS_LOG) AppLogger.verbose("VSS: type=" + pkt.type + ", " + ByteUtils.bytesToHex(pkt.data));
            } catch (Exception cause) {
                throw new ChannelException(pkt.type, last, cause);
            }

            return 0;
        }

        return -1;
    }

    public long probeLimit = 20 * 1024;
    /**
     * Called before bytesWritten includes this packet. If no audio config has been seen and
     * bytesWritten 20000 plus a 600-byte packet gives 20600, above 20480, a config built from
     * sampleRate is written ahead of the packet. Config frames themselves return early and do not
     * count towards the limit.
     */
    public final void fixAudioConfig(final ChannelSession channel, MediaPacket pkt) throws Exception {
        if (FrameChecker.isConfig(pkt.data)) return;
        
        if (FrameChecker.isAudioConfig(pkt.data)) {
            channel.audioConfigured = true;
            AppLogger.debug("VSS audio config " + pkt);
        }

        if (!channel.audioConfigured && channel.bytesWritten + pkt.size() > probeLimit) {
            // Defaults to 16000 when onModeChanged has not supplied a rate.
            if (sampleRate == 0) {
                sampleRate = 16000;
                AppLogger.debug("VSS fix audio config sampleRate=" + sampleRate);
            }

            byte[] data = FrameChecker.buildAudioConfig(sampleRate);
            channel.write(data, data.length);

            channel.audioConfigured = true;
            AppLogger.debug("VSS fix audio config " + pkt + ", probe=" + channel.bytesWritten + ", sampleRate=" + sampleRate);
        }
    }

    /**
     * Decreases the connection count only when a session really existed, which matches the
     * increase made when that session's socket was accepted.
     */
    public final void closeChannel(ChannelSession channel, String key) {
        try {
            if (channel != null) {
                channel.close();
                connectionCount.decrementAndGet();
                AppLogger.infof("VSS close last, %s, %d", key, connectionCount.get());
            }
        } catch (Exception e) {
            AppLogger.infof("VSS close last, %s, %d, %s", key, connectionCount.get(), e);
        }
    }

    /**
     * Runs on the accept thread, so a slow request blocks further accepts until parsing finishes
     * or the socket timeout fires. The count is raised first and lowered again on any failure,
     * which keeps it balanced with closeChannel.
     */
    public final void handleConnection(Socket socket) {
        try{
            // 当前连接数
            connectionCount.incrementAndGet();

            RequestInfo request = new RequestInfo(socket.getInputStream(), socket.getInetAddress());
            request.parse();

            // 关闭之前的连接
            closeChannel(channels.remove(request.getStreamKey()), request.getStreamKey());

            StreamResponse response;
            if (request.isFlv()) {
                response = new FlvResponse(StreamConfig.OK, request, socket);
            } else if (request.isMjpeg()) {
                response = new MjpegStreamResponse(StreamConfig.OK, request, socket);
            } else {
                response = new StreamResponse(StreamConfig.OK, request, socket);
            }
            response.start();

            ChannelSession channel = new ChannelSession(response);
            channels.put(request.getStreamKey(), channel);

            AppLogger.info("VSS connection=" + connectionCount.get() + ", type=" + request.getStreamKey());
        } catch (Exception e) {
            StreamUtils.closeQuietly(socket);
            connectionCount.decrementAndGet();
        }
    }

    /**
     * Packets are matched to a FLV session by its getQueueSize value, and the first audio and
     * first video frames are sent ahead of the rest so the stream can start with them. Removing
     * from a ConcurrentLinkedDeque during iteration does not throw. Any send error ends the whole
     * flush, and the packets not yet removed stay queued.
     */
    public void flushBuffers(Deque<MediaPacket> list) {
        if (list == null || list.size() == 0) return;

        try {
            MediaPacket track = null;

            Set<Map.Entry<String, ChannelSession>> entries = channels.entrySet();
            for (Map.Entry<String, ChannelSession> entry : entries) {
                String channelName = entry.getKey();
                ChannelSession session = entry.getValue();
                if (session == null) continue;

                int index = session.getQueueSize();
                if (channelName == null || !channelName.contains("flv")) continue;

                MediaPacket audioPacket = null, videoPacket = null;
                Iterator<MediaPacket> it = list.iterator();
                while (it.hasNext()) {
                    MediaPacket packet = it.next();
                    if (packet == null || packet.channel != index) continue;

                    // 1.获取 config
                    if (FrameChecker.isConfig(packet.data)) {
                        track = packet;

                        sendPacket(track);
                        list.remove(track);
                    }

                    // 2.获取 a1
                    if (audioPacket == null && packet.isAudio()) {
                        audioPacket = packet;

                        sendPacket(audioPacket);
                        list.remove(audioPacket);
                        AppLogger.info("VSS sort A c=" + audioPacket.channel);
                    }

                    // 3.获取 v1
                    else if (videoPacket == null && packet.isVideo()) {
                        videoPacket = packet;

                        sendPacket(videoPacket);
                        list.remove(videoPacket);
                        AppLogger.info("VSS sort V c=" + videoPacket.channel);
                    }

                    // Once both leading frames are out, the rest of this channel's packets keep
                    // their order in the final pass.
                    if (audioPacket != null && videoPacket != null) break;
                }
            }

            // 4.其余数据
            Iterator<MediaPacket> rest = list.iterator();
            // The count taken before the loop caps the pass, and packets with no session return
            // -1, so they stay queued for a later flush.
            for (int i = list.size(); i > 0 && rest.hasNext(); i--) {
                MediaPacket packet = rest.next();
                if (packet == null) continue;

                int result = sendPacket(packet);
                if (result == 0) rest.remove();
            }

            AppLogger.info("VSS buffers end");
        } catch (Exception e) {
            if (e instanceof ChannelException) {
                ChannelException error = (ChannelException) e;
                AppLogger.debug("VSS: error q " + e.getMessage() + ", " + error.type);
            }
        }
    }

    /**
     * Types 1 and 2 map to "flv" and "mjpeg" keys. Any other type logs an error and returns
     * whichever session the map iterates first, or null when there is none.
     */
    public ChannelSession findChannel(int type, int channel) {
        switch (type) {
            case 1: {
                return channels.get("flv" + channel);
            }
            case 2: {
                return channels.get("mjpeg" + channel);
            }
            default: {
                // 其他类型：返回第一个可用连接
                AppLogger.errorf("error resp %d %d, size=%d", type, channel, channels.size());
                Set<Map.Entry<String, ChannelSession>> entries = channels.entrySet();
                for (Map.Entry<String, ChannelSession> entry : entries) {
                    if (entry.getValue() != null) {
                        return entry.getValue();
                    }
                }
                return null;
            }
        }
    }

    /**
     * The map is cleared in finally even when a close throws, so the sessions left after the error
     * are dropped without their count being lowered.
     */
    public final void closeAllChannels() {
        try{
            if (channels.isEmpty()) return;
            Set<Map.Entry<String, ChannelSession>> entries = channels.entrySet();
            for (Map.Entry<String, ChannelSession> entry : entries) {
                ChannelSession value = entry.getValue();
                if (value != null) {
                    value.close();
                    connectionCount.decrementAndGet();
                    AppLogger.infof("VSS close %s, %d, %d", entry.getKey(), value.audioFrames, value.videoFrames);
                }
            }
        } catch (Exception e) {
            AppLogger.info("VSS close=" + e);
        } finally {
            channels.clear();
        }
    }

    public TaskQueue saveWorker;
    public SaveMediaTask saveTask;
    /**
     * Stops the worker queue before finishing the task, then prints where the recording was saved.
     */
    public final void stopSaving() {
        if (saveWorker != null) {
            saveWorker.close();
            saveWorker = null;
        }

        if (saveTask != null) {
            AppLogger.info("output=" + saveTask.getSavePath());
            saveTask.finish(false);
            saveTask = null;
        }
    }

    /**
     * Uses the last path segment as the file name when it contains a dot, for example
     * "/data/av/out.flv" gives "out.flv"; otherwise the name is the current epoch seconds plus
     * ".flv".
     */
    public final void startSaving() {
        if (AppLogger.SAVE_AV_DATA && AppLogger.SAVE_AV_DATA_PATH != null) {
            String name = (System.currentTimeMillis() / 1000) + ".flv";
            String[] parts = AppLogger.SAVE_AV_DATA_PATH.split("/");
            String part = parts[parts.length - 1];
            if (part.contains(".")) name = part;

            saveTask = new SaveMediaTask(AppLogger.SAVE_AV_DATA_PATH, name);
            saveTask.start();
            saveWorker = new TaskQueue("k-save");
            saveWorker.post(saveTask);
        }
    }

    /**
     * Order matters: sessions close before the server socket, and closing the socket makes the
     * blocked accept throw so run exits. After that the counters are zeroed, the handler looper
     * quits and recording stops.
     */
    @Override public void release() {
        listener = null;

        stop();
        if (serverSocket != null) {
            closeAllChannels();
            try {
                serverSocket.close();
            } catch (Exception ignored) {
            } finally {
                serverSocket = null;
                if (serverThread != null && serverThread.isAlive()) {
                    try {
                        serverThread.interrupt();
                    } catch (Exception ignored) {}
                }
            }
            AppLogger.info("VSS release=" + connectionCount.get());
        }

        frameCount = 0;
        bufferedBytes = 0;
        stop();

        if (handler != null) handler.getLooper().quit();
        connectionCount.set(0);

        stopSaving();
    }

    /**
     * Any exception, including the one accept throws when release closes the socket, ends the loop
     * silently.
     */
    @Override public void run() {
        startLatch.countDown();

        try {
            do {
                Socket socket = serverSocket.accept();
                socket.setSoTimeout(socketTimeout);
                handleConnection(socket);
            } while (!serverSocket.isClosed());
            AppLogger.info("server closed");
        } catch (Exception ignored) {
        }
    }
}
