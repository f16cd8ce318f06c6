/*
 * Holds the attribute id array for a WheelView styleable and the index of each attribute within
 * it, in the layout Android resource classes use. A TypedArray obtained with this array can then
 * be read using these indexes.
 */
package unnamed;

public final class WheelViewStyleable {

    /**
     * Order matters: each WheelView_ constant below is the position of its attribute in this
     * array, so the entries and the constants must change together.
     */
    public static final int[] WheelView = new int[]{
            2130969991,
            2130969992,
            2130969993,
            2130969994,
            2130969995,
            2130969996,
            2130969997,
            2130969998,
            2130969999,
            2130970000,
            2130970001,
            2130970002,
            2130970003,
            2130970004,
            2130970005,
            2130970006,
            2130970007,
            2130970008,
            2130970009,
            2130970010,
            2130970011,
            2130970012};

    /**
     * Indexes run from 0 to 21, one for each entry of the 22-entry array; for example,
     * WheelView_wheel_curtainColor is 1, the second entry.
     */
    public static final int WheelView_wheel_atmosphericEnabled = 0;

    public static final int WheelView_wheel_curtainColor = 1;

    public static final int WheelView_wheel_curtainCorner = 2;

    public static final int WheelView_wheel_curtainEnabled = 3;

    public static final int WheelView_wheel_curtainRadius = 4;

    public static final int WheelView_wheel_curvedEnabled = 5;

    public static final int WheelView_wheel_curvedIndicatorSpace = 6;

    public static final int WheelView_wheel_curvedMaxAngle = 7;

    public static final int WheelView_wheel_cyclicEnabled = 8;

    public static final int WheelView_wheel_indicatorColor = 9;

    public static final int WheelView_wheel_indicatorEnabled = 10;

    public static final int WheelView_wheel_indicatorSize = 11;

    public static final int WheelView_wheel_itemSpace = 12;

    public static final int WheelView_wheel_itemTextAlign = 13;

    public static final int WheelView_wheel_itemTextBoldSelected = 14;

    public static final int WheelView_wheel_itemTextColor = 15;

    public static final int WheelView_wheel_itemTextColorSelected = 16;

    public static final int WheelView_wheel_itemTextSize = 17;

    public static final int WheelView_wheel_itemTextSizeSelected = 18;

    public static final int WheelView_wheel_maxWidthText = 19;

    public static final int WheelView_wheel_sameWidthEnabled = 20;

    /**
     * This last index, 21, matches the array's final slot.
     */
    public static final int WheelView_wheel_visibleItemCount = 21;
}
