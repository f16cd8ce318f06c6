/*
 * Integer codes 0x90 through 0x98, each used exactly once, naming the Wi-Fi credentials,
 * password-factor checks and connection or provisioning results exchanged during device network
 * setup.
 */
package unnamed;

public class NetworkConfigCodes {

    //wifi密码
    public static final  int WIFI_PWD = 0x91;

    //wifi名
    public static final  int WIFI_SSID = 0x90;

    //校验密码因子
    public static final  int PWD_FACTOR = 0x92;

    //设备配网状态，结果成功或错误码
    public static final  int DISTRIBUTION_NETWORK_STATE = 0x93;

    //App向设备确认配网的结果成功或错误码
    public static final  int APP_DISTRIBUTION_NETWORK_STATE = 0x96;

    //设备返回校验密码因子的结果
    public static final  int PWD_FACTOR_RESULT = 0x94;

    //Wifi列表
    public static final  int WIFI_LIST = 0x98;

    //连接网络的结果
    public static final  int CONNECT_NETWORK_STATE = 0x97;

    //管理员密码检验是否正确
    public static final  int ADMIN_PWD_CHECK_NUM = 0x95;
}
