/*
 * Declares loading a Resource by path, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface AssetLoader {
	Resource load(String path) throws IOException;
}
