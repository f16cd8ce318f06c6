package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no fields or methods; it only forwards its three constructor arguments to ViewDataBinding.
 */
public abstract class LockBindingBase extends ViewDataBinding {

    /**
     * 构造函数
     * @param bindingComponent 绑定组件参数
     * @param root 根视图
     * @param localFieldCount 本地字段数量
     */
    public LockBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
