/*
 * Callback that receives a thrown error together with its ErrorInfo context.
 */
package unnamed;

@FunctionalMarker
public interface ThrowableHandler {

    void handleError(Throwable exception, ErrorInfo context);

}
