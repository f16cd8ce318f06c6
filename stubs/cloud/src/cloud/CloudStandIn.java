// Stand-in for the vendor cloud (HTTP API and MQTT broker), run on loopback for the start command and the
// tests. Every answer comes from the in-memory state that the requests build, optionally seeded from a
// small JSON file (stubs/cloud/seed.json: accounts and their devices).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point: {@code CloudStandIn.start()} starts the HTTP stand-in and the MQTT broker on free
 * loopback ports and loads the seed file; {@link #httpUrl()} and {@link #mqttAddress()} are what the
 * app's server-address override is set to; {@link #stop()} ends both.
 */
public final class CloudStandIn {
    public static final String DEFAULT_SEED = "stubs/cloud/seed.json";
    /** The clouds running in this JVM: a stand-in device's own report reaches the one that holds the device. */
    private static final List<CloudStandIn> RUNNING = new CopyOnWriteArrayList<>();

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
        RUNNING.add(cloud);
        return cloud;
    }

    /**
     * A device's own report, as it comes over the device's own link to the cloud once it is on a network (a lock that
     * joined another Wi-Fi network reports its wifiName): the values are kept on the device's record.
     */
    public static void deviceReport(String sn, JsonObject report) {
        for (CloudStandIn cloud : RUNNING) {
            JsonObject device = cloud.state.device(sn);
            if (device != null) {
                synchronized (cloud.state) {
                    for (Map.Entry<String, JsonElement> e : report.entrySet()) {
                        device.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
            }
        }
    }

    /**
     * The region list that the app shows before log-in (the state's regions). This stand-in is the one
     * server of every region: choosing one points the app at this server's addresses, with its area code.
     */
    private JsonArray regions() {
        JsonArray list = state.regions();
        for (JsonElement region : list) {
            region.getAsJsonObject().addProperty("appHttpAddr", httpUrl());
            region.getAsJsonObject().addProperty("appMqttAddr", mqttAddress());
        }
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
        RUNNING.remove(this);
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
