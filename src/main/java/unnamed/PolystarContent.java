/*
 * Builds the Android Path for an animated star or polygon from keyframe animations for point
 * count, position, rotation, radii and roundedness, then applies any simultaneous trim paths. The
 * constructor registers its animations with the owning layer and subscribes to their updates. An
 * update, or a change in a registered trim path, calls markDirty(), which clears pathDirty and
 * invalidates the drawable. getPath() rebuilds the shared path only while pathDirty is false and
 * then sets it, so repeated calls between updates return the same cached Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class PolystarContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    /**
     * True means path already holds the current shape; markDirty() sets it false to force a
     * rebuild on the next getPath().
     */
    public boolean pathDirty;
    public final LottieDrawable drawable;
    public final boolean hidden;
    /**
     * Inner radius and inner roundedness exist only for stars; for polygons they are null.
     */
    public final BaseKeyframeAnimation<?, Float> innerRadius;
    public final BaseKeyframeAnimation<?, Float> innerRoundedness;
    public final String name;
    public final BaseKeyframeAnimation<?, Float> outerRadius;
    public final BaseKeyframeAnimation<?, Float> outerRoundedness;
    public final BaseKeyframeAnimation<?, Float> points;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<?, Float> rotation;
    public final boolean reversed;
    public final PolystarShape.ShapeType starType;
    /**
     * Reused across rebuilds: it is reset and refilled in place, so callers holding the returned
     * Path see it change.
     */
    public final Path path = new Path();
    public final CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();

    @Override
    public Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        // A hidden shape returns an empty path, which still counts as built until the next update.
        this.path.reset();
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        switch (this.starType) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
            default:
                break;
        }
        this.path.close();
        // Trim paths are applied to the finished, offset outline.
        this.trimPaths.apply(this.path);
        this.pathDirty = true;
        return this.path;
    }

    public PolystarContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, PolystarShape polystarShape) {
        this.drawable = lottieDrawable;
        this.name = polystarShape.getName();
        PolystarShape.ShapeType type = polystarShape.getType();
        this.starType = type;
        this.hidden = polystarShape.isHidden();
        this.reversed = polystarShape.isReversed();
        BaseKeyframeAnimation<?, Float> pointsAnimation = polystarShape.getPoints().createAnimation();
        this.points = pointsAnimation;
        BaseKeyframeAnimation<?, PointF> positionAnimation = polystarShape.getPosition().createAnimation();
        this.position = positionAnimation;
        BaseKeyframeAnimation<?, Float> rotationAnimation = polystarShape.getRotation().createAnimation();
        this.rotation = rotationAnimation;
        BaseKeyframeAnimation<?, Float> outerRadiusAnimation = polystarShape.getOuterRadius().createAnimation();
        this.outerRadius = outerRadiusAnimation;
        BaseKeyframeAnimation<?, Float> outerRoundednessAnimation = polystarShape.getOuterRoundness().createAnimation();
        this.outerRoundedness = outerRoundednessAnimation;
        // For polygons the inner animations are never created, so they are neither registered with
        // the layer nor listened to.
        if (type == PolystarShape.ShapeType.STAR) {
            this.innerRadius = polystarShape.getInnerRadius().createAnimation();
            this.innerRoundedness = polystarShape.getInnerRoundness().createAnimation();
        } else {
            this.innerRadius = null;
            this.innerRoundedness = null;
        }
        baseLayer.addAnimation(pointsAnimation);
        baseLayer.addAnimation(positionAnimation);
        baseLayer.addAnimation(rotationAnimation);
        baseLayer.addAnimation(outerRadiusAnimation);
        baseLayer.addAnimation(outerRoundednessAnimation);
        PolystarShape.ShapeType shapeType = this.starType;
        PolystarShape.ShapeType starShapeType = PolystarShape.ShapeType.STAR;
        if (shapeType == starShapeType) {
            baseLayer.addAnimation(this.innerRadius);
            baseLayer.addAnimation(this.innerRoundedness);
        }
        this.points.addUpdateListener(this);
        this.position.addUpdateListener(this);
        this.rotation.addUpdateListener(this);
        this.outerRadius.addUpdateListener(this);
        this.outerRoundedness.addUpdateListener(this);
        if (this.starType == starShapeType) {
            this.innerRadius.addUpdateListener(this);
            this.innerRoundedness.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        markDirty();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only trim paths that appear before this shape and trim simultaneously are collected;
        // this content listens to each of them, so a trim change rebuilds the path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // Callbacks for inner radius or inner roundedness are ignored on polygons, where those
        // animations are null; unmatched properties are ignored too.
        if (property == LottieProperty.POLYSTAR_POINTS) {
            this.points.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_ROTATION) {
            this.rotation.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == LottieProperty.POSITION) {
            this.position.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && this.innerRadius != null) {
            this.innerRadius.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
            this.outerRadius.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && this.innerRoundedness != null) {
            this.innerRoundedness.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            this.outerRoundedness.setValueCallback((ValueCallback<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtil.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Star outline: ceil(points) * 2 vertices alternating between inner and outer radius, starting
     * on the outer radius at rotation - 90 degrees. For 5 points and rotation 0 the start is at
     * -90 degrees, each half step is 36 degrees, and 10 vertices follow: inner at -54, outer at
     * -18, and so on until the outer point at 270 degrees closes the star.
     */
    public final void createStarPath() {
        float numPoints = this.points.getValue().floatValue();
        BaseKeyframeAnimation<?, Float> rotationAnimation = this.rotation;
        double startAngle = Math.toRadians((rotationAnimation == null ? 0.0 : rotationAnimation.getValue().floatValue()) - 90.0);
        double numPointsAsDouble = numPoints;
        float anglePerPoint = (float) (6.283185307179586 / numPointsAsDouble);
        // A reversed shape walks its vertices in the opposite direction.
        if (this.reversed) {
            anglePerPoint *= -1.0f;
        }
        float halfAnglePerPoint = anglePerPoint / 2.0f;
        // A fractional point count such as 5.5 draws one partial point: the start angle moves on
        // by (1 - 0.5) * half step, and the start radius sits between the inner and outer radius.
        float partialPointAmount = numPoints - (int) numPoints;
        boolean hasPartialPoint = partialPointAmount != 0.0f;
        if (hasPartialPoint) {
            startAngle += (double) ((1.0f - partialPointAmount) * halfAnglePerPoint);
        }
        float outerRadiusValue = this.outerRadius.getValue().floatValue();
        float innerRadiusValue = this.innerRadius.getValue().floatValue();
        BaseKeyframeAnimation<?, Float> innerRoundednessAnimation = this.innerRoundedness;
        float innerRoundednessValue;
        if (innerRoundednessAnimation != null) {
            // Roundedness is stored as a percentage, so 50 becomes 0.5.
            innerRoundednessValue = innerRoundednessAnimation.getValue().floatValue() / 100.0f;
        } else {
            innerRoundednessValue = 0.0f;
        }
        BaseKeyframeAnimation<?, Float> outerRoundednessAnimation = this.outerRoundedness;
        float outerRoundednessValue;
        if (outerRoundednessAnimation != null) {
            outerRoundednessValue = outerRoundednessAnimation.getValue().floatValue() / 100.0f;
        } else {
            outerRoundednessValue = 0.0f;
        }
        float previousX;
        float previousY;
        double currentAngle;
        float partialPointRadius;
        if (hasPartialPoint) {
            // Interpolates from inner to outer radius by the fraction: inner 10, outer 30 and
            // fraction 0.5 give 20.
            partialPointRadius = (outerRadiusValue - innerRadiusValue) * partialPointAmount + innerRadiusValue;
            double radius = partialPointRadius;
            previousX = (float) (radius * Math.cos(startAngle));
            previousY = (float) (radius * Math.sin(startAngle));
            this.path.moveTo(previousX, previousY);
            currentAngle = startAngle + anglePerPoint * partialPointAmount / 2.0f;
        } else {
            double radius = outerRadiusValue;
            previousX = (float) (Math.cos(startAngle) * radius);
            previousY = (float) (radius * Math.sin(startAngle));
            this.path.moveTo(previousX, previousY);
            currentAngle = startAngle + halfAnglePerPoint;
            partialPointRadius = 0.0f;
        }
        // Twice the rounded-up point count, e.g. 12 for 5.5 points, so the partial point gets its
        // own pair of segments.
        double totalSegments = Math.ceil(numPointsAsDouble) * 2.0;
        int segment = 0;
        boolean longSegment = false;
        while (true) {
            double segmentAsDouble = segment;
            if (!(segmentAsDouble < totalSegments)) {
                break;
            }
            float radius = longSegment ? outerRadiusValue : innerRadiusValue;
            float dTheta;
            // On the second-last segment of a partial star, the step shrinks to the fraction of a
            // half point, and the final vertex uses the partial radius. The last vertex therefore
            // lands exactly on the start point after a full turn.
            if (partialPointRadius != 0.0f && segmentAsDouble == totalSegments - 2.0) {
                dTheta = anglePerPoint * partialPointAmount / 2.0f;
            } else {
                dTheta = halfAnglePerPoint;
            }
            if (partialPointRadius != 0.0f && segmentAsDouble == totalSegments - 1.0) {
                radius = partialPointRadius;
            }
            double radiusAsDouble = radius;
            float x = (float) (radiusAsDouble * Math.cos(currentAngle));
            float y = (float) (radiusAsDouble * Math.sin(currentAngle));
            // With no roundedness on either radius the outline is made of straight lines;
            // otherwise each edge becomes a cubic whose handles are tangent to the circle through
            // each end point.
            if (innerRoundednessValue == 0.0f && outerRoundednessValue == 0.0f) {
                this.path.lineTo(x, y);
            } else {
                // atan2 minus 90 degrees gives the tangent direction at the previous point; the
                // handle is subtracted there and added at the current point.
                double previousPointAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                float cp1Dx = (float) Math.cos(previousPointAngle);
                float cp1Dy = (float) Math.sin(previousPointAngle);
                double currentPointAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
                float cp2Dx = (float) Math.cos(currentPointAngle);
                float cp2Dy = (float) Math.sin(currentPointAngle);
                // 0.47829 approximates a circular arc with a cubic bezier
                float cp1Radius = (longSegment ? innerRadiusValue : outerRadiusValue) * (longSegment ? innerRoundednessValue : outerRoundednessValue) * 0.47829f;
                float cp1x = cp1Dx * cp1Radius;
                float cp1y = cp1Radius * cp1Dy;
                // Each handle length uses the radius and roundedness of its own end point: when
                // the current vertex is outer, the previous one was inner, and the other way
                // round.
                float cp2Radius = (longSegment ? outerRadiusValue : innerRadiusValue) * (longSegment ? outerRoundednessValue : innerRoundednessValue) * 0.47829f;
                float cp2x = cp2Dx * cp2Radius;
                float cp2y = cp2Radius * cp2Dy;
                // On a partial star, the handles touching the partial point, at the first
                // segment's start and the last segment's end, are scaled down by the fraction.
                if (hasPartialPoint) {
                    if (segment == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (segmentAsDouble == totalSegments - 1.0) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }
                this.path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }
            currentAngle += (double) dTheta;
            longSegment = !longSegment;
            segment++;
            previousX = x;
            previousY = y;
        }
        // Vertices are built around the origin and then moved to the animated position.
        PointF positionValue = this.position.getValue();
        this.path.offset(positionValue.x, positionValue.y);
        this.path.close();
    }

    /**
     * Regular polygon on the outer radius with floor(points) vertices, so a fractional count is
     * dropped: 6.7 points draws a hexagon with 60-degree steps. The first vertex sits at rotation
     * - 90 degrees, and the loop ends back on it after a full turn; with 0 points the loop never
     * runs and the path holds only that start point.
     */
    public final void createPolygonPath() {
        int numPoints = (int) Math.floor(this.points.getValue().floatValue());
        BaseKeyframeAnimation<?, Float> rotationAnimation = this.rotation;
        double startAngle = Math.toRadians((rotationAnimation == null ? 0.0 : rotationAnimation.getValue().floatValue()) - 90.0);
        double numPointsAsDouble = numPoints;
        // Only outer roundedness applies, with a handle length of radius * roundedness * 0.25; for
        // example, radius 40 at 50 percent gives 5.
        float roundedness = this.outerRoundedness.getValue().floatValue() / 100.0f;
        float radius = this.outerRadius.getValue().floatValue();
        double radiusAsDouble = radius;
        float previousX = (float) (Math.cos(startAngle) * radiusAsDouble);
        float previousY = (float) (Math.sin(startAngle) * radiusAsDouble);
        this.path.moveTo(previousX, previousY);
        double anglePerPoint = (float) (6.283185307179586 / numPointsAsDouble);
        double currentAngle = startAngle + anglePerPoint;
        double ceil = Math.ceil(numPointsAsDouble);
        int i = 0;
        while (i < ceil) {
            float x = (float) (Math.cos(currentAngle) * radiusAsDouble);
            float y = (float) (radiusAsDouble * Math.sin(currentAngle));
            if (roundedness != 0.0f) {
                double previousPointAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                float cp1Dx = (float) Math.cos(previousPointAngle);
                float cp1Dy = (float) Math.sin(previousPointAngle);
                double currentPointAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
                float cp2Dx = (float) Math.cos(currentPointAngle);
                float cp2Dy = (float) Math.sin(currentPointAngle);
                float cpRadius = radius * roundedness * 0.25f;
                this.path.cubicTo(previousX - cp1Dx * cpRadius, previousY - cp1Dy * cpRadius, x + cp2Dx * cpRadius, y + cpRadius * cp2Dy, x, y);
            } else {
                this.path.lineTo(x, y);
            }
            currentAngle += anglePerPoint;
            i++;
            previousY = y;
            previousX = x;
        }
        PointF positionValue = this.position.getValue();
        this.path.offset(positionValue.x, positionValue.y);
        this.path.close();
    }

    /**
     * Clears the built flag and invalidates the drawable, so the shape is rebuilt the next time
     * getPath() runs.
     */
    public final void markDirty() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }
}
