/*
 * Adapts an SSLContext to the plain SocketFactory API. Each createSocket overload fetches the
 * context's SSL socket factory and forwards its arguments unchanged, so code that takes a
 * SocketFactory receives TLS sockets. The deprecated server-socket helpers build sockets from the
 * context's server factory and pass each one through configureClientMode, which sets client-mode
 * handshaking before returning it.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public class SslSocketFactory extends SocketFactory {
    /**
     * Set only in the constructor; getSocketFactory is called again on every request rather than
     * being cached.
     */
    private final SSLContext context;
    @Override
    public Socket createSocket() throws IOException {
        // The no-argument form returns an unconnected socket, which the caller connects later.
        return context.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws UnknownHostException, IOException {
        return context.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return context.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws UnknownHostException, IOException {
        return context.getSocketFactory().createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return context.getSocketFactory().createSocket(address, port, localAddress, localPort);
    }

    /**
     * The context is not checked here, so a null one fails only when the first socket is
     * requested.
     */
    public SslSocketFactory(SSLContext context) {
        this.context = context;
    }

    @Deprecated
    public ServerSocket createServerSocketOnPort(int port) throws IOException {
        // Port 0 asks the platform for any free port, as ServerSocketFactory defines.
        return configureClientMode(context.getServerSocketFactory().createServerSocket(port));
    }

    @Deprecated
    public ServerSocket createServerSocketWithBacklog(int port, int backlog) throws IOException {
        return configureClientMode(context.getServerSocketFactory().createServerSocket(port, backlog));
    }

    @Deprecated
    public ServerSocket createServerSocketOnAddress(int port, int backlog, InetAddress interfaceAddress) throws IOException {
        return configureClientMode(context.getServerSocketFactory().createServerSocket(port, backlog, interfaceAddress));
    }

    /**
     * Puts the SSL server socket into client mode for the handshake.
     */
    @Deprecated
    public ServerSocket configureClientMode(ServerSocket socket) throws IOException {
        ((SSLServerSocket)socket).setUseClientMode(true);
        // The cast above throws ClassCastException for a socket that is not an SSLServerSocket;
        // the same instance is returned so each create helper fits in one expression.
        return socket;
    }
}
