/*
 * Holds an immutable set of detector settings: an int of OR-ed flags, an enabled switch, an
 * optional Executor and an optional uxd callback. Instances come from Builder, which collects the
 * values and passes them to the constructor in build. equals and hashCode both cover exactly these
 * four fields, so two instances built from the same values are equal and hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public class DetectorOptions {
    private final int flags;
    private final boolean enabled;
    @Nullable
    private final Executor executor;
    @Nullable
    private final uxd callback;

    public final int getFlags() {
        return this.flags;
    }

    @Nullable
    public final uxd getCallback() {
        return this.callback;
    }

    @Nullable
    public final Executor getExecutor() {
        return this.executor;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    // java.lang.Object
    public boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DetectorOptions)) {
            return false;
        }
        DetectorOptions detectorOptions = (DetectorOptions) object;
        // Objects.equal treats two nulls as equal, so options with no executor and no callback
        // still compare equal.
        return this.flags == detectorOptions.flags && this.enabled == detectorOptions.enabled && Objects.equal(this.executor, detectorOptions.executor) && Objects.equal(this.callback, detectorOptions.callback);
    }

    @Override
    // java.lang.Object
    public int hashCode() {
        return Objects.hashCode(Integer.valueOf(this.flags), Boolean.valueOf(this.enabled), this.executor, this.callback);
    }

    public DetectorOptions(int flags, boolean enabled, Executor executor, uxd callback, i2f marker) {
        this.flags = flags;
        this.enabled = enabled;
        this.executor = executor;
        this.callback = callback;
    }

    public static class Builder {
        private int flags;
        private boolean enabled;
        @Nullable
        private Executor executor;
        @Nullable
        private uxd callback;

        public Builder() {
            // A fresh builder yields flags 0, not enabled, and no executor or callback.
            flags = 0;
        }

        @NonNull
        public DetectorOptions build() {
            return new DetectorOptions(flags, enabled, executor, callback, null);
        }

        @NonNull
        public Builder enable() {
            enabled = true;
            return this;
        }

        @NonNull
        public Builder addFlags(@s60.b int flag, @NonNull @s60.b int... flags) {
            // The first flag replaces any earlier value, so calls do not accumulate. For example,
            // addFlags(1, 4) gives 5, and a later addFlags(2) leaves 2.
            this.flags = flag;
            // The null check covers a caller who passes an explicit null array for the varargs.
            if (flags != null) {
                for (int i = 0; i < flags.length; i++) {
                    this.flags = flags[i] | this.flags;
                }
            }
            return this;
        }

        @NonNull
        public Builder setExecutor(@NonNull Executor executor) {
            this.executor = executor;
            return this;
        }

        @NonNull
        public Builder setCallback(@NonNull uxd callback) {
            this.callback = callback;
            return this;
        }
    }
}
