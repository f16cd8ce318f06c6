package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands player output to the sessions that registered for it. Type "3" is the decoded far-end
 * audio (PCM) that talkback uses for echo cancellation; other types are player event codes.
 */
public class MessageRouter {
    public static final String TYPE_AUDIO_PCM = "3";
    private final Map<String, List<AudioDataListener>> listeners = new ConcurrentHashMap<>();

    public void register(String msgType, AudioDataListener listener) {
        listeners.computeIfAbsent(msgType, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregister(String msgType, AudioDataListener listener) {
        List<AudioDataListener> list = listeners.get(msgType);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void dispatch(String msgType, byte[] data) {
        List<AudioDataListener> list = listeners.get(msgType);
        if (list == null) {
            return;
        }
        for (AudioDataListener listener : list) {
            listener.onMessage(msgType, data);
        }
    }

    public void dispatchAudioPcm(byte[] data, int size) {
        dispatch(TYPE_AUDIO_PCM, data == null ? null : Arrays.copyOf(data, size));
    }

    public void dispatchEvent(int code, Object msgObj) {
        dispatch(String.valueOf(code), msgObj instanceof byte[] ? (byte[]) msgObj : null);
    }
}
