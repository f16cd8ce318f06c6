package unnamed

/**
 * One things-model property, argument or result: its name within a service, the service, the
 * value and, in replies, the result code and the declared data range. Gson fills it from the JSON
 * of MQTT and HTTP messages (keys name, service, code, value, dataRange).
 */
data class PropertyValue(
    val name: String,
    var service: String?,
    var code: Int?,
    var value: Any?,
    var dataRange: List<Long>?
) {
    /** A property to read: only its name and service. */
    constructor(name: String, service: String?) : this(name, service, null, null, null)

    /** A property to write or an argument to send. */
    constructor(name: String, service: String?, value: Any?) : this(name, service, null, value, null)

    constructor(name: String, service: String?, code: Int?, value: Any?) : this(name, service, code, value, null)

    /** An argument whose service is the one of the action or event it belongs to. */
    constructor(name: String, value: Any?) : this(name, null, null, value, null)

    val identifier: String get() = name
    val serviceName: String? get() = service
    val serviceId: String? get() = service

    /** The property's own result code in a reply (an action's out values carry it), or null. */
    val intValue: Int? get() = code
}
