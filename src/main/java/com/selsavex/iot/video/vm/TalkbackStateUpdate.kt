package com.selsavex.iot.video.vm

import unnamed.Logger3

internal class TalkbackStateUpdate(private val errorCode: Int) :
    (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        // Talk stays selected only for error code zero; any other code deselects it.
        val on = errorCode == 0
        Logger3.k("talkback state=$on code=$errorCode")
        return state.copy(talk = state.talk.copy(isSelected = on))
    }
}
