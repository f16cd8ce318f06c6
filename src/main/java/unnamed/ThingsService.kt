package unnamed

import com.selsavex.thingsmodelmanager.bean.Property

/**
 * One service of a things model: its instance id, identifier, and the properties, events and
 * actions it declares.
 */
data class ThingsService(
    val siid: Int? = null,
    val urid: String? = null,
    val identifier: String? = null,
    val description: String? = null,
    val properties: List<Property>? = null,
    val events: List<Property>? = null,
    val actions: List<Property>? = null
)
