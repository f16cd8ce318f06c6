/*
 * Stateless two-argument RxJava function, shared through INSTANCE. It passes a Throwable and an
 * Integer to ShareViewModel.recoverWithValue and then returns the Integer unchanged.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

import com.selsavex.lock.viewModel.ShareViewModel;

public final class ShareErrorFunction implements BiFunction {
    public static final ShareErrorFunction INSTANCE = new ShareErrorFunction();

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        return a(obj, obj2);
    }

    public final Object a(Object obj, Object obj2) throws Exception {
        ShareViewModel.recoverWithValue((Throwable) obj, (Integer) obj2);
        return (Integer) obj2;
    }
}
