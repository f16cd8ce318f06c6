package unnamed;

import android.content.Context;

/**
 * Provides a {@link CameraConfig} for each use case.
 */
public interface CameraCore {

    enum UseCase {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE
    }

    /**
     * Creates a {@link CameraConfig} for the given {@link UseCase}.
     */
    CameraConfig createConfig(UseCase useCase);

    /**
     * Creates a {@link CameraCore} from a context.
     */
    interface CoreFactory {
        /**
         * Creates a new {@link CameraCore}.
         *
         * @param context  context used for creation.
         * @return the created core instance.
         * @throws WrappedException if the core cannot be created.
         */
        CameraCore create(Context context) throws WrappedException;
    }
}
