/*
 * Runs a small HTTP server bound to the loopback address on a free port and pushes media frames to
 * at most one client per stream type. The constructor binds the socket, starts the accept thread
 * and waits on a latch until it runs, then creates a handler thread that does all frame writes.
 * sendFrame buffers frames in pending while no client exists or while cacheCount is positive;
 * otherwise it posts a SendTask, which flushes the buffer and then writes its own frame. For the
 * flv stream, sendPacket counts audio and video frames after each header and inserts a generated
 * audio frame if none arrives within the probe window. release closes the clients, the socket,
 * both threads and any debug recording.
 */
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
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ByteUtils;
import unnamed.MediaPacket;
import unnamed.RequestInfo;
import unnamed.AppLogger;
import unnamed.FlvStreamResponse;
import unnamed.StreamResponse;
import unnamed.MjpegStreamResponse;
import unnamed.FrameChecker;
import unnamed.TaskQueue;
import unnamed.StreamUtils;

/**
 * Local HTTP server that streams media frames to clients on the loopback address.
 */
public class VideoStreamServer implements StreamHandle, Runnable {
    /**
     * Bind address of the server socket, also used to build the URLs returned by getRecordPath.
     */
    public static final String LOCALHOST = "127.0.0.1";

    /**
     * Incremented for each accepted connection and decremented when a client is closed; it is only
     * read for log messages.
     */
    public final AtomicInteger clientCount = new AtomicInteger(0);
    /**
     * Read timeout in milliseconds applied to each accepted socket, so reads while parsing a
     * request cannot block forever.
     */
    public int soTimeout = 20000;
    public int port;

    /**
     * Sequence number stamped on each frame in sendFrame; stop and release reset it to zero.
     */
    public long packetCount;
    /**
     * Frames still to buffer before sending starts; setMode sets it and sendFrame lowers it once
     * per buffered frame.
     */
    public int cacheCount;

    /**
     * Runs on the K-VSS-2 thread; every SendTask runs here, one at a time and in posting order.
     */
    public Handler handler;
    /**
     * Keyed by the request's stream type, so a new request of the same type replaces the old
     * client; accesses are guarded by the server's monitor.
     */
    public final HashMap<String, StreamResponse> clients = new HashMap<String, StreamResponse>();

    public ServerSocket serverSocket;
    public Thread serverThread;
    /**
     * Created before the accept thread starts so the countDown in run cannot happen before the
     * constructor waits.
     */
    public CountDownLatch startLatch;
    // frames buffered until a client is ready
    public final Deque<MediaPacket> pending = new ConcurrentLinkedDeque<>();

    public long audioCount = 0;
    public long videoCount = 0;
    public SaveMediaTask saveTask;
    public TaskQueue saveWorker;
    // bytes seen on the flv stream since the last header, up to probeThreshold
    public long probeBytes = 0;
    /**
     * Bytes of flv data, counted from the last header, after which a missing audio track is
     * assumed.
     */
    public int probeThreshold = 25600;


    @Deprecated
    @Override
    public void setCallback(StatusListener callback) {
    }

    @Override
    public void stop() {
        packetCount = 0;
        pending.clear();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public long getTimestamp() {
        return pending.size();
    }

    @Override
    public void setMode(int mode) {
        cacheCount = mode;
    }

    @Override
    public String getRecordPath(String vid) {
        return String.format(Locale.US, "http://%s:%d/kiot/video/%s", LOCALHOST, port, vid);
    }

    @Override
    public void sendFrame(int channel, int type, byte[] data, int length) {
        if (data == null || data.length == 0) {
            return;
        }

        if (serverSocket == null) {
            return;
        }

        // no client yet: buffer the frame
        if (clients.size() == 0) {
            // The budget is consumed even before any client exists: with setMode(10) and four
            // frames arriving first, cacheCount is 6, so six more are buffered after a client
            // connects, and it goes negative if more than ten arrive.
            cacheCount--;
            pending.add(new MediaPacket(data, type, packetCount));
        } else if (cacheCount > 0) {
            // Logs only on the first frame of a new buffering run.
            if (pending.size() == 0) {
                AppLogger.info("cache start");
            }

            cacheCount--;
            pending.add(new MediaPacket(data, type, packetCount));

            if (cacheCount <= 0) {
                AppLogger.info("cache end");
            }
        } else {
            // Posting moves socket writes off the caller's thread and keeps them in arrival order
            // on the single handler thread.
            handler.post(new SendTask(data, type, packetCount));
        }

        // Advances for every frame that passed the checks above, whether buffered or posted.
        packetCount++;

        //debug
        if (AppLogger.SAVE_AV_DATA) {
            if (saveTask != null) {
                saveTask.addData(data);
            }
        }

    }

    @Override
    public void writeMedia(int type, byte[] data, int length) {
        // Same as sendFrame on channel 0.
        sendFrame(0, type, data, length);
    }

    @Override
    public boolean canSend(int channel, int type) {
        // For types other than 1 and 2, any registered client counts.
        StreamResponse response = findClient(type);
        return response != null;
    }

    public VideoStreamServer() {
        try {
            InetAddress localAddr = InetAddress.getByName(LOCALHOST);

            // Port 0 lets the system pick a free port, with a backlog of eight pending
            // connections, reachable only from this device.
            serverSocket = new ServerSocket(0, 8, localAddr);
            port = serverSocket.getLocalPort();

            long t = System.currentTimeMillis();

            startLatch = new CountDownLatch(1);
            serverThread = new Thread(this);
            serverThread.setName("K-VSS-1");
            serverThread.start();

            // wait until the accept thread is running
            startLatch.await();
            AppLogger.info("VSS cost " + (System.currentTimeMillis() - t));
        } catch (IOException | InterruptedException e) {
            // Releases what was set up so far; the handler thread below is still created.
            release();
        }

        HandlerThread hThread = new HandlerThread("K-VSS-2");
        hThread.start();
        handler = new Handler(hThread.getLooper());

        //save
        if (AppLogger.SAVE_AV_DATA) {
            // Recording starts only when a target path is set.
            if (!TextUtils.isEmpty(AppLogger.SAVE_AV_DATA_PATH))
                startSaving();
        }
    }

    /**
     * Runs on the accept thread, so requests are handled one at a time and a stalled read can hold
     * up accepting for soTimeout per read.
     */
    private void handleConnection(Socket socket) {
        try {
            clientCount.incrementAndGet();

            RequestInfo request = new RequestInfo(socket.getInputStream(), socket.getInetAddress());
            request.parse();

            String type = request.getStreamType();

            if (type == null) {
                // Untyped requests share the "" key, so each one replaces the previous untyped
                // client.
                type = "";
            }

            // replace any existing client of the same type
            StreamResponse client;
            synchronized (this) {
                // The old client is removed under the lock but closed outside it, so a slow close
                // does not block findClient or closeAllClients.
                client = clients.remove(type);
            }
            closeClient(client);

            StreamResponse response;
            if (request.isFlv()) {
                response = new FlvStreamResponse(StreamConfig.OK, request, socket);
            } else if (request.isMjpeg()) {
                response = new MjpegStreamResponse(StreamConfig.OK, request, socket);
            } else {
                response = new StreamResponse(StreamConfig.OK, request, socket);
            }

            // The header is written before the client is registered, so no frame can reach it
            // first; if this throws, the socket is closed and the client is never registered.
            response.sendHeader();
            synchronized (this) {
                clients.put(type, response);
            }

            AppLogger.info("VSS count=" + clientCount.get() + ", type=" + type);

        } catch (Exception e) {
            StreamUtils.closeQuietly(socket);
        }
    }

    @Override
    public void release() {
        // Closing the server socket makes the blocked accept in run throw, which ends the loop;
        // interrupt is an extra nudge.
        stop();

        if (serverSocket != null) {
            closeAllClients();

            try {
                serverSocket.close();
            } catch (Exception e) {
            } finally {
                serverSocket = null;

                if (serverThread != null && serverThread.isAlive()) {
                    try {
                        serverThread.interrupt();
                    } catch (Exception ex) {
                    }
                }
            }

            AppLogger.info("VSS release=" + clientCount.get() + " i=" + packetCount + " a=" + audioCount + " v=" + videoCount);
        }

        audioCount = 0;
        videoCount = 0;
        packetCount = 0;
        stop();
        if (handler != null) {
            // After the looper quits, no queued or later SendTask runs.
            handler.getLooper().quit();
        }
        clientCount.set(0);
        stopSaving();
    }

    @Override
    public void run() {
        // Counted down first so the constructor can return before any connection arrives.
        startLatch.countDown();

        while (true) {
            try {
                Socket socket = serverSocket.accept();
                //set timeout
                socket.setSoTimeout(soTimeout);
                handleConnection(socket);

                // Checked after each connection so the loop ends once release has closed the
                // socket.
                if (serverSocket.isClosed()) {
                    break;
                }
            } catch (Exception e) {
                break;
            }
        }
    }

    /**
     * Synchronized so no writer can look up a client while the map is being emptied.
     */
    private synchronized void closeAllClients() {
        try {
            if (clients.size() > 0) {
                Iterator<Map.Entry<String, StreamResponse>> ite = clients.entrySet().iterator();

                while (ite.hasNext()) {
                    Map.Entry<String, StreamResponse> entry = ite.next();

                    StreamResponse client = entry.getValue();

                    if (client != null) {
                        client.close();
                        clientCount.decrementAndGet();

                        AppLogger.info("VSS close " + entry.getKey() + "-" + clientCount.get());
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.info("VSS close=" + e);
        } finally {
            // Runs even if a close throws partway, so the map is always empty afterwards.
            clients.clear();
        }
    }

    /**
     * The count is lowered only when close returns normally.
     */
    public final void closeClient(StreamResponse client) {
        if (client != null) {
            try {
                client.close();
                clientCount.decrementAndGet();

                AppLogger.info("VSS close=" + clientCount.get());
            } catch (Exception e) {
                AppLogger.info("VSS close=" + e);
            }
        }
    }

    public final void sendPacket(MediaPacket packet) throws Exception {
        if (packet == null) {
            return;
        }

        boolean videoPacket = false;
        byte[] aPacket = null;


        // Type 1 frames are flv tags; the checks below run whether or not a client is connected,
        // so the counters follow the stream itself.
        if (1 == packet.type) { //flv stream
            // probeBytes only grows while below the threshold, so it can overshoot by at most one
            // frame: five frames of 6000 bytes reach 30000 and it then stays there.
            if (probeBytes < probeThreshold) {
                probeBytes += packet.data.length;
            }

            // A new header starts a fresh probe window and fresh counts.
            if (FrameChecker.isHeader(packet.data)) {
                audioCount = 0;
                videoCount = 0;
                probeBytes = 0;

                AppLogger.info("VSS h " + ByteUtils.toHexString(packet.data));
            } else if (FrameChecker.isAudio(packet.data)) {
                audioCount++;

                if (audioCount == 1) {
                    AppLogger.info("VSS first A " + packet + ", probe=" + probeBytes);
                }
            } else if (FrameChecker.isVideo(packet.data)) {
                videoCount++;
                videoPacket = true;

                if (videoCount == 1) {
                    AppLogger.info("VSS first V " + packet + ", probe=" + probeBytes);
                }

                // no audio within the probe window: insert a generated audio frame
                if (audioCount == 0 && probeBytes >= probeThreshold) {
                    AppLogger.warn("VSS fix A " + packet + ", probe=" + probeBytes);
                    aPacket = FrameChecker.createAudioFrame();
                    audioCount++;
                }
            }
        }


        StreamResponse response = findClient(packet.type);

        if (response != null) {
            try {
                if (1 == packet.type) { //add fake audio packet
                    if (videoPacket && aPacket != null) {
                        // The generated audio is written just before the video frame that
                        // triggered it.
                        response.write(aPacket, aPacket.length);
                    }
                }

                //video or audio
                response.write(packet.data, packet.data.length);

                if (AppLogger.VSS_LOG) {
                    AppLogger.verbose("VSS: type=" + packet.type + ", " + ByteUtils.toHexString(packet.data));
                }

            } catch (Exception e) {
                // Carries the type and client so SendTask can drop the client that failed.
                throw new SendException(packet.type, response, e);
            }
        }
    }

    /**
     * Type 1 maps to "flv" and type 2 to "mjpeg"; any other type returns the first non-null client
     * in HashMap order, which is unspecified.
     */
    public synchronized StreamResponse findClient(int type) {
        if (type == 1) {
            return clients.get("flv");
        }

        if (type == 2) {
            return clients.get("mjpeg");
        }

        Iterator<Map.Entry<String, StreamResponse>> ite = clients.entrySet().iterator();
        while (ite.hasNext()) {
            Map.Entry<String, StreamResponse> entry = ite.next();
            StreamResponse client = entry.getValue();

            if (client != null) {
                return client;
            }
        }

        return null;
    }

    /**
     * Sends the oldest frame, then for flv the first buffered audio and the first buffered video,
     * then the rest in order; pending [H, V1, V2, A1, V3] goes out as H, A1, V1, V2, V3.
     */
    public void flushPending() {
        try {
            // The oldest frame goes first, which is the flv header when buffering began with one.
            MediaPacket firstPacket = pending.pollFirst();

            if (firstPacket != null) {
                sendPacket(firstPacket);
            }

            if (pending.size() > 0) {
                // for flv, send the first buffered audio and video frames ahead of the rest
                if (findClient(1) != null) {
                    MediaPacket audioPacket = null;
                    MediaPacket videoPacket = null;

                    Iterator<MediaPacket> ite = pending.iterator();

                    while (ite.hasNext()) {
                        MediaPacket next = ite.next();

                        if (next == null) continue;

                        if (audioPacket == null && FrameChecker.isAudio(next.data)) {
                            audioPacket = next;

                            AppLogger.info("VSS sort A");
                        } else if (videoPacket == null && FrameChecker.isVideo(next.data)) {
                            videoPacket = next;

                            AppLogger.info("VSS sort V");
                        }

                        if (audioPacket != null && videoPacket != null) {
                            break;
                        }
                    }

                    if (audioPacket != null) {
                        sendPacket(audioPacket);
                        pending.remove(audioPacket);
                    }

                    if (videoPacket != null) {
                        sendPacket(videoPacket);
                        pending.remove(videoPacket);
                    }
                }

                while (pending.size() > 0) {
                    MediaPacket pac = pending.poll();

                    if (pac != null) {
                        sendPacket(pac);
                    }
                }

                AppLogger.info("VSS send buffers");
            }
        } catch (Exception e) {
            // Any failure stops the flush; the failed frame is already taken out, the rest stay
            // buffered for the next SendTask, and the client is not removed here.
            if (e instanceof SendException) {
                SendException ex = (SendException) e;

                AppLogger.warn("VSS: error q " + e.getMessage() + ", " + ex.type);
            }
        }
    }

    /**
     * The file name is the last path segment if it contains a dot, otherwise "<epoch
     * seconds>.flv", for example "12345.flv".
     */
    public final void startSaving() {
        if (AppLogger.SAVE_AV_DATA) {
            if (AppLogger.SAVE_AV_DATA_PATH != null) {
                String defName = System.currentTimeMillis() / 1000 + ".flv";

                String[] mFiles = AppLogger.SAVE_AV_DATA_PATH.split("/");
                String saveFileName = mFiles[mFiles.length - 1];

                if (!saveFileName.contains(".")) {
                    saveFileName = defName;
                }

                saveTask = new SaveMediaTask(AppLogger.SAVE_AV_DATA_PATH, saveFileName);
                saveTask.start();

                saveWorker = new TaskQueue("k-save");
                // The task is both started and posted to its own worker queue.
                saveWorker.post(saveTask);
            }
        }
    }

    private void stopSaving() {
        // The worker queue is stopped before the task is finished.
        if (saveWorker != null) {
            saveWorker.quit();
            saveWorker = null;
        }

        if (saveTask != null) {
            saveTask.finish(false);
            saveTask = null;
        }
    }

    /**
     * The frame itself is the queued job: it extends MediaPacket so sendPacket can take it
     * directly.
     */
    public class SendTask extends MediaPacket implements Runnable {
        public SendTask(byte[] data, int type, long packetCount) {
            super(data, type, packetCount);
        }

        @Override
        public void run() {
            try {
                // send buffered frames first
                if (pending.size() > 0) {
                    flushPending();
                }

                sendPacket(this);
            } catch (Exception e) {
                if (e instanceof SendException) {
                    SendException ex = (SendException) e;
                    StreamResponse client = ex.client;

                    if (client != null) {
                        Throwable cause = ex.getCause();

                        // Only socket errors drop the client; other failures are logged and the
                        // client stays.
                        if (cause instanceof SocketException) {
                            boolean removed;
                            synchronized (VideoStreamServer.this) {
                                removed = clients.values().remove(client);
                            }
                            // If the client was already removed, for example replaced by
                            // handleConnection, it is closed without lowering the count a second
                            // time.
                            if (removed) {
                                closeClient(client);
                            } else {
                                client.close();
                            }
                        }
                    }

                    AppLogger.warn("VSS: error " + e.getCause() + ", " + ex.type);
                }
            }
        }
    }

    /**
     * Wraps a failed write with the stream type and client involved; the original exception is the
     * cause.
     */
    public static class SendException extends Exception {
        public int type;
        public StreamResponse client;

        public SendException(int type, StreamResponse sr, Throwable e) {
            super(e);
            this.type = type;
            this.client = sr;
        }
    }
}
