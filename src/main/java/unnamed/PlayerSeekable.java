/*
 * Adds seeking to a microsecond position to a decoder of subtitle buffers.
 */
package unnamed;

public interface PlayerSeekable extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {
    void seekTo(long positionUs);
}
