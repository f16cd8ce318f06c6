/*
 * No-op LifecycleHooks implementation; onStart, onStop and onDestroy do nothing.
 */
package unnamed;

public class EmptyLifecycleObserver implements LifecycleHooks {

    @Override
    public void onStart() {

    }


    @Override
    public void onDestroy() {

    }


    @Override
    public void onStop() {

    }
}
