package unnamed;

import android.content.Context;

/**
 * Constructs {@link Component} objects.
 */
public class ComponentRegistrar {

  /**
   * Constructs a {@link Component} that explicitly provides the given {@code version} of
   * {@code artifact}.
   */
  public static Component<?> create(String artifact, String version) {
    // The version string is fixed when this is called.
    return Component.j(KeyValuePair.create(artifact, version), KeyValuePair.class);
  }

  /** Used to resolve the version number of the artifact. */
  public interface NameResolver<T> {
    String resolve(T t);
  }

  /**
   * Constructs a {@link Component} that depends on {@code Context} and resolves the version from
   * the context.
   */
  public static Component<?> create(String artifact, NameResolver<Context> resolver) {
    Component.b builder = Component.k(KeyValuePair.class);
    builder.b(Dependency.j(Context.class));
    // Here the version comes from the container's Context when the factory runs, not when the
    // component is built.
    builder.e(container -> KeyValuePair.create(artifact, resolver.resolve(container.get(Context.class))));
    return builder.d();
  }
}
