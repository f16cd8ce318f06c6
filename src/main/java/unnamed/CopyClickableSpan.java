package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** The tappable "click to copy" label after a serial number: blue text without an underline. */
public abstract class CopyClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#4E95FF"));
        ds.setUnderlineText(false);
    }
}
