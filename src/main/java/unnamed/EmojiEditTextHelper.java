/*
 * Connects an EditText to an EmojiHelper. It reads the emojiCompatEnabled style attribute to
 * switch the helper on or off, and routes input-connection creation and key-listener wrapping
 * through it. Key listeners that are NumberKeyListener instances are passed back unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class EmojiEditTextHelper {

    // Fields
    @NonNull
    public final EmojiHelper mEmojiHelper;
    @NonNull
    public final EditText mEditText;

    // Constructors
    public EmojiEditTextHelper(@NonNull final EditText editText) {
        super();
        mEditText = editText;
        mEmojiHelper = new EmojiHelper(mEditText, false);
    }

    // Methods
    public void initFromAttributes(final AttributeSet attrs, final int defStyleAttr) {
        final Context context = mEditText.getContext();
        final TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableRes.AppCompatTextView,
                defStyleAttr,
                0);

        // Stays enabled when neither the attrs nor the default style set the attribute.
        boolean emojiCompatEnabled = true;
        try {
            int want_good = StyleableRes.AppCompatTextView_emojiCompatEnabled;
            if (typedArray.hasValue(want_good)) {
                emojiCompatEnabled = typedArray.getBoolean(want_good, true);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws; it must not be
            // touched afterwards.
            typedArray.recycle();
        }
        setEnabled(emojiCompatEnabled);
    }

    // Exposed
    @NonNull
    public InputConnection onCreateInputConnection(@NonNull final InputConnection inputConnection,
                                                   @NonNull final EditorInfo editorInfo) {
        return mEmojiHelper.onCreateInputConnection(inputConnection, editorInfo);
    }

    @NonNull
    public KeyListener wrapKeyListener(@NonNull final KeyListener listener) {
        // A rejected listener comes back as the same object, so callers can always install the
        // return value.
        return shouldWrapKeyListener(listener) ? mEmojiHelper.wrap(listener) : listener;
    }

    public void setEnabled(final boolean enabled) {
        mEmojiHelper.setEnabled(enabled);
    }

    public boolean shouldWrapKeyListener(@NonNull final KeyListener keyListener) {
        // Excludes NumberKeyListener and all its subclasses, such as DigitsKeyListener; every
        // other listener type gets wrapped.
        return !(keyListener instanceof NumberKeyListener);
    }
}
