/*
 * Abstracts building a scheduler and checking thread affinity. The nested implementation ties both
 * to one Looper, creating a HandlerScheduler on it.
 */
package unnamed;

import android.os.Looper;

public interface HandlerFactory {
    boolean isOnLooperThread();
    Context2 createScheduler(Config config);

    class LooperHandlerFactory implements HandlerFactory {
        public final Looper looper;

        public LooperHandlerFactory(Looper looper) {
            this.looper = looper;
        }

        @Override
        public Context2 createScheduler(Config config) {
            return new HandlerScheduler(config, looper, 10);
        }

        @Override
        public boolean isOnLooperThread() {
            // Reference comparison: true only when called on the thread that runs this looper.
            return looper == Looper.myLooper();
        }
    }
}
