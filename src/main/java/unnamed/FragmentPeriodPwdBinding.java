/*
 * Holds final references to a save button, a list, a text view and a title bar, set once by the
 * constructor. It also has mutable slots for a click handler, a date handler and a view model,
 * which start as null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class FragmentPeriodPwdBinding extends ViewDataBinding {
    public final Button saveButton;

    public final RecyclerView periodList;

    public final TextView periodText;

    public final TitleBarView titleBar;

    public PeriodPwdFragment.PeriodPwdClickListener periodClickHandler;

    public PeriodPwdFragment.PeriodPwdDateListener periodDateHandler;

    public PeriodViewModel viewModel;

    public FragmentPeriodPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button saveButton, RecyclerView periodList, TextView periodText,
        TitleBarView titleBar) {
        // The three leading arguments go unchanged to ViewDataBinding; the remaining ones are
        // stored in the matching fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.periodList = periodList;
        this.periodText = periodText;
        this.titleBar = titleBar;
    }
}
