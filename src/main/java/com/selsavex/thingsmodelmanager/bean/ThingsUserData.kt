/*
 * Holds a user's profile, validity dates and times, and the credentials attached to that user, and
 * is serializable and open to subclassing. The credential views all filter keys by numeric
 * p_key_type each time they are read. When keys is null, each view returns an empty list. keys_num
 * is a separate field and is not computed from keys.
 */
package com.selsavex.thingsmodelmanager.bean

import java.io.Serializable

/**
 * 用户信息
 */
 open class ThingsUserData(
    var p_user_id: Int,
    var p_user_name: String,
    var timestamp: Long,
    var p_user_policy: Int,
    var p_user_effective_date: Long = 0,
    var p_user_expire_date: Long = 0,
    var p_user_valid_day: Int = 0,
    var p_user_effective_time: Long = 0,
    var p_user_expire_time: Long = 0,
    var keys_num: Int = 0, //KeyData个数
    var keys: List<KeyData>? = emptyList()
) : Serializable {
    /**
     * Each of these getters builds a new filtered list on every access, so it always reflects the
     * current keys. Cards are type 3, fingers 4, passwords 0, faces 7, finger veins 6 and palm
     * veins 12.
     */
    val cards: List<KeyData>
        get() = keys?.filter { it.p_key_type == 3 } ?: emptyList()
    val fingers: List<KeyData>
        get() = keys?.filter { it.p_key_type == 4 } ?: emptyList()
    val passwords: List<KeyData>
        get() = keys?.filter { it.p_key_type == 0 } ?: emptyList()
    val faces: List<KeyData>
        get() = keys?.filter { it.p_key_type == 7 } ?: emptyList()
    val fingerVeins: List<KeyData>
        get() = keys?.filter { it.p_key_type == 6 } ?: emptyList()
    val palmVeins: List<KeyData>
        get() = keys?.filter { it.p_key_type == 12 } ?: emptyList()
    /**
     * This is the general form of the typed getters; for example, getKeysForKeyType(3) returns the
     * same keys as cards.
     */
    fun getKeysForKeyType(pKeyType: Int): List<KeyData> {
        return keys?.filter { it.p_key_type == pKeyType } ?: emptyList()
    }

    /**
     * 紧急开门凭证：类型为 0、4、18 且 p_key_urgent 为 1 的凭证
     */
    val urgentKeys: List<KeyData>
        get() = keys?.filter { it.p_key_type in listOf(0, 4, 18) && it.p_key_urgent == 1 } ?: emptyList()
    /**
     * The label reads "UserData". The keys part uses KeyData.toString, so credential names do not
     * appear.
     */
    override fun toString(): String {
        return "UserData(" +
                "pUserId=$p_user_id, " +
                "pUserName='$p_user_name', " +
                "timestamp=$timestamp, " +
                "pUserPolicy=$p_user_policy, " +
                "pUserEffectiveDate=$p_user_effective_date, " +
                "pUserExpireDate=$p_user_expire_date, " +
                "pUserValidDay=$p_user_valid_day, " +
                "pUserEffectiveTime=$p_user_effective_time, " +
                "pUserExpireTime=$p_user_expire_time, " +
                "keysNum=$keys_num, " +
                "keys=$keys" +
                ")"
    }

}
