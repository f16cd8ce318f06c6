/*
 * Logs an MQTT action failure as one error line holding the exception text and the numeric type.
 * Nothing is logged unless the token, the token's exception and the passed exception are all
 * non-null.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.IMqttToken;

public class MqttErrorLogger {

    public static void logMqttError(int type, IMqttToken asyncActionToken, Throwable exception) {
        if (asyncActionToken == null || asyncActionToken.getException() == null || exception == null) {
            return; // 直接返回，不打印日志
        }

        asyncActionToken.getException().getReasonCode();

        Logger2.error("mqtt发生异常" + exception.toString() + "类型是" + type);


    }
}
