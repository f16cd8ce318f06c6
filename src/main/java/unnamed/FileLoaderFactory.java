/*
 * Accepts every File source and wraps it in a yy0, ignoring size and options.
 */
package unnamed;

import java.io.File;

public class FileLoaderFactory implements it0<File, File> {

    @Override
    public boolean a(File source, gt0 options) {
        return true;
    }

    @Override
    public zu0<File> b(File source, int width, int height,
                       gt0 options) {
        return new yy0(source);
    }
}
