package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Finds the view model class a screen names as the first type argument of its base class. */
public class ViewModelClassHelper {

    public static Class getViewModelClass(Object screen) {
        Class<?> type = screen.getClass();
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class) argument;
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }
}
