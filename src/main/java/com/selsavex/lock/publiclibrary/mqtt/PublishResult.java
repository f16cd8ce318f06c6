/*
 * Bundles the outcome of one MQTT publish: a success flag, the Paho token of the asynchronous
 * action and the message that was sent. One object can then carry all three together, and the
 * fields are only stored and returned, with no checks.
 */
package com.selsavex.lock.publiclibrary.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class PublishResult {
    private boolean isPublishSuccess;
    private IMqttToken asyncActionToken;
    private MqttMessage mqttMessage;

    public PublishResult(boolean isPublishSuccess, IMqttToken asyncActionToken, MqttMessage mqttMessage) {
        this.isPublishSuccess = isPublishSuccess;
        this.asyncActionToken = asyncActionToken;
        this.mqttMessage = mqttMessage;
    }

    /**
     * Leaves the flag false and both references null.
     */
    public PublishResult() {
    }

    public IMqttToken getAsyncActionToken() {
        return asyncActionToken;
    }

    public MqttMessage getMqttMessage() {
        return mqttMessage;
    }

    public boolean isPublishSuccess() {
        return isPublishSuccess;
    }

    public void setAsyncActionToken(IMqttToken asyncActionToken) {
        this.asyncActionToken = asyncActionToken;
    }

    public void setMqttMessage(MqttMessage mqttMessage) {
        this.mqttMessage = mqttMessage;
    }

    public void setPublishSuccess(boolean publishSuccess) {
        isPublishSuccess = publishSuccess;
    }

    @Override
    public String toString() {
        // String concatenation prints a null token or message as the text null, so this works on a
        // default-constructed instance without throwing.
        return "PublishResult{" +
                "isPublishSuccess=" + isPublishSuccess +
                ", asyncActionToken=" + asyncActionToken +
                ", mqttMessage=" + mqttMessage +
                '}';
    }
}
