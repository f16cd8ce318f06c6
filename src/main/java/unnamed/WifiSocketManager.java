package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;

/**
 * The TCP link to a Wi-Fi lock in hotspot mode (the phone joined the lock's own network; the
 * lock is that network's gateway). One link at a time, shared by the add steps.
 * write and read return 0 / a result code >= 0 on success and a negative code on failure.
 */
public class WifiSocketManager {
    public static final int PORT = 56789;
    private static WifiSocketManager instance;
    private Socket socket;

    public static synchronized WifiSocketManager getInstance() {
        if (instance == null) {
            instance = new WifiSocketManager();
        }
        return instance;
    }

    public static class SocketReadResult {
        public final int resultCode;
        public final byte[] data;

        public SocketReadResult(int resultCode, byte[] data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public synchronized int connect(String host, int port) {
        close();
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(host, port), 10000);
            socket = s;
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public synchronized boolean isConnected() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    public int write(byte[] data) {
        Socket s = socket;
        if (s == null) {
            return -1;
        }
        try {
            OutputStream out = s.getOutputStream();
            out.write(data);
            out.flush();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Waits up to timeoutMs for the lock's next message. */
    public SocketReadResult read(long timeoutMs) {
        Socket s = socket;
        if (s == null) {
            return new SocketReadResult(-1, new byte[0]);
        }
        try {
            s.setSoTimeout((int) timeoutMs);
            InputStream in = s.getInputStream();
            byte[] buffer = new byte[1024];
            int n = in.read(buffer);
            if (n < 0) {
                return new SocketReadResult(-1, new byte[0]);
            }
            return new SocketReadResult(n, Arrays.copyOf(buffer, n));
        } catch (SocketTimeoutException e) {
            return new SocketReadResult(-2, new byte[0]);
        } catch (IOException e) {
            return new SocketReadResult(-1, new byte[0]);
        }
    }

    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }
}
