package com.selsavex.lock.bean;

/** One message record listed on a lock's card (the card only counts them). */
public class MessageRecordModel {
}
