/*
 * Holds two int schedule codes as implicitly public static final constants.
 */
package unnamed;

public @interface ScheduleType {
    //每天
    int SCHEDULE_DAY=0;
    //每周
    int SCHEDULE_WEEK=1;
}
