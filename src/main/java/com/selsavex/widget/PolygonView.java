/*
 * An Android view that draws an editable four- or six-vertex polygon and lets the user drag single
 * vertices or, when movable, the whole shape. Vertices are kept in view pixels, while the public
 * point getters and setters use either source ("video") coordinates or percentages, and
 * convertPoint maps between the two. Points set before the view has a size are held in tempPoints,
 * and onSizeChanged applies them through initShape, or builds a default rectangle or hexagon.
 * During a touch, onTouchEvent picks a vertex or starts a shape drag, checks each step with
 * isValidSelection or canMoveBy, and on release tells the listener whether the serialized points
 * changed.
 */
package com.selsavex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PolygonView extends View {
    /**
     * 绘制的图形类型:四边形/六边形
     */
    public static final int SHAPE_TYPE_SQUARE = 4;
    public static final int SHAPE_TYPE_HEXAGON = 6;
    /**
     * 当前选中的图形顶点
     */
    private PointF selectedPoint = null;
    /**
     * Distance tolerance in pixels, used doubled by isNear (default 80) and as-is by isOnLine.
     */
    private int minOffset = 40;
    private OnTouchShapeListener onTouchShapeListener;
    private Paint linePaint;
    private Paint shapePaint;
    private Paint pointPaint;
    /**
     * 各顶点之间的连线及描边的样式:颜色
     */
    private int lineColor = Color.WHITE;
    /**
     * 各顶点之间连线及描边粗细
     */
    private float lineWidth = 3;
    /**
     * 指定顶点颜色
     */
    private int pointColor = Color.BLUE;
    /**
     * 指定顶点描边颜色
     */
    private int pointStrokeColor = Color.TRANSPARENT;
    /**
     * 图形区域填充色
     */
    private int shapeColor = Color.TRANSPARENT;
    /**
     * 整个View的背景色
     */
    private int bgColor = Color.TRANSPARENT;
    /**
     * Null means solid lines; onDraw passes this to linePaint on every frame.
     */
    private DashPathEffect lineDashedEffect;
    /**
     * 四边形顶点的模式,如果是四边形,则通过调整一个顶点来保持图形的矩形状态
     */
    private boolean keepSquare = true;
    /**
     * 是否显示顶点
     */
    private boolean showPoint = true;
    /**
     * 顶点所在点
     */
    private List<PointF> vertices;
    /**
     * 是否可拖动图形
     */
    private boolean isMovable = false;
    /**
     * 顶点半径
     */
    private int pointRadius = 20;
    /**
     * shape默认填充区域之外的边沿宽度（defaultRectRadio<=0时使用），同时也是拖动顶点时距view边缘的最小距离
     */
    private int padding = 40;
    /**
     * 绘制的图形类型:四边形/六边形
     */
    private int shapeType = SHAPE_TYPE_SQUARE;
    private final Path path = new Path();
    /**
     * view尚无尺寸时暂存的shape顶点坐标
     */
    private List<PointF> tempPoints;
    /**
     * Last finger position during a whole-shape drag, so each ACTION_MOVE shifts by the delta
     * since the previous event.
     */
    private final PointF offset = new PointF(0, 0);
    private boolean isTouchShape;
    private boolean isMovingShape;
    /**
     * Fraction of the view's width and height taken by the default shape; a value of zero or below
     * uses padding instead.
     */
    private float defaultRectRadio = 3 / 4.0f;
    /**
     * When true, external coordinates are percentages of the view size rather than
     * source-resolution units.
     */
    private boolean percentPointMode = false;
    /**
     * Snapshot of serializePoints taken on ACTION_DOWN, compared on ACTION_UP to report whether
     * the shape changed.
     */
    private String lastPoint2Str = "";

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, int viewWidth, int viewHeight) {
        this(context, null, viewWidth, viewHeight);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0,0);
    }

    /**
     * Zero means the size is not known yet; setPoints then stores points in tempPoints instead of
     * converting them.
     */
    protected int viewWidth = 0;
    protected int viewHeight = 0;
    /**
     * Resolution of the external coordinate space that vertices are scaled to and from when
     * percent mode is off.
     */
    protected int videoWidth = 2048;
    protected int videoHeight = 1536;
    /**
     * Passing a non-zero view size lets setPoints convert points at once, before layout has run.
     */
    public PolygonView(Context context, AttributeSet attrs, int viewWidth, int viewHeight) {
        super(context, attrs);
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        initPaints();
    }


    /**
     * With reverse true, maps an external point into view pixels; with reverse false, maps view
     * pixels out. For example, a 2048x1536 source on a 1024x768 view gives factor 2, so view
     * (100,50) becomes (200,100). In percent mode, x=400 on an 800-wide view becomes 50. The point
     * is left unchanged while either view dimension is zero.
     */
    public final void convertPoint(PointF point, boolean reverse) {
        float x = point.x;
        float y = point.y;
        if (viewWidth != 0 && viewHeight != 0) {
            if (percentPointMode) {
                if (reverse) {
                    x = x / 100.0f * viewWidth;
                    y = y / 100.0f * viewHeight;
                } else {
                    x = x / viewWidth * 100;
                    y = y / viewHeight * 100;
                }
            } else {
                float videoFactorX = (float) videoWidth / (float) viewWidth;
                float videoFactorY = (float) videoHeight / (float) viewHeight;
                if (reverse) {
                    x = x / videoFactorX;
                    y = y / videoFactorY;
                } else {
                    x = x * videoFactorX;
                    y = y * videoFactorY;
                }
            }
        }

        point.set(x, y);
    }

    /**
     * Twice the signed area of triangle p1,p2,p3, whose sign tells which side of line p1->p2 holds
     * p3; e.g. p1=(0,0), p2=(10,0), p3=(0,5) gives 5*10-0 = 50.
     */
    public final float crossProduct(PointF p1, PointF p2, PointF p3) {
        return (p3.y - p1.y) * (p2.x - p1.x) - (p3.x - p1.x) * (p2.y - p1.y);
    }

    public final double distanceTo(PointF source, float x, float y) {
        return Math.sqrt(Math.pow(source.x - x, 2) + Math.pow(source.y - y, 2));
    }

    /**
     * True only when each segment's endpoints lie strictly on opposite sides of the other segment,
     * so touching endpoints or collinear overlaps (a zero cross product) do not count.
     */
    public final boolean segmentsIntersect(PointF p1, PointF p2, PointF p3, PointF p4) {
        float cp1 = crossProduct(p3, p4, p1);
        float cp2 = crossProduct(p3, p4, p2);
        float cp3 = crossProduct(p1, p2, p3);
        float cp4 = crossProduct(p1, p2, p4);
        return ((cp1 > 0 && cp2 < 0) || (cp1 < 0 && cp2 > 0)) && ((cp3 > 0 && cp4 < 0) || (cp3 < 0 && cp4 > 0));
    }

    /**
     * Returns the first vertex in list order within four point radii (80 px by default), so where
     * hit areas overlap the earlier vertex wins; null if none is close enough.
     */
    public final PointF findVertexNear(float x, float y) {
        for (PointF point : vertices) {
            double distance = distanceTo(point, x, y);
            if (distance <= pointRadius * 4) {
                return point;
            }
        }
        return null;
    }

    public final void initPaints() {
        // 初始化画笔
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        shapePaint = new Paint();
        shapePaint.setStyle(Paint.Style.FILL);
        pointPaint = new Paint();
    }

    /**
     * Does nothing once vertices exist, so a later resize keeps the user's shape. Example of the
     * ratio branch: a 1000-wide view at 0.75 gives shapeWidth 750, ol=125 and a right edge at 875.
     */
    public final void initShape() {
        // 如果尚未初始化形状顶点，优先使用暂存的顶点，否则初始化为默认图形（矩形或六边形）
        if (vertices == null || vertices.isEmpty()) {
            if (tempPoints == null || tempPoints.isEmpty()) {
                if (defaultRectRadio > 0) {
                    float shapeWidth = getWidth() * defaultRectRadio;
                    float shapeHeight = getHeight() * defaultRectRadio;
                    int ol = (int) ((getWidth() - shapeWidth) / 2.0f);
                    int ot = (int) ((getHeight() - shapeHeight) / 2.0f);
                    createVertices(ol, ot, getWidth() - ol, getHeight() - ot);
                } else {
                    createVertices(padding, padding, getWidth() - padding, getHeight() - padding);
                }
            } else {
                // tempPoints is still set during this call, so setPoints skips its own invalidate;
                // it is cleared right after so it is replayed only once.
                setPoints(tempPoints);
                tempPoints = null;
            }

        }
    }

    public int getPadding() {
        return padding;
    }

    /**
     * Returns new PointF copies in external coordinates. Before vertices exist it copies
     * tempPoints unchanged, as they were stored in external units.
     */
    public List<PointF> getPoints() {
        // 获取形状顶点坐标
        List<PointF> points = new ArrayList<>();
        if (vertices == null) {
            if (tempPoints != null) {
                for (PointF item : tempPoints) {
                    points.add(new PointF(item.x, item.y));
                }
            }
            return points;
        }
        for (PointF item : vertices) {
            PointF p = new PointF();
            p.set(item);
            convertPoint(p, false);
            points.add(p);
        }
        return points;
    }

    public int getShapeColor() {
        // 获取多边形之内的填充色
        return shapeColor;
    }

    public int getShapeType() {
        // 获取绘制的图形类型
        return shapeType;
    }

    /**
     * Returns the live list in view pixels; changing its points moves the drawn shape.
     */
    public List<PointF> getShapeVertices() {
        // 获取指定顶点集合
        return vertices;
    }

    /**
     * Same source as getPoints, but each coordinate is truncated to an int, e.g. (12.7,5.3)
     * becomes "12,5". One PointF is reused because each string is built before the next point is
     * loaded.
     */
    public List<String> getStringPoints() {
        // 获取形状顶点坐标
        List<String> points = new ArrayList<>();
        if (vertices == null) {
            if (tempPoints != null) {
                for (PointF item : tempPoints) {
                    points.add((int) item.x + "," + ((int) item.y));
                }
            }
            return points;
        }
        PointF p = new PointF();
        for (PointF item : vertices) {
            p.set(item);
            convertPoint(p, false);
            points.add((int) p.x + "," + ((int) p.y));
        }
        return points;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public final boolean isNear(PointF p1, PointF p2) {
        return distanceTo(p1, p2.x, p2.y) < minOffset * 2;
    }

    public boolean isLineDashed() {
        // 判断是否设置线条为点画线
        return lineDashedEffect != null;
    }

    public boolean isMovable() {
        return isMovable;
    }

    /**
     * Even-odd ray casting: counts edges crossed by a ray going right from (x,y). The p1.y>y !=
     * p2.y>y test skips horizontal edges, so the division never has a zero denominator.
     */
    public final boolean isPointInside(float x, float y) {
        boolean inside = false;
        for (int i = 0; i < vertices.size(); i++) {
            PointF p1 = vertices.get(i);
            PointF p2 = vertices.get((i + 1) % vertices.size());
            if (p1.y > y != p2.y > y && x < (p2.x - p1.x) * (y - p1.y) / (p2.y - p1.y) + p1.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Treats point as on segment begin-end when the detour through it is shorter than minOffset.
     * Example: begin (0,0), end (100,0), point (50,10) gives 2*50.99-100 = 1.98, which is below
     * 40, so it counts as on the line.
     */
    public final boolean isOnLine(PointF point, PointF begin, PointF end) {
        double distLine = distanceTo(begin, point.x, point.y) + distanceTo(end, point.x, point.y);
        double distTotal = distanceTo(begin, end.x, end.y);
        return Math.abs(distLine - distTotal) < minOffset;
    }

    public boolean isShowPoint() {
        // 判断顶点是否显示
        return showPoint;
    }

    public boolean isTouchShape() {
        return isTouchShape;
    }

    /**
     * Checked after the dragged vertex already holds its new position, in this order: it must stay
     * padding pixels inside the view, and it must keep away from every other vertex.
     */
    public final boolean isValidSelection() {
        if (selectedPoint.x < padding || selectedPoint.y < padding || selectedPoint.x > getWidth() - padding || selectedPoint.y > getHeight() - padding) {
            return false;
        }

        for (PointF corner : vertices) {
            if (corner != selectedPoint) {
                if (isNear(corner, selectedPoint)) {
                    return false;
                }
            }
        }

        // In keep-square mode the neighbours are moved to match and the remaining shape checks are
        // skipped, so the rectangle is accepted once the two checks above pass.
        if (shapeType == SHAPE_TYPE_SQUARE && keepSquare) {
            adjustSquare(this.selectedPoint);
            return true;
        }

        // Rejects shapes where any vertex lies on, or near, an edge it does not belong to.
        for (PointF point : vertices) {
            for (int i = 0; i < vertices.size(); i++) {
                PointF v1 = vertices.get(i);
                PointF v2 = vertices.get((i + 1) % vertices.size());

                if (point != v1 && point != v2) {
                    if (isOnLine(point, v1, v2)) {
                        return false;
                    }
                }
            }
        }

        // Tests each pair of non-adjacent edges for a crossing; edge i and edge i+1 share a
        // vertex, so j starts at i+2.
        for (int i = 0; i < vertices.size(); i++) {
            PointF v1 = vertices.get(i);
            PointF v2 = vertices.get((i + 1) % vertices.size());
            for (int j = i + 2; j < vertices.size(); j++) {
                PointF v3 = vertices.get(j);
                PointF v4 = vertices.get((j + 1) % vertices.size());
                // The first and last edges meet at vertex 0, so they are adjacent even though
                // their indices are far apart.
                if (i == 0 && j == vertices.size() - 1) {
                    continue;
                }
                if (i == vertices.size() - 1 && j == 0) {
                    continue;
                }
                if (segmentsIntersect(v1, v2, v3, v4)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (vertices == null) {
            return;
        }

        // The background covers viewWidth by viewHeight, which onSizeChanged keeps equal to the
        // laid-out size.
        if (bgColor != Color.TRANSPARENT) {
            shapePaint.setColor(bgColor);
            canvas.drawRect(0, 0, viewWidth, viewHeight, shapePaint);
        }
        // 绘制多边形
        path.reset();
        for (int i = 0; i < vertices.size(); i++) {
            PointF point = vertices.get(i);
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        path.close();
        // The fill is drawn before the outline so the stroke stays visible on top of it.
        shapePaint.setColor(shapeColor);
        canvas.drawPath(path, shapePaint);

        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setPathEffect(lineDashedEffect);
        canvas.drawPath(path, linePaint);

        if (showPoint) {
            for (PointF point : vertices) {
                pointPaint.setStyle(Paint.Style.FILL);
                pointPaint.setColor(pointColor);
                canvas.drawCircle(point.x, point.y, pointRadius, pointPaint);
                // The outline ring is drawn with a fixed 2 px width over the filled dot, using the
                // same radius.
                if (pointStrokeColor != Color.TRANSPARENT) {
                    pointPaint.setStyle(Paint.Style.STROKE);
                    pointPaint.setColor(pointStrokeColor);
                    pointPaint.setStrokeWidth(2);
                    canvas.drawCircle(point.x, point.y, pointRadius, pointPaint);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Records the real size before initShape, so any deferred tempPoints are converted with
        // it.
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        initShape();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saved before any change so ACTION_UP can tell whether this gesture moved
                // anything.
                lastPoint2Str = serializePoints();
                if (showPoint) {
                    // Vertices can only be grabbed while they are drawn; with showPoint off,
                    // selectedPoint stays null.
                    selectedPoint = findVertexNear(x, y);
                }
                isTouchShape = isPointInside(x, y);
                if (onTouchShapeListener != null) {
                    onTouchShapeListener.onShapeTouched(this, isTouchShape);
                }
                // 点击位置在指定顶点之外，则移动图形
                if (selectedPoint == null && isMovable && isTouchShape) {
                    isMovingShape = true;
                    offset.set(x, y);
                }
                // Returning false when nothing was grabbed leaves the view without the rest of the
                // gesture.
                return selectedPoint != null || isMovingShape;
            case MotionEvent.ACTION_MOVE:
                if (selectedPoint != null) {
                    movePoint(selectedPoint, x, y);
                } else {
                    if (isMovingShape && isMovable) {
                        moveShape(x, y);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                selectedPoint = null;
                isMovingShape = false;
                if (onTouchShapeListener != null) {
                    // ACTION_CANCEL resets the same state but makes no listener call.
                    boolean hasChanged = !serializePoints().equals(lastPoint2Str);
                    onTouchShapeListener.onShapeChanged(this, hasChanged);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                selectedPoint = null;
                isMovingShape = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Checks bounds against the view edges (0 to width/height), not against padding, so a dragged
     * shape can go closer to the border than a dragged vertex.
     */
    public final boolean canMoveBy(float offsetX, float offsetY) {
        boolean isValid = true;
        for (PointF item : vertices) {
            float nx = item.x + offsetX;
            float ny = item.y + offsetY;
            if (nx < 0 || nx > getWidth() || ny < 0 || ny > getHeight()) {
                isValid = false;
                break;
            }
        }
        return isValid;
    }

    /**
     * Expects the top-left, top-right, bottom-right, bottom-left order from createVertices. The
     * neighbour sharing a horizontal edge takes the moved point's y and the one sharing a vertical
     * edge takes its x; e.g. moving vertex 0 updates vertex 1's y and vertex 3's x.
     */
    public final void adjustSquare(PointF point) {
        if (point == vertices.get(0)) {
            vertices.get(1).y = point.y;
            vertices.get(3).x = point.x;
        } else if (point == vertices.get(1)) {
            vertices.get(0).y = point.y;
            vertices.get(2).x = point.x;
        } else if (point == vertices.get(2)) {
            vertices.get(1).x = point.x;
            vertices.get(3).y = point.y;
        } else if (point == vertices.get(3)) {
            vertices.get(2).y = point.y;
            vertices.get(0).x = point.x;
        }
    }

    /**
     * The reference position is updated even when the move is refused, so a blocked step is
     * dropped rather than added to the next one.
     */
    public final void moveShape(float x, float y) {
        float offsetX = x - offset.x;
        float offsetY = y - offset.y;

        if (canMoveBy(offsetX, offsetY)) {
            for (PointF point : vertices) {
                point.set(point.x + offsetX, point.y + offsetY);
            }
            invalidate();
        }

        offset.set(x, y);
    }

    /**
     * Moves the point first so isValidSelection can judge the new layout, then restores it if
     * refused; in keep-square mode the neighbours may already have been moved by that check.
     */
    public final void movePoint(PointF point, float x, float y) {
        float lastX = point.x;
        float lastY = point.y;
        point.set(x, y);
        if (!isValidSelection()) {
            point.set(lastX, lastY);
        }
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        this.bgColor = color;
        invalidate();
    }

    public void setDefaultRectRadio(float defaultRectRadio) {
        this.defaultRectRadio = defaultRectRadio;
    }

    public void setKeepSquare(boolean keepSquare) {
        this.keepSquare = keepSquare;
    }

    public void setLineColor(int color) {
        // 设置各顶点之间的连线的颜色
        this.lineColor = color;
        invalidate();
    }

    /**
     * Dash pattern is 8 px on and 8 px off, starting at phase 0.
     */
    public void setLineDashed(boolean dashed) {
        // 设置各顶点之间的连线是否为点画线
        if (dashed) {
            lineDashedEffect = new DashPathEffect(new float[]{8, 8}, 0);
        } else {
            lineDashedEffect = null;
        }
        invalidate();
    }

    /**
     * Stored only; it is applied in the next onDraw.
     */
    public void setLineWidth(float width) {
        // 设置各顶点之间的连线的粗细
        this.lineWidth = width;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMovable(boolean movable) {
        this.isMovable = movable;
    }

    public void setOnTouchShapeListener(OnTouchShapeListener l) {
        this.onTouchShapeListener = l;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setPointColor(int color) {
        // 设置指定顶点的颜色
        this.pointColor = color;
        invalidate();
    }

    public void setPointPercentMode(boolean flag) {
        this.percentPointMode = flag;
    }

    public void setPointRadius(int radius) {
        this.pointRadius = radius;
    }

    public void setPointStrokeColor(int color) {
        // 设置指定顶点描边色
        this.pointStrokeColor = color;
        invalidate();
    }

    /**
     * Accepts only 4 or 6 points, otherwise it is ignored. Before the view size is known the given
     * list itself is stored without conversion. Otherwise each point is copied and converted into
     * view pixels, replacing the contents of the existing vertex list.
     */
    public void setPoints(List<PointF> points) {
        if (points == null || (points.size() != 4 && points.size() != 6)) {
            return;
        }
        if (viewWidth == 0 && viewHeight == 0) {
            this.tempPoints = points;
        } else {
            // 设置形状顶点坐标
            if (this.vertices == null) {
                this.vertices = new ArrayList<>();
            }
            vertices.clear();
            for (int i = 0; i < points.size(); i++) {
                PointF point = new PointF();
                PointF p = points.get(i);
                point.set(p.x, p.y);
                convertPoint(point, true);
                vertices.add(point);
            }
            if (this.tempPoints == null) {
                invalidate();
            }
        }
    }

    public void setShapeColor(int color) {
        // 设置多边形之内的填充色
        this.shapeColor = color;
        invalidate();
    }

    public void setShapeType(int shapeType) {
        // 设置绘制的图形类型
        this.shapeType = shapeType;
    }

    public void setShowPoint(boolean show) {
        // 设置是否显示指定顶点
        this.showPoint = show;
        invalidate();
    }

    /**
     * Entries that are empty, lack a comma or split into fewer than two parts are dropped, so the
     * list passed on can be too short and setPoints then ignores it. Values are truncated to ints,
     * e.g. "12.7,5" becomes (12,5); a non-numeric part makes Float.parseFloat throw
     * NumberFormatException.
     */
    public void setStringPoints(List<String> points) {
        // 以字符串结构(200,300)设置形状顶点坐标
        if (points == null || (points.size() != 4 && points.size() != 6)) {
            return;
        }
        List<PointF> list = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            String item = points.get(i);
            PointF point = new PointF();
            if (!TextUtils.isEmpty(item) && item.contains(",")) {
                String[] coordinate = item.split(",");
                if (coordinate.length > 1) {
                    int x = (int) Float.parseFloat(coordinate[0]);
                    int y = (int) Float.parseFloat(coordinate[1]);
                    point.set(x, y);
                    list.add(point);
                }
            }
        }
        setPoints(list);
    }

    /**
     * Uses view-pixel coordinates at full float precision, joined as "x,y;", so any sub-pixel move
     * counts as a change. Returns an empty string when there are no vertices.
     */
    public String serializePoints() {
        if (vertices == null || vertices.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (PointF point : vertices) {
            sb.append(point.x).append(",").append(point.y).append(";");
        }
        return sb.toString();
    }

    public interface OnTouchShapeListener {
        /**
         * 触摸结束后检测图形是否发生变化
         *
         * @param view         被触摸的视图
         * @param hasChanged   图形是否发生变化
         */
        void onShapeChanged(PolygonView view, boolean hasChanged);

        /**
         * shape是否被touch
         *
         * @param view    当前视图
         * @param isTouch 按下位置是否在图形之内
         */
        void onShapeTouched(PolygonView view, boolean isTouch);
    }

    /**
     * 按给定边界创建顶点；四边形时4个顶点作为一个矩形存在，顺序为：左上->右上->右下->左下
     */
    public void createVertices(int ol, int ot, int or, int ob) {
        // Order matters for drawing and for adjustSquare. The hexagon adds midpoints on the top
        // and bottom edges, and any other shapeType leaves the list empty.
        vertices = new ArrayList<>();
        if (shapeType == SHAPE_TYPE_HEXAGON) {
            vertices.add(new PointF(ol, ot));
            vertices.add(new PointF((ol + or) / 2f, ot));
            vertices.add(new PointF(or, ot));
            vertices.add(new PointF(or, ob));
            vertices.add(new PointF((ol + or) / 2f, ob));
            vertices.add(new PointF(ol, ob));
        } else if (shapeType == SHAPE_TYPE_SQUARE) {
            vertices.add(new PointF(ol, ot));
            vertices.add(new PointF(or, ot));
            vertices.add(new PointF(or, ob));
            vertices.add(new PointF(ol, ob));
        }
    }

    /**
     * Only affects later conversions; vertices already stored in view pixels are not rescaled.
     */
    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }
}
