/*
 * Produces the outline of an animated rectangle, optionally with rounded corners, for a Lottie
 * shape layer. The constructor creates position, size and corner-radius animations from the
 * RectangleShape, registers them with the layer and listens to each one. Any value change then
 * calls invalidatePath, which drops the cached Path and redraws the drawable. setContents collects
 * preceding simultaneous trim paths and rounded-corner content. getPath rebuilds the outline only
 * when the cache is invalid, traces it clockwise around the centre position, and lets the
 * collected trim paths modify it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectContent implements BaseKeyframeAnimation.AnimationListener, KeyPathElement, PathContent {
    /**
     * Filled by setContents from a preceding RoundedCornersContent; getPath uses it only when the
     * rectangle's own corner radius is zero.
     */
    public BaseKeyframeAnimation<Float, Float> cornerRadiusAnimation = null;
    public final BaseKeyframeAnimation<?, Float> cornerRadiusValue;
    /**
     * Cache flag for path: false until the first getPath builds it, and reset by invalidatePath.
     */
    public boolean isPathValid;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final CompoundTrimPathContent pathModifier = new CompoundTrimPathContent();
    public final Path path = new Path();
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final RectF rectF = new RectF();
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;


    public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, RectangleShape rectangleShape) {
        this.name = rectangleShape.getName();
        this.hidden = rectangleShape.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.positionAnimation = rectangleShape.getPosition().createAnimation();
        this.sizeAnimation = rectangleShape.getSize().createAnimation();
        this.cornerRadiusValue = rectangleShape.getCornerRadius().createAnimation();
        baseLayer.addAnimation(this.positionAnimation);
        baseLayer.addAnimation(this.sizeAnimation);
        baseLayer.addAnimation(this.cornerRadiusValue);
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
        this.cornerRadiusValue.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents earlier in the list are scanned. Trim paths of other types are ignored,
        // and if several RoundedCornersContent items appear, the last one wins.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == TrimPathShape.Type.SIMULTANEOUSLY) {
                    this.pathModifier.addTrimPath(trimPath);
                    // Listening to the trim path means its changes also invalidate this path.
                    trimPath.addListener(this);
                }
            }
            if (content instanceof RoundedCornersContent) {
                this.cornerRadiusAnimation = ((RoundedCornersContent) content).getRoundedCorners();
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtil.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    public final void invalidatePath() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden rectangle yields an empty path that is still marked valid, so it is not rebuilt
        // on each call.
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        BaseKeyframeAnimation<?, Float> cornerRadius = this.cornerRadiusValue;
        float radius = cornerRadius == null ? 0.0f : ((FloatKeyframeAnimation) cornerRadius).getFloatValue();
        // Falls back to the rounded-corner content only when the own radius is zero, and limits
        // that value to half the shorter side.
        if (radius == 0.0f && this.cornerRadiusAnimation != null) {
            radius = Math.min(this.cornerRadiusAnimation.getValue().floatValue(), Math.min(halfWidth, halfHeight));
        }
        // Clamps the radius so opposite arcs never overlap. Example: a size of 100 by 40 gives
        // half sizes 50 and 20, so a radius of 30 becomes 20 and the short sides turn into half
        // circles.
        float min = Math.min(halfWidth, halfHeight);
        if (radius > min) {
            radius = min;
        }
        PointF position = this.positionAnimation.getValue();
        // Position is the rectangle's centre. Tracing starts on the right edge just below the
        // top-right corner and runs down, then left, then up, then right. Example: centre (0,0),
        // size 100 by 40 and radius 10 start at (50,-10) and go to (50,10).
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        // With a radius of 0, every arc is skipped and the straight lines meet in sharp corners.
        if (radius > 0.0f) {
            RectF rect = this.rectF;
            float x = position.x;
            float diameter = radius * 2.0f;
            float y = position.y;
            // Bounding box of the bottom-right corner circle. With the example values it is
            // (30,0)-(50,20), and the arc sweeps from 0 to 90 degrees, ending at (40,20).
            rect.set((x + halfWidth) - diameter, (y + halfHeight) - diameter, x + halfWidth, y + halfHeight);
            this.path.arcTo(this.rectF, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            RectF rect = this.rectF;
            float x = position.x;
            float y = position.y;
            float diameter = radius * 2.0f;
            rect.set(x - halfWidth, (y + halfHeight) - diameter, (x - halfWidth) + diameter, y + halfHeight);
            this.path.arcTo(this.rectF, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            RectF rect = this.rectF;
            float x = position.x;
            float y = position.y;
            float diameter = radius * 2.0f;
            rect.set(x - halfWidth, y - halfHeight, (x - halfWidth) + diameter, (y - halfHeight) + diameter);
            this.path.arcTo(this.rectF, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            RectF rect = this.rectF;
            float x = position.x;
            float diameter = radius * 2.0f;
            float y = position.y;
            rect.set((x + halfWidth) - diameter, y - halfHeight, x + halfWidth, (y - halfHeight) + diameter);
            this.path.arcTo(this.rectF, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim paths are applied after closing, so they cut the finished outline.
        this.pathModifier.apply(this.path);
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder3<T> callback) {
        // Properties other than size, position and corner radius are ignored.
        if (property == LottieProperty.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback((ValueHolder3<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback((ValueHolder3<PointF>) callback);
        } else if (property == LottieProperty.CORNER_RADIUS) {
            this.cornerRadiusValue.setValueCallback((ValueHolder3<Float>) callback);
        }
    }
}
