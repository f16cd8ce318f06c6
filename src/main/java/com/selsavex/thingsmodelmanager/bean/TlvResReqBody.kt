package com.selsavex.thingsmodelmanager.bean

import com.google.gson.annotations.SerializedName

/**
 * tlvData and msgFrom sit outside the constructor, so equals, hashCode, copy and toString ignore
 * them.
 */
data class TlvResReqBody(
    var channel: RequestChannel = RequestChannel.MIX,
    var cmd: String? = null,
    var isResponse: Boolean? = null,
    var source: String? = null,
    @SerializedName("msg_id")
    var msgId: Int? = null,
    var pid: String? = null,
    var did: String? = null,
    var body: Body? = null,
) {
    /**
     * raw tlv data
     */
    var tlvData: ByteArray? = null

    /**
     * message source
     */
    var msgFrom = RequestChannel.BLE

    /**
     * key made of device id and message id
     */
    fun getDidAndMsgId(): String {
        // Null parts print as "null": did "abc", msgId 7 gives "abc-7"; msgId null gives
        // "abc-null".
        return "$did-$msgId"
    }
}
