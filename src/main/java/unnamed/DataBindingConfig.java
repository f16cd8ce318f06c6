package unnamed;

import android.util.SparseArray;

/**
 * What a data-binding page inflates: the layout, an optional main variable (id, value) and further
 * variables added with addBindingParam. The MVVM bases read it in onCreate and set each variable on
 * the binding.
 */
public class DataBindingConfig {
    private final int layoutId;
    private int variableId;
    private Object variableValue;
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int layoutId) {
        this.layoutId = layoutId;
    }

    public DataBindingConfig(int layoutId, int variableId, Object variableValue) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.variableValue = variableValue;
    }

    public static DataBindingConfig create(int layoutId, int variableId, Object variableValue) {
        return new DataBindingConfig(layoutId, variableId, variableValue);
    }

    public DataBindingConfig addBindingParam(int variableId, Object object) {
        bindingParams.put(variableId, object);
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getVariableId() {
        return variableId;
    }

    public Object getVariableValue() {
        return variableValue;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }
}
