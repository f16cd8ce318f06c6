package unnamed

import com.selsavex.thingsmodelmanager.bean.Property
import com.selsavex.thingsmodelmanager.bean.RequestChannel
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * Drives one device's things model: sends property, event and action requests through a
 * ChannelRequestHandler, matches the replies that come back over BLE or MQTT, and hands
 * unsolicited reports and events to the listeners.
 */
interface ThingsModelController {
    fun setAddPasswordStepListener(addPasswordStepListener: AddPasswordStepListener)

    fun setAddKeyCompleteListener(addKeyCompleteListener: AddKeyCompleteListener)

    fun setLockStateListener(listener: LockStateListener)

    fun setSubBindDeviceListener(subBindDeviceListener: SubBindDeviceListener)

    fun setLockServiceEventListener(lockServiceEventListener: LockServiceEventListener)

    fun setBatteryServiceEventListener(batteryServiceEventListener: BatteryListener)

    fun onDataReceived(data: TlvResReqBody)

    fun onMqttMessage(data: String)

    fun onBleData(data: ByteArray)

    fun reportProperties(executeSender: ChannelRequestHandler, callback: TimeoutCallback, vararg properties: PropertyValue)

    fun setProperties(executeSender: ChannelRequestHandler, callback: TimeoutCallback, vararg properties: PropertyValue)

    fun getProperties(executeSender: ChannelRequestHandler, callback: TimeoutCallback, vararg properties: PropertyValue)

    fun getProperty(serviceName: String, propertyName: String): Property

    fun getThingsModel(): ThingsModel

    fun triggerEvent(service: String, event: String, executeSender: ChannelRequestHandler, callback: TimeoutCallback, vararg args: PropertyValue)

    fun invokeAction(service: String, action: String, executeSender: ChannelRequestHandler, callback: TimeoutCallback, vararg inArgs: PropertyValue)

    fun sendCallback(executeSender: ChannelRequestHandler, callback: TimeoutCallback)

    fun withRequestChannel(channel: RequestChannel): ThingsModelController
}
