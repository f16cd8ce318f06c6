/*
 * Loads data for a string model by turning it into a Uri and handing it to a Uri loader for the
 * same data type. The three nested factories build such a loader for asset file descriptors,
 * parcel file descriptors and input streams. Strings that begin with a slash or have no scheme are
 * treated as local file paths.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class FileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override // unnamed.ModelLoader
    public boolean handles(String model) {
        return true;
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData<Data> buildLoadData(String model, int width, int height, Options2 options) {
        Uri uri = parseUri(model);
        if (uri == null || !this.uriLoader.handles(uri)) {
            return null;
        }
        return this.uriLoader.buildLoadData(uri, width, height, options);
    }

    public static Uri parseUri(String model) {
        Uri uri;
        // An empty or null model has no Uri, which buildLoadData turns into a null result.
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        // A leading slash marks an absolute file path, so it becomes a file Uri directly instead
        // of being parsed.
        if (model.charAt(0) != '/') {
            uri = Uri.parse(model);
        } else {
            uri = toFileUri(model);
        }
        // A string with no scheme, such as a relative path like images/a.png, is also treated as a
        // file path.
        if (uri.getScheme() == null) {
            return toFileUri(model);
        }
        return uri;
    }

    public static Uri toFileUri(String model) {
        return Uri.fromFile(new File(model));
    }
}
