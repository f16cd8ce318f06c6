/*
 * Lottie path modifier that rounds the sharp corners of a shape by an animated radius. The radius
 * animation is registered with the layer and reports each update here, which invalidates the
 * drawable so it redraws. convert sizes an output path through resizePath, then walks every
 * vertex. Corners that already have curve handles, and the start of an open path, are copied
 * through. Each sharp corner becomes a cubic arc between two points cut back along its edges.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornersModifier implements Converter2, BaseKeyframeAnimation.AnimationListener {
    public Value cachedValue;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<Float, Float> radius;

    @Override
    public void setContents(List<Content> list, List<Content> list2) {
    }

    public RoundedCornersModifier(LottieDrawable lottieDrawable, BaseLayer baseLayer, NamedFloatContent namedFloatContent) {
        this.drawable = lottieDrawable;
        namedFloatContent.getName();
        this.radius = namedFloatContent.getAmount().createAnimation();
        baseLayer.addAnimation(this.radius);
        this.radius.addUpdateListener(this);
    }

    public BaseKeyframeAnimation<Float, Float> getRadius() {
        return this.radius;
    }

    @Override
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public Value convert(Value value) {
        List<CurveSegment> curves = value.getCurves();
        // Paths of two or fewer segments are returned unchanged, as is any path when the radius is
        // 0.
        if (curves.size() <= 2) {
            return value;
        }
        float floatValue = this.radius.getValue().floatValue();
        if (floatValue == 0.0f) {
            return value;
        }
        Value resizePath = resizePath(value);
        resizePath.setInitialPoint(value.getInitialPoint().x, value.getInitialPoint().y);
        List<CurveSegment> newCurves = resizePath.getCurves();
        boolean closed = value.isClosed();
        int i = 0;
        for (int i2 = 0; i2 < curves.size(); i2++) {
            CurveSegment current = curves.get(i2);
            // floorMod wraps the index, so at i2 = 0 the previous segment is the last one:
            // floorMod(-1, 4) is 3.
            CurveSegment previous = curves.get(floorMod(i2 - 1, curves.size()));
            CurveSegment beforePrevious = curves.get(floorMod(i2 - 2, curves.size()));
            // The corner is where the previous segment ends. The first segment of an open path has
            // no previous segment, so the path's initial point is used.
            PointF vertex = (i2 != 0 || closed) ? previous.getVertex() : value.getInitialPoint();
            PointF inControl = (i2 != 0 || closed) ? previous.getControlPoint2() : vertex;
            PointF outControl = current.getControlPoint1();
            PointF previousVertex = beforePrevious.getVertex();
            PointF nextVertex = current.getVertex();
            boolean singleOpenSegment = !value.isClosed() && i2 == 0;
            // Corners that already curve, and the start of an open path, take one output slot. A sharp
            // corner takes two: the arc plus the segment after it.
            if (!inControl.equals(vertex) || !outControl.equals(vertex) || singleOpenSegment) {
                CurveSegment previousNew = newCurves.get(floorMod(i - 1, newCurves.size()));
                CurveSegment currentNew = newCurves.get(i);
                previousNew.setControlPoint2(previous.getVertex().x, previous.getVertex().y);
                previousNew.setVertex(previous.getVertex().x, previous.getVertex().y);
                currentNew.setControlPoint1(current.getVertex().x, current.getVertex().y);
                i++;
            } else {
                float dxIn = (vertex.x - previousVertex.x) + 0.0f;
                float dyIn = (vertex.y - previousVertex.y) + 0.0f;
                float dxOut = (nextVertex.x - vertex.x) + 0.0f;
                float dyOut = (nextVertex.y - vertex.y) + 0.0f;
                float inLength = (float) Math.hypot(dxIn, dyIn);
                float outLength = (float) Math.hypot(dxOut, dyOut);
                // The cut-back fraction is capped at half an edge, so the arcs of two neighbouring
                // corners meet at most at its midpoint. With a positive radius, a zero-length edge
                // gives Infinity here, and the cap turns it into 0.5.
                float inRatio = Math.min(floatValue / inLength, 0.5f);
                float outRatio = Math.min(floatValue / outLength, 0.5f);
                float cornerX = vertex.x;
                float cornerY = vertex.y;
                // Example: radius 10, previous vertex (0,0), corner (100,0), next vertex (100,50).
                // inRatio is 0.1 and outRatio is 0.2, so the start is (90,0) and the end is
                // (100,10).
                float startX = ((previousVertex.x - cornerX) * inRatio) + cornerX;
                float startY = ((previousVertex.y - cornerY) * inRatio) + cornerY;
                float endX = cornerX + ((nextVertex.x - cornerX) * outRatio);
                float endY = cornerY + ((nextVertex.y - cornerY) * outRatio);
                // control points pulled towards the corner to approximate a circular arc
                float startControlX = startX - ((startX - cornerX) * 0.5519f);
                // Continuing the example, the handles are (95.519,0) and (100,4.481).
                float startControlY = startY - ((startY - cornerY) * 0.5519f);
                float endControlX = endX - ((endX - cornerX) * 0.5519f);
                float endControlY = endY - ((endY - cornerY) * 0.5519f);
                CurveSegment previousNew = newCurves.get(floorMod(i - 1, newCurves.size()));
                CurveSegment currentNew = newCurves.get(i);
                // i + 1 is in range because resizePath counted two slots for this corner using the
                // same test.
                CurveSegment nextNew = newCurves.get(i + 1);
                previousNew.setControlPoint2(startX, startY);
                previousNew.setVertex(startX, startY);
                if (i2 == 0) {
                    // When the first corner is sharp, the path starts where its arc begins instead
                    // of at the corner.
                    resizePath.setInitialPoint(startX, startY);
                }
                currentNew.setControlPoint1(startControlX, startControlY);
                currentNew.setControlPoint2(endControlX, endControlY);
                currentNew.setVertex(endX, endY);
                nextNew.setControlPoint1(endX, endY);
                i += 2;
            }
        }
        return resizePath;
    }

    public final Value resizePath(Value value) {
        List<CurveSegment> curves = value.getCurves();
        boolean closed = value.isClosed();
        // Uses the same test as convert, so the slot counts match: one per copied corner and two
        // per rounded one. A square with four sharp corners needs eight.
        int size = curves.size() - 1;
        int i = 0;
        for (int i2 = size; i2 >= 0; i2--) {
            CurveSegment current = curves.get(i2);
            CurveSegment previous = curves.get(floorMod(i2 - 1, curves.size()));
            PointF vertex = (i2 != 0 || closed) ? previous.getVertex() : value.getInitialPoint();
            PointF inControl = (i2 != 0 || closed) ? previous.getControlPoint2() : vertex;
            PointF outControl = current.getControlPoint1();
            boolean singleOpenSegment = !value.isClosed() && i2 == 0;
            if (!inControl.equals(vertex) || !outControl.equals(vertex) || singleOpenSegment) {
                i++;
            } else {
                i += 2;
            }
        }
        Value value2 = this.cachedValue;
        // A new list is built only when the count changes. Otherwise the previous object is reused
        // and its segments are overwritten, so a result returned by an earlier call changes with
        // the next call.
        if (value2 == null || value2.getCurves().size() != i) {
            ArrayList arrayList = new ArrayList(i);
            for (int i3 = 0; i3 < i; i3++) {
                arrayList.add(new CurveSegment());
            }
            this.cachedValue = new Value(new PointF(0.0f, 0.0f), false, arrayList);
        }
        this.cachedValue.setClosed(closed);
        return this.cachedValue;
    }

    public static int floorDiv(int i, int i2) {
        int i3 = i / i2;
        // Integer division rounds toward zero. When the signs differ and there is a remainder,
        // subtracting one rounds down instead, so floorDiv(-1, 4) is -1, not 0.
        if ((i ^ i2) < 0 && i2 * i3 != i) {
            return i3 - 1;
        }
        return i3;
    }

    public static int floorMod(int i, int i2) {
        return i - (floorDiv(i, i2) * i2);
    }
}
