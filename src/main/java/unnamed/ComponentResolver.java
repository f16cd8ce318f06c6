/*
 * Declares lookups that resolve single instances, providers and sets of instances, either by a
 * plain class or by a qualified key.
 */
package unnamed;

import java.util.Set;

public interface ComponentResolver {
  <T> Provider3<T> getClassProvider(Class<T> cls);

  <T> T getInstance(QualifiedKey<T> qk);

  <T> T get(Class<T> cls);

  <T> Provider3<T> getProvider(QualifiedKey<T> qk);

  <T> Set<T> getSet(QualifiedKey<T> qk);

  <T> Set<T> getSetOfClass(Class<T> cls);

  <T> Provider3<Set<T>> getSetProvider(QualifiedKey<T> qk);
}
