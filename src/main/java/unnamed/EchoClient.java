package unnamed;

import java.io.InputStream;

/***
 * Echo protocol client that exposes the socket's input stream.
 ***/

public final class EchoClient extends SocketClient2
{
    /*** Echo daemon port, standardized to be 7.  ***/
    public static final int DEFAULT_PORT = 7;

    /***
     * The default EchoClient constructor.  Sets the defaultPort to
     * <code> DEFAULT_PORT </code>.
     ***/
    public EchoClient()
    {
        setDefaultPort(DEFAULT_PORT);
    }

    /**
     * Returns the inherited _input_ stream directly, without wrapping it.
     */
    public InputStream getInputStream()
    {
        return _input_;
    }
}
