/*
 * Paint subclass whose constructors can install a PorterDuff transfer mode, and whose setAlpha
 * passes the value through MathUtil.clamp with bounds 0 and 255.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class ClampedPaint extends Paint {
   public ClampedPaint() {
   }

   public ClampedPaint(int flags) {
      super(flags);
   }

   public ClampedPaint(PorterDuff.Mode mode) {
      this.setXfermode(new PorterDuffXfermode(mode));
   }

   public ClampedPaint(int flags, PorterDuff.Mode mode) {
      super(flags);
      this.setXfermode(new PorterDuffXfermode(mode));
   }

   @Override
   public void setAlpha(int alpha) {
      // Below API 30 the alpha goes into the top byte of the color and the RGB bits are kept, so
      // alpha 128 on 0xFF00FF00 gives 0x8000FF00.
      if (Build.VERSION.SDK_INT < 30) {
         int oldColor = this.getColor();
         int newColor = MathUtil.clamp(alpha, 0, 255);
         this.setColor((newColor << 24) | (oldColor & 0x00FFFFFF));
      } else {
         super.setAlpha(MathUtil.clamp(alpha, 0, 255));
      }
   }

   /**
    * The body is empty, so locale lists passed here are ignored.
    */
   @Override
   public void setTextLocales(LocaleList locales) {
   }
}
