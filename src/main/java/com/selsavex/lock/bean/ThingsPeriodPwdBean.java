/*
 * Extends PeriodPwdBean with two long bounds, effectiveTime and expireTime, stored and returned
 * unchanged; nothing here checks that one precedes the other or fixes a time unit.
 */
package com.selsavex.lock.bean;

public class ThingsPeriodPwdBean extends PeriodPwdBean {
    private long effectiveTime;
    private long expireTime;

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
