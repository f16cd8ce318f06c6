package unnamed;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/** Shows text written with HTML tags (bold, colour, line breaks) in a TextView. */
public class HtmlTextUtil {
    public static void setHtmlText(TextView textView, String html) {
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
