package unnamed;

import android.view.WindowInsets;

/**
 * Each call returns a separate builder, so no state is shared.
 */
public final class WindowInsetsFactory {

    /**
     * Builder to create new instance of WindowInsets
     */
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }
}
