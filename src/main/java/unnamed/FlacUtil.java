package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class FlacUtil {

  /** Holds the stream metadata read so far. */
  public static final class FlacStreamMetadataHolder {
    public FlacStreamMetadata flacStreamMetadata;

    public FlacStreamMetadataHolder(FlacStreamMetadata flacStreamMetadata) {
      this.flacStreamMetadata = flacStreamMetadata;
    }
  }

  public static boolean isFlacStream(ExtractorInput input) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(4);
    input.peekFully(scratch.getData(), 0, 4);
    // Only peeks, so the input position is unchanged.
    return scratch.readUnsignedInt() == 0x664C6143;
  }

  public static int readFrameSyncCode(ExtractorInput extractorInput) throws IOException {
    extractorInput.resetPeekPosition();
    ParsableByteArray scratch = new ParsableByteArray(2);
    extractorInput.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 2);
    int frameSyncCode = scratch.readUnsignedShort();
    // The sync code is the top 14 bits of the two bytes, so the low 2 bits are dropped before
    // comparing.
    if ((frameSyncCode >> 2) != 0x3FFE) {
      extractorInput.resetPeekPosition();
      throw ParserException.createForMalformedContainer("First frame does not start with sync code.", null);
    }
    // The peek is reset on both paths, so the caller reads the frame from its first byte.
    extractorInput.resetPeekPosition();
    return frameSyncCode;
  }

  /**
   * Peeks the {@link Metadata} at the current peek position.
   *
   * @param input The {@link ExtractorInput} from which data should be peeked.
   * @param parseData Whether to parse the frame data.
   * @return The parsed {@link Metadata}, or null if none is present or it is empty.
   * @throws IOException If peeking from the input fails.
   */
  public static Metadata readMetadata(ExtractorInput input, boolean parseData) throws IOException {
    // Without parseData, the no-frames predicate is passed to the parser.
    Metadata metadata = new FlacMetadataParser().parse(input, parseData ? null : FlacFrameHeaderFactory.NO_FRAMES_PREDICATE);

    if (metadata == null || metadata.length() == 0) {
      return null;
    }
    return metadata;
  }

  /**
   * Reads the {@link Metadata} at the start of the input and skips past it.
   *
   * @param input The {@link ExtractorInput} from which data should be read.
   * @param parseData Whether to parse the frame data.
   * @return The parsed {@link Metadata}, or null if none is present or it is empty.
   * @throws IOException If reading from the input fails.
   */
  public static Metadata peekMetadata(ExtractorInput input, boolean parseData) throws IOException {
    input.resetPeekPosition();
    long startingPeekPosition = input.getPeekPosition();

    Metadata metadata = readMetadata(input,parseData);

    // Skips exactly the bytes peeked while parsing; the difference is cast to int.
    input.skipFully((int) (input.getPeekPosition() - startingPeekPosition));
    return metadata;
  }

  /**
   * Reads one metadata block and stores the updated stream metadata in the holder.
   *
   * @param input The input from which to read the metadata.
   * @param streamMetadataHolder The holder in which to store the metadata.
   * @return Whether the block read is the last metadata block.
   * @throws IOException If reading metadata fails.
   * @throws IllegalArgumentException If no stream info has been read before another block type.
   */
  public static boolean readMetadataBlock(
      ExtractorInput input, FlacStreamMetadataHolder streamMetadataHolder)
      throws IOException {
    // The header is only peeked, so the block reads below start at the header. That is why length
    // includes its 4 bytes.
    input.resetPeekPosition();
    // Block header: last-block flag, 7-bit block type and 24-bit block length.
    ParsableBitArray scratch = new ParsableBitArray(new byte[4]);
    input.peekFully(scratch.data, 0, 4);
    boolean lastMetadataBlock = scratch.readBit();
    int type = scratch.readBits(7);
    // Example: a 24-bit length of 36 gives 40 bytes to read.
    int length = 4 + scratch.readBits(24);

    if (type == 0) { // STREAMINFO.
      // STREAMINFO is read as a fixed 38 bytes, which is the 4-byte header plus its body, whatever
      // the header length says.
      streamMetadataHolder.flacStreamMetadata = readStreamInfo(input);
    } else {
      FlacStreamMetadata streamMetadata = streamMetadataHolder.flacStreamMetadata;
      // Any other block type before STREAMINFO throws.
      if (streamMetadata == null) {
        throw new IllegalArgumentException();
      }
      if (type == 3) {
        FlacStreamMetadata.SeekTable seekTable = readSeekTable(input, length);
        streamMetadataHolder.flacStreamMetadata = streamMetadata.copyWithSeekTable(seekTable);
      } else if (type == 4) {
        List<String> vorbisComments = readVorbisComments(input, length);
        streamMetadataHolder.flacStreamMetadata = streamMetadata.copyWithVorbisComments(vorbisComments);
      } else if (type == 6) {
        ParsableByteArray picture = new ParsableByteArray(length);
        input.readFully(picture.getData(), 0, length);
        picture.skipBytes(4); // metadata block type
        PictureFrame pictureFrame = PictureFrame.fromPictureBlock(picture);
        streamMetadataHolder.flacStreamMetadata = streamMetadata.copyWithPictureFrames(ImmutableList.of(pictureFrame));
      } else {
        // Block types other than 0, 3, 4 and 6 are skipped whole, header included.
        input.skipFully(length);
      }
    }
    return lastMetadataBlock;
  }

  /**
   * Reads a seek table block of the given size from the input.
   *
   * @param extractorInput The input to read from.
   * @param size The size of the block in bytes.
   * @return The parsed seek table.
   */
  public static FlacStreamMetadata.SeekTable readSeekTable(ExtractorInput extractorInput, int size)
      throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(size);
    extractorInput.readFully(scratch.getData(), 0, size);
    return parseSeekTable(scratch);
  }

  public static FlacStreamMetadata.SeekTable parseSeekTable(ParsableByteArray scratch) {
    // The scratch buffer starts at the block header, so the type byte is skipped and the 24-bit
    // length is read from the header.
    scratch.skipBytes(1); // first byte of METADATA_BLOCK_SEEKTABLE contains no useful information.
    int seekTableLength = scratch.readUnsignedInt24();
    long seekTablePosition = (long) scratch.getPosition() + seekTableLength;

    // Each seek point is 18 bytes: an 8-byte sample number, an 8-byte offset and a 2-byte sample
    // count. A length of 36 gives 2 points.
    int pointCount = seekTableLength / 18;
    long[] pointSampleNumbers = new long[pointCount];
    long[] pointOffsets = new long[pointCount];
    for (int i = 0; i < pointCount; i++) {
      long sampleNumber = scratch.readLong();
      // Stops at the first point whose sample number is -1 and trims the arrays to the points
      // already read.
      if (sampleNumber == -1) {
        pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
        pointOffsets = Arrays.copyOf(pointOffsets, i);
        break;
      }
      pointSampleNumbers[i] = sampleNumber;
      pointOffsets[i] = scratch.readLong();
      scratch.skipBytes(2); // Skip the number of samples in the frame.
    }
    // Moves to the end of the table even when the loop stopped early.
    scratch.skipBytes((int) (seekTablePosition - scratch.getPosition()));
    return new FlacStreamMetadata.SeekTable(pointSampleNumbers, pointOffsets);
  }

  public static FlacStreamMetadata readStreamInfo(ExtractorInput extractorInput) throws IOException {
    byte[] scratchData = new byte[38];
    extractorInput.readFully(scratchData, 0, 38);
    // Offset 4 skips the block header copied into the buffer.
    return new FlacStreamMetadata(scratchData, 4);
  }


  /**
   * Reads and verifies the FLAC stream marker.
   *
   * @throws ParserException If the stream marker does not match.
   */
  public static void readStreamMarker(ExtractorInput input) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(4);
    input.readFully(scratch.getData(), 0, 4);
    if (scratch.readUnsignedInt() != 0x664C6143) {
      throw ParserException.createForMalformedContainer("Failed to read FLAC stream marker.", null);
    }
  }

  /** Returns a list of vorbis comments read from the {@code input}. */
  public static List<String> readVorbisComments(ExtractorInput input, int commentBlockLength)
      throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(commentBlockLength);
    input.readFully(scratch.getData(), 0, commentBlockLength);
    // The buffer begins with the 4-byte block header, since the caller's length includes it.
    scratch.skipBytes(4); // Skip the metadata block type and length fields.
    return Arrays.asList(VorbisUtil.readVorbisCommentHeader(scratch, false, false).comments);
  }

}
