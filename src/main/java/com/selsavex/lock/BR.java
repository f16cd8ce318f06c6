package com.selsavex.lock;

/**
 * The app module's data-binding variable ids: those of {@link com.selsavex.library.BR}.
 */
public class BR extends com.selsavex.library.BR {
}
