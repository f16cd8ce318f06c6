package com.selsavex.lock.publiclibrary.bean;

/** The invade (detection interval) watch zone of a video lock: distance, seconds and the area's hex shape. */
public class Invade extends WifiLockInfo.WatchArea {
}
