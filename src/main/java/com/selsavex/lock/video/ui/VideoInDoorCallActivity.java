/*
 * Runs the screen for an incoming door intercom video call. It rings for up to 30 seconds, streams
 * the door's video into the layout through the view model's player, and lets the user accept,
 * reject, hang up, toggle the speaker or mute the microphone. View-model events drive the screen:
 * status codes, errors, doorbell results and talking/speaker flags update the status text and
 * usually end in a finish one second later. The activity owns the talk-duration ticker and the
 * system audio mode and mute state. It saves the audio state in initView before switching to
 * in-call mode, then restores it in onDestroy.
 */
package com.selsavex.lock.video.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DoorbellingResult;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.video.viewmodel.VideoViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.AudioCompat;
import unnamed.BindingIds;
import unnamed.ClickProxy;
import unnamed.ClickUtil;
import unnamed.DataBindingConfig;
import unnamed.DataObserver;
import unnamed.DebugConfig;
import unnamed.DelayTimer;
import unnamed.LayoutIds;
import unnamed.LogUtil;
import unnamed.NetworkMonitor;
import unnamed.RxConsumer;
import unnamed.RxDisposable;
import unnamed.RxObservable;
import unnamed.StringIds;
import unnamed.TimeFormatUtil;
import unnamed.UiSchedulers;
import unnamed.VideoInDoorCallActivityBinding;
import unnamed.WorkSchedulers;

public class VideoInDoorCallActivity extends BaseActivity 
{
	/**
	 * Activity-scoped view model, set in initViewModel. getDataBindingConfig hands it to the
	 * binding, so it must already be set when that method runs.
	 */
	public VideoViewModel viewModel;
	/**
	 * Subscription of the running one-second talk ticker, or null when none is running.
	 */
	public RxDisposable callTimer;
	/**
	 * Registered in onResume and unregistered in onStop. Only a lost connection changes the call;
	 * a regained one is just logged in debug builds.
	 */
	public final NetworkMonitor.Listener networkListener = new NetworkMonitor.Listener() 
	{
		@Override
		public void onNetworkChanged(boolean networkEnable, String netType)
		{
			if (!networkEnable) 
			{
				// While still ringing, the state label is written directly; once talking, the
				// status text in the view model is used instead.
				if (viewModel.isRinging.getValue()) 
				{
					getBinding().tvCallState.setText(getString(StringIds.door_intercom_failed_to_connect));
				} 
				else 
				{
					// The isTalking observer ignores null, so clearing the flag this way cannot
					// restart the ticker.
					viewModel.isTalking.setValue(null);
					viewModel.statusText.setValue(getString(StringIds.door_intercom_failed_to_connect));
				}
				
				getHandler().postDelayed(new Runnable() 
				{
					@Override
					public void run() 
					{
						finish();
					}
				}, 1000);
			}
			
			
			if (DebugConfig.isDebug())
			{
				VideoInDoorCallActivity.this.showToast("网络发生变化：连接状态=" + networkEnable + "，网络类型=" + netType);
				LogUtil.log("onNetworkChange isConnected=" + networkEnable + " netType=" + netType);
			}
		}
	};
	// Ends the call once the activity has stayed in the background for 3 seconds
	public final DelayTimer timeoutTimer = new DelayTimer(getHandler(), 3 * 1000)
	{
		@Override
		public void onTimeout(Object state) 
		{
			// Stops the ticker and the player but leaves the activity open.
			stopCallTimer();
			viewModel.getPlayer().stop();
		}
	};
	/**
	 * Seconds since talking began; startCallTimer resets it to 0.
	 */
	public int elapsedSeconds = 0;
	/**
	 * Audio mode and mic mute captured in initView before switching to MODE_IN_CALL, and put back
	 * in onDestroy. If the activity is destroyed before initView, these defaults are applied.
	 */
	private int savedAudioMode = AudioManager.MODE_NORMAL;
	private boolean savedMicMute = false;
	/**
	 * Kept as one shared instance so that accept, reject and hang-up can cancel the 30-second
	 * auto-finish with removeCallbacks.
	 */
	public final Runnable finishRunnable = new Runnable() 
	{
		@Override
		public void run() 
		{
			finish();
		}
	};

	@Override
	public void initViewModel() 
	{
		viewModel = getActivityScopeViewModel(VideoViewModel.class);
	}

	@Override
	public DataBindingConfig getDataBindingConfig() 
	{
		DataBindingConfig config = new DataBindingConfig(LayoutIds.video_in_door_call_activity, BindingIds.viewModel, viewModel);
		// The layout's click handlers call the methods of DoorCallActions through this binding
		// parameter.
		config.addBindingParam(BindingIds.click, new DoorCallActions());
		
		return config;
	}


	/**
	 * Casts the base class's binding to this layout's generated type.
	 */
	public final VideoInDoorCallActivityBinding getBinding() 
	{
		return (VideoInDoorCallActivityBinding) getDataBinding();
	}

	@Override
	public void initView(ViewDataBinding binding, Bundle savedInstanceState) 
	{
		viewModel.isInDoorCall.setValue(true);
		
		// Give up on an unanswered call after 30 seconds
		getHandler().postDelayed(finishRunnable, 30 * 1000);
		
		// The player is attached before it gets its video view and before the session starts.
		viewModel.getPlayer().attach(this);
		
		initWifiSn();
		initVideoView();
		observeViewModel();
		
		viewModel.startSession();
		
		AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		// Saved before the mode changes, so onDestroy restores the state the device had before the
		// call.
		savedAudioMode = audioManager.getMode();
		savedMicMute = audioManager.isMicrophoneMute();
		audioManager.setMode(AudioManager.MODE_IN_CALL);
		
		// The mute button starts from the real system mute state, not from an assumed false.
		viewModel.isMicMuted.setValue(audioManager.isMicrophoneMute());
		viewModel.startListening();
	}

	@Override
	public void finish()
	{
		// Keeps a pending background timeout from firing once the activity is finishing.
		timeoutTimer.cancel();
		super.finish();
	}

	@Override
	public void onDestroy() 
	{
		timeoutTimer.cancel();
		stopCallTimer();
		AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		audioManager.setMicrophoneMute(savedMicMute);
		audioManager.setMode(savedAudioMode);
		// Drops every pending delayed finish and the 30-second timeout, so none of them run after
		// destroy.
		getHandler().removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	public final void initWifiSn() 
	{
		String wifiSN = getIntent().getStringExtra("wifiSn");
		
		viewModel.setWifiSn(wifiSN);
		// Call type passed to the view model as the fixed value 1.
		viewModel.setCallType(1);
	}

	public final void initVideoView() 
	{
		viewModel.getPlayer().setVideoView(getBinding().videoView);
		// Video is shown rotated by 90 degrees.
		viewModel.getPlayer().setRotation(90);
	}

	public final void observeViewModel()
	{
		viewModel.eventCode.observe(this, new DataObserver<Integer>() 
		{
			@Override
			public void onChanged(Integer code) 
			{
				// For code 8102, after 500 ms the screen asks for the audio permission. When it is
				// granted, the player's audio mode is set to 0 and talking starts.
				if (code == 8102)
				{
					getHandler().postDelayed(new Runnable() 
					{
						@Override
						public void run() 
						{
							PermissionTipsUtil.getInstance()
												.withAudioPermission()
												.setCallback(() -> connectAudio())
												.request(VideoInDoorCallActivity.this);
						}

						private void connectAudio() 
						{
							if (TextUtils.equals(Build.BRAND, "samsung")) 
							{
								AudioCompat.samsungMode = 1;
							}
							
							viewModel.getPlayer().setAudioMode(0);
							viewModel.getPlayer().startTalk();
						}
					}, 500);
				} 
				else if (code == 8004)
				{
					stopCallTimer();
					if (viewModel.isRinging.getValue()) 
					{
						getBinding().tvCallState.setText(getString(StringIds.door_intercom_failed_to_connect));
					} 
					else 
					{
						viewModel.statusText.setValue(getString(StringIds.door_intercom_disconnect));
					}
					
					getHandler().postDelayed(new Runnable() 
					{
						@Override
						public void run() 
						{
							finish();
						}
					}, 1000);
				}
				else if (code == 8203) 
				{
					stopCallTimer();
					viewModel.statusText.setValue(getString(StringIds.door_intercom_failed_to_connect));
					getHandler().postDelayed(new Runnable() 
					{
						@Override
						public void run() 
						{
							finish();
						}
					}, 1000);
				}
			}
		});

		viewModel.errorEvent.observe(this, new DataObserver<VideoViewModel.ErrorMessage>() 
		{
			@Override
			public void onChanged(VideoViewModel.ErrorMessage errorMessage) 
			{
				// Any error message ends the call the same way as code 8004.
				stopCallTimer();
				
				if (viewModel.isRinging.getValue()) 
				{
					getBinding().tvCallState.setText(getString(StringIds.door_intercom_failed_to_connect));
				} 
				else 
				{
					viewModel.statusText.setValue(getString(StringIds.door_intercom_disconnect));
				}
				
				getHandler().postDelayed(new Runnable() 
				{
					@Override
					public void run() 
					{
						finish();
					}
				}, 1000);
			}
		});

		viewModel.doorbellEvent.observe(VideoInDoorCallActivity.this, new DataObserver<DoorbellingResult>() 
		{
			@Override
			public void onChanged(DoorbellingResult doorbellingResult) 
			{
				// A result without event params is ignored, and so is any call value other than 2
				// (canceled by the other side) or 3 (hung up).
				if (doorbellingResult != null && doorbellingResult.getEventparams() != null) 
				{
					if (doorbellingResult.getEventparams().getCallValue() == 2) 
					{
						showToast(getString(StringIds.msg_other_has_canceled));
						getHandler().postDelayed(new Runnable() 
						{
							@Override
							public void run() 
							{
								finish();
							}
						}, 1000);
					} 
					else if (doorbellingResult.getEventparams().getCallValue() == 3) 
					{
						viewModel.statusText.setValue(getString(StringIds.door_intercom_other_hung_up));
						getHandler().postDelayed(new Runnable() 
						{
							@Override
							public void run() 
							{
								finish();
							}
						}, 1000);
					}
				}
			}
		});
		
		viewModel.isSpeakerOn.observe(this, new DataObserver<Boolean>() 
		{
			@Override
			public void onChanged(Boolean aBoolean) 
			{
				if (aBoolean == null) return;

				// Only a true value turns the player's speaker on; false turns it off.
				boolean boost = Boolean.TRUE == aBoolean;

				viewModel.getPlayer().setSpeakerOn(boost);
			}
		});
		viewModel.isTalking.observe(this, new DataObserver<Boolean>() 
		{
			@Override
			public void onChanged(Boolean aBoolean) 
			{
				if (aBoolean == null) return;

				// False does nothing here; the ticker is stopped only through stopCallTimer.
				if (Boolean.TRUE == aBoolean)
				{
					startCallTimer();
				}
			}
		});
	}

	/**
	 * Disposes any previous ticker first, so two tickers never update the duration at once. It
	 * shows formatDuration(0) at once; the interval then emits 0 after the first second, stored as
	 * 1. After 65 ticks elapsedSeconds is therefore 65.
	 */
	public final void startCallTimer() 
	{
		if (null != callTimer) 
		{
			callTimer.dispose();
		}
		
		elapsedSeconds = 0;
		
		final String dateTime = TimeFormatUtil.formatDuration(elapsedSeconds);
		viewModel.statusText.setValue(this.getString(StringIds.door_intercom_is_talking));
		viewModel.durationText.setValue(dateTime);
		// Ticks are observed on the main thread, so durationText.setValue runs on the UI thread.
		callTimer = RxObservable.interval(1, TimeUnit.SECONDS)
				.observeOn(UiSchedulers.mainThread())
				.subscribeOn(WorkSchedulers.background())
				.subscribe(new RxConsumer<Long>()
				{
					@Override
					public void accept(Long aLong) throws Exception 
					{
						// Math.toIntExact throws if the tick count would exceed the int range.
						VideoInDoorCallActivity.this.elapsedSeconds = Math.toIntExact(aLong + 1);
						String dateTime = TimeFormatUtil.formatDuration(elapsedSeconds);
						viewModel.durationText.setValue(dateTime);
					}
				});
	}

	/**
	 * Can be called repeatedly: a null ticker, or one that is already disposed, is left as it is.
	 */
	public final void stopCallTimer() 
	{
		if (callTimer != null) 
		{
			if (!callTimer.isDisposed()) 
			{
				callTimer.dispose();
				callTimer = null;
			}
		}
	}

	@Override
	public void onResume()
	{
		// Returning within 3 seconds of onStop cancels the background countdown, so the call
		// continues.
		timeoutTimer.cancel();
		NetworkMonitor.register(networkListener);
		
		super.onResume();
	}

	@Override
	public void onStop() 
	{
		super.onStop();
		
		// Leaving the foreground starts the 3-second countdown that stops the player and ticker.
		timeoutTimer.start();
		NetworkMonitor.unregister(networkListener);
	}

	public class DoorCallActions extends ClickProxy
	{
		public void onAcceptClick(View v) 
		{
			// Repeated clicks on the same view are dropped by ClickUtil.
			if (!ClickUtil.isValidClick(v.hashCode())) return;
			
			// Accepting cancels the 30-second unanswered-call finish.
			getHandler().removeCallbacks(finishRunnable);
			getBinding().tvCallState.setText(getString(StringIds.door_intercom_is_connected));
			viewModel.updateCallStatus(((VideoViewModel.StatusCode) null).value());
			
			PermissionTipsUtil.getInstance().withAudioPermission().setCallback(new PermissionTipsUtil.PermissionCallback() 
			{
				@Override
				public void onGranted() 
				{
					if (TextUtils.equals(Build.BRAND, "samsung")) 
					{
						AudioCompat.samsungMode = 1;
					}
					
					// The answer command is sent before the view model starts the call.
					viewModel.sendCommand("answerDoorCall", 1);
					viewModel.startCall();
				}

				@Override
				public void onDenied() 
				{
					// Denial, cancellation and error all show the failed-connection text and close
					// after one second.
					getBinding().tvCallState.setText(getString(StringIds.door_intercom_failed_to_connect));
					
					getHandler().postDelayed(new Runnable() 
					{
						@Override
						public void run() 
						{
							finish();
						}
					}, 1000);
				}

				@Override
				public void cancel() 
				{
					getBinding().tvCallState.setText(getString(StringIds.door_intercom_failed_to_connect));
					getHandler().postDelayed(new Runnable() 
					{
						@Override
						public void run() 
						{
							finish();
						}
					}, 1000);
				}

				@Override
				public void onError() 
				{
					getBinding().tvCallState.setText(getString(StringIds.door_intercom_failed_to_connect));
					getHandler().postDelayed(new Runnable() 
					{
						@Override
						public void run() 
						{
							finish();
						}
					}, 1000);
				}
			}).request(VideoInDoorCallActivity.this);
		}

		public void onRejectClick(final View v) 
		{
			// The rejected text is shown, and the command is sent before exit runs one second
			// later.
			getBinding().tvCallState.setText(getString(StringIds.rejected));
			getHandler().removeCallbacks(finishRunnable);
			
			viewModel.sendCommand("rejectDoorCall", 1);
			getHandler().postDelayed(new Runnable() 
			{
				@Override
				public void run() 
				{
					exit(v);
				}
			}, 1000);
		}

		public void onHangupClick(final View v) 
		{
			// Hanging up stops the ticker first, so the shown duration freezes at its last value.
			stopCallTimer();
			viewModel.statusText.setValue(getString(StringIds.door_intercom_call_ended));
			getHandler().removeCallbacks(finishRunnable);
			
			viewModel.sendCommand("interruptDoorCall", 1);
			getHandler().postDelayed(new Runnable() 
			{
				@Override
				public void run() 
				{
					exit(v);
				}
			}, 1000);
		}

		public void onSpeakerClick(View v) 
		{
			if (!ClickUtil.isValidClick(v.hashCode())) return;
			
			// The view's selected state holds the speaker toggle; the isSpeakerOn observer passes
			// it on to the player.
			v.setSelected(!v.isSelected());
			viewModel.isSpeakerOn.setValue(v.isSelected());
		}
		
		public void onMuteClick(View v) 
		{
			AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			// In-call mode is set again before toggling, then the real system mute state is read
			// back into isMicMuted.
			audioManager.setMode(AudioManager.MODE_IN_CALL);

			if (audioManager.isMicrophoneMute()) 
			{
				audioManager.setMicrophoneMute(false);
			} 
			else 
			{
				audioManager.setMicrophoneMute(true);
			}
			
			viewModel.isMicMuted.setValue(audioManager.isMicrophoneMute());
		}
	}
}
