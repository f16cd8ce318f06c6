/*
 * Factory functions that create a buffer and wrap raw sources or sinks in buffered ones.
 */
package unnamed

fun createBuffer(): RawSource = Buffer()

fun RawSource.wrapSource(): BufferedSource = RealBufferedSource(this)

fun RawSink.wrapSink(): BufferedSink = RealBufferedSink(this)
