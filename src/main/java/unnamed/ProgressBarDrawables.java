/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables from styled attributes, so bitmap
 * images are drawn as horizontally repeating tiles inside rounded rectangles. applyAttributes
 * reads both drawables, passes the indeterminate one through transformAnimation and the progress
 * one through tileDrawable, then installs the results on the bar. tileDrawable walks wrapper and
 * layer drawables recursively, converts each bitmap it finds, and clips those under the progress
 * ids. The first bitmap it converts is kept for getBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarDrawables {

      public final ProgressBar progressBar;
      /**
       * The first bitmap seen by tileDrawable; later bitmaps never replace it, and it stays null
       * if no bitmap drawable was converted.
       */
      public Bitmap tileBitmap;

      public ProgressBarDrawables(ProgressBar progressBar) {
            this.progressBar = progressBar;
      }

      /**
       * applyAttributes reads index 0 as the indeterminate drawable and index 1 as the progress
       * drawable.
       */
      public static final int[] INDETERMINATE_PROGRESS_ATTRS
                  = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

      public final Shape createCornerShape() {
            float r = 5.0F;
            // Radius of 5 pixels on all four corners, given as eight x/y values; there is no inner
            // rectangle, so the shape is filled.
            float[] outerRadii = new float[]{r, r, r, r, r, r, r, r};
            return new RoundRectShape(outerRadii, null, null);
      }

      public Bitmap getBitmap() {
            return this.tileBitmap;
      }

      public void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
            TypedArrayWrapper taw = TypedArrayWrapper.obtainStyledAttributesWithDefaults(
                        this.progressBar.getContext(), attributeSet, INDETERMINATE_PROGRESS_ATTRS, defStyleAttr, 0);
            Drawable indeterminateDrawable = taw.getDrawableIfKnown(0);
            // When no drawable comes back, the bar keeps its current one.
            if (indeterminateDrawable != null) {
                  this.progressBar.setIndeterminateDrawable(this.transformAnimation(indeterminateDrawable));
            }

            Drawable progressDrawable = taw.getDrawableIfKnown(1);
            if (progressDrawable != null) {
                  // The top-level progress drawable is not clipped; only its progress layers are,
                  // inside the recursion.
                  this.progressBar.setProgressDrawable(this.tileDrawable(progressDrawable, false));
            }

            // Recycles the wrapper once both drawables have been read.
            taw.recycle();
      }

      public Drawable tileDrawable(Drawable drawable, boolean clip) {
            // A wrapper is updated in place and then returned itself at the end, not replaced.
            if (drawable instanceof WrappingDrawable) {
                  WrappingDrawable ticDrawable = (WrappingDrawable) drawable;
                  Drawable tic = ticDrawable.getWrappedDrawable();
                  if (tic != null) {
                        ticDrawable.setWrappedDrawable(this.tileDrawable(tic, clip));
                  }
            } else if (drawable instanceof LayerDrawable) {
                  LayerDrawable layerDrawable = (LayerDrawable) drawable;
                  int n = layerDrawable.getNumberOfLayers();
                  Drawable[] outDrawables = new Drawable[n];

                  for (int i = 0; i < n; ++i) {
                        int id = layerDrawable.getId(i);
                        // Only layers with the progress or secondaryProgress id are clipped, so a
                        // background layer is tiled at full width.
                        outDrawables[i] = this.tileDrawable(layerDrawable.getDrawable(i),
                                    id == android.R.id.progress || id == android.R.id.secondaryProgress);
                  }

                  // A new LayerDrawable is built from the converted layers. The ids are copied
                  // back so ProgressBar can still find its progress layers by id.
                  LayerDrawable outDrawable = new LayerDrawable(outDrawables);

                  for (int i = 0; i < n; ++i) {
                        outDrawable.setId(i, layerDrawable.getId(i));
                        // LayerDrawable's gravity, size and inset setters exist only from API 23,
                        // so older devices get the default layer placement.
                        if (Build.VERSION.SDK_INT >= 23) {
                              ProgressBarDrawables.LayerGravityCopier.copyLayerProperties(layerDrawable, outDrawable, i);
                        }
                  }

                  return outDrawable;
            } else if (drawable instanceof BitmapDrawable) {
                  BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                  Bitmap tileBitmap = bitmapDrawable.getBitmap();
                  if (this.tileBitmap == null) {
                        this.tileBitmap = tileBitmap;
                  }

                  ShapeDrawable shapeDrawable = new ShapeDrawable(this.createCornerShape());
                  Drawable ret = shapeDrawable;
                  // REPEAT tiles the bitmap horizontally and CLAMP extends its edge pixels
                  // vertically; the source drawable's color filter carries over.
                  BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                  shapeDrawable.getPaint().setShader(bitmapShader);
                  shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                  // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the tile is
                  // revealed from the left as the level grows.
                  return clip ? new ClipDrawable(ret, 3, 1) : ret;
            }

            // Any other drawable type is returned unchanged.
            return drawable;
      }

      public final Drawable transformAnimation(Drawable drawable) {
            // A non-animated drawable passes through untouched.
            if (drawable instanceof AnimationDrawable) {
                  AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                  int n = animationDrawable.getNumberOfFrames();
                  AnimationDrawable newAnimDrawable = new AnimationDrawable();
                  // Copies the one-shot mode and each frame's duration, so timing is unchanged.
                  newAnimDrawable.setOneShot(animationDrawable.isOneShot());

                  for (int i = 0; i < n; ++i) {
                        Drawable frame = this.tileDrawable(animationDrawable.getFrame(i), true);
                        // Each frame is tiled with clipping and set to level 10000, the maximum,
                        // so any clip wrapper shows the frame at full width.
                        frame.setLevel(10000);
                        newAnimDrawable.addFrame(frame, animationDrawable.getDuration(i));
                  }

                  newAnimDrawable.setLevel(10000);
                  drawable = newAnimDrawable;
            }

            return drawable;
      }

      public static class LayerGravityCopier {
            /**
             * Copies the gravity, size and insets of one layer from src to dst; id is used as the
             * layer's position, not as a layer id.
             */
            public static void copyLayerProperties(LayerDrawable src, LayerDrawable dst, int id) {
                  dst.setLayerGravity(id, src.getLayerGravity(id));
                  dst.setLayerWidth(id, src.getLayerWidth(id));
                  dst.setLayerHeight(id, src.getLayerHeight(id));
                  dst.setLayerInsetLeft(id, src.getLayerInsetLeft(id));
                  dst.setLayerInsetRight(id, src.getLayerInsetRight(id));
                  dst.setLayerInsetTop(id, src.getLayerInsetTop(id));
                  dst.setLayerInsetBottom(id, src.getLayerInsetBottom(id));
                  dst.setLayerInsetStart(id, src.getLayerInsetStart(id));
                  dst.setLayerInsetEnd(id, src.getLayerInsetEnd(id));
            }
      }
}
