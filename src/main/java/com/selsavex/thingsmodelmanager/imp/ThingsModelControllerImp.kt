/*
 * Coordinates request and reply messaging and incoming device messages for one things-model
 * device, whose did is read once at construction. Outgoing report, set, get, event and action
 * calls build a command through ThingsModel, store the TimeoutCallback in notifyCallbacks under a
 * channel-and-message-id key, pass it to a ChannelRequestHandler and arm a timeout on the main
 * thread. Incoming MQTT JSON or parsed BLE bytes enter onDataReceived. That method completes the
 * waiting callback, or, when none is waiting, routes the message by its cmd to the report, event,
 * action, get or set handlers. Event handling sends an acknowledgement first, lets registered
 * custom handlers claim the event, and then maps service and event names to typed listener calls
 * after converting loosely typed property values.
 */
package com.selsavex.thingsmodelmanager.imp

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.selsavex.thingsmodelmanager.ThingsModelManager
import com.selsavex.thingsmodelmanager.api.AlarmType
import com.selsavex.thingsmodelmanager.api.EventType
import com.selsavex.thingsmodelmanager.api.ThingsModelException
import com.selsavex.thingsmodelmanager.bean.Property
import com.selsavex.thingsmodelmanager.bean.RequestChannel
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody
import com.selsavex.thingsmodelmanager.util.ByteUtil
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import unnamed.AddKeyCompleteListener
import unnamed.AddPasswordStepListener
import unnamed.BatteryListener
import unnamed.ChannelRequestHandler
import unnamed.CommandCodes
import unnamed.ErrorCodes
import unnamed.EventPayload
import unnamed.EventResult
import unnamed.LockServiceEventListener
import unnamed.LockStateListener
import unnamed.PropertyValue
import unnamed.SubBindDeviceListener
import unnamed.ThingsModel
import unnamed.ThingsModelController
import unnamed.TimeoutCallback
import unnamed.TMLogger

/**
 * All state is per instance and tied to the single iThingsModel passed in. Each listener slot
 * holds at most one listener, and each setter replaces the previous one.
 */
class ThingsModelControllerImp(private val iThingsModel: ThingsModel) : ThingsModelController {

    /**
     * Pending requests keyed as "<channel>-<msgId>", where the channel is BLE or MQTT as chosen in
     * sendCallback. onDataReceived rebuilds the same key from msgFrom and msgIdValue, so a reply
     * is matched only if it arrives on the channel used in the key.
     */
    private val notifyCallbacks = ConcurrentHashMap<String, TimeoutCallback>()
    /**
     * Keyed by the request's didAndMsgId, so a MIX reply can find the sender again when it resends
     * the request over HTTP.
     */
    private val executeSenders = ConcurrentHashMap<String, ChannelRequestHandler>()
    private var did: String
    private var requestChannel: RequestChannel? = null
    /**
     * Timeouts are posted to the main looper, so a TimeoutCallback's timeout work runs on the main
     * thread. handleCallbackResponse cancels it with removeCallbacks.
     */
    private val mHandle = Handler(Looper.getMainLooper())
    /**
     * Fallback message id used only when ThingsModelManager has no msgIdGenerator. This class
     * never changes it from 0.
     */
    private var msgId = 0
    private var lockServiceEventListener: LockServiceEventListener? = null
    private var subBindDeviceListener: SubBindDeviceListener? = null
    private var lockStateListener: LockStateListener? = null
    private var addKeyCompleteListener: AddKeyCompleteListener? = null
    private var addPasswordStepListener: AddPasswordStepListener? = null
    private var batteryServiceEventListener: BatteryListener? = null

    init {
        // The did is captured once. Every command built later and every listener call uses this
        // value, even if the model bean's did changes afterwards.
        did = iThingsModel.getThingsModelBean().did
    }


    /**
     * Returns an empty list when the body is null, when the service or event name differs, or when
     * the args are null. A matching event that carries no args also yields an empty list.
     */
    fun getMatchingProperties(data: TlvResReqBody, targetService: String, targetEventName: String): List<PropertyValue> {
        return (data.bodyValue?.takeIf { it.serviceValue == targetService && it.eventValue == targetEventName }?.argsValue) ?: emptyList()
    }

    override fun setAddPasswordStepListener(addPasswordStepListener: AddPasswordStepListener) {
        this.addPasswordStepListener = addPasswordStepListener
    }

    override fun setAddKeyCompleteListener(addKeyCompleteListener: AddKeyCompleteListener) {
        this.addKeyCompleteListener = addKeyCompleteListener
    }

    override fun setLockStateListener(listener: LockStateListener) {
        lockStateListener = listener
    }

    override fun setSubBindDeviceListener(subBindDeviceListener: SubBindDeviceListener) {
        this.subBindDeviceListener = subBindDeviceListener
    }

    override fun setLockServiceEventListener(lockServiceEventListener: LockServiceEventListener) {
        this.lockServiceEventListener = lockServiceEventListener
    }

    override fun setBatteryServiceEventListener(batteryServiceEventListener: BatteryListener) {
        this.batteryServiceEventListener = batteryServiceEventListener
    }

    /**
     * Dispatches only messages that no pending callback claimed. A "get" from the device goes to
     * the battery-level handler, "set" reaches an empty handler, and any other cmd value is
     * ignored without logging.
     */
    private val dataConvert: (TlvResReqBody) -> Unit = { data ->
        when (data.cmdValue) {
            "report" -> handleReportCommand(data)
            "event" -> handleEventCommand(data)
            "get" -> {
                handleBatteryLevel(data)
            }

            "action" -> {
                handleActionCommand(data)
            }

            "set" -> {
                handleSetCommand(data)
            }
        }
    }

    /**
     * Central entry for both transports. Example: a BLE reply with msgId 7 builds the key "BLE-7",
     * and if sendCallback had registered "BLE-7" that callback gets the reply. Otherwise the
     * message is treated as device-initiated.
     */
    override fun onDataReceived(data: TlvResReqBody) {
        val callbackKey = "${data.msgFrom}-${data.msgIdValue}"
        TMLogger.error("Received data: $data")
        TMLogger.debug("Received data: key=$callbackKey, isResponse=${data.isResponseValue}, notifyCallbacks=${notifyCallbacks.keys.toList()}")
        val callback = notifyCallbacks[callbackKey]
        // Unsolicited messages return here, so the expired-callback sweep at the end runs only
        // after a key was matched.
        if (callback == null) {
            TMLogger.debug("No callback found for key=$callbackKey")
            dataConvert(data)
            return
        }
        synchronized(notifyCallbacks) {
            // A callback that already timed out is dropped without delivering the reply.
            if (callback.isTimeout) {
                TMLogger.debug("Callback timeout: msgId=${callback.requestCmd.msgIdValue}")
                notifyCallbacks.remove(callbackKey)
                return@synchronized
            }
            // The key already contains the id, so this compares the stored request id with the
            // reply id. If they differ, the callback is left in the map and nothing is delivered.
            if (callback.requestCmd.msgIdValue == data.msgIdValue) {
                // The reply takes the request's channel, so downstream code sees MIX, HTTP and so
                // on rather than only the transport it arrived on.
                data.channel = callback.requestCmd.channelValue
                handleCallbackResponse(callback, data)
                // The entry is removed after delivery, whatever isOnceTimes says. In the MIX case
                // the HTTP resend has just registered under a new MQTT key, so that entry
                // survives.
                notifyCallbacks.remove(callbackKey)
            } else {
                TMLogger.warn("Mismatched msgId: expected=${callback.requestCmd.msgIdValue}, received=${data.msgIdValue}")
            }
        }
        cleanupTimeoutCallbacks()
    }

    /**
     * Removes every entry that was marked timed out or whose time has expired. Keys are collected
     * first and then removed, all under the same lock that sendCallback and onDataReceived use.
     */
    private fun cleanupTimeoutCallbacks() {
        val timeoutKeys = mutableListOf<String>()
        synchronized(notifyCallbacks) {
            notifyCallbacks.forEach { (key, value) ->
                if (value.isTimeout || value.isTimeExpired()) timeoutKeys.add(key)
            }
            timeoutKeys.forEach { notifyCallbacks.remove(it) }
            if (timeoutKeys.isNotEmpty()) {
                TMLogger.debug("cleanupTimeoutCallbacks timeout: msgId=${timeoutKeys.toList()}")
            }
        }
    }

    private fun handleCallbackResponse(
        callback: TimeoutCallback,
        data: TlvResReqBody
    ) {
        // Guards against a reply racing the main-thread timeout that has already fired.
        if (callback.isTimeout) return
        mHandle.removeCallbacks(callback)
        // The response is a copy of the request with the reply body, so the caller keeps its own
        // request fields, such as the did and cmd, alongside the device's data.
        callback.response = callback.requestCmd.copy(body = data.bodyValue)

        when (callback.requestCmd.channelValue) {
            // MIX requests complete in two stages: the BLE reply does not call onSuccess. Instead
            // the same callback is switched to HTTP with cmd "report" and resent. sendCallback
            // skips the timeout for exactly that combination, and the nested synchronized call is
            // allowed because the JVM monitor is reentrant.
            RequestChannel.MIX -> {
                val messageSender = executeSenders[callback.requestCmd.didAndMsgId]
                if (messageSender != null) {

                    callback.requestCmd.channel = RequestChannel.HTTP
                    callback.requestCmd.cmd = "report"
                    sendCallback(messageSender, callback)
                }
            }

            else -> {
                // For set, action and get replies, the result code is the first property's code,
                // or failure when the body has no properties. Any other reply cmd counts as
                // success. Example: a "set" reply whose first property has code 0 reports 0, while
                // an "event" reply always reports success.
                val code = if (data.cmdValue == "set" || data.cmdValue == "action" || data.cmdValue == "get") {
                    data.bodyValue?.propertiesValue?.firstOrNull()?.code ?: ErrorCodes.failure
                } else {
                    ErrorCodes.success
                }
                callback.onSuccess(code, callback.response)


                // This removes the same key that onDataReceived removes right after this call
                // returns.
                if (callback.isOnceTimes) {
                    notifyCallbacks.remove("${data.msgFrom}-${data.msgIdValue}")
                    TMLogger.debug("remove onceTimes: msgId=${data.msgIdValue}")
                }
            }
        }
    }

    /**
     * A null parse result drops the message. Malformed JSON makes Gson throw, and this method does
     * not catch it. msgFrom is forced to MQTT so that the key lookup in onDataReceived matches
     * callbacks registered under MQTT.
     */
    override fun onMqttMessage(data: String) {
        val fromJson = Gson().fromJson(data, TlvResReqBody::class.java) ?: return
        fromJson.msgFrom = RequestChannel.MQTT
        onDataReceived(fromJson)
    }

    override fun onBleData(data: ByteArray) {
        // Bytes that parse to nothing, or to a result without parseData, are dropped without
        // logging.
        val parsed = iThingsModel.parse(data)
        val body = parsed?.parseData ?: return
        // the device id is read here but not stored
        iThingsModel.getThingsModelBean().did
        body.msgFrom = RequestChannel.BLE

        onDataReceived(body)
    }

    /**
     * Builds a report command with the next generated message id and stamps the sender's channel
     * on it before sending. A ThingsModelException from building is reported through onError, and
     * nothing is registered or sent. Other exceptions propagate to the caller.
     */
    override fun reportProperties(
        executeSender: ChannelRequestHandler,
        callback: TimeoutCallback,
        vararg properties: PropertyValue
    ) {
        try {
            val generator = ThingsModelManager.getInstance().msgIdGenerator
            val reportProperties = iThingsModel.reportCommand(generator?.nextMsgId() ?: msgId, did, *properties)
            callback.requestCmd = reportProperties
            callback.requestCmd.channel = executeSender.channel

            sendCallback(executeSender, callback)
        } catch (e: ThingsModelException) {
            callback.onError(e.errorInfo, e)
        }
    }

    /**
     * Same flow as reportProperties, but builds a set command. The reply code comes from the first
     * returned property (see handleCallbackResponse).
     */
    override fun setProperties(
        executeSender: ChannelRequestHandler,
        callback: TimeoutCallback,
        vararg properties: PropertyValue
    ) {
        try {
            val generator = ThingsModelManager.getInstance().msgIdGenerator
            val setProperties = iThingsModel.setCommand(generator?.nextMsgId() ?: msgId, did, *properties)
            callback.requestCmd = setProperties
            callback.requestCmd.channel = executeSender.channel

            sendCallback(executeSender, callback)
        } catch (e: ThingsModelException) {
            callback.onError(e.errorInfo, e)
        }
    }

    /**
     * Same flow as reportProperties, but builds a get command. The reply code comes from the first
     * returned property.
     */
    override fun getProperties(
        executeSender: ChannelRequestHandler,
        callback: TimeoutCallback,
        vararg properties: PropertyValue
    ) {
        try {
            val generator = ThingsModelManager.getInstance().msgIdGenerator
            val getProperties = iThingsModel.getCommand(generator?.nextMsgId() ?: msgId, did, *properties)
            callback.requestCmd = getProperties
            callback.requestCmd.channel = executeSender.channel
            sendCallback(executeSender, callback)
        } catch (e: ThingsModelException) {
            callback.onError(e.errorInfo, e)
        }
    }

    /**
     * Delegates directly to the model definition. What happens for unknown names depends on
     * ThingsModel.getProperty.
     */
    override fun getProperty(serviceName: String, propertyName: String): Property {
        return iThingsModel.getProperty(serviceName, propertyName)
    }

    override fun getThingsModel(): ThingsModel {
        return iThingsModel
    }

    /**
     * Builds an event command for the given service and event names. Replies are matched like the
     * other requests, and the reply code is success unless the reply cmd is set, action or get.
     */
    override fun triggerEvent(
        service: String,
        event: String,
        executeSender: ChannelRequestHandler,
        callback: TimeoutCallback,
        vararg args: PropertyValue
    ) {
        try {
            val generator = ThingsModelManager.getInstance().msgIdGenerator
            val emitEvent = iThingsModel.eventCommand(generator?.nextMsgId() ?: msgId, did, service, event, *args)
            callback.requestCmd = emitEvent
            callback.requestCmd.channel = executeSender.channel
            sendCallback(executeSender, callback)
        } catch (e: ThingsModelException) {
            callback.onError(e.errorInfo, e)
        }
    }

    /**
     * Builds an action command. Action replies take their code from the first returned property
     * and, like other requests, need the message id echoed back on the registered channel.
     */
    override fun invokeAction(
        service: String,
        action: String,
        executeSender: ChannelRequestHandler,
        callback: TimeoutCallback,
        vararg inArgs: PropertyValue
    ) {
        try {
            val generator = ThingsModelManager.getInstance().msgIdGenerator
            val invokeAction = iThingsModel.actionCommand(generator?.nextMsgId() ?: msgId, did, service, action, *inArgs)
            callback.requestCmd = invokeAction
            callback.requestCmd.channel = executeSender.channel
            sendCallback(executeSender, callback)
        } catch (e: ThingsModelException) {
            callback.onError(e.errorInfo, e)
        }
    }

    /**
     * Registers the callback before handing it to the transport, so a reply arriving on another
     * thread right away can already find it. Registration needs a non-null message id, but the
     * sender map entry and the dispatch happen in every case.
     */
    override fun sendCallback(executeSender: ChannelRequestHandler, callback: TimeoutCallback) {
        TMLogger.error("send: $callback tlv: ${ByteUtil.toHexString(callback.requestCmd.tlvData)}")
        callback.requestCmd.msgIdValue?.let { id ->
            val msgId = id and 0xFF  // 强制限制为 0~255
            callback.requestCmd.msgId = msgId

            synchronized(notifyCallbacks) {
                val channel = callback.requestCmd.channelValue
                // BLE and MIX requests wait for the reply on BLE. Everything else, including HTTP,
                // is registered under MQTT because onDataReceived only produces BLE or MQTT keys.
                val notifyChannel = when {
                    channel == RequestChannel.BLE || callback.requestCmd.channelValue == RequestChannel.MIX -> RequestChannel.BLE
                    else -> RequestChannel.MQTT
                }
                val key = "$notifyChannel-${msgId}"

                // An existing entry with the same key is overwritten. After masking, ids 44 and
                // 300 on the same channel collide.
                notifyCallbacks[key] = callback
                TMLogger.debug("Added msgId: $key -> notifyCallbacks: ${notifyCallbacks.keys.toList()}")
            }
        }
        executeSenders[callback.requestCmd.didAndMsgId] = executeSender
        // Any other channel value, including null, registers the callback but sends nothing.
        when (callback.requestCmd.channelValue) {
            RequestChannel.BLE, RequestChannel.MIX -> executeSender.onSendRequest(callback)
            RequestChannel.MQTT -> executeSender.sendByMqtt(callback)
            RequestChannel.HTTP -> executeSender.onRequest(callback)
            else -> {}
        }
        val timeoutMillis = callback.timeoutMillis
        // The HTTP "report" stage of a MIX request gets no timeout. Every other request with a
        // positive timeoutMillis arms the callback as a delayed Runnable. A value of 0 or less
        // disables the timeout.
        val httpMix =
            callback.requestCmd.cmdValue == "report" && callback.requestCmd.channelValue == RequestChannel.HTTP
        if (timeoutMillis > 0 && !httpMix) {
            mHandle.postDelayed(callback, timeoutMillis)
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    override fun withRequestChannel(channel: RequestChannel): ThingsModelController {
        requestChannel = channel
        return this
    }

    private fun handleEventCommand(data: TlvResReqBody) {
        TMLogger.debug("handleEventCommand -> Service: ${data.bodyValue?.serviceValue}, Event: ${data.bodyValue?.eventValue}")
        // The acknowledgement goes out before any handler runs, so the device is acknowledged even
        // if no handler recognises the event.
        sendResponse(data)
        // If any custom handler claims the event, the built-in table is skipped entirely.
        if (handleCustomEvent(data)) return
        handleDefinedEvent(data)
    }

    /**
     * Builds a four-byte acknowledgement: the command code with the high bit set, the message id
     * truncated to one byte, then the bytes of ByteUtil.toBytes(200). ByteBuffer.allocate
     * zero-fills and array() returns the whole backing array, so any field left unwritten because
     * cmd or msgId was null stays zero. Nothing is sent when the manager has no response sender.
     */
    private fun sendResponse(data: TlvResReqBody) {
        val sender = ThingsModelManager.getInstance().executeSenderResponse
        if (sender != null) {
            val buffer = ByteBuffer.allocate(4)
            data.cmdValue?.let {
                buffer.put((0x80 or CommandCodes.code(it)).toByte())
            }
            data.msgIdValue?.let { buffer.put(it.toByte()) }
            buffer.put(ByteUtil.toBytes(200))
            val array = buffer.array()
            sender.sendResponse(array, data.msgFrom)
        }
    }

    private fun handleCustomEvent(data: TlvResReqBody): Boolean {
        var handled = false
        // removeIf visits every handler, so every matching handler is called, not just the first.
        // The lambda's return value decides removal, so only handlers marked isOnce are dropped
        // after firing.
        ThingsModelManager.getInstance().customEventHandlers.removeIf { handler ->
            if (getMatchingProperties(data, handler.service, handler.event).isNotEmpty()) {
                handled = true
                handler.callback.onEvent(EventResult(ErrorCodes.success, "", data))
                handler.isOnce
            } else false
        }
        return handled
    }

    private fun handleDefinedEvent(data: TlvResReqBody) {
        // The table is rebuilt on every event, and each lambda captures the current data. Service
        // names select the inner map, and event names select the handler.
        val eventHandlers = mapOf(
            "lock_service" to mapOf(
                "e_fingerprint_add_status" to { handleAddPasswordStep(data) },
                "e_vein_add_status" to { handleFingerVeinAddStatus(data) },
                "e_key_add_complete" to { handleAddKeyResult(data) },
                "e_lock" to { handleLockEvent(data, EventType.LOCK) },
                "e_unlock" to { handleLockEvent(data, EventType.UNLOCK) },
                "e_key_operation" to { handleLockEvent(data, EventType.KEY_OPERATION) },
                "e_user_operation" to { handleLockEvent(data, EventType.USER_OPERATION) },
                "e_guest_message" to { handleLockEvent(data, EventType.GUEST_MESSAGE) },
                "e_doorbell" to { handleLockEvent(data, EventType.DOORBELL) },
                "e_reset_factory" to { handleLockEvent(data, EventType.RESET_FACTORY) },

                "e_alarm_locked" to { handleAlarmEvent(data, AlarmType.LOCKED) },
                "e_alarm_duress" to { handleAlarmEvent(data, AlarmType.DURESS) },
                "e_alarm_three_errors" to { handleAlarmEvent(data, AlarmType.THREE_ERRORS) },
                "e_alarm_force_open" to { handleAlarmEvent(data, AlarmType.FORCE_OPEN) },
                "e_alarm_mechanical_key_unlock" to { handleAlarmEvent(data, AlarmType.MECHANICAL_KEY_UNLOCK) },
                "e_alarm_lock_error" to { handleAlarmEvent(data, AlarmType.LOCK_ERROR) },
                "e_alarm_defence" to { handleAlarmEvent(data, AlarmType.DEFENCE) },
                "e_alarm_lock_blocked" to { handleAlarmEvent(data, AlarmType.LOCK_BLOCKED) },
                "e_alarm_door_is_ajar" to { handleAlarmEvent(data, AlarmType.DOOR_FALSE_ALARMED) },

                "e_add_sub_fail" to { handleSubBindResult(data, ErrorCodes.failure) },
                "e_sub_bind_success" to { handleSubBindResult(data, ErrorCodes.success) }
            ),
            "battery_service" to mapOf(
                "e_electricity_change" to { handleBatteryStatus(data) },
                "e_alarm_low_battery" to { handleLockBatteryStatus(data) },
                "e_alarm_illegal_battery" to { handleBatteryAlarm(data) }
            ),
            "trigger_sensor_service" to mapOf(
                "e_alarm_pir" to { handleAlarmEvent(data, AlarmType.PIR) },
                "e_invade" to {
                    handleAlarmEvent(
                        data, AlarmType.INVADE
                    )
                },
                "e_wander" to {
                    handleAlarmEvent(
                        data, AlarmType.WANDER
                    )
                }
            ),
            "lock_biometrics_service" to mapOf(
                "e_alarm_unregistered_face_detection" to { handleAlarmEvent(data, AlarmType.UNREGISTERED_FACE_DETECTION) }
            ),
            "door_panel_call_service" to mapOf(
                "e_door_panel_call" to { handleInDoorCall(data, EventType.IN_DOOR_CALLS) }
            )
        )

        val serviceIdentifier = data.bodyValue?.serviceValue
        val eventIdentifier = data.bodyValue?.eventValue

        if (serviceIdentifier != null && eventIdentifier != null) {
            // invoke() returns Unit, which is never null, so the fallback runs only when the
            // service or event name is missing from the table.
            eventHandlers[serviceIdentifier]?.get(eventIdentifier)?.invoke()
                ?: run {
                    TMLogger.error("事件未识别或 checkEvent 失败: $eventIdentifier")
                    // The message is passed twice because onUnhandledEvent takes it in two
                    // parameter positions.
                    lockServiceEventListener?.onUnhandledEvent(data, did, data)
                }
        } else {
            TMLogger.error("服务或事件为空，无法处理事件")
            lockServiceEventListener?.onUnhandledEvent(data, did, data)
        }
    }

    /**
     * Requires a non-empty args list and a timestamp. The call operation type is optional and is
     * carried in the userKeyOperationType field of EventPayload.
     */
    private fun handleInDoorCall(data: TlvResReqBody, eventType: EventType) {
        val properties = data.bodyValue?.argsValue
        if (properties.isNullOrEmpty()) {
            TMLogger.error("handleInDoorCall 属性为空或为null")
            return
        }
        // associateBy keeps the last property for a duplicated name.
        val propertyMap = properties.associateBy { it.name }
        val timestamp = toLongTimestamp(propertyMap["p_timestamp"]?.value)
        if (timestamp == null) {
            TMLogger.error("handleInDoorCall 时间戳缺失或格式错误")
            return
        }
        val callOperationType = toIntegerValue(propertyMap["p_call_operation_type"]?.value)
        lockServiceEventListener?.onLockEvent(
            data,
            did,
            EventPayload(
                timestamp = timestamp,
                userKeyOperationType = callOperationType
            ),
            eventType
        )
    }

    /**
     * All five values must convert, or the update is silently dropped. An empty args list passes
     * the null check but then fails here because every lookup is null.
     */
    private fun handleBatteryStatus(data: TlvResReqBody) {
        val properties = data.bodyValue?.argsValue
        if (properties == null) {
            TMLogger.error("handleActionEvent 属性为空或为null")
            return
        }
        val propertyMap = properties.associateBy { it.name }
        val index = toIntegerValue(propertyMap["p_battery_index"]?.value)
        val sn = toIntegerValue(propertyMap["p_battery_sn"]?.value)
        val electricity = toIntegerValue(propertyMap["p_battery_electricity"]?.value)
        val cycles = toIntegerValue(propertyMap["p_battery_charge_cycles"]?.value)
        val timestamp = toLongTimestamp(propertyMap["p_timestamp"]?.value)
        if (index == null || sn == null || electricity == null || cycles == null || timestamp == null) {
            return
        }
        batteryServiceEventListener?.onBatteryUpdate(index, sn, electricity, cycles, timestamp)
    }

    /**
     * Only the timestamp is mandatory. The unlock type, key, user and operation fields are
     * forwarded as null when absent or of an unconvertible type, such as a String.
     */
    private fun handleLockEvent(data: TlvResReqBody, eventType: EventType) {
        val properties = data.bodyValue?.argsValue
        if (properties.isNullOrEmpty()) {
            TMLogger.error("handleActionEvent 属性为空或为null")
            return
        }

        val propertyMap = properties.associateBy { it.name }
        val timestamp = toLongTimestamp(propertyMap["p_timestamp"]?.value)
        if (timestamp == null) {
            TMLogger.error("handleActionEvent 时间戳缺失或格式错误")
            return
        }

        val recordUnlockType = toIntegerValue(propertyMap["p_record_unlock_type"]?.value)
        val keyId = toIntegerValue(propertyMap["p_key_id"]?.value)
        val keyType: Int? = toIntegerValue(propertyMap["p_key_type"]?.value)
        val userKeyOperationType = toIntegerValue(propertyMap["p_user_key_operation_type"]?.value)
        val userId = toIntegerValue(propertyMap["p_user_id"]?.value)

        val eventPayload = EventPayload(
            timestamp = timestamp,
            recordUnlockType = recordUnlockType,
            keyId = keyId,
            keyType = keyType,
            userKeyOperationType = userKeyOperationType,
            userId = userId
        )
        lockServiceEventListener?.onLockEvent(data, did, eventPayload, eventType)
    }

    /**
     * Forwards only the timestamp. Any other alarm arguments are not read, and a missing timestamp
     * drops the alarm without logging.
     */
    private fun handleAlarmEvent(data: TlvResReqBody, alarmType: AlarmType) {
        val properties = data.bodyValue?.argsValue
        if (properties == null) {
            TMLogger.error("handleActionEvent 属性为空或为null")
            return
        }

        val propertyMap = properties.associateBy { it.name }
        val timestamp = toLongTimestamp(propertyMap["p_timestamp"]?.value)
        if (timestamp == null) {
            return
        }
        lockServiceEventListener?.onAlarm(
            data,
            did,
            EventPayload(timestamp = timestamp),
            alarmType
        )
    }

    /**
     * The listener is always called when args exist. It gets real values only if key id, key type
     * and timestamp all convert; otherwise it gets -1, -1 and -1L. The error code is
     * p_add_key_result, or failure when that is absent.
     */
    private fun handleAddKeyResult(data: TlvResReqBody) {
        val properties = data.bodyValue?.argsValue
        if (properties == null) {
            TMLogger.error("属性为空或为null")
            return
        }
        val propertyMap = properties.associateBy { it.name }
        val value = toIntegerValue(propertyMap["p_key_id"]?.value)
        val secondValue = toIntegerValue(propertyMap["p_key_type"]?.value)
        val thirdValue = toLongTimestamp(propertyMap["p_timestamp"]?.value)
        val fourthValue = toIntegerValue(propertyMap["p_add_key_result"]?.value)

        if (value != null && secondValue != null && thirdValue != null) {
            addKeyCompleteListener?.onAddKeyComplete(
                errorCode = fourthValue ?: ErrorCodes.failure,
                value, secondValue, thirdValue
            )
        } else {
            TMLogger.error("properties invalid : value=$value, secondValue=$secondValue, thirdValue=$thirdValue")
            addKeyCompleteListener?.onAddKeyComplete(
                errorCode = fourthValue ?: ErrorCodes.failure,
                -1,
                -1,
                -1L
            )
        }
    }

    /**
     * The result code comes from the event name, not from a property. sn must be a String and the
     * device number must convert to Int; the remaining fields are optional and may be null.
     */
    private fun handleSubBindResult(data: TlvResReqBody, code: Int) {
        val properties = data.bodyValue?.argsValue
        if (properties == null) {
            TMLogger.error("handleSubBindResult 属性为空或为null $data")
            return
        }
        val propertyMap = properties.associateBy { it.name }
        val sn = propertyMap["p_sub_sn"]?.value as? String
        val devType = toIntegerValue(propertyMap["p_sub_dev_num"]?.value)
        val mac = propertyMap["p_mac"]?.value as? String
        val timestamp = toLongTimestamp(propertyMap["p_timestamp"]?.value)
        val sign = propertyMap["p_sub_sign"]?.value as? String
        val firmwareVersion = propertyMap["p_sub_firmware_version"]?.value as? String
        val developCode = propertyMap["p_sub_develop_code"]?.value as? String

        if (sn != null && devType != null) {
            subBindDeviceListener?.onSubBind(
                code,
                sn,
                devType,
                mac,
                timestamp,
                sign,
                firmwareVersion,
                developCode,
                data.msgFrom
            )
        } else {
            TMLogger.error("handleSubBindResult $data -> 缺少必要属性: sn=$sn, devType=$devType")
        }
    }

    /**
     * Step and maximum both come from p_vein_add_status: its value is the current step, and the
     * second entry of its dataRange is the maximum. All three values must convert, or no callback
     * is made.
     */
    private fun handleFingerVeinAddStatus(data: TlvResReqBody) {
        data.bodyValue?.argsValue?.let { properties ->
            val propertyMap = properties.associateBy { it.name }
            val step = toIntegerValue(propertyMap["p_vein_add_status"]?.value)
            val maxStep = toIntegerValue(propertyMap["p_vein_add_status"]?.dataRange?.getOrNull(1))
            val pressStatus = toIntegerValue(propertyMap["p_vein_press_status"]?.value)
            TMLogger.error("handleFingerVeinAddStatus : step=$step, maxStep=$maxStep, pressStatus=$pressStatus")
            if (step != null && pressStatus != null && maxStep != null) {
                addPasswordStepListener?.onVeinStepChange(step, maxStep, pressStatus)
            }
        } ?: TMLogger.error("属性为空或为null")
    }

    /**
     * Reads only the first argument. Its value must already be an Int, because a Long or Double
     * becomes null here. The second dataRange entry is passed as the second argument of
     * onStepChange.
     */
    private fun handleAddPasswordStep(data: TlvResReqBody) {
        data.bodyValue?.argsValue?.firstOrNull()?.let { property ->
            val value = property.value as? Int
            val dataRange = property.dataRange?.getOrNull(1)
            if (value != null && dataRange != null) {
                addPasswordStepListener?.onStepChange(value, dataRange.toInt())
            } else {
                TMLogger.error("Invalid property values: value=$value, dataRange=$dataRange")
            }
        } ?: TMLogger.error("Properties are empty or null")
    }

    /**
     * Acknowledges first, then hands properties keyed by name to the manager-wide report listener.
     * A body without properties reaches no listener.
     */
    private fun handleReportCommand(data: TlvResReqBody) {
        sendResponse(data)
        TMLogger.debug("handleReportCommand -> ${Gson().toJson(data)}")
        val properties = data.bodyValue?.propertiesValue
        properties?.associateBy { it.name }?.let { propertyMap ->
            ThingsModelManager.getInstance().propertyReportListener?.onReport(data, did, propertyMap)
        }
    }

    /**
     * Unlike report and event, no acknowledgement is sent here, and the action's out list is
     * reported through the same listener as property reports.
     */
    private fun handleActionCommand(data: TlvResReqBody) {
        TMLogger.debug("handleActionCommand -> ${Gson().toJson(data)}")
        val properties = data.bodyValue?.outListValue
        properties?.associateBy { it.name }?.let { propertyMap ->
            ThingsModelManager.getInstance().propertyReportListener?.onReport(data, did, propertyMap)
        }
    }

    /**
     * Looks only in basic_service for p_battery_level. Absence or a non-numeric value produces no
     * callback.
     */
    private fun handleBatteryLevel(data: TlvResReqBody) {
        val batteryLevel = toIntegerValue(findPropertyValue<Any>(data, "basic_service", "p_battery_level"))
        batteryLevel?.let {
            lockStateListener?.onBatteryLevel(it)
        }
    }

    private fun handleBatteryAlarm(data: TlvResReqBody) {
        val properties = data.bodyValue?.argsValue
        if (properties == null) {
            TMLogger.error("handleActionEvent 属性为空或为null")
            return
        }

        val propertyMap = properties.associateBy { it.name }
        // The index must already be an Int. A Long or Double index gives null and the removal is
        // not reported.
        val index = propertyMap["p_battery_index"]?.value as? Int
        val timestamp = toLongTimestamp(propertyMap["p_timestamp"]?.value)
        if (index == null || timestamp == null) {
            return
        }
        batteryServiceEventListener?.onBatteryRemoved(index, timestamp)
    }

    /**
     * Parses the same five fields as handleBatteryStatus but reports to the lock listener as a
     * low-battery event instead of to the battery listener.
     */
    private fun handleLockBatteryStatus(data: TlvResReqBody) {
        val properties = data.bodyValue?.argsValue
        if (properties == null) {
            TMLogger.error("handleActionEvent 属性为空或为null")
            return
        }

        val propertyMap = properties.associateBy { it.name }
        val index = toIntegerValue(propertyMap["p_battery_index"]?.value)
        val sn = toIntegerValue(propertyMap["p_battery_sn"]?.value)
        val electricity = toIntegerValue(propertyMap["p_battery_electricity"]?.value)
        val cycles = toIntegerValue(propertyMap["p_battery_charge_cycles"]?.value)
        val timestamp = toLongTimestamp(propertyMap["p_timestamp"]?.value)
        if (index == null || sn == null || electricity == null || cycles == null || timestamp == null) {
            return
        }
        lockServiceEventListener?.onLowBattery(
            data,
            did,
            index,
            sn,
            electricity,
            cycles,
            timestamp,
        )
    }

    /**
     * The cast is unchecked because of type erasure, so a mismatched T fails only where the caller
     * uses the value. The only caller in this class uses Any.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> findPropertyValue(data: TlvResReqBody, targetService: String, targetName: String): T? {
        val properties = data.bodyValue?.propertiesValue ?: return null
        val property = properties.firstOrNull {
            it.service == targetService && it.name == targetName
        }
        return property?.value as T?
    }

    /**
     * Accepts Long, and Double truncated toward zero, which covers numbers that Gson decodes into
     * untyped fields. An Int or String timestamp gives null, and callers then drop the event.
     */
    private fun toLongTimestamp(timestampValue: Any?): Long? {
        return when (timestampValue) {
            is Long -> timestampValue
            is Double -> timestampValue.toLong()
            else -> null
        }
    }

    /**
     * Double truncates toward zero: 3.9 becomes 3. Long keeps only its low 32 bits: 4294967297L
     * becomes 1. Strings such as "5" give null.
     */
    private fun toIntegerValue(value: Any?): Int? {
        return when (value) {
            is Int -> value
            is Long -> value.toInt()
            is Double -> value.toInt()
            else -> null
        }
    }

    /**
     * "set" messages that no pending callback claimed reach this handler and produce no action or
     * acknowledgement.
     */
    private fun handleSetCommand(data: TlvResReqBody) {}
}
