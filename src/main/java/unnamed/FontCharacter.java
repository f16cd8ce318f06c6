/*
 * Describes one glyph: its shapes, character, advance width, font family and style. The hash
 * combines the character, style and family with the multiply-by-31 scheme, so computeHash can
 * build the same key from loose values without an instance.
 */
package unnamed;

import java.util.List;

public class FontCharacter {
    public final String fontFamily;
    public final char character;
    public final List<af0> shapes;
    public final String style;
    public final double width;

    public FontCharacter(List<af0> shapes, char character, double size, double width, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.width = width;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    public static int computeHash(char character, String style, String fontFamily) {
        // For 'A' (65) the result is (65*31 + style.hashCode())*31 + fontFamily.hashCode(), with
        // int overflow wrapping. A null style or family throws a NullPointerException.
        return (((0 + character) * 31) + style.hashCode()) * 31 + fontFamily.hashCode();
    }

    public List<af0> getShapes() {
        return this.shapes;
    }

    public double getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        return computeHash(this.character, this.style, this.fontFamily);
    }
}
