package com.selsavex.widget.gesturepwd;

import android.widget.ImageView;

import com.selsavex.lock.R;

/**
 * One of the nine points of the gesture pad: its bounds, the image that shows it and its number
 * (1 to 9). The state picks the image: 0 normal, 1 selected, 2 wrong.
 */
public class GesturePoint {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_CHECK = 1;
    public static final int STATE_CHECK_ERROR = 2;

    private final int leftX;
    private final int rightX;
    private final int topY;
    private final int bottomY;
    private final ImageView image;
    private final int num;
    private int pointState;

    public GesturePoint(int leftX, int rightX, int topY, int bottomY, ImageView image, int num) {
        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.image = image;
        this.num = num;
    }

    public int getLeftX() {
        return leftX;
    }

    public int getRightX() {
        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getCenterX() {
        return (leftX + rightX) / 2;
    }

    public int getCenterY() {
        return (topY + bottomY) / 2;
    }

    public int getNum() {
        return num;
    }

    public int getPointState() {
        return pointState;
    }

    public void setPointState(int state) {
        pointState = state;
        if (state == STATE_CHECK) {
            image.setBackgroundResource(R.mipmap.drag_gesture_blue);
        } else if (state == STATE_CHECK_ERROR) {
            image.setBackgroundResource(R.mipmap.red_big_round);
        } else {
            image.setBackgroundResource(R.mipmap.drag_gesture_blue_unselect);
        }
    }
}
