package unnamed

/**
 * The command byte of a things-model TLV frame and the command names of its JSON form.
 */
object CommandCodes {
    private val codes = mapOf("get" to 1, "set" to 2, "report" to 3, "action" to 4, "event" to 5)

    fun code(name: String): Int = codes[name] ?: 0

    fun name(code: Int): String? = codes.entries.firstOrNull { it.value == code }?.key
}
