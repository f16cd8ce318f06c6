/*
 * Immutable value holding the wait in milliseconds before the next request; equality and hashing
 * depend on that one value alone.
 */
package unnamed;

public final class LogResponse extends BaseLogResponse {
  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
        if (o == this)
            return true;

        // Any BaseLogResponse, not only a LogResponse, compares equal when
        // getNextRequestWaitMillis returns the same wait.
        if (o instanceof BaseLogResponse) {
            BaseLogResponse that = (BaseLogResponse) o;
            return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
        }

        return false;
    }

  @Override
  public int hashCode() {
        long millis = nextRequestWaitMillis;
        // Folds the high 32 bits into the low 32 bits, then XORs with 1000003; a wait of 5000 has
        // no high bits, so the hash is 5000 ^ 1000003 = 1003979.
        return ((int) ((millis >>> 32) ^ millis)) ^ 1000003;
    }

  @Override
  public String toString() {
    return "LogResponse{"
        + "nextRequestWaitMillis="
        + nextRequestWaitMillis
        + "}";
  }
}
