// Stand-in for the Xiaomi MiPush SDK (not served): a push message with its topic and alias.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String topic;
    private String alias;

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "MiPushMessage{topic=" + topic + ", alias=" + alias + "}";
    }
}
