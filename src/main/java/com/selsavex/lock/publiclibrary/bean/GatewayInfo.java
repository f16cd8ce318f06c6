/*
 * Serializable holder pairing an event string with a ServerGatewayInfo. The one-argument
 * constructor sets only serverInfo, leaving event_str null until setEvent_str is called. Both
 * fields are package-private, so classes in this package can also reach them directly.
 */
package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

public class GatewayInfo implements Serializable {
    String event_str;
    ServerGatewayInfo serverInfo;

    public GatewayInfo() {
    }

    public GatewayInfo(ServerGatewayInfo serverGatewayInfo) {
        this.serverInfo = serverGatewayInfo;
    }

    public String getEvent_str() {
        return event_str;
    }

    public ServerGatewayInfo getServerInfo() {
        return serverInfo;
    }

    public void setEvent_str(String event_str) {
        this.event_str = event_str;
    }

    public void setServerInfo(ServerGatewayInfo serverInfo) {
        this.serverInfo = serverInfo;
    }
}
