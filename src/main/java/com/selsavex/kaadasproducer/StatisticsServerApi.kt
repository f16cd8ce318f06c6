/*
 * Declares the analytics calls: three putEvent overloads of growing detail, putContents for
 * free-form key/value entries, and setters for the brand, esn, pid and user id attached to later
 * events.
 */
package com.selsavex.kaadasproducer

/**
 * Function:
 *   阿里云日志服务API
 */

interface StatisticsServerApi {

    fun putEvent(eventKey: String?)

    fun putEvent(eventKey: String?, pid: String?, esn: String?)

    fun putEvent(
        moduleType: String?,
        eventKey: String?,
        userId: String?,
        pid: String?,
        esn: String?,
        os: String?,
        brand: String?,
    )

    fun putContents(contents: Map<String, Any?>)


    fun setBrand(brand: String)

    fun setEsn(esn: String?)

    fun setPid(pid: String?)

    fun setUserID(userId: String?)
}
