package com.selsavex.lock.video.ipc

import android.os.Bundle
import com.selsavex.common.ext.setOnSafeClick
import com.selsavex.iot.video.vm.BaseIpcViewModel
import com.selsavex.lock.utils.PermissionTipsUtil
import com.selsavex.lock.video.R
import com.selsavex.lock.video.databinding.IpcPlaybackTabFragmentBinding
import com.selsavex.common.base.BaseFragmentKt
import unnamed.DataBindingConfig
import unnamed.DataBindingIds2
import unnamed.SegmentColorAdapter
import unnamed.TimeRulerCursorListener

/**
 * The playback tab of the live screen: the day's SD-card recordings on a time line, the day and
 * clip switches, and the playback menu (record, snapshot, mute, download, share).
 */
class PlaybackTabFragment : BaseFragmentKt<IpcPlaybackTabFragmentBinding>() {

    private val viewModel by lazy {
        // Shared with the activity and the live tab, like LiveTabFragment's.
        getActivityScopeViewModel(IpcViewModel::class.java)
    }

    override fun initBindingConfig(config: DataBindingConfig) {
        config.addBindingParam(DataBindingIds2.vm, viewModel)
    }

    override fun initLayoutId(): Int = R.layout.ipc_playback_tab_fragment

    override fun onInitUI(savedInstanceState: Bundle?) {
        viewModel.outputEvent.observe(this) {
            when (it) {
                is BaseIpcViewModel.IpcViewEvent.UpdatePlaybackMenu -> {
                    vBinding.playbackMenu.data = viewModel.getPlaybackMenuList()
                }
                is BaseIpcViewModel.IpcViewEvent.VideoRecords -> {
                    vBinding.timeRuler.setColorAdapter(SegmentColorAdapter(it.records))
                }
                is BaseIpcViewModel.IpcViewEvent.UpdateVideoPosition -> {
                    vBinding.timeRuler.setCursorValue(it.position * 1000)
                }
            }
        }
        viewModel.uiState.observe(this) { state ->
            vBinding.playbackDate.text = state.dayCtrl.text
            vBinding.playbackDateNext.isEnabled = state.dayCtrl.alarmControl
            vBinding.playbackVideoPrev.isEnabled = state.hasPreviousVideo
            vBinding.playbackVideoNext.isEnabled = state.hasFollowingVideo
        }
        vBinding.playbackMenu.data = viewModel.getPlaybackMenuList()
        vBinding.playbackMenu.setOnItemClickListener { _, item, pos ->
            when (item) {
                is BaseIpcViewModel.ControlItem.RecordControl -> {
                    PermissionTipsUtil.getInstance().requestVideo()
                        .setCallBack { viewModel.inputEvent(BaseIpcViewModel.Control.Record()) }
                        .callPermission(activity)
                }
                is BaseIpcViewModel.ControlItem.SnapControl -> {
                    PermissionTipsUtil.getInstance().requestImage()
                        .setCallBack { viewModel.inputEvent(BaseIpcViewModel.Control.Snap(pos)) }
                        .callPermission(activity)
                }
                is BaseIpcViewModel.ControlItem.MuteControl -> {
                    viewModel.inputEvent(BaseIpcViewModel.Control.Mute(pos))
                }
                is BaseIpcViewModel.ControlItem.DownloadControl -> {
                    viewModel.inputEvent(BaseIpcViewModel.Control.Download(pos))
                }
                is BaseIpcViewModel.ControlItem.Share -> {
                    viewModel.inputEvent(BaseIpcViewModel.Control.ShareFile(pos))
                }
                else -> {}
            }
        }
        vBinding.timeRuler.setOnCursorListener(TimeRulerCursorListener {
            viewModel.inputEvent(BaseIpcViewModel.Control.SeekVideo(it))
        })
        vBinding.playbackDatePrev.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.PrevDay(it.id))
        }
        vBinding.playbackDateNext.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.NextDay(it.id))
        }
        vBinding.playbackVideoPrev.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.PrevVideo(it.id))
        }
        vBinding.playbackVideoNext.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.NextVideo(it.id))
        }
    }
}
