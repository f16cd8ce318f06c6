/*
 * Holds the fill, text and stroke colours, stroke width, shape and insets of a calendar date cell,
 * and turns them into a text view's background. create reads every attribute from one TypedArray,
 * recycles it and passes the values to the constructor, which checks that no inset is negative.
 * applyTo builds a shaped background and a mask with the same shape, wraps them in a ripple on API
 * 21 and later, and insets the result so the cell is drawn smaller than the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

/** Styling class for date items in the calendar. */
public final class CalendarItemStyle {

    public final ColorStateList fillColor;

    public final ColorStateList strokeColor;



    public final ColorStateList textColor;

    /**
     * Holds the Rect passed in rather than a copy; create builds a new one from the style's inset
     * attributes.
     */
    public final Rect insets;
    public final int strokeWidth;

    public final ShapeAppearance shapeAppearanceModel;

    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearance shapeAppearanceModel,
            Rect insets) {
        // Each side of the insets is checked as non-negative before any field is set.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public static CalendarItemStyle create(Context context, int calendarItemStyle) {
        // A style id of 0 names no resource, so it is rejected before any attribute is read.
        Preconditions.checkArgument(
                calendarItemStyle != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray itemStyle =
                context.obtainStyledAttributes(
                        calendarItemStyle, TextAppearanceAttrs.MaterialCalendarItem);
        // getDimensionPixelOffset truncates to whole pixels, and falls back to 0 when the style
        // sets no inset.
        int insetLeft =
                itemStyle.getDimensionPixelOffset(TextAppearanceAttrs.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop =
                itemStyle.getDimensionPixelOffset(TextAppearanceAttrs.MaterialCalendarItem_android_insetTop, 0);
        int insetRight =
                itemStyle.getDimensionPixelOffset(
                        TextAppearanceAttrs.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom =
                itemStyle.getDimensionPixelOffset(
                        TextAppearanceAttrs.MaterialCalendarItem_android_insetBottom, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList fillColor =
                ResourceUtils.getColorStateList(
                        context, itemStyle, TextAppearanceAttrs.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor =
                ResourceUtils.getColorStateList(
                        context, itemStyle, TextAppearanceAttrs.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor =
                ResourceUtils.getColorStateList(
                        context, itemStyle, TextAppearanceAttrs.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds instead, and gives at least one pixel for any non-zero
        // width, so a thin stroke stays visible; the value is 0 when unset.
        int strokeWidth =
                itemStyle.getDimensionPixelSize(TextAppearanceAttrs.MaterialCalendarItem_itemStrokeWidth, 0);
        // Both the shape appearance id and the overlay id go to the builder; each is 0 when the
        // style leaves it out.
        ShapeAppearance shapeAppearanceModel =
                ShapeAppearance.builder(
                        context,
                        itemStyle.getResourceId(TextAppearanceAttrs.MaterialCalendarItem_itemShapeAppearance, 0),
                        itemStyle.getResourceId(
                                TextAppearanceAttrs.MaterialCalendarItem_itemShapeAppearanceOverlay, 0))
                        .build();
        // Recycled only after the last attribute read, because a TypedArray must not be read after
        // recycle.
        itemStyle.recycle();
        return new CalendarItemStyle(
                fillColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
    }

    /**
     * Returns the bottom inset in pixels, as read by create.
     */
    public int getBottomInset() {
        return insets.bottom;
    }

    public int getTopInset() {
        return insets.top;
    }

    public void applyTo(TextView textView) {
        ShapeAppearanceDrawable background = new ShapeAppearanceDrawable();
        // The mask gets the same shape as the background, so the ripple stays within the cell's
        // shape instead of filling the whole view.
        ShapeAppearanceDrawable mask = new ShapeAppearanceDrawable();
        background.setShapeAppearanceModel(shapeAppearanceModel);
        mask.setShapeAppearanceModel(shapeAppearanceModel);
        background.setFillColor(fillColor);
        background.setStroke(strokeWidth, strokeColor);
        textView.setTextColor(textColor);
        RippleDrawable rippleDrawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The ripple colour is the text colour with alpha 30 of 255, about 12 percent opacity;
            // below API 21 no ripple is built and the plain background is used.
            rippleDrawable = new RippleDrawable(textColor.withAlpha(30), background, mask);
        }
        // InsetDrawable draws inside bounds shrunk by each inset; for example, insets of 4 on
        // every side of a 48 pixel view leave a 40 pixel cell.
        ViewCompat.setBackground(
                textView,
                new InsetDrawable(
                        rippleDrawable != null ? rippleDrawable : background,
                        insets.left,
                        insets.top,
                        insets.right,
                        insets.bottom));
    }
}
