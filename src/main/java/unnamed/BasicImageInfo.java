/*
 * Holds an image's width, height, byte size, quality info and extras map, and returns each one
 * unchanged through the ImageInfoSource getters.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BasicImageInfo implements ImageInfoSource {
   private final Map<String, Object> extras;
   private final int height;
   private final ImageQualityInfo qualityInfo;
   private final int sizeInBytes;
   private final int width;

   public BasicImageInfo(int width, int height, int sizeInBytes, ImageQualityInfo qualityInfo, Map<String, Object> extras) {
      this.width = width;
      this.height = height;
      this.sizeInBytes = sizeInBytes;
      this.qualityInfo = qualityInfo;
      // Only the reference is stored, so later changes the caller makes to this map show through
      // getExtras.
      this.extras = extras;
   }

   @Override
   public int getHeight() {
      return this.height;
   }

   @Override
   @NonNull
   public Map<String, Object> getExtras() {
      return this.extras;
   }

   @Override
   public ImageQualityInfo getQualityInfo() {
      return this.qualityInfo;
   }

   @Override
   public int getSizeInBytes() {
      return this.sizeInBytes;
   }

   @Override
   public int getWidth() {
      return this.width;
   }
}
