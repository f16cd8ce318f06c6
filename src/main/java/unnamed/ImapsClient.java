/*
 * Extends the Commons Net IMAP client with TLS, either implicit, where the handshake runs as soon
 * as the TCP connection opens, or explicit, where startTls sends STARTTLS and upgrades only after
 * an OK reply. Both paths go through upgradeToSsl, which builds the SSLContext lazily from the
 * protocol name and the key and trust managers unless one was given, wraps the open socket, and
 * swaps in new streams, reader and writer. Suite and protocol settings are read only at upgrade
 * time, so set them first.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.commons.net.imap.IMAPClient;
import org.apache.commons.net.imap.IMAPCommand;

public class ImapsClient extends IMAPClient
{
    public static final int DEFAULT_IMAPS_PORT = 993;
    public static final String DEFAULT_PROTOCOL = "TLS";

    /**
     * Null until given to a constructor or built once by initContext; after that, key and trust
     * managers are ignored.
     */
    private SSLContext context = null;
    /**
     * Null leaves the socket's default suites; copied in setSuites and read only in upgradeToSsl.
     */
    private String[] suites = null;
    private String[] protocols = null;
    private TrustManager trustManager = null;
    private KeyManager keyManager = null;
    private final String protocol;

    private final boolean isImplicit;

    public ImapsClient()
    {
        this(DEFAULT_PROTOCOL, false);
    }

    public ImapsClient(boolean isImplicit)
    {
        this(DEFAULT_PROTOCOL, isImplicit);
    }

    public ImapsClient(String protocol)
    {
        this(protocol, false);
    }

    public ImapsClient(String protocol, boolean isImplicit)
    {
        this(protocol, isImplicit, null);
    }

    public ImapsClient(String proto, boolean isImplicit, SSLContext ctx)
    {
        super();
        setDefaultPort(DEFAULT_IMAPS_PORT);
        protocol = proto;
        this.isImplicit = isImplicit;
        context = ctx;
    }

    public ImapsClient(boolean isImplicit, SSLContext context)
    {
        this(DEFAULT_PROTOCOL, isImplicit, context);
    }

    public ImapsClient(SSLContext context)
    {
        this(false, context);
    }

    private KeyManager getKeyManager()
    {
        return keyManager;
    }

    public boolean startTls() throws SSLException, IOException
    {
        // Reply code 0 is OK in Commons Net; any other reply keeps the plain connection and
        // returns false.
        if (sendCommand(IMAPCommand.getCommand(IMAPCommand.STARTTLS)) != 0)
        {
            return false;
        }

        upgradeToSsl();
        return true;
    }

    public String[] getEnabledSuites()
    {
        // Returns null while unconnected or still in plain text.
        Socket socket = _socket_;

        if (socket instanceof SSLSocket)
        {
            SSLSocket sockSsl = (SSLSocket) socket;
            return sockSsl.getEnabledCipherSuites();
        }
        return null;
    }

    public String[] getEnabledProtocols()
    {
        Socket socket = _socket_;

        if (socket instanceof SSLSocket)
        {
            SSLSocket sockSsl = (SSLSocket) socket;
            return sockSsl.getEnabledProtocols();
        }
        return null;
    }

    public TrustManager getTrustManager()
    {
        return trustManager;
    }

    public final void initContext() throws IOException
    {
        if (context == null)
        {
            context = SslContextFactory.createSslContext(protocol, getKeyManager(), getTrustManager());
        }
    }

    public final void upgradeToSsl() throws IOException
    {
        initContext();

        SSLSocketFactory socketFactory = context.getSocketFactory();
        String address = getRemoteAddress().getHostAddress();
        int port = getRemotePort();

        // Layers TLS over the live connection, passing the numeric address as host; true means
        // closing this socket also closes the one beneath.
        SSLSocket socket = (SSLSocket) socketFactory.createSocket(_socket_, address, port, true);
        socket.setEnableSessionCreation(true);
        socket.setUseClientMode(true);

        // Protocols and suites must be set before startHandshake for them to take effect.
        if (protocols != null)
        {
            socket.setEnabledProtocols(protocols);
        }

        if (suites != null)
        {
            socket.setEnabledCipherSuites(suites);
        }

        socket.startHandshake();
        // Fields are replaced only after a successful handshake; if it throws, the plain socket
        // stays in place.
        _socket_ = socket;
        _input_ = socket.getInputStream();
        _output_ = socket.getOutputStream();

        // The old reader and writer wrap the plain streams, so without rebuilding them commands
        // would bypass TLS; ISO-8859-1 maps each byte to one char.
        _reader = new LineReader(new InputStreamReader(_input_, "ISO-8859-1"));
        __writer = new BufferedWriter(new OutputStreamWriter(_output_, "ISO-8859-1"));
    }

    public void setSuites(String[] suites)
    {
        // Defensive copy; a null array throws NullPointerException.
        this.suites = new String[suites.length];
        System.arraycopy(suites, 0, this.suites, 0, suites.length);
    }

    public void setProtocols(String[] protocols)
    {
        this.protocols = new String[protocols.length];
        System.arraycopy(protocols, 0, this.protocols, 0, protocols.length);
    }

    public void setKeyManager(KeyManager keyManager)
    {
        this.keyManager = keyManager;
    }

    public void setTrustManager(TrustManager trustManager)
    {
        this.trustManager = trustManager;
    }

    @Override
    public void _connectAction_() throws IOException
    {
        // In implicit mode the TLS handshake happens before the server greeting
        if (isImplicit)
        {
            upgradeToSsl();
        }
        // In implicit mode _socket_ is already the TLS socket, so the base class sets up its
        // streams over TLS.
        super._connectAction_();
    }

}
