/*
 * Gives image-decoding code one way to read an image's orientation, its type and its pixels from
 * three kinds of source: a ByteBuffer, an InputStream and a ParcelFileDescriptor. Each reader
 * keeps its source together with the header parsers and an ArrayPool. Before every read it hands
 * out a rewound view of the source, so the same reader can be probed for headers several times and
 * then decoded. Only the stream reader does work in stopGrowingBuffers, by releasing its rewinder;
 * the other two treat it as a no-op.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public interface ImageReader {
  int getImageOrientation() throws IOException;
  ImageHeaderParser.ImageType getImageType() throws IOException;
  Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;
  /**
   * Only the stream-backed reader does anything here, by releasing its StreamRewinder; the buffer
   * and descriptor readers ignore the call.
   */
  void stopGrowingBuffers();

  /** Reads data from a ByteBuffer in a rewindable manner. */
  final class ByteBufferImageReader implements ImageReader {
    /**
     * Shared by all three read methods, and each one rewinds it first, so a read that moved the
     * position cannot make the next one start mid-image.
     */
    public final ByteBuffer byteBuffer;

    public final List<ImageHeaderParser> parsers;

    public final ArrayPool byteArrayPool;

    public ByteBufferImageReader(ByteBuffer byteBuffer,
        List<ImageHeaderParser> parsers,
        ArrayPool byteArrayPool) {
      this.byteBuffer = byteBuffer;
      this.parsers = parsers;
      this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int getImageOrientation() throws IOException {
      // Orientation parsing is handed the pool as well as the rewound buffer; type detection below
      // is given no pool.
      return ImageHeaderParserUtils.getOrientation(parsers,
          ByteBufferUtil.rewind(byteBuffer), byteArrayPool);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, ByteBufferUtil.rewind(byteBuffer));
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
      // Goes through getStream, so decoding starts at the buffer's first byte even after header
      // parsing has read part of it.
      return BitmapFactory.decodeStream(getStream(), null, options);
    }

    @Override
    public void stopGrowingBuffers() {
      // Do nothing.
    }

    public final InputStream getStream() {
      return ByteBufferUtil.toStream(ByteBufferUtil.rewind(byteBuffer));
    }
  }

  /**
   * Uses an {@link InputStream} to read data and wraps the stream to make it rewindable.
   */
  final class StreamImageReader implements ImageReader {
    /**
     * Wraps the caller's stream together with the pool; all three reads take their stream from
     * this wrapper, never from the raw stream.
     */
    public final StreamRewinder bufferedStream;

    public final ArrayPool byteArrayPool;
    public final List<ImageHeaderParser> parsers;

    public StreamImageReader(InputStream is, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      // The pool and the parser list are checked for null here, so a bad argument fails at
      // construction rather than at the first read.
      this.byteArrayPool = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      bufferedStream = new StreamRewinder(is, byteArrayPool);
    }

    @Override
    public int getImageOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(parsers,
          bufferedStream.getStream(), byteArrayPool);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers,
          bufferedStream.getStream(), byteArrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      return BitmapFactory.decodeStream(bufferedStream.getStream(), null, options);
    }

    @Override
    public void stopGrowingBuffers() {
      bufferedStream.release();
    }
  }

  /**
   * Reads data from a {@link ParcelFileDescriptor} and uses a
   * {@link ParcelFileDescriptorRewinder} to make it rewindable.
   */
  final class FileDescriptorImageReader implements ImageReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    public FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor,
        List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
      this.arrayPool = Preconditions.checkNotNull(arrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      // The descriptor is wrapped rather than stored, so every read goes through the rewinder.
      rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public int getImageOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder, arrayPool);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, rewinder, arrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // rewindAndGet resets the descriptor before its FileDescriptor reaches the decoder, so an
      // earlier header parse does not leave decoding starting partway through the file.
      final Bitmap result = BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
      return result;
    }

    @Override
    public void stopGrowingBuffers() {
      // no-op
    }
  }
}
