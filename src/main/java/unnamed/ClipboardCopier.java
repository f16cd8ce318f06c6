package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;

/**
 * Puts a text on the clipboard and says so.
 */
public class ClipboardCopier {
    private final Context context;
    private final String text;

    public ClipboardCopier(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void copy() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showShort(R.string.copy_success);
    }
}
