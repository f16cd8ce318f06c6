package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * AVC configuration data.
 */
public final class AvcConfig {

    /**
     * Parses AVC configuration data.
     *
     * @param data A {@link ParsableByteArray}, whose read position points to the start of the
     *             AVCDecoderConfigurationRecord to be parsed.
     * @return A parsed representation of the AVC configuration data.
     * @throws ParserException If an error occurs parsing the data.
     */
    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skip the four leading header bytes.
            data.skipBytes(4);
            // The low two bits store the length minus one. For example, 0x3 gives 4 bytes and 0x1
            // gives 2 bytes.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x3) + 1;
            // Only 1-, 2- or 4-byte length fields are accepted. This exception is not wrapped in a
            // ParserException.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }

            List<byte[]> initializationData = new ArrayList<>();
            // The low five bits hold the SPS count, so at most 31.
            int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                initializationData.add(readNalUnit(data));
            }
            // The PPS count uses the whole byte, from 0 to 255.
            int numPictureParameterSets = data.readUnsignedByte();
            for (int i = 0; i < numPictureParameterSets; i++) {
                initializationData.add(readNalUnit(data));
            }

            int width = -1;
            int height = -1;
            float pixelWidthHeightRatio = 1;
            String codecs = null;
            // With no SPS, width and height stay -1, the ratio stays 1 and codecs stays null.
            if (numSequenceParameterSets > 0) {
                // Index 0 is always an SPS here, because all SPS entries are added before any PPS.
                byte[] sequenceParameterSet = (byte[]) initializationData.get(0);
                NalParser.SpsData spsData =
                        NalParser.parseSpsNalUnit(initializationData.get(0), nalUnitLengthFieldLength,
                                sequenceParameterSet.length);
                width = spsData.width;
                height = spsData.height;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                codecs = ByteUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintsFlags, spsData.levelIdc);
            }

            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height,
                    pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only ArrayIndexOutOfBoundsException, such as from truncated data, is converted.
            // Other exceptions pass through.
            throw ParserException.create("Error parsing AVC config", e);
        }
    }

    /**
     * The length in bytes of the NAL unit length field.
     */
    public final int nalUnitLengthFieldLength;
    /**
     * The sequence parameter sets followed by the picture parameter sets of this track.
     */
    public final List<byte[]> initializationData;

    /**
     * The codec string, or {@code null} if no sequence parameter set is present.
     */
    public final String codecs;

    /**
     * The width of the video in pixels, or -1 if unknown.
     */
    public final int width;

    /**
     * The height of the video in pixels, or -1 if unknown.
     */
    public final int height;

    /**
     * The ratio of width / height for each pixel, or 1 if unknown.
     */
    public final float pixelWidthHeightRatio;

    /**
     * Stores the list as given and does not copy it.
     */
    public AvcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width,
                     int height, float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static byte[] readNalUnit(ParsableByteArray data) {
        // Each NAL unit is prefixed by a 2-byte unsigned length, so it is at most 65535 bytes.
        int length = data.readUnsignedShort();
        int offset = data.getPosition();
        // Moves the read position past the payload, so the next call starts at the following
        // entry.
        data.skipBytes(length);
        return ByteUtil.buildNalUnit(data.getData(), offset, length);
    }
}
