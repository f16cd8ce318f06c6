/*
 * Packs and unpacks a frame with a two-byte header. The first byte holds a 7-bit cmd, with its top
 * bit flagging a response. The second byte holds msgId, and any later bytes are the body.
 */
package unnamed

import com.selsavex.thingsmodelmanager.bean.TlvResReqBody

class TlvFrame(var cmd: Int = 0, var isResponse: Boolean = false, var msgId: Int = 0, var body: ByteArray? = null, var parseData: TlvResReqBody? = null) {

    companion object {
        fun parse(data: ByteArray): TlvFrame? {
            if (data.size < 2) return null
            var index = 0
            val cmdByte = data[index++].toInt() and 0xFF
            val cmd = cmdByte and 0x7F
            // Example: a first byte of 0x85 gives cmd 5 and isResponse true, and encode sets 0x80
            // again.
            val isResponse = (cmdByte shr 7) == 1
            val msgId = data[index++].toInt() and 0xFF
            // A frame of exactly two bytes gets a null body, not an empty array.
            val body = if (data.size > 2) data.copyOfRange(2, data.size) else null
            return TlvFrame(cmd, isResponse, msgId, body, null)
        }
    }

    fun encode(): ByteArray {
        // toByte keeps only the low 8 bits of each header value.
        val hb = if (isResponse) cmd or 0x80 else cmd
        val body = this.body
        val bodyLen = body?.size ?: 0
        val out = ByteArray(2 + bodyLen)
        out[0] = hb.toByte()
        out[1] = msgId.toByte()
        if (body != null) System.arraycopy(body, 0, out, 2, body.size)
        return out
    }
}
