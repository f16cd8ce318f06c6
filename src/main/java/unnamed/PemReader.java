package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class PemReader extends BufferedReader {

    private static final String BEGIN = "";
    private static final String END = "-----END ";

    public PemReader(Reader reader) {
        super(reader);
    }

    /**
     * Reads the headers and body of a PEM object of the given type up to its END line.
     *
     * @return a PemObject
     * @throws IOException on an error in reading, or if the END line is missing.
     */
    public final PemObject readObject(String type) throws IOException {
        String END = PemReader.END + type;

        StringBuffer buf = new StringBuffer();
        List headers = new ArrayList();

        String line;
        while ((line = readLine()) != null) {
            int colonIndex = line.indexOf(':');
            if (colonIndex >= 0) {
                String hdr = line.substring(0, colonIndex);
                String value = line.substring(colonIndex + 1).trim();

                headers.add(new NameValuePair(hdr, value));

                continue;
            }
            if (line.indexOf(END) != -1) {
                break;
            }

            buf.append(line.trim());
        }

        if (line == null) {
            throw new IOException(END
                    + " not found");
        }

        return new PemObject(type, headers, Base64Decoder.decode(buf.toString()));
    }

    /**
     * Read the next PEM object as a PemObject.
     *
     * @return a PemObject, or null if none is found
     * @throws IOException on an error in reading.
     */
    public PemObject readNextObject() throws IOException {
        String line;
        do {
            line = readLine();
        } while (line != null && !line.startsWith(BEGIN));

        if (line != null) {
            String type = line.substring(11);
            int index = type.indexOf('-');

            if (index > 0 && type.endsWith("-----") && (type.length() - index) == 5) {
                return readObject(type.substring(0, index));
            }
        }

        return null;
    }
}
