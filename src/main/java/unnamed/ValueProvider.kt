/*
 * A flow source whose current value can also be read synchronously.
 */
package unnamed

public interface ValueProvider<T> : FlowSource<T> {
	
	public fun getValue(): T
	
	
}
