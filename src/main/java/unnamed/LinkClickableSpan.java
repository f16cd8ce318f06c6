/*
 * Draws clickable text in a fixed color parsed from a hex string, without underline; clicking does
 * nothing.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#1F96F7"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }
}
