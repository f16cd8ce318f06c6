/*
 * Lays out nine dot images in a 3×3 grid and keeps a matching list of GesturePoint hit boxes. It
 * passes that same list object to a GestureDrawline, which draws the path and reads touches. The
 * dot views are created in the constructor before the line view. Every measure pass rebuilds the
 * shared list in place. setParentView adds both views to a parent and gives them the same centred
 * square.
 */
package com.selsavex.widget.gesturepwd;

import com.selsavex.lock.R;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 解锁区域控件
 */
public class GestureContentView extends FrameLayout {
    private boolean isVerify;
    /**
     * The same list object is given to GestureDrawline, so it is cleared and refilled in place
     * rather than replaced; if it were replaced, the line view would keep reading the old points.
     */
    private List<GesturePoint> list = new ArrayList<GesturePoint>();//保存9个点的坐标
    private Context context;
    /**
     * Divisor for the inset of each dot inside its block: with 4, a dot leaves a quarter of the
     * block on every side and fills the middle half.
     */
    private int baseNum = 4;
    private GestureDrawline gestureDrawline;//绘制圆点，手势运行轨迹等

    public GestureContentView(Context context, boolean isVerify,
                              String passWord, GestureDrawline.GestureCallback callBack) {
        super(context);
        this.context = context;
        this.isVerify = isVerify;
        initChildViews();
        gestureDrawline = new GestureDrawline(context, list, isVerify,passWord, callBack);
    }

    public static GestureDrawline getGestureDrawline(GestureContentView gestureContentView) {
        return gestureContentView.gestureDrawline;
    }

    /**
     * 每个格子的边长（取宽高较小者的三分之一）
     *
     * @return 格子边长
     */
    private int getBlockWidth() {
        // Example: a 600×900 measured view gives 200. Before the first measure pass the result is
        // 0, so every box collapses to a single point.
        return Math.min(getMeasuredWidth(), getMeasuredHeight()) / 3;
    }
    /**
     * 添加9个圆点ImageView
     */
    public final void initChildViews() {
        for (int i = 0; i < 9; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(R.mipmap.drag_gesture_blue_unselect);
            this.addView(imageView);
        }
    }
    /**
     * 更新每个GesturePoint的位置信息
     */
    public final void updateBlocks() {
        int blockWidth = getBlockWidth();
        list.clear();
        for (int i = 0; i < this.getChildCount(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            int row = i / 3;
            int col = i % 3;
            // The box edges use the same formula as onLayout, so hit boxes line up with the drawn
            // dots. Example with blockWidth 200 and i = 4: row 1, col 1, left 250, right 350, top
            // 250, bottom 350, number 5. Numbers run 1 to 9, left to right and top to bottom.
            GesturePoint gesturePoint = new GesturePoint(col * blockWidth + blockWidth / baseNum, col * blockWidth + blockWidth - blockWidth / baseNum,
                    row * blockWidth + blockWidth / baseNum, row * blockWidth + blockWidth - blockWidth / baseNum, imageView, i + 1);
            list.add(gesturePoint);
        }
    }
    /**
     * 执行X毫秒后重置绘制信息
     * @param delayTime
     */
    public void resetWithDelay(long delayTime) {
        gestureDrawline.resetAfterDelay(delayTime);
    }
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The l, t, r, b bounds are ignored; children are placed relative to this view's own
        // top-left corner.
        int blockWidth = getBlockWidth();
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / 3;
            int col = i % 3;
            int left = col * blockWidth + blockWidth / baseNum;
            int top = row * blockWidth + blockWidth / baseNum;
            getChildAt(i).layout(left, top, col * blockWidth + blockWidth - blockWidth / baseNum, row * blockWidth + blockWidth - blockWidth / baseNum);
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs once the measured size is known, so getBlockWidth is valid. Each pass creates new
        // GesturePoint objects, dropping any state held by the old ones.
        updateBlocks();
    }
    public void setParentView(final ViewGroup parent) {
        // Posted so the parent has been laid out and its width and height are real when the square
        // size is taken.
        parent.post(new Runnable() {
            @Override
            public void run() {
                int size = parent.getWidth() < parent.getHeight() ? parent.getWidth() : parent.getHeight();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
                params.gravity = Gravity.CENTER;
                GestureContentView.this.setLayoutParams(params);
                GestureContentView.getGestureDrawline(GestureContentView.this).setLayoutParams(params);
            }
        });
        // Order matters for drawing: in a FrameLayout the later child is drawn on top, so the dots
        // sit above the line layer.
        parent.addView(gestureDrawline);
        parent.addView(this);
    }
}
