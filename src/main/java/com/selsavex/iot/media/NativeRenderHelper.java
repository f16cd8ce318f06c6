/*
 * Declares a native call that renders a frame buffer of a given size and pixel format onto an
 * Android Surface. Its static block loads the native library through KIoTRtmp.loadOnceLib.
 */
package com.selsavex.iot.media;

import android.view.Surface;

public class NativeRenderHelper {
    static {
        KIoTRtmp.loadOnceLib();
    }

    public native static void renderingSurface(Surface surface, byte[] framebuffer, int framebufferwidth, int framebufferheight,int PixelFormat);
}
