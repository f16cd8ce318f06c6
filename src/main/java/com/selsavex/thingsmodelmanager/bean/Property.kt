package com.selsavex.thingsmodelmanager.bean

import com.google.gson.annotations.SerializedName
import unnamed.PropertyItem

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor and absent JSON
 * keys stay null. The snake_case JSON keys map to the camelCase names via SerializedName; "in" is
 * a Kotlin keyword, so inList and outList map it the same way. The var fields can be set after
 * parsing.
 */
data class Property(
    var siid: Int? = null,              // Service instance ID (for thing model)
    val piid: Int? = null,                // Property instance ID (for thing model)
    val eiid: Int? = null,                // Event instance ID (for thing model)
    val aiid: Int? = null,               // Action instance ID (for thing model)
    var serviceName: String? = null,         // Service name (for thing model)
    val identifier: String? = null,       // Property ID (for thing model)
    @SerializedName("data_type") val dataType: String? = null,          // Data type
    val description: String? = null,
    @SerializedName("max_length") val maxLength: Int? = null,
    val unit: String? = null,             // Unit
    @SerializedName("data_range") val dataRange: List<Long>? = null,     // Data range
    @SerializedName("access_mode") val accessMode: String? = null,        // Access mode
    @SerializedName("default_value") val defaultValue: Any? = null,     // Default value (for thing model)
    var propertyValue: Any? = null,    // Property value
    @SerializedName("value_list") val valueList: List<Any>? = null, // Enumerated values (for thing model)
    val item: PropertyItem? = null,                    // Property spec
    val args: List<Int>? = null,           // Parameters
    @SerializedName("in") val inList: List<Int>? = null,
    @SerializedName("out") val outList: List<Int>? = null,
    var status: Int? = null,
    val specs: List<Int>? = null
) {
    /** The data range, [min, max, step], as the settings screens read it. */
    val values: List<Long>? get() = dataRange
}
