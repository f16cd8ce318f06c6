/*
 * Extension functions that wrap an input or output stream, together with a supplied Base64 codec,
 * and return the wrapping stream.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlin.io.encoding.Base64

public fun InputStream.decodingStream(base64: Base64): InputStream {
	return Base64InputStream(this, base64)
}
	
public fun OutputStream.encodingStream(base64: Base64): OutputStream {
	return kotlin.io.encoding.a(this, base64)
}
