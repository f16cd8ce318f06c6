/*
 * Maps server-provided advertiser strings to enum values, defaulting to ZHONG_JIAN for null or
 * unrecognized input.
 */
package com.selsavex.bd_ad_sdk

enum class Advertiser(val serverValue: String) {
    ZHONG_JIAN("ZhongJian"),
    TOBID("Tobid");

    companion object {
        @JvmStatic
        fun fromServer(value: String?): Advertiser {
            return entries.firstOrNull { it.serverValue == value } ?: ZHONG_JIAN
        }
    }
}
