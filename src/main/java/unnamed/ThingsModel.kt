package unnamed

import com.selsavex.thingsmodelmanager.bean.Property
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * One device's things model: looks up its services, properties, events and actions, builds the
 * TLV requests for them and parses the TLV frames the device sends back.
 */
interface ThingsModel {
    fun getThingsModelBean(): ThingsModelBean

    fun getProperty(serviceName: String, propertyName: String): Property

    fun eventCommand(msgId: Int, did: String, service: String, event: String, vararg args: PropertyValue): TlvResReqBody

    fun getCommand(msgId: Int, did: String, vararg properties: PropertyValue): TlvResReqBody

    fun setCommand(msgId: Int, did: String, vararg properties: PropertyValue): TlvResReqBody

    fun reportCommand(msgId: Int, did: String, vararg properties: PropertyValue): TlvResReqBody

    fun actionCommand(msgId: Int, did: String, service: String, action: String, vararg inArgs: PropertyValue): TlvResReqBody

    fun encode(propertyValues: TlvResReqBody): TlvFrame

    fun parse(bleBytes: ByteArray): TlvFrame?
}
