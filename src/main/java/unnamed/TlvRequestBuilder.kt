/*
 * Declares how TlvResReqBody requests are built for one device, identified by did and tagged with
 * a caller-supplied msgId. Property calls take any number of PropertyValue items, while action and
 * event calls also name the service and the action or event.
 */
package unnamed

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

interface TlvRequestBuilder {
    /**
     * 获取属性值
     */
    fun getProperties(msgId: Int, did: String, vararg properties: PropertyValue): TlvResReqBody

    /**
     * 调用行为
     */
    fun invokeAction(msgId: Int, did: String, service: String, action: String, vararg inArgs: PropertyValue): TlvResReqBody

    /**
     * 触发事件
     */
    fun emitEvent(msgId: Int, did: String, service: String, event: String, vararg args: PropertyValue): TlvResReqBody

    /**
     * 设置属性值
     */
    fun setProperties(msgId: Int, did: String, vararg properties: PropertyValue): TlvResReqBody

    /**
     * 更新属性值
     */
    fun updateProperties(msgId: Int, did: String, vararg properties: PropertyValue): TlvResReqBody
}
