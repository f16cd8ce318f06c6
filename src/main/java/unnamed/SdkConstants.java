/*
 * Integer codes gathered in an interface for shared use. Event types sit in the 1000s, connection
 * statuses in the 2000s and stream events at 101 to 103. Result codes use 0 for success, P2P
 * errors from -1 to -25 and KDS errors at -100 and below. The constants are plain values with no
 * behavior attached, so a caller matches them only by number.
 */
package unnamed;

public interface SdkConstants {
    /**
     * 事件类型 - 会话ID
     */
    int EVENT_START_SESSION = 1000;
    /**
     * 事件类型 - 启动直播
     */
    int EVENT_START_LIVE = 1001;
    /**
     * 事件类型 - 停止直播
     */
    int EVENT_STOP_LIVE = 1002;
    /**
     * 事件类型 - 启动对讲
     */
    int EVENT_START_TALKBACK = 1003;
    /**
     * 事件类型 - 停止对讲
     */
    int EVENT_STOP_TALKBACK = 1004;
    /**
     * 事件类型 - 启动回放
     */
    int EVENT_START_PLAYBACK = 1005;
    /**
     * 事件类型 - 停止回放
     */
    int EVENT_STOP_PLAYBACK = 1006;
    /**
     * 事件类型 - 检查屏幕模式
     */
    int EVENT_CHECK_SCREEN_MODE = 1007;
    /**
     * 事件类型 - 设置屏幕模式
     */
    int EVENT_SET_SCREEN_MODE = 1008;
    /**
     * 事件类型 - 云台控制
     */
    int EVENT_PTZ_CONTROL = 1009;
    /**
     * 事件类型 - 获取月录像天数
     */
    int EVENT_PLAYBACK_DAYS_IN_MONTH = 1010;
    /**
     * 事件类型 - 获取月录像详情
     */
    int EVENT_PLAYBACK_RECORDS = 1011;
    /**
     * 事件类型 - 暂停回放
     */
    int EVENT_PLAYBACK_PAUSE = 1012;
    /**
     * 事件类型 - 恢复回放
     */
    int EVENT_PLAYBACK_RESUME = 1013;
    /**
     * 事件类型 - 跳转进度
     */
    int EVENT_PLAYBACK_SEEK = 1014;
    /**
     * 事件类型 - 获取当前进度
     */
    int EVENT_PLAYBACK_POSITION = 1015;

    /**
     * 事件类型 - 根据日期获取录像信息
     */
    int EVENT_PLAYBACK_RECORDS_BY_DAY = 1016;

    /**
     * 事件类型 - 连接成功
     */
    int CONNECT_STATUS_SUCCESS = 2000;
    /**
     * 事件类型 - 连接断开
     */
    int CONNECT_STATUS_DISCONNECTED = 2001;
    /**
     * 事件类型 - 连接错误
     */
    int CONNECT_STATUS_ERROR = 2002;

    /**
     * 事件类型 - 下载流结束
     */
    int EVENT_DOWNLOAD_STREAM_END = 102;
    /**
     * 事件类型 - 开始下载流
     */
    int EVENT_START_STREAM = 101;
    /**
     * 事件类型 - 视频分辨率变换
     */
    int EVENT_VIDEO_RESOLUTION_CHANGE = 103;

    /**
     * Zero is the only non-error result, and every ERROR_ constant after it is negative, so the
     * sign of a returned code alone separates success from failure.
     */
    int ERROR_SUCCESSFUL = 0;

    /**
     * P2P codes form a block from -1 to -25 in which -16 and -23 have no name, so a raw value
     * inside this block may match none of these constants.
     */
    int ERROR_P2P_NOT_INITIALIZED = -1;
    /**
     * SDK执行错误 - 已经初始化
     */
    int ERROR_P2P_ALREADY_INITIALIZED = -2;
    /**
     * These codes are compared by value, so reordering the declarations changes nothing, but
     * changing a number changes what every comparison against that constant matches.
     */
    int ERROR_P2P_TIMEOUT = -3;
    /**
     * SDK执行错误 - 无效ID
     */
    int ERROR_P2P_INVALID_ID = -4;
    /**
     * SDK执行错误 - 无效参数
     */
    int ERROR_P2P_INVALID_PARAMETER = -5;
    /**
     * SDK执行错误 - 设备不在线
     */
    @Deprecated(since = "ERROR_P2P_DEVICE_OFFLINE")
    int ERROR_P2P_DEVICE_NOT_ONLINE = -6;
    /**
     * SDK执行错误 - 设备不在线
     */
    int ERROR_P2P_DEVICE_OFFLINE = -6;
    /**
     * The codes -7 through -15 run unbroken; -16 is then skipped before ERROR_P2P_MAX_SESSION at
     * -17.
     */
    int ERROR_P2P_FAIL_TO_RESOLVE_NAME = -7;
    int ERROR_P2P_INVALID_PREFIX = -8;
    int ERROR_P2P_ID_OUT_OF_DATE = -9;
    int ERROR_P2P_NO_RELAY_SERVER_AVAILABLE = -10;
    int ERROR_P2P_INVALID_SESSION_HANDLE = -11;
    int ERROR_P2P_SESSION_CLOSED_REMOTE = -12;
    int ERROR_P2P_SESSION_CLOSED_TIMEOUT = -13;
    int ERROR_P2P_SESSION_CLOSED_CALLED = -14;
    int ERROR_P2P_REMOTE_SITE_BUFFER_FULL = -15;
    /**
     * SDK执行错误 - 最大会话数
     */
    int ERROR_P2P_MAX_SESSION = -17;
    int ERROR_P2P_UDP_PORT_BIND_FAILED = -18;
    int ERROR_P2P_USER_CONNECT_BREAK = -19;
    int ERROR_P2P_SESSION_CLOSED_INSUFFICIENT_MEMORY = -20;
    int ERROR_P2P_INVALID_APILICENSE = -21;
    /**
     * SDK执行错误 - 失败创建线程
     */
    int ERROR_P2P_FAIL_TO_CREATE_THREAD = -22;
    /**
     * SDK执行错误 - TCP转送连接失败
     */
    int ERROR_P2P_FAILED_TO_CONNECT_TCP_RELAY = -24;
    /**
     * SDK执行错误 - 内存分配失败
     */
    int ERROR_P2P_FAIL_TO_ALLOCATE_MEMORY = -25;

    /**
     * KDS codes start at -100, well clear of the P2P block, so the size of a negative value shows
     * which group it belongs to.
     */
    int ERROR_KDS_FAIL_TO_RESOLVE_KEY = -100;
    /**
     * SDK执行错误 - Command无效
     */
    int ERROR_KDS_CMD_PARSE_ERROR = -101;
    int ERROR_KDS_START_STREAM_TIMEOUT = -102;
    /**
     * A second KDS run starts at -1000 and counts down by one to -1009, so -1002 and -17 are
     * distinct max-session codes in the two groups.
     */
    int ERROR_KDS_SESSION_ID_NOT_EXIST = -1000;
    int ERROR_KDS_REPEATED_SESSION_ID = -1001;
    int ERROR_KDS_MAX_SESSION = -1002;
    int ERROR_KDS_WRONG_PARAMETERS = -1003;
    int ERROR_KDS_NOT_SUPPORTED = -1004;
    int ERROR_KDS_INTERNAL_DEVICE_ERROR = -1005;
    int ERROR_KDS_WRONG_SIGNATURE = -1006;
    int ERROR_KDS_TALKBACK_OCCUPIED = -1007;
    int ERROR_KDS_FILE_NOT_EXIST = -1008;
    int ERROR_KDS_PTZ_LIMIT_REACHED = -1009;


}
