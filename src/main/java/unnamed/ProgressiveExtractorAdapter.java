/*
 * Picks and drives one extractor for a progressive media load. init wraps the data reader in an
 * input that starts at the given position. It then takes the only extractor offered, or the first
 * one whose sniff accepts the stream, and hands that extractor the output. read and seek delegate
 * to the chosen extractor, which is kept across later init calls until release.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Adapts an {@link ExtractorsFactory} to a {@link ProgressiveMediaExtractor}.
 */
public final class ProgressiveExtractorAdapter implements ProgressiveMediaExtractor {

	public final ExtractorsFactory extractorsFactory;

	@Nullable
	public Extractor extractor;
	@Nullable
	public ExtractorInput extractorInput;

	public ProgressiveExtractorAdapter(ExtractorsFactory extractorsFactory) {
		this.extractorsFactory = extractorsFactory;
	}

	@Override
	public void init(
			DataReader dataReader,
			Uri uri,
			Map<String, List<String>> responseHeaders,
			long position,
			long length,
			ExtractorOutput output)
			throws IOException {
		// A fresh input is built on every init, even when the extractor is kept, so reads continue
		// from the new position.
		ExtractorInput input =
				new DefaultExtractorInput(dataReader, position, length);
		this.extractorInput = input;
		if (extractor != null) {
			return;
		}
		Extractor[] extractors  = extractorsFactory.createExtractors(uri, responseHeaders);
		// With a single candidate, sniffing is skipped and that extractor is used directly.
		if (extractors.length == 1) {
			this.extractor = extractors[0];
		} else {
			for (Extractor candidateExtractor : extractors) {
				try {
					if (candidateExtractor.sniff(input)) {
						this.extractor = candidateExtractor;
						break;
					}
				} catch (EOFException e) {
					// Do nothing.
				} finally {
					// A failed or throwing sniff must leave the read position where it started,
					// and running out of data counts as no match; resetting the peek position lets
					// the next candidate sniff the same bytes.
					Assertions.checkState(extractor != null || input.getPosition() == position);
					input.resetPeekPosition();
				}
			}
			if (extractor == null) {
				throw new UnrecognizedInputException(
						"None of the available extractors ("
								+ Util.getCommaDelimitedSimpleClassNames(extractors)
								+ ") could read the stream.",
						Assertions.checkNotNull(uri));
			}
		}
		extractor.init(output);
	}

	@Override
	public int read(PositionHolder positionHolder) throws IOException {
		// read needs a successful init first; before init or after release, checkNotNull throws.
		return Assertions.checkNotNull(extractor)
				.read(Assertions.checkNotNull(extractorInput), positionHolder);
	}

	@Override
	public void seek(long position, long seekTimeUs) {
		Assertions.checkNotNull(extractor).seek(position, seekTimeUs);
	}

	@Override
	public long getCurrentInputPosition() {
		// Before init there is no input yet, so C.LENGTH_UNSET is returned.
		return extractorInput != null ? extractorInput.getPosition() : C.LENGTH_UNSET;
	}

	@Override
	public void disableSeekingOnMp3Streams() {
		if (extractor instanceof Mp3Extractor) {
			((Mp3Extractor) extractor).disableSeeking();
		}
	}

	@Override
	public void release() {
		if (extractor != null) {
			extractor.release();
			// Clearing the extractor makes the next init create and select one again.
			extractor = null;
		}
		extractorInput = null;
	}
}
