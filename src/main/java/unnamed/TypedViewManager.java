/*
 * Delegate that routes the "type" property to the manager's setType, casting the value to String,
 * and passes every other property to the base delegate.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public class TypedViewManager<T extends View, U extends ViewManager2<T> & TypeSettable<T>>
        extends ViewManagerDelegateBase<T, U> {

    public TypedViewManager(U manager) {
        super(manager);
    }

    @Override
    public void setProperty(T view, String propName, @Nullable Object value) {
        switch (propName) {
            case "type":
                mViewManager.setType(view, (String) value);
                break;
            default:
                super.setProperty(view, propName, value);
        }
    }
}
