/*
 * Binder that exposes the MqttService instance passed at construction to code holding this binder.
 */
package unnamed

import android.os.Binder
import info.mqtt.android.service.MqttService

class MqttServiceBinder(val service: MqttService) : Binder() {
    fun setClientHandle(clientHandle: String?) {
    }
}
