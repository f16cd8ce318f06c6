/*
 * Abstract lookup contract that maps a layout id plus one or several views to a ViewDataBinding, a
 * tag string to a layout id, and a BR id to a field name.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(kw bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(kw bindingComponent, View[] view, int layoutId);

    /**
     * Default: no dependent mappers.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public abstract int getLayoutId(String tag);

    /**
     * @param localId The integer id of the field.
     * @return Field name
     */
    public abstract String convertBrIdToString(int localId);
}
