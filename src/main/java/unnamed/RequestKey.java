/*
 * Options value keyed only by an API name. It is built through its builder, compared and hashed on
 * that name alone, and turned into a Bundle for transport.
 */
package unnamed;

import android.os.Bundle;

public class RequestKey implements ServiceApi.Options {

  /**
   * Shared key with a null name; because a null name is left out of toBundle, its bundle has no
   * entries.
   */
  public static final RequestKey EMPTY = builder().build();
  public final String apiName;

  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (this.apiName != null) {
      bundle.putString("api", this.apiName);
    }
    return bundle;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof RequestKey)) {
      return false;
    }

    RequestKey key = (RequestKey) other;
    // Two keys are equal when their names match, so separately built keys for the same API are
    // interchangeable as map keys.
    return Equality.equal(this.apiName, key.apiName);
  }

  @Override
  public final int hashCode() {
    return Equality.hash(this.apiName);
  }
  public RequestKey(String apiName, RequestKeyMarker marker) {
    this.apiName = apiName;
  }



  public static RequestKeyBuilder builder() {
        // The builder starts with a null name, so apiName must be set on it before build.
        return new RequestKeyBuilder(null);
    }

    public static class RequestKeyBuilder {
        public String apiName;

        public RequestKeyBuilder(BuilderMarker marker) {
        }

        public RequestKey build() {
            return new RequestKey(this.apiName, null);
        }
    }

}
