package unnamed;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Parses a continuous ac-4 byte stream and extracts individual frames.
 */
public final class Ac4Reader implements ElementaryStreamReader {

    /**
     * Three states: scan for the sync word, fill the fixed-size header buffer, then copy the rest
     * of the frame straight to the output.
     */
    private static final int STATE_FIND_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;

    public final String language;

    // Used to find the header.
    public final ParsableBitArray headerArray;
    /**
     * Wraps the same byte array as headerArray, so bytes written here are what parseHeader reads
     * bit by bit.
     */
    public final ParsableByteArray headerWrapper;

    // Track output.
    public String trackId;
    public TrackOutput output;
    public Format format;

    // Parser state.
    public int state = STATE_FIND_SYNC;
    /**
     * Counts bytes of the current frame, starting at 2 for the sync word. It is not reset between
     * header and sample states, so the sample phase keeps counting from the header size up to
     * frameSize.
     */
    public int bytesRead = 0;
    public int frameSize;
    public boolean foundSync = false;
    public boolean immersive = false;

    // Timestamps and durations.
    public long sampleTimeUs = C.TIME_UNSET;
    public long frameDurationUs;

    public Ac4Reader() {
        this(null);
    }

    /**
     * @param language Track language.
     */
    public Ac4Reader(String language) {
        headerArray = new ParsableBitArray(new byte[Ac4Util.HEADER_SIZE_FOR_PARSER]);
        headerWrapper = new ParsableByteArray(headerArray.data);
        this.language = language;
    }

    /**
     * Copies bytes from {@code source} into {@code target} until {@code targetBytes} bytes have been read.
     *
     * @return True when we read up to `targetBytes` of data.
     */
    public final boolean readInto(
            ParsableByteArray source, byte[] target, int targetBytes) {
        int bytesAvailable = source.bytesLeft();
        // Partial reads carry over between calls. With bytesRead 2, targetBytes 10 and 5 bytes
        // available, this reads 5 and returns false; the next call reads the remaining 3.
        int amountToRead = Math.min(bytesAvailable, targetBytes - bytesRead);
        source.readBytes(target, bytesRead, amountToRead);
        bytesRead += amountToRead;
        return bytesRead == targetBytes;
    }

    @Override
    public void consume(ParsableByteArray data) {
        // createTracks must run before any data arrives.
        Assertions.checkStateNotNull(output);
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FIND_SYNC:
                    if (findSyncHeader(data)) {
                        // Prepare for header parsing
                        state = STATE_READING_HEADER;

                        // Write the two sync bytes that were consumed back into the header buffer.
                        headerWrapper.getData()[0] = (byte) 0xAC;
                        headerWrapper.getData()[1] = (byte) (immersive ? 0x41 : 0x40);

                        // Counting the two reinserted sync bytes makes readInto fill the header
                        // from offset 2.
                        bytesRead = 2;
                    }

                    break;
                case STATE_READING_HEADER:
                    if (readInto(data, headerWrapper.getData(), Ac4Util.HEADER_SIZE_FOR_PARSER)) {
                        // We read a full header. Parse the AC-4 specific parts and generate a format.
                        parseHeader();

                        // The first 2 header bytes were set to the sync word, so the entire header
                        // can be output as sample data.
                        headerWrapper.setPosition(0);
                        // The header bytes become the start of the sample, so frameSize covers
                        // them too.
                        output.sampleData(headerWrapper, Ac4Util.HEADER_SIZE_FOR_PARSER);

                        state = STATE_READING_SAMPLE;
                    }

                    break;
                case STATE_READING_SAMPLE:
                    // bytesRead already includes the header bytes, so only the rest of the frame
                    // is copied here.
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
                    output.sampleData(data, bytesToRead);

                    bytesRead += bytesToRead;
                    if (bytesRead == frameSize) {
                        // Without a timestamp from packetStarted, the frame data is written but no
                        // sample metadata is committed for it.
                        if (sampleTimeUs != C.TIME_UNSET) {
                            output.sampleMetadata(
                                    sampleTimeUs,
                                    C.BUFFER_FLAG_KEY_FRAME,
                                    frameSize,
                                    /* offset= */ 0,
                                    /* cryptoData= */ null);
                            // Increment the sample time by the duration of the sample.
                            sampleTimeUs += frameDurationUs;
                        }
                        state = STATE_FIND_SYNC;
                    }

                    break;
            }
        }
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // An unset PES time keeps the running time, which advances by frameDurationUs per frame.
        if (pesTimeUs != C.TIME_UNSET) {
            sampleTimeUs = pesTimeUs;
        }
    }

    @Override
    public void seek() {
        // Drops any partial sync word or frame so the next consume starts scanning afresh.
        state = STATE_FIND_SYNC;
        bytesRead = 0;
        foundSync = false;
        immersive = false;
        sampleTimeUs = C.TIME_UNSET;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        trackId = idGenerator.getTrackId();
        output = extractorOutput.track(idGenerator.getTrackIndex(), C.TRACK_TYPE_AUDIO);
    }

    @Override
    public void packetFinished() {
        // Do nothing.
    }

    @RequiresNonNull("output")
    public final void parseHeader() {
        // Parse from the first bit, which is the reinserted sync word.
        headerArray.setPosition(0);
        Ac4Util.SyncFrameInfo ac4Header = Ac4Util.parseAc4SyncframeInfo(headerArray);

        // A Format is emitted only on the first header or when channel count, sample rate or MIME
        // type changes, so identical headers do not re-announce it.
        if (format == null
                || ac4Header.channelCount != format.channelCount
                || ac4Header.sampleRate != format.sampleRate
                || !"audio/ac4".equals(format.sampleMimeType)) {
            format =
                    new Format.Builder()
                            .setId(trackId)
                            .setSampleMimeType("audio/ac4")
                            .setChannelCount(ac4Header.channelCount)
                            .setSampleRate(ac4Header.sampleRate)
                            .setLanguage(language)
                            .build();
            output.format(format);
        }

        frameSize = ac4Header.frameSize;
        // Uses long arithmetic and truncates. For example, 2048 samples at 48000 Hz give 2048 *
        // 1000000 / 48000 = 42666 us.
        frameDurationUs = ac4Header.sampleCount * C.MICROS_PER_SECOND / format.sampleRate;
    }

    /**
     * Advances the data's position past the next sync word (0xAC followed by 0x40 or 0x41), if
     * present, and updates the `immersive` state from its second byte.
     *
     * @param data Next bytes to scan.
     * @return True if a sync word was found.
     */
    public final boolean findSyncHeader(ParsableByteArray data) {
        // foundSync persists across calls, so a sync word split between two buffers is still
        // found.
        while (data.bytesLeft() > 0) {
            if (!foundSync) {
                foundSync = data.readUnsignedByte() == 0xAC;
            } else {
                int value = data.readUnsignedByte();
                // A repeated 0xAC keeps the match armed, so 0xAC 0xAC 0x40 is accepted.
                foundSync = value == 0xAC;
                if (value == 0x40 || value == 0x41) {
                    immersive = value == 0x41;
                    return true;
                }
            }
        }
        return false;
    }
}
