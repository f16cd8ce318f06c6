/*
 * Stand-in for the yuv display library's bitmap helper (native in the original): builds an
 * ARGB bitmap from RGB pixel values in Java.
 */
package com.yuv.display;

import android.graphics.Bitmap;

public class MyBitmapFactory {
    public static Bitmap createMyBitmap(int[] rgb, int width, int height) {
        if (rgb == null || width <= 0 || height <= 0 || rgb.length < width * height) {
            return null;
        }
        int[] argb = new int[width * height];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = 0xFF000000 | rgb[i];
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }
}
