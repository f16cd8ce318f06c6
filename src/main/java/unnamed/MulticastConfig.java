/*
 * Holds mutable network settings with defaults and serves them through MulticastConfigSource.
 * getAddress returns either the fixed broadcast address or a multicast group address that rotates
 * on each call.
 */
package unnamed;

public class MulticastConfig implements MulticastConfigSource {
  public static int sequence;

  /**
   * The counter is static and shared by all instances, and the result cycles from 1 to 100:
   * sequence 0 gives 1, 99 gives 100 and 100 gives 1 again.
   */
  public static int nextGroupSuffix() {
    return sequence++ % 100 + 1;
  }

  public boolean broadcast = true;
  public long ttlTimeout = 8L;
  public long retryInterval = 8L;
  public long connectTimeout = 2000L;
  public long readTimeout = 4000L;

  public int ttl = 1;
  public int loopCount = 1;
  public int threadCount = 6;
  public int bufferSize = 4;
  public int priority = 11;
  public int port = 18266;
  public int group = 7001;
  public int sendDelay = 15000;
  public int receiveDelay = 45000;

  public int retries = 1;
  public int level = 1;

  @Override
  public int getLevel() {
    return this.level;
  }

  @Override
  public void setLevel(int level) {
    this.level = level;
  }

  @Override
  public int getTtl() {
    return this.ttl;
  }

  @Override
  public int getRetries() {
    return this.retries;
  }

  @Override
  public String getAddress() {
    if (broadcast) {
      return "255.255.255.255";
    } else {
      // Each call in multicast mode takes a new suffix, so repeated calls give different groups;
      // for example, suffix 5 gives 234.5.5.5.
      int suffix = nextGroupSuffix();
      return "234." + suffix + "." + suffix + "." + suffix;
    }
  }

  @Override
  public long getTtlTimeout() {
    return this.ttlTimeout;
  }

  @Override
  public int getSendDelay() {
    return this.sendDelay;
  }

  @Override
  public int getReceiveDelay() {
    return this.receiveDelay;
  }

  @Override
  public int getDelayTotal() {
    // With the defaults this is 15000 + 45000 = 60000.
    return this.sendDelay + this.receiveDelay;
  }

  @Override
  public int getLoopCount() {
    return this.loopCount;
  }

  @Override
  public int getPort() {
    return this.port;
  }

  @Override
  public int getThreadCount() {
    return this.threadCount;
  }

  @Override
  public int getGroup() {
    return this.group;
  }

  @Override
  public int getPriority() {
    return this.priority;
  }

  @Override
  public int getBufferSize() {
    return this.bufferSize;
  }

  @Override
  public long getRetryInterval() {
    return this.retryInterval;
  }

  @Override
  public long getReadTimeout() {
    return this.readTimeout;
  }

  @Override
  public long getTotalTimeout() {
    // With the defaults this is 2000 + 4000 = 6000.
    return this.connectTimeout + this.readTimeout;
  }

  public void setBroadcast(boolean broadcast) {
    this.broadcast = broadcast;
  }
}
