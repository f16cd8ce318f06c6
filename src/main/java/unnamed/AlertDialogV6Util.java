package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The account screens' dialogs: a message, a confirmation, and the statement and terms, which
 * must be answered with one of its two buttons.
 */
public class AlertDialogV6Util {
    private static final AlertDialogV6Util INSTANCE = new AlertDialogV6Util();

    /** The dialog's answer; onInput and onTextChanged are for dialogs with an input field. */
    public interface AlertDialogCallback {
        void onConfirm();

        void onCancel();

        void onInput(String input);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public static AlertDialogV6Util getInstance() {
        return INSTANCE;
    }

    public void showMessage(Activity activity, String message) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void showSingleButtonDialog(Activity activity, String title, String message, String confirm,
                                       AlertDialogCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirm, (dialog, which) -> callback.onConfirm())
                .show();
    }

    public void showConfirmDialog(Activity activity, String title, String message, String cancel, String confirm,
                                  AlertDialogCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancel, (dialog, which) -> callback.onCancel())
                .setPositiveButton(confirm, (dialog, which) -> callback.onConfirm())
                .show();
    }

    /** Like showConfirmDialog, but back and outside taps do not close it. */
    public void showAgreementDialog(Activity activity, String title, String message, String cancel, String confirm,
                                    AlertDialogCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(cancel, (dialog, which) -> callback.onCancel())
                .setPositiveButton(confirm, (dialog, which) -> callback.onConfirm())
                .show();
    }
}
