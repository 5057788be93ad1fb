/*
 * Shows per-user space restrictions in a single-selection table whose rows hold a name, a limit,
 * the usage, the space left and a value editor. Callers add rows through addNode, which formats
 * byte counts with NByteNumberFormatter and works out the space left. They then change rows
 * through setLimit or remove them, and every call writes into the model's row vector. Sorting
 * passes that same vector to a JGL sort keyed on the name, so row indices held from earlier calls
 * may point at different users afterwards.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.ns.ValueComponent;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

class UserRestrictionTable extends JTable {
   /**
    * Field initializers run after the super constructor, so getModel() here returns the model
    * passed to super.
    */
   private UserRestrictionTableModel model = (UserRestrictionTableModel)getModel();
   private int usage = 0;
   private int restriction = 0;

   public UserRestrictionTable() {
      super(new UserRestrictionTableModel());

      setColumnSelectionAllowed(false);
      setRowSelectionAllowed(true);
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      // Setup table renderers
      TableColumn column = getColumn(FileSystem.getString("KEY_USER_RES_TABLE_NAME"));
      column.setCellRenderer(new URTNameRenderer());
      column.setMinWidth(65);

      // getColumn finds a column by its header value, which the model builds from the same
      // FileSystem keys, so these keys must match those in getColumnName.
      getColumn(FileSystem.getString("KEY_USER_RES_TABLE_RESTRICTION")).setCellRenderer(new URTNumberRenderer());
      getColumn(FileSystem.getString("KEY_USER_RES_TABLE_USAGE")).setCellRenderer(new URTNumberRenderer());
      getColumn(FileSystem.getString("KEY_USER_RES_TABLE_AVAILABLE")).setCellRenderer(new URTNumberRenderer());
   }

   public void sort() {
      Vector data = model.getDataVector();
      VectorArray vectorArray = new VectorArray(data);
      // The model fires no change event here, so repaint is what redraws the reordered rows.
      Sorting.sort(vectorArray, new SortPredicate());
      repaint();
   }

   public String getSelectedAttribute() {
      int row = getSelectedRow();

      // getSelectedRow gives -1 when no row is selected, which falls through to return null.
      if (row >= 0) {
         Object[] rowData = (Object[])model.getDataVector().elementAt(row);

         if (rowData != null) {
            return (String)rowData[UserRestrictionTableModel.NAME];
         } else {
            return null;
         }
      }

      return null;
   }

   /**
    * Builds a five-slot row from byte counts and hands it to the model, then returns the index of
    * the model's last row.
    */
   public int addNode(String n, int lim, int used, ValueComponent valEditor) {
      usage = used;
      restriction = lim;

      Object[] rowData = new Object[5];
      rowData[UserRestrictionTableModel.NAME] = n;
      rowData[UserRestrictionTableModel.RESTRICTION] = (new NByteNumberFormatter(lim)).getNumberWithUnits();
      rowData[UserRestrictionTableModel.USAGE] = (new NByteNumberFormatter(used)).getNumberWithUnits();
      // A negative remainder shows a message instead of a number: a limit of 100 with 150 used
      // gives -50 and the message, while a limit of 150 with 100 used shows 100 formatted.
      if ((lim - used) < 0) {
         rowData[UserRestrictionTableModel.AVAILABLE] = FileSystem.getString("KEY_USER_RES_EXCEEDS_LIMIT_MSG");
      } else {
         rowData[UserRestrictionTableModel.AVAILABLE] = (new NByteNumberFormatter(lim-used)).getNumberWithUnits();
      }
      // Last column of the table
      rowData[UserRestrictionTableModel.VALUEEDITOR] = valEditor;

      // The model appends the row only when no existing row has exactly this name.
      model.addRow(rowData);
      // Return the index of the last row.
      return (getRowCount()-1);
   }

   public String getName(int row) {
      return (String)model.getValueAt(row, UserRestrictionTableModel.NAME);
   }

   /**
    * Rewrites the restriction, available and editor cells of one row, while the usage cell keeps
    * the text set by addNode; used only serves to compute the space left. The model's setters fire
    * no event, hence the repaint.
    */
   public void setLimit(int row, int restrict, int used, ValueComponent valEditor) {
      restriction = restrict;
      int available = restrict - used;
      if (available < 0) {
         model.setValueAt(row, UserRestrictionTableModel.AVAILABLE, FileSystem.getString("KEY_USER_RES_EXCEEDS_LIMIT_MSG"));
      } else {
         model.setValueAt(row, UserRestrictionTableModel.AVAILABLE, (new NByteNumberFormatter(available)).getNumberWithUnits());
      }
      model.setValueAt(row, UserRestrictionTableModel.RESTRICTION, (new NByteNumberFormatter(restrict)).getNumberWithUnits());
      model.setValueAt(row, UserRestrictionTableModel.VALUEEDITOR, valEditor);
      repaint();
   }

   public ValueComponent getValueComponent(int row) {
      return (ValueComponent)model.getValueAt(row, UserRestrictionTableModel.VALUEEDITOR);
   }

   public void removeRow(int row) {
      model.removeRow(row);
      repaint();
   }

   public void removeAllNodes() {
      model.removeAllNodes();
      repaint();
   }

   public boolean nameExists(String name) {
      return model.nameExists(name);
   }

   public int nameRow(String name) {
      return model.nameRow(name);
   }

   public int getCount() {
      return model.getRowCount();
   }

   private final class SortPredicate implements BinaryPredicate {
      public SortPredicate() {
      }

      public boolean execute(Object src, Object dest) {
         return sortRowByName((Object[])src, (Object[])dest);
      }

      /**
       * Returns true only when A's name sorts strictly before B's, ignoring case: "bob" against
       * "Alice" compares "bob" with "alice" and gives false, and equal names also give false.
       */
      private final boolean sortRowByName(Object[] userA, Object[] userB) {
         String strA = (String)userA[0];
         String strB = (String)userB[0];

         strA = strA.toUpperCase().toLowerCase();
         strB = strB.toUpperCase().toLowerCase();

         if (strA.compareTo(strB) < 0)
            return true;
         return false;
      }
   }
}
