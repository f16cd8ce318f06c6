package unnamed;

/**
 * Reads format information, version information and codewords from a QR Code {@link BitMatrix}.
 */
public final class BitMatrixParser {

    public final BitMatrix bitMatrix;
    public boolean mirror;
    public FormatInfo parsedFormatInfo;
    public Version parsedVersion;

    /**
     * @param bitMatrix {@link BitMatrix} to parse
     * @throws ChecksumException if the dimension is smaller than 21 or not 1 modulo 4
     */
    public BitMatrixParser(BitMatrix bitMatrix) throws ChecksumException {
        int dimension = bitMatrix.getHeight();

        // Valid sizes are 21, 25, 29 and so on. The mask keeps the value modulo 4: 25 & 3 = 1
        // passes, while 23 & 3 = 3 fails.
        if (dimension < 21 || (dimension & 0x03) != 1) {
            throw ChecksumException.getInstance();
        }

        this.bitMatrix = bitMatrix;
    }

    /**
     * Appends one module as the new lowest bit. For example, 0b101 plus a set module gives 0b1011.
     * Mirror mode reads (j, i) instead of (i, j).
     */
    public final int copyBit(int i, int j, int versionBits) {
        boolean bit;
        if (this.mirror) {
            bit = this.bitMatrix.get(j, i);
        } else {
            bit = this.bitMatrix.get(i, j);
        }
        return bit ? versionBits << 1 | 0x1 : versionBits << 1;
    }

    // Transposes the matrix by flipping each pair of mirrored bits that differ
    public void remaskMirror() {
        // Visits only y > x, so each off-diagonal pair is handled once and the diagonal is
        // untouched. Flipping both modules when they differ swaps them.
        for (int x = 0; x < bitMatrix.getWidth(); x++) {
            for (int y = x + 1; y < bitMatrix.getHeight(); y++) {
                if (bitMatrix.get(x, y) != bitMatrix.get(y, x)) {
                    bitMatrix.flip(y, x);
                    bitMatrix.flip(x, y);
                }
            }
        }
    }

    /**
     * <p>Reads the bits in the {@link BitMatrix} representing the finder pattern in the
     * correct order in order to reconstruct the codewords bytes contained within the
     * QR Code.</p>
     *
     * @return bytes encoded within the QR Code
     * @throws ChecksumException if the exact number of bytes expected is not read
     */
    public byte[] readCodewords() throws ChecksumException {
        FormatInfo formatInfo = readFormatInformation();
        Version version = readVersion();

        // Get the data mask for the format used in this QR Code. This will exclude
        // some bits from reading as we wind through the bit matrix.
        DataMask dataMask = DataMask.values()[formatInfo.getDataMask()];
        // unmaskBitMatrix changes bitMatrix itself. remask later runs the same call with the
        // cached format info.
        int dimension = bitMatrix.getHeight();
        dataMask.unmaskBitMatrix(bitMatrix, dimension);
        BitMatrix functionPattern = version.buildFunctionPattern();

        // The loop below must fill exactly this many bytes, or the final check throws.
        byte[] result = new byte[version.getTotalCodewords()];
        int resultOffset = 0;
        int currentByte = 0;
        int bitsRead = 0;
        // Read columns in pairs, from right to left
        boolean readingUp = true;
        // Column pairs go right to left. After column 6 is skipped, the pairs shift to (5, 4), (3,
        // 2) and (1, 0), and j > 0 ends the loop.
        for (int j = dimension - 1; j > 0; j -= 2) {
            // Column 6 holds the vertical timing pattern. Stepping to 5 keeps the remaining pairs
            // aligned.
            if (j == 6) {
                // Skip the whole column 6
                j--;
            }
            // Read alternatingly from bottom to top then top to bottom
            for (int count = 0; count < dimension; count++) {
                // With dimension 21 and readingUp set, count 0 maps to row 20.
                int i = readingUp ? dimension - 1 - count : count;
                for (int col = 0; col < 2; col++) {
                    // Ignore bits covered by the function pattern
                    if (!functionPattern.get(j - col, i)) {
                        // Read a bit
                        bitsRead++;
                        // Bits are shifted in from the top, so the first bit read becomes the
                        // byte's highest bit.
                        currentByte <<= 1;
                        if (bitMatrix.get(j - col, i)) {
                            currentByte |= 1;
                        }
                        // If we've made a whole byte, save it off
                        if (bitsRead == 8) {
                            result[resultOffset++] = (byte) currentByte;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            // The direction reverses after every column pair.
            readingUp ^= true; // switch directions
        }
        // Leftover bits that do not make a full byte are dropped. Only the byte count is checked.
        if (resultOffset != version.getTotalCodewords()) {
            throw ChecksumException.getInstance();
        }
        return result;
    }

    /**
     * <p>Reads format information from one of its two locations within the QR Code.</p>
     *
     * @return {@link FormatInfo} encapsulating the QR Code's format info
     * @throws ChecksumException if both format information locations cannot be parsed as
     *                           the valid encoding of format information
     */
    public FormatInfo readFormatInformation() throws ChecksumException {

        // Cached until setMirror clears it.
        if (parsedFormatInfo != null) {
            return parsedFormatInfo;
        }

        // Read top-left format info bits
        int formatInfoBits1 = 0;
        // Gathers 6 + 3 + 6 = 15 bits around the top-left finder pattern.
        for (int i = 0; i < 6; i++) {
            formatInfoBits1 = copyBit(i, 8, formatInfoBits1);
        }
        // .. and skip a bit in the timing pattern ...
        formatInfoBits1 = copyBit(7, 8, formatInfoBits1);
        formatInfoBits1 = copyBit(8, 8, formatInfoBits1);
        formatInfoBits1 = copyBit(8, 7, formatInfoBits1);
        // .. and skip a bit in the timing pattern ...
        for (int j = 5; j >= 0; j--) {
            formatInfoBits1 = copyBit(8, j, formatInfoBits1);
        }

        // Read the top-right/bottom-left pattern
        int dimension = bitMatrix.getHeight();
        int formatInfoBits2 = 0;
        // Gathers 7 + 8 = 15 bits. With dimension 21, j runs from 20 to 14, then i runs from 13 to
        // 20.
        int jMin = dimension - 7;
        for (int j = dimension - 1; j >= jMin; j--) {
            formatInfoBits2 = copyBit(8, j, formatInfoBits2);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            formatInfoBits2 = copyBit(i, 8, formatInfoBits2);
        }

        // Gets both copies. A null result means neither copy decoded.
        parsedFormatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2);
        if (parsedFormatInfo != null) {
            return parsedFormatInfo;
        }
        throw ChecksumException.getInstance();
    }

    /**
     * <p>Reads version information from one of its two locations within the QR Code.</p>
     *
     * @return {@link Version} encapsulating the QR Code's version
     * @throws ChecksumException if both version information locations cannot be parsed as
     *                           the valid encoding of version information
     */
    public Version readVersion() throws ChecksumException {

        if (parsedVersion != null) {
            return parsedVersion;
        }

        int dimension = bitMatrix.getHeight();

        // For example, 21 gives version 1 and 45 gives version 7. Versions up to 6 carry no
        // version block, so the size alone decides.
        int provisionalVersion = (dimension - 17) / 4;
        if (provisionalVersion <= 6) {
            // This early return does not set parsedVersion.
            return Version.forNumber(provisionalVersion);
        }

        // Read top-right version info: 3 wide by 6 tall
        int versionBits = 0;
        // Reads 6 × 3 = 18 bits. With dimension 45, i runs from 36 to 34 for each j.
        int ijMin = dimension - 11;
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= ijMin; i--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }

        Version theParsedVersion = Version.decode(versionBits);
        // A decoded version must also match the matrix size. Otherwise the second copy is tried.
        if (theParsedVersion != null && theParsedVersion.getDimension() == dimension) {
            parsedVersion = theParsedVersion;
            return theParsedVersion;
        }

        // Try bottom left: 6 wide by 3 tall
        versionBits = 0;
        for (int i = 5; i >= 0; i--) {
            for (int j = dimension - 9; j >= ijMin; j--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }

        theParsedVersion = Version.decode(versionBits);
        if (theParsedVersion != null && theParsedVersion.getDimension() == dimension) {
            parsedVersion = theParsedVersion;
            return theParsedVersion;
        }
        throw ChecksumException.getInstance();
    }

    public void remask() {
        // Without format information there is no mask to apply.
        if (parsedFormatInfo == null) {
            return; // We have no format information, and have no data mask
        }
        DataMask dataMask = DataMask.values()[parsedFormatInfo.getDataMask()];
        int dimension = bitMatrix.getHeight();
        dataMask.unmaskBitMatrix(bitMatrix, dimension);
    }

    /**
     * Clears the parsed version and format information and sets whether bits are read
     * mirrored. The flag affects {@link #readFormatInformation()} and {@link #readVersion()}.
     *
     * @param mirror {@code true} if reading should be done in "mirror" mode
     */
    public void setMirror(boolean mirror) {
        // Both cached values depend on the mirror flag, so they are cleared before the flag
        // changes.
        parsedVersion = null;
        parsedFormatInfo = null;
        this.mirror = mirror;
    }

}
