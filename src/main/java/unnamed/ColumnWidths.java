/*
 * Holds an array of column widths, copying it both when the array is passed in and when it is read
 * back.
 */
package unnamed;

/**
 * 保存列宽
 */
public class ColumnWidths {
    
    public int[] columnWidths = new int[0];

	public ColumnWidths() {
		super();
	}
	
	public ColumnWidths(int[] columnWidths) {
		super();
		this.columnWidths = copyWidths(columnWidths);
	}

	public int[] getColumnWidths() {
        return copyWidths(columnWidths);
    }
    
    /**
     * Throws IllegalArgumentException on null, and an empty input gives a new empty array.
     */
    public final int[] copyWidths(int[] array) {
        if (array == null)
            throw new IllegalArgumentException("invalid columnWidths");
        int[] newWidths = new int[array.length];
        System.arraycopy(array, 0, newWidths, 0, array.length);
        return newWidths;
    }
}
