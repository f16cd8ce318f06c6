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
    val didAndMsgId: String
        // Null parts print as "null": did "abc", msgId 7 gives "abc-7"; msgId null gives
        // "abc-null".
        get() = "$did-$msgId"

    val cmdValue: String? get() = cmd
    val isResponseValue: Boolean? get() = isResponse
    val msgIdValue: Int? get() = msgId
    val bodyValue: Body? get() = body
    val channelValue: RequestChannel get() = channel

    /** The encoded frame, as sent over BLE. */
    fun toBytes(): ByteArray? = tlvData

    fun encode(): ByteArray? = tlvData
}
