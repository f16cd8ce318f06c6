package com.selsavex.lock.pllock.bean;

public class PlLockNicknameBean {
}
