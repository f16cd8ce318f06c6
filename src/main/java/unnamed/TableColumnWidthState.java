/*
 * Saves and restores a JTable's column widths through ComponentValueAccessor. getValue records
 * each resizable column's width, or -1 for a fixed one, and returns a ColumnWidths, or null when
 * no column is resizable. setValue applies the saved widths as preferred widths to columns that
 * are still resizable. Both methods throw IllegalArgumentException for a null component or one
 * that is not a JTable.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class TableColumnWidthState implements ComponentValueAccessor {
   @Override
   public Object getValue(Component component) {
      this.validateComponent(component);
      JTable table = (JTable)component;
      int columnCount = table.getColumnCount();
      int[] widths = new int[columnCount];
      boolean anyResizable = false;

      for(int i = 0; i < columnCount; ++i) {
         TableColumn column = table.getColumnModel().getColumn(i);
         int width;
         if (column.getResizable()) {
            width = column.getWidth();
         } else {
            // -1 marks a fixed column so that setValue skips it.
            width = -1;
         }

         widths[i] = width;
         if (column.getResizable()) {
            anyResizable = true;
         }
      }

      // Null also results for a table with no columns.
      return anyResizable ? new ColumnWidths(widths) : null;
   }

   @Override
   public void setValue(Component component, Object state) {
      this.validateComponent(component);
      if (!(state instanceof ColumnWidths)) {
         throw new IllegalArgumentException("invalid state");
      } else {
         JTable table = (JTable)component;
         int[] widths = ((ColumnWidths)state).getWidths();
         // A saved state for a different column count is ignored without error instead of being
         // applied to the wrong columns.
         if (table.getColumnCount() == widths.length) {
            for(int i = 0; i < widths.length; ++i) {
               if (widths[i] != -1) {
                  TableColumn column = table.getColumnModel().getColumn(i);
                  if (column.getResizable()) {
                     // This sets the preferred width, not the width, so the table's layout and
                     // auto-resize mode decide the final size.
                     column.setPreferredWidth(widths[i]);
                  }
               }
            }
         }

      }
   }

   private void validateComponent(Component component) {
      if (component == null) {
         throw new IllegalArgumentException("null component");
      } else if (!(component instanceof JTable)) {
         throw new IllegalArgumentException("invalid component");
      }
   }
}
