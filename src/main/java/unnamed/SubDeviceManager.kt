package unnamed

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * Binds and unbinds the sub-devices of a things-model lock (smart keys, door sensors) through its
 * lock_service actions a_sub_bind (p_sub_sn, p_sub_dev_num, p_sub_pwd1) and a_sub_del (p_sub_sn,
 * p_sub_dev_num). The lock reports the pairing itself later in the event e_sub_bind_success or
 * e_add_sub_fail, which the controller hands to the SubBindDeviceListener.
 */
class SubDeviceManager(private val controller: ThingsModelController) : BaseController(controller) {
    override val controllerValue: ThingsModelController get() = controller

    fun bindSubDevice(
        subSn: String,
        moduleCode: Int,
        pwd1: String?,
        executeSender: ChannelRequestHandler,
        listener: SubBindDeviceListener,
        callback: ResponseCallback<Void>
    ) {
        controllerValue.setSubBindDeviceListener(listener)
        sendCommand(
            "a_sub_bind", executeSender, callback, ::toResult,
            PropertyValue("p_sub_sn", subSn),
            PropertyValue("p_sub_dev_num", moduleCode.toString()),
            PropertyValue("p_sub_pwd1", pwd1)
        )
    }

    fun unbindSubDevice(subSn: String, moduleCode: Int, executeSender: ChannelRequestHandler, callback: ResponseCallback<Void>) {
        sendCommand(
            "a_sub_del", executeSender, callback, ::toResult,
            PropertyValue("p_sub_sn", subSn),
            PropertyValue("p_sub_dev_num", moduleCode.toString())
        )
    }

    private fun toResult(code: Int, body: TlvResReqBody?): EventResult<Void> =
        if (code == 200) EventResult(ErrorCodes.successCode(), "") else EventResult(code, "Error occurred")

    override fun <T> createTimedCallback(
        callback: ResponseCallback<T>,
        onResult: (Int, TlvResReqBody?) -> EventResult<T>
    ): TimeoutCallback = object : TimeoutCallback(30000L) {
        override fun onSuccess(error: Int, data: TlvResReqBody?) {
            callback.onResult(onResult(error, data))
        }

        override fun onError(error: Int, e: Any) {
            callback.onError(error, e.toString())
        }

        override fun onTimeout() {
            callback.onTimeOut()
        }
    }

    override fun <T> sendCommand(
        action: String,
        executeSender: ChannelRequestHandler,
        callback: ResponseCallback<T>,
        onResult: (Int, TlvResReqBody?) -> EventResult<T>,
        vararg propertyCmds: PropertyValue
    ) {
        controllerValue.invokeAction(requestTarget(), action, executeSender, createTimedCallback(callback, onResult), *propertyCmds)
    }
}
