package com.selsavex.lock.publiclibrary.bean;

import com.selsavex.lock.bean.LockSetBean;

/** The PIR (presence sensor) settings of a video lock: enabled, sensitivity, range and stay time. */
public class WifiVideoLockSetPirBean extends LockSetBean.PirDTO {
}
