package unnamed

import com.selsavex.thingsmodelmanager.bean.ThingsUserData

/**
 * Encodes a user for a_add_user_raw and a_set_user_raw in the layout that
 * UserManagerControllerImp.parseUserData reads: id(1), name(41), timestamp(4), policy(1),
 * effective and expire date(4+4), valid days(1), effective and expire time(4+4), key count(1),
 * then 7 bytes per key.
 */
object UserDataEncoder {
    fun encode(user: ThingsUserData): ByteArray {
        val keys = user.keys ?: emptyList()
        val out = ByteArray(65 + keys.size * 7)
        out[0] = user.p_user_id.toByte()
        user.p_user_name.toByteArray().copyInto(out, 1, 0, minOf(41, user.p_user_name.toByteArray().size))
        put32(out, 42, user.timestamp)
        out[46] = user.p_user_policy.toByte()
        put32(out, 47, user.p_user_effective_date)
        put32(out, 51, user.p_user_expire_date)
        out[55] = user.p_user_valid_day.toByte()
        put32(out, 56, user.p_user_effective_time)
        put32(out, 60, user.p_user_expire_time)
        out[64] = keys.size.toByte()
        keys.forEachIndexed { i, key ->
            val at = 65 + i * 7
            out[at] = key.p_key_type.toByte()
            out[at + 1] = key.p_key_id.toByte()
            out[at + 2] = key.p_key_urgent.toByte()
            put32(out, at + 3, key.timestamp)
        }
        return out
    }

    private fun put32(out: ByteArray, at: Int, v: Long) {
        for (i in 0 until 4) out[at + i] = (v shr (8 * i)).toByte()
    }
}
