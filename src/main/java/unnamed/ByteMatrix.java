/*
 * A fixed-size two-dimensional grid of bytes stored row-major as bytes[y][x], so the accessors
 * take x (column) first and y (row) second. Cells start at zero, and setBoolean stores 1 or 0.
 * toString draws 0 and 1 cells as digits and any other value as a blank, one row per line.
 */
package unnamed;

import java.util.Arrays;

/**
 * 字节矩阵
 *
 * @Describe 字节矩阵
 */
public final class ByteMatrix {

    /**
     * The outer index is the row (height) and the inner index is the column (width). getGrid hands
     * out this same array, so edits made through it change the matrix.
     */
    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void fill(byte value) {
        byte[][] grid = bytes;
        for (byte[] array : grid) {
            Arrays.fill(array, value);
        }
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    public byte[][] getGrid() {
        return bytes;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The int is narrowed to a byte, so 257 is stored as 1.
     */
    public void set(int x, int y, int value) {
        bytes[y][x] = (byte) value;
    }

    public void setBoolean(int x, int y, boolean value) {
        bytes[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(2 * this.width * this.height + 2);

        for (int y = 0; y < this.height; ++y) {
            byte[] bytesY = this.bytes[y];

            for (int x = 0; x < this.width; ++x) {
                switch (bytesY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                }
            }

            result.append('\n');
        }

        return result.toString();
    }
}
