/*
 * Translates between a device's things model, where services hold properties, actions and events
 * keyed by siid and piid, aiid or eiid, and the bytes of TLV frames. Outgoing commands are built
 * by the TlvRequestBuilder and checked against the model. encode then turns their body into frame
 * bytes whose layout and value encoding follow each entry's data_type. Incoming bytes go through
 * parse, which splits the body into FrameProperty records by command, matches each to the model by
 * id, decodes values by type and wraps them in a TlvResReqBody via buildResponse. The serviceName,
 * actionName and eventName fields are shared: parse clears them first, the matching steps set
 * them, and buildResponse and toArgs read them, so parse is synchronized.
 */
package com.selsavex.thingsmodelmanager.imp

import com.selsavex.thingsmodelmanager.api.ThingsModelException
import com.selsavex.thingsmodelmanager.bean.Body
import com.selsavex.thingsmodelmanager.bean.Property
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody
import com.selsavex.thingsmodelmanager.util.ByteUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import unnamed.CommandCodes
import unnamed.ErrorCodes
import unnamed.PropertyItem
import unnamed.PropertyValue
import unnamed.TMLogger
import unnamed.ThingsModel
import unnamed.ThingsModelBean
import unnamed.TlvFrame
import unnamed.TlvRequestBuilder
import unnamed.ValueCodec

/**
 * The bean passed in is stored as is, not copied, so the id lookups and the status and value
 * writes during parsing change the model itself.
 */
class ThingsModelImpl(
    private val did: String,
    private val thingsModelData: ThingsModelBean,
    private val ICommandFactory: TlvRequestBuilder
) :
    ThingsModel {
    /**
     * Same object as thingsModelData; every lookup reads it through getThingsModelBean.
     */
    private var thingsModel: ThingsModelBean
    /**
     * These names describe the frame being parsed: handleAction, handleEvent, decodeGetValue and
     * parseSetResult set them, buildResponse copies them into the body, and toArgs uses the action
     * and event names as fallback identifiers.
     */
    private var actionName: String? = null
    private var eventName: String? = null
    private var serviceName: String? = null

    init {
        this.thingsModel = thingsModelData
    }

    /**
     * Writes the device id onto the bean on every call, so each lookup leaves did set before
     * services are read.
     */
    override fun getThingsModelBean(): ThingsModelBean {
        thingsModel.did = did
        return thingsModel
    }

    override fun getProperty(serviceName: String, propertyName: String): Property {
        return findPropertyByName(serviceName, propertyName, PropertyType.PROPERTY)
    }

    /**
     * Returns the model's own action entry rather than a copy, after writing its siid and service
     * name onto it. Returns null when no service has the siid or that service has no action with
     * the aiid.
     */
    fun findActionById(siid: Int, aiid: Int): Property? {
        val service = getThingsModelBean().services?.find { it.siid == siid } ?: return null
        val property = service.actions?.find { it.aiid == aiid } ?: return null
        property.siid = siid
        property.serviceName = service.identifier
        return property
    }

    /**
     * Same as findActionById for events, matched by eiid; handleEvent relies on the siid written
     * here to resolve the event's values.
     */
    fun findEventById(siid: Int, eiid: Int): Property? {
        val service = getThingsModelBean().services?.find { it.siid == siid } ?: return null
        val property = service.events?.find { it.eiid == eiid } ?: return null
        property.siid = siid
        property.serviceName = service.identifier
        return property
    }

    /**
     * Same as findActionById for properties, matched by piid. decodeGetValue and parseSetResult
     * copy the result before changing it, while buildProperties writes into it directly.
     */
    fun findPropertyById(siid: Int, piid: Int): Property? {
        val service = getThingsModelBean().services?.find { it.siid == siid } ?: return null
        val property = service.properties?.find { it.piid == piid } ?: return null
        property.siid = siid
        property.serviceName = service.identifier
        return property
    }



    /**
     * Unlike the id lookups this throws ThingsModelException instead of returning null. It throws
     * first when no service has the identifier, then when the list chosen by type is null or has
     * no entry with the name.
     */
    private fun findPropertyByName(serviceName: String, propertyName: String, type: PropertyType): Property {
        val findServiceByName = getThingsModelBean().services?.find { it.identifier == serviceName }
            ?: throw ThingsModelException(
                ErrorCodes.defaultCode(),
                "$serviceName Not Found"
            )
        return when (type) {
            PropertyType.PROPERTY -> findServiceByName.properties?.find {
                it.identifier == propertyName
            }
            PropertyType.EVENT -> findServiceByName.events?.find { it.identifier == propertyName }
            PropertyType.ACTION -> findServiceByName.actions?.find { it.identifier == propertyName }
        } ?: throw ThingsModelException(ErrorCodes.defaultCode(), "$propertyName Not Found")
    }

    private fun getActionProperty(serviceName: String, action: String): Property {
        return findPropertyByName(serviceName, action, PropertyType.ACTION)
    }

    private fun getEventProperty(serviceName: String, event: String): Property {
        return findPropertyByName(serviceName, event, PropertyType.EVENT)
    }

    /**
     * Never throws: a missing service or action leaves the matching map values null, and
     * addSiidAndTiid or processActionProperties decide what that means. The aiid sits under "tiid"
     * so actions and events share one key in those callers.
     */
    private fun getActionInfo(serviceName: String, action: String): Map<String, Any?> {
        val serviceBean = getThingsModelBean().services?.find { it.identifier == serviceName }
        val actionBean = serviceBean?.actions?.find {
            it.identifier == action
        }
        return mapOf(
            "siid" to serviceBean?.siid,
            "tiid" to actionBean?.aiid,
            "in" to actionBean?.inList
        )
    }

    /**
     * Same map shape as getActionInfo, with the eiid under "tiid" and the event's args under "in".
     */
    private fun getEventInfo(serviceName: String, event: String): Map<String, Any?> {
        val serviceBean = getThingsModelBean().services?.find { it.identifier == serviceName }
        val eventBean = serviceBean?.events?.find {
            it.identifier == event
        }
        return mapOf(
            "siid" to serviceBean?.siid,
            "tiid" to eventBean?.eiid,
            "in" to eventBean?.args
        )
    }

    /**
     * Gathers what encode needs for one property: ids, data type, access mode and array item. A
     * missing service or property yields null values, which addSiidAndPiid turns into an
     * exception.
     */
    private fun getPropertyInfo(serviceName: String, property: String): Map<String, Any?> {
        val serviceBean = getThingsModelBean().services?.find { it.identifier == serviceName }
        val propertyBean = serviceBean?.properties?.find {
            it.identifier == property
        }
        return mapOf(
            "siid" to serviceBean?.siid,
            "piid" to propertyBean?.piid,
            "data_type" to propertyBean?.dataType,
            "rw_mode" to propertyBean?.accessMode,
            "item" to propertyBean?.item
        )
    }


    /**
     * Checks run before the builder is called: first each arg's own service and identifier pair,
     * then that the event exists, then the value ranges of args without a service of their own.
     * Only then is the request built and encoded.
     */
    override fun eventCommand(
        msgId: Int,
        did: String,
        service: String,
        event: String,
        vararg args: PropertyValue
    ): TlvResReqBody {
        validateEvent(args.toList())
        // Called only for its check: findPropertyByName throws when the service or event is
        // unknown.
        getEventProperty(service, event)
        validateArgs(service, args.toList())
        return buildCommand { ICommandFactory.emitEvent(msgId, did, service, event, *args) }
    }


    /**
     * Builds a read request; encode writes only each property's ids and throws for a property
     * whose access mode lacks r.
     */
    override fun getCommand(msgId: Int, did: String, vararg properties: PropertyValue): TlvResReqBody {
        validateArgs(null, properties.toList())
        return buildCommand { ICommandFactory.getProperties(msgId, did, *properties) }
    }

    /**
     * encode throws for a property whose access mode lacks w and writes each non-null value after
     * its ids.
     */
    override fun setCommand(msgId: Int, did: String, vararg properties: PropertyValue): TlvResReqBody {
        validateArgs(null, properties.toList())
        return buildCommand { ICommandFactory.setProperties(msgId, did, *properties) }
    }

    /**
     * The builder produces the body, then that same object gets the encoded frame in tlvData and
     * is returned. Any encode failure reaches the caller as an exception, such as an unknown
     * service, missing ids, a refused access mode or a value of the wrong type.
     */
    private fun buildCommand(command: () -> TlvResReqBody): TlvResReqBody {
        val propertyValues = command()
        propertyValues.tlvData = encode(propertyValues).encode()
        return propertyValues
    }

    /**
     * 重置属性服务、动作、事件名称
     */
    private fun resetNames() {
        // Runs at the start of each parse so names from an earlier frame never show up in the next
        // response.
        serviceName = null
        actionName = null
        eventName = null
    }

    /**
     * Encoded like set, but checkAccessMode enforces no access rule for report.
     */
    override fun reportCommand(msgId: Int, did: String, vararg properties: PropertyValue): TlvResReqBody {
        validateArgs(null, properties.toList())
        return buildCommand { ICommandFactory.updateProperties(msgId, did, *properties) }
    }

    /**
     * validateAction throws on a null or unknown service or action before the in args are
     * range-checked against that service.
     */
    override fun actionCommand(
        msgId: Int,
        did: String,
        service: String,
        action: String,
        vararg inArgs: PropertyValue
    ): TlvResReqBody {
        validateAction(service, action)
        validateArgs(service, inArgs.toList())
        return buildCommand { ICommandFactory.invokeAction(msgId, did, service, action, *inArgs) }
    }

    /**
     * The header fields are forced with !!, so a body without cmd, isResponse or msgId fails with
     * NullPointerException. Commands other than set, get, report, action and event get an empty
     * body.
     */
    override fun encode(propertyValues: TlvResReqBody): TlvFrame {
        val frame = TlvFrame(
            CommandCodes.code(propertyValues.cmd!!),
            propertyValues.isResponse!!,
            propertyValues.msgId!!
        )

        // Holds the whole body; each nested block is built in its own list first so its length can
        // be written ahead of it.
        val bytes = mutableListOf<Byte>()

        when (propertyValues.cmd) {
            "set", "get", "report" -> {
                // A property without a serviceName is skipped and leaves no bytes. For each other
                // property the siid is written with ValueCodec.encodeUInt16 and the piid as one
                // byte.
                propertyValues.body?.properties?.forEach { property ->
                    val serviceName = property.serviceName ?: return@forEach
                    val spiid = getPropertyInfo(serviceName, property.identifier)
                    addSiidAndPiid(spiid, bytes, property)
                    // Runs after the ids are added, but a throw here drops the whole frame, so the
                    // order does not change the output.
                    checkAccessMode(propertyValues.cmd!!, spiid)
                    // get requests and null values carry only the ids, with no length field.
                    if (propertyValues.cmd == "get" || property.value == null) return@forEach
                    // The layout is chosen by the model's data_type, not by the runtime type of
                    // the value.
                    when (val dType = spiid["data_type"] as? String) {
                        "object" -> {
                            // Object: each member is looked up by identifier in the same service
                            // and written as its piid (one byte), a ByteUtil.sizeBytes length,
                            // then its bytes. Members whose encodeValue gives null are left out.
                            val objectData = mutableListOf<Byte>()
                            (property.value as List<PropertyValue>).forEach { item ->
                                val piid = getPropertyInfo(serviceName, item.identifier)
                                val dataType = piid["data_type"] as? String
                                val encodedValue = encodeValue(dataType, item.value)
                                if (encodedValue != null) {
                                    objectData.add((piid["piid"] as Int).toByte())
                                    objectData.addAll(ByteUtil.sizeBytes(encodedValue.size).toList())
                                    objectData.addAll(encodedValue)
                                }
                            }
                            // The member block as a whole gets one more length prefix.
                            bytes.addAll(ByteUtil.sizeBytes(objectData.size).toList())
                            bytes.addAll(objectData)
                        }

                        "array" -> {
                            // The model's item description tells object elements apart from plain
                            // ones.
                            val item = spiid["item"] as PropertyItem?
                            val arrayData = mutableListOf<Byte>()

                            // Object elements: each is an index, a size and then member records
                            // laid out as for an object. Index and size are single bytes from
                            // toByte, so past 255 they keep only the low 8 bits; for example, 300
                            // becomes 0x2C.
                            if ("object" == item?.type) {
                                (property.value as List<List<PropertyValue>>).forEachIndexed { index, itemList ->
                                    val objectData = mutableListOf<Byte>()
                                    arrayData.add(index.toByte())

                                    itemList.forEach { item ->
                                        val piid = getPropertyInfo(serviceName, item.identifier)
                                        val dataType = piid["data_type"] as? String
                                        val encodedValue = encodeValue(dataType, item.value)
                                        if (encodedValue != null) {
                                            objectData.add((piid["piid"] as Int).toByte())
                                            objectData.addAll(ByteUtil.sizeBytes(encodedValue.size).toList())
                                            objectData.addAll(encodedValue)
                                        }
                                    }

                                    // One byte, matching decodeObjectValues, which reads the
                                    // element length with and 0xFF.
                                    arrayData.add(objectData.size.toByte())
                                    arrayData.addAll(objectData)
                                }
                                bytes.addAll(ByteUtil.sizeBytes(arrayData.size).toList())
                                bytes.addAll(arrayData)
                            } else {
                                (property.value as List<*>).forEachIndexed { index, itemValue ->
                                    val encodedValue = encodeValue(item?.type, itemValue)
                                    // Plain elements: an index and a size (one byte each), then
                                    // the bytes encoded with the item type. An element that
                                    // encodes to null is left out, but the next ones keep their
                                    // own index, so indexes can skip, for example 0 then 2.
                                    if (encodedValue != null) {
                                        arrayData.add(index.toByte())
                                        arrayData.add(encodedValue.size.toByte())
                                        arrayData.addAll(encodedValue)
                                    }
                                }
                                bytes.addAll(ByteUtil.sizeBytes(arrayData.size).toList())
                                bytes.addAll(arrayData)
                            }
                        }

                        else -> {
                            // Scalar: a length prefix and the bytes. An unknown type, or a string
                            // value that is not a String, leaves nothing after the ids.
                            val encodedValue = encodeValue(dType, property.value)
                            if (encodedValue != null) {
                                bytes.addAll(ByteUtil.sizeBytes(encodedValue.size).toList())
                                bytes.addAll(encodedValue)
                            }
                        }
                    }
                }
            }

            "action", "event" -> {
                // action and event bodies start with the siid and the aiid or eiid as one byte,
                // then the parameters.
                val spiid = getCommandInfo(propertyValues)
                addSiidAndTiid(spiid, bytes)
                processActionProperties(propertyValues, spiid, bytes)
            }
        }

        frame.body = bytes.toByteArray()
        return frame
    }

    /**
     * The service and the action or event name are forced with !!, so a missing one fails with
     * NullPointerException rather than ThingsModelException.
     */
    private fun getCommandInfo(propertyValues: TlvResReqBody): Map<String, Any?> {
        val isAction = propertyValues.cmd == "action"
        return if (isAction)
            getActionInfo(
                propertyValues.body?.service!!,
                propertyValues.body?.action!!
            )
        else
            getEventInfo(
                propertyValues.body?.service!!,
                propertyValues.body?.event!!
            )
    }

    /**
     * Writes an action's inList or an event's args after the header. The model's "in" list is used
     * only for its size: when it is absent or not a list nothing is written, and a different count
     * throws. Each parameter becomes its piid (one byte), followed by a value laid out by its
     * data_type as encode does for properties.
     */
    private fun processActionProperties(
        propertyValues: TlvResReqBody,
        spiid: Map<String, Any?>,
        bytes: MutableList<Byte>
    ) {
        // Member ids of object parameters are looked up under the command's service, or under
        // the empty string if there is none.
        val service = propertyValues.body?.service.orEmpty()
        val inList = (spiid["in"] as? List<Int>)
        inList?.let {
            val propertyList =
                if (propertyValues.cmd == "action")
                    propertyValues.body?.inList
                else
                    propertyValues.body?.args
            // Example: an action whose model lists two in ids needs exactly two received values;
            // one, three or a null list throws.
            if (propertyList == null || inList.size != propertyList.size)
                throw ThingsModelException(
                    ErrorCodes.defaultCode(),
                    "action in size:[${inList.size}] but receive-> ${propertyValues.body?.properties?.size}"
                )

            // Values go out in the order of the received list, each resolved to the first entry
            // with the same identifier, so a repeated identifier writes that first value twice.
            for (i in inList.indices) {
                val p = propertyList.find { it.identifier == propertyList[i].identifier }?.let { property ->
                    val serviceName = propertyValues.body?.service!!
                    // Looked up under the command's service, which is forced non-null above. A
                    // parameter the model lacks has a null piid and throws just below.
                    val spiid = getPropertyInfo(serviceName, property.identifier)
                    spiid["piid"]?.let { piid ->
                        if (piid is Int) {
                            bytes.add(piid.toByte())
                        } else throw ThingsModelException(
                            ErrorCodes.defaultCode(),
                            "u processActionProperties piid is not an integer"
                        )
                    } ?: throw ThingsModelException(
                        ErrorCodes.defaultCode(),
                        "d processActionProperties piid not found -> ${property.identifier}"
                    )
                    // With no data_type nothing follows the piid.
                    spiid["data_type"]?.let { dataType ->
                        when (dataType) {
                            "object" -> {
                                // Same member records and outer length as the object case in
                                // encode.
                                val property = property.value as List<PropertyValue>
                                val data = mutableListOf<Byte>()
                                property.forEach { pro1 ->
                                    val spiid = getPropertyInfo(service, pro1.identifier)
                                    val dataType = spiid["data_type"]
                                    encodeValue(dataType as? String, pro1.value)?.let { objData ->
                                        data.add((spiid["piid"] as Int).toByte())
                                        data.addAll(ByteUtil.sizeBytes(objData.size).toList())
                                        data.addAll(objData)
                                    }
                                }
                                bytes.addAll(ByteUtil.sizeBytes(data.size).toList())
                                bytes.addAll(data)
                            }

                            "array" -> {
                                // Arrays here are always read as lists of member lists, whatever
                                // the item type. Each element is an index (one byte), a size (one
                                // byte) and member records.
                                val items = property.value as List<List<PropertyValue>>
                                val arrayData = mutableListOf<Byte>()
                                items.forEachIndexed { index, item ->
                                    arrayData.add(index.toByte())
                                    val objBytes = mutableListOf<Byte>()

                                    item.forEach { pro1 ->
                                        val spiid = getPropertyInfo(service, pro1.identifier)
                                        val dataType = spiid["data_type"]
                                        encodeValue(dataType as? String, pro1.value)?.let {
                                            objBytes.add((spiid["piid"] as Int).toByte())
                                            objBytes.addAll(ByteUtil.sizeBytes(it.size).toList())
                                            objBytes.addAll(it)
                                        }
                                    }
                                    arrayData.add(objBytes.size.toByte())
                                    arrayData.addAll(objBytes)
                                }
                                bytes.addAll(ByteUtil.sizeBytes(arrayData.size).toList())
                                bytes.addAll(arrayData)
                            }

                            else -> {
                                // The cast throws ClassCastException when data_type is present but
                                // not a String.
                                val encodedValue = encodeValue(dataType as String, property.value)
                                if (encodedValue != null) {
                                    bytes.addAll(ByteUtil.sizeBytes(encodedValue.size).toList())
                                    bytes.addAll(encodedValue)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Throws ThingsModelException when the service or property was not found, leaving an id null,
     * or when an id is not an Int.
     */
    private fun addSiidAndPiid(spiid: Map<String, Any?>, bytes: MutableList<Byte>, property: PropertyValue) {
        spiid["siid"]?.let { siid ->
            if (siid is Int) {
                bytes.addAll(ValueCodec.encodeUInt16(siid).toList())
            } else throw ThingsModelException(ErrorCodes.defaultCode(), "siid is not an integer")

        } ?: throw ThingsModelException(
            ErrorCodes.defaultCode(),
            "siid not found for -> ${property.serviceName}"
        )

        // toByte keeps the low 8 bits: piid 200 is written as 0xC8 and 300 as 0x2C.
        spiid["piid"]?.let { piid ->
            if (piid is Int) {
                bytes.add(piid.toByte())
            } else throw ThingsModelException(
                ErrorCodes.defaultCode(),
                "u addSiidAndPiid piid is not an integer"
            )
        } ?: throw ThingsModelException(
            ErrorCodes.defaultCode(),
            "d addSiidAndPiid piid not found -> ${property.identifier}"
        )
    }

    /**
     * Same checks and encoding as addSiidAndPiid, applied to the siid and the aiid or eiid of an
     * action or event header.
     */
    private fun addSiidAndTiid(action: Map<String, Any?>, bytes: MutableList<Byte>) {
        action["siid"]?.let { siid ->
            if (siid is Int) {
                bytes.addAll(ValueCodec.encodeUInt16(siid).toList())
            } else throw ThingsModelException(
                ErrorCodes.defaultCode(),
                "siid is not an integer"
            )
        } ?: throw ThingsModelException(
            ErrorCodes.defaultCode(),
            "siid not found for -> ${action["service"]}"
        )

        action["tiid"]?.let {
            if (it is Int) {
                bytes.add(it.toByte())
            } else throw ThingsModelException(
                ErrorCodes.defaultCode(),
                "tiid is not an integer"
            )
        } ?: throw ThingsModelException(
            ErrorCodes.defaultCode(),
            "tiid not found -> ${action["event"]}"
        )
    }

    /**
     * Maps a model type to a ValueCodec encoder with strict casts. int, int32, uint8, int8, uint16
     * and int16 need an Int; uint32, uint64 and int64 need a Long; bool needs a Boolean and raw a
     * ByteArray. Otherwise the cast throws. string gives the String's UTF-8 bytes, or null for
     * anything else. Unknown types give null, which callers treat as no value.
     */
    private fun encodeValue(dataType: String?, value: Any?): List<Byte>? {
        return when (dataType) {
            "bool" -> ValueCodec.encodeBool((value as Boolean)).toList()
            "int" -> ValueCodec.encodeInt32((value as Int)).toList()
            "string" -> (value as? String)?.toByteArray()?.toList()
            "uint8" -> ValueCodec.encodeUInt8((value as Int)).toList()
            "int8" -> ValueCodec.encodeInt8((value as Int)).toList()
            "uint16" -> ValueCodec.encodeUInt16((value as Int)).toList()
            "int16" -> ValueCodec.encodeInt16((value as Int)).toList()
            "uint32" -> ValueCodec.encodeUInt32((value as Long)).toList()
            "int32" -> ValueCodec.encodeInt32((value as Int)).toList()
            "uint64" -> ValueCodec.encodeUInt64((value as Long)).toList()
            "int64" -> ValueCodec.encodeInt64((value as Long)).toList()
            "raw" -> (value as ByteArray).toList()
            else -> null
        }
    }

    /**
     * Returns the parsed frame with its decoded TlvResReqBody in parseData.
     */
    override fun parse(bleBytes: ByteArray): TlvFrame? {
        // Synchronized because the name fields are cleared, filled while matching and read by
        // buildResponse within one call; overlapping parses would mix them.
        synchronized(this) {
            resetNames()
            // Unparseable bytes give null; a frame without a body comes back without parseData.
            val frame = TlvFrame.parse(bleBytes) ?: return null
            val body = frame.body ?: return frame
            val tlv = parseFrame(frame.cmd, body)
            val properties = mutableListOf<Property>()
            // action and event records share one header and are resolved as a group; the others
            // are matched record by record.
            when (CommandCodes.name(frame.cmd)) {
                "action" -> properties.addAll(handleAction(tlv))
                "event" -> properties.addAll(handleEvent(tlv))
                else -> {
                    tlv.forEach {
                        val value = it.value as? ByteArray
                        properties.addAll(
                            when (CommandCodes.name(frame.cmd)) {
                                "set" -> parseSetResult(it)
                                else -> {
                                    // For every command but set, records with no value bytes are
                                    // dropped, so a zero-length value gives no entry.
                                    if (value != null) decodeGetValue(it, value)
                                    else emptyList()
                                }
                            }
                        )
                    }
                }
            }
            // Reads the names set by the matching steps above, so it must run after them.
            frame.parseData = buildResponse(
                frame.isResponse,
                frame.cmd,
                frame.msgId,
                properties
            )
            return frame
        }
    }


    /**
     * Any failure is logged and gives an empty list, so the response carries no values. This
     * includes an empty record list, a null aiid or an unknown action.
     */
    private fun handleAction(tlv: List<FrameProperty>): List<Property> {
        return try {
            val frameProperty = tlv[0]
            val property = findActionById(
                frameProperty.siid,
                frameProperty.aiid ?: throw ThingsModelException(
                    ErrorCodes.defaultCode(),
                    "find action property failed because aiid is null"
                )
            ) ?: throw ThingsModelException(
                ErrorCodes.defaultCode(),
                "find action property failed for siid :${frameProperty.siid} aiid:${frameProperty.aiid}"
            )
            serviceName = property.serviceName
            actionName = property.identifier
            // Writes the frame's status onto the model's own action entry; the copy passed below
            // carries it too.
            property.status = frameProperty.status
            // A header-only reply yields the action itself: one record with length 0, as
            // parseActionResponse makes for a 5-byte body. Otherwise each record is resolved by
            // buildProperties.
            if (tlv.size == 1 && tlv[0].valueLength == 0) {
                listOf(property)
            } else buildProperties(tlv, property.copy())
        } catch (e: Exception) {
            TMLogger.error("ThingsModelImpl : handleAction -> ${e.message}")
            listOf()
        }
    }

    private fun handleEvent(tlv: List<FrameProperty>): List<Property> {
        // An empty tlv gives an empty list. All entries share the siid and eiid from
        // the event header.
        return tlv.firstOrNull()?.eiid?.let { eiid ->
            findEventById(tlv[0].siid, eiid)?.let { property ->
                serviceName = property.serviceName
                // Unlike handleAction, no frame status is written here, so values take whatever
                // status the event entry already holds.
                eventName = property.identifier
                buildProperties(
                    tlv,
                    property.copy()
                )
            }
        } ?: listOf()
    }

    /**
     * One record from a frame body; the trailing comments give field widths in bits. value holds
     * that record's value bytes, or null when the length is zero.
     */
    data class FrameProperty(
        val siid: Int,// 16
        val piid: Int? = null, // 8
        val eiid: Int? = null, // 8
        val aiid: Int? = null, // 8
        val status: Int? = null, // 16
        val valueLength: Int,// 16
        var value: Any? = null // can null
    )

    /**
     * Resolves each record's piid within the siid of the given action or event entry and decodes
     * its bytes by the property's type. Records without a piid or with unknown ids are skipped.
     * The items returned are the model's own Property objects with propertyValue and status
     * overwritten.
     */
    private fun buildProperties(tlv: List<FrameProperty>, property: Property): MutableList<Property> {
        val properties = mutableListOf<Property>()
        tlv.forEach {
            val piid = it.piid
            val valueLength = it.valueLength
            val value = it.value as? ByteArray
            property.siid?.let { s ->
                if (piid == null) return@let
                findPropertyById(s, piid)?.let { prop ->
                    if (prop.dataType == "array") {
                        // Fresh list each call; both decoders append to it.
                        prop.propertyValue = mutableListOf<Any>()
                        val item = prop.item
                        val valueList = prop.item?.valueList
                        // Object decoding needs an object item that lists members in valueList;
                        // anything else decodes elements as the item type.
                        if ("object" == item?.type && !valueList.isNullOrEmpty()) {
                            if (value != null) {
                                decodeObjectValues(value, prop)
                            }
                        } else
                            if (value != null) decodeStructValues(value, prop.copy(dataType = item?.type))
                    } else {
                        // Non-array values decode into a copy; a zero-length value gives null.
                        prop.propertyValue =
                            if (value != null) decodeValue(value, prop.copy()).propertyValue
                            else null
                    }
                    // Every value takes the status of the action or event entry.
                    prop.status = property.status
                    properties.add(prop)
                }
            }
        }
        return properties
    }

    /**
     * Decodes one get or report record into a copy of the model property carrying the frame
     * status, and records its service in serviceName for the response. Unknown ids give an empty
     * list; a zero length gives the copy without a decoded value.
     */
    private fun decodeGetValue(tlv: FrameProperty, value: ByteArray): List<Property> {
        return tlv.piid?.let { piid ->
            findPropertyById(tlv.siid, piid)?.let { property ->
                serviceName = property.serviceName
                (if (tlv.valueLength > 0) decodeValue(value, property.copy()) else property.copy()).apply {
                    this.status = tlv.status
                }.let { listOf(it) }
            }
        } ?: emptyList()
    }

    /**
     * Set replies carry only a status, so the result is a copy of the model property with that
     * status and no decoded value.
     */
    private fun parseSetResult(tlv: FrameProperty): MutableList<Property> {
        return tlv.piid?.let { piid ->
            findPropertyById(tlv.siid, piid)?.let { property ->
                serviceName = property.serviceName
                mutableListOf(property.copy().apply {
                    this.status = tlv.status
                })
            }
        } ?: mutableListOf()
    }

    /**
     * Picks the body layout by command code; unknown codes yield no records.
     */
    fun parseFrame(cmd: Int, bytes: ByteArray): List<FrameProperty> {
        return when (cmd) {
            CommandCodes.code("set") -> parseSetResponse(bytes)
            CommandCodes.code("get") -> parseGetResponse(bytes)
            CommandCodes.code("action") -> parseActionResponse(bytes)
            CommandCodes.code("report") -> parseReportResponse(bytes)
            CommandCodes.code("event") -> parseEventResponse(bytes)
            else -> emptyList()
        }
    }

    /**
     * Records are siid (2 bytes, little-endian), piid (1), length (2, little-endian) and the
     * value. Example: 01 00 02 01 00 2A gives siid 1, piid 2, length 1 and value 2A, and the next
     * record starts 6 bytes on. A truncated record throws inside the loop; that is logged and the
     * records read so far are kept.
     */
    private fun parseReportResponse(bytes: ByteArray): MutableList<FrameProperty> {
        val result = mutableListOf<FrameProperty>()
        var i = 0
        try {
            while (i < bytes.size) {
                // siid is read as a signed short and piid as a signed byte, so values from 0x8000
                // and 0x80 up turn negative.
                val siid = ByteBuffer.wrap(bytes, i, 2).order(ByteOrder.LITTLE_ENDIAN).short
                val piid = bytes[i + 2]
                // The lookup writes siid and service name onto the matching model entry.
                val property = findPropertyById(siid.toInt(), piid.toInt())
                // and 0xFFFF keeps lengths above 32767 positive; for example, FF FF reads as 65535
                // rather than -1.
                val vlen = ByteBuffer.wrap(bytes, i + 3, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xFFFF
                val valueBytes = if (vlen > 0) bytes.copyOfRange(i + 5, i + 5 + vlen) else null
                result.add(
                    FrameProperty(
                        siid = siid.toInt(),
                        piid = piid.toInt(),
                        valueLength = vlen.toInt(),
                        value = valueBytes
                    )
                )
                i += 5 + vlen
            }
        } catch (e: Exception) {
            TMLogger.error("parseReportProperty error:${e.message}")
        }
        return result
    }

    /**
     * Fixed 5-byte records of siid (2), piid (1) and status (2), little-endian, with no value.
     * Example: 01 00 02 00 00 gives siid 1, piid 2, status 0. A short tail throws and is logged,
     * keeping the full records before it.
     */
    private fun parseSetResponse(bytes: ByteArray): MutableList<FrameProperty> {
        val result = mutableListOf<FrameProperty>()
        try {
            var i = 0
            while (i < bytes.size) {
                val siid = ByteBuffer.wrap(bytes, i, 2).order(ByteOrder.LITTLE_ENDIAN).short
                val piid = bytes[i + 2]
                val status = ByteBuffer.wrap(bytes, i + 3, 2).order(ByteOrder.LITTLE_ENDIAN).short
                i += 5
                result.add(FrameProperty(siid.toInt(), piid.toInt(), status = status.toInt(), valueLength = 0))
            }
        } catch (e: Exception) {
            TMLogger.error("parseSetResponseProperty error:${e.message}")
        }
        return result
    }

    /**
     * Records are siid (2), piid (1), status (2), length (2) and the value, all little-endian.
     * Example: 01 00 02 00 00 02 00 34 12 gives siid 1, piid 2, status 0, length 2 and value 34
     * 12, with the next record at offset 9.
     */
    private fun parseGetResponse(body: ByteArray): MutableList<FrameProperty> {
        val properties = mutableListOf<FrameProperty>()
        var i = 0
        try {
            while (i < body.size) {
                val siid = ByteBuffer.wrap(body, i, 2).order(ByteOrder.LITTLE_ENDIAN).short
                val piid = body[i + 2]
                val status = ByteBuffer.wrap(body, i + 3, 2).order(ByteOrder.LITTLE_ENDIAN).short
                val valueLength = ByteBuffer.wrap(body, i + 5, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xFFFF
                val value = if (valueLength > 0) {
                    body.copyOfRange(
                        i + 7, i + 7 + valueLength
                    )
                } else null
                val frameProperty = FrameProperty(
                    siid = siid.toInt(),
                    piid = piid.toInt(),
                    valueLength = valueLength.toInt(),
                    status = status.toInt(),
                    value = value
                )
                properties.add(frameProperty)
                i += 7 + valueLength
            }
        } catch (e: Exception) {
            TMLogger.error("parseGetResponseProperty error:${e.message}")
        }
        return properties
    }

    // siid(2) + eiid(1)，之后每项为 piid(1) + 长度(2) + 值
    private fun parseEventResponse(body: ByteArray): MutableList<FrameProperty> {
        // Every record repeats the header's siid and eiid. A body shorter than the 3-byte header
        // throws at once, which is logged and gives an empty list.
        val properties = mutableListOf<FrameProperty>()
        try {
            val siid = ByteBuffer.wrap(body, 0, 2).order(ByteOrder.LITTLE_ENDIAN).short
            val teid = body[2]
            var i = 3
            while (i < body.size) {
                val piid = body[i]
                val len = ByteBuffer.wrap(body, i + 1, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xFFFF
                val valueBytes = if (len > 0) body.copyOfRange(i + 3, i + 3 + len) else null
                properties.add(
                    FrameProperty(
                        siid = siid.toInt(),
                        piid = piid.toInt(),
                        eiid = teid.toInt(),
                        valueLength = len.toInt(),
                        value = valueBytes
                    )
                )
                i += 3 + len
            }
        } catch (e: Exception) {
            TMLogger.error("parseReportEvent error:${e.message}")
        }
        return properties
    }

    // siid(2) + aiid(1) + status(2)，之后每项为 piid(1) + 长度(2) + 值
    private fun parseActionResponse(body: ByteArray): MutableList<FrameProperty> {
        // Every record repeats the header's siid, aiid and status.
        val properties = mutableListOf<FrameProperty>()
        try {
            val siid = ByteBuffer.wrap(body, 0, 2).order(ByteOrder.LITTLE_ENDIAN).short
            val aiid = body[2]
            val status = ByteBuffer.wrap(body, 3, 2).order(ByteOrder.LITTLE_ENDIAN).short
            // Only a body of exactly 5 bytes gets here, since shorter ones throw while the header
            // is read. It gives one record with length 0, which handleAction returns as the action
            // itself.
            if (5 >= body.size) {
                properties.add(
                    FrameProperty(
                        siid = siid.toInt(),
                        aiid = aiid.toInt(),
                        valueLength = 0,
                        status = status.toInt()
                    )
                )
                return properties
            }
            var i = 5
            while (i < body.size) {
                val piid = body[i]
                val len = ByteBuffer.wrap(body, i + 1, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xFFFF
                val valueBytes = if (len > 0) body.copyOfRange(i + 3, i + 3 + len) else null
                properties.add(
                    FrameProperty(
                        siid = siid.toInt(),
                        piid = piid.toInt(),
                        aiid = aiid.toInt(),
                        status = status.toInt(),
                        valueLength = len.toInt(),
                        value = valueBytes
                    )
                )
                i += 3 + len
            }
        } catch (e: Exception) {
            TMLogger.error("parseActionResponse error:${e.message}")
        }
        return properties
    }

    /**
     * Tells findPropertyByName which of a service's lists to search.
     */
    private enum class PropertyType {
        PROPERTY, EVENT, ACTION
    }

    /**
     * Used when decodeValue meets an array. It starts a new element list on the property, fills
     * it, and wraps the property in a one-item list, so decodeValue stores a list holding this
     * Property rather than the elements. Here any object item type picks object decoding, with or
     * without valueList.
     */
    private fun decodeArrayValue(value: ByteArray, property: Property): MutableList<Property> {
        val list = mutableListOf<Property>()
        property.propertyValue = mutableListOf<Any?>()
        val item = property.item
        if (item?.type == "object") {
            decodeObjectValues(value, property)
        } else decodeStructValues(value, property.copy(dataType = item?.type))
        list.add(property)
        return list
    }

    /**
     * 解析对象数组：每项为 索引(1) + 长度(1) + 若干 [piid(1) + 长度(2) + 值]
     */
    private fun decodeObjectValues(value: ByteArray, property: Property) {
        val list = mutableListOf<List<PropertyValue>>()
        var i = 0
        // Example: 00 04 03 01 00 07 is element 0 with 4 bytes, holding member piid 3 with length
        // 1 and value 07. Parsing stops when fewer than 2 bytes remain or an element claims more
        // bytes than are left. Elements are kept in byte order and the index byte is not checked.
        while (i + 2 <= value.size) {
            val indx = value[i++]
            val len = value[i++].toInt() and 0xFF
            if (i + len > value.size) break
            val subBytes = value.copyOfRange(i, i + len)
            val frames = mutableListOf<FrameProperty>()
            var j = 0
            // A member needs at least its piid and a 2-byte length; one that runs past its element
            // ends that element.
            while (j + 3 <= subBytes.size) {
                val piid = subBytes[j++]
                val vlen = ByteBuffer.wrap(subBytes, j, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xFFFF
                j += 2
                if (j + vlen > subBytes.size) break
                val dataBytes = if (vlen > 0) subBytes.copyOfRange(j, j + vlen) else null
                j += vlen
                // siid falls back to 0 when the property has none.
                frames.add(
                    FrameProperty(
                        siid = property.siid ?: 0,
                        valueLength = vlen,
                        piid = piid.toInt(),
                        value = dataBytes
                    )
                )
            }
            val parts: MutableList<PropertyValue> = mutableListOf()
            frames.forEach { sub ->
                val data = sub.value as? ByteArray ?: return@forEach
                // decodeGetValue also sets serviceName for the response.
                val list = decodeGetValue(sub, data)
                list.forEach { p ->
                    parts.add(
                        PropertyValue(
                            p.identifier ?: "",
                            p.serviceName,
                            p.propertyValue
                        )
                    )
                }
            }
            list.add(parts)
            i += len
        }
        (property.propertyValue as MutableList<Any>).addAll(list)
    }

    /**
     * 解析基础类型数组：每项为 索引(1) + 长度(1) + 值
     */
    private fun decodeStructValues(value: ByteArray, property: Property) {
        // Example with item type uint8: 00 01 05 01 01 06 gives two elements, decoded from 05 and
        // 06. The first byte of each element is skipped, and an overlong length stops the loop.
        // Unknown types add null, and the results are appended to the list the caller set on the
        // property.
        var i = 0
        val content = mutableListOf<Any?>()
        while (i + 2 <= value.size) {
            val piid = value[i++]
            val len = value[i++].toInt() and 0xFF
            if (i + len > value.size) break
            val elementBytes = value.copyOfRange(i, i + len)
            decodeValue(elementBytes, property.copy()).propertyValue.let {
                content.add(it)
            }
            i += len
        }
        (property.propertyValue as MutableList<Any?>).addAll(content)
    }

    /**
     * A zero byte ends the text; without one the whole array is used.
     */
    private fun truncateAtNull(byteArray: ByteArray): ByteArray {
        val nullIndex = byteArray.indexOf(0)
        return if (nullIndex != -1) {
            byteArray.copyOf(nullIndex)
        } else byteArray
    }

    private fun bytesToString(byteArray: ByteArray): String {
        return truncateAtNull(byteArray).toString(Charsets.UTF_8)
    }

    /**
     * Fixed byte width per type name; string and raw have no fixed width and give 999, while
     * unknown names give -1.
     */
    private fun String.getTypeSize() = when (this.lowercase()) {
        "uint8", "int8", "bool" -> 1
        "uint16", "int16" -> 2
        "uint32", "int32", "int" -> 4
        "uint64", "int64" -> 8
        "string", "raw" -> 999
        else -> -1
    }

    /**
     * Writes the decoded value into the passed property and returns it, which is why callers pass
     * copies when the model entry must stay untouched. Type names are compared lowercased, and
     * unknown ones give null. int goes through ValueCodec.decodeInt, while encodeValue writes int
     * with encodeInt32.
     */
    private fun decodeValue(value: ByteArray, property: Property): Property {
        val type = property.dataType?.lowercase()
        property.propertyValue = when (type) {
            "uint8" -> ValueCodec.decodeUInt8(value)
            "int8" -> ValueCodec.decodeInt8(value)
            "uint16" -> ValueCodec.decodeUInt16(value)
            "int16" -> ValueCodec.decodeInt16(value)
            "uint32" -> ValueCodec.decodeUInt32(value)
            "int32" -> ValueCodec.decodeInt32(value)
            "uint64" -> ValueCodec.decodeUInt64(value)
            "int64" -> ValueCodec.decodeInt64(value)
            "int" -> ValueCodec.decodeInt(value)
            "string" -> bytesToString(value)
            "raw" -> value
            "bool" -> ValueCodec.decodeBool(value)
            "array" -> {
                decodeArrayValue(value, property.copy())
            }

            else -> null
        }
        return property
    }

    /**
     * Like decodeValue but returns only the value. Here int uses decodeInt32 and strings are not
     * cut at a zero byte. array reads the first 8 bytes as a little-endian long and throws
     * BufferUnderflowException on fewer.
     */
    private fun decodeTypedValue(type: String, value: ByteArray): Any? {
        val data: Any? = when (type.lowercase()) {
            "uint8" -> ValueCodec.decodeUInt8(value)
            "int8" -> ValueCodec.decodeInt8(value)
            "uint16" -> ValueCodec.decodeUInt16(value)
            "int16" -> ValueCodec.decodeInt16(value)
            "uint32" -> ValueCodec.decodeUInt32(value)
            "int32" -> ValueCodec.decodeInt32(value)
            "uint64" -> ValueCodec.decodeUInt64(value)
            "int64" -> ValueCodec.decodeInt64(value)
            "int" -> ValueCodec.decodeInt32(value)
            "array" -> ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).long
            "string" -> value.toString(Charsets.UTF_8)
            "bool" -> ValueCodec.decodeBool(value)
            else -> null
        }
        return data
    }

    /**
     * Example: rw_mode "r" lets get through and throws for set, and "rw" allows both. A null mode,
     * and any command other than get and set, is not checked.
     */
    private fun checkAccessMode(
        cmd: String,
        spiid: Map<String, Any?>
    ) {
        val accessMode = (spiid["rw_mode"]) as String?
        accessMode?.let { access ->
            if (cmd == "get" && !access.contains("r")) {
                throw ThingsModelException(
                    ErrorCodes.defaultCode(),
                    "Invalid read piid ${spiid["piid"]} access mode -> $access"
                )
            }
            if (cmd == "set" && !access.contains("w")) {
                throw ThingsModelException(
                    ErrorCodes.defaultCode(),
                    "Invalid write piid ${spiid["piid"]} access mode -> $access"
                )
            }
        }
    }

    /**
     * event here is whatever identifier toArgs resolved: a property name or an action or event
     * name.
     */
    private fun toArg(
        service: String,
        event: String,
        property: Property
    ) = PropertyValue(
        event,
        service,
        property.status,
        property.propertyValue,
        property.dataRange
    )

    /**
     * Shapes a parsed frame into the same body type used for requests. Each command fills one
     * value list and leaves the others null: properties for report, get and set, args for event,
     * inList for action requests and outList for action replies.
     */
    private fun buildResponse(
        isResponse: Boolean,
        cmd: Int,
        msgId: Int,
        list: List<Property>
    ): TlvResReqBody {
        val resp = TlvResReqBody(
            cmd = CommandCodes.name(cmd),
            isResponse = isResponse,
            msgId = msgId
        )

        // 当前解析到的服务、事件、动作名称
        val service = serviceName
        val event = eventName
        val action = actionName

        // Only action requests report a status, taken from the first value. Everything else gives
        // 0, even when set replies carried other statuses per property.
        val status = when {
            CommandCodes.name(cmd) == "action" && !isResponse -> {
                list.firstOrNull()?.status
            }

            else -> 0
        }

        val properties = when {
            CommandCodes.name(cmd) == "report" || CommandCodes.name(cmd) == "get" || CommandCodes.name(cmd) == "set" -> {
                list.toArgs()
            }

            else -> null
        }

        val args = when {
            CommandCodes.name(cmd) == "event" -> {
                list.toArgs()
            }

            else -> null
        }

        val inList = when {
            CommandCodes.name(cmd) == "action" && !isResponse -> {
                // 请求时有效，查看是哪个 action 的 in 属性列表
                list.toArgs()
            }

            else -> null
        }

        val outList = when {
            CommandCodes.name(cmd) == "action" && isResponse -> {
                // 响应时有效，查看是哪个 action 的 out 属性列表
                list.toArgs()
            }

            else -> null
        }

        resp.body = Body(
            service = service,
            event = event,
            action = action,
            status = status,
            properties = properties,
            inList = inList,
            outList = outList,
            args = args
        )

        return resp
    }

    /**
     * 将属性列表转换为属性值参数列表
     * @return 属性值参数列表
     */
    private fun List<Property>.toArgs(): List<PropertyValue> {
        // Turns decoded properties into values for the response. A property with no service is
        // skipped, and a null identifier falls back to actionName and then eventName.
        val list = mutableListOf<PropertyValue>()
        forEach { property ->
            // 如果服务名称为空，跳过该属性
            val serviceName = property.serviceName ?: return@forEach

            // 如果属性ID、动作名称和事件名称都为空，跳过该属性
            val ev = property.identifier ?: actionName ?: eventName ?: return@forEach

            // 如果属性不是对象数组，直接添加当前属性值
            if (property.dataType != "array" || property.item?.type != "object") {
                list.add(toArg(serviceName, ev, property))
                return@forEach
            }
            // Each element (its member list) becomes its own value, a list of that one member
            // list, the shape the battery readers take.
            val propertyValues = (property.propertyValue as? List<*>)
            // A propertyValue that is not a list adds nothing for this property.
            propertyValues?.forEach {
                list.add(PropertyValue(ev, serviceName, property.status, listOf(it), property.dataRange))
            }
        }
        return list
    }

    /**
     * Throws ThingsModelException for a null service, a null action, or an action the service does
     * not define. The elvis fires only for a null action, because the lookup either returns
     * non-null or throws.
     */
    private fun validateAction(service: String?, action: String?) {
        if (service == null) {
            throw ThingsModelException(ErrorCodes.defaultCode(), "service is null")
        }
        action?.let {
            getActionProperty(service, it)
        } ?: throw ThingsModelException(ErrorCodes.defaultCode(), "action is null")
    }

    /**
     * 事件属性有效性验证
     */
    private fun validateEvent(args: List<PropertyValue>) {
        // Each arg's serviceName is used as the service, and its identifier must name a property
        // there, otherwise getProperty throws. Args without a serviceName are not checked.
        args.forEach {
            val eventName = it.serviceName
            eventName?.let { event ->
                val eventProperty = getProperty(event, it.identifier)
            }
        }
    }

    /**
     * 属性值输入有效性验证
     */
    private fun validateArgs(service: String?, args: List<PropertyValue>) {
        // Checks only args without their own serviceName, and only when a service is passed; each
        // such arg must name a property of that service or getProperty throws.
        args.forEach {
            val serviceName = it.serviceName
            if (serviceName == null) {
                service?.let { serv ->
                    val property: Property = getProperty(serv, it.identifier)
                    it.value?.let { v ->
                        val dataRange = property.dataRange
                        // Int and Long values are compared inclusively with dataRange[0] and
                        // dataRange[1]. Example: with 0 and 100, 150 throws "150 over 0 ~ 100" and
                        // 100 passes. Other value types are not range-checked.
                        dataRange?.let { data ->
                            if (v is Int && (v < data[0] || v > data[1])) {
                                throw ThingsModelException(ErrorCodes.defaultCode(), "$v over ${data[0]} ~ ${data[1]}")
                            }
                            if (v is Long && (v < data[0] || v > data[1])) {
                                throw ThingsModelException(ErrorCodes.defaultCode(), "$v over ${data[0]} ~ ${data[1]}")
                            }
                        }
                    }
                }
            }
        }
    }
}
