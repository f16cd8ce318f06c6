/*
 * Builds a new ru0 from every key input passed in: model, signature, size, transformations,
 * resource and transcode classes, and options.
 */
package unnamed;

import java.util.Map;

public class EngineKeyFactory {
  public ru0 a(
      Object model,
      dt0 signature,
      int width,
      int height,
      Map<Class<?>, kt0<?>> transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      gt0 options) {
    return new ru0(
        model, signature, width, height, transformations, resourceClass, transcodeClass, options);
  }
}
