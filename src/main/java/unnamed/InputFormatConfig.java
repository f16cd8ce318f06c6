package unnamed;

/**
 * Configuration containing input format itself.
 *
 */

public interface InputFormatConfig  extends ConfigSource{
    /**
     * Option key for the input format, stored as an Integer under this id.
     */
    CameraOptions.ConfigKey<Integer> INPUT_FORMAT =
            CameraOptions.ConfigKey.create("camerax.core.imageInput.inputFormat", int.class);


    /**
     * Retrieves the input format.
     *
     * @return the desired input format.
     */

    int getInputFormat();
}
