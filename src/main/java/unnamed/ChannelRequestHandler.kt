package unnamed

import com.selsavex.thingsmodelmanager.bean.RequestChannel

/**
 * Carries a things-model request to the device over the channel it was made for. The controller
 * calls the hook of the request's channel; a caller overrides the hooks of the channels it sends
 * on.
 */
abstract class ChannelRequestHandler(val channel: RequestChannel) {
    /** Sends the encoded request (callback.requestCmd) over BLE. */
    open fun onSendRequest(callback: TimeoutCallback) {}

    /** Sends the request over HTTP; also the HTTP report that follows the BLE reply of a MIX request. */
    open fun onRequest(callback: TimeoutCallback) {}

    /** Sends the request over MQTT. */
    open fun sendByMqtt(callback: TimeoutCallback) {}

    /** Told when a request got no reply in time. */
    open fun onRequestTimeout(callback: TimeoutCallback) {}

    /** Sends the acknowledgement of a report or event back on the channel it came from. */
    open fun sendResponse(data: ByteArray, channel: RequestChannel) {}
}
