/*
 * Plays raw PCM buffers through one shared AudioTrack, fed from an unbounded queue. Producers call
 * enqueueAudio, which drops data while muted. A background PlaybackTask thread takes buffers off
 * the queue and writes them to the track while the playing flag holds. configure builds the track
 * from channel count, sample rate and bit depth. start clears out any earlier thread, queued data
 * and track before it launches a new thread. The caller's thread and the playback thread share the
 * track, the queue and the flags, so muted and playing are volatile.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import java.util.concurrent.LinkedBlockingDeque;

public class AudioPlayer {
    public static final String TAG = "";
    /**
     * Double-checked locking needs this field to be volatile, so that no thread sees a partly
     * constructed instance.
     */
    public static volatile AudioPlayer instance;
    /**
     * The queue is unbounded, and take blocks the playback thread until a buffer arrives.
     */
    public LinkedBlockingDeque<byte[]> audioQueue;
    public AudioTrack track;
    public Thread playThread;
    public int channels = 1;
    public int sampleRate = 8000;
    // 每个采样点位数
    public int bitDepth = 16;
    public volatile boolean muted;
    public volatile boolean playing;
    public int bufferSize;


    public AudioPlayer() {
        audioQueue = new LinkedBlockingDeque<>();
    }

    /**
     * The object is created lazily on first use. The constructor is public, so instances built
     * directly are separate from this one.
     */
    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * A bitDepth of 8 or 16 becomes the matching PCM encoding constant. Any other value goes
     * straight to setEncoding, as if it already were an encoding constant.
     */
    public final AudioTrack createAudioTrack(int channels, int sampleRate, int bitDepth) {
        if (bitDepth == 8) {
            bitDepth = AudioFormat.ENCODING_PCM_8BIT;
        } else if (bitDepth == 16) {
            bitDepth = AudioFormat.ENCODING_PCM_16BIT;
        }
        // two channels or a stereo mask give stereo output, everything else mono
        int channelConfig = channels == AudioFormat.CHANNEL_IN_STEREO || channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        // The size always comes from the mono 16-bit minimum for this sample rate, doubled,
        // whatever channels and bitDepth were asked for. It is also kept in the bufferSize field.
        bufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT) * 2;

        return new AudioTrack.Builder()
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(bitDepth)
                        .setSampleRate(sampleRate)
                        .setChannelMask(channelConfig)
                        .build())
                .setBufferSizeInBytes(bufferSize)
                .build();
    }

    /**
     * The interrupt wakes the playback thread out of audioQueue.take, which then throws
     * InterruptedException. The finally block clears the field so that start creates a new thread.
     */
    public final void interruptPlayThread() {
        try {
            if (playThread != null) {
                playThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Log.e(TAG, "线程置为空  destroyThread finally");
            playThread = null;
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Muted audio is dropped rather than queued, so nothing received while muted plays after
     * unmuting.
     */
    public void enqueueAudio(byte[] data, long duration) {
        if (!muted) {
            audioQueue.add(data);
        }
    }

    /**
     * The settings are stored so that start and the playback thread can rebuild the track with
     * them. The track field is replaced by a new track.
     */
    public void configure(int channels, int sampleRate, int bitDepth) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bitDepth = bitDepth;
        track = createAudioTrack(channels, sampleRate, bitDepth);
    }

    /**
     * This check and isStopped both report false while no track exists yet.
     */
    public boolean isPlaying() {
        return track != null && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }


    public boolean isStopped() {
        return track != null && track.getPlayState() == AudioTrack.PLAYSTATE_STOPPED;
    }

    /**
     * The thread is stopped and playing is cleared before the track is touched. Pending buffers
     * are then discarded, and the track is stopped (only if initialized) before release. The field
     * keeps the released track, whose state then reads STATE_UNINITIALIZED. start and PlaybackTask
     * use that state as the signal to rebuild.
     */
    public void releaseTrack() {
        Log.e(TAG, "");
        interruptPlayThread();
        playing = false;

        try {
            audioQueue.clear();
            if (track != null) {
                if (track.getState() == AudioTrack.STATE_INITIALIZED) {
                    track.stop();
                }
                if (track != null) {
                    track.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        Log.e(TAG, "");
        releaseTrack();
        // Only a track that already exists is rebuilt here; the first track comes from configure.
        if (track != null && track.getState() == AudioTrack.STATE_UNINITIALIZED) {
            configure(channels, sampleRate, bitDepth);
        }
        playing = true;
        // releaseTrack has just set playThread to null, so each call starts a new playback thread.
        if(playThread==null){
            playThread = new Thread(new PlaybackTask());
            playThread.start();
        }

    }



    public class PlaybackTask implements Runnable {
        @Override
        public void run() {
            try {
                // A track released by releaseTrack reads as uninitialized, so it is rebuilt with
                // the stored settings before play.
                if (track.getState() == AudioTrack.STATE_UNINITIALIZED) {
                    configure(channels, sampleRate, bitDepth);
                }
                track.play();
                // The flag is only checked again after a buffer is taken, because take blocks. An
                // interrupt from releaseTrack ends the wait by throwing, and the loop exits
                // through the catch.
                while (playing) {
                    byte[] data = audioQueue.take();
                    // Empty buffers, and buffers taken while muted, are discarded.
                    if (data != null && data.length > 0 && !muted) {
                        if(track==null){
                            continue;
                        }
                        // If the track was stopped it is restarted. Data is written only while the
                        // track is both playing and initialized.
                        if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                            track.play();
                        }
                        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING&&track.getState()==AudioTrack.STATE_INITIALIZED) {
                            Log.e(TAG, "");
                            track.write(data, 0, data.length);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "播放发生异常："+e.getMessage());
                e.printStackTrace();
            } finally {
                Log.e(TAG, "");
                // The track is stopped whether the loop ended through the flag or through an
                // exception.
                stopTrack();
            }
        }
    }

    /**
     * Only an initialized track is stopped, and exceptions are swallowed, so this can run in a
     * finally block.
     */
    public void stopTrack() {
        try {
            if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
                track.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
