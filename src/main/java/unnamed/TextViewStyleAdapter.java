package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Text style binding adapter of the Wi-Fi lock card: a stroke drawn around the glyphs, used there
 * as a medium-bold weight.
 */
public class TextViewStyleAdapter {
    public static void setStrokeWidth(TextView view, float strokeWidth) {
        Paint paint = view.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
        view.invalidate();
    }
}
