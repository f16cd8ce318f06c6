package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.selsavex.lock.R;

/**
 * A sheet of choices at the bottom of the screen, one row per item added to its builder, with a
 * cancel row below them.
 */
public class ActionSheetDialog extends Dialog {

    public ActionSheetDialog(Context context) {
        super(context);
    }

    public static class ActionSheetBuilder {
        private final Context context;
        private final LinearLayout items;

        public ActionSheetBuilder(Context context) {
            this.context = context;
            items = new LinearLayout(context);
            items.setOrientation(LinearLayout.VERTICAL);
            items.setBackgroundColor(Color.WHITE);
        }

        public ActionSheetBuilder addItem(@StringRes int text, View.OnClickListener listener) {
            items.addView(row(context.getString(text), listener));
            return this;
        }

        public ActionSheetDialog create() {
            ActionSheetDialog dialog = new ActionSheetDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            items.addView(row(context.getString(R.string.cancel), v -> dialog.dismiss()));
            dialog.setContentView(items);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView row(String text, View.OnClickListener listener) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextSize(16);
            row.setTextColor(Color.BLACK);
            row.setGravity(Gravity.CENTER);
            int padding = (int) (context.getResources().getDisplayMetrics().density * 14);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(listener);
            return row;
        }
    }
}
