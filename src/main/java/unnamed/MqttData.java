/*
 * Holds one MQTT message and the fields read from its reply: function name, topic, payload, raw
 * Paho message, message id, return code, message, event and device types, linked event id and
 * result. Values arrive through the full constructor or the setters and are stored without checks.
 * After the no-arg constructor, func, topic, payload, returnCode and mqttMessage are null, the
 * four type and id strings are empty, and messageId and result are -1.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttData implements MqttResponse {

    private String func;//功能  function(功能)

    private String topic;//接收到的topic
    private String payload;
    private MqttMessage mqttMessage;
    /**
     * Stays -1 when the no-arg constructor is used and setMessageId is never called.
     */
    private int messageId = -1;


    private String returnCode;//返回码


    private String msgtype = "";//返回数据的类型
    private String eventtype = "";//正常返回数据事件类型
    private String wfId = "";//关联事件id
    private String devtype = "";//设备类型


    /**
     * Stays -1 until setResult is called.
     */
    private int result = -1;//结果 初始值：-1

    public MqttData(String func, String topic, String payload, MqttMessage mqttMessage, int messageId) {
        this.func = func;
        this.topic = topic;
        this.payload = payload;
        this.mqttMessage = mqttMessage;
        this.messageId = messageId;
    }

    public MqttData() {
    }

    public String getDevtype() {
        return devtype;
    }

    public String getEventtype() {
        return eventtype;
    }

    public String getFunc() {
        return func;
    }

    public int getMessageId() {
        return messageId;
    }

    public MqttMessage getMqttMessage() {
        return mqttMessage;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getPayload() {
        return payload;
    }

    public int getResult() {
        return result;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getTopic() {
        return topic;
    }



    public String getWfId() {
        return wfId;
    }


    /**
     * Compares only func with func2, ignoring case, so "Lock" matches "LOCK"; the messageId
     * argument is not read. A null func throws NullPointerException, as after the no-arg
     * constructor without setFunc.
     */
    public boolean matchesFunc(int messageId, String func2) {

        if (func.equalsIgnoreCase(func2)) {
            return true;
        }
        return false;

    }






    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public void setEventtype(String eventtype) {
        this.eventtype = eventtype;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMqttMessage(MqttMessage mqttMessage) {
        this.mqttMessage = mqttMessage;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Shows func, topic, payload, messageId, returnCode and msgtype; eventtype, devtype, wfId,
     * result and the raw message are left out.
     */
    @Override
    public String toString() {
        return "MqttData{" +
                "func='" + func + '\'' +
                ", topic='" + topic + '\'' +
                ", payload='" + payload + '\'' +
                ", messageId=" + messageId +
                ", returnCode='" + returnCode + '\'' +
                ", msgtype='" + msgtype + '\'' +
                '}';
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }
}
