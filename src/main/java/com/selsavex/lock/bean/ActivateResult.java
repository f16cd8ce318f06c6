/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.selsavex.lock.bean;

public class ActivateResult {
}
