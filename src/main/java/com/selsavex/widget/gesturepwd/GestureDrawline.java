/*
 * Draws the gesture path into an offscreen bitmap and turns finger movement over the shared
 * GesturePoint list into a pattern string of point numbers. A press marks the point under the
 * finger. Each newly entered point adds a segment to lineList and its number to passWordSb, and a
 * skipped middle point on a straight line is added automatically. On release the string is either
 * compared with the stored password or handed back through GestureCallback. resetAfterDelay later
 * clears the path, the string and the point states.
 */
package com.selsavex.widget.gesturepwd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绘制点Point，线等手势运行轨迹
 */
public class GestureDrawline extends View {

    private Paint paint;
    private GestureCallback callBack;

    private List<GesturePoint> list;

    private Canvas canvas;
    /**
     * Colour for normal drawing. onTouchEvent applies it on every handled event, so the red set by
     * drawErrorLines lasts only until the next gesture after a reset.
     */
    private int lineColor = Color.parseColor("#1F96F7");

    /**
     * Holds committed segments only. The line from the last point to the finger is drawn straight
     * onto the canvas and is erased by the next drawLines call.
     */
    private List<Pair<GesturePoint, GesturePoint>> lineList;//保存已经设置过点的轨迹
    private Bitmap bitmap;
    private int mov_x;
    private int mov_y;
    private GesturePoint currentPoint;
    /**
     * Keys are "a,b" with the smaller number first; values are the point lying between a and b on
     * a straight line across the grid.
     */
    private Map<String, GesturePoint> autoCheckPointMap;
    private String passWord;//本地保存的密码
    /**
     * Numbers of the points joined so far, in order; each point adds its number as digits, 1 to 9
     * here.
     */
    private StringBuilder passWordSb;
    private boolean isVerify;
    public interface GestureCallback {//验证成功和失败的接口回调
        void onPatternComplete(String passWord);
        void onVerifySuccess();//密码验证成功

        void onVerifyFailure();//密码验证失败
    }

    /**
     * Set false while an error path is shown; onTouchEvent then consumes events without acting on
     * them.
     */
    private boolean isDrawEnable = true;
    /**
     * 用于在线程中重置整个 View 所需要的数据的实例
     */
    public final class ResetRunnable implements Runnable {
        @Override
        public void run() {
            // Clears everything a gesture builds up, so the next gesture starts with an empty
            // string and no lines.
            passWordSb = new StringBuilder();
            getLineList(GestureDrawline.this).clear();
            redrawLines(GestureDrawline.this);
            for (GesturePoint gesturePoint : (List<GesturePoint>) getList(GestureDrawline.this)) {
                // State 0 is the value every point returns to after a reset.
                gesturePoint.setPointState(0);
            }
            invalidate();
            setDrawEnable(GestureDrawline.this, true);
        }
    }

    public GestureDrawline(Context context, List<GesturePoint> list,
                           boolean isVerify, String passWord, GestureCallback callBack) {
        super(context);
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setStyle(Paint.Style.STROKE);//画笔的风格
        paint.setStrokeWidth(10);//画笔的线宽
        paint.setColor(Color.rgb(245, 142, 33));
        paint.setAntiAlias(true);//抗锯齿效果

        this.list = list;
        lineList = new ArrayList<Pair<GesturePoint, GesturePoint>>();

        // Runs while the list may still be empty, since points are added on measure; in that case
        // every value in the map is null.
        initAutoCheckPoints();//初始化中间连接线轨迹点

        this.callBack = callBack;
        this.isVerify = isVerify;

        this.passWordSb = new StringBuilder();
        this.passWord = passWord;
    }

    public static List getLineList(GestureDrawline gestureDrawline) {
        return gestureDrawline.lineList;
    }

    public static void redrawLines(GestureDrawline gestureDrawline) {
        gestureDrawline.drawLines();
    }

    public static List getList(GestureDrawline gestureDrawline) {
        return gestureDrawline.list;
    }

    public static boolean setDrawEnable(GestureDrawline gestureDrawline, boolean isDrawEnable) {
        gestureDrawline.isDrawEnable = isDrawEnable;
        return isDrawEnable;
    }

    /**
     * 重置绘制数据和相关数据
     * @param delayTime
     */
    public void resetAfterDelay(long delayTime) {
        // A zero delay resets on a later message-loop pass without showing red lines or blocking
        // input. A positive delay shows the error path and ignores touches until the reset runs.
        if (delayTime > 0) {
            isDrawEnable = false;
            drawErrorLines();
        }
        // The Handler is bound to the calling thread's Looper, so this must be called from a
        // thread that has one, normally the UI thread.
        new Handler().postDelayed(new ResetRunnable(), delayTime);
    }

    /**
     * 将已经记录的点划线
     */
    public final void drawLines() {
        // Clears the whole bitmap first, so calling this on every move erases the previous line to
        // the finger before the committed segments are painted again.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (Pair<GesturePoint, GesturePoint> line : lineList) {
            canvas.drawLine(line.first.getCenterX(), line.first.getCenterY(), line.second.getCenterX(), line.second.getCenterY(), paint);
        }
    }

    /**
     * 密码错误的时候，重画线为路线为红色
     */
    public final void drawErrorLines() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);//Color.TRANSPARENT透明
        // Turns the paint red and marks every endpoint with state 2 before painting the path
        // again.
        paint.setColor(Color.rgb(219, 57, 43));
        for (Pair<GesturePoint, GesturePoint> line : lineList) {
            line.first.setPointState(2);
            line.second.setPointState(2);
            canvas.drawLine(line.first.getCenterX(), line.first.getCenterY(), line.second.getCenterX(), line.second.getCenterY(), paint);
        }
        invalidate();
    }

    /**
     * 找到两点中间的辅助点
     * @param p1
     * @param p2
     * @return 返回辅助点
     */
    public final GesturePoint findAutoCheckPoint(GesturePoint p1, GesturePoint p2) {
        int p1Index = p1.getNum();
        int p2Index = p2.getNum();
        // Ordering the two numbers makes the lookup independent of direction: 9 to 1 and 1 to 9
        // both use key "1,9" and yield point 5.
        String key = p1Index < p2Index ? p1Index + "," + p2Index : p2Index + "," + p1Index;
        return autoCheckPointMap.get(key);
    }

    /**
     * 通过ID获取点
     */
    public final GesturePoint findPointById(int id) {
        for (GesturePoint point : list) {
            if (point.getNum() == id) {
                return point;
            }
        }
        return null;
    }

    /**
     * 通过坐标找到点
     */
    public final GesturePoint findPointAt(int x, int y) {
        for (GesturePoint p : list) {
            int left = p.getLeftX();
            int right = p.getRightX();
            // Ranges are half-open, so a touch exactly on the right or bottom edge misses the box.
            // The first matching box is returned.
            if (x >= left && x < right) {
                int top = p.getTopY();
                int bottom = p.getBottomY();
                if (y >= top && y < bottom) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * 初始化中间的辅助线
     */
    public final void initAutoCheckPoints() {
        autoCheckPointMap = new HashMap<String, GesturePoint>();
        // Each entry pairs two points on the same row, column or diagonal that are two steps
        // apart; for example, 3 and 7 lie on the diagonal through 5.
        autoCheckPointMap.put("1,3", findPointById(2));
        autoCheckPointMap.put("1,7", findPointById(4));
        autoCheckPointMap.put("1,9", findPointById(5));
        autoCheckPointMap.put("2,8", findPointById(5));
        autoCheckPointMap.put("3,7", findPointById(5));
        autoCheckPointMap.put("3,9", findPointById(6));
        autoCheckPointMap.put("4,6", findPointById(5));
        autoCheckPointMap.put("7,9", findPointById(8));
    }
    @Override
    public void onDraw(Canvas canvas) {
        //实时绘制手势的运行轨迹，以及所经过的点将其状态改为已经连接
        if (bitmap != null) {
            // Only the bitmap is shown; all path drawing happens on the canvas field during touch
            // handling.
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (bitmap == null && width > 0) {
            // The bitmap is square, width by width, to match the square size setParentView gives.
            // It is created once and not resized later.
            bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        }
        if(canvas == null) {
            canvas = new Canvas();
            canvas.setBitmap(bitmap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true still claims the gesture, so touches do not reach views below while input
        // is blocked.
        if (!isDrawEnable) return true;
        paint.setColor(lineColor);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The points are rebuilt on every measure, so the middle points are looked up anew.
                initAutoCheckPoints();
                mov_x = (int) event.getX();
                mov_y = (int) event.getY();
                // A press between dots leaves currentPoint null; the first dot entered during the
                // move then becomes the start.
                currentPoint = findPointAt(mov_x, mov_y);
                if (currentPoint != null) {//按下时选中该点
                    currentPoint.setPointState(1);
                    passWordSb.append(currentPoint.getNum());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                drawLines();//重画已经划过的部分
                GesturePoint nextPoint = findPointAt((int) event.getX(), (int) event.getY());
                if (null == currentPoint && null == nextPoint) {
                    return true;
                }
                if (currentPoint == null) {
                    currentPoint = nextPoint;
                    currentPoint.setPointState(1);
                    passWordSb.append(currentPoint.getNum());
                }
                // A segment is added only when the finger enters a different dot that is not yet
                // in the pattern, so revisiting a dot adds nothing. Example: from 1 straight to 3
                // with 2 unused, the path gains 1–2 and 2–3 and the string grows by "23".
                if (nextPoint != null && !currentPoint.equals(nextPoint) && 1 != nextPoint.getPointState()) {
                    canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(), nextPoint.getCenterX(), nextPoint.getCenterY(), paint);
                    nextPoint.setPointState(1);
                    GesturePoint autoCheckPoint = findAutoCheckPoint(currentPoint, nextPoint);
                    // If the middle point is already used, the jump is stored as one segment and
                    // the middle point is not repeated in the string.
                    if (autoCheckPoint != null && 1 != autoCheckPoint.getPointState()) {
                        Pair<GesturePoint, GesturePoint> l1 = new Pair<GesturePoint, GesturePoint>(currentPoint, autoCheckPoint);
                        lineList.add(l1);
                        passWordSb.append(autoCheckPoint.getNum());
                        Pair<GesturePoint, GesturePoint> l2 = new Pair<GesturePoint, GesturePoint>(autoCheckPoint, nextPoint);
                        lineList.add(l2);
                        passWordSb.append(nextPoint.getNum());
                        autoCheckPoint.setPointState(1);
                        currentPoint = nextPoint;

                    } else {

                        Pair<GesturePoint, GesturePoint> l = new Pair<GesturePoint, GesturePoint>(currentPoint, nextPoint);
                        lineList.add(l);
                        passWordSb.append(nextPoint.getNum());
                        currentPoint = nextPoint;
                    }
                } else {
                    // The finger is between dots or over a used one, so a temporary line is drawn
                    // from the last point to the finger.
                    canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(), event.getX(), event.getY(), paint);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The string is not cleared here. resetAfterDelay, for example through
                // GestureContentView.resetWithDelay, has to run before the next gesture; otherwise
                // that gesture's digits are added to these.
                if (isVerify) {
                    // Exact string comparison: "123" matches only "123", so both the order and any
                    // automatically added points count.
                    if (passWord.equals(passWordSb.toString())) {
                        callBack.onVerifySuccess();
                    } else {
                        callBack.onVerifyFailure();
                    }
                } else {
                    callBack.onPatternComplete(passWordSb.toString());
                }
                break;
        }
        return true;
    }
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }
}
