/*
 * Each font-path lookup here ends by throwing a NullPointerException.
 */
package unnamed;

import android.graphics.Typeface;

public class FontProvider {

    public String getFontFamily(String fontPath) {
        throw null;
    }

    public Typeface getTypeface(String fontPath) {
        throw null;
    }
}
