/*
 * Image analyzer that takes each image from its source and runs the analysis asynchronously, with
 * the callback on the default executor. If the analysis future fails, the callback closes the
 * image; on success it does nothing.
 */
package unnamed;

public final class DeferredCloseHandler extends BaseImageAnalyzer {
    @Override
    public ImageProxy acquireImage(ImageSource imageSource) {
        return imageSource.obtainImage();
    }

    @Override
    public void onImageAvailable(ImageProxy imageProxy) {
        final ImageProxy imageProxy2 = imageProxy;
        Futures.addCallback(analyzeImage(imageProxy2), new FutureCallback<Void>() {
            @Override
            public void onFailure(Throwable th) {
                imageProxy2.close();
            }

            @Override
            public void onSuccess(Void r1) {
            }
        }, ExecutorUtil.defaultExecutor());
    }

    @Override
    public void clearCache() {
    }
}
