/*
 * Extends BaseView with one onRelease callback.
 */
package unnamed;

public interface LifecycleListener2 extends BaseView {

    void onRelease();
}
