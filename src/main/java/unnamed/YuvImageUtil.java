/*
 * Converts camera frames in the flexible YUV_420_888 layout into packed I420, NV12 or NV21 byte
 * arrays, and turns NV21 bytes into JPEG data or a Bitmap. It also writes bitmaps or raw bytes to
 * files. imageToYuv and planesToYuv share one routine: luma rows are copied without their padding,
 * each chroma plane is gathered into its own array by stepping through the pixel and row strides,
 * and the two arrays are laid out after the luma as the mode asks. Failures come back as null or
 * are printed and swallowed, never thrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class YuvImageUtil {
    public static final String TAG = "CameraImageUtil";
    /**
     * These mode values, passed to imageToYuv and planesToYuv, choose the chroma layout written
     * after the luma bytes.
     */
    public static final int MODE_PLANAR = 0; //I420
    public static final int MODE_SEMI_PLANAR_UV = 1; //NV12
    public static final int MODE_SEMI_PLANAR_VU = 2; //NV21

    /**
     * decoder YUV to Bitmap
     *
     * @param data   image data
     * @param width  Image.width
     * @param height Image.height
     */
    public static Bitmap decodeYuvToBitmap(byte[] data, int width, int height) {
        // The input is read as NV21, so it must hold width*height luma bytes followed by
        // width*height/2 chroma bytes in V,U order, which is mode 2 of the converters.
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // The Bitmap comes from a JPEG round trip at quality 80, so the result is lossy and each
        // call costs one compress plus one decode.
        yuv.compressToJpeg(new Rect(0, 0, width, height), 80, out);
        byte[] jpgData = out.toByteArray();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four, at the cost of colour depth and with
        // no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeByteArray(jpgData, 0, jpgData.length, options);
    }
    /**
     * save bitmap
     * @param filepath_str  file's path
     * @param bitmap        image data
     */
    public static void saveBitmap(String filepath_str, Bitmap bitmap) {
        // An empty or null path makes the call a no-op, and the caller gets no signal of it.
        if (TextUtils.isEmpty(filepath_str)) {
            return;
        }
        File mfile = new File(filepath_str);
        try {
            // Missing parent directories are created first. The results of mkdirs and
            // createNewFile are not checked, so a failure only shows when the stream is opened.
            if (!mfile.getParentFile().exists()) {
                mfile.getParentFile().mkdirs();
            }
            if (!mfile.exists()) {
                mfile.createNewFile();
            }

            // Opening the stream truncates any existing file, and try-with-resources closes it
            // even when compress throws.
            try (FileOutputStream fos = new FileOutputStream(mfile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so the caller cannot tell that the file was not
            // written.
            e.printStackTrace();
        }
    }
    /**
     * save bytes
     * @param filepath_str  file's path
     * @param yuv           image data
     */
    public static void saveBytes(String filepath_str, byte[] yuv) {
        // Uses the same path handling as saveBitmap, but writes the bytes unchanged, so a YUV dump
        // keeps no width, height or format.
        if (TextUtils.isEmpty(filepath_str)) {
            return;
        }
        File mfile = new File(filepath_str);
        try {
            if (!mfile.getParentFile().exists()) {
                mfile.getParentFile().mkdirs();
            }
            if (!mfile.exists()) {
                mfile.createNewFile();
            }

            try (FileOutputStream fos = new FileOutputStream(mfile)) {
                fos.write(yuv);
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * imageToYuv
     * CP YUV420FLEXIBLE Image  to YUV420(I420、NV12、NV21)
     *
     * @param image Image
     * @param mode  YUV type
     */
    public static byte[] imageToYuv(Image image, int mode) {
        // Every path out of this method ends with the image closed, including this format
        // rejection, so the caller must not use the image afterwards.
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            image.close();
            return null;
        }

        byte[] nv21;
        try {
            Image.Plane[] planes = image.getPlanes();

            int w = image.getWidth();
            int h = image.getHeight();
            // The output holds w*h*12/8 = w*h*3/2 bytes: a 4x2 frame gets 8 luma bytes plus 2 U
            // and 2 V bytes, 12 in all.
            int ySize = w * h;
            int pixelsStride, rowStride;
            nv21 = new byte[ySize * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8];

            // Chroma is subsampled by two in each direction, so each plane holds w*h/4 samples,
            // which is 76800 bytes for 640x480.
            byte[] uRawSrcBytes = new byte[w * h / 4];
            byte[] vRawSrcBytes = new byte[w * h / 4];

            //combine the data into one, and remove the stride
            int yPlaneOffset = 0;
            int uPlaneOffset = 0;
            int vPlaneOffset = 0;
            for (int plane = 0; plane < planes.length; plane++) {
                pixelsStride = planes[plane].getPixelStride();
                rowStride = planes[plane].getRowStride();

                ByteBuffer buffer = planes[plane].getBuffer();

                byte[] bytes = new byte[buffer.capacity()];
                // The whole buffer is copied out because rows may carry padding and the chroma
                // planes may be interleaved. A buffer whose remaining bytes are fewer than its
                // capacity makes get throw, which ends in the catch with a null result.
                buffer.get(bytes);

                if (plane == 0) {
                    //just copy directly
                    int offset = 0;

                    // Luma has a pixel stride of 1, so each row is a straight copy of w bytes, and
                    // offset jumps by rowStride to skip the padding. With w=640 and rowStride=704,
                    // row 1 starts at source byte 704 but lands at destination byte 640.
                    for (int i = 0; i < h; i++) {
                        System.arraycopy(bytes, offset, nv21, yPlaneOffset, w);
                        offset += rowStride;
                        yPlaneOffset += w;
                    }

                } else if (plane == 1) {
                    int offset = 0;
                    //remove the stride of u
                    for (int hi = 0; hi < h / 2; hi++) {
                        // Takes every pixelStride-th byte for w/2 samples per row. With stride 2
                        // the inner loop advances offset by w, so adding rowStride-w reaches the
                        // next row. With stride 1 it advances w/2, hence rowStride-w/2. For w=640,
                        // rowStride=640 and stride 2, offset is 640 after row 0, plus 0. Only
                        // strides 1 and 2 get this row adjustment.
                        for (int wi = 0; wi < w / 2; wi++) {
                            uRawSrcBytes[uPlaneOffset++] = bytes[offset];
                            offset += pixelsStride;
                        }

                        if (pixelsStride == 2) {
                            offset += rowStride - w;
                        } else if (pixelsStride == 1) {
                            offset += rowStride - w / 2;
                        }
                    }

                } else if (plane == 2) {
                    int offset = 0;
                    //remove the stride of v
                    for (int hi = 0; hi < h / 2; hi++) {
                        // V is gathered the same way as U, into its own array.
                        for (int wi = 0; wi < w / 2; wi++) {
                            vRawSrcBytes[vPlaneOffset++] = bytes[offset];
                            offset += pixelsStride;
                        }

                        if (pixelsStride == 2) {
                            offset += rowStride - w;
                        } else if (pixelsStride == 1) {
                            offset += rowStride - w / 2;
                        }
                    }
                }
            }

            // Luma and both chroma planes already sit in Java arrays, so the image can be released
            // before the layout step.
            image.close();//don't forget to close image

            //copy to the dest bytes, right after the y data
            switch (mode) {//copy by dest mode
                // yPlaneOffset now equals w*h. In I420, all U samples follow the luma as one w*h/4
                // block, then all V samples.
                case MODE_PLANAR://I420
                    System.arraycopy(uRawSrcBytes, 0, nv21, yPlaneOffset, uRawSrcBytes.length);
                    System.arraycopy(vRawSrcBytes, 0, nv21, yPlaneOffset + uRawSrcBytes.length, vRawSrcBytes.length);
                    break;
                // NV12 alternates U then V, and yPlaneOffset keeps advancing so the pairs fill the
                // last w*h/2 bytes.
                case MODE_SEMI_PLANAR_UV://NV12
                    for (int i = 0; i < uRawSrcBytes.length; i++) {
                        nv21[yPlaneOffset++] = uRawSrcBytes[i];
                        nv21[yPlaneOffset++] = vRawSrcBytes[i];
                    }
                    break;
                // NV21 alternates V then U, the order decodeYuvToBitmap and yuvToJpegBytes read. A
                // mode outside 0 to 2 matches no case and leaves the chroma region zero-filled.
                case MODE_SEMI_PLANAR_VU://NV21
                    for (int i = 0; i < vRawSrcBytes.length; i++) {
                        nv21[yPlaneOffset++] = vRawSrcBytes[i];
                        nv21[yPlaneOffset++] = uRawSrcBytes[i];
                    }
                    break;
            }

        } catch (Exception e) {
            // Any exception, such as a plane buffer shorter than the offsets that w, h and the
            // strides imply, closes the image and yields null after an info log.
            image.close();
            Log.i(TAG, e.toString());
            return null;
        }
        return nv21;
    }

    /**
     * planesToYuv
     * CP YUV420FLEXIBLE Image.Plane[]   to YUV420(I420、NV12、NV21)
     * @param planes YUV420FLEXIBLE Image.Plane[]
     * @param w Image.width
     * @param h Image.height
     * @param mode YUV type, 0 is I420, 1 is NV12, 2 is NV21
     */
    public static byte[] planesToYuv(Image.Plane[] planes, int w, int h, int mode) {

        // Runs the same conversion as imageToYuv, but on planes the caller already holds, with
        // width and height passed in. No image is closed here, so the Image that owns these planes
        // must stay open until this returns.
        int ySize = w * h;
        int pixelsStride, rowStride;
        byte[] nv21;
        try {
            // The output is sized w*h*3/2. A w or h larger than the planes hold runs past their
            // buffers and ends in the catch with null.
            nv21 = new byte[ySize * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8];

            byte[] uRawSrcBytes = new byte[w * h / 4];
            byte[] vRawSrcBytes = new byte[w * h / 4];

            //combine the data into one, and remove the stride
            int yPlaneOffset = 0;
            int uPlaneOffset = 0;
            int vPlaneOffset = 0;
            for (int plane = 0; plane < planes.length; plane++) {
                pixelsStride = planes[plane].getPixelStride();
                rowStride = planes[plane].getRowStride();

                ByteBuffer buffer = planes[plane].getBuffer();

                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);

                if (plane == 0) {
                    //just copy directly
                    int offset = 0;

                    // Luma rows are copied one by one, dropping the row padding, as in imageToYuv.
                    for (int i = 0; i < h; i++) {
                        System.arraycopy(bytes, offset, nv21, yPlaneOffset, w);
                        offset += rowStride;
                        yPlaneOffset += w;
                    }

                } else if (plane == 1) {
                    int offset = 0;
                    //remove the stride of u
                    for (int hi = 0; hi < h / 2; hi++) {
                        // Chroma loses its stride through the same stride 1 or 2 row adjustment as
                        // imageToYuv.
                        for (int wi = 0; wi < w / 2; wi++) {
                            uRawSrcBytes[uPlaneOffset++] = bytes[offset];
                            offset += pixelsStride;
                        }

                        if (pixelsStride == 2) {
                            offset += rowStride - w;
                        } else if (pixelsStride == 1) {
                            offset += rowStride - w / 2;
                        }
                    }

                } else if (plane == 2) {
                    int offset = 0;
                    //remove the stride of v
                    for (int hi = 0; hi < h / 2; hi++) {
                        for (int wi = 0; wi < w / 2; wi++) {
                            vRawSrcBytes[vPlaneOffset++] = bytes[offset];
                            offset += pixelsStride;
                        }

                        if (pixelsStride == 2) {
                            offset += rowStride - w;
                        } else if (pixelsStride == 1) {
                            offset += rowStride - w / 2;
                        }
                    }
                }
            }

            //copy to the dest bytes, right after the y data
            switch (mode) {//copy by dest mode
                // The mode picks the chroma layout as in imageToYuv, and unknown modes leave
                // chroma zero.
                case MODE_PLANAR://I420
                    System.arraycopy(uRawSrcBytes, 0, nv21, yPlaneOffset, uRawSrcBytes.length);
                    System.arraycopy(vRawSrcBytes, 0, nv21, yPlaneOffset + uRawSrcBytes.length, vRawSrcBytes.length);
                    break;
                case MODE_SEMI_PLANAR_UV://NV12
                    for (int i = 0; i < uRawSrcBytes.length; i++) {
                        nv21[yPlaneOffset++] = uRawSrcBytes[i];
                        nv21[yPlaneOffset++] = vRawSrcBytes[i];
                    }
                    break;
                case MODE_SEMI_PLANAR_VU://NV21
                    for (int i = 0; i < vRawSrcBytes.length; i++) {
                        nv21[yPlaneOffset++] = vRawSrcBytes[i];
                        nv21[yPlaneOffset++] = uRawSrcBytes[i];
                    }
                    break;
            }

        } catch (Exception e) {
            // Errors are logged and reported as null rather than thrown.
            Log.i(TAG, e.toString());
            return null;
        }
        return nv21;
    }

    /**
     * Returns the quality-80 JPEG bytes of an NV21 frame without decoding them, the same
     * compression step that decodeYuvToBitmap performs.
     */
    public static byte[] yuvToJpegBytes(byte[] data, int width, int height) {
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        yuv.compressToJpeg(new Rect(0, 0, width, height), 80, out);

        return out.toByteArray();
    }

}
