/*
 * Holds text style settings for a view: font size, unit, gravity, color, boldness, line limit and
 * ellipsis flag. The fields are public, and only color, size and gravity have chaining setters
 * that return this, so unit, bold, maxLines and showEllipsis are changed on the fields directly.
 * The defaults are -1 for size, gravity and maxLines, color 1 and unit DP.
 */
package unnamed;

public class TextInfo {
    public int fontSize = -1;
    public Unit unit = Unit.DP;
    public int gravity = -1;
    public int fontColor = 1;
    public boolean bold = false;
    public int maxLines = -1;
    public boolean showEllipsis = false;

    public int getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getUnitType() {
        // A null unit falls back to 1, the same code as DP.
        if (unit == null) return 1;
        // The codes do not follow the enum order: PX is 0, DP is 1 and SP is 2.
        switch (unit) {
            case PX:
                return 0;
            case DP:
                return 1;
            case SP:
                return 2;
            default: {
                return 1;
            }
        }
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isShowEllipsis() {
        return showEllipsis;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextInfo setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextInfo setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public String toString() {
        // The unit field is not part of this string.
        return "TextInfo{" +
                "fontSize=" + fontSize +
                ", gravity=" + gravity +
                ", fontColor=" + fontColor +
                ", bold=" + bold +
                ", maxLines=" + maxLines +
                ", showEllipsis=" + showEllipsis +
                '}';
    }

    public enum Unit {
        DP,
        PX,
        SP
    }

}
