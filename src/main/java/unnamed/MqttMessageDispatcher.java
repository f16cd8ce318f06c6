package unnamed;

/**
 * Hands every message that arrives over MQTT, as topic and JSON text, to the one listener the
 * application registers (which forwards it to React Native).
 */
public class MqttMessageDispatcher {
    private static final MqttMessageDispatcher INSTANCE = new MqttMessageDispatcher();

    private volatile MessageListener listener;

    public interface MessageListener {
        void onMessageArrived(String topic, String message);
    }

    public static MqttMessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public void dispatch(String topic, String message) {
        MessageListener l = listener;
        if (l != null) {
            l.onMessageArrived(topic, message);
        }
    }
}
