/*
 * A plain holder for one password's settings from a set-password reply, with a toString that lists
 * every field. All fields are public ints that default to 0.
 */
package unnamed;

/**
 * description: 返回的密码内容
 */
public class SetPwdResponse {
    public int pwdId; //密码序号
    public int pwdType; //密码类型
    public int pwdPolicyType; //密码策略类型
    public int scheduleType; //密码时间安排类型
    public int pwdLength;//密码长度
    public int scheduleId; //调度计划 ID
    public int weekMask;//周掩码
    public int startTime; //开始时间
    public int endTime; //结束时间

    public int usageTimes;//使用次数

    @Override
    public String toString() {
        // The text labels pwdPolicyType as pwdStrategyType and prints pwdLength before
        // scheduleType, which differs from the field order.
        return "SetPwdResponse{" +
                "pwdId=" + pwdId +
                ", pwdType=" + pwdType +
                ", pwdStrategyType=" + pwdPolicyType +
                ", pwdLength=" + pwdLength +
                ", scheduleType=" + scheduleType +
                ", scheduleId=" + scheduleId +
                ", weekMask=" + weekMask +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", usageTimes=" + usageTimes +
                '}';
    }
}
