/*
 * Holds crop options as an output size, an aspect ratio and a quality value, built through a
 * Builder that requires a ratio. The Builder's constructor fixes the ratio and maxSize, and the
 * setters change mode and quality before build. In build, mode becomes outputX, maxSize becomes
 * outputY and qualityValue becomes quality. The defaults are mode 1 and quality 0.
 */
package unnamed;

import android.util.Rational;

/**
 * Stores the crop options.
 *
 */

public final class CropSettings {
    public int outputX;
    public Rational aspectRatio;
    public int outputY;
    public int quality;


    public CropSettings(int outputX, Rational aspectRatio, int outputY, int quality) {
        this.outputX = outputX;
        this.aspectRatio = aspectRatio;
        this.outputY = outputY;
        this.quality = quality;
    }

    public Rational getAspectRatio() {
        return aspectRatio;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public int getQuality() {
        return quality;
    }

    /**
     * Builds an {@link CropSettings} instance.
     */
    public static final class Builder {
        public final Rational ratio;
        public final int maxSize;
        public int mode = 1;
        public int qualityValue = 0;

        public Builder(Rational ratio, int maxSize) {

            this.ratio = ratio;
            this.maxSize = maxSize;
        }

        /**
         * Builds an instance with the specified options.
         *
         * @return an {@link CropSettings} object.
         */
        public CropSettings build() {
            // Checks the ratio through Checks.checkNotNull before any CropSettings is created.
            Checks.checkNotNull(ratio, "The crop aspect ratio must be set.");

            return new CropSettings(mode, ratio, maxSize, qualityValue);
        }

        public Builder setQuality(int quality) {
            qualityValue = quality;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }
    }
}
