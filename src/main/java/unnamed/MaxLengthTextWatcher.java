package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps a name field within maxLength characters: longer input is cut back to the limit as it is
 * typed. When a counter view is given it shows "length/maxLength".
 */
public class MaxLengthTextWatcher implements TextWatcher {
    private final TextView counter;
    private final EditText editText;
    private final int maxLength;

    public MaxLengthTextWatcher(Context context, TextView counter, EditText editText, int maxLength) {
        this.counter = counter;
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            editText.setSelection(s.length());
        }
        if (counter != null) {
            counter.setText(s.length() + "/" + maxLength);
        }
    }
}
