package com.selsavex.lock.bean;

/**
 * The cloud's answer to adding, changing, deleting or syncing periodic passwords; callers only
 * read the result's code and message.
 */
public class SyncPeriodPwdBean {
}
