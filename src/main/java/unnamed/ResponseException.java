package unnamed;

/**
 * An exception that carries an {@link ApiResponse}.
 */
@Deprecated
public class ResponseException extends RuntimeException {

  private ApiResponse response;

  public ResponseException(ApiResponse response) {
    this.response = response;
  }

  /**
   * The {@link ApiResponse} carried by this exception.
   *
   * @return The {@link ApiResponse}
   */

  public ApiResponse getResponse() {
    // Returns the carried response, which may be null.
    return response;
  }
}
