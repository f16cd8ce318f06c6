/*
 * Drives a camera live-and-playback screen: the activity forwards each user action to a shared
 * IpcViewModel as a BaseIpcViewModel.Control through inputEvent, and reacts to the view model's
 * outputEvent stream by swapping tab fragments, showing toasts, loading and mobile-data tips, and
 * updating the landscape time ruler. onCreate fills UiStrings, initialises the view model with the
 * device serial and builds the orientation helper before calling super.onCreate. Orientation
 * changes save and clear the video area's ConstraintLayout dimension ratio in landscape, restore
 * it in portrait, then report the new orientation to the view model. Pressing back while recording
 * opens a confirm dialog instead of closing at once.
 */
package com.selsavex.lock.video.ipc

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.selsavex.common.base.BaseActivityKt
import com.selsavex.common.base.FragmentNav
import com.selsavex.common.ext.setOnSafeClick
import com.selsavex.common.ext.showLongToast
import com.selsavex.iot.player.VideoClickListener
import com.selsavex.iot.video.OptionBottomSheet
import com.selsavex.iot.video.vm.BaseIpcViewModel
import com.selsavex.iot.video.widget.PTZControlView
import com.selsavex.iot.video.widget.TipsViewHelper
import com.selsavex.lock.utils.PermissionTipsUtil
import com.selsavex.lock.video.R
import com.selsavex.lock.video.databinding.IpcLiveActivityBinding
import com.selsavex.lock.video.databinding.IpcMobileDataTipsViewBinding
import com.selsavex.lock.widget.CommonAlertDialog
import unnamed.Activities
import unnamed.ActivitySetup
import unnamed.DataBindingConfig
import unnamed.DataBindingIds
import unnamed.NetworkUtils
import unnamed.ScreenOrientationHelper
import unnamed.SegmentColorAdapter
import unnamed.TimeRulerCursorListener
import unnamed.UiStrings
import unnamed.VideoEvent

class IpcLiveActivity : BaseActivityKt<IpcLiveActivityBinding>() {

    /**
     * Created lazily on first access through the activity-scoped provider, and public so other
     * code holding this activity can reach the same instance.
     */
    val viewModel: IpcViewModel by lazy {
        getActivityScopeViewModel(IpcViewModel::class.java)
    }

    /**
     * Assigned in onCreate; onConfigurationChanged and onWindowFocusChanged read it, so they throw
     * UninitializedPropertyAccessException if they run before that assignment.
     */
    private lateinit var screenOrientationHelper: ScreenOrientationHelper
    /**
     * Keeps the portrait ratio string taken from the video layout when switching to landscape, so
     * the portrait branch can put it back; it stays empty until the first landscape switch.
     */
    private var dimensionRatio = ""

    private fun initPlayer() {
        vBinding.playerView.setVideoSize(1, 0)
        vBinding.playerView.setEnableZoom(true)
        viewModel.setPlayerView(vBinding.playerView)

        // A single tap sends CleanScreen(0); double taps are deliberately ignored.
        vBinding.playerView.setVideoClickListener(object : VideoClickListener {
            override fun onSingleClick(event: MotionEvent) {
                viewModel.inputEvent(BaseIpcViewModel.Control.CleanScreen(0))
            }

            override fun onDoubleClick(event: MotionEvent) {
            }
        })
    }

    private fun setClickListeners() {
        // Tab clicks only send a Tab control; the fragment swap happens later, when the view model
        // emits TabChange.
        vBinding.tabLive.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.Tab(BaseIpcViewModel.TabType.Live))
        }

        vBinding.tabPlayback.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.Tab(BaseIpcViewModel.TabType.Playback))
        }

        //门锁记录
        vBinding.eventsRecord.setOnSafeClick {
            // Opens the React Native host with a page route and the device id under "esn"; the
            // settings button below does the same with another route.
            Bundle().apply {
                putString("router", "/pages/activity-record")
                putString("esn", viewModel.deviceId)
                startActivity(Activities.reactNativeJSActivity, this)
            }
        }

        //setting
        vBinding.setting.setOnSafeClick {
            Bundle().apply {
                putString("router", "/pages/setting-home")
                putString("esn", viewModel.deviceId)
                startActivity(Activities.reactNativeJSActivity, this)
            }
        }

        vBinding.landscape.setOnSafeClick {
            screenOrientationHelper.switchToLandscape()
        }

        vBinding.backLand.setOnSafeClick {
            screenOrientationHelper.switchToPortrait()
        }

        // Retry and several controls below send the clicked view's id along with the control.
        vBinding.retryConnect.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.Retry(it.id))
        }

        vBinding.qualityItem.setOnSafeClick {
            // A new sheet is built on every click; its onSelectItem is set after show and forwards
            // the chosen entry as a Quality control.
            val sheet = OptionBottomSheet(UiStrings.qualitySetting, viewModel.getQualityList())
            sheet.show(this)
            sheet.onSelectItem = {
                viewModel.inputEvent(BaseIpcViewModel.Control.Quality(it))
            }
        }

        vBinding.muteItemLand.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.Mute(it.id))
        }

        vBinding.snapItemLand.setOnSafeClick {
            // Snapshot, recording and talk controls are sent only from inside the permission
            // callback, so nothing reaches the view model until PermissionTipsUtil invokes it.
            PermissionTipsUtil.getInstance().requestImage()
                .setCallBack {
                    viewModel.inputEvent(BaseIpcViewModel.Control.Snap(it.id))
                }.callPermission(this)
        }

        vBinding.recordItemLand.setOnSafeClick {
            PermissionTipsUtil.getInstance().requestVideo()
                .setCallBack {
                    viewModel.inputEvent(BaseIpcViewModel.Control.Record())
                }.callPermission(this)
        }

        vBinding.talkItemLand.setOnSafeClick {
            PermissionTipsUtil.getInstance().requestMIC()
                .setCallBack {
                    viewModel.inputEvent(BaseIpcViewModel.Control.Talk(it.id))
                }.callPermission(this)
        }

        vBinding.alarmItemLand.setOnSafeClick {
            // Passes the alarm's current selected flag from uiState; a null state or null alarm
            // counts as false.
            viewModel.inputEvent(BaseIpcViewModel.Control.Alarm(it.id, viewModel.uiState.value?.alarm?.isSelected == true))
        }

        vBinding.alarmStatusView.alarmClose.setOnSafeClick {
            // The close button on the alarm status view always passes true, whatever the current
            // alarm state.
            viewModel.inputEvent(BaseIpcViewModel.Control.Alarm(it.id, true))
        }

        vBinding.back.setOnSafeClick {
            finish()
        }

        vBinding.ptzItemLand.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.PTZCtrlSwitch(it.id))
        }

        vBinding.ptzViewLand.setOnDirectionLitener(object : PTZControlView.OnDirectionListener {
            // Every direction change from the PTZ pad is forwarded with its isTouch flag,
            // unfiltered.
            override fun onDirectionChanged(direction: PTZControlView.Direction, isTouch: Boolean) {
                viewModel.inputEvent(BaseIpcViewModel.Control.PTZCtrl(direction, isTouch))
            }
        })
        vBinding.play.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.PlayVideo(it.id))
        }
        vBinding.pause.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.PauseVideo(it.id))
        }
    }


    override fun initBindingConfig(config: DataBindingConfig) {
        // Exposes the view model to the layout under DataBindingIds.vm so binding expressions can
        // read it.
        config.addBindingParam(DataBindingIds.vm, viewModel)
    }

    override fun initLayoutId() = R.layout.ipc_live_activity

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Hands the new configuration to the helper, which owns the orientation tracking.
        screenOrientationHelper.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.init(this)
        // Fills the shared UiStrings holder with localized texts and icon ids before the view
        // model is initialised; each new instance of this activity overwrites the previous values.
        UiStrings.apply {
            tabLive = getString(R.string.ipc_tab_live)
            tabPlayback = getString(R.string.ipc_tab_playback)
            connectDeviceLoading = getString(R.string.ipc_connect_video)
            connectRetry = getString(R.string.ipc_connect_video_retry)
            connectErrorOffline = getString(R.string.ipc_connect_video_offline)
            connectErrorNoNetwork = getString(R.string.ipc_connect_video_no_network)
            connectError = getString(R.string.ipc_connect_video_failed)
            ptzMoveLimit = getString(R.string.ipc_ptz_move_limit_reached)
            talkbackFailed = getString(R.string.ipc_talkback_failed)
            talkbackOccupied = getString(R.string.ipc_talkback_occupied)
            recordDurationLess5s = getString(R.string.ipc_recording_less_5s)
            saveMediaFailed = getString(R.string.save_failed)
            saveMediaSuccess = getString(R.string.save_success)
            qualitySetting = getString(R.string.ipc_quality_setting)

            // 加载默认图片
            connectErrorIcon = R.mipmap.ipc_video_loading_error
            offlineIcon = R.mipmap.ipc_video_loading_offline
            noVideoIcon = R.mipmap.ipc_no_video
            noVideoText = getString(R.string.ipc_playback_no_video)
            deviceMicOff = getString(R.string.microphone_disabled_in_settings)
        }

        // The device serial comes from the "wifiSn" extra; when it is missing, an empty string is
        // passed to initParams.
        val deviceSn = intent.getStringExtra("wifiSn") ?: ""
        viewModel.initParams(deviceSn, getBundle())

        screenOrientationHelper = ScreenOrientationHelper(this)
        screenOrientationHelper.setOnOrientationChangeListener(object : ScreenOrientationHelper.OnOrientationChangeListener {
            override fun onOrientationChanged(isLandscape: Boolean, newConfig: Configuration) {
                // Example: with a portrait ratio such as "16:9", landscape stores "16:9" in the
                // field and sets the ratio to "", so the video box is no longer held to that
                // ratio; returning to portrait writes "16:9" back.
                if (isLandscape) {
                    vBinding.root.setBackgroundColor(Color.BLACK)
                    vBinding.videoLayout.layoutParams?.let {
                        (it as ConstraintLayout.LayoutParams).run {
                            this@IpcLiveActivity.dimensionRatio = this.dimensionRatio
                            this.dimensionRatio = ""
                            // Layout params are reassigned so the view applies the changed ratio.
                            vBinding.videoLayout.layoutParams = this
                        }
                    }
                } else {
                    vBinding.root.setBackgroundColor(Color.parseColor("#F4F5F7"))
                    vBinding.videoLayout.layoutParams?.let {
                        (it as ConstraintLayout.LayoutParams).run {
                            this.dimensionRatio = this@IpcLiveActivity.dimensionRatio
                            vBinding.videoLayout.layoutParams = this
                        }
                    }
                }
                // The view model is told about the orientation only after the layout has been
                // adjusted.
                viewModel.inputEvent(BaseIpcViewModel.Control.ScreenOrientation(isLandscape))
            }
        })

        // Set before super.onCreate so the value is already in place while the base class runs its
        // own onCreate.
        showTransparentStatusBar = false
        super.onCreate(savedInstanceState)

        // Uses the application context, not the activity.
        NetworkUtils.init(applicationContext)

        // The callback is enabled from the start, so every back press goes through it; while
        // recording, the dialog decides how the page closes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.isRecording()) {
                    showRecordAlertWhenQuit()
                } else {
                    finish()
                }
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        screenOrientationHelper.onWindowFocusChanged(hasFocus)
    }

    @SuppressLint("SetTextI18n")
    override fun onInitUI(savedInstanceState: Bundle?) {
        // The first fragment is shown without page animation, then the player and listeners are
        // set up before the Live tab is selected and the device connection starts.
        fragmentNav.pageAnim = false
        fragmentNav.navigateToClass(LiveTabFragment::class.java)
        initPlayer()
        setClickListeners()
        viewModel.setCurrentTab(BaseIpcViewModel.TabType.Live)
        viewModel.connectDevice()

        viewModel.uiState.observe(this) {
        }

        // Moving the landscape time ruler's cursor sends the cursor value as a SeekVideo control.
        vBinding.timeRulerLand.setOnCursorListener(TimeRulerCursorListener {
            viewModel.inputEvent(BaseIpcViewModel.Control.SeekVideo(it))
        })
        vBinding.playbackVideoNextLand.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.NextVideo(it.id))
        }
        vBinding.playbackVideoPrevLand.setOnSafeClick {
            viewModel.inputEvent(BaseIpcViewModel.Control.PrevVideo(it.id))
        }

        viewModel.outputEvent.observe(this) {
            // Events with empty branches are received but cause no UI change here.
            when (it) {
                is BaseIpcViewModel.IpcViewEvent.WatchVideoTimeout -> {

                }
                is VideoEvent.Toast -> {
                    showLongToast(it.message)
                }

                is VideoEvent.Loading -> {
                    if (it.show)
                        // The loading indicator is shown with an empty message.
                        showLoading("")
                    else hideLoading()
                }
                is BaseIpcViewModel.IpcViewEvent.UpdateMenu -> {

                }
                is BaseIpcViewModel.IpcViewEvent.TabChange -> {
                    when (it.type) {
                        BaseIpcViewModel.TabType.Live -> {
                            // FLAG_REPLACE swaps the current tab fragment instead of stacking a
                            // new one.
                            fragmentNav.navigateToClassWithFlag(LiveTabFragment::class.java, FragmentNav.FLAG_REPLACE)
                        }
                        BaseIpcViewModel.TabType.Playback -> {
                            fragmentNav.navigateToClassWithFlag(PlaybackTabFragment::class.java, FragmentNav.FLAG_REPLACE)
                        }
                        else -> {}
                    }
                }
                is BaseIpcViewModel.IpcViewEvent.UsingMobileDataTips -> {
                    if (it.show) {
                        // A new tips binding is inflated each time show is requested; its "don't
                        // show again" button notifies the view model and dismisses the current
                        // tips view.
                        val binding = IpcMobileDataTipsViewBinding.inflate(layoutInflater)
                        binding.noShowAgent.setOnSafeClick {
                            viewModel.inputEvent(BaseIpcViewModel.Control.NoShowAgent(0))
                            tipsView?.dismiss()
                        }
                        tipsView = TipsViewHelper(this, binding.root)
                        // The non-null assertion reads the value assigned on the line above; 5000L
                        // is passed to show.
                        tipsView!!.show(5000L)
                    } else {
                        // Hiding does nothing when no tips view has been created yet.
                        tipsView?.dismiss()
                    }
                }
                is BaseIpcViewModel.IpcViewEvent.VideoRecords -> {
                    // Each VideoRecords event replaces the ruler's color adapter with one built
                    // from the new record list.
                    vBinding.timeRulerLand.setColorAdapter(SegmentColorAdapter(it.records))
                }
                is BaseIpcViewModel.IpcViewEvent.UpdateVideoPosition -> {
                    // The position is multiplied by 1000 to match the millisecond scale named by
                    // setCursorValue's parameter, e.g. 90 becomes 90000.
                    vBinding.timeRulerLand.setCursorValue(it.position * 1000)
                }
                is BaseIpcViewModel.IpcViewEvent.PrivacyEnabled -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Holds the latest tips view so both the "don't show again" button and a hide event can
     * dismiss it.
     */
    var tipsView: TipsViewHelper? = null

    fun setCursorValue(timeInMillis: Long) {
        // Lets other code move the landscape ruler's cursor directly with a value in milliseconds.
        vBinding.timeRulerLand.setCursorValue(timeInMillis)
    }

    /**
     * 录像中退出页面
     */
    fun showRecordAlertWhenQuit() {
        // Both dialog buttons leave the page: confirm sends Record() and cancel sends Record(true)
        // before finishing, so only the flag passed to the view model differs.
        val builder = CommonAlertDialog.Builder()
            .hideTitleView()
            .setContent2(getString(R.string.video_alert_save_record))
            .setCallback2(object : CommonAlertDialog.AlertDialogButtonCallback {
                override fun onConfirm(view: View, data: String) {
                    viewModel.inputEvent(BaseIpcViewModel.Control.Record())
                    finish()
                }

                override fun onCancelClick(view: View) {
                    viewModel.inputEvent(BaseIpcViewModel.Control.Record(true))
                    finish()
                }
            })
            .build()
        // The builder's result is nullable, so the dialog is shown only when build returned one.
        builder?.show(this)
    }

    /**
     * A task that simply finishes the activity when run.
     */
    private val runNoOperationFinishTask = Runnable { finish() }
}
