/*
 * Shows a configurable alert dialog whose whole layout is built in code. A Builder collects text,
 * colors, sizes, input settings and a callback, and build() fills zero or empty values with the
 * class defaults before handing itself to the fragment. onCreateDialog prepares a transparent
 * window with no title, onCreateView builds the view tree with default styling, and onViewCreated
 * then applies the builder's settings and wires the click listeners. Both buttons dismiss the
 * dialog first and then pass the event to the callback, which the builder holds through a
 * SoftReference that onDestroyView clears.
 */
package com.selsavex.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.SoftReference;

public class CommonAlertDialog extends DialogFragment {
    /**
     * These defaults are public and not final, so changing one at runtime affects Builders
     * constructed afterwards (through their field initializers) and every view built afterwards in
     * onCreateView.
     */
    public static int DEFAULT_CANCEL_COLOR = Color.parseColor("#67696C");
    public static int DEFAULT_CONFIRM_COLOR = Color.parseColor("#2D50AF");
    public static int DEFAULT_CONTENT_COLOR = Color.parseColor("#262728");
    public static int DEFAULT_TITLE_COLOR = Color.parseColor("#09090A");
    public static int RED = Color.parseColor("#F5222D");
    public static int DEFAULT_HINT_COLOR = Color.parseColor("#67696C");
    public static int DEFAULT_BUTTON_TEXT_SIZE = 17;
    public static int DEFAULT_CONTENT_TEXT_SIZE = 14;
    public static int DEFAULT_TITLE_TEXT_SIZE = 17;
    public static String DEFAULT_CONFIRM_TEXT = "confirm";
    public static String DEFAULT_CANCEL_TEXT = "cancel";

    /**
     * Each setter returns the same instance for chaining. The dialog keeps this Builder by
     * reference, not a copy, so edits made after build() but before onViewCreated still show up on
     * screen.
     */
    public static class Builder {
        /**
         * A soft reference can be cleared by the garbage collector when nothing else holds the
         * callback strongly; clicks then reach no one. onDestroyView also sets this to null.
         */
        protected SoftReference<DialogCallback> callbackRef;
        /**
         * When non-null, this replaces the plain content string, because onViewCreated sets it on
         * the text field after the plain content.
         */
        private CharSequence charSequenceContent;
        protected View contentView;
        protected String title;
        protected String cancel = DEFAULT_CANCEL_TEXT;
        protected String confirm = DEFAULT_CONFIRM_TEXT;
        protected String content;
        protected int contentColor = DEFAULT_CONTENT_COLOR;
        protected int contentGravity = Gravity.CENTER;
        protected int confirmColor = DEFAULT_CONFIRM_COLOR;
        protected int cancelColor = DEFAULT_CANCEL_COLOR;
        protected int hintColor = DEFAULT_HINT_COLOR;
        protected int inputType = InputType.TYPE_CLASS_TEXT;
        protected boolean cancelable = true;
        protected boolean enableEdit;
        protected boolean inputNotNull;
        protected int buttonTextSize = DEFAULT_BUTTON_TEXT_SIZE;
        protected int contentTextSize = DEFAULT_CONTENT_TEXT_SIZE;
        protected int titleTextSize = DEFAULT_TITLE_TEXT_SIZE;
        protected boolean enableEditMultiLine;
        /**
         * Both this and contentLen install a LengthFilter, but maxLength is applied second and
         * setFilters replaces the array. For example, contentLen 10 with maxLength 20 gives a
         * 20-character limit.
         */
        protected int maxLength;
        protected int contentLen;
        /**
         * Passed as the Typeface style to setTypeface(null, style); the default 0 keeps the normal
         * style.
         */
        protected int contentStyle;
        protected int titleColor = DEFAULT_TITLE_COLOR;
        protected boolean hideTitle;
        /**
         * -1 marks "not set". onViewCreated applies only values of 0 or more, and only when
         * editing is enabled.
         */
        private int imeOptions = -1;
        protected boolean singleButton;
        protected String hintText;

        /**
         * Static accessors read the two private fields for the fragment.
         */
        public static CharSequence getCharSequenceContent(Builder builder) {
            return builder.charSequenceContent;
        }

        public static int getImeOptions(Builder builder) {
            return builder.imeOptions;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setContentWithColor(String content, @ColorInt int contentColor) {
            this.contentColor = contentColor;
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

        public Builder setContentLength(int len) {
            this.contentLen = len;
            return this;
        }

        public Builder setContentStyle(int style) {
            this.contentStyle = style;
            return this;
        }
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setImeOptions(int options) {
            this.imeOptions = options;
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

        /**
         * Html.fromHtml parses the markup into styled text and stores it as charSequenceContent,
         * so it takes precedence over any plain content.
         */
        public Builder setHtmlContent(String content) {
            charSequenceContent = Html.fromHtml(content);
            return this;
        }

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

        public Builder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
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

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        /**
         * Only the cancel button is hidden; confirm then fills the whole button row through its
         * layout weight.
         */
        public Builder useSingleButton() {
            this.singleButton = true;
            return this;
        }

        /**
         * Swaps whatever the colors are at call time, so order matters. After setConfirmRed(),
         * this moves red to the cancel button.
         */
        public Builder swapButtonColors() {
            int tmp = this.cancelColor;
            this.cancelColor = this.confirmColor;
            this.confirmColor = tmp;
            return this;
        }

        /**
         * A color or size of 0 cannot be requested: each one is replaced by its default here. Null
         * or empty button labels fall back to the default texts.
         */
        public CommonAlertDialog build() {
            if (cancelColor == 0) cancelColor = DEFAULT_CANCEL_COLOR;
            if (confirmColor == 0) confirmColor = DEFAULT_CONFIRM_COLOR;
            if (contentColor == 0) contentColor = DEFAULT_CONTENT_COLOR;
            if (hintColor == 0) hintColor = DEFAULT_HINT_COLOR;
            if (titleColor == 0) titleColor = DEFAULT_TITLE_COLOR;
            if (titleTextSize == 0) titleTextSize = DEFAULT_TITLE_TEXT_SIZE;
            if (buttonTextSize == 0) buttonTextSize = DEFAULT_BUTTON_TEXT_SIZE;
            if (contentTextSize == 0) contentTextSize = DEFAULT_CONTENT_TEXT_SIZE;

            if (TextUtils.isEmpty(cancel)) cancel = DEFAULT_CANCEL_TEXT;
            if (TextUtils.isEmpty(confirm)) confirm = DEFAULT_CONFIRM_TEXT;

            return new CommonAlertDialog(this);
        }

        /**
         * The input-type setters take effect only when enableEdit is true. If multi-line is
         * enabled, the multi-line flag is OR-ed on top.
         */
        public Builder setEmailInput() {
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT;
            return this;
        }

        public Builder enableMultiLine() {
            enableEditMultiLine = true;
            return this;
        }

        public Builder setPasswordInput() {
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
            return this;
        }

        public Builder setNumberInput() {
            inputType = InputType.TYPE_CLASS_NUMBER;
            return this;
        }

        /**
         * Returns null when no callback was set, after onDestroyView cleared the reference, or
         * when the soft reference was reclaimed.
         */
        public DialogCallback getCallback() {
            if (callbackRef != null) {
                return callbackRef.get();
            }
            return null;
        }

        /**
         * Assigns the default cancel color, not the confirm default, so both buttons end up the
         * same grey.
         */
        public Builder setConfirmDefaultColor() {
            confirmColor = DEFAULT_CANCEL_COLOR;
            return this;
        }

        public Builder hideTitle() {
            hideTitle = true;
            return this;
        }

        /**
         * Sets up a message box with no title and a single confirm button.
         */
        public Builder setSingleButtonMessage(String content) {
            hideTitle = true;
            singleButton = true;
            this.content = content;
            return this;
        }

        public Builder setConfirmRed() {
            confirmColor = RED;
            return this;
        }

        public Builder setButtonTexts(String cancel, String confirm) {
            this.confirm = confirm;
            this.cancel = cancel;
            return this;
        }

        public Builder setButtonTextSize(int textSize) {
            this.buttonTextSize = textSize;
            return this;
        }

        /**
         * Each call wraps the callback in a new SoftReference, replacing any earlier one.
         */
        public Builder setCallback(DialogCallback callback) {
            this.callbackRef = new SoftReference<>(callback);
            return this;
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setCancelTextWithColor(String cancel, @ColorInt int color) {
            this.cancel = cancel;
            this.cancelColor = color;
            return this;
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
         * propagates out of this setter.
         */
        public Builder setCancelTextWithColorString(String cancel, String color) {
            this.cancel = cancel;
            this.cancelColor = Color.parseColor(color);
            return this;
        }

        public Builder setCancelColor(@ColorInt int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setColors(@ColorInt int contentColor, @ColorInt int confirmColor,
                                 @ColorInt int cancelColor) {
            this.contentColor = contentColor;
            this.confirmColor = confirmColor;
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setConfirmText(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setConfirmTextWithColor(String confirm, @ColorInt int color) {
            this.confirm = confirm;
            this.confirmColor = color;
            return this;
        }

        public Builder setConfirmTextWithColorString(String confirm, String color) {
            this.confirm = confirm;
            this.confirmColor = Color.parseColor(color);
            return this;
        }

        public Builder setConfirmColor(@ColorInt int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public Builder setCharSequenceContent(CharSequence charSequenceContent) {
            this.charSequenceContent = charSequenceContent;
            return this;
        }

    }

    /**
     * Bound to the main looper, so the delayed show retry in show(FragmentActivity) runs on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Builder builder;
    private TextView titleView;
    private AppCompatEditText editContentText;
    private TextView leftView;
    private TextView rightView;
    private LinearLayoutCompat root;
    private Dialog dialog;
    private FrameLayout container;
    /**
     * The same grey is used for both dividers and for the border of the editable text box.
     */
    private final int dividerColor = Color.parseColor("#DEE0E6");

    /**
     * When the framework re-creates the fragment it uses this constructor. builder then stays null
     * and onViewCreated returns early, leaving the default views without labels or listeners.
     */
    public CommonAlertDialog() {
    }

    public CommonAlertDialog(Builder builder) {
        super();
        this.builder = builder;
    }

    /**
     * Uses the fragment's child FragmentManager, tagged with the class's simple name. showNow
     * commits synchronously. Any exception is printed and swallowed, so a failed show is silent to
     * the caller.
     */
    public void show(Fragment fragment) {
        if (isResumed() || isAdded() || isVisible()) {
            return;
        }
        if (fragment.getActivity() != null && fragment.getActivity().isFinishing()) {
            return;
        }

        try {
            super.showNow(fragment.getChildFragmentManager(),
                    CommonAlertDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also returns early when the activity is finishing, because committing a fragment to a dying
     * activity can throw.
     */
    public void show(FragmentActivity activity) {
        if (isResumed() || activity.isFinishing() || isAdded() || isVisible()) {
            return;
        }
        try {
            super.showNow(activity.getSupportFragmentManager(),
                    CommonAlertDialog.class.getSimpleName());
        } catch (Exception e) {
            // Appending "" turns a null message into the string "null", so contains() cannot
            // throw. Only this specific IllegalStateException schedules one retry 200 ms later;
            // all other exceptions are just printed.
            if (e instanceof IllegalStateException && (e.getMessage() + "").contains(
                    "FragmentManager is already executing transactions")) {
                handler.postDelayed(() -> {
                            try {
                                super.showNow(activity.getSupportFragmentManager(),
                                        CommonAlertDialog.class.getSimpleName());
                            } catch (Exception retryError) {
                                retryError.printStackTrace();
                            }
                        },
                        200);
            }
            e.printStackTrace();
        }
    }

    /**
     * The cast truncates toward zero. At density 2.0, 12dp gives 24px; at density 0.75, 1dp gives
     * 0.75, which becomes 0px. getResources() needs the fragment to be attached.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Resolves the theme attribute to a resource id, then reads the same attribute from that
     * resource to get a fresh drawable, so each button gets its own instance. Any failure returns
     * null, and setBackground(null) then leaves the button with no pressed feedback.
     */
    private Drawable getSelectableItemBackground(Context context) {
        try {
            TypedValue outValue = new TypedValue();
            context.getTheme()
                    .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            int[] attrs = new int[]{android.R.attr.selectableItemBackground};
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
            Drawable drawable = typedArray.getDrawable(0);
            typedArray.recycle();
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * dismissAllowingStateLoss avoids the exception thrown when dismissing after the host has
     * saved its state. Any other failure is logged with the current thread's name instead of
     * crashing.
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
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title feature must be removed before the dialog's content is set. The transparent
        // window background lets the rounded corners drawn on the root show through.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing this flag lets the window show the soft keyboard for the editable text field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        // Layout: a vertical root whose middle divider separates a padded column (title above a
        // FrameLayout holding the text field) from a horizontal row of two equal-width buttons
        // with a divider between them.
        Context context = inflater.getContext();
        root = new LinearLayoutCompat(context);
        root.setOrientation(LinearLayoutCompat.VERTICAL);
        // true gives the divider a 1dp intrinsic height, so it draws as a horizontal line between
        // the vertically stacked children.
        root.setDividerDrawable(new DividerDrawable(dividerColor, true));
        root.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_MIDDLE);
        root.setLayoutParams(
                new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        // Must run after root is assigned, because setBackgroundColor writes to root.
        setBackgroundColor(Color.WHITE, dpToPx(12));

        LinearLayoutCompat columnLayout = new LinearLayoutCompat(context);
        columnLayout.setOrientation(LinearLayoutCompat.VERTICAL);
        columnLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dpToPx(16);
        columnLayout.setPadding(padding, padding, padding, padding);
        columnLayout.setMinimumHeight(dpToPx(96));
        root.addView(columnLayout);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(DEFAULT_TITLE_TEXT_SIZE);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(DEFAULT_TITLE_COLOR);
        LinearLayout.LayoutParams titleViewParams =
                new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        // Widening to the full column lets CENTER gravity center the title text across the dialog
        // rather than within a wrapped box.
        titleViewParams.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
        columnLayout.addView(titleView, titleViewParams);

        // The container holds the text field and, when a custom contentView is supplied, that view
        // in its place.
        container = new FrameLayout(context);
        FrameLayout.LayoutParams contentViewParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        contentViewParams.topMargin = dpToPx(16);
        contentViewParams.bottomMargin = dpToPx(2);
        columnLayout.addView(container, contentViewParams);

        // One field serves both as the read-only message and as the input box; onViewCreated
        // disables it when editing is off. A null background removes the default underline.
        editContentText = new AppCompatEditText(context);
        editContentText.setMinimumHeight(dpToPx(44));
        editContentText.setGravity(Gravity.CENTER);
        editContentText.setTextSize(DEFAULT_CONTENT_TEXT_SIZE);
        editContentText.setTextColor(DEFAULT_CONTENT_COLOR);
        editContentText.setHintTextColor(DEFAULT_HINT_COLOR);
        editContentText.setEnabled(true);
        editContentText.setBackground(null);
        editContentText.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
        container.addView(editContentText);

        LinearLayoutCompat buttonRoot = new LinearLayoutCompat(context);
        buttonRoot.setOrientation(LinearLayoutCompat.HORIZONTAL);
        buttonRoot.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_MIDDLE);
        // false gives the divider a 1dp intrinsic width, so it draws a vertical line between the
        // two buttons.
        buttonRoot.setDividerDrawable(new DividerDrawable(dividerColor, false));

        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER);
        leftView.setTextSize(DEFAULT_BUTTON_TEXT_SIZE);
        leftView.setTextColor(DEFAULT_CANCEL_COLOR);
        leftView.setFocusable(true);
        Drawable itemBackground1 = getSelectableItemBackground(context);
        leftView.setBackground(itemBackground1);

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setTextSize(DEFAULT_BUTTON_TEXT_SIZE);
        rightView.setTextColor(DEFAULT_CONFIRM_COLOR);
        rightView.setFocusable(true);
        Drawable itemBackground2 = getSelectableItemBackground(context);
        rightView.setBackground(itemBackground2);

        // Weight 1 on both buttons splits the row equally; when leftView is GONE, rightView takes
        // the whole width.
        LinearLayoutCompat.LayoutParams buttonViewParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, dpToPx(44), 1f);
        buttonRoot.addView(leftView, buttonViewParams);
        buttonRoot.addView(rightView, buttonViewParams);
        root.addView(buttonRoot);

        return root;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference stops any further callback delivery. A builder reused for another
        // dialog needs setCallback again.
        if (builder != null) {
            builder.callbackRef = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (builder == null) return;
        // The title shows only when it is not hidden and the text is non-empty.
        titleView.setVisibility(!builder.hideTitle && !TextUtils.isEmpty(builder.title) ?
                View.VISIBLE :
                View.GONE);
        titleView.setText(builder.title);
        if (builder.titleColor != 0) {
            titleView.setTextColor(builder.titleColor);
        }

        // Plain content is set first; HTML or other styled content, if present, overwrites it.
        editContentText.setText(builder.content);
        if (Builder.getCharSequenceContent(builder) != null) {
            editContentText.setText(Builder.getCharSequenceContent(builder));
        }
        editContentText.setTypeface(null, builder.contentStyle);
        if (builder.contentColor != 0) {
            editContentText.setTextColor(builder.contentColor);
        }
        if (builder.contentLen > 0) {
            editContentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.contentLen)});
        }

        if (!TextUtils.isEmpty(builder.hintText)) {
            editContentText.setHint(builder.hintText);
        }

        // A disabled field displays the message without taking focus or input.
        editContentText.setEnabled(builder.enableEdit);
        if (builder.enableEdit) {
            int px = dpToPx(8);
            editContentText.setPadding(px, px, px, px);
            // Editable text is left-aligned; contentGravity is used only for the read-only
            // message.
            editContentText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // The 8dp value is used both as padding and as the corner radius of the box border.
            setBackgroundBox(editContentText, dividerColor, px);
            if (builder.enableEditMultiLine) {
                // Multi-line keeps the field growing with its text; otherwise setSingleLine makes
                // the keyboard show an action key, which imeOptions can customize.
                editContentText.setInputType(builder.inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else {
                editContentText.setLines(1);
                editContentText.setSingleLine();
                editContentText.setInputType(builder.inputType);
            }
            if (Builder.getImeOptions(builder) >= 0) {
                editContentText.setImeOptions(Builder.getImeOptions(builder));
            }
        } else {
            editContentText.setGravity(builder.contentGravity);
        }
        if (builder.maxLength > 0) {
            editContentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength)});
        }
        // The custom view is detached from any previous parent first, since addView throws when a
        // child already has a parent. onConfirm still reports the hidden field's text.
        if (builder.contentView != null) {
            editContentText.setVisibility(View.GONE);
            if (builder.contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
            }
            container.addView(builder.contentView);
        }

        // Labels are applied only when non-empty, so an empty string keeps the previous text.
        leftView.setVisibility(builder.singleButton ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(builder.cancel)) {
            leftView.setText(builder.cancel);
        }
        if (builder.cancelColor != 0) {
            leftView.setTextColor(builder.cancelColor);
        }
        if (!TextUtils.isEmpty(builder.confirm)) {
            rightView.setText(builder.confirm);
        }
        if (builder.confirmColor != 0) {
            rightView.setTextColor(builder.confirmColor);
        }
        // build() has already replaced zeros, so these guards matter only for fields set to 0
        // after build().
        if (builder.buttonTextSize != 0) {
            leftView.setTextSize(builder.buttonTextSize);
            rightView.setTextSize(builder.buttonTextSize);
        }
        if (builder.contentTextSize != 0) {
            editContentText.setTextSize(builder.contentTextSize);
        }
        if (builder.titleTextSize != 0) {
            titleView.setTextSize(builder.titleTextSize);
        }

        // Dismiss runs before the callback. The view passed to the callback is the dialog's root
        // view from onViewCreated, not the clicked button.
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.callbackRef == null) return;
                DialogCallback callback = builder.callbackRef.get();
                if (callback != null) {
                    callback.onCancel(view);
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.callbackRef == null) return;
                DialogCallback callback = builder.callbackRef.get();
                if (callback != null) {
                    // The text is read at click time, so it reflects whatever the user typed.
                    callback.onConfirm(view, editContentText.getText().toString());
                }
            }
        });
        // Disabled views do not deliver clicks, so this callback fires only when enableEdit is
        // true and the field is visible.
        editContentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callbackRef == null) return;
                DialogCallback callback = builder.callbackRef.get();
                if (callback != null) {
                    callback.onContentClick(editContentText);
                }
            }
        });
        // Controls whether back press and outside touches dismiss the dialog.
        setCancelable(builder.cancelable);
        if (dialog != null) {
            DisplayMetrics display = dialog.getContext().getResources().getDisplayMetrics();
            // Using the shorter screen side keeps the width the same in both orientations. For
            // example, 1080x2340 gives 810px in portrait and in landscape.
            final int screenWidth = Math.min(display.widthPixels, display.heightPixels);
            dialog.getWindow().setLayout((int) (screenWidth * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        // The confirm button is checked once for the initial text and again whenever the text
        // changes.
        if (builder.enableEdit && builder.inputNotNull) {
            editContentText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Besides disabling the button, it is painted in the hint color as a visual
                    // cue; any text restores the confirm color.
                    if (s.length() > 0) {
                        rightView.setEnabled(true);
                        rightView.setTextColor(builder.confirmColor);
                    } else {
                        rightView.setEnabled(false);
                        rightView.setTextColor(builder.hintColor);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // The content was set before this watcher was attached, so the watcher never saw it;
            // the initial state has to be checked here.
            if (editContentText.length() == 0) {
                rightView.setEnabled(false);
                rightView.setTextColor(builder.hintColor);
            }
        }
    }

    /**
     * The box has a transparent fill and a 1dp stroke; the corner value is in pixels.
     */
    public void setBackgroundBox(View view, int strokeColor, float corner) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(corner);
        gradientDrawable.setColor(ColorStateList.valueOf(Color.TRANSPARENT));
        gradientDrawable.setStroke(dpToPx(1), strokeColor);
        view.setBackground(gradientDrawable);
    }

    /**
     * root must already exist, so this works only during or after onCreateView.
     */
    public void setBackgroundColor(@ColorInt int color, float corner) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(corner);
        gradientDrawable.setColor(ColorStateList.valueOf(color));
        root.setBackground(gradientDrawable);
    }

    /**
     * Does nothing when builder is null, for example in a re-created instance.
     */
    public void setCallback(DialogCallback callback) {
        if (builder != null) {
            builder.setCallback(callback);
        }
    }

    /**
     * Has no effect before the view exists. Afterward it replaces the shown text and triggers the
     * empty-input watcher if one is attached.
     */
    public void setContent(CharSequence charSequence) {
        if (editContentText != null) {
            editContentText.setText(charSequence);
        }
    }

    public void setHtmlContent(String html) {
        if (editContentText != null) {
            editContentText.setText(Html.fromHtml(html));
        }
    }

    /**
     * onConfirm is the only abstract method, so a lambda can implement the callback; onCancel and
     * onContentClick default to doing nothing.
     */
    public interface DialogCallback {
        void onConfirm(View dialog, String content);

        default void onCancel(View dialog) {
        }

        default void onContentClick(View dialog) {
        }
    }

    /**
     * An inner class because its constructor uses the fragment's dpToPx, so the fragment must be
     * attached when it is created. LinearLayoutCompat uses the drawable's intrinsic height or
     * width as the divider thickness.
     */
    public class DividerDrawable extends ColorDrawable {
        private final int dividerHeight;
        private final boolean isVertical;

        public DividerDrawable(int color, boolean isVertical) {
            super(color);
            this.isVertical = isVertical;
            this.dividerHeight = dpToPx(1);
        }

        @Override
        public int getIntrinsicHeight() {
            // Only the dimension across the line is fixed at 1dp; the other falls back to
            // ColorDrawable's own value, and the layout stretches that side.
            return isVertical ? dividerHeight : super.getIntrinsicHeight();
        }

        @Override
        public int getIntrinsicWidth() {
            return isVertical ? super.getIntrinsicWidth() : dividerHeight;
        }
    }
}
