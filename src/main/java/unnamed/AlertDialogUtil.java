package unnamed;

import android.content.Context;

/** The firmware screens' dialogs, shown through DialogHelper3: left is the cancel side, right the confirm side. */
public final class AlertDialogUtil {
    private static final AlertDialogUtil INSTANCE = new AlertDialogUtil();

    public static AlertDialogUtil getInstance() {
        return INSTANCE;
    }

    public interface ClickListener {
        void left();

        void right();

        void onInput(String text);
    }

    public void showSingleButtonDialog(Context context, String title, String content, String button, ClickListener listener) {
        DialogHelper3.getInstance().showSingleButtonDialog(context, title, content, button, adapt(listener));
    }

    public void showColoredTwoButtonDialog(Context context, String content, String left, String right, String leftColor, String rightColor, ClickListener listener) {
        DialogHelper3.getInstance().showColoredDialog(context, content, left, right, leftColor, rightColor, adapt(listener));
    }

    public void showTwoButtonDialog(Context context, String title, String content, String left, String right, ClickListener listener) {
        DialogHelper3.getInstance().showTwoButtonDialog(context, title, content, left, right, adapt(listener));
    }

    /** A tip that closes itself after the given number of seconds. */
    public void showTipDialog(Context context, String title, String content, int seconds) {
        DialogHelper3.getInstance().showAutoDismissDialog(context, title, content, seconds);
    }

    private static DialogHelper3.DialogInputListener adapt(ClickListener listener) {
        return new DialogHelper3.DialogInputListener() {
            @Override
            public void onLeftClick() {
                listener.left();
            }

            @Override
            public void onRightClick() {
                listener.right();
            }

            @Override
            public void onTextChanged2(String text) {
                listener.onInput(text);
            }
        };
    }
}
