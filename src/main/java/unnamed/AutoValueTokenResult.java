/*
 * Immutable value holder for a token, its expiration timestamp and a response code, with
 * value-based equality against any TokenResult. The nested builder collects values in mutable
 * fields, and build() checks that the timestamp was set before creating the immutable instance.
 */
package unnamed;

public final class AutoValueTokenResult extends TokenResult {
  public final String token;
  public final long tokenExpirationTimestamp;
  public final ResponseCode responseCode;

  public AutoValueTokenResult(String token, long tokenExpirationTimestamp, ResponseCode responseCode) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  @Override public ResponseCode responseCode() {
    return responseCode;
  }

  @Override public String token() {
    return token;
  }

  @Override public long tokenExpirationTimestamp() {
    return tokenExpirationTimestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object's values are read through its accessor methods, so any TokenResult
    // implementation with the same values compares equal. Token and response code are compared
    // null-safely.
    if (o instanceof TokenResult) {
      TokenResult that = (TokenResult) o;
      return (token == null ? that.token() == null : token.equals(that.token()))
          && tokenExpirationTimestamp == that.tokenExpirationTimestamp()
          && (responseCode == null ? that.responseCode() == null : responseCode.equals(that.responseCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in by XOR, with a multiply by 1000003 between fields. The long is
    // folded into 32 bits by XOR-ing its high and low halves: for a timestamp of 2^32+5, the high
    // half 1 XOR the low half 5 gives 4.
    int h = 1000003;
    h ^= token == null ? 0 : token.hashCode();
    h *= 1000003;
    h ^= (int) (tokenExpirationTimestamp ^ tokenExpirationTimestamp >>> 32);
    h *= 1000003;
    h ^= responseCode == null ? 0 : responseCode.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp
        + ", responseCode=" + responseCode + "}";
  }

  public static final class AutoValueBuilder extends Builder {
    public String token;
    /**
     * Boxed Long, so null means setTokenExpirationTimestamp was never called, which build() treats
     * as an error.
     */
    public Long tokenExpirationTimestamp;
    public ResponseCode responseCode;

    @Override
    public TokenResult build() {
      // Collects the names of unset required properties. Only the timestamp is required, so token
      // and response code may stay null.
      String missing = "";
      if (tokenExpirationTimestamp == null) {
        missing += " tokenExpirationTimestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueTokenResult(token, tokenExpirationTimestamp, responseCode);
    }

    @Override
    public Builder setResponseCode(ResponseCode responseCode) {
      this.responseCode = responseCode;
      return this;
    }

    @Override
    public Builder setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      return this;
    }
  }
}
