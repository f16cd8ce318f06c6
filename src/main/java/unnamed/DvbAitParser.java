package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes application information table sections into AppInfoTable entries, each holding an id and
 * a joined URL.
 */
public final class DvbAitParser extends ByteBufferMetadataDecoder {

  /**
   * Parses an AIT section.
   *
   * @param data A {@link BitArrayReader} containing the AIT section data.
   * @return The parsed {@link AppInfoTable} entries, or null if there are none.
   */
  public static Metadata parseAit(BitArrayReader data) {
    // The reader starts at the table id byte. These 12 bits pass over it and the following flags.
    // The end excludes the trailing 4-byte CRC.
    data.skipBits(12);
    int sectionLength = data.readBits(12);
    int sectionEnd = data.getBytePosition() + sectionLength - 4;
    data.skipBits(44);
    int commonDescriptorsLength = data.readBits(12);
    data.skipBytes(commonDescriptorsLength);
    // These 16 bits hold the application loop length, which is not needed because sectionEnd
    // bounds the loop.
    data.skipBits(16);

    List<AppInfoTable> appInfoTables = new ArrayList<>();
    while (data.getBytePosition() < sectionEnd) {
      data.skipBits(48);
      int applicationId = data.readBits(8);
      data.skipBits(4);
      int applicationDescriptorsLoopLength = data.readBits(12);
      String url = null;
      String baseUrl = null;
      int applicationDescriptorsEnd = data.getBytePosition() + applicationDescriptorsLoopLength;
      while (data.getBytePosition() < applicationDescriptorsEnd) {
        int applicationDescriptorTag = data.readBits(8);
        int applicationDescriptorLength = data.readBits(8);
        int nextDescriptorStartIndex = data.getBytePosition() + applicationDescriptorLength;
        // Tag 0x02 body: a 16-bit protocol id and one skipped label byte. When the id is 0x03, it is
        // followed by base URL entries, each with extensions that are skipped.
        if (applicationDescriptorTag == 0x02) {
          int transportProtocolLabel = data.readBits(16);
          data.skipBits(8);
          if (transportProtocolLabel == 0x03) {
            while (data.getBytePosition() < nextDescriptorStartIndex) {
              int baseUrlLength = data.readBits(8);
              baseUrl = data.readBytesAsString(baseUrlLength, TextCharsets.ASCII);
              int urlExtensionCount = data.readBits(8);
              for (int i = 0; i < urlExtensionCount; i++) {
                int urlExtensionLength = data.readBits(8);
                data.skipBytes(urlExtensionLength);
              }
            }
          }
        } else if (applicationDescriptorTag == 0x15) {
          // Tag 0x15 body is the whole URL as ASCII.
          url = data.readBytesAsString(applicationDescriptorLength, TextCharsets.ASCII);
        }
        // Jumps by the declared length, so unknown tags and partly read bodies are stepped over.
        data.setPosition(nextDescriptorStartIndex * 8);
      }
      data.setPosition(applicationDescriptorsEnd * 8);
      if (baseUrl != null && url != null) {
        appInfoTables.add(new AppInfoTable(applicationId, baseUrl + url));
      }
    }
    // Null when no application had both URL parts.
    return !appInfoTables.isEmpty() ? new Metadata(appInfoTables) : null;
  }

  @Override
  public Metadata decodeBuffer(MetadataInput input, ByteBuffer buffer) {
    ByteBuffer data = buffer;
    // Only sections with table id 0x74 are parsed.
    byte tableId = data.get();
    if (tableId != 0x74) {
      return null;
    }
    // The reader covers the backing array from its start up to limit, regardless of the get()
    // above.
    return parseAit(new BitArrayReader(data.array(), data.limit()));
  }
}
