/*
 * Static helpers that paint a Drawable as a strip along one side of a child view's margin box, as
 * list dividers do. Each method takes the child's edges, adds or subtracts the MarginLayoutParams
 * margins, uses the drawable's intrinsic size as the strip's thickness, then calls setBounds and
 * draw on the given canvas. The plain variants also stretch the strip by one drawable thickness at
 * both ends so adjacent strips meet at the corners. The NoIntrinsic variants span only the child
 * plus its margins. The class holds no state, but setBounds changes the drawable itself, so its
 * bounds stay as the last call left them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class CanvasDecorationDrawer {

    /**
     * Places a horizontal strip directly under the child's bottom margin, widened on each side by
     * the margin plus one intrinsic width. For example, with child left 100, right 300, bottom
     * 200, all margins 10 and a 4x2 drawable, the bounds are 86, 210, 314, 212. A drawable with no
     * intrinsic size reports -1 for both dimensions.
     */
    public static void drawLeftDecoration(Canvas c, Drawable drawable, View child, ViewGroup.MarginLayoutParams param) {
        int dayLeft = child.getLeft() - param.leftMargin - drawable.getIntrinsicWidth();
        int dayRight = child.getRight() + param.rightMargin + drawable.getIntrinsicWidth();
        int dayTop = child.getBottom() + param.bottomMargin;
        int dayBottom = dayTop + drawable.getIntrinsicHeight();
        drawable.setBounds(dayLeft, dayTop, dayRight, dayBottom);
        drawable.draw(c);
    }

    /**
     * Same strip under the bottom margin, but only as wide as the child plus its left and right
     * margins.
     */
    public static void drawLeftDecorationNoIntrinsic(Canvas c, Drawable drawable, View child, ViewGroup.MarginLayoutParams param) {
        int dayLeft = child.getLeft() - param.leftMargin;
        int dayRight = child.getRight() + param.rightMargin;
        int dayTop = child.getBottom() + param.bottomMargin;
        int dayBottom = dayTop + drawable.getIntrinsicHeight();
        drawable.setBounds(dayLeft, dayTop, dayRight, dayBottom);
        drawable.draw(c);
    }


    /**
     * setBounds takes left, top, right, bottom, so here dayTop and dayBottom are x positions and
     * dayLeft and dayRight are y positions. The result is a vertical strip one intrinsic width
     * wide, ending at the child's left margin. Vertically it reaches one intrinsic height past the
     * top and bottom margins.
     */
    public static void drawTopDecoration(Canvas c, Drawable drawable, View child, ViewGroup.MarginLayoutParams param) {
        int dayLeft = child.getTop() - param.topMargin - drawable.getIntrinsicHeight();
        int dayRight = child.getBottom() + param.bottomMargin + drawable.getIntrinsicHeight();
        int dayTop = child.getLeft() - param.leftMargin - drawable.getIntrinsicWidth();
        int dayBottom = dayTop + drawable.getIntrinsicWidth();
        drawable.setBounds(dayTop, dayLeft, dayBottom, dayRight);
        drawable.draw(c);
    }

    /**
     * Vertical strip left of the child, spanning only its height plus its top and bottom margins.
     */
    public static void drawTopDecorationNoIntrinsic(Canvas c, Drawable drawable, View child, ViewGroup.MarginLayoutParams param) {
        int dayLeft = child.getTop() - param.topMargin;
        int dayRight = child.getBottom() + param.bottomMargin;
        int dayTop = child.getLeft() - param.leftMargin - drawable.getIntrinsicWidth();
        int dayBottom = dayTop + drawable.getIntrinsicWidth();
        drawable.setBounds(dayTop, dayLeft, dayBottom, dayRight);
        drawable.draw(c);
    }

    /**
     * Vertical strip starting at the child's right margin edge, one intrinsic width wide, extended
     * by one intrinsic height above and below.
     */
    public static void drawRightDecoration(Canvas c, Drawable drawable, View child, ViewGroup.MarginLayoutParams param) {
        int dayLeft = child.getTop() - param.topMargin - drawable.getIntrinsicHeight();
        int dayRight = child.getBottom() + param.bottomMargin + drawable.getIntrinsicHeight();
        int dayTop = child.getRight() + param.rightMargin;
        int dayBottom = dayTop + drawable.getIntrinsicWidth();
        drawable.setBounds(dayTop, dayLeft, dayBottom, dayRight);
        drawable.draw(c);
    }

    public static void drawRightDecorationNoIntrinsic(Canvas c, Drawable drawable, View child, ViewGroup.MarginLayoutParams param) {
        int dayLeft = child.getTop() - param.topMargin;
        int dayRight = child.getBottom() + param.bottomMargin;
        int dayTop = child.getRight() + param.rightMargin;
        int dayBottom = dayTop + drawable.getIntrinsicWidth();
        drawable.setBounds(dayTop, dayLeft, dayBottom, dayRight);
        drawable.draw(c);
    }


    /**
     * Horizontal strip whose bottom edge sits on the child's top margin, so it is drawn above the
     * child.
     */
    public static void drawBottomDecoration(Canvas c, Drawable drawable, View child, ViewGroup.MarginLayoutParams param) {
        int dayLeft = child.getLeft() - param.leftMargin - drawable.getIntrinsicWidth();
        int dayRight = child.getRight() + param.rightMargin + drawable.getIntrinsicWidth();
        int dayTop = child.getTop() - param.topMargin - drawable.getIntrinsicHeight();
        int dayBottom = dayTop + drawable.getIntrinsicHeight();
        drawable.setBounds(dayLeft, dayTop, dayRight, dayBottom);
        drawable.draw(c);
    }

    public static void drawBottomDecorationNoIntrinsic(Canvas c, Drawable drawable, View child, ViewGroup.MarginLayoutParams param) {
        int dayLeft = child.getLeft() - param.leftMargin;
        int dayRight = child.getRight() + param.rightMargin;
        int dayTop = child.getTop() - param.topMargin - drawable.getIntrinsicHeight();
       int dayBottom = dayTop + drawable.getIntrinsicHeight();
        drawable.setBounds(dayLeft, dayTop, dayRight, dayBottom);
        drawable.draw(c);
    }
}
