package unnamed

import com.selsavex.thingsmodelmanager.bean.Body
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * Builds the things-model requests in their JSON form; ThingsModelImpl encodes them to TLV.
 */
class ThingsModelHelper : TlvRequestBuilder {
    private fun request(cmd: String, msgId: Int, did: String, body: Body) =
        TlvResReqBody(cmd = cmd, isResponse = false, msgId = msgId, did = did, body = body)

    override fun getProperties(msgId: Int, did: String, vararg properties: PropertyValue) =
        request("get", msgId, did, Body(properties = properties.toList()))

    override fun invokeAction(msgId: Int, did: String, service: String, action: String, vararg inArgs: PropertyValue) =
        request("action", msgId, did, Body(service = service, action = action, inList = inArgs.toList()))

    override fun emitEvent(msgId: Int, did: String, service: String, event: String, vararg args: PropertyValue) =
        request("event", msgId, did, Body(service = service, event = event, args = args.toList()))

    override fun setProperties(msgId: Int, did: String, vararg properties: PropertyValue) =
        request("set", msgId, did, Body(properties = properties.toList()))

    override fun updateProperties(msgId: Int, did: String, vararg properties: PropertyValue) =
        request("report", msgId, did, Body(properties = properties.toList()))
}
