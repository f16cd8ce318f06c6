package com.selsavex.lock.publiclibrary.http.postbean;

public class WiFiLockVideoUpdateBindBean {
}
