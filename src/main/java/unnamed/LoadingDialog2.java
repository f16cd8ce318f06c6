/*
 * Builds a loading dialog from the activity_message_dialog layout in the dialog_loading_view
 * style, and keeps the layout's set_text view so callers can change the message. create() and the
 * static show() both go through Builder, and show() also displays the dialog. getInstance returns
 * a new dialog on each call, not a shared one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public  class LoadingDialog2 extends Dialog {

    public TextView messageText;

    public LoadingDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** A loading dialog for the given page, not yet shown. */
    public static LoadingDialog2 create(Context context) {
        Builder builder = new Builder(context);
        // The Builder finds the message view, but the dialog's own field holds it only once it is
        // copied here; setMessage writes through that field, which the constructor alone leaves
        // unset.
        builder.dialog.messageText = builder.messageText;
        return builder.build();
    }

    public static LoadingDialog2 getInstance(Context context) {
        return create(context);
    }

    public static LoadingDialog2 show(Context context) {
        LoadingDialog2 dialog = create(context);
        dialog.show();
        return dialog;
    }

    public LoadingDialog2 setMessage(String message) {
        messageText.setText(message);
        return this;
    }

    /** Shows the dialog with the given message. */
    public void show(String message) {
        setMessage(message);
        show();
    }

    public static class Builder {

        public  View view ;
        public TextView messageText;
        public LoadingDialog2 dialog;

        public Builder(Context context) {
            dialog = new LoadingDialog2(context, R.style.dialog_loading_view);
            view = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.activity_message_dialog, null,false);

            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            messageText = view.findViewById(R.id.set_text);
        }

        /**
         * Create the custom dialog
         */
        public  LoadingDialog2 build() {
            // setContentView replaces the content added by addContentView in the Builder's
            // constructor with the same inflated view.
            dialog.setContentView(view);
            return dialog;
        }

        public Builder setMessage(int resourceId){
            messageText.setText(resourceId);

            return this;
        }
    }
}
