package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The element spec of an array property in a things model: the element type, and for object
 * elements the member ids in valueList.
 */
data class PropertyItem(
    val type: String? = null,
    val dataRange: List<Long>? = null,
    val maxLength: Int? = null,
    @SerializedName("value_list") val valueList: List<Any>? = null
)
