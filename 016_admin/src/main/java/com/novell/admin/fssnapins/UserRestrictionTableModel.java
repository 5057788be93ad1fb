/*
 * Stores the rows of the user restriction table as Object arrays in one Vector, showing the first
 * four slots as read-only text columns and keeping a value editor in the fifth. Adding and
 * removing rows fires a whole-table change event, while the setValueAt overloads change cells
 * without any event and leave the redraw to the caller.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.ns.ValueComponent;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

class UserRestrictionTableModel extends AbstractTableModel {
   private Vector data = new Vector();

   static protected final int NAME = 0;
   static protected final int RESTRICTION = 1;
   static protected final int USAGE = 2;
   static protected final int AVAILABLE = 3;
   static protected final int VALUEEDITOR = 4;

   /**
    * The value editor at index 4 stays out of the view because only columns 0 to 3 are reported.
    */
   public int getColumnCount() {
      return 4;
   }

   public int getRowCount() {
      return data.size();
   }

   /**
    * Any index other than 0 to 2 gets the available-space header.
    */
   public String getColumnName(int column) {
      if (column == NAME)
         return FileSystem.getString("KEY_USER_RES_TABLE_NAME");
      else if (column == RESTRICTION)
         return FileSystem.getString("KEY_USER_RES_TABLE_RESTRICTION");
      else if (column == USAGE)
         return FileSystem.getString("KEY_USER_RES_TABLE_USAGE");
      else
         return FileSystem.getString("KEY_USER_RES_TABLE_AVAILABLE");
   }

   public Object getValueAt(int row, int column) {
      Object[] rowData = (Object[])data.elementAt(row);
      if (column <= AVAILABLE)
         return (String)rowData[column];
      else
         return (ValueComponent)rowData[column];
   }

   /**
    * These take the row first and a typed value, so they overload rather than override
    * AbstractTableModel's setValueAt, and they fire no event.
    */
   public void setValueAt(int row, int column, String val) {
      Object[] rowData = (Object[])data.elementAt(row);
      rowData[column] = val;
   }

   public void setValueAt(int row, int column, ValueComponent valEditor) {
      Object[] rowData = (Object[])data.elementAt(row);
      rowData[column] = valEditor;
   }

   public boolean isCellEditable(int rowIndex, int columnIndex) {
      return false;
   }

   public Vector getDataVector() {
      return data;
   }

   public void addRow(Object[] obj) {
      // Names compare with equals, so a name that differs only in case counts as new.
      if (!nameExists((String)obj[NAME])) {
         data.addElement(obj);
         fireTableChanged(new TableModelEvent(this));
      }
   }

   public void removeRow(int row) {
      data.removeElementAt(row);
      fireTableChanged(new TableModelEvent(this));
   }

   public void removeAllNodes() {
      data.removeAllElements();
      fireTableChanged(new TableModelEvent(this));
   }

   public boolean nameExists(String name) {
      for (int i = 0; i < data.size(); i++) {
         Object[] rowData = (Object[])data.elementAt(i);
         String n = (String)rowData[NAME];
         if (n.equals(name)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Scans the rows in order and returns the first one whose name matches exactly, or -1 when none
    * does.
    */
   public int nameRow(String name) {
      for (int i = 0; i < data.size(); i++) {
         Object[] rowData = (Object[])data.elementAt(i);
         String n = (String)rowData[NAME];
         if (n.equals(name)) {
            return i; // return the row
         }
      }
      return -1;
   }
}
