package unnamed

/**
 * Every field defaults to null, so a partial payload still constructs.
 */
data class ThingsModelBean(
    val iid: Int? = null,
    val pid: String? = null,
    val version: String? = null,
    val description: String? = null,
    val urid: String? = null,
    val services: MutableList<ThingsService>? = null
) {
    // Not a constructor property, so equals, hashCode and toString ignore it
    var did = ""
}
