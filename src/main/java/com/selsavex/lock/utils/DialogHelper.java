package com.selsavex.lock.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selsavex.lock.R;

import unnamed.DialogHelper3;

/**
 * {@link DialogHelper3} under the name the newer screens use, plus the dialogs that report through
 * a {@link DialogCallback}: cancel, confirm and, for dialogs with input, the text.
 */
public class DialogHelper extends DialogHelper3 {
    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public interface DialogCallback {
        void onCancel();

        void onConfirm();

        default void onInput(String text) {
        }

        default void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public interface TwoButtonListener extends DialogCallback {
    }

    public AlertDialog show(Context context, String title, String content, String left, String right,
                            Integer leftColor, Integer rightColor, boolean cancelable, DialogCallback callback) {
        return show(context, title, content, left, right, leftColor, rightColor, cancelable,
                callback == null ? null : (Runnable) callback::onCancel, callback == null ? null : (Runnable) callback::onConfirm);
    }

    public AlertDialog showCustomDialog(Context context, View view) {
        return createDialog(context, view);
    }

    public AlertDialog showLayoutDialog(Context context, int layoutRes) {
        return createDialog(context, LayoutInflater.from(context).inflate(layoutRes, null));
    }

    public AlertDialog showDialog(Context context, String message) {
        return showMessage(context, message);
    }

    public AlertDialog showConfirmDialog(Context context, String title, String content, String left, String right, DialogCallback callback) {
        return show(context, title, content, left, right, null, null, true, callback);
    }

    public AlertDialog showDialogTwoButtons(Context context, String title, String content, String left, String right, DialogCallback callback) {
        return showConfirmDialog(context, title, content, left, right, callback);
    }

    public AlertDialog showMessageTwoButtonDialog(Context context, String title, String content, String left, String right, DialogCallback callback) {
        return showConfirmDialog(context, title, content, left, right, callback);
    }

    public AlertDialog showColoredDialog(Context context, String content, String left, String right, String leftColor, String rightColor, DialogCallback callback) {
        return show(context, null, content, left, right, color(leftColor), color(rightColor), true, callback);
    }

    public AlertDialog showColorTwoButtonDialog(Context context, String content, String left, String right, String leftColor, String rightColor, DialogCallback callback) {
        return showColoredDialog(context, content, left, right, leftColor, rightColor, callback);
    }

    public AlertDialog showWarningDialog(Context context, String content, String left, String right, String leftColor, String rightColor, DialogCallback callback) {
        return showColoredDialog(context, content, left, right, leftColor, rightColor, callback);
    }

    /** Title, message and a second line of text (tip) above the buttons; an empty left text gives one button. */
    public AlertDialog showTitleTwoButtonDialog(Context context, String title, String content, String tip, String left, String right, DialogCallback callback) {
        String message = TextUtils.isEmpty(tip) ? content : content + "\n\n" + tip;
        return show(context, title, message, left, right, null, null, true, callback);
    }

    /** Two buttons, the right one in the given colour (a colour value). */
    public AlertDialog showTwoButtonDialog(Context context, String title, String content, String left, String right, int rightColor, DialogCallback callback) {
        return show(context, title, content, left, right, null, rightColor, true, callback);
    }

    /** One button in the given colour (a colour resource). */
    public AlertDialog showDialog(Context context, String title, String content, String button, int buttonColorRes, boolean cancelable, DialogCallback callback) {
        return show(context, title, content, null, button, null, ContextCompat.getColor(context, buttonColorRes), cancelable, callback);
    }

    public AlertDialog showSingleButtonDialog(Context context, String title, String content, String button, DialogCallback callback) {
        return show(context, title, content, null, button, null, null, true, callback);
    }

    public AlertDialog showDialogWithTitle(Context context, String title, String content, String button, DialogCallback callback) {
        return showSingleButtonDialog(context, title, content, button, callback);
    }

    public AlertDialog showDialogWithColor(Context context, String content, String button, String buttonColor, DialogCallback callback) {
        return show(context, null, content, null, button, null, color(buttonColor), true, callback);
    }

    /** Explains a permission (title, what it is for, why) before it is requested. */
    public AlertDialog showPermissionTipDialog(Context context, String title, String content, String tip, DialogCallback callback) {
        return showTitleTwoButtonDialog(context, title, content, tip, context.getString(R.string.cancel), context.getString(R.string.confirm), callback);
    }

    /** The account still has devices, so it cannot be closed yet. */
    public AlertDialog showDeviceExistDialog(Context context, DialogCallback callback) {
        return show(context, context.getString(R.string.account_logout), context.getString(R.string.account_logout_condition_1),
                null, context.getString(R.string.confirm), null, null, true, callback);
    }
}
