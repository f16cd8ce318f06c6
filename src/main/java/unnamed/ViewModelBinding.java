/*
 * Data binding base that holds one TextView from the layout and a UserProfile viewModel;
 * subclasses apply the model in setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {
	public UserProfile viewModel;

	public final TextView textView;

	public ViewModelBinding(Object field, View root, int fieldIndex, TextView textView) {
		super(field, root, fieldIndex);
		this.textView = textView;
	}

	public abstract void setViewModel(UserProfile viewModel);
}
