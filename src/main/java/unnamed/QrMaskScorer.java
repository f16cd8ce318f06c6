/*
 * Scores a 0/1 cell grid under four penalty rules and decides which cells a numbered mask pattern
 * selects. The penalties read grid[row][column] and treat the value 1 as dark. Each penalty grows
 * with long same-value runs, uniform 2x2 squares, 1011101 patterns next to clear space, or
 * imbalance between dark and light cells.
 */
package unnamed;

public final class QrMaskScorer {
    public static int penaltyRuns(ByteMatrix matrix) {
        return QrMaskScorer.penaltyRunsAlong(matrix, true) + QrMaskScorer.penaltyRunsAlong(matrix, false);
    }

    /**
     * Scans each row, or each column when isHorizontal is false, as runs of equal values. A run of
     * length n ≥ 5 adds 3 + (n - 5), so a run of 7 adds 5.
     */
    public static int penaltyRunsAlong(ByteMatrix matrix, boolean isHorizontal) {
        int penalty = 0;
        int outerLimit = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int innerLimit = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] grid = matrix.getGrid();
        for (int i = 0; i < outerLimit; ++i) {
            // After the first cell, either branch leaves runLength at 1, so the -1 start value
            // never joins a run.
            byte previousBit = -1;
            int runLength = 0;
            for (int j = 0; j < innerLimit; ++j) {
                byte bit = isHorizontal ? grid[i][j] : grid[j][i];
                if (bit == previousBit) {
                    ++runLength;
                    continue;
                }
                if (runLength >= 5) {
                    penalty += 3 + (runLength - 5);
                }
                runLength = 1;
                previousBit = bit;
            }
            // Scores the run that reaches the end of the line, which the inner loop never closes.
            if (runLength < 5) continue;
            penalty += 3 + (runLength - 5);
        }
        return penalty;
    }

    /**
     * Counts every 2x2 square of four equal cells at 3 points each, including overlapping squares.
     * A uniform 3x3 area holds four squares and scores 12.
     */
    public static int penaltyBlocks(ByteMatrix matrix) {
        int count = 0;
        byte[][] grid = matrix.getGrid();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        for (int i = 0; i < height - 1; ++i) {
            int j = 0;
            while (j < width - 1) {
                byte value = grid[i][j];
                if (value == grid[i][j + 1] && value == grid[i + 1][j] && value == grid[i + 1][j + 1]) {
                    ++count;
                }
                ++j;
            }
        }
        return 3 * count;
    }

    public static int penaltyFinderPatterns(ByteMatrix matrix) {
        int count = 0;
        byte[][] grid = matrix.getGrid();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        for (int i = 0; i < height; ++i) {
            for (int j = 0; j < width; ++j) {
                byte[] row = grid[i];
                // A horizontal match is 1011101 starting at column j with no 1 in the four cells
                // before it or the four after it. Cells past an edge count as clear.
                if (j + 6 < width && row[j] == 1 && row[j + 1] == 0 && row[j + 2] == 1 && row[j + 3] == 1 && row[j + 4] == 1 && row[j + 5] == 0 && row[j + 6] == 1 && (QrMaskScorer.isClearRow(row, j - 4, j) || QrMaskScorer.isClearRow(row, j + 7, j + 11))) {
                    ++count;
                }
                // The vertical check is written as skip-unless: any mismatch, or neither side
                // being clear, moves on without counting.
                if (i + 6 >= height || grid[i][j] != 1 || grid[i + 1][j] != 0 || grid[i + 2][j] != 1 || grid[i + 3][j] != 1 || grid[i + 4][j] != 1 || grid[i + 5][j] != 0 || grid[i + 6][j] != 1 || !QrMaskScorer.isClearColumn(grid, j, i - 4, i) && !QrMaskScorer.isClearColumn(grid, j, i + 7, i + 11)) continue;
                ++count;
            }
        }
        // Each horizontal or vertical match adds 40.
        return 40 * count;
    }

    public static int penaltyBalance(ByteMatrix matrix) {
        int darkCells = 0;
        byte[][] grid = matrix.getGrid();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        for (int i = 0; i < height; ++i) {
            byte[] row = grid[i];
            for (int j = 0; j < width; ++j) {
                if (row[j] != 1) continue;
                ++darkCells;
            }
        }
        int totalCells = matrix.getHeight() * matrix.getWidth();
        // |2·dark − total| / total is twice the deviation from half dark, so multiplying by 10 and
        // flooring counts whole 5% steps, each worth 10. In a 21x21 grid, 260 dark cells give 790
        // / 441 = 1, so 10; 220 dark cells give 10 / 441 = 0.
        return 10 * (10 * Math.abs((darkCells << 1) - totalCells) / totalCells);
    }

    /**
     * Returns true when the chosen formula gives 0 for cell (x, y). Patterns outside 0 to 7 throw
     * IllegalArgumentException. Pattern 0 at x=1, y=2 gives 3 % 2 = 1, so false.
     */
    public static boolean isMasked(int maskPattern, int x, int y) {
        int bit;
        switch (maskPattern) {
            default: {
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
            }
            case 0: {
                bit = (x + y) % 2;
                break;
            }
            case 1: {
                bit = y % 2;
                break;
            }
            case 2: {
                bit = x % 3;
                break;
            }
            case 3: {
                bit = (x + y) % 3;
                break;
            }
            case 4: {
                bit = y / 2 + x / 3;
                bit %= 2;
                break;
            }
            case 5: {
                int product = x * y;
                // This is zero only when the product is a multiple of 6, for example x=2, y=3.
                bit = (product & 1) + product % 3;
                break;
            }
            case 6: {
                int product = x * y;
                bit = (product & 1) + product % 3;
                bit = bit % 2;
                break;
            }
            case 7: {
                // With x=1, y=1: 1 % 3 = 1 plus parity 0 gives 1, so the cell is not masked.
                int sum = x * y % 3 + ((x + y) % 2 & 1);
                bit = sum % 2;
            }
        }
        if (bit != 0) return false;
        return true;
    }

    /**
     * Checks the half-open range [from, to) after clipping it to the row. Any cell equal to 1
     * returns false, and an empty or fully out-of-range span returns true.
     */
    public static boolean isClearRow(byte[] row, int from, int to) {
        int index = Math.max(from, 0);
        int end = Math.min(to, row.length);
        while (index < end) {
            if (row[index] == 1) {
                return false;
            }
            ++index;
        }
        return true;
    }

    /**
     * Works like isClearRow but down one column, clipping the range to grid.length rows.
     */
    public static boolean isClearColumn(byte[][] grid, int column, int from, int to) {
        int index = Math.max(from, 0);
        int end = Math.min(to, grid.length);
        while (index < end) {
            if (grid[index][column] == 1) {
                return false;
            }
            ++index;
        }
        return true;
    }
}
