/*
 * Immutable value that pairs a camera Executor with a scheduler Handler. The constructor rejects
 * null for both, so equals, hashCode and toString can dereference them without checks. Equality is
 * by those two values, not by identity.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig extends ThreadConfig {

    public final Executor cameraExecutor;

    public final Handler schedulerHandler;

    public CameraThreadConfig(Executor cameraExecutor,
            Handler schedulerHandler) {

        if (cameraExecutor == null) {
            throw new NullPointerException("Null cameraExecutor");
        }
        this.cameraExecutor = cameraExecutor;

        if (schedulerHandler == null) {
            throw new NullPointerException("Null schedulerHandler");
        }
        this.schedulerHandler = schedulerHandler;
    }

    @Override
    public Executor getCameraExecutor() {
        return cameraExecutor;
    }

    @Override
    public Handler getSchedulerHandler() {
        return schedulerHandler;
    }

    @Override
    public String toString() {
        return "CameraThreadConfig{"
                + "cameraExecutor=" + cameraExecutor
                + ", schedulerHandler=" + schedulerHandler
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ThreadConfig, not only this class, and compares through its getters, so
        // another implementation holding equal values compares equal.
        if (o instanceof ThreadConfig) {
            ThreadConfig that = (ThreadConfig) o;
            return (this.cameraExecutor.equals(that.getCameraExecutor()))
                    && (this.schedulerHandler.equals(that.getSchedulerHandler()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor with the prime 1000003, giving ((1 * 1000003) ^ executorHash) *
        // 1000003 ^ handlerHash with silent int wraparound. It uses the same two fields as equals,
        // so equal objects hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= cameraExecutor.hashCode();
        h$ *= 1000003;
        h$ ^= schedulerHandler.hashCode();
        return h$;
    }

}
