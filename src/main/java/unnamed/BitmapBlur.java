/*
 * Blurs a bitmap with a two-pass stack blur that approximates a Gaussian. The first pass runs
 * along each row, unpacking pixels and writing blurred channels into the r, g and b arrays. The
 * second pass runs down each column over those arrays and packs the results back into the pixel
 * buffer, which is then written to the output bitmap. Each pass keeps a circular stack of the
 * samples under the window plus running sums, so moving one pixel costs the same work for any
 * radius. Pixels past the borders repeat the edge pixel.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * 近似高斯模糊（Stack Blur）
 */
public class BitmapBlur
{
    /**
     * 模糊图像
     *
     * @param image            源位图
     * @param radius           模糊半径，小于 1 时返回 null
     * @param canReuseInBitmap 为 true 时直接修改源位图，否则先复制
     * @return 模糊后的位图
     */
    public static Bitmap blur(Bitmap image, int radius, boolean canReuseInBitmap)
    {
        // 重用位图如果我们能，否则复制
        Bitmap output;
        if (canReuseInBitmap)
        {
            output = image;
        }
        else
        {
            output = image.copy(image.getConfig(), true);
        }

        if (radius < 1)
        {
            // A radius of 0 or below returns null with no blur; this check runs after the
            // reuse-or-copy step.
            return null;
        }

        int w = output.getWidth();
        int h = output.getHeight();
        int size = w * h;

        int[] pixel = new int[size];
        output.getPixels(pixel, 0, w, 0, 0, w, h);

        int wm = w - 1;
        int hm = h - 1;
        // div is the window width: radius 2 gives 5 samples centred on the current pixel.
        int div = radius + radius + 1;
        int[] r = new int[size];
        int[] g = new int[size];
        int[] b = new int[size];
        int rSum;
        int gSum;
        int bSum;
        // vmin caches, per column in the row pass and per row in the column pass, the clamped
        // position of the sample entering the window; it is filled on the first row or column and
        // reused afterwards.
        int[] vmin = new int[Math.max(w, h)];
        // divSum is the total of the triangular weights, ((div+1)/2) squared; for radius 2, div 5
        // gives 3*3 = 9, matching weights 1+2+3+2+1.
        int divSum = (div + 1) >> 1;
        divSum *= divSum;
        // Lookup table that divides a weighted sum by divSum; sums reach at most 255*divSum, below
        // the table size of 256*divSum.
        int[] dv = new int[256 * divSum];
        for (int i = 0; i < 256 * divSum; i++)
        {
            dv[i] = (i / divSum);
        }
        // Circular buffer holding the RGB triple of each sample currently under the window.
        int[][] stack = new int[div][3];
        int stackPointerIndex;
        int stackEnd;
        int[] sir;
        int rInputSum;
        int gInputSum;
        int bInputSum;
        int rOutputSum;
        int gOutputSum;
        int bOutputSum;
        int stackStart;
        int rbs;
        int p;
        int yw = 0;
        int yi = 0;
        int r1 = radius + 1;
        int x;
        int y;
        int i;
        int px;
        // Horizontal pass: yi walks every pixel in row order and yw marks the start of the current
        // row.
        for (y = 0; y < h; y++)
        {
            bInputSum = gInputSum = rInputSum = 0;
            rOutputSum = gOutputSum = bOutputSum = 0;
            rSum = gSum = bSum = 0;

            // Prime the window for x = 0; offsets below 0 clamp to the row's first pixel and
            // offsets past the end to its last, so edge colours repeat.
            for (i = -radius; i <= radius; i++)
            {
                p = pixel[yi + Math.min(wm, Math.max(i, 0))];
                sir = stack[i + radius];
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0x00ff00) >> 8;
                sir[2] = (p & 0x0000ff);
                // Weight falls linearly from radius+1 at the centre to 1 at each end of the
                // window.
                rbs = r1 - Math.abs(i);
                rSum += sir[0] * rbs;
                gSum += sir[1] * rbs;
                bSum += sir[2] * rbs;
                // Samples right of centre go into the incoming sums, the centre and left side into
                // the outgoing sums.
                if (i > 0)
                {
                    rInputSum += sir[0];
                    gInputSum += sir[1];
                    bInputSum += sir[2];
                }
                else
                {
                    rOutputSum += sir[0];
                    gOutputSum += sir[1];
                    bOutputSum += sir[2];
                }
            }

            stackPointerIndex = radius;
            for (x = 0; x < w; x++)
            {
                // Store the current average as a 0..255 value in the intermediate row-blurred
                // channels.
                r[yi] = dv[rSum];
                g[yi] = dv[gSum];
                b[yi] = dv[bSum];
                // Sliding one step right lowers the weight of every centre-and-left sample by one,
                // which subtracting the outgoing sum does at once.
                rSum -= rOutputSum;
                gSum -= gOutputSum;
                bSum -= bOutputSum;
                // Slot of the sample leaving on the left, index pointer - radius modulo div;
                // adding div keeps the operand non-negative.
                stackStart = stackPointerIndex - radius + div;
                sir = stack[stackStart % div];
                rOutputSum -= sir[0];
                gOutputSum -= sir[1];
                bOutputSum -= sir[2];
                if (y == 0)
                {
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                // The vacated slot is reused for the pixel entering on the right, clamped to the
                // last column.
                p = pixel[yw + vmin[x]];
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0x00ff00) >> 8;
                sir[2] = (p & 0x0000ff);
                rInputSum += sir[0];
                gInputSum += sir[1];
                bInputSum += sir[2];
                rSum += rInputSum;
                gSum += gInputSum;
                bSum += bInputSum;
                // Advance the centre; the new centre sample moves from the incoming sums to the
                // outgoing sums.
                stackPointerIndex = (stackPointerIndex + 1) % div;
                sir = stack[(stackPointerIndex) % div];
                rOutputSum += sir[0];
                gOutputSum += sir[1];
                bOutputSum += sir[2];
                rInputSum -= sir[0];
                gInputSum -= sir[1];
                bInputSum -= sir[2];
                yi++;
            }
            yw += w;
        }
        // Vertical pass over the row-blurred channels, column by column; yp is a row offset in
        // pixels (row times w) that starts radius rows above the top.
        for (x = 0; x < w; x++)
        {
            bInputSum = gInputSum = rInputSum = 0;
            rOutputSum = gOutputSum = bOutputSum = 0;
            rSum = gSum = bSum = 0;
            int yp = -radius * w;
            for (i = -radius; i <= radius; i++)
            {
                // Negative offsets clamp to row 0, repeating the top edge.
                yi = Math.max(0, yp) + x;
                sir = stack[i + radius];
                sir[0] = r[yi];
                sir[1] = g[yi];
                sir[2] = b[yi];
                rbs = r1 - Math.abs(i);
                rSum += r[yi] * rbs;
                gSum += g[yi] * rbs;
                bSum += b[yi] * rbs;
                if (i > 0)
                {
                    rInputSum += sir[0];
                    gInputSum += sir[1];
                    bInputSum += sir[2];
                }
                else
                {
                    rOutputSum += sir[0];
                    gOutputSum += sir[1];
                    bOutputSum += sir[2];
                }
                // yp stops at row hm, so taps below the image reuse the last row.
                if (i < hm)
                {
                    yp += w;
                }
            }
            // yi now walks down column x in steps of w.
            yi = x;
            stackPointerIndex = radius;
            for (y = 0; y < h; y++)
            {
                // Preserve alpha channel: ( 0xff000000 & pixel[yi] )
                pixel[yi] = (0xff000000 & pixel[yi]) | (dv[rSum] << 16) | (dv[gSum] << 8) | dv[bSum];
                rSum -= rOutputSum;
                gSum -= gOutputSum;
                bSum -= bOutputSum;
                stackStart = stackPointerIndex - radius + div;
                sir = stack[stackStart % div];
                rOutputSum -= sir[0];
                gOutputSum -= sir[1];
                bOutputSum -= sir[2];
                if (x == 0)
                {
                    // Stored as a pixel offset of the entering row, clamped to the last row, so
                    // only x is added later.
                    vmin[y] = Math.min(y + r1, hm) * w;
                }
                p = x + vmin[y];
                sir[0] = r[p];
                sir[1] = g[p];
                sir[2] = b[p];
                rInputSum += sir[0];
                gInputSum += sir[1];
                bInputSum += sir[2];
                rSum += rInputSum;
                gSum += gInputSum;
                bSum += bInputSum;
                stackPointerIndex = (stackPointerIndex + 1) % div;
                sir = stack[stackPointerIndex];
                rOutputSum += sir[0];
                gOutputSum += sir[1];
                bOutputSum += sir[2];
                rInputSum -= sir[0];
                gInputSum -= sir[1];
                bInputSum -= sir[2];
                yi += w;
            }
        }
        // Writes the result into output; with canReuseInBitmap true this changes the caller's
        // bitmap in place.
        output.setPixels(pixel, 0, w, 0, 0, w, h);
        return (output);
    }
}
