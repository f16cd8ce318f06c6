/*
 * Upgrades a plain socket connection to TLS, either at once on connect in implicit mode or after a
 * STARTTLS command gets a positive completion reply. The SSL context comes from a constructor, or
 * is built once from the key and trust managers set here. After the handshake the socket, input,
 * output, reader and writer fields are all replaced, so later I/O on the superclass's fields is
 * encrypted. Protocol and suite limits and the managers must be set before the upgrade to take
 * effect.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketClient extends SocketClient {
   
    private final String protocol;
    private static final String DEFAULT_PROTOCOL = "TLS";
    private final boolean isImplicit;
    /**
     * Stays null until a constructor supplies it or connectIfNeeded builds it, and is then reused
     * for every later upgrade.
     */
    private SSLContext context = null;
    /**
     * Null keeps the socket's default cipher suites; the same holds for protocols below.
     */
    private String suites[] = null;
    private String protocols[] = null;
    private TrustManager trustManager = null;
    private KeyManager keyManager = null;
    public TlsSocketClient() {
        this(DEFAULT_PROTOCOL, false);
    }

    public TlsSocketClient(boolean isImplicit) {
        this(DEFAULT_PROTOCOL, isImplicit);
    }

    public TlsSocketClient(String protocol) {
        this(protocol, false);
    }

    public TlsSocketClient(String protocol, boolean isImplicit) {
        this.protocol = protocol;
        this.isImplicit = isImplicit;
    }

    public TlsSocketClient(String protocol, boolean isImplicit, String charsetName) {
        super(charsetName);
        this.protocol = protocol;
        this.isImplicit = isImplicit;
    }

    public TlsSocketClient(boolean isImplicit, SSLContext context) {
        this.isImplicit = isImplicit;
        this.context = context;
        protocol = DEFAULT_PROTOCOL;
    }

    public TlsSocketClient(SSLContext context) {
        this(false, context);
    }

    /**
     * Because the built context is cached, changing the key or trust manager after the first
     * upgrade no longer changes it.
     */
    private void connectIfNeeded() throws IOException {
        if (context == null) {
            context = SslContextFactory.createContext(protocol, getKeyManager(), getTrustManager());
        }
    }

    private void startTls() throws IOException {
        connectIfNeeded();
        SSLSocketFactory factory = context.getSocketFactory();
        String ipAddress = getInetAddress().getHostAddress();
        int port = getPort();
        // Wraps the already connected plain socket, using its address and port; the true flag
        // makes closing the TLS socket also close the plain one.
        SSLSocket sslSocket = (SSLSocket) factory.createSocket(_socket_, ipAddress, port, true);
        sslSocket.setEnableSessionCreation(true);
        // Client mode makes this side start the handshake as the client.
        sslSocket.setUseClientMode(true);

        if (protocols != null) {
            sslSocket.setEnabledProtocols(protocols);
        }

        if (suites != null) {
            sslSocket.setEnabledCipherSuites(suites);
        }
        // The handshake runs before any field is swapped, so if it throws, the client still holds
        // its plain socket and streams.
        sslSocket.startHandshake();
        _socket_ = sslSocket;
        _input_ = sslSocket.getInputStream();
        _output_ = sslSocket.getOutputStream();

        // The reader and writer are rebuilt over the TLS streams with the same encoding; the old
        // ones would still read and write the plain streams.
        _reader = new LineReader(new InputStreamReader(_input_, encoding));
        _writer = new BufferedWriter(new OutputStreamWriter(_output_, encoding));
    }

    public boolean tryStartTls() throws SSLException, IOException {
        boolean result = false;
        // A reply that is not a positive completion returns false and leaves the connection plain.
        if (ReplyCodes.isPositiveCompletion(sendCommand("STARTTLS"))) {
            startTls();
            result = true;
        }
        return result;
    }

    public String[] getEnabledSuites() {
        String result[] = null;
        // Before any upgrade the socket is not an SSLSocket, so this returns null.
        if (_socket_ instanceof SSLSocket) {
            SSLSocket socket = (SSLSocket) _socket_;
            result = socket.getEnabledCipherSuites();
        }
        return result;
    }

    public String[] getEnabledProtocols() {
        String result[] = null;
        if (_socket_ instanceof SSLSocket) {
            SSLSocket socket = (SSLSocket) _socket_;
            result = socket.getEnabledProtocols();
        }
        return result;
    }

    public KeyManager getKeyManager() {
        return this.keyManager;
    }

    public TrustManager getTrustManager() {
        return this.trustManager;
    }
    public void setSuites(String suites[]) {
        // The array is copied, so later changes to the caller's array have no effect; a null
        // argument throws NullPointerException.
        this.suites = new String[suites.length];
        System.arraycopy(suites, 0, this.suites, 0, suites.length);
    }

    public void setProtocols(String protocols[]) {
        this.protocols = new String[protocols.length];
        System.arraycopy(protocols, 0, this.protocols, 0, protocols.length);
    }

    public void setKeyManager(KeyManager keyManager) {
        this.keyManager = keyManager;
    }

    public void setTrustManager(TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    // In implicit mode the TLS handshake happens right after the socket connects.
    @Override
    public void connectAction() throws IOException {
        // The handshake comes before super.connectAction, so whatever that method does with the
        // streams already goes over TLS.
        if (isImplicit) {
            startTls();
        }
        super.connectAction();
    }


}
