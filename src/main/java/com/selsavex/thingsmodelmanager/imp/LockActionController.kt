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

        // The timestamp, uid and sign travel as properties of the "a_open_lock" action.
        executeAction<TlvResReqBody>(
            handlerName = "a_open_lock",
            executeSender = executeSender,
            callback = callback,
            transform = { code, body ->
                if (code == 200 && body != null) {
                    val outValue =
                        body.bodyValue?.outListValue?.get(0)?.value as String
                    EventResult(ErrorCodes.success(), "", outValue)
                } else {
                    // Any other code is passed through to the callback unchanged.
                    EventResult(code, "Error occurred")
                }
            },
            PropertyValue("p_timestamp", timestamp),
            PropertyValue("p_open_lock_uid", null, null, uid),
            PropertyValue("p_open_lock_sign", null, null, sign),
        )
    }
}
