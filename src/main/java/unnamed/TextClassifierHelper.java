/*
 * Keeps a TextView and an optional TextClassifier, and supplies a classifier for that view on
 * request.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHelper {
    public TextClassifier textClassifier;
    public TextView textView;

    public TextClassifierHelper(TextView textView) {
        // getTextClassifier relies on textView to reach a context.
        NullChecks.checkNotNull(textView);
        this.textView = textView;
    }

    public void setTextClassifier(TextClassifier textClassifier) {
        this.textClassifier = textClassifier;
    }

    /**
     * Returns the classifier set through setTextClassifier if there is one. Otherwise it asks the
     * TextView's context for TextClassificationManager on every call, without caching, and falls
     * back to TextClassifier.NO_OP only when that service is unavailable.
     */
    public TextClassifier getTextClassifier() {
        TextClassifier classifier = this.textClassifier;
        if (classifier == null) {
            TextClassificationManager manager =
                    this.textView.getContext().getSystemService(TextClassificationManager.class);
            if (manager != null) {
                return manager.getTextClassifier();
            }
            classifier = TextClassifier.NO_OP;
        }
        return classifier;
    }
}
