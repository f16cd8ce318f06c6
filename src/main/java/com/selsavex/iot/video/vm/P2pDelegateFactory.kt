/*
 * Creates a P2pVideoController from the app context and returns it muted, so every controller made
 * here starts silent.
 */
package com.selsavex.iot.video.vm

import unnamed.AppContextHolder
import unnamed.P2pVideoController

internal object P2pDelegateFactory : () -> P2pVideoController {
    override fun invoke(): P2pVideoController {
        val delegate = P2pVideoController(AppContextHolder.getContext())
        delegate.setMute(true)
        return delegate
    }
}
