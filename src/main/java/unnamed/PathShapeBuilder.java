/*
 * Builds an Android Path outlining a rectangle from four corner shapes and four edge shapes
 * supplied by a ShapeAppearance. computePath works in two passes. The first pass fills each
 * corner's local outline, gives it a matrix that moves it onto its rectangle corner with a quarter
 * turn per index, and derives each edge's matrix from where that corner ends. The second pass
 * walks indices 0 to 3, appending a corner and then the following edge into the caller's path.
 * Edges that overlap a neighbouring corner go into a separate edgePath, which is merged by union
 * at the end. All scratch paths, points and matrices are instance fields reused across calls, so
 * one builder, including the shared getInstance one, must not compute two paths at the same time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

public class PathShapeBuilder {

    /**
     * Optional callbacks fired right after each corner or edge is appended, with the shape, the
     * matrix that placed it and its index 0 to 3.
     */
    public interface PathListener {
        void onCornerPathCreated(Corner cornerTreatment, Matrix transform, int index);
        void onEdgePathCreated(Corner edgeTreatment, Matrix transform, int index);
    }

    /**
     * Index 0 is top-right, 1 bottom-right, 2 bottom-left and 3 top-left, matching getEdgePoint;
     * each entry is refilled by setCornerTransform on every computePath.
     */
    public final Corner[] cornerTreatments = new Corner[4];
    /**
     * Each matrix translates to the rectangle corner after rotating by getRotationForEdge, so
     * local corner coordinates are turned first and then moved.
     */
    public final Matrix[] cornerTransforms = new Matrix[4];
    /**
     * Placed at the mapped end point of the same-index corner, with the same rotation, so each
     * edge starts where its corner finishes.
     */
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    /**
     * Collects only the edges that had to be cut against the bounds; it stays empty when no edge
     * overlaps a corner.
     */
    public final Path edgePath = new Path();
    /**
     * The rectangle of the current bounds, subtracted from overlapping edge outlines.
     */
    public final Path boundsPath = new Path();
    /**
     * Single reusable edge shape, reset to the origin and refilled for each edge.
     */
    public final Corner edgeTreatment = new Corner();
    public final float[] tempVertex = new float[2];
    public final float[] tempVertex2 = new float[2];
    /**
     * Despite its name, holds the transformed outline of the current edge for the overlap tests.
     */
    public final Path cornerPath = new Path();
    // Used to find the bounds of the corners during an intersection operation.
    public final Path overlapPath = new Path();

    /**
     * When false, every edge is appended straight to the result path and no Path.op work is done.
     */
    public boolean operationsEnabled = true;

    /**
     * Holder idiom: INSTANCE is created only when getInstance first loads this class.
     */
    public static class InstanceHolder {
        public static final PathShapeBuilder INSTANCE = new PathShapeBuilder();
    }

    public static PathShapeBuilder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Fills every slot so the four-element arrays never hold null.
     */
    public PathShapeBuilder() {
        for (int i = 0; i < 4; ++i) {
            cornerTreatments[i] = new Corner();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Same as computePath with no listener.
     */
    public void getPath(
            ShapeAppearance shapeAppearance,
            float interpolation,
            RectF bounds,
            Path path) {
        computePath(shapeAppearance, interpolation, bounds, null, path);
    }

    public void computePath(
            ShapeAppearance shapeAppearance,
            float interpolation,
            RectF bounds,
            PathListener pathListener,
            Path path) {
        // The caller's path is cleared first, so anything already in it is lost.
        path.rewind();
        edgePath.rewind();
        boundsPath.rewind();
        // Rebuilt for each call so the DIFFERENCE cut uses the current bounds.
        boundsPath.addRect(bounds, Path.Direction.CW);

        PathParams params = new PathParams(
                shapeAppearance,
                interpolation,
                bounds,
                pathListener,
                path
        );
        // All transforms are set before any appending, because appendEdgePath for index i reads
        // corner i+1; edge 0 needs corner 1 already placed.
        for (int index = 0; index < 4; ++index) {
            setCornerTransform(params, index);
            setEdgeTransform(index);
        }

        for (int index = 0; index < 4; ++index) {
            appendCornerPath(params, index);
            appendEdgePath(params, index);
        }
        path.close();
        edgePath.close();

        // Path.op needs API 19, so on older devices overlapping edges stay only in edgePath and
        // never reach the result.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && !edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    public final void setCornerTransform(PathParams params, int index) {
        EdgeTreatment previousEdge = getEdgeTreatment(
                index, params.shapeAppearance
        );
        CornerTreatment corner = getCornerTreatment(
                index, params.shapeAppearance
        );
        // Fills cornerTreatments[index] in local coordinates, using a 90-degree corner and the
        // edge treatment for the same index.
        corner.getCornerPath(
                cornerTreatments[index],
                90,
                params.interpolation,
                params.bounds,
                previousEdge
        );

        // Index 0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 360 degrees.
        float angle = getRotationForEdge(index);
        cornerTransforms[index].reset();
        getEdgePoint(index, params.bounds, tempPoint);
        // Example for index 0 with right=100, top=0: local point (10,0) is rotated 90 degrees to
        // (0,10) and then moved to (100,10).
        cornerTransforms[index].setTranslate(tempPoint.x, tempPoint.y);
        cornerTransforms[index].preRotate(angle);
    }

    public final void setEdgeTransform(int index) {
        tempVertex[0] = cornerTreatments[index].getEndX();
        tempVertex[1] = cornerTreatments[index].getEndY();
        // Converts the corner's end from local coordinates into bounds coordinates before it is
        // used as the edge origin.
        cornerTransforms[index].mapPoints(tempVertex);
        float angle = getRotationForEdge(index);
        edgeTransforms[index].reset();
        edgeTransforms[index].setTranslate(tempVertex[0], tempVertex[1]);
        edgeTransforms[index].preRotate(angle);
    }

    /**
     * Any index outside 1 to 3 falls back to the top-right point.
     */
    public final void getEdgePoint(int index, RectF bounds, PointF pointF) {
        switch (index) {
            case 1:
                pointF.set(bounds.right, bounds.bottom);
                break;
            case 2:
                pointF.set(bounds.left, bounds.bottom);
                break;
            case 3:
                pointF.set(bounds.left, bounds.top);
                break;
            case 0:
            default:
                pointF.set(bounds.right, bounds.top);
        }
    }

    public final EdgeTreatment getEdgeTreatment(int index, ShapeAppearance shapeAppearance) {
        switch (index) {
            case 1:
                return shapeAppearance.getBottomRightEdgeTreatment();
            case 2:
                return shapeAppearance.getBottomLeftEdgeTreatment();
            case 3:
                return shapeAppearance.getTopLeftEdgeTreatment();
            case 0:
            default:
                return shapeAppearance.getTopRightEdgeTreatment();
        }
    }

    public final CornerTreatment getCornerTreatment(int index, ShapeAppearance shapeAppearance) {
        switch (index) {
            case 1:
                return shapeAppearance.getBottomRightCornerTreatment();
            case 2:
                return shapeAppearance.getBottomLeftCornerTreatment();
            case 3:
                return shapeAppearance.getTopLeftCornerTreatment();
            case 0:
            default:
                return shapeAppearance.getTopRightCornerTreatment();
        }
    }

    /**
     * Index 0 starts the contour with moveTo; the later corners use lineTo, which joins them to
     * the end of the previous edge.
     */
    public final void appendCornerPath(PathParams params, int index) {
        tempVertex[0] = cornerTreatments[index].getStartX();
        tempVertex[1] = cornerTreatments[index].getStartY();
        cornerTransforms[index].mapPoints(tempVertex);
        if (index == 0) {
            params.path.moveTo(tempVertex[0], tempVertex[1]);
        } else {
            params.path.lineTo(tempVertex[0], tempVertex[1]);
        }
        cornerTreatments[index].applyToPath(cornerTransforms[index], params.path);
        if (params.listener != null) {
            params.listener.onCornerPathCreated(cornerTreatments[index], cornerTransforms[index], index);
        }
    }

    public final void appendEdgePath(PathParams params, int index) {
        // Edge 3 wraps to corner 0, which closes the loop.
        int nextIndex = (index + 1) % 4;

        tempVertex[0] = cornerTreatments[index].getEndX();
        tempVertex[1] = cornerTreatments[index].getEndY();

        cornerTransforms[index].mapPoints(tempVertex);
        tempVertex2[0] = cornerTreatments[nextIndex].getStartX();
        tempVertex2[1] = cornerTreatments[nextIndex].getStartY();
        cornerTransforms[nextIndex].mapPoints(tempVertex2);

        float edgeIntersectionCheckEpsilon = 0.001f;
        // Gap between this corner's end and the next corner's start, less 0.001 and floored at 0;
        // for example, points 50 apart give 49.999.
        float distance =
                Math.max((float) Math.hypot(tempVertex[0] - tempVertex2[0], tempVertex[1] - tempVertex2[1])
                        - edgeIntersectionCheckEpsilon,
                        0);
        float edgeInset = getEdgeInset(params.bounds, index);

        // Reset the edge shape path to the origin
        edgeTreatment.reset(0, 0);
        EdgeShape edgeShape = getEdgeShape(index, params.shapeAppearance);
        edgeShape.getEdgePath(distance, edgeInset, params.interpolation, edgeTreatment);

        cornerPath.reset();
        edgeTreatment.applyToPath(edgeTransforms[index], cornerPath);

        // The overlap tests run only when the edge does not already force a cut, because || stops
        // at the first true value.
        if (operationsEnabled
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                && (edgeShape.forceIntersection()
                || shouldCutOut(cornerPath, index)
                || shouldCutOut(cornerPath, nextIndex))) {
            // If the edge overlaps one of its corners, it is drawn into the separate edge path,
            // which is united with the result path at the end.
            cornerPath.op(cornerPath, boundsPath, Path.Op.DIFFERENCE);
            // The edge's mapped start opens a new contour in edgePath so it is not joined to the
            // previous edge there.
            tempVertex[0] = edgeTreatment.getStartX();
            tempVertex[1] = edgeTreatment.getStartY();
            edgeTransforms[index].mapPoints(tempVertex);
            edgePath.moveTo(tempVertex[0], tempVertex[1]);
            edgeTreatment.applyToPath(edgeTransforms[index], edgePath);
        } else {
            // An edge that does not overlap continues the main contour directly.
            edgeTreatment.applyToPath(edgeTransforms[index], params.path);
        }

        if (params.listener != null) {
            params.listener.onEdgePathCreated(edgeTreatment, edgeTransforms[index], index);
        }
    }

    /**
     * Index 1 and 3 edges are horizontal, so they measure the x distance from the centre; for
     * example, a width of 0 to 200 with a corner end at x=180 gives 80. Index 0 and 2 measure
     * along y.
     */
    public final float getEdgeInset(RectF bounds, int index) {
        tempVertex[0] = cornerTreatments[index].endX;
        tempVertex[1] = cornerTreatments[index].endY;
        cornerTransforms[index].mapPoints(tempVertex);
        if (index == 1 || index == 3) {
            return Math.abs(bounds.centerX() - tempVertex[0]);
        } else {
            return Math.abs(bounds.centerY() - tempVertex[1]);
        }
    }

    /**
     * The op call replaces the passed path with its intersection with the corner outline, so the
     * caller's path is changed. The result is true when that intersection has non-empty bounds.
     */
    public final boolean shouldCutOut(Path edgePath, int index) {
        overlapPath.reset();
        cornerTreatments[index].applyToPath(cornerTransforms[index], overlapPath);
        RectF overlapBounds = new RectF();
        edgePath.computeBounds(overlapBounds, true);
        overlapPath.computeBounds(overlapBounds, true);
        edgePath.op(overlapPath, Path.Op.INTERSECT);
        edgePath.computeBounds(overlapBounds, true);
        return !overlapBounds.isEmpty()
                || (overlapBounds.width() > 1 && overlapBounds.height() > 1);
    }

    /**
     * The edge after corner index 0 (top-right) is the right edge, and so on clockwise.
     */
    public final EdgeShape getEdgeShape(int index, ShapeAppearance shapeAppearance) {
        switch (index) {
            case 1:
                return shapeAppearance.getBottomEdgeShape();
            case 2:
                return shapeAppearance.getLeftEdgeShape();
            case 3:
                return shapeAppearance.getTopEdgeShape();
            case 0:
            default:
                return shapeAppearance.getRightEdgeShape();
        }
    }

    public final float getRotationForEdge(int index) {
        return (index + 1) * 90;
    }

    /**
     * Bundles the inputs of one computePath call so the helpers can share them without more
     * fields.
     */
    public static final class PathParams {
        public final PathListener listener;
        public final ShapeAppearance shapeAppearance;
        public final float interpolation;
        public final RectF bounds;
        public final Path path;

        public PathParams(
                ShapeAppearance shapeAppearance,
                float interpolation,
                RectF bounds,
                PathListener listener,
                Path path) {
            this.listener = listener;
            this.shapeAppearance = shapeAppearance;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }
}
