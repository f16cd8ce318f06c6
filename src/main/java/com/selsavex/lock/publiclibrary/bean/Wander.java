package com.selsavex.lock.publiclibrary.bean;

/** The wander (stay) watch zone of a video lock: distance, stay seconds and the area's hex shape. */
public class Wander extends WifiLockInfo.WatchArea {
}
