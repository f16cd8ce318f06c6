/*
 * Fills the combined shape of the path contents that follow it with a linear or radial gradient.
 * The color stops, start point, end point and opacity come from keyframe animations that are
 * registered on the layer. Each animation reports to this object, which invalidates the drawable.
 * draw rebuilds the path with the parent matrix and fetches a shader from a cache keyed by
 * quantized animation progress. It then applies the color filter, blur, drop shadow and alpha
 * before drawing. addValueCallback swaps in callback-driven animations, and overriding the
 * gradient colors empties both shader caches.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    public final Path path = new Path();
    public final Paint paint = new ClampedPaint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    /**
     * Filled by setContents; both draw and getBounds merge these paths into the shared path field.
     */
    public final List<PathContent> paths = new ArrayList<>();
    public final GradientType gradientType;
    public final BaseKeyframeAnimation<ColorGradient, ColorGradient> colorStopsAnimation;
    public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
    public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    /**
     * Shaders keyed by computeCacheHash, so frames with the same quantized progress reuse one
     * shader object.
     */
    public final LongCache<LinearGradient> linearCache = new LongCache<>();
    public final LongCache<RadialGradient> radialCache = new LongCache<>();
    /**
     * Number of buckets each animation's progress is rounded into for the cache key.
     */
    public final int cacheSteps;
    /**
     * When set, its Integer[] values replace the gradient's colors in applyColorStops.
     */
    public ValueCallbackKeyframeAnimation callbackAnimation;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    public BaseKeyframeAnimation<Float, Float> blurAnimation;
    public ShadowEffect dropShadow;
    /**
     * Last blur radius applied, so a BlurMaskFilter is built only when the radius changes.
     */
    public float previousBlur = 0f;

    public GradientFillContent(LottieDrawable drawable, BaseLayer layer, GradientFill configuration) {
        this.layer = layer;
        this.name = configuration.getName();
        this.hidden = configuration.isHidden();
        this.drawable = drawable;
        this.gradientType = configuration.getGradientType();
        path.setFillType(configuration.getFillType());
        // For example, a duration of 3200 gives 100 steps. A duration under 32 gives 0, so every
        // progress rounds to 0 and the cache key is always 17.
        cacheSteps = (int) (drawable.getComposition().getDuration() / 32f);
        colorStopsAnimation = configuration.getGradientColor().createAnimation();
        colorStopsAnimation.addUpdateListener(this);
        layer.addAnimation(colorStopsAnimation);
        opacityAnimation = configuration.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        startPointAnimation = configuration.getStartPoint().createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);
        endPointAnimation = configuration.getEndPoint().createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);

        // Without a blur effect, blurAnimation stays null unless a BLUR_RADIUS callback creates
        // one later.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }

        if (layer.getDropShadowEffect() != null) {
            dropShadow = new ShadowEffect(this, layer, layer.getDropShadowEffect());
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents after this fill are collected, and only PathContent ones; contentsBefore
        // is ignored.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentKeyPath) {
        MathUtil.resolveKeyPath(keyPath, depth, accumulator, currentKeyPath, this);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Reuses the path field that draw also rebuilds, so its contents are overwritten here.
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            PathContent pathContent = paths.get(i);
            path.addPath(pathContent.getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        // Grows the bounds by 1 on each side; for example, (0,0,10,10) becomes (-1,-1,11,11).
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    /**
     * With no callback, returns the input unchanged. With equal lengths, the callback colors are
     * written into the same array; otherwise a new array is built. For example, three stops
     * overridden by two colors returns a new int[2].
     */
    public final int[] applyColorStops(int[] colors) {
        if (callbackAnimation != null) {
            Integer[] animColors = (Integer[]) callbackAnimation.getValue();
            if (colors.length == animColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = animColors[i];
                }
            } else {
                colors = new int[animColors.length];
                for (int i = 0; i < animColors.length; i++) {
                    colors[i] = animColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden fills draw nothing and do not open a trace section.
        if (hidden) {
            return;
        }

        LottieTrace.beginSection("GradientFillContent#draw");
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(bounds, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            shader = getLinearGradient();
        } else {
            shader = getRadialGradient();
        }
        // The gradient points are in local coordinates while the path was already transformed, so
        // the shader gets the same parent matrix.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue();
            // A zero radius removes the mask filter; any other radius is rebuilt only when it
            // differs from previousBlur.
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != previousBlur) {
                BlurMaskFilter blur = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
                paint.setMaskFilter(blur);
            }
            previousBlur = blurRadius;
        }

        if (dropShadow != null) {
            dropShadow.applyShadow(paint);
        }

        // Opacity is a percentage scaled by the parent alpha. For example, parentAlpha 255 with
        // opacity 50 gives 127.5, truncated to 127 and then clamped to 0..255.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        paint.setAlpha(MathUtil.clamp(alpha, 0, 255));
        canvas.drawPath(path, paint);
        LottieTrace.endSection("GradientFillContent#draw");
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Opacity keeps its animation and only swaps the callback; a null callback is passed
        // through.
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The old color filter animation is detached from the layer before it is replaced or
            // cleared.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == LottieProperty.GRADIENT_COLOR) {
            if (callbackAnimation != null) {
                layer.removeAnimation(callbackAnimation);
            }
            if (callback == null) {
                callbackAnimation = null;
            } else {
                // Cached shaders hold the old colors, so both caches are emptied before the
                // override applies.
                linearCache.clear();
                radialCache.clear();
                callbackAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Integer[]>) callback);
                callbackAnimation.addUpdateListener(this);
                layer.addAnimation(callbackAnimation);
            }
        } else if (property == LottieProperty.BLUR_RADIUS) {
            // If no blur effect existed, a BLUR_RADIUS callback adds a new blur animation here.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback((LottieValueCallback<Float>) callback);
            } else {
                blurAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        } else if (property == LottieProperty.DROP_SHADOW_COLOR && dropShadow != null) {
            dropShadow.setColorCallback((LottieValueCallback) callback);
        } else if (property == LottieProperty.DROP_SHADOW_OPACITY && dropShadow != null) {
            dropShadow.setOpacityCallback((LottieValueCallback) callback);
        } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && dropShadow != null) {
            dropShadow.setDirectionCallback((LottieValueCallback) callback);
        } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && dropShadow != null) {
            dropShadow.setDistanceCallback((LottieValueCallback) callback);
        } else if (property == LottieProperty.DROP_SHADOW_RADIUS && dropShadow != null) {
            dropShadow.setRadiusCallback((LottieValueCallback) callback);
        }
    }

    /**
     * Each progress is rounded to cacheSteps, and only nonzero values multiply into the key. For
     * example, with 100 steps and progress 0.5, 0 and 0.25, the values 50, 0 and 25 give
     * 17*31*50*31*25 = 20421250.
     */
    public final int computeCacheHash() {
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(colorStopsAnimation.getProgress() * cacheSteps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    public final LinearGradient getLinearGradient() {
        int hash = computeCacheHash();
        // A cache hit returns at once and skips reading the animation values.
        LinearGradient gradient = linearCache.get(hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        ColorGradient gradientColor = colorStopsAnimation.getValue();
        int[] colors = applyColorStops(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        LinearGradient linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y,
                colors, positions, Shader.TileMode.CLAMP);
        linearCache.put(hash, linearGradient);
        return linearGradient;
    }

    public final RadialGradient getRadialGradient() {
        int hash = computeCacheHash();
        RadialGradient gradient = radialCache.get(hash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        ColorGradient gradientColor = colorStopsAnimation.getValue();
        int[] colors = applyColorStops(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The radius is the distance from start to end; for example, (0,0) to (3,4) gives 5.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);
        if (r <= 0) r = 0.001f; // A 0 radius creates an illegal argument exception.

        RadialGradient radialGradient = new RadialGradient(x0, y0, r, colors, positions,
                Shader.TileMode.CLAMP);
        radialCache.put(hash, radialGradient);
        return radialGradient;
    }
}
