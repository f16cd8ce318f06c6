package com.selsavex.thingsmodelmanager.bean

import com.google.gson.annotations.SerializedName
import unnamed.c69
import unnamed.dlc

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor and absent JSON
 * keys stay null. Most names match snake_case JSON keys; "in" is a Kotlin keyword, so inList and
 * outList map it via SerializedName. The var fields can be set after parsing.
 */
data class Property(
    var siid: Int? = null,              // Service instance ID (for thing model)
    val piid: Int? = null,                // Property instance ID (for thing model)
    val eiid: Int? = null,                // Event instance ID (for thing model)
    val aiid: Int? = null,               // Action instance ID (for thing model)
    var serviceName: String? = null,         // Service name (for thing model)
    val identifier: String? = null,       // Property ID (for thing model)
    val data_type: String? = null,          // Data type
    val description: String? = null,
    val max_length: Int? = null,
    val unit: String? = null,             // Unit
    val data_range: List<Long>? = null,     // Data range
    val access_mode: String? = null,        // Access mode
    val default_value: Any? = null,     // Default value (for thing model)
    var propertyValue: Any? = null,    // Property value
    val value_list: List<dlc>? = null, // Enumerated values (for thing model)
    val item: c69? = null,                    // Property spec
    val args: List<Int>? = null,           // Parameters
    @SerializedName("in") val inList: List<Int>? = null,
    @SerializedName("out") val outList: List<Int>? = null,
    var status: Int? = null,
    val specs: List<Int>? = null
)
