package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

/**
 * One text or picture shown on the lock's small screen.
 */
public class MiniScreenContent implements Serializable {
}
