/*
 * Decodes a barcode from a planar luminance frame cropped to a scan rectangle, using a
 * multi-format reader held in a field. decode first tries the frame as given. When that fails and
 * scan parameters exist, it may retry on a copy rotated 90 degrees and then on a source derived by
 * e(), each time through decodeWith. decodeWith tries a hybrid binarizer and, if its flag allows,
 * a global-histogram one. initReader must run before decoding, and both constructors call it.
 */
package unnamed;

public class BarcodeDecoder extends BaseBarcodeReader{
    public MultiFormatBarcodeReader reader;

    public BarcodeDecoder() {
        // Passing null leaves the scan parameters unset, so decode makes only the first attempt.
        this(null);
    }

    public BarcodeDecoder(ScanParams p) {
        super(p);
        initReader();
    }

    @Override
    public Result decode(byte[] data, int width, int height, int left, int top, int scanRectWidth, int scanRectHeight) {
       Result result = null;
        try {
            long start =System.currentTimeMillis();
            reader.setHints(hints);
            LuminanceSource lsource = new PlanarLuminanceSource(
                    data, width, height, left, top, scanRectWidth, scanRectHeight, false);
            result = decodeWith(lsource, globalFirst);

            if(result == null && scanParams != null) {
                if (result == null && scanParams.isMultiScan()) {
                    // Rotate the luminance data by 90 degrees and try again.
                    byte[] rotatedData = new byte[data.length];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            // Clockwise mapping: pixel (x, y) becomes row x, column height-1-y of
                            // an image height pixels wide. With width 2 and height 3, source index
                            // 1 (x=1, y=0) lands at 1*3+3-0-1 = 5.
                            rotatedData[(x * height) + height - y - 1] = data[x + (y * width)];
                        }
                    }
                    // Width and height swap so the rotated source is built with the rotated
                    // frame's dimensions.
                    int tmp = width;
                    width = height;
                    height = tmp;
                    LuminanceSource rotatedSource = new PlanarLuminanceSource(
                            rotatedData, width, height, top, left, scanRectHeight, scanRectWidth, false);
                    result = decodeWith(rotatedSource, scanParams.isTryHarder());
                }
                if (result == null && scanParams.isFlashOn()) {
                    lsource = lsource.e();
                    result = decodeWith(lsource, scanParams.isAutoFocus());
                }
            }
            if (result != null) {
                long elapsed = System.currentTimeMillis() - start;
                Log2.debug("Found barcode in " + (elapsed) + "");
            }
        } catch(Exception ex){
        }finally {
            // Runs whether decoding returned or threw, so the reader is reset after every call.
            reader.reset();
        }
        return result;
    }

    /**
     * Exceptions from either attempt are caught, so a failed attempt leaves null; the flag only
     * enables the global-histogram retry.
     */
    public final Result decodeWith(LuminanceSource lsource, boolean tryInverted){
        Result result = null;
        try {
            result = reader.decodeWithDefaults(
                    new BinaryBitmap2(new HybridBinarizer(lsource)));
        } catch (Exception ex) {
        }
        if(tryInverted && result == null) {
            try {
                result = reader.decodeWithDefaults(
                        new BinaryBitmap2(new GlobalHistogramBinarizer(lsource)));
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public final void initReader(){
        reader = new MultiFormatBarcodeReader();
    }
}
