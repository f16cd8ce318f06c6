/*
 * Asks a list of image header parsers, in order, for an image's orientation or its image type,
 * taking the image as a file descriptor, an InputStream or a ByteBuffer. Each source overload
 * wraps its input in a reader that hands it to one parser and then rewinds it, so every parser
 * starts at the beginning of the data. The two generic loops stop at the first parser that gives a
 * known answer: an orientation other than -1 or a type other than UNKNOWN. A null stream or
 * buffer, or an empty parser list, yields -1 or UNKNOWN.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {


    /**
     * For a descriptor, each parser gets a fresh buffered FileInputStream opened after rewinding
     * the descriptor, since a plain file stream cannot mark and reset.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers,
            final ParcelFileDescriptorRewinder pfdRewinder, final ArrayPool byteArrayPool)
            throws IOException {
        return getOrientation(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {

                PooledBufferedInputStream wrapper = null;
                try {
                    wrapper =
                            new PooledBufferedInputStream(
                                    new FileInputStream(pfdRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(wrapper, byteArrayPool);
                } finally {
                    // The wrapper is still null when rewinding or opening the stream threw, so
                    // release is skipped in that case.
                    if (wrapper != null) {
                        wrapper.release();
                    }

                    // Rewinding again after the parser leaves the descriptor at the start for the
                    // next parser or for the caller.
                    pfdRewinder.rewindAndGet();
                }
            }
        });
    }


    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
            final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Streams without mark support are wrapped so that the mark and reset below work.
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }
        // Allow parsers to read ahead and rewind to the start afterwards.
        is.mark(5242880);
        final InputStream finalIs = is;
        // Each parser reads from the marked point and the finally block resets to it, even when
        // the parser throws, so the next parser sees the same first bytes; the mark allows 5242880
        // bytes (5 MiB) of read-ahead.
        return getOrientation(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(finalIs, byteArrayPool);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }


    public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer buffer,
            final ArrayPool byteArrayPool) throws IOException {
        if (buffer == null) {
            return -1;
        }
        return getOrientation(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(buffer, byteArrayPool);
                } finally {
                    // The helper rewinds the buffer after each parser, whether it returned or
                    // threw, so the next parser reads from the start.
                    ByteBufferHelper.rewind(buffer);
                }
            }
        });
    }

    /**
     * Tries parsers in list order and returns the first orientation that is not -1; for example,
     * if the first parser gives -1 and the second gives 6, the result is 6 and later parsers are
     * never asked. An IOException from any reader ends the search.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, OrientationReader reader)
            throws IOException {
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = reader.getOrientation(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }


    /**
     * Same descriptor handling as the orientation overload: a new buffered stream per parser,
     * released afterwards and followed by a rewind of the descriptor.
     */
    public static ImageType getType(
            List<ImageHeaderParser> parsers,
            final ParcelFileDescriptorRewinder pfdRewinder,
            final ArrayPool byteArrayPool)
            throws IOException {
        return getType(parsers, new TypeReader() {
            @Override
            public ImageType getType(ImageHeaderParser parser) throws IOException {

                PooledBufferedInputStream wrapper = null;
                try {
                    wrapper =
                            new PooledBufferedInputStream(
                                    new FileInputStream(pfdRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(wrapper);
                } finally {
                    if (wrapper != null) {
                        wrapper.release();
                    }

                    pfdRewinder.rewindAndGet();
                }
            }
        });
    }


    public static ImageType getType(
            List<ImageHeaderParser> parsers,
            InputStream is,
            final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }
        // Allow parsers to read ahead and rewind to the start afterwards.
        is.mark(5242880);
        final InputStream finalIs = is;
        return getType(parsers, new TypeReader() {
            @Override
            public ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalIs);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }


    public static ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        return getType(parsers, new TypeReader() {
            @Override
            public ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(buffer);
                } finally {
                    ByteBufferHelper.rewind(buffer);
                }
            }
        });
    }

    /**
     * Returns the first type that is not UNKNOWN, scanning parsers in order; UNKNOWN comes back
     * only when no parser recognises the data or the list is empty.
     */
    public static ImageType getType(List<ImageHeaderParser> parsers, TypeReader reader)
            throws IOException {

        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = reader.getType(parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageType.UNKNOWN;
    }

    /**
     * Adapts one input source to a single parser call, so the loop in getOrientation does not
     * depend on the kind of source.
     */
    public interface OrientationReader {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    public interface TypeReader {
        ImageType getType(ImageHeaderParser parser) throws IOException;
    }
}
