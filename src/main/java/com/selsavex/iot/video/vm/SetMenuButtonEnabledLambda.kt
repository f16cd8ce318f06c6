/*
 * Reducer that writes one enabled flag into the thirteen control items listed below. Each item is
 * copied, so only its isEnabled changes.
 */
package com.selsavex.iot.video.vm

internal class SetMenuButtonEnabledLambda(
    private val enabled: Boolean
) : (BaseIpcViewModel.UiState) -> BaseIpcViewModel.UiState {
    override fun invoke(state: BaseIpcViewModel.UiState): BaseIpcViewModel.UiState {
        // Items not in this list, such as errorRetry and picPreview, keep their own state. A new
        // control item that should follow this shared toggle has to be added here.
        return state.copy(
            talk = state.talk.copy(isEnabled = enabled),
            record = state.record.copy(isEnabled = enabled),
            snapControl = state.snapControl.copy(isEnabled = enabled),
            mute = state.mute.copy(isEnabled = enabled),
            nightMode = state.nightMode.copy(isEnabled = enabled),
            alarm = state.alarm.copy(isEnabled = enabled),
            trackControl = state.trackControl.copy(isEnabled = enabled),
            surroundView = state.surroundView.copy(isEnabled = enabled),
            ptzCalibration = state.ptzCalibration.copy(isEnabled = enabled),
            ptzCtrl = state.ptzCtrl.copy(isEnabled = enabled),
            more = state.more.copy(isEnabled = enabled),
            download = state.download.copy(isEnabled = enabled),
            share = state.share.copy(isEnabled = enabled)
        )
    }
}
