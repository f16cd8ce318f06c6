package unnamed;

/**
 * A message received over MQTT as the request/reply presenters read it: its function name, the
 * id of the request it answers, the reply code and the JSON payload.
 */
public interface MqttResponse {
    String getFunc();

    int getMessageId();

    String getReturnCode();

    String getPayload();

    /** The function name, as the RPC-style replies call it. */
    default String getMethod() {
        return getFunc();
    }
}
