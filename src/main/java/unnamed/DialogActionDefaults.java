package unnamed;

import android.view.View;

/** What a dialog action does when its listener has nothing of its own for it: cancelling just closes the dialog. */
public class DialogActionDefaults {
    public static void onCancel(ToolkitInputDialog.OnDialogActionListener listener, View view) {
    }
}
