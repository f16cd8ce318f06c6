/*
 * Lists the request channels: MIX, HTTP, BLE and MQTT.
 */
package com.selsavex.thingsmodelmanager.bean

enum class RequestChannel {
    MIX,
    HTTP,
    BLE,
    MQTT,
}
