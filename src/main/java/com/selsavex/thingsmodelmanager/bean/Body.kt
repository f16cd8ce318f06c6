/*
 * A Gson-mapped message body in which the JSON keys in and out map onto inList and outList. The
 * read-only accessors expose the fields, and propertiesValue falls back to outList when properties
 * is absent.
 */
package com.selsavex.thingsmodelmanager.bean

import com.google.gson.annotations.SerializedName
import unnamed.PropertyValue

data class Body(
    val service: String? = null,
    val event: String? = null,
    val action: String? = null,
    val status: Int? = null,
    var properties:List<PropertyValue>?=null,
    @SerializedName("in")
    var inList: List<PropertyValue>? = null,
    @SerializedName("out")
    var outList: List<PropertyValue>? = null,
    var args:List<PropertyValue>?=null

    ) {
    val serviceValue: String? get() = service
    val eventValue: String? get() = event
    /** The returned properties: an action's reply carries them as its out list. */
    val propertiesValue: List<PropertyValue>? get() = properties ?: outList
    /**
     * Unlike propertiesValue, this never falls back to outList.
     */
    val propertyList: List<PropertyValue>? get() = properties
    val argsValue: List<PropertyValue>? get() = args
    val outListValue: List<PropertyValue>? get() = outList
}
