// Stand-in for the vendor cloud's MQTT broker: Moquette (io.moquette:moquette-broker) on 127.0.0.1,
// anonymous clients allowed, nothing persisted.
package cloud;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

public final class MqttBroker {
    private final Server server;
    private final int port;

    private MqttBroker(Server server, int port) {
        this.server = server;
        this.port = port;
    }

    static MqttBroker start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = probe.getLocalPort();
            }
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", Integer.toString(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("netty.epoll", "false");
        Server server = new Server();
        server.startServer(new MemoryConfig(p));
        return new MqttBroker(server, port);
    }

    public int port() {
        return port;
    }

    public Server server() {
        return server;
    }

    void stop() {
        server.stopServer();
    }
}
