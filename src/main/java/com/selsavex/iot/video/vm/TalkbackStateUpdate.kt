/*
 * Sets talk selection from a talkback result code: 0 turns talk on, any other code turns it off,
 * and every call logs the outcome.
 */
package com.selsavex.iot.video.vm

import unnamed.AppLogger

internal class TalkbackStateUpdate(private val errorCode: Int) :
    (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        val on = errorCode == 0
        AppLogger.logInfo("talkback state=$on code=$errorCode")
        return state.copy(talk = state.talk.copy(isSelected = on))
    }
}
