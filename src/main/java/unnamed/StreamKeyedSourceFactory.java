package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

/** Wraps what another {@link pw1} creates in an {@link ls1} together with a list of stream keys. */
public final class StreamKeyedSourceFactory implements pw1 {

    public final pw1 sourceFactory;
    public final List<StreamKey> streamKeys;

    public StreamKeyedSourceFactory(pw1 sourceFactory, List<StreamKey> streamKeys) {
        this.sourceFactory = sourceFactory;
        this.streamKeys = streamKeys;
    }

    /**
     * Both methods wrap the delegate's result together with the same stream key list.
     */
    @Override
    public l12.a<nw1> a(mw1 dataSourceFactory, lw1 cacheKeyFactory) {
        return new ls1<>(sourceFactory.a(dataSourceFactory, cacheKeyFactory), streamKeys);
    }

    @Override
    public l12.a<nw1> b() {
        return new ls1<>(sourceFactory.b(), streamKeys);
    }
}
