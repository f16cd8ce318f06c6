package unnamed;

/**
 * Encapsulates logic that can detect an Aztec Code in an image, even if the Aztec Code
 * is rotated or skewed, or partially obscured.
 *
 */
public final class AztecDetector {

    /**
     * These are the orientation bits for rotations 0 to 3. Each pattern is the previous one
     * rotated right by three bits, one corner's worth, so the index equals the number of quarter
     * turns.
     */
    public static final int[] MODE_PATTERNS = {
            0b111011100000,
            0b000111011100,
            0b100000111011,
            0b011100000111,
    };


    public final BitMatrix image;

    /**
     * compact and nbCenterLayers are set by getMatrixCornerPoints, and layers, dimension and
     * rotation by extractParameters. getDimension and sampleGrid read them, so both must run
     * first.
     */
    public boolean compact;
    public int nbCenterLayers;
    public int layers;
    public int dimension;

    // rotation in quarter turns, 0 <= rotation < 4
    public int rotation;

    public AztecDetector(BitMatrix image) {
        this.image = image;
    }

    public static float resultPointDistance(ResultPoint a, ResultPoint b) {
        return MathUtils.distance(a.getX(), a.getY(), b.getX(), b.getY());
    }

    public static float pointDistance(Point2 a, Point2 b) {
        return MathUtils.distance(a.getX(), a.getY(), b.getX(), b.getY());
    }

    /**
     * Scales the square given by its corner points from one side length to another,
     * keeping its center.
     *
     * @param points      corner points of the square.
     * @param oldLayers   current side length.
     * @param layers      new side length.
     * @return the expanded corner points.
     */
    public static ResultPoint[] getExpandedCorners(ResultPoint[] points, int oldLayers, int layers) {
        // A full diagonal times layers / (2 * oldLayers) puts each corner layers / oldLayers times
        // as far from the center. For 7 and 10 the ratio is 10/14 and corners end 10/7 as far out.
        // Points must be in ring order, with 0 opposite 2 and 1 opposite 3.
        float ratio = layers / (2.0f * oldLayers);

        // scale both diagonals about their midpoints
        float dx = points[0].getX() - points[2].getX();
        float dy = points[0].getY() - points[2].getY();
        float cx = (points[0].getX() + points[2].getX()) / 2.0f;
        float cy = (points[0].getY() + points[2].getY()) / 2.0f;
        ResultPoint resultPoint1 = new ResultPoint(cx + ratio * dx, cy + ratio * dy);
        ResultPoint resultPoint3 = new ResultPoint(cx - ratio * dx, cy - ratio * dy);

        dx = points[1].getX() - points[3].getX();
        dy = points[1].getY() - points[3].getY();
        cx = (points[1].getX() + points[3].getX()) / 2.0f;
        cy = (points[1].getY() + points[3].getY()) / 2.0f;
        ResultPoint resultPoint2 = new ResultPoint(cx + ratio * dx, cy + ratio * dy);
        ResultPoint resultPoint4 = new ResultPoint(cx - ratio * dx, cy - ratio * dy);

        return new ResultPoint[]{resultPoint1, resultPoint2, resultPoint3, resultPoint4};
    }

    /**
     * Corrects the parameter bits using Reed-Solomon algorithm.
     *
     * @param bits       Encoded Aztec rune parameters.
     * @param compact    {@code true} if 'compact' flag is triggered during parsing the Aztec rune.
     * @return the corrected parameter bits
     * @throws NotFoundException if the array contains too many errors
     */
    public static int correctData(long bits, boolean compact) throws NotFoundException {
        // Compact parameters are 7 four-bit words: 2 data words and 5 check words, 28 bits in all.
        // Full parameters are 10 words: 4 data words and 6 check words, 40 bits in all.
        int codewordsSize = compact ? 7 : 10;
        int dataCodewordsAmount = compact ? 2 : 4;
        int ecCodewordsAmount = codewordsSize - dataCodewordsAmount;

        int[] rawData = new int[codewordsSize];
        // Fills from the end, so rawData[0] holds the most significant nibble.
        for (int i = codewordsSize - 1; i >= 0; i--) {
            rawData[i] = (int) bits & 0xf;
            bits >>= 4;
        }

        try {
            ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GenericGF.AZTEC_PARAM);
            rsDecoder.decode(rawData, ecCodewordsAmount);
        } catch (ReedSolomonException ex) {
            throw NotFoundException.getInstance();
        }

        // Rebuilds the data words into 8 bits for compact symbols and 16 for full ones.
        int data = 0;
        for (int i = 0; i < dataCodewordsAmount; i++) {
            data = (data << 4) + rawData[i];
        }
        return data;
    }

    /**
     * Gets the compact matrix orientation (rotation) and reject false detections.
     *
     * @param edgeCornerBitPatterns Split corner bit patterns.
     * @return layer rotation amount.
     * @throws NotFoundException if the rotation procedure failed
     */
    public static int getRotation(int[] edgeCornerBitPatterns, int nbBitsPerCornerSide) throws NotFoundException {
        // Each side must be exactly nbBitsPerCornerSide bits wide, or higher bits leak in.
        // Subtraction binds before the shifts: the side moves right by nbBitsPerCornerSide - 2,
        // then left by one.
        int cornerBits = 0;
        for (int edgeCornerBit : edgeCornerBitPatterns) {
            // keep the two leading bits and the last bit of each side
            cornerBits = (cornerBits << 3) + ((edgeCornerBit >> nbBitsPerCornerSide - 2 << 1) + (edgeCornerBit & 1));
        }

        // rotate the 12 bits right by one
        cornerBits = ((cornerBits & 1) << 11) + (cornerBits >> 1);

        // After the rotation each three-bit group is one corner: the last bit of one side, then
        // the first two of the next. A match within two bit errors is accepted, and its index is
        // the rotation.
        for (int i = 0; i < 4; i++) {
            if (Integer.bitCount(cornerBits ^ MODE_PATTERNS[i]) <= 2) {
                return i;
            }
        }

        // No pattern is close enough, so the ring is taken as a false detection.
        throw NotFoundException.getInstance();
    }

    /**
     * Detects an Aztec Code in an image.
     *
     * @param isMirror if true, image is a mirror-image of original
     * @return the sampled bits, corner points and parameters of the detected code
     * @throws NotFoundException if Aztec Code cannot be found
     */
    public FlaggedTrackArray detect(boolean isMirror) throws NotFoundException {
        // find the center of the bull's eye
        Point2 fpCorner = getMatrixCenter();

        ResultPoint[] cornerPoints = getMatrixCornerPoints(fpCorner);

        // Swapping opposite corners reverses the winding, so sides are read in the opposite
        // direction. This must come before extractParameters, which reads along these corners.
        if (isMirror) {
            ResultPoint temp = cornerPoints[0];
            cornerPoints[0] = cornerPoints[2];
            cornerPoints[2] = temp;
        }

        // Sets rotation, layers and dimension, which sampling and corner expansion depend on.
        extractParameters(cornerPoints);

        // The corner at index rotation becomes the top-left of the sampled grid.
        BitMatrix bits = sampleGrid(image,
                cornerPoints[rotation % 4],
                cornerPoints[(rotation + 1) % 4],
                cornerPoints[(rotation + 2) % 4],
                cornerPoints[(rotation + 3) % 4]);

        ResultPoint[] fpCorners = getMatrixCorners(cornerPoints);

        FlaggedTrackArray result = new FlaggedTrackArray(bits, fpCorners, compact, dimension,
                layers);
        return result;
    }

    /**
     * Extracts the number of data layers and data blocks from the layer around the bull's eye that was
     * just detected.
     *
     * @param cornerPoints the four corners of the bull's eye, including the orientation marks
     * @throws NotFoundException in case of too many errors or invalid parameters
     */
    public final void extractParameters(ResultPoint[] cornerPoints) throws NotFoundException {
        // Rejects corners that round outside the image before any pixel is read.
        if (!isValidPoint(cornerPoints[0]) || !isValidPoint(cornerPoints[1]) ||
                !isValidPoint(cornerPoints[2]) || !isValidPoint(cornerPoints[3])) {
            throw NotFoundException.getInstance();
        }

        // Two bits per center layer on each side: 10 for compact symbols, 14 for full ones.
        int nbCenterEdgeBits = 2 * nbCenterLayers;
        int[] sides = {
                readBitsAlongLine(cornerPoints[0], cornerPoints[1], nbCenterEdgeBits),  // 1st side
                readBitsAlongLine(cornerPoints[1], cornerPoints[2], nbCenterEdgeBits),  // 2nd side
                readBitsAlongLine(cornerPoints[2], cornerPoints[3], nbCenterEdgeBits),  // 3rd side
                readBitsAlongLine(cornerPoints[3], cornerPoints[0], nbCenterEdgeBits)   // 4th side
        };

        rotation = getRotation(sides, nbCenterEdgeBits);

        long paramsAsBits = 0;
        // Starts at the side chosen by rotation, so the parameter words come out in reading order.
        for (int i = 0; i < 4; i++) {
            int side = sides[(rotation + i) % 4];
            // From a 10-bit side, bits 7 to 1 are kept and corner bits 9, 8 and 0 are dropped: 4 x
            // 7 = 28 bits.
            if (compact) {
                paramsAsBits <<= 7;
                paramsAsBits += (side >> 1) & 0x7F;
            } else {
                // From a 14-bit side, bits 11 to 7 and 5 to 1 are kept, dropping corner bits 13,
                // 12 and 0 and middle bit 6: 4 x 10 = 40 bits.
                paramsAsBits <<= 10;
                paramsAsBits += ((side >> 2) & (0x1f << 5)) + ((side >> 1) & 0x1F);
            }
        }

        paramsAsBits = correctData(paramsAsBits, compact);


        // In compact symbols the upper 2 bits are layers - 1 and the lower 6 are dimension - 1, so
        // 0b01000011 gives 2 and 4. Full symbols split 5 and 11 bits the same way.
        if (compact) {
            layers = (int) (paramsAsBits >> 6) + 1;
            dimension = (int) (paramsAsBits & 0x3F) + 1;
        } else {
            layers = (int) (paramsAsBits >> 11) + 1;
            dimension = (int) (paramsAsBits & 0x7FF) + 1;
        }
    }

    /**
     * Walks outward from the center over the rings of the bull's eye and returns its corners,
     * expanded to include the orientation marks.
     *
     * @param fpCenter the center of the finder pattern
     * @return calculated corners of matrix
     * @throws NotFoundException if the number of rings found is neither 5 nor 7
     */
    public final ResultPoint[] getMatrixCornerPoints(Point2 fpCenter) throws NotFoundException {
        // One probe per corner walks diagonally out to the last pixel of the current color. The
        // color flips each ring, starting with black.
        this.nbCenterLayers = 1;
        Point2 pCurrentA = fpCenter;
        Point2 pCurrentB = fpCenter;
        Point2 pCurrentC = fpCenter;
        Point2 pCurrentD = fpCenter;

        boolean colorChanged = true;
        while (this.nbCenterLayers < 9) {
            Point2 pTempA = getFirstDifferent(pCurrentA, colorChanged, 1, -1);
            Point2 pTempB = getFirstDifferent(pCurrentB, colorChanged, 1, 1);
            Point2 pTempC = getFirstDifferent(pCurrentC, colorChanged, -1, 1);
            Point2 pTempD = getFirstDifferent(pCurrentD, colorChanged, -1, -1);

            // From the third ring on, the new D-A span must be about (n + 2) / n times the
            // previous one, within 25 percent, and the ring must be uniform. For n = 4 that is 1.5
            // times. The first failing ring ends the walk.
            if (this.nbCenterLayers > 2) {
                double distanceOuterLayers = pointDistance(pTempD, pTempA) * this.nbCenterLayers / (pointDistance(pCurrentD, pCurrentA) * (this.nbCenterLayers + 2));
                if (distanceOuterLayers < 0.75 || distanceOuterLayers > 1.25 || !isValidRing(pTempA, pTempB, pTempC, pTempD)) {
                    break;
                }
            }

            pCurrentA = pTempA;
            pCurrentB = pTempB;
            pCurrentC = pTempC;
            pCurrentD = pTempD;

            colorChanged = !colorChanged;
            nbCenterLayers++;
        }

        // Exactly 5 rings means a compact symbol and 7 a full one. Any other count is rejected.
        if (nbCenterLayers != 5 && nbCenterLayers != 7) {
            throw NotFoundException.getInstance();
        }

        this.compact = nbCenterLayers == 5;

        // Half-pixel offsets move each corner outward, in its probe's direction, to the outer edge
        // of its pixel.
        ResultPoint[] cornerPoints = {
                new ResultPoint(pCurrentA.getX() + 0.5f, pCurrentA.getY() - 0.5f),
                new ResultPoint(pCurrentB.getX() + 0.5f, pCurrentB.getY() + 0.5f),
                new ResultPoint(pCurrentC.getX() - 0.5f, pCurrentC.getY() + 0.5f),
                new ResultPoint(pCurrentD.getX() - 0.5f, pCurrentD.getY() - 0.5f),
        };

        // Scales the ring from 2n - 3 to 2n so the orientation marks are included; for compact
        // symbols that is 7 to 10.
        return getExpandedCorners(cornerPoints, nbCenterLayers * 2 - 3, nbCenterLayers * 2);
    }

    /**
     * Samples the line from a to b and classifies its color.
     *
     * @param a start point of the line.
     * @param b end point of the line.
     * @return 1 if the line is mostly black, -1 if it is mostly white, 0 if it is mixed.
     */
    public final int sizeOfBlackWhiteBlackRun(Point2 a, Point2 b) {
        // Takes ceil(distance) unit steps from a, counting samples that differ from a's pixel. A
        // fraction up to 0.1 means mostly a's color and at least 0.9 mostly the other. Anything
        // between is mixed.
        float distanceOuterLayers = pointDistance(a, b);
        float dx = (b.getX() - a.getX()) / distanceOuterLayers;
        float dy = (b.getY() - a.getY()) / distanceOuterLayers;

        boolean lastBit;
        float posXAndY = a.getX();
        float posBit = a.getY();

        boolean bitValue = image.get(a.getX(), a.getY());

        int size = (int) Math.ceil(distanceOuterLayers);
        int nbBlcakChangeCount = 0;

        for (int i = 0; i < size; i++) {
            posXAndY += dx;
            posBit += dy;

            lastBit = image.get(MathUtils.round(posXAndY), MathUtils.round(posBit));
            if (lastBit != bitValue) {
                nbBlcakChangeCount++;
            }
        }

        float nbBlackPercent = nbBlcakChangeCount / distanceOuterLayers;
        if (nbBlackPercent > 0.1f && nbBlackPercent < 0.9f) {
            return 0;
        }
        return (nbBlackPercent <= 0.1f) == bitValue ? 1 : -1;
    }

    /**
     * Calculates the side length of the symbol in modules.
     *
     * @return the symbol's side length.
     */
    public final int getDimension() {
        // Compact symbols are 4 * layers + 11, so 1 layer gives 15. Full symbols add 2 for each
        // started group of 8 layers past 4: 5 layers give 37 and 12 give 67.
        if (compact) {
            return 4 * this.layers + 11;
        }

        if (this.layers <= 4) {
            return 4 * this.layers + 15;
        }

        return 4 * this.layers + 2 * ((this.layers - 4) / 8 + 1) + 15;
    }

    /**
     * Gets the first different bit by (dx, dy) from the specified fpCorner.
     *
     * @param fpCorner initial Point.
     * @param color    true for black pixel and false for white.
     * @param dx       x-step
     * @param dy       y-step
     * @return the last point of the given color before the color changes.
     */
    public final Point2 getFirstDifferent(Point2 fpCorner, boolean color, int dx, int dy) {
        // Walks diagonally while the color holds, then slides along x, then along y. After each
        // walk it backs off to the last matching pixel, and leaving the image also stops a walk.
        int x = fpCorner.getX() + dx;
        int y = fpCorner.getY() + dy;

        while (isInside(x, y) && image.get(x, y) == color) {
            x += dx;
            y += dy;
        }

        x -= dx;
        y -= dy;

        while (isInside(x, y) && image.get(x, y) == color) {
            x += dx;
        }
        x -= dx;

        while (isInside(x, y) && image.get(x, y) == color) {
            y += dy;
        }
        y -= dy;

        return new Point2(x, y);
    }

    public final Point2 getMatrixCenter() {
        ResultPoint pointA;
        ResultPoint pointB;
        ResultPoint pointC;
        ResultPoint pointD;

        //Get a white rectangle that can be the border of the matrix in center bull's eye or
        try {
            // If this fails, probes start 7 pixels diagonally off the image center and walk while
            // pixels are white.
            RectangleDetector fpDetector = new RectangleDetector(image);
            ResultPoint[] rectangle = fpDetector.detect();

            pointA = rectangle[0];
            pointB = rectangle[1];
            pointC = rectangle[2];
            pointD = rectangle[3];

        } catch (NotFoundException e) {
            // This exception can be in case the initial rectangle is white
            // In that case, surely in the bull's eye, we try to expand the rectangle.
            int fpCornerX = image.getWidth() / 2;
            int fpCornerY = image.getHeight() / 2;

            pointA = getFirstDifferent(new Point2(fpCornerX + 7, fpCornerY - 7), false, 1, -1).toResultPoint();
            pointB = getFirstDifferent(new Point2(fpCornerX + 7, fpCornerY + 7), false, 1, 1).toResultPoint();
            pointC = getFirstDifferent(new Point2(fpCornerX - 7, fpCornerY + 7), false, -1, 1).toResultPoint();
            pointD = getFirstDifferent(new Point2(fpCornerX - 7, fpCornerY - 7), false, -1, -1).toResultPoint();
        }

        //Compute the Center by x and y values of the four point of rectangle border
        int cx = MathUtils.round((pointA.getX() + pointD.getX() + pointB.getX() + pointC.getX()) / 4.0f);
        int cy = MathUtils.round((pointA.getY() + pointD.getY() + pointB.getY() + pointC.getY()) / 4.0f);


        // Redetermine the white rectangle detector in case for broken initial cornerPoints.
        try {
            // A second pass centered on the estimate corrects a poor first rectangle, with the
            // same white-probe fallback.
            RectangleDetector det = new RectangleDetector(image, 15, cx, cy);
            ResultPoint[] rectangle2 = det.detect();

            pointA = rectangle2[0];
            pointB = rectangle2[1];
            pointC = rectangle2[2];
            pointD = rectangle2[3];

        } catch (NotFoundException e) {

            // This exception can be in case the initial rectangle is white
            // In that case we try to expand the rectangle, looking for border
            pointA = getFirstDifferent(new Point2(cx + 7, cy - 7), false, 1, -1).toResultPoint();
            pointB = getFirstDifferent(new Point2(cx + 7, cy + 7), false, 1, 1).toResultPoint();
            pointC = getFirstDifferent(new Point2(cx - 7, cy + 7), false, -1, 1).toResultPoint();
            pointD = getFirstDifferent(new Point2(cx - 7, cy - 7), false, -1, -1).toResultPoint();

        }

        cx = MathUtils.round((pointA.getX() + pointD.getX() + pointB.getX() + pointC.getX()) / 4.0f);
        cy = MathUtils.round((pointA.getY() + pointD.getY() + pointB.getY() + pointC.getY()) / 4.0f);

        return new Point2(cx, cy);
    }

    /**
     * Expands calculated corners to represent gridFrame matrix.
     *
     * @param cornerPoints four corners received as layer finder
     * @return expanded layerBox that represents all
     */
    public final ResultPoint[] getMatrixCorners(ResultPoint[] cornerPoints) {
        // Scales from the 2 * nbCenterLayers bull's eye to the full side. A compact symbol with 1
        // layer goes from 10 to 15.
        return getExpandedCorners(cornerPoints, 2 * nbCenterLayers, getDimension());
    }

    /**
     * Checks that x lies in [0, width) and y in [0, height).
     *
     * @param x requested x-corrdinate.
     * @param y requested y-corrdinate.
     * @return true if Point2(x, y) is inside the grid
     */
    public final boolean isInside(int x, int y) {
        return x >= 0 && x < image.getWidth() && y >= 0 && y < image.getHeight();
    }

    /**
     * Checks whether the rounded point lies inside the image.
     *
     * @param point result point
     * @return true if Point2(x, y) is inside the grid
     */
    public final boolean isValidPoint(ResultPoint point) {
        return isInside(MathUtils.round(point.getX()), MathUtils.round(point.getY()));
    }

    /**
     * Checks a square ring just outside the given corners.
     *
     * @param a first corner of the ring
     * @param b second corner of the ring
     * @param c third corner of the ring
     * @param d fourth corner of the ring
     * @return true if all four sides of the ring have the same, uniform color
     */
    public final boolean isValidRing(Point2 a, Point2 b, Point2 c, Point2 d) {
        // Compute expanded squre ring bounding box
        Point2 expandedA = new Point2(a.getX() - 3, a.getY() + 3);
        Point2 expandedB = new Point2(b.getX() - 3, b.getY() - 3);
        Point2 expandedC = new Point2(c.getX() + 3, c.getY() - 3);
        Point2 expandedD = new Point2(d.getX() + 3, d.getY() + 3);

        // The offsets move each corner 3 pixels toward the center for the probe directions used
        // above. A mixed first side fails at once; otherwise all four sides must match it.
        int rotationLeftSide = sizeOfBlackWhiteBlackRun(expandedD, expandedA);
        if (rotationLeftSide == 0) {
            return false;
        }

        // Compare bits in each square ring side
        int[] nbBlackWhiteBlackRun = {
                rotationLeftSide,
                sizeOfBlackWhiteBlackRun(expandedA, expandedB),
                sizeOfBlackWhiteBlackRun(expandedB, expandedC),
                sizeOfBlackWhiteBlackRun(expandedC, expandedD)
        };

        for (int size : nbBlackWhiteBlackRun) {
            if (size != rotationLeftSide) {
                return false;
            }
        }

        return true;
    }

    /**
     * Samples an image for Aztec code based on position of the fpCorner pattern
     * and the rotation transform.
     */
    public final BitMatrix sampleGrid(BitMatrix image, ResultPoint a, ResultPoint b, ResultPoint c, ResultPoint d) throws NotFoundException {
        GridSampler sampler = GridSampler.getInstance();
        int dimension = getDimension();

        // The bull's eye corners sit at dimension / 2 ± nbCenterLayers. For a compact symbol with
        // 1 layer that is 2.5 and 12.5, a span of 10 matching the expanded corners.
        float low = dimension / 2.0f - nbCenterLayers;
        float high = dimension / 2.0f + nbCenterLayers;

        return sampler.sampleGrid(image,
                dimension,
                dimension,
                low,   // topleft
                low,
                high,  // topright
                low,
                high,  // bottomright
                high,
                low,  // bottomleft
                high,
                a.getX(),
                a.getY(),
                b.getX(),
                b.getY(),
                c.getX(),
                c.getY(),
                d.getX(),
                d.getY());
    }

    /**
     * Reads data bits from the image between from and to
     * The bits are considered to be located in a rectangular 1xN box
     * The amount of bits is defined nbBitsToRead parameter.
     *
     * @param from         initial color read point
     * @param to           ending color read point
     * @param nbBitsToRead amount of bits to read
     * @return the value of the bits in an integer, with the first bit read
     *         at the most significant position
     */
    public final int readBitsAlongLine(ResultPoint from, ResultPoint to, int nbBitsToRead) {
        // The step is (to - from) / nbBitsToRead, so the last sample falls one step short of to.
        // Reading 10 bits over 20 pixels samples every 2 pixels. nbBitsToRead must stay below 32
        // to fit the int.
        float r = resultPointDistance(from, to);
        float rFraction = r / nbBitsToRead;

        float posX = from.getX();
        float posY = from.getY();

        float xAxisStep = (to.getX() - from.getX()) * rFraction / r;
        float yAxisStep = (to.getY() - from.getY()) * rFraction / r;

        int result = 0;
        for (int i = 0; i < nbBitsToRead; i++) {
            if (image.get(MathUtils.round(posX + i * xAxisStep), MathUtils.round(posY + i * yAxisStep))) {
                result |= (1 << (nbBitsToRead - i - 1));
            }
        }
        return result;
    }

    /**
     * Immutable integer point (x, y).
     */
    public static final class Point2 {
        public final int x;
        public final int y;

        /**
         * Creates a Point2
         *
         * @param x initial x-value
         * @param y initial y-value
         */
        public Point2(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public ResultPoint toResultPoint() {
            return new ResultPoint(getX(), getY());
        }

        @Override
        public String toString() {
            return "<" + x + ' ' + y + '>';
        }
    }

}
