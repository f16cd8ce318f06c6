/*
 * Stand-in for the PPCS (CS2 P2P) SDK's Java API, whose native library is not available here.
 * It keeps sessions in memory: a connect to any device id opens a session that stays up until it
 * is closed. A device on the other end (a stand-in camera) attaches itself under its id: it hears
 * what the app writes and its own writes are what the app's reads return; without one, writes go
 * nowhere and reads time out. A device id set off line answers connects with ERROR_DEVICE_NOT_ONLINE,
 * as the P2P server does for a device that is not logged in to it. Only the members the app calls.
 */
package com.p2p.pppp_api;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PPCS_APIs {
    /** API version 4.5.3.0, as bytes major, minor, patch, build. */
    public static int ms_verAPI = (4 << 24) | (5 << 16) | (3 << 8);

    private static final int ERROR_NOT_INITIALIZED = -1;
    private static final int ERROR_ALREADY_INITIALIZED = -2;
    private static final int ERROR_TIME_OUT = -3;
    private static final int ERROR_INVALID_ID = -4;
    private static final int ERROR_DEVICE_NOT_ONLINE = -6;
    private static final int ERROR_INVALID_SESSION_HANDLE = -11;
    private static final int ERROR_SESSION_CLOSED_CALLED = -14;

    private static volatile boolean initialized;
    private static int nextHandle;
    private static final Map<Integer, Session> sessions = new ConcurrentHashMap<>();
    private static final Map<String, Device> devices = new ConcurrentHashMap<>();
    private static final Set<String> offline = ConcurrentHashMap.newKeySet();

    /** The device end of the sessions with one device id. */
    public interface Device {
        /** What the app wrote on a channel of a session. */
        void onReceive(int sessionHandle, int channel, byte[] data);
    }

    public static void attachDevice(String did, Device device) {
        devices.put(did, device);
    }

    public static void detachDevice(String did) {
        devices.remove(did);
    }

    /** Puts the device with this id on line (the default) or off line. */
    public static void setOnline(String did, boolean online) {
        if (online) {
            offline.remove(did);
        } else {
            offline.add(did);
        }
    }

    /** The device sends data on a channel of a session; false when the session is closed. */
    public static boolean deviceWrite(int sessionHandle, int channel, byte[] data) {
        Session s = sessions.get(sessionHandle);
        if (s == null || s.closed) {
            return false;
        }
        ByteArrayOutputStream in = s.inbound.computeIfAbsent(channel, k -> new ByteArrayOutputStream());
        synchronized (in) {
            in.write(data, 0, data.length);
            in.notifyAll();
        }
        return true;
    }

    private static final class Session {
        final String did;
        final byte mode;
        volatile boolean closed;
        final Map<Integer, ByteArrayOutputStream> inbound = new ConcurrentHashMap<>();

        Session(String did, byte mode) {
            this.did = did;
            this.mode = mode;
        }
    }

    public static synchronized int PPCS_Initialize(byte[] parameter) {
        if (initialized) {
            return ERROR_ALREADY_INITIALIZED;
        }
        initialized = true;
        return 0;
    }

    public static synchronized int PPCS_DeInitialize() {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        initialized = false;
        for (Session s : sessions.values()) {
            s.closed = true;
        }
        sessions.clear();
        return 0;
    }

    public static int PPCS_Connect(String did, byte enableLanSearch, int udpPort) {
        return open(did, enableLanSearch);
    }

    public static int PPCS_ConnectByServer(String did, byte enableLanSearch, int udpPort, String serverString) {
        return open(did, enableLanSearch);
    }

    private static synchronized int open(String did, byte mode) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        if (did == null || did.trim().isEmpty()) {
            return ERROR_INVALID_ID;
        }
        if (offline.contains(did)) {
            return ERROR_DEVICE_NOT_ONLINE;
        }
        int handle = nextHandle++;
        sessions.put(handle, new Session(did, mode));
        return handle;
    }

    public static int PPCS_Connect_Break() {
        return 0;
    }

    public static int PPCS_Check(int sessionHandle, st_PPCS_Session sessionInfo) {
        Session s = sessions.get(sessionHandle);
        if (s == null) {
            return ERROR_INVALID_SESSION_HANDLE;
        }
        if (s.closed) {
            return ERROR_SESSION_CLOSED_CALLED;
        }
        if (sessionInfo != null) {
            sessionInfo.fill(sessionHandle, s.did, s.mode);
        }
        return 0;
    }

    public static int PPCS_Check_Buffer(int sessionHandle, byte channel, int[] writeSize, int[] readSize) {
        int ret = PPCS_Check(sessionHandle, null);
        if (ret != 0) {
            return ret;
        }
        if (writeSize != null && writeSize.length > 0) {
            writeSize[0] = 0;
        }
        if (readSize != null && readSize.length > 0) {
            ByteArrayOutputStream in = sessions.get(sessionHandle).inbound.get((int) channel);
            readSize[0] = in == null ? 0 : in.size();
        }
        return 0;
    }

    /**
     * Reads what the device sent on the channel: up to size[0] bytes, which it sets to the count
     * read. Returns 0 when all were read, else the timeout error with what came within the time.
     */
    public static int PPCS_Read(int sessionHandle, byte channel, byte[] buffer, int[] size, int timeoutMs) {
        int ret = PPCS_Check(sessionHandle, null);
        int wanted = size != null && size.length > 0 ? size[0] : 0;
        if (size != null && size.length > 0) {
            size[0] = 0;
        }
        if (ret != 0) {
            return ret;
        }
        Session s = sessions.get(sessionHandle);
        ByteArrayOutputStream in = s.inbound.computeIfAbsent((int) channel, k -> new ByteArrayOutputStream());
        long end = System.currentTimeMillis() + Math.max(0, timeoutMs);
        synchronized (in) {
            try {
                while (in.size() < wanted && !s.closed && System.currentTimeMillis() < end) {
                    in.wait(Math.max(1, end - System.currentTimeMillis()));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] all = in.toByteArray();
            int n = Math.min(wanted, all.length);
            System.arraycopy(all, 0, buffer, 0, n);
            in.reset();
            in.write(all, n, all.length - n);
            size[0] = n;
            if (s.closed && n == 0) {
                return ERROR_SESSION_CLOSED_CALLED;
            }
            return n == wanted ? 0 : ERROR_TIME_OUT;
        }
    }

    public static int PPCS_Write(int sessionHandle, byte channel, byte[] data, int size) {
        Session s = sessions.get(sessionHandle);
        int ret = PPCS_Check(sessionHandle, null);
        if (ret != 0) {
            return ret;
        }
        Device device = devices.get(s.did);
        if (device != null) {
            byte[] copy = new byte[size];
            System.arraycopy(data, 0, copy, 0, size);
            device.onReceive(sessionHandle, channel, copy);
        }
        return size;
    }

    public static int PPCS_Close(int sessionHandle) {
        return PPCS_ForceClose(sessionHandle);
    }

    public static int PPCS_ForceClose(int sessionHandle) {
        Session s = sessions.remove(sessionHandle);
        if (s == null) {
            return ERROR_INVALID_SESSION_HANDLE;
        }
        s.closed = true;
        for (ByteArrayOutputStream in : s.inbound.values()) {
            synchronized (in) {
                in.notifyAll();
            }
        }
        return 0;
    }

    public static int PPCS_NetworkDetect(st_PPCS_NetInfo netInfo, int udpPort) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        netInfo.fillLoopback();
        return 0;
    }

    public static int PPCS_NetworkDetectByServer(st_PPCS_NetInfo netInfo, int udpPort, String serverString) {
        return PPCS_NetworkDetect(netInfo, udpPort);
    }
}
