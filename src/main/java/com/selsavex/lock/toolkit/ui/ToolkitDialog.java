/*
 * A dialog fragment whose body is either built by an OnCreateViewCallback or inflated from a
 * layout id, wrapped in a FrameLayout. onCreateDialog keeps the Dialog in a field and strips its
 * title and background; onCreateView builds the body and records its width; onActivityCreated then
 * sizes the window and fills the title, content, cancel and confirm views when the layout has
 * them. Title, content and editability are read only during that creation, so their setters must
 * be called before show.
 */
package com.selsavex.lock.toolkit.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.selsavex.lock.toolkit.R;

public class ToolkitDialog extends DialogFragment {
    /**
     * Set in onCreateDialog, which the fragment runs before onActivityCreated reads it.
     */
    private Dialog dialog;

    public interface OnDialogClickCallback {
        void onConfirm(View v, String content);

        default void onCancel(View v) {
        }
    }

    private OnCreateViewCallback onCreateViewCallback;



    private OnDialogClickCallback onDialogClickCallback;
    private String title;
    private String content;
    private boolean edit;
    /**
     * Layout-param width of the body view; zero or negative (MATCH_PARENT or WRAP_CONTENT) means
     * the window gets the default 80% width.
     */
    private int dialogWidth;
    /**
     * Zero means no layout; used only when no view callback is set.
     */
    private int layoutId;

    public ToolkitDialog(int layoutId) {
        this.layoutId = layoutId;
    }

    public ToolkitDialog() {
//        配置默认布局
        this.layoutId = R.layout.toolkit_dailog;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEditable(boolean edit) {
        this.edit = edit;
    }

    public interface OnCreateViewCallback {
        View createView(FrameLayout parent);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: on a screen 1080 px wide the dialog becomes 864 px wide; a body with a fixed
        // pixel width leaves the window size unchanged.
        if (dialogWidth <= 0) {
            int w = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
            dialog.getWindow().setLayout((int) (w * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView tvTitle = dialog.findViewById(R.id.title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            // An empty or null title hides the view rather than leaving a blank row.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        EditText etContent = dialog.findViewById(R.id.content);
        if (etContent != null) {
            etContent.setText(content);
            etContent.setEnabled(edit);
            // Editable content gets a light grey background, read-only content white.
            etContent.setBackgroundColor(Color.parseColor(edit ? "#f6f6f6" : "#ffffff"));
        }
        View cancel = dialog.findViewById(R.id.cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling back, so the callback runs with the dialog already
                    // dismissed.
                    dismiss();
                    if (getDialogClickCallback(ToolkitDialog.this) != null) {
                        getDialogClickCallback(ToolkitDialog.this).onCancel(v);
                    }
                }
            });
        }
        View confirm = dialog.findViewById(R.id.confirm);
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (getDialogClickCallback(ToolkitDialog.this) != null) {
                        // Without a content view the callback receives an empty string.
                        String content = etContent != null ? etContent.getText().toString() : "";
                        getDialogClickCallback(ToolkitDialog.this).onConfirm(v, content);
                    }
                }
            });
        }
    }

    /**
     * Static accessor used by the click listeners to read the callback at click time, so a
     * callback set after creation still applies.
     */
    public static OnDialogClickCallback getDialogClickCallback(ToolkitDialog toolkitDialog) {
        return toolkitDialog.onDialogClickCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Requested before the dialog's content is set, which the platform requires for window
        // features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialog.getWindow();
        // Transparent background so only the body layout's own drawing shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Clearing this flag lets the window work with the input method, so the editable content
        // field can raise the keyboard.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        View view = null;
        // A view callback takes precedence over the layout id; with neither, the dialog shows an
        // empty frame.
        if (onCreateViewCallback != null) {
            view = onCreateViewCallback.createView(parent);
        } else if (layoutId != 0) {
            view = inflater.inflate(layoutId, parent, false);
        }
        if (view != null) {
            parent.addView(view);
            // After addView the view always has layout params, defaulted by the FrameLayout if the
            // callback set none.
            dialogWidth = view.getLayoutParams().width;
        }
        return parent;
    }

    public void setOnCreateViewCallback(OnCreateViewCallback onCreateViewCallback) {
        this.onCreateViewCallback = onCreateViewCallback;
    }

    public void setOnDialogClickCallback(OnDialogClickCallback onDialogClickCallback) {
        this.onDialogClickCallback = onDialogClickCallback;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show(FragmentActivity activity) {
        // Skips the call when this instance is already showing or added, or the activity is
        // finishing, so calling show twice on one dialog adds it once; showNow commits immediately
        // with the class's simple name as tag.
        if (!isResumed() && !activity.isFinishing() && !isAdded() && !isVisible()) {
            super.showNow(activity.getSupportFragmentManager(), ToolkitDialog.class.getSimpleName());
        }
    }
}
