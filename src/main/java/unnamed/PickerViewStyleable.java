/*
 * Styleable indices for a picker view: each int constant is a position in the pickerview attribute
 * array, so pickerview_pickerview_textSize is 5, the last of its six entries.
 */
package unnamed;

@SuppressWarnings("all")
public final class PickerViewStyleable {

  public static final int pickerview_pickerview_dividerColor = 0;

  public static final int pickerview_pickerview_gravity = 1;

  public static final int pickerview_pickerview_lineSpacingMultiplier = 2;

  public static final int pickerview_pickerview_textColorCenter = 3;

  public static final int pickerview_pickerview_textColorOut = 4;

  public static final int pickerview_pickerview_textSize = 5;

  public static final int[] pickerview = new int[] { 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510 };
}
