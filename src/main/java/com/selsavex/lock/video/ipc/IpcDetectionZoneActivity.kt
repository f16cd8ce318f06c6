/*
 * The activity plays a camera's live video full screen and lets the user draw detection-zone
 * polygons over it, sending every shape edit to IpcZoneViewModel. The companion starts it with the
 * "wifiSn" extra. onCreate fills the shared UiStrings before the base class runs. onInitUI
 * subscribes to view-model events, hands over the serial and bundle, attaches the player, wires
 * the controls and then connects. Surface size reports resize the polygon layer to match the
 * video. Events coming back drive dialogs, toasts, the loading indicator and the initial zone
 * points, and the handler-posted runNoOperationFinishTask is shared between the timeout dialog and
 * its buttons.
 */
package com.selsavex.lock.video.ipc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.selsavex.common.base.BaseActivityKt
import com.selsavex.common.ext.hideSystemBars
import com.selsavex.common.ext.setOnSafeClick
import com.selsavex.common.ext.showAlertDialog
import com.selsavex.common.ext.showLongToast
import com.selsavex.iot.player.KPlayerView
import com.selsavex.iot.video.vm.BaseIpcZoneViewModel
import com.selsavex.iot.video.widget.PTZControlView
import com.selsavex.lock.video.R
import com.selsavex.lock.video.databinding.IpcDetectionZoneActivityBinding
import com.selsavex.widget.CommonAlertDialog
import com.selsavex.widget.PolygonLayout
import com.selsavex.widget.PolygonView
import unnamed.AppContextHolder
import android.annotation.SuppressLint
import unnamed.DataBindingConfig
import unnamed.DataBindingIds2
import unnamed.AppLogger
import unnamed.VideoEvent
import unnamed.UiStrings

/**
 * 摄像机侦测区域设置页面
 */
class IpcDetectionZoneActivity :
    BaseActivityKt<IpcDetectionZoneActivityBinding>() {
    /**
     * Resolved on first use, which happens in initBindingConfig or onInitUI; it receives every
     * input event this screen produces.
     */
    private val viewModel: IpcZoneViewModel by lazy {
        getActivityScopeViewModel(IpcZoneViewModel::class.java)
    }


    companion object {


        @JvmStatic
        fun startActivity(context: Context, wifiSn: String?, newTask: Boolean) {
            // A null serial makes the call a silent no-op, so no activity is started.
            if (wifiSn == null) {
                return
            }
            Intent(context, IpcDetectionZoneActivity::class.java).apply {
                putExtra("wifiSn", wifiSn)
                if (newTask) {
                    // Android needs this flag when the context passed in is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    override fun initBindingConfig(config: DataBindingConfig) {
        // Exposes the view model to layout expressions under the binding id vm.
        config.addBindingParam(DataBindingIds2.vm, viewModel)
    }

    override fun initLayoutId(): Int {
        return R.layout.ipc_detection_zone_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppContextHolder.setContext(this)
        // 在 super.onCreate() 之前注入连接状态的提示文字和图标
        UiStrings.connectDeviceLoading = getString(R.string.ipc_connect_video)
        UiStrings.connectRetry = getString(R.string.ipc_connect_video_retry)
        UiStrings.connectErrorOffline = getString(R.string.ipc_connect_video_offline)
        UiStrings.connectErrorNoNetwork = getString(R.string.ipc_connect_video_no_network)
        UiStrings.connectError = getString(R.string.ipc_connect_video_failed)
        UiStrings.ptzMoveLimit = getString(R.string.ipc_ptz_move_limit_reached)
        UiStrings.connectErrorIcon = R.mipmap.ipc_video_loading_error
        UiStrings.offlineIcon = R.mipmap.ipc_video_loading_offline
        // FEATURE_NO_TITLE 在 super.onCreate() 之前调用
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // Android rejects requestFeature once content has been added, so the call above has to
        // stay before this line.
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onInitUI(savedInstanceState: Bundle?) {
        hideSystemBars()
            // Together with hideSystemBars, this keeps the video area free of the status bar.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        // Observers are registered before initParams and connectDevice, so the screen is already
        // subscribed when those calls emit events.
        observeEvent()
        // A missing extra becomes an empty string rather than stopping the screen. The bundle
        // comes from the base activity.
        viewModel.initParams(intent.getStringExtra("wifiSn") ?: "", bundle)


        // uiState is only logged here; the layout reads the view model through data binding.
        viewModel.uiState.observe(this) {
            AppLogger.d("uiState==$it")
        }
        initPlayer()
        setListeners()
        // Connecting comes last, after the player view has been handed to the view model and the
        // listeners are in place.
        viewModel.connectDevice()
    }
    /**
     * Last surface size reported by the player, in pixels.
     */
    private var videoDisplayWidth = 0
    private var videoDisplayHeight = 0

    private fun initPlayer() {
        vBinding.playerView.apply {
            setVideoSize(1, 0)
            setEnableZoom(false)
        }
        // The player view must be registered before connectDevice so the stream has a target to
        // render into.
        viewModel.setPlayerView(vBinding.playerView)
        vBinding.playerView.addSurfaceListener(object : KPlayerView.SurfaceListener {
            override fun onSurfaceAvailable(surface: Surface?, w: Int, h: Int) {

            }

            override fun onSurfaceUpdated(surface: Surface?) {
            }

            // The polygon layer is sized to exactly the video surface. For example, a 1280*720
            // surface gives a 1280×720 layout, so zone points are drawn over the picture area.
            // Assigning layoutParams again triggers a relayout.
            override fun onSurfaceSizeChanged(surface: Surface?, w: Int, h: Int) {
                AppLogger.d("onSurfaceSizeChanged ${w}*${h}")
                videoDisplayWidth = w
                videoDisplayHeight = h
                vBinding.polygonLayout.apply {
                    val params = layoutParams
                    params.width = w
                    params.height = h
                    layoutParams = params
                    AppLogger.d("zone layout ${layoutParams.width}*${layoutParams.height}")
                }
            }
        })
    }

    private fun observeEvent() {
        viewModel.outputEvent.observe(this) { event ->
            AppLogger.d("observe==$event")
            when (event) {
                is BaseIpcZoneViewModel.ViewEffect.WatchVideoTimeout -> {
                    val builder = CommonAlertDialog.Builder().apply {
                        hideTitle()
                        // From the second timeout on, the dialog becomes an exit notice. For
                        // example, count 2 with seconds 60 fills the text with "60s" and "5s", and
                        // a 5000 ms finish is posted. An earlier count only shows the tip with
                        // "60s".
                        if (event.count >= 2) {
                            useSingleButton()
                            setContent(
                                String.format(
                                    getString(R.string.ipc_video_power_consumption_exit_tips),
                                    "${event.seconds}s", "5s"
                                )
                            )
                            // 启动5s不操作自动退出的倒计时
                            handler.removeCallbacks(runNoOperationFinishTask)
                            // Removing the runnable before posting keeps a repeated timeout event
                            // from stacking two exit timers.
                            handler.postDelayed(runNoOperationFinishTask, 5000)
                        } else {
                            setContent(
                                String.format(
                                    getString(R.string.ipc_video_power_consumption_tips),
                                    "${event.seconds}s"
                                )
                            )
                        }
                        setButtonTexts(getString(R.string.cancel), getString(R.string.confirm))
                        // The dialog cannot be dismissed by back or an outside tap, so the user
                        // must choose a button.
                        setCancelable(false)
                    }
                    showAlertDialog(builder, object : CommonAlertDialog.DialogCallback {
                        override fun onConfirm(view: View, edittext: String) {
                            // Every view id falls into else. Confirm closes the screen only in the
                            // exit case (count of 2 or more); for a first timeout it does nothing
                            // here.
                            when (view.id) {
                                else -> {
                                    // 停止5s不操作自动退出的倒计时
                                    if (event.count >= 2) {
                                        handler.removeCallbacks(runNoOperationFinishTask)
                                        finish()
                                    }
                                }
                            }
                        }

                        // Cancel always leaves the screen, whatever the count, and clears any
                        // pending auto-exit.
                        override fun onCancel(view: View) {
                            // 停止5s不操作自动退出的倒计时
                            handler.removeCallbacks(runNoOperationFinishTask)
                            finish()
                        }
                    })
                }

                is VideoEvent.Toast -> {
                    showLongToast(event.message)
                }

                is VideoEvent.Loading -> {
                    if (event.show) {
                        showLoading("")
                    } else {
                        hideLoading()
                    }
                }

                is BaseIpcZoneViewModel.ViewEffect.VideoSize -> {

                }

                is BaseIpcZoneViewModel.ViewEffect.InitZone -> {
                    // Zone points loaded by the view model replace the shapes in the polygon
                    // layer.
                    vBinding.polygonLayout.setPoints(event.points)
                }

                else -> {}
            }
        }
    }

    private fun setListeners() {
        // 重试
        vBinding.retryConnect.setOnSafeClick {
            viewModel.inputEvent(BaseIpcZoneViewModel.InputEvent.RetryEvent(it.id))
        }
        vBinding.back.setOnSafeClick {
            finish()
        }
        vBinding.ptzView.setOnDirectionLitener(object : PTZControlView.OnDirectionListener {
            override fun onDirectionChanged(direction: PTZControlView.Direction, isTouch: Boolean) {
                viewModel.inputEvent(BaseIpcZoneViewModel.InputEvent.PtzCtrl(direction, isTouch))
            }
        })
        vBinding.add.setOnSafeClick {
            // Adding stops silently once the layer already holds the view model's maximum number
            // of shapes.
            if (vBinding.polygonLayout.getShapeSize() >= viewModel.getMaxShapeSize()) {
                return@setOnSafeClick
            }
            vBinding.polygonLayout.addEmptyShape()
        }
        vBinding.delete.setOnSafeClick {
            // Deleting requires a selected shape. The remaining points are then sent with isDelete
            // set to true.
            if (vBinding.polygonLayout.getShapeSize() <= 0 || vBinding.polygonLayout.currentSelected == null) {
                return@setOnSafeClick
            }
            vBinding.polygonLayout.delete()
            setZone(true)
        }
        vBinding.confirm.setOnSafeClick {
            if (vBinding.polygonLayout.getShapeSize() <= 0) {
                return@setOnSafeClick
            }
            // The selection is refreshed before the points are read, so the shape being edited is
            // included in what setZone sends.
            vBinding.polygonLayout.refreshSelection()
            setZone(false)
        }

        vBinding.polygonLayout.setOnPolygonStatusListener(object :
            PolygonLayout.PolygonStatusListener {
            // For added and removed shapes, the boolean marks removal and the index gives the
            // position. onShapeChanged reuses the same event with dataChanged in the boolean slot
            // and -1 as the index.
            override fun onShapeRemoved(shapeView: PolygonView, shapeIndex: Int) {
                viewModel.inputEvent(
                    BaseIpcZoneViewModel.InputEvent.ShapeChange(
                        shapeView.id,
                        true,
                        shapeIndex
                    )
                )
            }

            override fun onShapeAdded(shapeView: PolygonView, shapeIndex: Int) {
                viewModel.inputEvent(
                    BaseIpcZoneViewModel.InputEvent.ShapeChange(
                        shapeView.id,
                        false,
                        shapeIndex
                    )
                )
            }

            override fun onShapeSelected(shape: PolygonView, selected: Boolean) {
                viewModel.inputEvent(
                    BaseIpcZoneViewModel.InputEvent.ShapeSelected(
                        shape.id, selected
                    )
                )
            }

            override fun onShapeChanged(shapeView: PolygonView, dataChanged: Boolean) {
                viewModel.inputEvent(
                    BaseIpcZoneViewModel.InputEvent.ShapeChange(
                        shapeView.id,
                        dataChanged,
                        -1
                    )
                )
            }
        })
    }

    private fun setZone(isDelete: Boolean) {
        // Sends the full point set currently in the polygon layer, not just the shape that
        // changed.
        viewModel.inputEvent(
            BaseIpcZoneViewModel.InputEvent.UpdateZone(
                vBinding.polygonLayout.getPoints(), isDelete
            )
        )
    }

    /**
     * A single shared instance, so removeCallbacks can cancel exactly the runnable that
     * postDelayed queued.
     */
    val runNoOperationFinishTask = Runnable { finish() }


    private fun showQuitAlert() {
        val alert = CommonAlertDialog.Builder().hideTitle().setButtonTexts(
            getString(R.string.cancel), getString(R.string.confirm)
        ).setContent("是否保存数据").setCallback(object : CommonAlertDialog.DialogCallback {
            override fun onConfirm(view: View, edittext: String) {
                // Saving goes through the confirm button's click handler, so it follows the same
                // empty check and setZone path as a direct tap. Cancel leaves without sending
                // points.
                vBinding.confirm.performClick()
            }

            override fun onCancel(view: View) {
                finish()
            }
        })
            .build()
        // build can return null, in which case nothing is shown.
        alert?.show(this)
    }

}
