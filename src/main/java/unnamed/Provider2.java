package unnamed;

import com.facebook.infer.annotation.Nullsafe;

/** Provides items of a specific type. */
@Nullsafe(Nullsafe.Mode.STRICT)
public interface Provider2<T> {

  /**
   * Under strict nullsafe mode, implementations are expected to return a non-null value.
   */
  T get();
}
