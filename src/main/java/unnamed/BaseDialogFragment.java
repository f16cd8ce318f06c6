package unnamed;

import androidx.fragment.app.DialogFragment;

/** The app's dialog fragments (pickers, input and list dialogs) build on the AndroidX DialogFragment. */
public class BaseDialogFragment extends DialogFragment {
}
