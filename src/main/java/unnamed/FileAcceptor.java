package unnamed;

import java.io.File;

/**
 * Generic over the type of source given with each file.
 */
public interface FileAcceptor<T> {

  /** Handles {@code source} with the given file and options; returns whether it was accepted. */
  boolean accept(T source, File safe, Options2 options);

}
