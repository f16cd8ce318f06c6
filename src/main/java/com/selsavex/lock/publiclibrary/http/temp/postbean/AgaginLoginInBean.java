/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

public class AgaginLoginInBean {
}
