package unnamed;

import java.io.File;

/**
 * Wraps a File through SimpleResource and adds no behavior of its own.
 */
public class FileResource extends SimpleResource<File> {
   public FileResource(File file) {
      super(file);
   }
}
