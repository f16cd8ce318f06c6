/*
 * An exception that carries a numeric error code beside its message.
 */
package com.selsavex.thingsmodelmanager.api

class ThingsModelException(val errorInfo:Int, message:String):Exception(message) {
}
