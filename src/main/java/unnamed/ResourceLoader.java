package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * Loads a resource by name; called on a worker thread, so it may block.
 */
public interface ResourceLoader {
  /**
   * Must return non-null; a failure is reported by throwing IOException.
   */
  @NonNull @WorkerThread
  LoadedFile loadResource(@NonNull String unbundledName) throws IOException;
}
