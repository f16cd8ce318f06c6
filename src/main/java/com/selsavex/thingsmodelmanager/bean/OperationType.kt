/*
 * Maps operation type codes 0 to 3 onto constants, and fromValue throws on any other code.
 */
package com.selsavex.thingsmodelmanager.bean

enum class OperationType(val value: Int) {
    ALL(0),
    OPERATION(1),
    ALARM(2),
    VISITOR(3);

    companion object {
        fun fromValue(value: Int): OperationType {
            // For example, 2 gives ALARM.
            return values().find { it.value == value }
                ?: throw IllegalArgumentException("Invalid operation type: $value")
        }
    }
}
