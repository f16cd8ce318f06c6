/*
 * Callback that gets a TlvResReqBody, a did string and a property map.
 */
package unnamed

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

/**
 * 数据上报监听器
 */
public interface ReportListener {
    public fun onReport(data: TlvResReqBody, did: String, property: Map<String, PropertyValue>)
}
