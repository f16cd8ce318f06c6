/*
 * Mutable bundle of grid size and display state. rows and columns are fixed at construction, while
 * offset, the three text fields and the three flags stay writable.
 */
package unnamed;

public class DisplaySettings {
    public final int columns;
    public final int rows;
    public int offset;
    public String title;
    public String hint;
    public String tag;
    public boolean enabled;
    public boolean visible;
    public boolean clickable;

    /**
     * Arguments come rows first. Text fields start empty, all flags start true, and offset keeps
     * its default of 0.
     */
    public DisplaySettings(int rows, int columns) {
        this.title = "";
        this.hint = "";
        this.tag = "";
        this.enabled = true;
        this.visible = true;
        this.clickable = true;
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * Same defaults as the two-argument constructor, plus an explicit offset.
     */
    public DisplaySettings(int rows, int columns, int offset) {
        this.title = "";
        this.hint = "";
        this.tag = "";
        this.enabled = true;
        this.visible = true;
        this.clickable = true;
        this.columns = columns;
        this.rows = rows;
        this.offset = offset;
    }
}
