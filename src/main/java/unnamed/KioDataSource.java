package unnamed;

import java.io.IOException;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/** Hands a KioSource to the player as its data source. */
public class KioDataSource implements IMediaDataSource {
    private final KioSource source;

    public KioDataSource(KioSource source) {
        this.source = source;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        return source.read(position, buffer, offset, size);
    }

    @Override
    public long getSize() throws IOException {
        return source.getSize();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
