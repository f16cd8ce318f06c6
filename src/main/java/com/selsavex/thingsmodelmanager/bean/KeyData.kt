/*
 * Holds one user credential (type, id, urgent flag, timestamp and optional name) as a serializable
 * data class.
 */
package com.selsavex.thingsmodelmanager.bean

import java.io.Serializable

/**
 * 用户凭证的数据类
 */
data class KeyData(
    val p_key_type: Int,
    val p_key_id: Int,
    val p_key_urgent: Int,
    val timestamp: Long,
    var p_key_name: String? = null
) : Serializable {
    /**
     * The label uses camelCase names and leaves out p_key_name.
     */
    override fun toString(): String {
        return "KeyData(" +
                "pKeyType=$p_key_type, " +
                "pKeyId=$p_key_id, " +
                "pKeyUrgent=$p_key_urgent, " +
                "timestamp=$timestamp" +
                ")"
    }
}
