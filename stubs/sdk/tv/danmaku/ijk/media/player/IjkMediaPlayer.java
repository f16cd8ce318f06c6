/*
 * Stand-in for ijkplayer's IjkMediaPlayer (the app's ijkplayer build, whose native decoder is not
 * available here). It keeps the player's state; callbacks are posted to the looper that made the
 * player. An http(s) source of an FLV stream (its path ends in .flv) is read as it comes: its video tags of codec
 * 1 (JPEG, what the stand-in camera sends) are decoded with BitmapFactory and drawn on the surface,
 * which reports the video size and the start of rendering, and the end of a stream that ends is its
 * completion; a recording keeps the frames decoded from then on and is written on stop as an MP4 file
 * with one Motion-JPEG video track. The stream is read over a socket of its own, which reset and
 * release close, so that a read waiting on a silent server ends with them. Any other source prepares
 * and plays with nothing decoded. Only the members the app calls.
 */
package tv.danmaku.ijk.media.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLSocketFactory;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_DEBUG = 3;

    private final Handler handler;
    private Object dataSource;
    private volatile boolean prepared;
    private volatile boolean playing;
    private volatile boolean released;
    private volatile long position;
    private boolean startOnPrepared = true;
    private volatile Surface surface;
    private volatile Thread reader;
    private volatile Socket socket;
    private volatile Bitmap lastFrame;
    private volatile int videoWidth;
    private volatile int videoHeight;
    private String recordPath;
    private List<byte[]> recordFrames;
    private List<Long> recordTimes;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static void native_setLogLevel(int level) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    public void setOption(int category, String name, String value) {
    }

    public void setOption(int category, String name, long value) {
        if (category == OPT_CATEGORY_PLAYER && "start-on-prepared".equals(name)) {
            startOnPrepared = value != 0;
        }
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    public void setDataSource(FileDescriptor fd) throws IOException {
        dataSource = fd;
    }

    public void setDataSource(IMediaDataSource source) {
        dataSource = source;
    }

    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null || released) {
            throw new IllegalStateException("no data source");
        }
        if (dataSource instanceof String && ((String) dataSource).startsWith("http")
                && ((String) dataSource).split("[?#]")[0].endsWith(".flv")) {
            String url = (String) dataSource;
            reader = new Thread(() -> read(url), "ijk-stand-in-reader");
            reader.setDaemon(true);
            reader.start();
            return;
        }
        handler.post(() -> {
            if (released) {
                return;
            }
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        if (prepared) {
            playing = true;
        } else {
            startOnPrepared = true;
        }
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void reset() {
        stopReading();
        playing = false;
        prepared = false;
        dataSource = null;
        position = 0;
    }

    public void release() {
        reset();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void seekTo(long msec) {
        position = Math.max(0, msec);
        if (onSeekCompleteListener != null) {
            handler.post(() -> onSeekCompleteListener.onSeekComplete(this));
        }
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDisplay(android.view.SurfaceHolder holder) {
    }

    public void setVolume(float left, float right) {
    }

    public void setSpeed(float speed) {
    }

    public void setFrameSpeed(float speed) {
    }

    public void setMaxPacketNum(int count) {
    }

    /** Records the stream being read from now on; -1 when no FLV stream has been decoded yet. */
    public synchronized int startRecord(String path) {
        if (lastFrame == null || recordPath != null || path == null) {
            return -1;
        }
        recordPath = path;
        recordFrames = new ArrayList<>();
        recordTimes = new ArrayList<>();
        return 0;
    }

    /** Writes the frames recorded since startRecord to its file; -1 when none or on a write error. */
    public synchronized int stopRecord() {
        if (recordPath == null) {
            return -1;
        }
        try (OutputStream out = new FileOutputStream(recordPath)) {
            if (recordFrames.isEmpty()) {
                return -1;
            }
            out.write(mp4(recordFrames, recordTimes, videoWidth, videoHeight));
            return 0;
        } catch (IOException e) {
            return -1;
        } finally {
            recordPath = null;
            recordFrames = null;
            recordTimes = null;
        }
    }

    /**
     * An MP4 file (ISO base media) of the JPEG frames, one video track of sample entry "jpeg" with
     * millisecond times: ftyp, mdat with the frames, then moov with the sample tables.
     */
    private static byte[] mp4(List<byte[]> frames, List<Long> times, int width, int height) throws IOException {
        int n = frames.size();
        long duration = Math.max(1, times.get(n - 1) - times.get(0) + 66);
        ByteArrayOutputStream stts = new ByteArrayOutputStream();
        ByteArrayOutputStream stsz = new ByteArrayOutputStream();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        write(stts, 0, n);
        write(stsz, 0, 0, n);
        for (int i = 0; i < n; i++) {
            long delta = i + 1 < n ? times.get(i + 1) - times.get(i) : 66;
            write(stts, 1, (int) Math.max(1, delta));
            write(stsz, frames.get(i).length);
            data.write(frames.get(i));
        }
        byte[] ftyp = box("ftyp", ints(0x69736f6d, 0x200, 0x69736f6d, 0x6d703431)); // isom, 512, isom, mp41
        byte[] jpeg = box("jpeg", concat(new byte[6], shorts(1), new byte[16], shorts(width, height),
                ints(0x480000, 0x480000, 0), shorts(1), new byte[32], shorts(0x18, 0xFFFF)));
        int dataStart = ftyp.length + 8;
        byte[] stbl = box("stbl", concat(box("stsd", concat(ints(0, 1), jpeg)), box("stts", stts.toByteArray()),
                box("stsc", ints(0, 1, 1, n, 1)), box("stsz", stsz.toByteArray()), box("stco", ints(0, 1, dataStart))));
        byte[] minf = box("minf", concat(box("vmhd", ints(1, 0, 0)),
                box("dinf", box("dref", concat(ints(0, 1), box("url ", ints(1))))), stbl));
        byte[] mdia = box("mdia", concat(box("mdhd", ints(0, 0, 0, 1000, (int) duration, 0x55c40000)),
                box("hdlr", concat(ints(0, 0, 0x76696465, 0, 0, 0), new byte[]{'V', 'i', 'd', 'e', 'o', 0})), minf));
        byte[] tkhd = box("tkhd", concat(ints(3, 0, 0, 1, 0, (int) duration, 0, 0, 0, 0), ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000),
                ints(width << 16, height << 16)));
        byte[] mvhd = box("mvhd", concat(ints(0, 0, 0, 1000, (int) duration, 0x10000), shorts(0x100, 0), new byte[8],
                ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000), new byte[24], ints(2)));
        return concat(ftyp, box("mdat", data.toByteArray()), box("moov", concat(mvhd, box("trak", concat(tkhd, mdia)))));
    }

    private static byte[] box(String type, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(8 + body.length);
        b.putInt(8 + body.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(body);
        return b.array();
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(4 * values.length);
        for (int v : values) {
            b.putInt(v);
        }
        return b.array();
    }

    private static byte[] shorts(int... values) {
        ByteBuffer b = ByteBuffer.allocate(2 * values.length);
        for (int v : values) {
            b.putShort((short) v);
        }
        return b.array();
    }

    private static void write(ByteArrayOutputStream out, int... values) throws IOException {
        out.write(ints(values));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    /** Draws the last decoded frame into the bitmap; false when none has been decoded. */
    public boolean getCurrentFrame(Bitmap bitmap) {
        Bitmap frame = lastFrame;
        if (frame == null) {
            return false;
        }
        new Canvas(bitmap).drawBitmap(frame, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        return true;
    }

    /** Reads the FLV stream: prepares on its header, then decodes and shows each JPEG video tag. */
    private void read(String url) {
        try (InputStream in = open(url)) {
            DataInputStream data = new DataInputStream(in);
            byte[] header = new byte[13];
            data.readFully(header);
            if (header[0] != 'F' || header[1] != 'L' || header[2] != 'V') {
                throw new IOException("not an FLV stream");
            }
            prepared = true;
            playing = startOnPrepared;
            handler.post(() -> {
                if (!released && onPreparedListener != null) {
                    onPreparedListener.onPrepared(this);
                }
            });
            boolean rendering = false;
            long firstTime = -1;
            long firstShown = 0;
            while (!released && reader == Thread.currentThread()) {
                byte[] tag = new byte[11];
                int first = data.read();
                if (first < 0) {
                    handler.post(() -> {
                        playing = false;
                        if (onCompletionListener != null && !released) {
                            onCompletionListener.onCompletion(this);
                        }
                    });
                    return;
                }
                tag[0] = (byte) first;
                data.readFully(tag, 1, 10);
                int size = (tag[1] & 0xFF) << 16 | (tag[2] & 0xFF) << 8 | (tag[3] & 0xFF);
                byte[] body = new byte[size + 4];
                data.readFully(body);
                if ((tag[0] & 0x1F) != 9 || size < 2 || (body[0] & 0x0F) != 1) {
                    continue;
                }
                Bitmap frame = BitmapFactory.decodeByteArray(body, 1, size - 1);
                if (frame == null) {
                    continue;
                }
                position = (tag[7] & 0xFFL) << 24 | (tag[4] & 0xFFL) << 16 | (tag[5] & 0xFFL) << 8 | (tag[6] & 0xFFL);
                // each frame at its time (a stream that comes as it is made waits for nothing)
                if (firstTime < 0) {
                    firstTime = position;
                    firstShown = System.currentTimeMillis();
                }
                long wait = firstShown + position - firstTime - System.currentTimeMillis();
                if (wait > 0) {
                    Thread.sleep(Math.min(wait, 1000));
                }
                lastFrame = frame;
                synchronized (this) {
                    if (recordPath != null) {
                        recordFrames.add(Arrays.copyOfRange(body, 1, size));
                        recordTimes.add(position);
                    }
                }
                if (frame.getWidth() != videoWidth || frame.getHeight() != videoHeight) {
                    videoWidth = frame.getWidth();
                    videoHeight = frame.getHeight();
                    int w = videoWidth;
                    int h = videoHeight;
                    handler.post(() -> {
                        if (onVideoSizeChangedListener != null) {
                            onVideoSizeChangedListener.onVideoSizeChanged(this, w, h, 1, 1);
                        }
                    });
                }
                Surface target = surface;
                if (playing && target != null && target.isValid()) {
                    Canvas canvas = target.lockCanvas(null);
                    canvas.drawBitmap(frame, 0, 0, null);
                    target.unlockCanvasAndPost(canvas);
                    if (!rendering) {
                        rendering = true;
                        handler.post(() -> {
                            if (onInfoListener != null) {
                                onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                            }
                        });
                    }
                }
            }
        } catch (IOException | RuntimeException | InterruptedException e) {
            if (!released && reader == Thread.currentThread()) {
                handler.post(() -> {
                    if (onErrorListener != null && !released) {
                        onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                    }
                });
            }
        }
    }

    /**
     * A GET of the url on a socket of its own, kept so that stopReading can close it under a waiting
     * read: the response's body, to its length or taken out of its chunks when it comes so.
     */
    private InputStream open(String url) throws IOException {
        URL u = new URL(url);
        int port = u.getPort() < 0 ? u.getDefaultPort() : u.getPort();
        Socket s = "https".equals(u.getProtocol()) ? SSLSocketFactory.getDefault().createSocket(u.getHost(), port)
                : new Socket(u.getHost(), port);
        socket = s;
        if (reader != Thread.currentThread()) {
            s.close();
            throw new IOException("stopped");
        }
        s.getOutputStream().write(("GET " + (u.getFile().isEmpty() ? "/" : u.getFile()) + " HTTP/1.1\r\nHost: "
                + u.getAuthority() + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        InputStream in = new BufferedInputStream(s.getInputStream());
        String status = line(in);
        boolean chunked = false;
        long length = -1;
        for (String header = line(in); !header.isEmpty(); header = line(in)) {
            String h = header.toLowerCase(Locale.ROOT);
            chunked |= h.matches("transfer-encoding:.*chunked.*");
            length = h.startsWith("content-length:") ? Long.parseLong(h.substring(15).trim()) : length;
        }
        if (!status.matches("HTTP/\\S+ 2\\d\\d.*")) {
            s.close();
            throw new IOException(status);
        }
        return chunked || length >= 0 ? new Body(in, chunked, length) : in;
    }

    /** One line of an HTTP head, without its line end. */
    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new EOFException();
            }
            line.append((char) c);
        }
        return line.toString().trim();
    }

    /**
     * The body of a response of a given length, or sent in chunks (each a hex size line, its bytes and
     * a line end; size 0 ends).
     */
    private static final class Body extends InputStream {
        private final InputStream in;
        private final boolean chunked;
        private long left;
        private boolean started;

        Body(InputStream in, boolean chunked, long length) {
            this.in = in;
            this.chunked = chunked;
            left = chunked ? 0 : length;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (chunked && left == 0) {
                if (started) {
                    line(in);
                }
                started = true;
                left = Long.parseLong(line(in).split(";")[0], 16);
                if (left == 0) {
                    left = -1;
                }
            }
            if (left <= 0) {
                return -1;
            }
            int n = in.read(b, off, (int) Math.min(len, left));
            if (n < 0) {
                throw new EOFException();
            }
            left -= n;
            return n;
        }

        @Override
        public void close() throws IOException {
            in.close();
        }
    }

    private void stopReading() {
        reader = null;
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        stopRecord();
    }

    public void flushCache() {
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    public long getBitRate() {
        return 0;
    }

    public long getTcpSpeed() {
        return 0;
    }

    public float getVideoDecodeFramesPerSecond() {
        return 0;
    }

    public long getAudioCachedBytes() {
        return 0;
    }

    public long getAudioCachedPackets() {
        return 0;
    }

    public long getAudioCachedDuration() {
        return 0;
    }

    public long getVideoCachedBytes() {
        return 0;
    }

    public long getVideoCachedPackets() {
        return 0;
    }

    public long getVideoCachedDuration() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
