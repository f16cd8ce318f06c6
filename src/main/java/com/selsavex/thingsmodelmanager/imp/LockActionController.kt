/*
 * Sends the lock-opening action: openLock hands the request timestamp, uid and sign as named
 * properties to executeAction from BaseActionController. With them goes a transform that turns the
 * reply code and body into an EventResult.
 */
package com.selsavex.thingsmodelmanager.imp

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody
import unnamed.BaseActionController
import unnamed.ChannelRequestHandler
import unnamed.ErrorCodes
import unnamed.EventResult
import unnamed.LockActions
import unnamed.PropertyValue
import unnamed.ResponseCallback
import unnamed.ThingsModelController

class LockActionController(override val controller: ThingsModelController) : LockActions, BaseActionController(controller) {
    override fun openLock(
        timestamp: Long,
        uid: String,
        sign: String,
        executeSender: ChannelRequestHandler,
        callback: ResponseCallback<String>
    ) {

        // After the named arguments the properties are passed by position: the timestamp is the
        // second PropertyValue argument, while uid and sign are the fourth, with nulls between.
        executeAction<TlvResReqBody>(
            handlerName = "a_open_lock",
            executeSender = executeSender,
            callback = callback,
            transform = { code, body ->
                val outValue = if (code == ErrorCodes.success && body != null)
                    body.bodyValue?.outListValue?.getOrNull(0)?.value as? String else null
                if (outValue != null) {
                    // Reached only when the code equals ErrorCodes.success and index 0 of the
                    // body's out list holds a String; a null body, an empty list or a non-String
                    // value leaves outValue null.
                    EventResult(ErrorCodes.success(), "", outValue)
                } else {
                    // Any other code is passed through to the callback unchanged; a 200 reply
                    // without the out value is reported as a failure.
                    EventResult(if (code == ErrorCodes.success) ErrorCodes.failure else code, "Error occurred")
                }
            },
            PropertyValue("p_timestamp", timestamp),
            PropertyValue("p_open_lock_uid", null, null, uid),
            PropertyValue("p_open_lock_sign", null, null, sign),
        )
    }
}
