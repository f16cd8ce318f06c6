/*
 * Creates one caption track per given format and passes caption samples on to those tracks.
 * createTracks must run before consumeSamples, because outputs starts with null entries and only
 * createTracks fills them. Each track gets a fresh id from the generator, track type 3, and a
 * format rebuilt from the given one.
 */
package unnamed;

import java.util.List;

public final class ClosedCaptionOutputs {
    public final List<Format> formats;
    public final TrackOutput[] outputs;

    public ClosedCaptionOutputs(List<Format> formats) {
        this.formats = formats;
        // The array has one slot per format, in the same order as formats, and every slot stays
        // null until createTracks fills it.
        this.outputs = new TrackOutput[formats.size()];
    }

    public void consumeSamples(long timeUs, ParsableByteArray parsableByteArray) {
        // Hands the samples to every track in outputs, so calling this before createTracks passes
        // an array of nulls.
        CeaUtil.consume(timeUs, parsableByteArray, this.outputs);
    }

    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.outputs.length; i++) {
            // A new id is generated before each track is created, so n formats use n consecutive
            // ids.
            idGenerator.generateNewId();
            TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
            Format format = this.formats.get(i);
            String mimeType = format.sampleMimeType;
            // Any mime type other than CEA-608 or CEA-708 fails this check, and the message names
            // that type.
            Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption mime type provided: " + mimeType);
            String formatId = format.id;
            if (formatId == null) {
                // A format without an id takes the generator's current format id.
                formatId = idGenerator.getFormatId();
            }
            Format.FormatBuilder formatBuilder = new Format.FormatBuilder();
            formatBuilder.setId(formatId);
            formatBuilder.setSampleMimeType(mimeType);
            formatBuilder.setSelectionFlags(format.selectionFlags);
            formatBuilder.setLanguage(format.language);
            formatBuilder.setAccessibilityChannel(format.accessibilityChannel);
            formatBuilder.setInitializationData(format.initializationData);
            output.format(formatBuilder.build());
            this.outputs[i] = output;
        }
    }
}
