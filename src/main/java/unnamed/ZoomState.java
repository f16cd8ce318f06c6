/*
 * Holds a zoom range and the current ratio, and maps the ratio onto a 0-to-1 scale by
 * interpolating reciprocals. setZoomRatio validates a ratio and stores it together with its
 * derived scale.
 */
package unnamed;

public class ZoomState implements ZoomInfo {
    public final float maxZoom;
    public final float minZoom;
    public float zoomRatio;
    /**
     * Both zoomRatio and zoomScale start at 0 until setZoomRatio is called.
     */
    public float zoomScale;

    public ZoomState(float maxZoom, float minZoom) {
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    @Override
    public float getMaxZoom() {
        return maxZoom;
    }

    @Override
    public float getMinZoom() {
        return minZoom;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public float getZoomScale() {
        return zoomScale;
    }

    /**
     * Computes the actual zoom scale from current zoom ratio.
     * zoomScale = [zoomRatio^(-1) - minZoomRatio^(-1)] / [maxZoomRatio^(-1) - minZoomRatio^(-1)]
     */
    public final float computeScale(float zoomRatio) {
        // Equal limits would make the divisor below zero, so the scale is 0 instead.
        if (maxZoom == minZoom) {
            return 0f;
        } else if (zoomRatio == maxZoom) {
            return 1f;
        } else if (zoomRatio == minZoom) {
            return 0f;
        } else {
            // e.g. min 1, max 4, ratio 2: (0.5 - 1) / (0.25 - 1) = -0.5 / -0.75 ≈ 0.667, higher
            // than the linear position of 0.333.
            float maxInv = 1f / maxZoom;
            float minInv = 1f / minZoom;
            float currentInv = 1f / zoomRatio;
            return (currentInv - minInv) / (maxInv - minInv);
        }
    }

    /**
     * Sets the zoom ratio and compute the corresponding zoom scale.
     *
     * @param zoomRatio zoom ratio
     */
    public void setZoomRatio(float zoomRatio) throws IllegalArgumentException {
        // Both bounds are inclusive, and an out-of-range ratio throws before either field changes.
        if (zoomRatio > maxZoom || zoomRatio < minZoom) {
            throw new IllegalArgumentException(
                    "Requested zoomRatio " + zoomRatio + " is not within valid range ["
                            + minZoom + " , " + maxZoom + "]");
        }

        this.zoomRatio = zoomRatio;
        zoomScale = computeScale(zoomRatio);
    }
}
