package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.ModelType;

/** A model of type {@link ModelType#CUSTOM} backed by a model source. */
public final class CustomModel extends ModelBase {

  private final ModelSource2 modelSource;

  /**
   * Constructs a new {@link CustomModel} instance. The name falls back to "no_model_name" when the
   * source has none.
   *
   * @param modelSource the source of this model.
   * @param modelOptions not used.
   */
  public CustomModel(ModelSource2 modelSource, ModelOptions modelOptions) {
    // getModelName is called before super, so a null modelSource throws here. Only the Builder
    // checks for null first.
    super(
        TextUtils.isEmpty(modelSource.getModelName())
            ? "no_model_name"
            : modelSource.getModelName(),
        null,
        ModelType.CUSTOM);
    this.modelSource = modelSource;
  }

  /**
   * Gets the underlying source for this model.
   *
   * @return ModelSource source of this model.
   */
  @KeepForSdk
  @NonNull
  public ModelSource2 getModelSource() {
    return modelSource;
  }

  /** Builder class to construct {@link CustomModel} instance. */
  public static class Builder {

    @NonNull private final ModelSource2 source;

    /**
     * Constructor to create new {@link Builder} instance.
     *
     * @param source underlying source for this model.
     */
    public Builder(@NonNull ModelSource2 source) {
      Preconditions.checkNotNull(source);
      this.source = source;
    }

    /**
     * Builds a {@link CustomModel} instance.
     *
     * @return built instance.
     */
    @NonNull
    public CustomModel build() {
      // Always builds with null options. The source's model name, or the fallback, becomes the
      // name.
      return new CustomModel(source, null);
    }
  }
}
