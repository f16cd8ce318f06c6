/*
 * Mutable holder for the outcome of a connection attempt: status code, app connection counts,
 * message and operation label. All of these are public fields that callers set directly.
 */
package unnamed;

/**
 * description: 连接状态
 */
public class ConnectionState {

  /**
   * 未知
   */
  public static final int STATUS_UNKNOWN = -1;
  /**
   * 失败
   */
  public static final int STATUS_FAILED = -2;
  /**
   * 超时
   */
  public static final int STATUS_TIMEOUT = -3;
  /**
   * 取消了连接
   */
  public static final int STATUS_CANCELLED = -4;

  /** 多终端连接 */
  public static final int STATUS_TOO_MANY_CONNECTIONS = 405;
  /**
   * 成功
   */
  public static final int STATUS_SUCCESS = 1;

  //这个是状态码
  public int status;
  //当前APP链接数量
  public int appConnectNum = 0;
  //APP最大链接数
  public int maxConnectNum = 0;
  //错误的提示信息
  public String message;
  //当前的操作标签
  public String label;

  public ConnectionState() {
    // A new instance starts as unknown (-1) until a caller assigns a status.
    status = STATUS_UNKNOWN;
  }

  public boolean isConnectionAvailable() {
    // && binds tighter than ||. The result is true when status is not 0 and at least two app
    // connections are counted, or whenever status is 405, whatever the count.
    return !isSuccess() && appConnectNum >= 2 || status == STATUS_TOO_MANY_CONNECTIONS;
  }

  public boolean isSuccess() {
    return status == 0;
  }

  @Override public String toString() {
    return "{" +
        "status=" + status +
        ", appConnectNum=" + appConnectNum +
        ", maxConnectNum=" + maxConnectNum +
        ", msg='" + message + '\'' +
        '}';
  }
}
