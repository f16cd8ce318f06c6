package unnamed;

/**
 * Writes track data to an {@link ExtractorOutput}.
 */
public final class SampleTrackWriter implements PayloadReader {

	private TimestampAdjuster timestampAdjuster;
	private TrackOutput output;
	private com.google.android.exoplayer2.Format format;

	/** Creates a new writer whose format is built from the given {@code language}. */
	public SampleTrackWriter(String language) {
		format = new com.google.android.exoplayer2.Format.Builder().e0(language).build();
	}

	@Override
	public void consume(DataReader dataReader) {
		checkInitialized();

		long sampleTimeUs = timestampAdjuster.getAdjustedTimestampUs();
		long subtitleTimeUs = timestampAdjuster.getTimestampOffsetUs();

		// Nothing is written until both timestamps are known.
		if (sampleTimeUs == -9223372036854775807L || subtitleTimeUs == -9223372036854775807L) {
			return;
		}

		// A changed offset is stored in a rebuilt format and sent to the output before this
		// sample's data, so the sample carries the new offset.
		if (subtitleTimeUs != format.subsampleOffsetUs) {
			format =
					format.buildUpon()
							.setSubsampleOffsetUs(subtitleTimeUs)
							.build();
			output.format(format);
		}

		// The whole remaining payload forms one sample; its size is read before sampleData
		// consumes the reader.
		int sampleSize = dataReader.bytesLeft();

		output.sampleData(dataReader, sampleSize);
		// Flags 1: key frame.
		output.sampleMetadata(sampleTimeUs, 1, sampleSize, /* offset= */ 0, null);
	}

	@Override
	public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsReader.TrackIdGenerator idGenerator) {
		this.timestampAdjuster = timestampAdjuster;
		// A new id must be generated before getTrackId is read.
		idGenerator.generateNewId();
		// Track type 5: metadata.
		output = extractorOutput.track(idGenerator.getTrackId(), 5);
		output.format(format);
	}

	@EnsuresNonNull({"timestampAdjuster", "output"})
	public final void checkInitialized() {
		Preconditions2.checkNotNull(timestampAdjuster);
		Exceptions.requireNonNull(output);
	}
}
