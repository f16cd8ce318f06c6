/*
 * Couples a lazily created video controller with one local player and routes events between them.
 * VideoServiceWrapper forwards calls to the controller. Most of its methods do nothing until the
 * controller exists, but capture parameters, a bitrate listener, quality and the playback
 * parameter are stored until startService applies them. PlayerWrapper forwards calls to whichever
 * player is current and binds that player's callback again when the player is swapped. Both inner
 * classes share the player field and the MessageRouter, which is fed player events and PCM audio.
 */
package unnamed;

import android.content.Context;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.model.AudioCaptureParam;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.iot.video.model.VideoCaptureParam;
import com.selsavex.iot.video.utils.OnBitrateListener;

import java.io.File;

public final class VideoPlaybackManager implements VideoPlayer {
    /**
     * Given to the controller when it is created, and fed by the player callback with events and
     * PCM audio.
     */
    private final MessageRouter eventDispatcher;
    private final VideoServiceWrapper service;
    private final PlayerWrapper player;
    private final Context appContext;
    /**
     * Not final because switchPlayer may replace it. Both inner classes read this field on every
     * call, so they always reach the current instance.
     */
    private KIoTPlayer kIoTVideoPlayer;

    /**
     * Uses the app-specific external files directory as the save path, falling back to internal
     * files storage when that returns null. The path is written into two static fields, so the
     * most recently built manager decides it. The player must be created before PlayerWrapper,
     * because that constructor binds a callback to it.
     */
    public VideoPlaybackManager(Context ctx) {
        this.appContext = ctx.getApplicationContext();
        File dir = ctx.getExternalFilesDir("");
        String savePath = dir != null ? dir.getAbsolutePath() : ctx.getFilesDir().getAbsolutePath();
        AppLogger.SAVE_AV_DATA_PATH = savePath;
        H264Recorder.savePath = savePath;

        eventDispatcher = new MessageRouter();
        kIoTVideoPlayer = new KIoTPlayer(appContext);
        service = new VideoServiceWrapper();
        player = new PlayerWrapper();
    }


    public VideoServiceWrapper getService() {
        return service;
    }

    public PlayerWrapper getPlayer() {
        return player;
    }

    public class VideoServiceWrapper {
        private AbstractVideoController kIoTVideoService;
        /**
         * Controller kind handed to VideoControllerFactory. It is read only when the controller is
         * first created, so a later change does not affect an existing controller.
         */
        private int type;
        private int quality;
        private RecordPlaybackParam recordPlaybackParam;
        private PlayerListener callback;
        /**
         * This field and the two pending fields below hold values set while no controller exists.
         * startService applies each non-null one and then clears it.
         */
        private VideoCaptureParam tempVideoCaptureParam;
        private AudioCaptureParam tempAudioCaptureParam;
        /**
         * Stored by setVoiceMode and sent only when applyVoiceMode runs against an existing
         * controller.
         */
        private int voiceMode = 0;
        private OnBitrateListener tempOnBitrateListener;

        public void setVoiceMode(int mode) {
            voiceMode = mode;
        }

        public void applyVoiceMode() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().setTalkbackChannel(voiceMode);
        }

        public void startVoiceCall() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().startTalkback();
        }

        public void pauseStream() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().pauseStream();
        }

        public void startStream() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().play();
        }

        public void startTalkback() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().startTalkback();
        }

        public void stopTalkback() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().stopAudio();
        }

        /**
         * Calls refreshStream on the controller, exactly as resetStream does.
         */
        public void stopStream() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().refreshStream();
        }

        public void disconnect() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().disconnect();
        }

        public boolean isConnected() {
            if(null==kIoTVideoService) {
                return false;
            }

            return getOrCreateService().isConnected();
        }

        public void setVideoSize(int savedWidth, int savedHeight) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().setVideoSize(savedWidth, savedHeight);
        }

        public void resetStream() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().refreshStream();
        }

        public void setAudioParams(int value, int value1, int values) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().sendAudioParam(value, value1, values);
        }

        public void seekPlayback(long position, long ms) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().seek(position);
        }

        /**
         * Creates the controller on first use, with the current type and the shared dispatcher,
         * and reuses it afterwards. Other methods test the field first and return early, so inside
         * this class only setServiceParam and startService cause creation.
         */
        public AbstractVideoController getOrCreateService() {
            if(null==kIoTVideoService) {
                kIoTVideoService = VideoControllerFactory.create(appContext, type, eventDispatcher);
            }
            return kIoTVideoService;
        }

        public boolean isRecording() {
            if(null==kIoTVideoService) {
                return false;
            }

            return getOrCreateService().isRecording();
        }

        public void resumeRecording() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().resumePlayback();
        }

        public void setAudioMode(int mode) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().setAudioMode(mode);
        }

        public void startAudio() {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().startAudio();
        }

        public void seekToTime(long toPosition) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().seek(toPosition);
        }

        public void sendAudioData(byte[] data) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().sendAudioData(data);
        }

        public void setMute(boolean isMute) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().setMuted(isMute);
        }

        /**
         * With no controller, the value is kept as pending and replaces any earlier pending one
         * until startService applies it.
         */
        public void setAudioCaptureParam(AudioCaptureParam param) {
            if(null==kIoTVideoService) {
                tempAudioCaptureParam = param;
                return;
            }

            getOrCreateService().setAudioCaptureParam(param);
        }

        public void setFrameRate(int value) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().setFrameRate(value);
        }

        /**
         * Always stored, so startService can apply it. It is pushed at once only when a controller
         * already exists.
         */
        public void setRecordPlaybackParam(RecordPlaybackParam param) {
            this.recordPlaybackParam = param;
            if(null!=kIoTVideoService) {
                getOrCreateService().setPlaybackParam(param);
            }

        }

        public void setPlaybackSpeed(int speed) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().setPlaybackSpeed(speed);
        }

        public void setBitrateListener(OnBitrateListener videoCaptureParam) {
            if(null==kIoTVideoService) {
                tempOnBitrateListener = videoCaptureParam;
                return;
            }

            getOrCreateService().setBitrateListener(videoCaptureParam);
        }

        /**
         * Creates the controller if needed and applies the pending capture parameters and bitrate
         * listener, clearing each one so it is not applied twice. It then applies the stored
         * playback parameter and quality. The forwarding listener is installed before connect is
         * called, so it is in place when the connection starts. Each callback reads the callback
         * field into a local, so setCallback can swap or clear the listener at any time.
         */
        public void startService() {
            if(null!=tempAudioCaptureParam) {
                getOrCreateService().setAudioCaptureParam(tempAudioCaptureParam);
                tempAudioCaptureParam = null;
            }

            if(null!=tempVideoCaptureParam) {
                getOrCreateService().setVideoCaptureParam(tempVideoCaptureParam);
                tempVideoCaptureParam = null;
            }

            if(null!=tempOnBitrateListener) {
                getOrCreateService().setBitrateListener(tempOnBitrateListener);
                tempOnBitrateListener = null;
            }

            // Applied even when null, which happens until setRecordPlaybackParam has run.
            getOrCreateService().setPlaybackParam(recordPlaybackParam);
            getOrCreateService().setQuality(quality);
            getOrCreateService().setListener(new PlayerListener() {
                @Override
                public void onAudioData(byte[] data, int length) {
                    PlayerListener listener = callback;
                    if(null!=listener) {
                        listener.onAudioData(data , length);
                    }
                }

                @Override
                public void onVideoData(int bufSize, byte[] data, int rcvLen) {
                    PlayerListener listener = callback;
                    if(null!=listener) {
                        listener.onVideoData(bufSize , data , rcvLen);
                    }
                }

                @Override
                public void onStatus(int status, int reason) {
                    PlayerListener listener = callback;
                    if(null!=listener) {
                        listener.onStatus(status , reason);
                    }
                }

                // Events of type 101 drive the local player. With a RunnableTask, the player
                // starts first and then the task runs. With a LocalStreamSource, a playing player
                // is stopped and released, a source is chosen (useTaggedText over useBaseTagged,
                // otherwise MediaInfo), and playback starts. Every event, of type 101 or not, is
                // then forwarded to the callback.
                @Override
                public void onEvent(int type, int channelIdentifier, Object parameter) {
                    if(101==type) {
                        if(parameter instanceof RunnableTask) {
                            RunnableTask task =(RunnableTask)parameter;
                            kIoTVideoPlayer.play();
                            task.execute();
                        }else if(parameter instanceof LocalStreamSource) {
                            final LocalStreamSource task = (LocalStreamSource) parameter;
                            if(kIoTVideoPlayer.isPlaying()) {
                                kIoTVideoPlayer.stop();
                                kIoTVideoPlayer.release();
                            }
                            if(task.useTaggedText) {
                                kIoTVideoPlayer.setMediaSource(new TaggedTextPrinter(task.data, task.extra));
                            }else if(task.useBaseTagged) {
                                kIoTVideoPlayer.setMediaSource(new BaseTaggedPrinter(task.data, task.extra));
                            }else {
                                kIoTVideoPlayer.setMediaSource(new MediaInfo(task.data));
                            }

                            kIoTVideoPlayer.play();
                            AppLogger.log(task.toString());
                        }
                    }

                    PlayerListener listener = callback;
                    if(null!=listener) {
                        listener.onEvent(type , channelIdentifier , parameter);
                    }
                }
            });
            getOrCreateService().connect();
        }

        /**
         * Disconnects, clears the controller's playback parameter and releases the player. The
         * controller object is kept, so a later startService reuses it with its original type and
         * applies the recordPlaybackParam that is still stored here.
         */
        public void stopService() {
            if(null==kIoTVideoService) {
                return;
            }
            getOrCreateService().disconnect();
            getOrCreateService().setPlaybackParam(null);
            getPlayer().release();
        }

        /**
         * Behaves like setAudioCaptureParam: the value is held as pending without a controller and
         * applied directly when one exists.
         */
        public void setTempVideoCaptureParam(VideoCaptureParam param) {
            if(null==kIoTVideoService) {
                tempVideoCaptureParam = param;
                return;
            }
            getOrCreateService().setVideoCaptureParam(param);
        }

        public void setPlayerView(KPlayerView view) {
            if(null==kIoTVideoService) {
                return;
            }

            getOrCreateService().setPlayerView(view);
        }

        /**
         * Stored for startService, and forwarded at once when a controller exists.
         */
        public void setQuality(int qualityMainHD) {
            quality = qualityMainHD;
            if(null!=kIoTVideoService) {
                getOrCreateService().setQuality(qualityMainHD);
            }
        }

        /**
         * The listener receives nothing until startService has installed the forwarding listener.
         */
        public void setCallback(PlayerListener listener) {
            callback = listener;
        }

        /**
         * Sets type before calling getOrCreateService, so a controller created here uses it, while
         * one created earlier keeps its old type. When the current player is an XmPlayer, the
         * XM_PLAYER flag is put into the param's extra map before the param is applied. A null
         * param throws NullPointerException.
         */
        public void setServiceParam(KIoTVideoServiceParam param) {
            type = param.getParamType();
            if(kIoTVideoPlayer instanceof XmPlayer) {
                param.getExtra().put(KIoTVideoParamKeys.XM_PLAYER , true);
            }
            getOrCreateService().applyServiceParam(param);
        }

    }

    /**
     * Forwards every call to whichever player kIoTVideoPlayer holds at that moment. The callback
     * field is an optional outside listener layered on top of the internal dispatch.
     */
    public class PlayerWrapper {
        private KIoTPlayer.PlayerCallback callback;

        public PlayerWrapper() {
            bindPlayerCallback();
        }

        /**
         * Sends each player event to the dispatcher first and then to the outside listener. Status
         * goes only to the listener, and PCM audio reaches the dispatcher only when format is 1.
         * This must run again whenever the player instance changes, as switchPlayer does.
         */
        public final void bindPlayerCallback() {
            kIoTVideoPlayer.setPlayerCallback(new KIoTPlayer.PlayerCallback() {
                @Override
                public void onEvents(int code, Object msgObj) {
                    eventDispatcher.dispatchEvent(code, msgObj);

                    KIoTPlayer.PlayerCallback listener = callback;
                    if(listener!=null) {
                        listener.onEvents(code , msgObj);
                    }
                }

                @Override
                public void onPlayerStatus(int status) {
                    KIoTPlayer.PlayerCallback listener = callback;
                    if(listener!=null) {
                        listener.onPlayerStatus(status);
                    }
                }

                @Override
                public void onDataAudioPcm(int format, byte[] data, int size) {
                    if(1==format) {
                        eventDispatcher.dispatchAudioPcm(data , size);
                    }
                }
            });
        }

        public boolean isPlaying() {
            return kIoTVideoPlayer.isPlaying();
        }

        public boolean isRecording() {
            return kIoTVideoPlayer.isRecording();
        }

        public void setMute(boolean isMute) {
            kIoTVideoPlayer.setMute(isMute);
        }

        public void setConfig(PlayerConfig config) {
            kIoTVideoPlayer.setPlayerConfig(config);
        }

        /**
         * Only P2P_XM changes anything, and only when the player is not already an XmPlayer. In
         * that case the old player is stopped if playing, released and replaced, and the callback
         * is bound again so events keep reaching the dispatcher. setServiceParam checks for
         * XmPlayer, so this must run before it for the flag to be set.
         */
        public void switchPlayer(int paramType) {
            if(KIoTVideoParamKeys.P2P_XM==paramType) {
                if(!(kIoTVideoPlayer instanceof XmPlayer)) {
                    if(kIoTVideoPlayer.isPlaying()) {
                        kIoTVideoPlayer.stop();
                    }
                    kIoTVideoPlayer.release();
                    kIoTVideoPlayer = new XmPlayer(appContext);
                    bindPlayerCallback();
                }
            }
        }

        /**
         * Read on every event, so it can be replaced or set to null without binding the callback
         * again.
         */
        public void setPlayerCallback(KIoTPlayer.PlayerCallback listener) {
            callback = listener;
        }

        public void setPlayerView(KPlayerView view) {
            kIoTVideoPlayer.setPlayerView(view);
        }

        public void snapshot(String filePath, KIoTPlayer.SnapshotCallback callback) {
            kIoTVideoPlayer.snapshot(filePath , callback);
        }

        public void play() {
            kIoTVideoPlayer.play();
        }

        public void pause() {
            kIoTVideoPlayer.pause();
        }

        /**
         * Called by stopService. The released instance stays in the field afterwards.
         */
        public void release() {
            kIoTVideoPlayer.release();
        }

        public void flushCache() {
            kIoTVideoPlayer.flushCache();
        }

        public StreamStats getStreamInfo() {
            return kIoTVideoPlayer.getStreamInfo();
        }

        public int getVideoWidth() {
            return kIoTVideoPlayer.getVideoWidth();
        }

        public int getVideoHeight() {
            return kIoTVideoPlayer.getVideoHeight();
        }

        public void startRecordMp4(String savePath, KIoTPlayer.RecordMp4Callback callback) {
            kIoTVideoPlayer.startRecordMp4(savePath , callback);
        }

        public void stopRecordMp4() {
            kIoTVideoPlayer.stopRecordMp4();
        }

        public void start() {
            kIoTVideoPlayer.start();
        }

        public void stop() {
            kIoTVideoPlayer.stop();
        }
    }
}
