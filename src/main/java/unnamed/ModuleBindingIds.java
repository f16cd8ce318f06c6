package unnamed;

/**
 * The data-binding variable ids of {@link com.selsavex.library.BR} under the name the PL add-lock pages use.
 */
public class ModuleBindingIds extends com.selsavex.library.BR {
}
