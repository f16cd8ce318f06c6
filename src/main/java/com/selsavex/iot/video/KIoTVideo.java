/*
 * Wraps a stream service and a local player behind one object, exposed through two inner
 * controllers that share the same player and event dispatcher. ServiceController creates its
 * StreamService lazily from the type last given to setServiceParam, holds some settings until
 * startService, and reacts to service events with key 101 by starting the player or pointing it at
 * a new media source. PlayerController forwards commands to the current player and feeds its PCM
 * audio and events into the dispatcher that the service was created with. The player can be
 * swapped for an XmPlayer, after which callbacks are registered again on the new instance.
 */
package com.selsavex.iot.video;

import android.content.Context;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.xm.XmPlayer;
import com.selsavex.iot.video.model.AudioCaptureParam;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.iot.video.model.VideoCaptureParam;
import com.selsavex.iot.video.utils.OnBitrateListener;

import java.io.File;

import unnamed.CloudMediaSource;
import unnamed.EventDispatcher;
import unnamed.MediaConfig;
import unnamed.MediaSource;
import unnamed.PlayRequest;
import unnamed.PlaybackRequest;
import unnamed.PlayerConfig;
import unnamed.PlayerTypes;
import unnamed.ServiceFactory;
import unnamed.SharedMediaSource;
import unnamed.StreamCallback;
import unnamed.StreamInfo;
import unnamed.StreamService;
import unnamed.VideoApi;
import unnamed.VideoUtils;

public final class KIoTVideo implements VideoApi {
    private final Context appContext;
    /**
     * The same instance is passed to ServiceFactory.create and fed by the player callback, which
     * links the service side to the player side.
     */
    private final EventDispatcher eventDispatcher;
    /**
     * Not final because switchToP2p may replace it; every controller method reads this field at
     * call time, so calls made after a swap reach the new player.
     */
    private KIoTPlayer kIoTVideoPlayer;
    private final ServiceController service;
    private final PlayerController player;

    public KIoTVideo(Context context) {
        // Keeping the application context rather than the caller's keeps the player and service
        // from holding a shorter-lived context.
        this.appContext = context.getApplicationContext();
        File externalFilesDir = context.getExternalFilesDir("");
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is used instead; the chosen path goes into two static fields, which
        // affects every instance.
        String path = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : context.getFilesDir().getAbsolutePath();
        VideoUtils.SAVE_AV_DATA_PATH = path;
        MediaConfig.savePath = path;
        eventDispatcher = new EventDispatcher();
        kIoTVideoPlayer = new KIoTPlayer(appContext);
        service = new ServiceController();
        // Must come after the player is created: the PlayerController constructor registers
        // callbacks on kIoTVideoPlayer and would fail if it were still null.
        player = new PlayerController();
    }

    public ServiceController getServiceController() {
        return service;
    }

    public PlayerController getPlayerController() {
        return player;
    }

    public class ServiceController {
        /**
         * Read only when the service is first created; a later setServiceParam with another type
         * does not replace an existing service.
         */
        private int type;
        /**
         * Stored even while no service exists, so startService can pass it on later.
         */
        private int quality;

        /**
         * These three are held only while no service exists; startService applies each non-null
         * one and then clears it.
         */
        private VideoCaptureParam tempVideoCaptureParam;
        private AudioCaptureParam tempAudioCaptureParam;
        private OnBitrateListener tempOnBitrateListener;
        private StreamService kIoTVideoService;
        private StreamCallback callback;
        /**
         * Passed to the service each time startTalkWithVoiceMode runs; 0 until setVoiceMode
         * changes it.
         */
        private int voiceMode = 0;
        /**
         * Kept across stopService, so the next startService sends the same value again.
         */
        private RecordPlaybackParam recordPlaybackParam;
        public void setServiceParam(KIoTVideoServiceParam param) {
            // Setting type before getOrCreateService means a first call creates the service of
            // this type.
            type = param.getParamType();
            // Marks the parameters when the current player is an XmPlayer, so the service learns
            // which player kind it feeds.
            if (kIoTVideoPlayer instanceof XmPlayer) {
                param.getExtra().put(PlayerTypes.XM_PLAYER, Boolean.TRUE);
            }
            getOrCreateService().setServiceParam(param);
        }

        public void setPlayerView(KPlayerView playerView) {
            // Unlike the capture parameters, the view is not held back; a call made before the
            // service exists is dropped.
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().setPlayerView(playerView);
        }

        public void setQuality(int quality) {
            this.quality = quality;
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().setQuality(quality);
        }

        public void setCallback(StreamCallback callback) {
            // Only stored; the wrapper installed by startService reads this field on each call, so
            // replacing it takes effect without restarting the stream.
            this.callback = callback;
        }

        public void startService() {
            // Parameters set before the service existed are applied now.
            if (tempAudioCaptureParam != null) {
                getOrCreateService().setAudioCaptureParam(tempAudioCaptureParam);
                tempAudioCaptureParam = null;
            }
            if (tempVideoCaptureParam != null) {
                getOrCreateService().setVideoCaptureParam(tempVideoCaptureParam);
                tempVideoCaptureParam = null;
            }
            if (tempOnBitrateListener != null) {
                getOrCreateService().setBitrateListener(tempOnBitrateListener);
                tempOnBitrateListener = null;
            }
            // May pass null if setRecordPlaybackParam was never called.
            getOrCreateService().setRecordPlaybackParam(recordPlaybackParam);
            getOrCreateService().setQuality(quality);
            // Wraps the user callback instead of passing it directly, so events with key 101 can
            // drive the player first and the user callback may be null or replaced at any time.
            getOrCreateService().setCallback(new StreamCallback() {
                @Override
                public void onSizeChanged(int width, int height) {
                    if (callback != null) {
                        callback.onSizeChanged(width, height);
                    }
                }

                @Override
                public void onAudioData(byte[] audioData, int length) {
                    if (callback != null) {
                        callback.onAudioData(audioData, length);
                    }
                }

                @Override
                public void onVideoData(int flag, byte[] buffer, int length) {
                    if (callback != null) {
                        callback.onVideoData(flag, buffer, length);
                    }
                }

                @Override
                public void onEvent(int key, int eventCode, Object obj) {
                    // Key 101 carries a request object; any other object type under this key only
                    // gets forwarded below.
                    if (101 == key) {
                        if (obj instanceof PlayRequest) {
                            PlayRequest req = (PlayRequest) obj;
                            // The player is started before notifyReady, so the requester is told
                            // only after play has been called.
                            kIoTVideoPlayer.play();
                            req.notifyReady();
                        } else if (obj instanceof PlaybackRequest) {
                            PlaybackRequest read = (PlaybackRequest) obj;
                            // A running player is stopped and released before it gets the new
                            // source; an idle one is reused as is.
                            if (kIoTVideoPlayer.isPlaying()) {
                                kIoTVideoPlayer.stop();
                                kIoTVideoPlayer.release();
                            }
                            // isCloud is checked first, so a request with both flags set gets a
                            // CloudMediaSource.
                            if (read.isCloud) {
                                kIoTVideoPlayer.setMediaSource(new CloudMediaSource(read.url, read.token));
                            } else if (read.isShared) {
                                kIoTVideoPlayer.setMediaSource(new SharedMediaSource(read.url, read.token));
                            } else {
                                kIoTVideoPlayer.setMediaSource(new MediaSource(read.url));
                            }
                            kIoTVideoPlayer.play();
                            VideoUtils.log(read.toString());
                        }
                    }
                    // Forwarded for every key, including 101 after it has been handled above.
                    if (callback != null) {
                        callback.onEvent(key, eventCode, obj);
                    }
                }
            });
            // The wrapper is installed before startStream, so it is already in place when the
            // stream starts.
            getOrCreateService().startStream();
        }

        public void stopService() {
            if (kIoTVideoService == null) {
                return;
            }
            // The service object is kept rather than released, so a later startService reuses it
            // with its current type.
            getOrCreateService().stopStream();
            getOrCreateService().setRecordPlaybackParam(null);
            // Also releases the shared player, ending local playback along with the stream.
            getPlayerController().release();
        }


        public void setVideoCaptureParam(VideoCaptureParam videoCaptureParam) {
            if (kIoTVideoService == null) {
                // Held until startService, which applies it once the service exists.
                tempVideoCaptureParam = videoCaptureParam;
                return;
            }
            getOrCreateService().setVideoCaptureParam(videoCaptureParam);

        }

        public void setAudioCaptureParam(AudioCaptureParam audioCaptureParam) {
            if (kIoTVideoService == null) {
                tempAudioCaptureParam = audioCaptureParam;
                return;
            }
            getOrCreateService().setAudioCaptureParam(audioCaptureParam);
        }

        public void setStreamType(int type) {
            // Dropped, not stored, when no service exists yet.
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().setStreamType(type);
        }

        public void seekTo(long startTime, long endTime) {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().seekTo(startTime, endTime);
        }

        public void seekToTime(long time) {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().seekToTime(time);
        }

        public void sendAudioData(byte[] data) {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().sendAudioData(data);
        }

        public void setSpeed(int speed) {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().setSpeed(speed);
        }

        public void setBitrateMode(int mode) {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().setBitrateMode(mode);
        }

        public void setBitrateListener(OnBitrateListener listener) {
            if (kIoTVideoService == null) {
                tempOnBitrateListener = listener;
                return;
            }
            getOrCreateService().setBitrateListener(listener);
        }

        /**
         * Public, so an outside call creates the service with the current type; the other methods
         * test the field directly to avoid creating one as a side effect.
         */
        public StreamService getOrCreateService() {
            if (kIoTVideoService == null) {
                kIoTVideoService = ServiceFactory.create(appContext, type, eventDispatcher);
            }
            return kIoTVideoService;
        }

        public boolean isPlaying() {
            // Reports false rather than creating a service just to ask.
            if (kIoTVideoService == null) {
                return false;
            }
            return getOrCreateService().isPlaying();
        }

        public void closeVideoStream() {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().closeVideo();
        }

        public void closeAudio() {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().closeAudioStream();
        }

        public boolean isStreaming() {
            if (kIoTVideoService == null) {
                return false;
            }
            return getOrCreateService().isStreaming();
        }

        public void stopAudio() {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().stopAudioPlayback();
        }

        public void stopAudioCapture() {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().stopAudioCapturing();
        }

        public void stopVideoCapture() {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().stopVideoCapturing();
        }

        public void startAudio() {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().startAudioPlayback();
        }

        public void setRecordPlaybackParam(RecordPlaybackParam recordPlaybackParam) {
            this.recordPlaybackParam = recordPlaybackParam;
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().setRecordPlaybackParam(recordPlaybackParam);
        }

        public void setMute(boolean mute) {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().setMute(mute);
        }

        public void pausePlayback() {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().pause();
        }

        public void setPtzControl(int type, int msg, int action) {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().setPtzControl(type, msg, action);
        }

        public void captureSnapshot() {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().captureSnapshot();
        }

        public void startTalkWithVoiceMode() {
            if (kIoTVideoService == null) {
                return;
            }
            // The stored mode is set right before startTalk, so a setVoiceMode call between talks
            // applies to the next one.
            getOrCreateService().setVoiceMode(voiceMode);
            getOrCreateService().startTalk();
        }

        public void setVoiceMode(int mode) {
            this.voiceMode = mode;
        }

        public void release() {
            // The field is not cleared afterwards, so getOrCreateService keeps returning this same
            // object instead of creating a new one.
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().release();
        }

        public void setFrameSize(int width, int height) {
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().setFrameSize(width, height);
        }
        public void startRecording(){
            if (kIoTVideoService == null) {
                return;
            }
            getOrCreateService().startRecording();
        }

    }

    public class PlayerController {
        /**
         * User callback; read on every player event, so it can be set before or after the player
         * is swapped.
         */
        private KIoTPlayer.PlayerCallback callback;

        public PlayerController() {
            registerCallbacks();
        }

        /**
         * Installs a new callback on whichever player the field holds at the moment; called from
         * the constructor and again after switchToP2p. Being final, the constructor always runs
         * this body.
         */
        public final void registerCallbacks() {
            kIoTVideoPlayer.setPlayerCallback(new KIoTPlayer.PlayerCallback() {
                @Override
                public void onDataAudioPcm(int cmdType,byte[] buffer, int size) {
                    // Only PCM with cmdType 1 reaches the dispatcher; other types are dropped here
                    // and never reach the user callback.
                    if(cmdType == 1)
                    eventDispatcher.dispatchAudioPcm(buffer, size);
                }

                @Override
                public void onEvents(int eventCode, Object data) {
                    // The dispatcher gets each event before the user callback does.
                    eventDispatcher.dispatchEvent(eventCode, data);
                    if (callback != null) {
                        callback.onEvents(eventCode, data);
                    }
                }

                @Override
                public void onPlayerStatus(int status) {
                    // Status changes go only to the user callback, not to the dispatcher.
                    if (callback != null) {
                        callback.onPlayerStatus(status);
                    }
                }
            });
        }

        public void setPlayerView(KPlayerView playerView) {
            kIoTVideoPlayer.setPlayerView(playerView);
        }

        public void play() {
            kIoTVideoPlayer.play();
        }

        public void pause() {
            kIoTVideoPlayer.pause();
        }

        public void stop() {
            kIoTVideoPlayer.stop();
        }

        public void start() {
            kIoTVideoPlayer.start();
        }

        public void release() {
            // Also called by ServiceController.stopService.
            kIoTVideoPlayer.release();
        }

        public void setMute(boolean mute) {
            kIoTVideoPlayer.setMute(mute);
        }

        public boolean isRecording() {
            return kIoTVideoPlayer.isRecording();
        }

        public boolean isPlaying() {
            return kIoTVideoPlayer.isPlaying();
        }


        public void takeSnapshot(String url, KIoTPlayer.SnapshotCallback callback) {
            // The callback goes straight to the player and does not pass through the callback
            // field.
            kIoTVideoPlayer.snapshot(url, callback);
        }

        public void startRecordMp4(String url, KIoTPlayer.RecordMp4Callback callback) {
            kIoTVideoPlayer.startRecordMp4(url, callback);
        }

        public void stopRecordMp4() {
            kIoTVideoPlayer.stopRecordMp4();
        }

        public int getVideoWidth() {
            return kIoTVideoPlayer.getVideoWidth();
        }

        public int getVideoHeight() {
            return kIoTVideoPlayer.getVideoHeight();
        }

        public StreamInfo getStreamInfo() {
            return kIoTVideoPlayer.getStreamInfo();
        }

        public void flushCache() {
            kIoTVideoPlayer.flushCache();
        }

        /**
         * Stays in effect after switchToP2p, because the callback from registerCallbacks reads
         * this field rather than a copy.
         */
        public void setCallback(KIoTPlayer.PlayerCallback callback) {
            this.callback = callback;
        }

        public void setPlayerConfig(PlayerConfig config) {
            kIoTVideoPlayer.setPlayerConfig(config);
        }

        public void switchToP2p(int cmdType) {
            // Swaps only once: a second P2P_XM call finds an XmPlayer already and does nothing.
            // Only the callbacks are registered again; a view, config or mute setting given to the
            // previous player stays with that instance.
            if (PlayerTypes.P2P_XM == cmdType && ! (kIoTVideoPlayer instanceof XmPlayer)) {
                kIoTVideoPlayer = new XmPlayer(appContext);
                registerCallbacks();
            }
        }
    }

}
