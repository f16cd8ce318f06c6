package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Binding adapter: a button that is enabled only while its EditText holds at least minLength
 * characters.
 */
public class InputBindingAdapter {

    public static void bindButton(EditText editText, int minLength, View button) {
        button.setEnabled(editText.length() >= minLength);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                button.setEnabled(s.length() >= minLength);
            }
        });
    }
}
