package unnamed;

public class PasswordSchedule {

    public final int cmd;
    public int startTime;
    public int endTime;
    public int scheduleId;
    public int usageTimes;
    public WeekMask week;
    public final String pwd;
    public final int pwdId;
    public final int pwdType;
    public final int scheduleType;
    public final int pwdPolicyType;
    public final int pwdLength;
    @Deprecated
    public int[] weekBits;

    public PasswordSchedule(String pwd, int pwdId, int pwdType, int pwdPolicyType) {
        // Fills in command word 0x39 for the deprecated constructor.
        this(0x39, pwd, pwdId, pwdType, pwdPolicyType);
    }

    @Deprecated
    public PasswordSchedule(int cmdWord, String pwd, int pwdId, int pwdType, int pwdPolicyType) {
        startTime = 0;
        endTime = 0;
        // 0xFF is the default for both scheduleId and usageTimes; only policy 0xFE lowers
        // usageTimes, to 1.
        scheduleId = 0xFF;
        usageTimes = 0xFF;
        cmd = cmdWord;
        this.pwd = pwd;
        this.pwdId = pwdId;
        this.pwdType = pwdType;
        // Length is only recorded for password type 1
        pwdLength = pwdType == 1 && pwd != null ? pwd.length() : 0;
        // Policies 100 and 101 are both stored as policy 1; scheduleType tells them apart, 1 for
        // 101 and 0 for 100.
        if (100 == pwdPolicyType || 101 == pwdPolicyType) {
            scheduleType = 101 == pwdPolicyType ? 1 : 0;
            this.pwdPolicyType = 1;
        } else {
            scheduleType = 0;
            this.pwdPolicyType = pwdPolicyType;
        }
        if (0xFE == pwdPolicyType) {
            // Policy 0xFE allows a single use
            usageTimes =1;
        }
    }

    /**
     * Construct a timed, limited period password schedule
     * @return a timed, limited period schedule.
     */
    public static PasswordSchedule createTimed(String pwd, int pwdId, int startTime, int endTime) {
        // Type 1 records the password length; policy 100 becomes scheduleType 0 with stored policy
        // 1.
        PasswordSchedule schedule = new PasswordSchedule(pwd, pwdId, 1, 100);
        schedule.startTime = startTime;
        schedule.endTime = endTime;
        return schedule;
    }

    /**
     * Construct a password schedule with policy type 2
     */
    public static PasswordSchedule createType2(String pwd, int pwdId, int pwdType) {
        return new PasswordSchedule(pwd, pwdId, pwdType, 2);
    }

    /**
     * Construct a password schedule with policy type 0
     */
    public static PasswordSchedule createType0(String pwd, int pwdId, int pwdType) {
        return new PasswordSchedule(pwd, pwdId,  pwdType, 0);
    }

    /**
     * Construct a password schedule with policy type 3
     */
    public static PasswordSchedule createType3(String pwd, int pwdId, int pwdType) {
        return new PasswordSchedule(pwd, pwdId, pwdType,3);
    }

    /**
     * Creates a weekly, limited period, password schedule
     * @param weekMask days of the week on which the schedule is active. See {@link WeekMask}
     */
    public static PasswordSchedule createWeek(String pwd, int pwdId, WeekMask weekMask, int startTime, int endTime) {
        // Policy 101 becomes scheduleType 1 with stored policy 1; the mask goes into week, not
        // weekBits.
        PasswordSchedule schedule = new PasswordSchedule(pwd, pwdId, 1, 101);
        schedule.week = weekMask;
        schedule.startTime = startTime;
        schedule.endTime = endTime;
        return schedule;
    }
}
