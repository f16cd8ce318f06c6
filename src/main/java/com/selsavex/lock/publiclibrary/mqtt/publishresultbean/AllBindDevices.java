package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

public class AllBindDevices {
}
