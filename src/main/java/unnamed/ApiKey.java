/*
 * Immutable key built from an api, its options and a client tag, made for use in hash-based
 * collections.
 */
package unnamed;

public final class ApiKey<O extends m62.d> {
  public final m62<O> api;
  public final O options;
  public final String clientTag;

  /**
   * Computed once in the constructor from the same three fields that equals compares; the fields
   * are final, so the cached value never goes stale.
   */
  public final int hash;

  public ApiKey(m62<O> api, O options, String clientTag) {
    this.api = api;
    this.options = options;
    this.clientTag = clientTag;
    hash = fa2.b(this.api, this.options, this.clientTag);
  }

  public static <O extends m62.d> ApiKey<O> create(
      m62<O> api, O options, String clientTag) {
    return new ApiKey<O>(api, options, clientTag);
  }

  public final String getApiName() {
    return api.b();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof ApiKey)) {
      return false;
    }

    ApiKey<?> otherKey = (ApiKey<?>) other;
    return (fa2.a(api, otherKey.api)
        && fa2.a(options, otherKey.options)
        && fa2.a(clientTag, otherKey.clientTag));
  }

  @Override
  public final int hashCode() {
    return hash;
  }
}
