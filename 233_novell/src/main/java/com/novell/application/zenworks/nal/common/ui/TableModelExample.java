/*
 * Shows a frame holding a one-column table built from the given rows and column names. Column 0
 * gets a MultiTableCellRenderer and a MultiTableCellEditor wrapping a combo box, and main fills
 * the table with mixed sample values.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

class TableModelExample extends JFrame {
  private JTable table;
  private DefaultCellEditor comboBoxEditor;

  public TableModelExample(Object[][] data, Object[] columns) {
    super("Table example");

    DefaultTableModel model = new DefaultTableModel(data, columns)
    {
      // A cell is read-only only when its current value is a String. In main's data, row 3 ("NAME
      // STRING") is locked, while rows holding ComboString objects or Boolean.TRUE stay editable.
      public boolean isCellEditable(int row, int column)
      {
        if (getValueAt(row,column) instanceof String)
          return false;
        else
          return true;
      };
    };
    table = new JTable(model);
    table.getColumnModel().getColumn(0).setCellRenderer(new MultiTableCellRenderer());

    String[] elements = { "left", "center", "right" };
    JComboBox comboBox = new JComboBox(elements);
    // The editor's combo box offers three choices: "left", "center" and "right".
    table.getColumnModel().getColumn(0).setCellEditor(
				new MultiTableCellEditor(comboBox));

    getContentPane().setLayout(new FlowLayout());
        
    getContentPane().add(new JScrollPane(table));
    pack();
  }

  public static void main(String[] args)
  {
    Object data[][] = {
      { new ComboString("left") },
      { new ComboString("center") },
      { new ComboString("right") },
      { "NAME STRING" },
      { Boolean.TRUE }
    };
    Object[] columns = { "COMBOBOX" };

    TableModelExample table = new TableModelExample(data, columns);
    // Closing the window ends the whole JVM through System.exit.
    table.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }});
    table.setVisible(true);
  }

}
