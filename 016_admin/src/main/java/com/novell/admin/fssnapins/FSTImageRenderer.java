/*
 * Renders a table cell as an icon whose image name is the cell value followed by ".gif".
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class FSTImageRenderer extends JLabel implements TableCellRenderer {
   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // One label instance is reused for every cell. The value must be a String, and a null value
      // yields "null.gif".
      this.setIcon(uicommon.getImageIcon((String)value + ".gif"));
      return this;
   }
}
