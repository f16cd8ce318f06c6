// Stand-in for the vendor cloud (HTTP API and MQTT broker), run on loopback for the start command and the
// tests. Every answer comes from the in-memory state that the requests build, optionally seeded from a
// small JSON file (stubs/cloud/seed.json: accounts and their devices).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Entry point: {@code CloudStandIn.start()} starts the HTTP stand-in and the MQTT broker on free
 * loopback ports and loads the seed file; {@link #httpUrl()} and {@link #mqttAddress()} are what the
 * app's server-address override is set to; {@link #stop()} ends both.
 */
public final class CloudStandIn {
    public static final String DEFAULT_SEED = "stubs/cloud/seed.json";

    private final CloudState state;
    private final HttpFront http;
    private final MqttBroker mqtt;

    private CloudStandIn(CloudState state, HttpFront http, MqttBroker mqtt) {
        this.state = state;
        this.http = http;
        this.mqtt = mqtt;
    }

    /** Free ports, and the seed file named by the system property cloud.seed or stubs/cloud/seed.json. */
    public static CloudStandIn start() throws IOException {
        Path seed = Paths.get(System.getProperty("cloud.seed", DEFAULT_SEED));
        return start(0, 0, Files.exists(seed) ? seed : null);
    }

    /** Port 0 picks a free port; a null seed starts with no accounts. */
    public static CloudStandIn start(int httpPort, int mqttPort, Path seed) throws IOException {
        CloudState state = new CloudState();
        if (seed != null) {
            state.load(new String(Files.readAllBytes(seed), "UTF-8"));
        }
        MqttBroker mqtt = MqttBroker.start(mqttPort);
        HttpFront http = HttpFront.start(httpPort, state);
        CloudStandIn cloud = new CloudStandIn(state, http, mqtt);
        http.open("/app/user/getRegions", call -> cloud.regions());
        ThingsModelApi.register(http, state, mqtt);
        LockSettingApi.register(http, state, mqtt);
        GatewayApi.register(state, mqtt);
        PlLiveApi.register(http, state, mqtt);
        LockVideoApi.register(http, state, mqtt);
        return cloud;
    }

    /**
     * The region list that the app shows before log-in: this stand-in is the one server, for the region
     * of its seed accounts (China, +86). Choosing it points the app at this server's addresses.
     */
    private JsonArray regions() {
        JsonObject region = new JsonObject();
        region.addProperty("id", "1");
        region.addProperty("nationCode", "CN");
        region.addProperty("nationName", "China");
        region.addProperty("areaCode", "86");
        region.addProperty("continent", "Asia");
        region.addProperty("zoneId", "Asia/Shanghai");
        region.addProperty("appHttpAddr", httpUrl());
        region.addProperty("appMqttAddr", mqttAddress());
        JsonArray list = new JsonArray();
        list.add(region);
        return list;
    }

    /** The HTTP base address, ending in a slash, e.g. http://127.0.0.1:40123/. */
    public String httpUrl() {
        return "http://127.0.0.1:" + http.port() + "/";
    }

    /** host:port of the MQTT broker (the app's override adds tcp://). */
    public String mqttAddress() {
        return "127.0.0.1:" + mqtt.port();
    }

    public CloudState state() {
        return state;
    }

    public MqttBroker broker() {
        return mqtt;
    }

    public void stop() {
        http.stop();
        mqtt.stop();
    }

    /** Runs the stand-in on its own: java cloud.CloudStandIn [httpPort] [mqttPort] [seed.json]. */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        Path seed = Paths.get(args.length > 2 ? args[2] : DEFAULT_SEED);
        CloudStandIn cloud = start(httpPort, mqttPort, Files.exists(seed) ? seed : null);
        System.out.println("cloud stand-in: http " + cloud.httpUrl() + "  mqtt tcp://" + cloud.mqttAddress());
        Runtime.getRuntime().addShutdownHook(new Thread(cloud::stop));
        Thread.currentThread().join();
    }
}
