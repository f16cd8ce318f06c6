/*
 * Wraps a File as a Glide resource through SimpleResource.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.resource.SimpleResource;

public class FileResource extends SimpleResource<File> {
   public FileResource(File file) {
      super(file);
   }
}
