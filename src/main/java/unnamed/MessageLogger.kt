/*
 * Contract for reporting errors with an optional exception, warnings and debug messages; every
 * argument is nullable.
 */
package unnamed

interface MessageLogger {

    fun logError(message: String?, e: Exception?)

    fun logWarning(message: String?)

    fun logDebug(message: String?)
}
