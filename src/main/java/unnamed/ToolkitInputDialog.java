/*
 * Shows a dialog with an optional title, a text field and cancel/confirm buttons, and reports the
 * typed text to an OnDialogActionListener. Callers set titleText, contentText, contentEditable,
 * the listener and optionally a ContentCreator before show(). onCreateView builds the content
 * (from the creator, else from layoutRes) and records its layout width. onActivityCreated then
 * sizes the window from that width, fills the views it finds by id and wires the buttons. Views
 * missing from the content are skipped, so custom content needs only the ids it uses.
 */
package unnamed;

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

import androidx.fragment.app.FragmentActivity;

/**
 * 自定义的InputDialog
 */
public class ToolkitInputDialog extends BaseDialogFragment {

    public interface OnDialogActionListener {
        void onCancel(View view);

        void onConfirm(View view, String content);
    }

    public interface ContentCreator {
        View createContent(FrameLayout parent);
    }

    /**
     * Set in onCreateDialog and read in onActivityCreated, which runs later in the fragment
     * lifecycle.
     */
    public Dialog dialog;
    public int layoutRes = ToolkitLayouts.toolkit_dailog;
    public String titleText;
    public String contentText;
    public boolean contentEditable;
    /**
     * Taken from the content's layout params: 0 when no content was added, negative for
     * MATCH_PARENT or WRAP_CONTENT.
     */
    public int contentWidth;
    public OnDialogActionListener actionListener;
    public ContentCreator contentCreator;

    public ToolkitInputDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing this flag lets the window take the soft keyboard for the EditText.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    public void setEditable(boolean editable) {
        contentEditable = editable;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only a positive pixel width leaves the window's size alone. Otherwise the window gets
        // 80% of the screen width with wrapped height; a 1080 px screen, for example, gives 864
        // px.
        if (contentWidth <= 0) {
            int width = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
            dialog.getWindow().setLayout((int) (width * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView title = (TextView) dialog.findViewById(ToolkitIds.title);
        if (title != null) {
            title.setText(titleText);
            // An empty or null title hides the view rather than leaving a blank row.
            title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        }

        final EditText content = (EditText) dialog.findViewById(ToolkitIds.content);
        if (content != null) {
            content.setText(contentText);
            // A read-only field is disabled and shows contentText only; the background is #f6f6f6
            // when editable and #ffffff when read-only.
            content.setEnabled(contentEditable);
            content.setBackgroundColor(Color.parseColor(contentEditable ? "#f6f6f6" : "#ffffff"));
        }

        View cancel = dialog.findViewById(ToolkitIds.cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses first, so the listener runs while the dialog is already closing.
                    dismiss();

                    if (actionListener != null) {
                        actionListener.onCancel(view);
                    }
                }
            });
        }

        View confirm = dialog.findViewById(ToolkitIds.confirm);
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();

                    if (actionListener != null) {
                        // The EditText captured above is still readable after dismiss(). Without a
                        // content view, the listener receives an empty string.
                        String contentText = content != null ? content.getText().toString() : "";
                        actionListener.onConfirm(view, contentText);
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        View content;
        // A ContentCreator takes precedence over layoutRes; with neither, the frame stays empty
        // and contentWidth stays 0.
        if (contentCreator != null) {
            content = contentCreator.createContent(view);
        } else {
            content = layoutRes != 0 ? inflater.inflate(layoutRes, view, false) : null;
        }

        if (content != null) {
            view.addView(content);
            // Read after addView, which gives the child layout params if it had none.
            contentWidth = content.getLayoutParams().width;
        }
        return view;
    }

    public void setContentCreator(ContentCreator contentCreator) {
        this.contentCreator = contentCreator;
    }

    public void setActionListener(OnDialogActionListener listener) {
        this.actionListener = listener;
    }

    public void show(FragmentActivity activity) {
        // Shows only when the fragment is not already added, detached or being removed and the
        // activity is not finishing; the class's simple name is the fragment tag.
        if (!this.isAdded() && !activity.isFinishing()) {
            if (!this.isDetached()) {
                if (!this.isRemoving()) {
                    super.show(activity.getSupportFragmentManager(), ToolkitInputDialog.class.getSimpleName());
                }
            }
        }

    }
}
