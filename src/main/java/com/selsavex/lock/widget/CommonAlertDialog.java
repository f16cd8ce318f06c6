/*
 * Shows a configurable alert dialog as a DialogFragment, with a title, a message or single-line
 * input field, one or two buttons and colors all taken from a Builder. Callers chain Builder
 * setters, call build() to wrap the Builder in the fragment, then call show(). onCreateDialog
 * makes the window titleless and transparent, and onViewCreated copies the Builder's fields onto
 * the inflated layout and wires the listeners. Taps reach callers through callbacks held as
 * SoftReferences inside the Builder. When editing is enabled the keyboard opens 200 ms after
 * layout and is hidden again on cancel or dismiss.
 */
package com.selsavex.lock.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.selsavex.lock.common.R;

import java.lang.ref.SoftReference;

public class CommonAlertDialog extends DialogFragment {
    /**
     * Colors are parsed once as ARGB ints. GRAY and BLUE are the Builder's default cancel and
     * confirm colors, and GRAY_HINT colors a disabled confirm button.
     */
    public static final int GRAY = Color.parseColor("#666666");
    public static final int BLUE = Color.parseColor("#4E95FF");
    public static final int BLACK = Color.parseColor("#000000");
    public static final int RED = Color.parseColor("#FD4949");
    public static final int GRAY_HINT = Color.parseColor("#999999");
    /**
     * This is null when the no-argument constructor was used, for example when the FragmentManager
     * recreates the fragment; onViewCreated then configures nothing and setCallback is ignored.
     */
    private Builder builder;
    /**
     * Kept from onCreateDialog so that onViewCreated can size its window.
     */
    private Dialog dialog;
    /**
     * The message or input field. The confirm listener reads its text, and the soft-input helpers
     * use it.
     */
    private EditText contentView;


    public CommonAlertDialog() {

    }

    /**
     * Replaces the button callback on the existing Builder. It is stored only in a SoftReference,
     * so the caller must keep its own strong reference or the callback may be gone when a button
     * is tapped.
     */
    public void setCallback(AlertDialogButtonCallback callback) {
        if (builder != null) {
            builder.setCallback2(callback);
        }

    }

    public void setCallback(AlertDialogContentCallback callback) {
        if (builder != null) {
            builder.setContentCallback(callback);
        }

    }

    public CommonAlertDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * The click listeners use this to read the Builder at tap time, so callbacks replaced after
     * the view was built are still picked up.
     */
    public static Builder getBuilderOf(CommonAlertDialog dialog) {
        return dialog.builder;
    }

    /**
     * Uses dismissAllowingStateLoss so that closing after the activity has saved its state does
     * not throw. Any other exception is logged with the current thread name instead of
     * propagating.
     */
    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            Log.e("dismiss", e + ", " + Thread.currentThread().getName());
        }
    }

    public Builder getBuilder() {
        return builder;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        hideSoftInput();
        super.onCancel(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The no-title feature is requested here, while the dialog's content is not yet set.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //让弹窗的默认背景失效,要加上否则弹窗四周是白边
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditText work with the input method,
        // which showSoftInput relies on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_alert_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        // Drops the button callback when the view is torn down, so the Builder no longer refers to
        // it; the content callback is kept. After this, a caller must supply a new button callback
        // through setCallback.
        if (null != builder) {
            builder.callbackRef = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        hideSoftInput();
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a Builder, the layout's own defaults are shown and no listeners are attached.
        if (builder == null) return;
        TextView title = view.findViewById(R.id.title);
        title.setVisibility(builder.hideTitle ? View.GONE : View.VISIBLE);
        title.setText(builder.title);
        if (builder.titleColor != 0) {
            title.setTextColor(builder.titleColor);
        }
        contentView = view.findViewById(R.id.content);
        TextView textView =  view.findViewById(R.id.tvContent);
        // The content always goes into the EditText, even in HTML mode, because the confirm
        // listener passes the EditText's text.
        contentView.setText(builder.content);
        if(builder.showTvContent){
            textView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            textView.setText(Html.fromHtml(builder.content));
        }

            // The default of 0 is Typeface.NORMAL; passing Typeface.BOLD (1) makes the content
            // bold.
            contentView.setTypeface(null, builder.contentStyle);

        if (builder.contentColor != 0) {
            contentView.setTextColor(builder.contentColor);
        }
        // setFilters replaces the whole filter array, so when both contentLen and maxLength are
        // positive the later maxLength filter wins; for example, contentLen 10 with maxLength 20
        // allows 20 characters.
        if (builder.contentLen > 0) {
            contentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.contentLen)});
        }
        if (!TextUtils.isEmpty(builder.hintText)) {
            contentView.setHint(builder.hintText);
        }
        contentView.setEnabled(builder.enableEdit);

        // Edit mode converts 8 dp to pixels (density 2.75 gives 22 px) and switches to a
        // left-aligned single line with the edit background.
        if (builder.enableEdit) {
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            contentView.setPadding(padding, 0, padding, 0);
            contentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            contentView.setBackground(view.getResources().getDrawable(R.drawable.common_alert_dialog_edit_bg));
            contentView.setLines(1);
            contentView.setSingleLine();
            contentView.setInputType(builder.inputType);
            // The keyboard request is posted 200 ms later, so it runs after the dialog window is
            // attached rather than during view creation.
            contentView.postDelayed(() -> {
                showSoftInput(contentView);
            }, 200);
        } else {
            // Read-only content uses contentGravity, which defaults to Gravity.CENTER.
            contentView.setGravity(builder.contentGravity);
        }

        if (builder.maxLength > 0) {
            contentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength)});
        }

        // A custom view is added to the container and the EditText is hidden, but confirm still
        // reports the EditText's text, which is the Builder's content string.
        if (builder.contentView != null) {
            contentView.setVisibility(View.GONE);
            ViewGroup container = view.findViewById(R.id.container);
            container.addView(builder.contentView);
        }

        TextView cancel = view.findViewById(R.id.left);
        // Single-button mode hides both the cancel button and the divider line2, leaving only
        // confirm.
        cancel.setVisibility(builder.singleButton ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.line2).setVisibility(!builder.singleButton ? View.VISIBLE : View.GONE);
        // A null label keeps the text the layout defines.
        if (builder.cancel != null) {
            cancel.setText(builder.cancel);
        }
        if (builder.cancelColor != 0) {
            cancel.setTextColor(builder.cancelColor);
        }
        TextView confirm = view.findViewById(R.id.right);
        if (builder.confirm != null) {
            confirm.setText(builder.confirm);
        }
        if (builder.confirmColor != 0) {
            confirm.setTextColor(builder.confirmColor);
        }
        final TextView rightView = confirm;
        // Content taps are looked up through the SoftReference at tap time. The callback receives
        // the dialog's root view, not the tapped TextView.
        textView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogContentCallback callback;
                if (getBuilderOf(CommonAlertDialog.this).contentCallback == null) {
                    return;
                }
                callback = getBuilderOf(CommonAlertDialog.this).contentCallback.get();
                if (callback != null) {

                    callback.onContentClick(view);

                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogButtonCallback callback;

                // The dialog is dismissed before the callback runs, so a callback that reopens a
                // dialog starts from a closed one. The callback receives the root view.
                CommonAlertDialog.this.dismiss();
                if (getBuilderOf(CommonAlertDialog.this).callbackRef == null) {
                    return;
                }
                callback = getBuilderOf(CommonAlertDialog.this).callbackRef.get();
                if (callback != null) {
                    callback.onCancelClick(view);
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogButtonCallback callback;
                // As with cancel, dismissal comes first; the typed text is read afterwards, while
                // contentView still holds it.
                CommonAlertDialog.this.dismiss();
                if (getBuilderOf(CommonAlertDialog.this).callbackRef == null) {
                    return;
                }
                callback = getBuilderOf(CommonAlertDialog.this).callbackRef.get();
                if (callback != null) {
                    callback.onConfirm(view, contentView.getText().toString());
                }
            }
        });

        // The width is 75% of the shorter screen side and the height wraps its content; for
        // example, 1080×2340 pixels gives 810 px.
        if (dialog != null) {
            final DisplayMetrics m = dialog.getContext().getResources().getDisplayMetrics();
            int min = Math.min(m.widthPixels, m.heightPixels);
            dialog.getWindow().setLayout((int) (min * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        // With cancelable false, back presses and outside taps do not close the dialog, so only
        // the buttons can.
        setCancelable(builder.cancelable);

        // inputNotNull applies only in edit mode. Confirm starts enabled or disabled according to
        // any prefilled text, and the TextWatcher then flips its state and color (confirmColor or
        // hintColor) on every edit.
        if (builder.enableEdit && builder.inputNotNull) {
            if (contentView.getText().length() > 0) {
                rightView.setEnabled(true);
                rightView.setTextColor(builder.confirmColor);
            } else {
                rightView.setEnabled(false);
                rightView.setTextColor(builder.hintColor);
            }
            contentView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        rightView.setEnabled(true);
                        rightView.setTextColor(getBuilderOf(CommonAlertDialog.this).confirmColor);
                    } else {
                        rightView.setEnabled(false);
                        rightView.setTextColor(getBuilderOf(CommonAlertDialog.this).hintColor);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * This is set only once showSoftInput has run, so hideSoftInput does nothing for dialogs that
     * never opened the keyboard.
     */
    private InputMethodManager imm;

    private void showSoftInput(EditText editText) {
        // Places the cursor after any prefilled text.
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT. In its only call, the passed EditText is
        // contentView itself.
        imm.showSoftInput(contentView, 1);
    }

    private void hideSoftInput() {
        if (imm != null && contentView != null) {
            // Hides the keyboard using the window token of whichever view currently has focus in
            // the activity window.
            View v = getActivity().getWindow().getCurrentFocus();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * Updates a dialog whose view already exists. Before onViewCreated, contentView is null and
     * nothing changes, and builder.content is never updated here.
     */
    public void setContent(String content) {
        if (contentView != null) {
            contentView.setText(content);
            if(builder.showTvContent){
                ((TextView) contentView.getRootView().findViewById(R.id.tvContent)).setText(Html.fromHtml(content));
            }
        }
    }

    /**
     * Shows the dialog only when it is not already added, visible or resumed and the activity is
     * not finishing. showNow commits at once under the class's simple name as tag, and exceptions
     * are printed rather than thrown.
     */
    public void show(FragmentActivity activity) {
        if (!isResumed() && !activity.isFinishing() && !isAdded() && !isVisible()) {
            try {
                CommonAlertDialog.super.showNow(activity.getSupportFragmentManager(),CommonAlertDialog.class.getSimpleName());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * onConfirm receives the root view and the EditText's current text; onCancelClick defaults to
     * doing nothing.
     */
    public interface AlertDialogButtonCallback {

        void onConfirm(View confirmButton, String content);

        default void onCancelClick(View confirmButton) {

        }
    }

    public interface AlertDialogContentCallback {

        default void onContentClick(View v) {

        }
    }

    /**
     * Holds every setting that onViewCreated reads. A color of 0 for the title, content, confirm
     * or cancel keeps the layout's own color, and numeric limits of 0 or less mean no limit.
     */
    public static class Builder {
        protected View contentView;
        protected boolean enableEdit;
        protected String hintText;
        protected int hintColor = GRAY_HINT;
        protected String title;
        protected String cancel;
        protected String confirm;
        protected String content;
        protected boolean singleButton;
        protected boolean hideTitle;
        protected int cancelColor = GRAY;
        protected int confirmColor = BLUE;
        protected int contentColor;
        protected int titleColor;
        protected int contentLen;
        /**
         * This has an effect only together with enableEdit.
         */
        protected boolean inputNotNull;
        protected boolean cancelable = true;
        protected int maxLength;
        protected int inputType = InputType.TYPE_CLASS_TEXT;
        protected int contentStyle;

        public Builder setInputNotNull(boolean inputNotNull) {
            this.inputNotNull = inputNotNull;
            return this;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        /**
         * Soft references let the runtime clear a callback that nothing else holds strongly; the
         * listeners then skip the call.
         */
        protected SoftReference<AlertDialogButtonCallback> callbackRef;

        protected SoftReference<AlertDialogContentCallback> contentCallback;

        protected int contentGravity = Gravity.CENTER;
        /**
         * When true, the content is rendered as HTML in a TextView and the EditText is hidden.
         */
        protected boolean showTvContent = false;
        public Builder setShowTvContent(boolean showTvContent){
            this.showTvContent=showTvContent;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleWithColor(String title, @ColorInt int color) {
            this.title = title;
            this.titleColor = color;
            return this;
        }

        public Builder setSingleButton() {
            singleButton = true;
            return this;
        }

        public CommonAlertDialog build() {
            return new CommonAlertDialog(this);
        }

        public Builder setConfirmGray() {
            confirmColor = GRAY;
            return this;
        }

        public Builder hideTitleView() {
            hideTitle = true;
            return this;
        }

        /**
         * Combines three settings: no title, only the confirm button, and the given message.
         */
        public Builder setMessageOnly(String content) {
            hideTitle = true;
            singleButton = true;
            this.content = content;
            return this;
        }

        public Builder setConfirmRed() {
            confirmColor = RED;
            return this;
        }

        public Builder setButtons(String cancel, String confirm) {
            this.confirm = confirm;
            this.cancel = cancel;
            return this;
        }

        public Builder setCallback2(AlertDialogButtonCallback mCallback) {
            callbackRef = new SoftReference<>(mCallback);
            return this;
        }

        public Builder setContentCallback(AlertDialogContentCallback mCallback) {
            contentCallback = new SoftReference<>(mCallback);
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setCancelWithColor(String cancel, @ColorInt int color) {
            this.cancel = cancel;
            this.cancelColor = color;
            return this;
        }

        /**
         * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
         * IllegalArgumentException for strings it cannot parse.
         */
        public Builder setCancelWithColorString(String cancel, String color) {
            this.cancel = cancel;
            this.cancelColor = Color.parseColor(color);
            return this;
        }

        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Passing 0 for any of the three colors leaves that view with the layout's color, because
         * onViewCreated skips zero colors.
         */
        public Builder setColors(@ColorInt int contentColor, @ColorInt int confirmColor, @ColorInt int cancelColor) {
            this.contentColor = contentColor;
            this.confirmColor = confirmColor;
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setConfirmWithColor(String confirm, @ColorInt int color) {
            this.confirm = confirm;
            this.confirmColor = color;
            return this;
        }

        /**
         * This parses the color the same way as setCancelWithColorString and has the same
         * exception on bad input.
         */
        public Builder setConfirmWithColorString(String confirm, String color) {
            this.confirm = confirm;
            this.confirmColor = Color.parseColor(color);
            return this;
        }

        public Builder setContent2(String content) {
            this.content = content;
            return this;
        }

        /**
         * This stores the content exactly as setContent2 does.
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setContentWithColor(String content, @ColorInt int color) {
            this.contentColor = color;
            this.content = content;
            return this;
        }

        public Builder setContentColor(@ColorInt int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setContentLen(int contentLen) {
            this.contentLen = contentLen;
            return this;
        }

        public Builder setContentStyle(int contentStyle) {
            this.contentStyle = contentStyle;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setEnableEdit(boolean enableEdit) {
            this.enableEdit = enableEdit;
            return this;
        }

        public Builder setHintColor(int hintColor) {
            this.hintColor = hintColor;
            return this;
        }

        public Builder setHintText(String hintText) {
            this.hintText = hintText;
            return this;
        }
    }
}
