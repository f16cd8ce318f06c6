// Stand-in for an IPC camera (the device at the far end of the app's P2P video session), attached to
// the PPCS stand-in under its P2P id. It speaks the session protocol the app's VideoSession builds
// and parses: 20-byte "KIOT" packet headers, JSON commands, the session key it hands out (AES, under
// the device's auth key) for the commands that follow. On a live-stream start it streams its picture
// as FLV packets: a header, then one video tag per frame, each a JPEG image (FLV video codec 1) of
// the camera's size drawn with the frame number, 15 frames a second, until the stream is stopped.
// It records to its card from the moment it is switched on: the days and recordings it lists are
// that one recording, and a playback streams it from the time asked for, the same way.
package media;

import com.p2p.pppp_api.PPCS_APIs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IpcCamera implements PPCS_APIs.Device {
    private static final int MAGIC = 0x4B494F54; // "KIOT"
    private static final int TYPE_CMD = 0;
    private static final int TYPE_FLV = 2;
    private static final int FLAG_ENCRYPTED = 1;
    private static final int FLAG_PADDED = 2;

    private final String did;
    private final byte[] authKey;
    private final int width;
    private final int height;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, byte[]> sessionKeys = new ConcurrentHashMap<>();
    private final Map<Integer, ByteArrayOutputStream> received = new ConcurrentHashMap<>();
    private final Map<Integer, Thread> streams = new ConcurrentHashMap<>();
    private final List<JSONObject> commands = new CopyOnWriteArrayList<>();
    /** When the camera was switched on (seconds): its card holds one recording from then on. */
    private final long onSince;
    /** The picture (screen) mode, as last set (1008); asked for with 1007. */
    private volatile int pictureMode;

    private IpcCamera(String did, byte[] authKey, int width, int height, long onSince) {
        this.did = did;
        this.onSince = onSince;
        this.authKey = authKey;
        this.width = width;
        this.height = height;
    }

    /**
     * A camera with this P2P id and auth key (hex, as the cloud gives it to the app), on since this
     * time (seconds).
     */
    public static IpcCamera start(String did, String authKeyHex, int width, int height, long onSince) {
        byte[] key = new byte[authKeyHex.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(authKeyHex.substring(2 * i, 2 * i + 2), 16);
        }
        IpcCamera camera = new IpcCamera(did, key, width, height, onSince);
        PPCS_APIs.attachDevice(did, camera);
        return camera;
    }

    public void stop() {
        PPCS_APIs.detachDevice(did);
        for (Thread t : streams.values()) {
            t.interrupt();
        }
        streams.clear();
    }

    /** The commands the camera has received, decrypted, in order. */
    public List<JSONObject> commands() {
        return commands;
    }

    /** Whether the camera has received a command of this type. */
    public boolean received(int cmdType) {
        for (JSONObject c : commands) {
            if (c.optInt("cmdType") == cmdType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReceive(int session, int channel, byte[] data) {
        if (channel != 0) {
            return; // talkback audio: the camera plays it, nothing to answer
        }
        ByteArrayOutputStream buffer = received.computeIfAbsent(session, k -> new ByteArrayOutputStream());
        synchronized (buffer) {
            buffer.write(data, 0, data.length);
            byte[] all = buffer.toByteArray();
            int at = 0;
            while (all.length - at >= 20) {
                ByteBuffer header = ByteBuffer.wrap(all, at, 20);
                if (header.getInt() != MAGIC) {
                    at++;
                    continue;
                }
                header.get();
                int flags = header.get() & 0xFF;
                header.getShort();
                int length = header.getInt();
                if (all.length - at - 20 < length) {
                    break;
                }
                byte[] body = new byte[length];
                System.arraycopy(all, at + 20, body, 0, length);
                at += 20 + length;
                if ((flags & FLAG_ENCRYPTED) != 0) {
                    body = crypt(Cipher.DECRYPT_MODE, body, sessionKeys.get(session), (flags & FLAG_PADDED) != 0);
                }
                if (body != null) {
                    command(session, new String(body, StandardCharsets.UTF_8).trim());
                }
            }
            buffer.reset();
            buffer.write(all, at, all.length - at);
        }
    }

    private void command(int session, String text) {
        JSONObject cmd;
        try {
            cmd = new JSONObject(text);
        } catch (JSONException e) {
            return;
        }
        commands.add(cmd);
        int type = cmd.optInt("cmdType");
        JSONObject data = new JSONObject();
        try {
            if (type == 1000) {
                // The session key, encrypted under the device's auth key; the reply itself is plain.
                byte[] key = new byte[16];
                random.nextBytes(key);
                data.put("dataEncryKey", hex(crypt(Cipher.ENCRYPT_MODE, key, authKey, true)));
                reply(session, cmd, data, null);
                sessionKeys.put(session, key);
                return;
            }
            if (type == 1001 || type == 1005) {
                data.put("videoCodecId", 1).put("videoWidth", width).put("videoHeight", height)
                        .put("videoFrameRate", 15).put("audioSampleRate", 16000).put("audioNumberOfChannels", 1)
                        .put("sendMode", cmd.optInt("sendMode"));
            } else if (type == 1007 || type == 1008) {
                if (type == 1008) {
                    pictureMode = cmd.optInt("pictureMode", pictureMode);
                }
                data.put("pictureMode", pictureMode);
            } else if (type == 1010) {
                Calendar on = Calendar.getInstance();
                on.setTimeInMillis(onSince * 1000);
                boolean thisMonth = on.get(Calendar.YEAR) == cmd.optInt("year") && on.get(Calendar.MONTH) + 1 == cmd.optInt("month");
                data.put("errorcode", 0).put("dayList", thisMonth ? 1 << (on.get(Calendar.DAY_OF_MONTH) - 1) : 0);
            } else if (type == 1011) {
                Calendar day = Calendar.getInstance();
                day.clear();
                day.set(cmd.optInt("year"), cmd.optInt("month") - 1, cmd.optInt("day"));
                long start = day.getTimeInMillis() / 1000;
                data.put("errorcode", 0).put("videoList", recordings(start, start + 86399)).put("alarmList", new JSONArray());
            } else if (type == 1016) {
                data.put("errorcode", 0).put("videoList", recordings(cmd.optLong("startTime"), cmd.optLong("endTime")))
                        .put("alarmList", new JSONArray());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        reply(session, cmd, data, sessionKeys.get(session));
        if (type == 1001 || type == 1005) {
            startStream(session);
        } else if (type == 1002 || type == 1006) {
            Thread t = streams.remove(session);
            if (t != null) {
                t.interrupt();
            }
        }
    }

    /** The part of the camera's recording (from switch-on to now) within [from, to], as [start, end] seconds. */
    private JSONArray recordings(long from, long to) {
        JSONArray list = new JSONArray();
        long start = Math.max(from, onSince);
        long end = Math.min(to, System.currentTimeMillis() / 1000);
        if (start <= end) {
            list.put(new JSONArray().put(start).put(end));
        }
        return list;
    }

    private void reply(int session, JSONObject cmd, JSONObject data, byte[] key) {
        try {
            JSONObject answer = new JSONObject().put("cmdType", cmd.optInt("cmdType")).put("seq", cmd.optInt("seq"))
                    .put("isResponse", 1).put("result", 0).put("data", data);
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            if (key != null) {
                body = crypt(Cipher.ENCRYPT_MODE, body, key, true);
            }
            PPCS_APIs.deviceWrite(session, 0, packet(TYPE_CMD, 0, key != null ? FLAG_ENCRYPTED | FLAG_PADDED : 0, body));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void startStream(int session) {
        Thread t = new Thread(() -> {
            // FLV header: signature, version 1, video only, header size 9; then the first previous-tag size (0).
            byte[] header = {'F', 'L', 'V', 1, 1, 0, 0, 0, 9, 0, 0, 0, 0};
            if (!PPCS_APIs.deviceWrite(session, 1, packet(TYPE_FLV, 1, 0, header))) {
                return;
            }
            long start = System.currentTimeMillis();
            for (int frame = 0; !Thread.currentThread().isInterrupted(); frame++) {
                if (!PPCS_APIs.deviceWrite(session, 1, packet(TYPE_FLV, 1, 0, videoTag(did, width, height, frame, System.currentTimeMillis() - start)))) {
                    return;
                }
                try {
                    Thread.sleep(66);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "ipc-camera-" + did);
        t.setDaemon(true);
        Thread old = streams.put(session, t);
        if (old != null) {
            old.interrupt();
        }
        t.start();
    }

    /**
     * One FLV video tag: a key frame of codec 1 (JPEG) of this size drawn with the label and the frame number, then
     * the previous-tag size.
     */
    public static byte[] videoTag(String label, int width, int height, int frame, long timestamp) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x20, 0x60 + frame % 64, 0xA0));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.drawString(label + " #" + frame, 8, height / 2);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", jpeg);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int size = 1 + jpeg.size();
        ByteBuffer tag = ByteBuffer.allocate(11 + size + 4);
        tag.put((byte) 9).put((byte) (size >> 16)).put((byte) (size >> 8)).put((byte) size);
        tag.put((byte) (timestamp >> 16)).put((byte) (timestamp >> 8)).put((byte) timestamp).put((byte) (timestamp >> 24));
        tag.put((byte) 0).put((byte) 0).put((byte) 0);
        tag.put((byte) 0x11).put(jpeg.toByteArray());
        tag.putInt(11 + size);
        return tag.array();
    }

    private static byte[] packet(int type, int channel, int flags, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(20 + body.length);
        b.putInt(MAGIC).put((byte) type).put((byte) flags).putShort((short) channel).putInt(body.length).putInt(0).putInt(0);
        b.put(body);
        return b.array();
    }

    private static byte[] crypt(int mode, byte[] data, byte[] key, boolean padded) {
        if (key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(padded ? "AES/ECB/PKCS5Padding" : "AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b & 0xFF));
        }
        return s.toString();
    }
}
