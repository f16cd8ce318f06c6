package unnamed;

/**
 * The data-binding variable ids of {@link com.selsavex.library.BR} under the name the IPC pages and the base module use.
 */
public class DataBindingIds extends com.selsavex.library.BR {
}
