// Stand-in for a Wi-Fi lock in hotspot (AP) mode, for tests: it listens on this machine where the
// app looks for the lock (the gateway of the network the phone joined, WifiSocketManager.PORT).
// It is not the vendor's firmware: it speaks the exchange the app's add steps use - on a link it
// sends "serial,pairing code,functions"; it takes a 96-byte frame (Wi-Fi name in bytes 0-31,
// password in 32-95, zero-padded) and answers "APSuccess" when the password is the one of the
// network it can see, else "APError"; "APClose" after 96 '*' ends the link.
package lock;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class HotspotLock implements AutoCloseable {
    private final ServerSocket server;
    private final String hello;
    private final String wifiSsid;
    private final String wifiPassword;
    private volatile String joinedSsid;

    /** pairingCode: the hex code PairingApi.lockPairingCode made for this lock. */
    public HotspotLock(int port, String serial, String pairingCode, int functions, String wifiSsid, String wifiPassword)
            throws Exception {
        server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        hello = serial + "," + pairingCode + "," + functions;
        this.wifiSsid = wifiSsid;
        this.wifiPassword = wifiPassword;
        Thread thread = new Thread(this::serve, "hotspot lock");
        thread.setDaemon(true);
        thread.start();
    }

    /** The network the lock joined (null before). */
    public String joinedSsid() {
        return joinedSsid;
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket link = server.accept()) {
                OutputStream out = link.getOutputStream();
                InputStream in = link.getInputStream();
                out.write(hello.getBytes(StandardCharsets.UTF_8));
                out.flush();
                byte[] frame = new byte[96];
                while (true) {
                    int n = in.readNBytes(frame, 0, 96);
                    if (n < 96) {
                        break;
                    }
                    if (frame[0] == '*') {
                        break;
                    }
                    String ssid = text(Arrays.copyOfRange(frame, 0, 32));
                    String password = text(Arrays.copyOfRange(frame, 32, 96));
                    boolean ok = ssid.equals(wifiSsid) && password.equals(wifiPassword);
                    if (ok) {
                        joinedSsid = ssid;
                    }
                    out.write((ok ? "APSuccess" : "APError").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            } catch (Exception e) {
                // the link ended; wait for the next one
            }
        }
    }

    private static String text(byte[] bytes) {
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws Exception {
        server.close();
    }
}
