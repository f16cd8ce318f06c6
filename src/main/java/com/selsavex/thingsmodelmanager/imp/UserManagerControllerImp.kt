/*
 * Implements user and key management for a device model by turning each call into a named action
 * sent through the wrapped ThingsModelController. Every operation funnels into sendCommand, which
 * wraps the caller's ResponseCallback and a per-operation result lambda in a TimedRequestCallback
 * and passes them, with PropertyValue arguments, to invokeAction. When a reply arrives,
 * TimedRequestCallback picks the effective result code, and the lambda maps that code and any
 * returned property to an EventResult. readUserInfo also decodes a fixed-layout byte record into
 * ThingsUserData, and addKey registers step listeners on the controller before it sends its
 * command.
 */
package com.selsavex.thingsmodelmanager.imp

import com.google.gson.Gson
import com.selsavex.thingsmodelmanager.bean.KeyData
import com.selsavex.thingsmodelmanager.bean.ThingsUserData
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody
import unnamed.AddKeyCompleteListener
import unnamed.AddPasswordStepListener
import unnamed.BaseController
import unnamed.ByteConverter
import unnamed.ErrorCodes
import unnamed.EventResult
import unnamed.ChannelRequestHandler
import unnamed.PropertyValue
import unnamed.ResponseCallback
import unnamed.ThingsModelController
import unnamed.TimeoutCallback
import unnamed.TMLogger
import unnamed.UserDataEncoder
import unnamed.UserManagerController

/**
 * The same controller is passed to BaseController and also kept as a property, so controllerValue
 * returns exactly that instance.
 */
class UserManagerControllerImp(private val controller: ThingsModelController) : BaseController(controller),
UserManagerController {
    override val controllerValue: ThingsModelController get()= controller


    /**
     * Sends a_get_user_data_raw with the user id and expects the first returned property to hold
     * the raw user record as a ByteArray.
     */
    override fun readUserInfo(
        executeSender: ChannelRequestHandler,
        uid: Int,
        callback: ResponseCallback<ThingsUserData>
    ) {
        sendCommand(
            "a_get_user_data_raw",
            executeSender,
            callback,
            { errorCode, tlvResReqBody ->
                if (errorCode == 200 && tlvResReqBody != null) {
                    // The cast, get(0) and parseUserData can all throw, for example on a missing
                    // value, a value of the wrong type or a record that is too short; the catch
                    // turns any of these into an exceptionCode result.
                    try {
                        val userData = tlvResReqBody.bodyValue?.outListValue?.get(0)?.value as ByteArray

                        val thingsUserData = parseUserData(userData)
                        EventResult(ErrorCodes.successCode(), "", thingsUserData)
                    } catch (e: Exception) {
                        e.printStackTrace()

                        EventResult(
                            ErrorCodes.exceptionCode(),
                            e.toString()
                        )
                    }
                } else {
                    // This branch is also taken when the code is 200 but the body is null.
                    EventResult(errorCode, "Error occurred")
                }
            },
            PropertyValue("p_user_id", uid)
        )
    }

    /**
     * Encodes the whole record with UserDataEncoder and sends it as p_user_data_raw; any returned
     * data is ignored, and only the code decides success.
     */
    override fun setUser(
        executeSender: ChannelRequestHandler,
        userInfo: ThingsUserData,
        callback: ResponseCallback<Void>
    ) {
        TMLogger.debug(
            "setUser: $userInfo"
        )

        sendCommand(
            "a_set_user_raw",
            executeSender,
            callback,
            { code, _ ->
                if (code == 200) {
                    EventResult(ErrorCodes.successCode(), "")
                } else {
                    EventResult(code, "Error occurred")
                }
            },
            PropertyValue("p_user_data_raw", UserDataEncoder.encode(userInfo)),

            )
    }

    /**
     * Only the code is checked; a code other than 200 is passed through unchanged as the result
     * code.
     */
    override fun deleteUser(executeSender: ChannelRequestHandler, uid: Int, callback: ResponseCallback<Void>) {
        sendCommand(
            "a_del_user",
            executeSender,
            callback,
            { errorCode, _ ->
                if (errorCode == 200) {
                    EventResult(ErrorCodes.successCode(), "")
                } else {
                    EventResult(errorCode, "Error occurred")
                }
            },
            PropertyValue("p_user_id", uid)
        )
    }

    /**
     * Sends the same encoded record as setUser, but under a_add_user_raw, and hands the first
     * returned property to the callback as an Int.
     */
    override fun addUser(
        executeSender: ChannelRequestHandler,
        userInfo: ThingsUserData,
        callback: ResponseCallback<Int>
    ) {
        TMLogger.debug(
            "addUser: $userInfo"
        )
        sendCommand(
            "a_add_user_raw",
            executeSender,
            callback,
            { errorCode, tlvResReqBody ->
                if (errorCode == 200 && tlvResReqBody != null) {
                    try {
                        // If that value is null or not an Int, the cast throws and the catch
                        // reports exceptionCode instead.
                        EventResult(ErrorCodes.successCode(), "", tlvResReqBody.bodyValue?.outListValue?.get(0)?.value as Int)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EventResult(ErrorCodes.exceptionCode(), e.toString())
                    }
                } else {
                    EventResult(errorCode, "Error occurred")
                }
            },
            PropertyValue("p_user_data_raw", UserDataEncoder.encode(userInfo)),

            )
    }

    /**
     * A key is addressed only by its type and id pair; no user id is sent.
     */
    override fun deleteKey(
        executeSender: ChannelRequestHandler,
        keyType: Int,
        keyId: Int,
        callback: ResponseCallback<Void>
    ) {
        sendCommand(
            "a_del_key",
            executeSender,
            callback,
            { errorCode, _ ->
                if (errorCode == 200) {
                    EventResult(ErrorCodes.successCode(), "")
                } else {
                    EventResult(errorCode, "Error occurred")
                }
            },
            PropertyValue("p_key_type", keyType),
            PropertyValue("p_key_id", keyId)
        )
    }

    /**
     * Besides the normal request callback, step receives progress events through the listeners
     * registered on the shared controller.
     */
    override fun addKey(
        executeSender: ChannelRequestHandler,
        uid: Int,
        keyType: Int,
        keyId: Int,
        urgent: Int,
        password: String,
        callback: ResponseCallback<Void>,
        step: AddPasswordStepListener
    ) {
        // Both listeners are set before sendCommand, so they are already registered when the
        // action is dispatched.
        controllerValue.setAddPasswordStepListener(step)

        // The controller expects an AddKeyCompleteListener, so step is wrapped in an adapter
        // instead of being registered directly.
        controllerValue.setAddKeyCompleteListener(StepCallbackAdapter(step))
        sendCommand(
            "a_add_key",
            executeSender,
            callback,
            { code, _ ->
                if (code == 200) {
                    EventResult(ErrorCodes.successCode(), "")
                } else {
                    EventResult(code, "a_add_key Error occurred")
                }
            },
            PropertyValue("p_user_id", uid),
            PropertyValue("p_key_type", keyType),
            PropertyValue("p_key_id", keyId),
            PropertyValue("p_key_urgent", urgent),
            PropertyValue("p_password", null, null, password)
        )
    }
    /**
     * Forwards onAddKeyComplete to the step listener with its arguments unchanged.
     */
    class StepCallbackAdapter(private val step: AddPasswordStepListener) : AddKeyCompleteListener {
        override fun onAddKeyComplete(errorCode: Int, keyId: Int, keyType: Int, timestamp: Long) {
            step.onAddKeyComplete(
                errorCode,
                keyId,
                keyType,
                timestamp
            )
        }
    }

    /**
     * Sends no properties, and it does not clear the listeners that addKey registered.
     */
    override fun cancelAddKey(executeSender: ChannelRequestHandler, callback: ResponseCallback<Void>) {
        sendCommand(
            "a_cancel_add_key",
            executeSender,
            callback,
            { code, _ ->
                if (code == 200) {
                    EventResult(ErrorCodes.successCode(), "")
                } else {
                    EventResult(code, "Error occurred")
                }
            }
        )
    }

    /**
     * Expects the first returned property to be a list of timestamps.
     */
    override fun getUsersTimestamp(
        executeSender: ChannelRequestHandler,
        callback: ResponseCallback<List<Long>>
    ) {
        sendCommand(
            "a_get_user_list_timestamp",
            executeSender,
            callback,
            { errorCode, tlvResReqBody ->
                if (errorCode == 200 && tlvResReqBody != null) {
                    try {
                        // Generic type arguments are erased, so this cast checks only that the
                        // value is a List, not that its elements are Long.
                        EventResult(
                            ErrorCodes.successCode(),
                            "",
                            tlvResReqBody.bodyValue?.outListValue?.get(0)?.value as List<Long>
                        )
                    } catch (e: Exception) {
                        // Logs the whole body as JSON through Gson so that an unexpected shape can
                        // be inspected; unlike the other handlers, this one prints no stack trace.
                        TMLogger.error(
                            "getUsersTimestamp error -> ${Gson().toJson(tlvResReqBody)}"
                        )
                        EventResult(
                            ErrorCodes.exceptionCode(),
                            e.toString()
                        )
                    }
                } else {
                    EventResult(errorCode, "Error occurred")
                }
            }
        )
    }
    /**
     * Delegates to addKey with identical arguments in the same order.
     */
    fun addPasswordCompat(
        executeSender: ChannelRequestHandler,
        uid: Int,
        keyType: Int,
        keyId: Int,
        urgent: Int,
        password: String,
        callback: ResponseCallback<Void>,
        step: AddPasswordStepListener
    ) {
        addKey(executeSender,uid,keyType,keyId,urgent,password,callback,step)
    }

    /**
     * Passes 30000L to the TimeoutCallback base and routes error, success and timeout to the
     * caller's ResponseCallback.
     */
    class TimedRequestCallback<T>(
        private val callback: ResponseCallback<T>,
        private val onResult: (Int, TlvResReqBody?) -> EventResult<T>
    ) : TimeoutCallback(30000L){
        /**
         * The base handler runs first, then the caller sees the error as text through toString.
         */
        override fun onError(code: Int, error: Any) {
            super.onError(code, error)
            callback.onError(code, error.toString())
        }
        override fun onSuccess(code: Int, body: TlvResReqBody?) {
            // An empty list is rejected here because the get(0) below would otherwise throw; a
            // null body or null list passes on to onResult.
            if (body?.bodyValue?.outListValue?.isEmpty() == true) {
                callback.onError(code, "empty")
                return
            }
            // the first returned property may carry its own result code
            var realCode = code
            // For example, if the channel reports 200 but the first property's intValue is 5,
            // realCode becomes 5 and the result lambdas above take their error branch with code 5.
            body?.bodyValue?.outListValue?.get(0)?.intValue?.let {
                realCode = it
            }
            callback.onResult(onResult(realCode, body))
        }

        /**
         * Timeouts reach the caller only through onTimeOut; onResult is not called.
         */
        override fun onTimeout() {
            callback.onTimeOut()
        }
    }
    /**
     * Every sendCommand reply goes through this factory, so it decides which callback type wraps
     * each request.
     */
    override fun <T> createTimedCallback(
        callback: ResponseCallback<T>,
        onResult: (Int, TlvResReqBody?) -> EventResult<T>
    ) : TimeoutCallback = TimedRequestCallback(callback, onResult)
    override fun <T> sendCommand(
        action: String,
        executeSender: ChannelRequestHandler,
        callback: ResponseCallback<T>,
        onResult: (Int, TlvResReqBody?) -> EventResult<T>,
        vararg propertyCmds: PropertyValue
    ) {
        // requestTarget() comes from BaseController; the properties are forwarded in the order the
        // caller listed them.
        controllerValue.invokeAction(requestTarget(), action, executeSender, createTimedCallback(callback, onResult), *propertyCmds)
    }

    /**
     * The layout is status (1 byte), domain (41 bytes), then 4-byte and 1-byte fields up to the
     * key count at index 64, followed by 7 bytes per key. A record with two keys therefore needs
     * 79 bytes.
     */
    private fun parseUserData(userData: ByteArray): ThingsUserData {
        // Byte.toInt sign-extends, so byte values above 127 come out negative here and in the
        // other single-byte fields.
        val userStatus = userData[0].toInt()
        // domain name occupying 41 bytes ranges from 1 to 41
        val domainName = (String(userData, 1, 41)).trim('\u0000')
        // the next 4 bytes
        val sTimeSec = ByteConverter.toLong(userData.slice(42..45).toByteArray())
        // the next byte
        val validType = userData[46].toInt()
        // the next 4 bytes
        val userValidSTime = ByteConverter.toLong(userData.slice(47..50).toByteArray())
        // the next 4 bytes
        val userValidETime = ByteConverter.toLong(userData.slice(51..54).toByteArray())
        // the next byte
        val userValidCnt = userData[55].toInt()
        // the next 4 bytes
        val userValidWd = ByteConverter.toLong(userData.slice(56..59).toByteArray())
        // the next 4 bytes
        val userValidWs = ByteConverter.toLong(userData.slice(60..63).toByteArray())
        // the next byte
        val pwdSize = userData[64].toInt()

        // 7 bytes per key: type, control, length, then a 4-byte value
        val pwd = mutableListOf<KeyData>()
        // Key entries begin directly after the key count byte at index 64.
        var start = 65
        // A zero or negative pwdSize makes this loop run zero times, which leaves pwd empty.
        for (i in 0 until pwdSize) {
            val type = userData[start].toInt()
            val control = userData[start + 1].toInt()
            val keyLength = userData[start + 2].toInt()
            val key = ByteConverter.toLong(userData.slice(start + 3..start + 6).toByteArray())
            // For example, the second key starts at 72 and the third at 79.
            start += 7
            pwd.add(KeyData(type, control, keyLength, key))
        }

        // pwdSize is stored as read, so it matches pwd.size only when it is not negative.
        return ThingsUserData(
            userStatus,
            domainName,
            sTimeSec,
            validType,
            userValidSTime,
            userValidETime,
            userValidCnt,
            userValidWd,
            userValidWs,
            pwdSize,
            pwd
        )
    }
}
