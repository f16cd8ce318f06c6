package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The app's message dialogs: a title, a message and one or two buttons (left = cancel side, right =
 * confirm side), optionally coloured. Each show method shows the dialog at once and returns it; a
 * button click dismisses it and then calls the listener.
 */
public class DialogHelper3 {
    private static final DialogHelper3 INSTANCE = new DialogHelper3();

    public static DialogHelper3 getInstance() {
        return INSTANCE;
    }

    /** Listener of the dialogs: the two buttons and the text of a dialog that takes input. */
    public interface DialogInputListener {
        void onLeftClick();

        void onRightClick();

        default void onTextChanged2(String text) {
        }
    }

    public interface TwoButtonListener extends DialogInputListener {
    }

    public interface ClickListener extends DialogInputListener {
    }

    public interface DialogClickListener extends DialogInputListener {
    }

    /**
     * Builds and shows a dialog. Empty texts leave out the title, message or button; colours may be
     * null. onLeft and onRight may be null.
     */
    public AlertDialog show(Context context, String title, String content, String left, String right,
                            Integer leftColor, Integer rightColor, boolean cancelable, Runnable onLeft, Runnable onRight) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(content)) builder.setMessage(content);
        if (!TextUtils.isEmpty(left)) builder.setNegativeButton(left, (d, w) -> {
            if (onLeft != null) onLeft.run();
        });
        if (!TextUtils.isEmpty(right)) builder.setPositiveButton(right, (d, w) -> {
            if (onRight != null) onRight.run();
        });
        AlertDialog dialog = builder.create();
        if (context instanceof Activity && ((Activity) context).isFinishing()) return dialog;
        dialog.show();
        setColor(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), leftColor);
        setColor(dialog.getButton(AlertDialog.BUTTON_POSITIVE), rightColor);
        return dialog;
    }

    private static void setColor(Button button, Integer color) {
        if (button != null && color != null) button.setTextColor(color);
    }

    public static Integer color(String color) {
        return TextUtils.isEmpty(color) ? null : Color.parseColor(color);
    }

    public AlertDialog show(Context context, String title, String content, String left, String right,
                            Integer leftColor, Integer rightColor, boolean cancelable, DialogInputListener listener) {
        return show(context, title, content, left, right, leftColor, rightColor, cancelable,
                listener == null ? null : (Runnable) listener::onLeftClick, listener == null ? null : (Runnable) listener::onRightClick);
    }

    /** A dialog that shows the given view. */
    public AlertDialog createDialog(Context context, View view) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
        return dialog;
    }

    public AlertDialog showLoadingDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public AlertDialog showMessage(Context context, String message) {
        return show(context, null, message, null, context.getString(R.string.confirm), null, null, true, null, null);
    }

    public AlertDialog showMessageDialog(Context context, String message) {
        return showMessage(context, message);
    }

    /** A message that closes itself after the given number of seconds. */
    public AlertDialog showAutoDismissDialog(Context context, String title, String content, int seconds) {
        AlertDialog dialog = show(context, title, content, null, null, null, null, true, null, null);
        WeakReference<AlertDialog> ref = new WeakReference<>(dialog);
        Runnable dismiss = () -> {
            AlertDialog d = ref.get();
            if (d != null && d.isShowing() && d.getWindow() != null
                    && d.getWindow().getDecorView().getWindowToken() != null) d.dismiss();
        };
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(dismiss, seconds * 1000L);
        dialog.setOnDismissListener(di -> handler.removeCallbacks(dismiss));
        return dialog;
    }

    public AlertDialog showCloseAccountDialog(Context context, DialogInputListener listener) {
        return show(context, context.getString(R.string.account_logout), context.getString(R.string.account_logout_tip),
                context.getString(R.string.cancel), context.getString(R.string.confirm), null, null, true, listener);
    }

    public AlertDialog showColoredDialog(Context context, String content, String left, String right, String leftColor, String rightColor, DialogInputListener listener) {
        return show(context, null, content, left, right, color(leftColor), color(rightColor), true, listener);
    }

    public AlertDialog showTitleTwoButtonDialog(Context context, String content, String left, String right, String leftColor, String rightColor, DialogInputListener listener) {
        return showColoredDialog(context, content, left, right, leftColor, rightColor, listener);
    }

    public AlertDialog showTwoButtonColorDialog(Context context, String content, String left, String right, String leftColor, String rightColor, DialogInputListener listener) {
        return showColoredDialog(context, content, left, right, leftColor, rightColor, listener);
    }

    public AlertDialog showConfirmDialog(Context context, String content, String left, String right, String leftColor, String rightColor, DialogInputListener listener) {
        return showColoredDialog(context, content, left, right, leftColor, rightColor, listener);
    }

    public AlertDialog showConfirmDialog(Context context, String title, String content, String left, String right, DialogInputListener listener) {
        return show(context, title, content, left, right, null, null, true, listener);
    }

    public AlertDialog showDialog(Context context, String title, String content, String left, String right, DialogInputListener listener) {
        return showConfirmDialog(context, title, content, left, right, listener);
    }

    public AlertDialog showTwoButtonDialog(Context context, String title, String content, String left, String right, DialogInputListener listener) {
        return showConfirmDialog(context, title, content, left, right, listener);
    }

    public AlertDialog showTwoButtonDialogWithCallback(Context context, String title, String content, String left, String right, DialogInputListener listener) {
        return showConfirmDialog(context, title, content, left, right, listener);
    }

    public AlertDialog showEditTwoButtonDialog(Context context, String title, String content, String left, String right, DialogInputListener listener) {
        return showConfirmDialog(context, title, content, left, right, listener);
    }

    public AlertDialog showRedEditDialog(Context context, String title, String content, String left, String right, DialogInputListener listener) {
        return show(context, title, content, left, right, null, Color.RED, true, listener);
    }

    public AlertDialog showNonCancelableEditDialog(Context context, String title, String content, String left, String right, DialogInputListener listener) {
        return show(context, title, content, left, right, null, null, false, listener);
    }

    public AlertDialog showEditDialogNoCancel(Context context, String title, String content, String left, String right, DialogInputListener listener) {
        return showNonCancelableEditDialog(context, title, content, left, right, listener);
    }

    public AlertDialog showSingleButtonDialog(Context context, String title, String content, String button, DialogInputListener listener) {
        return show(context, title, content, null, button, null, null, true, listener);
    }

    public AlertDialog showSingleButtonEditDialog(Context context, String title, String content, String button, DialogInputListener listener) {
        return showSingleButtonDialog(context, title, content, button, listener);
    }

    public AlertDialog showOneButtonDialog(Context context, String title, String content, String button, DialogInputListener listener) {
        return showSingleButtonDialog(context, title, content, button, listener);
    }

    public AlertDialog showTipDialog(Context context, String title, String content, String button, DialogInputListener listener) {
        return showSingleButtonDialog(context, title, content, button, listener);
    }

    public AlertDialog showOneButtonTitleDialog(Context context, String content, String button, String buttonColor, DialogInputListener listener) {
        return show(context, null, content, null, button, null, color(buttonColor), true, listener);
    }

    public AlertDialog showOneButtonColorDialog(Context context, String content, String button, String buttonColor, DialogInputListener listener) {
        return showOneButtonTitleDialog(context, content, button, buttonColor, listener);
    }

    /** A permission explanation: the confirm button goes on to the request. */
    public AlertDialog showAccessRequestDialog(Context context, String content, String confirm, DialogInputListener listener) {
        return show(context, null, content, null, confirm, null, null, false, listener);
    }

    public AlertDialog showPermissionDialog(Context context, String content, String confirm, String cancel, DialogInputListener listener) {
        return show(context, null, content, cancel, confirm, null, null, false, listener);
    }

    public AlertDialog showPermissionDialogWithCancel(Context context, String title, String content, String confirm, String cancel, DialogInputListener listener) {
        return show(context, title, content, TextUtils.isEmpty(cancel) ? context.getString(R.string.cancel) : cancel, confirm, null, null, false, listener);
    }

    public AlertDialog showPermissionDeniedDialog(Context context, String title, String content, String confirm, DialogInputListener listener) {
        return show(context, title, content, null, confirm, null, null, false, listener);
    }

    /** Lists the items of a result (their text) in a dialog. */
    public static AlertDialog showList(Context context, List<?> list) {
        String[] items = new String[list == null ? 0 : list.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(list.get(i));
        AlertDialog dialog = new AlertDialog.Builder(context).setItems(items, null).create();
        dialog.show();
        return dialog;
    }
}
