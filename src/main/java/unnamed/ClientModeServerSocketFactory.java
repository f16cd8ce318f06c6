/*
 * Builds TLS server sockets from the wrapped SSLContext and switches each one to client mode
 * before returning it, so connections it accepts run the TLS handshake as the client side. Every
 * createServerSocket overload calls the matching method on the context's server socket factory and
 * passes the result through configureSocket.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public class ClientModeServerSocketFactory extends ServerSocketFactory {
    private final SSLContext context;

    public ClientModeServerSocketFactory(SSLContext context) {
        this.context = context;
    }

    @Override
    public ServerSocket createServerSocket(int port) throws IOException {
        return configureSocket(context.getServerSocketFactory().createServerSocket(port));
    }

    @Override
    public ServerSocket createServerSocket(int port, int backlog) throws IOException {
        return configureSocket(context.getServerSocketFactory().createServerSocket(port, backlog));
    }

    @Override
    public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException {
        return configureSocket(context.getServerSocketFactory().createServerSocket(port, backlog, address));
    }

    @Override
    public ServerSocket createServerSocket() throws IOException {
        return configureSocket(context.getServerSocketFactory().createServerSocket());
    }

    /**
     * Casts to SSLServerSocket, so a plain ServerSocket passed in fails with ClassCastException.
     * Client mode is set before the socket is handed back, so sockets it later accepts take the
     * client role in their handshake.
     */
    public ServerSocket configureSocket(ServerSocket serverSocket) {
        ((SSLServerSocket)serverSocket).setUseClientMode(true);
        return serverSocket;
    }
}
