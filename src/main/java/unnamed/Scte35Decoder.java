/*
 * Decodes one SCTE-35 section from a byte buffer into Metadata. It reads the header fields through
 * a bit reader, then hands a byte reader positioned just past them to the parser for that splice
 * command type. A timestamp adjuster is kept across calls and rebuilt when the input buffer no
 * longer matches it. Unknown command types yield an empty Metadata.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

/**
 * Facilitates the extraction and decoding of SCTE-35 sections.
 */
public final class Scte35Decoder extends ByteBufferMetadataDecoder {
    public final ParsableByteArray sectionData;
    public final ParsableBitArray sectionHeader;
    public TimestampAdjuster timestampAdjuster;

    /**
     * Creates a new instance.
     */
    public Scte35Decoder() {
        super();
        sectionData = new ParsableByteArray();
        sectionHeader = new ParsableBitArray();
    }

    @Override
    public Metadata decodeBuffer(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // The adjuster is created on the first call and recreated whenever the buffer's i differs
        // from the adjuster's e(). It is then given e minus i.
        if (timestampAdjuster == null || inputBuffer.i != timestampAdjuster.e()) {
            timestampAdjuster = new TimestampAdjuster(inputBuffer.e);
            timestampAdjuster.a(inputBuffer.e - inputBuffer.i);
        }

        byte[] data = buffer.array();
        int size = buffer.limit();

        // Both readers wrap the same bytes up to the buffer's limit: the bit reader parses the
        // header and the byte reader parses the command body.
        sectionData.N(data, size);
        sectionHeader.o(data, size);
        sectionHeader.r(39);
        // 33-bit value: one high bit followed by 32 low bits
        long ptsAdjustment = ((long) sectionHeader.h(1) << 32) | sectionHeader.h(32);
        sectionHeader.r(20);
        int spliceCommandLength = sectionHeader.h(12);
        int spliceCommandType = sectionHeader.h(8);
        // The bits read above total 39 + 1 + 32 + 20 + 12 + 8 = 112, which is exactly 14 bytes, so
        // the command body starts on a byte boundary.
        sectionData.Q(14); // skip the 14 bytes already read through the bit array

        SpliceCommand command = null;
        switch (spliceCommandType) {
            case 5:
                command = SpliceInsertCommand.a(sectionData, ptsAdjustment, timestampAdjuster);
                break;

            case 4:
                command = SpliceScheduleCommand.a(sectionData);
                break;

            case 0:
                command = new SpliceNullCommand();
                break;

            case 255:
                // spliceCommandLength is passed only to the private-command parser.
                command = PrivateCommand.a(sectionData, spliceCommandLength, ptsAdjustment);
                break;

            case 6:
                command = TimeSignalCommand.a(sectionData, ptsAdjustment, timestampAdjuster);
                break;

            default:
                command = null;
                break;
        }

        return command == null ? new Metadata() : new Metadata(command);
    }

}
