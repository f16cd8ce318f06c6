/*
 * Shows the live-video tab. It binds the activity-scoped IpcViewModel to the layout and forwards
 * pan-tilt direction changes and menu clicks to it as Control inputs. The menu list is set once
 * when the UI is created and rebuilt whenever the view model emits UpdateMenu. Talk, Snap and
 * Record go through a permission request first, and their input is sent only from the permission
 * callback. Because the view model is obtained at activity scope, this fragment shares its state
 * with the activity.
 */
package com.selsavex.lock.video.ipc

import android.os.Bundle
import com.selsavex.common.base.BaseFragmentKt
import com.selsavex.iot.video.vm.BaseIpcViewModel
import com.selsavex.iot.video.widget.PTZControlView
import com.selsavex.lock.utils.PermissionTipsUtil
import com.selsavex.lock.video.R
import com.selsavex.lock.video.databinding.IpcLiveTabFragmentBinding
import unnamed.DataBindingConfig
import unnamed.DataBindingIds2

class LiveTabFragment : BaseFragmentKt<IpcLiveTabFragmentBinding>() {

    /**
     * Created lazily on first use, at activity scope rather than fragment scope, so state is kept
     * across tab switches.
     */
    private val viewModel by lazy {
        getActivityScopeViewModel(IpcViewModel::class.java)
    }

    override fun initBindingConfig(config: DataBindingConfig) {
        config.addBindingParam(DataBindingIds2.vm, viewModel)
    }

    override fun initLayoutId(): Int = R.layout.ipc_live_tab_fragment

    override fun onInitUI(savedInstanceState: Bundle?) {
        // Only UpdateMenu is handled here. All other output events are ignored by this tab.
        viewModel.outputEvent.observe(this) {
            when (it) {
                is BaseIpcViewModel.IpcViewEvent.UpdateMenu -> {
                    vBinding.menuView.data = viewModel.getLiveMenuList()
                }
            }
        }
        // Every direction change is forwarded together with whether it came from a touch.
        vBinding.ptzView.setOnDirectionLitener(object : PTZControlView.OnDirectionListener {
            override fun onDirectionChanged(direction: PTZControlView.Direction, isTouch: Boolean) {
                viewModel.inputEvent(BaseIpcViewModel.Control.PTZCtrl(direction, isTouch))
            }
        })
        // Sets the first menu contents before any UpdateMenu event has arrived.
        vBinding.menuView.data = viewModel.getLiveMenuList()
        vBinding.menuView.setOnItemClickListener { _, item, pos ->
            when (item) {
                is BaseIpcViewModel.ControlItem.MoreControl -> {
                    viewModel.inputEvent(BaseIpcViewModel.Control.More(pos))
                }
                is BaseIpcViewModel.ControlItem.MuteControl -> {
                    viewModel.inputEvent(BaseIpcViewModel.Control.Mute(pos))
                }
                is BaseIpcViewModel.ControlItem.TalkControl -> {
                    // The Talk input is sent only from the callback set on the microphone
                    // permission request.
                    PermissionTipsUtil
                        .getInstance()
                        .requestMIC()
                        .setCallBack { viewModel.inputEvent(BaseIpcViewModel.Control.Talk(pos)) }
                        .callPermission(activity)
                }
                is BaseIpcViewModel.ControlItem.SnapControl -> {
                    PermissionTipsUtil.getInstance().requestImage()
                        .setCallBack { viewModel.inputEvent(BaseIpcViewModel.Control.Snap(pos)) }
                        .callPermission(activity)
                }
                is BaseIpcViewModel.ControlItem.RecordControl -> {
                    // Unlike the other controls, Record carries no position.
                    PermissionTipsUtil.getInstance().requestVideo()
                        .setCallBack { viewModel.inputEvent(BaseIpcViewModel.Control.Record()) }
                        .callPermission(activity)
                }
                is BaseIpcViewModel.ControlItem.NightModeControl -> {
                    viewModel.inputEvent(BaseIpcViewModel.Control.NightMode(pos))
                }
                is BaseIpcViewModel.ControlItem.AlarmControl -> {
                    // The current alarm state is passed along and treated as off when the UI state
                    // is null.
                    viewModel.inputEvent(BaseIpcViewModel.Control.Alarm(pos,viewModel.uiState.value?.alarm?.isOn ?: false))
                }
                is BaseIpcViewModel.ControlItem.TrackControl -> {
                    viewModel.inputEvent(BaseIpcViewModel.Control.Track(pos))
                }
                is BaseIpcViewModel.ControlItem.SurroundViewControl -> {
                    viewModel.inputEvent(BaseIpcViewModel.Control.SurroundView(pos))
                }
                is BaseIpcViewModel.ControlItem.PtzCalibration -> {
                    viewModel.inputEvent(BaseIpcViewModel.Control.PTZCalibration(pos))
                }
                else -> {}
            }
        }
    }
}
