package unnamed;

/**
 * The data-binding variable ids of {@link com.selsavex.library.BR} under the name the binding classes of the lock pages use.
 */
public class BindingIds2 extends com.selsavex.library.BR {
}
