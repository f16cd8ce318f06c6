package com.selsavex.lock.bean;

public class EmergencyContactBean {
}
