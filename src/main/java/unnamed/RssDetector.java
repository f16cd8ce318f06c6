/*
 * Filters per-row RSS patterns along one side of a bounding box, the side chosen by left.
 * decodeFinderPattern votes four values out of every pattern's start value and row value, keeps
 * the winners as a ViewBounds and nulls patterns that disagree. getRowCounts then runs
 * adjustFinderPatterns and tallies the survivors by value. The two walk methods go top to bottom
 * over this side's rows, tracking the last accepted value and how many rows repeated it, and null
 * rows that break the sequence. All methods null entries of the array getPatterns returns.
 */
package unnamed;

public final class RssDetector extends AbstractRssDetector {
    public final boolean left;

    public RssDetector(BoundingBox boundingBox, boolean left) {
        super(boundingBox);
        this.left = left;
    }

    /**
     * Decodes every pattern, drops those that disagree with trackingBox, then walks the rows.
     * lastPatternVal starts at -1, so a first value of 0 counts as a step of 1.
     * maxLastPatternOccurrences holds the longest run of one value seen before a step.
     */
    public void removeCollidingPatterns(ViewBounds trackingBox) {
        RssPattern[] rowPatterns = this.getPatterns();
        this.resetAllPatterns();
        this.removeMismatchedPatterns(rowPatterns, trackingBox);
        BoundingBox boundingBox = this.getBoundingBox();
        ResultPoint topPoint = this.left ? boundingBox.getTopLeft() : boundingBox.getTopRight();
        ResultPoint bottomPoint = this.left ? boundingBox.getBottomLeft() : boundingBox.getBottomRight();
        // Row indices come from the y of this side's corner points; the bottom row itself is
        // excluded by the < test.
        int firstRowIndex = this.toRowIndex((int)topPoint.getY());
        int lastRowIndex = this.toRowIndex((int)bottomPoint.getY());
        int lastPatternVal = -1;
        int lastPatternOccurrences = 0;
        int maxLastPatternOccurrences = 1;

        for(int curRowIndex = firstRowIndex; curRowIndex < lastRowIndex; ++curRowIndex) {
            if (rowPatterns[curRowIndex] != null) {
                RssPattern pattern = rowPatterns[curRowIndex];
                int difference = pattern.getValue() - lastPatternVal;
                if (difference == 0) {
                    ++lastPatternOccurrences;
                } else {
                    // A step of exactly 1 is always accepted and closes the previous run, whose
                    // length updates the maximum.
                    if (difference == 1) {
                        maxLastPatternOccurrences = Math.max(maxLastPatternOccurrences, lastPatternOccurrences);
                        lastPatternVal = pattern.getValue();
                    } else {
                        // Backward jumps, values at or beyond trackingBox.getRight(), and jumps
                        // larger than the current row index are dropped outright.
                        if (difference < 0 || pattern.getValue() >= trackingBox.getRight() || difference > curRowIndex) {
                            rowPatterns[curRowIndex] = null;
                            // continue skips resetting lastPatternOccurrences, so a dropped row
                            // does not cut the current run short.
                            continue;
                        }

                        if (maxLastPatternOccurrences > 2) {
                            // Long runs enlarge the gap that must be empty. With a longest run of
                            // 4, a jump of 3 at row 10 becomes 3 * 2 = 6, so rows 4 through 9 must
                            // all be null.
                            difference *= maxLastPatternOccurrences - 2;
                        }

                        // A jump is only accepted when the skipped rows are all empty.
                        boolean badRow = difference >= curRowIndex;

                        for(int i = 1; i <= difference && !badRow; ++i) {
                            badRow = rowPatterns[curRowIndex - i] != null;
                        }

                        if (badRow) {
                            rowPatterns[curRowIndex] = null;
                            continue;
                        }

                        lastPatternVal = pattern.getValue();
                    }

                    // Every accepted change of value starts a new run of length 1.
                    lastPatternOccurrences = 1;
                }
            }
        }

    }

    /**
     * Same walk as removeCollidingPatterns but looser. Any jump other than 0 or 1, including a
     * backward one, is accepted unless the value reaches trackingBox.getRight(). No empty-row
     * check or run scaling is applied.
     */
    public final void adjustFinderPatterns(ViewBounds trackingBox) {
        BoundingBox boundingBox = this.getBoundingBox();
        ResultPoint topPoint = this.left ? boundingBox.getTopLeft() : boundingBox.getTopRight();
        ResultPoint bottomPoint = this.left ? boundingBox.getBottomLeft() : boundingBox.getBottomRight();
        RssPattern[] rowPatterns = this.getPatterns();
        int firstRowIndex = this.toRowIndex((int)topPoint.getY());
        int lastRowIndex = this.toRowIndex((int)bottomPoint.getY());
        int lastPatternVal = -1;
        int lastPatternOccurrences = 0;
        int maxLastPatternOccurrences = 1;

        for(int curRowIndex = firstRowIndex; curRowIndex < lastRowIndex; ++curRowIndex) {
            if (rowPatterns[curRowIndex] != null) {
                RssPattern pattern = rowPatterns[curRowIndex];
                pattern.ensureDecoded();
                int difference = pattern.getValue() - lastPatternVal;
                if (difference == 0) {
                    ++lastPatternOccurrences;
                } else {
                    if (difference == 1) {
                        maxLastPatternOccurrences = Math.max(maxLastPatternOccurrences, lastPatternOccurrences);
                        lastPatternVal = pattern.getValue();
                    } else {
                        if (pattern.getValue() >= trackingBox.getRight()) {
                            rowPatterns[curRowIndex] = null;
                            continue;
                        }

                        lastPatternVal = pattern.getValue();
                    }

                    lastPatternOccurrences = 1;
                }
            }
        }

    }

    /**
     * Every non-null pattern votes into a bucket chosen by its value mod 3, after adding 2 on the
     * right side. Value 1, for example, lands in bucket 1 on the left and bucket 0 on the right.
     * The start value is reduced mod 30 before voting.
     */
    public ViewBounds decodeFinderPattern() {
        RssPattern[] rowPatterns = this.getPatterns();
        IntFrequencyCounter leftCounter = new IntFrequencyCounter();
        IntFrequencyCounter rightCounter = new IntFrequencyCounter();
        IntFrequencyCounter heightCounter = new IntFrequencyCounter();
        IntFrequencyCounter valueCounter = new IntFrequencyCounter();

        for (RssPattern rssPattern : rowPatterns) {
            if (rssPattern != null) {
                rssPattern.ensureDecoded();
                int startCountersSum = rssPattern.getStartValue() % 30;
                int difference = rssPattern.getValue();
                if (!this.left) {
                    difference += 2;
                }

                // Example on the left with start value 47: 47 % 30 = 17. Value 4 falls in bucket 1
                // and votes 17 / 3 = 5 into valueCounter and 17 % 3 = 2 into heightCounter; value
                // 5 falls in bucket 2 and votes 18 into leftCounter. Java's % keeps the sign, so a
                // negative value matches no case and casts no vote.
                switch(difference % 3) {
                case 0:
                    rightCounter.increment(startCountersSum * 3 + 1);
                    break;
                case 1:
                    valueCounter.increment(startCountersSum / 3);
                    heightCounter.increment(startCountersSum % 3);
                    break;
                case 2:
                    leftCounter.increment(startCountersSum + 1);
                }
            }
        }

        // Gives null unless every counter has a winner, the leftCounter winner is positive, and
        // the rightCounter and heightCounter winners sum to between 3 and 90 inclusive. Only
        // element 0 of each winners array is used.
        if (leftCounter.getMostFrequentKeys().length != 0 && rightCounter.getMostFrequentKeys().length != 0 && heightCounter.getMostFrequentKeys().length != 0 && valueCounter.getMostFrequentKeys().length != 0 && leftCounter.getMostFrequentKeys()[0] > 0 && rightCounter.getMostFrequentKeys()[0] + heightCounter.getMostFrequentKeys()[0] >= 3 && rightCounter.getMostFrequentKeys()[0] + heightCounter.getMostFrequentKeys()[0] <= 90) {
            ViewBounds viewBounds = new ViewBounds(leftCounter.getMostFrequentKeys()[0], rightCounter.getMostFrequentKeys()[0], heightCounter.getMostFrequentKeys()[0], valueCounter.getMostFrequentKeys()[0]);
            // Patterns that disagree with the chosen bounds are nulled before returning, so later
            // passes see only consistent rows.
            this.removeMismatchedPatterns(rowPatterns, viewBounds);
            return viewBounds;
        } else {
            return null;
        }
    }

    /**
     * Returns null when no bounds decode. Otherwise it counts the patterns left after
     * adjustFinderPatterns, grouped by value below getRight(). With getRight() of 3 and values 0,
     * 0, 1, 2, 3 the result is [2, 1, 1], and the 3 is not counted.
     */
    public int[] getRowCounts() {
        ViewBounds viewBounds = this.decodeFinderPattern();
        if (viewBounds == null) {
            return null;
        } else {
            this.adjustFinderPatterns(viewBounds);
            int val = viewBounds.getRight();
            int[] rowCounts = new int[val];

            for (RssPattern rssPattern : this.getPatterns()) {
                if (rssPattern != null) {
                    int value = rssPattern.getValue();
                    if (value < val) {
                        rowCounts[value] += 1;
                    }
                }
            }

            return rowCounts;
        }
    }

    public boolean isLeft() {
        return this.left;
    }

    /**
     * Nulls a pattern whose value exceeds getRight(), though an equal value is kept. It also nulls
     * one whose start value, reduced and bucketed as in decodeFinderPattern, disagrees with the
     * bounds getter for that bucket. Values are read without calling ensureDecoded.
     */
    public final void removeMismatchedPatterns(RssPattern[] rowPatterns, ViewBounds viewBounds) {
        for(int i = 0; i < rowPatterns.length; ++i) {
            RssPattern pattern = rowPatterns[i];
            if (rowPatterns[i] != null) {
                int startCountersSum = pattern.getStartValue() % 30;
                int difference = pattern.getValue();
                if (difference > viewBounds.getRight()) {
                    rowPatterns[i] = null;
                } else {
                    if (!this.left) {
                        difference += 2;
                    }

                    switch(difference % 3) {
                    case 0:
                        if (startCountersSum * 3 + 1 != viewBounds.getWidth()) {
                            rowPatterns[i] = null;
                        }
                        break;
                    case 1:
                        if (startCountersSum / 3 != viewBounds.getTop() || startCountersSum % 3 != viewBounds.getHeight()) {
                            rowPatterns[i] = null;
                        }
                        break;
                    case 2:
                        if (startCountersSum + 1 != viewBounds.getLeft()) {
                            rowPatterns[i] = null;
                        }
                    }
                }
            }
        }

    }

    /**
     * Only calls ensureDecoded on each non-null pattern; nothing is removed or cleared.
     */
    public final void resetAllPatterns() {
        for (RssPattern rssPattern : this.getPatterns()) {
            if (rssPattern != null) {
                rssPattern.ensureDecoded();
            }
        }

    }

    @Override
    public String toString() {
        String str = super.toString();
        return "IsLeft: " + this.left + "\n" + str;
    }
}
