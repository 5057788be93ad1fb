/*
 * A modal dialog that lets the user pick a column of an MWTable and type a value, and hands back a
 * TableFilter that the caller reads through getTableFilter once the dialog closes. The constructor
 * keeps the table's current filter, builds the layout, enables Clear only if a filter exists, then
 * packs and shows. Because the dialog is modal, show blocks until a button disposes it. OK builds
 * a DefaultFilter from the chosen model column and the text, Clear yields null, and Cancel yields
 * the filter kept at construction.
 */
package com.novell.utility.table;

import com.novell.managewise.util.table.TableFilter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class FilterDialog extends JDialog
{
   private JButton okButton;
   private JButton cancelButton;
   private JButton clearButton;
   private JComboBox columns;
   private JComboBox how;
   private JTextField text;
   MWTable table;
   /**
    * True only when the table had a filter when the dialog opened; it decides whether Clear is
    * enabled.
    */
   private boolean hasFilter = false;
   private Vector models = new Vector();
   private int index;
   /**
    * The result, null until a button sets it, so closing the window without a button also leaves
    * null.
    */
   private TableFilter tableFilter;
   private TableFilter originalFilter;
   private ResourceBundle labels = ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");

   public FilterDialog(Frame parent, MWTable tableParent)
   {
      // Modal, so the show call at the end of this constructor does not return until a button
      // handler calls dispose.
      super(parent, true);
      table = tableParent;
      originalFilter = table.getFilterModel();      // Restored on cancel
      setTitle("FilterDialog");
      // buildPage must run before initialPage, which enables or disables clearButton and would
      // fail if the button were not yet created.
      buildPage();
      initialPage();
      setResizable(true);
      // Packing first gives the dialog its real size, so the centering over the parent uses that
      // size.
      pack();
      setLocationRelativeTo(parent);
      show();
   }

   private void buildPage()
   {
      // Build the Filter Expression Panel
      JPanel filterExpressionPanel = new JPanel();
      GridBagLayout gridBagLayout1 = new GridBagLayout();
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      filterExpressionPanel.setLayout(gridBagLayout1);
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.gridwidth = 0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.insets = new Insets(8,0,0,0);
      columns = new JComboBox();
      // Add in names of columns
      Enumeration e = table.getColumnModel().getColumns();
      while (e.hasMoreElements())
      {
         TableColumn column = (TableColumn) e.nextElement();
         // Column identifiers go in view order; the selected index is mapped to the model column
         // before it is given to DefaultFilter.
         columns.addItem(column.getIdentifier());
      }
      // Set up the it's constraints on it's GridBagLayout
      setConstraints(columns, gridBagLayout1, gridBagConstraints1, 0, 0, 1, 1);
      // Create Operator combobox
      how = new JComboBox();
      how.addItem(new String("contains"));
      how.addItem(new String("equals"));
      // Add it to the gridbag
      setConstraints(how, gridBagLayout1, gridBagConstraints1, 0, 1, 1, 1);
      // Create Value field
      text = new JTextField();
      // Add it to the gridbag
      setConstraints(text, gridBagLayout1, gridBagConstraints1, 0, 2, 1, 1);
      // Add the components to the container
      filterExpressionPanel.add(columns);
      filterExpressionPanel.add(how);
      filterExpressionPanel.add(text);

      // Build the Button Panel
      JPanel buttonPanel = new JPanel();
      GridBagLayout gridBagLayout2 = new GridBagLayout();
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      buttonPanel.setLayout(gridBagLayout2);
      gridBagConstraints2.fill = GridBagConstraints.BOTH;
      // A gridwidth of 0 is GridBagConstraints.REMAINDER, so each button ends its own row and the
      // three buttons stack vertically.
      gridBagConstraints2.gridwidth = 0;
      gridBagConstraints2.insets = new  Insets(8,0,0,0);

      // Create controls
      okButton = new JButton(labels.getString("OK"));
      gridBagLayout2.setConstraints(okButton,gridBagConstraints2);
      clearButton = new JButton("Clear");
      gridBagLayout2.setConstraints(clearButton,gridBagConstraints2);
      cancelButton = new JButton(labels.getString("Cancel"));
      gridBagLayout2.setConstraints(cancelButton,gridBagConstraints2);
      // Set EventListener
      MyActionListener b1 = new MyActionListener();
      // One listener serves all three buttons and tells them apart by event source.
      okButton.addActionListener(b1);
      cancelButton.addActionListener(b1);
      clearButton.addActionListener(b1);
      // Add controls to Panel
      buttonPanel.add(okButton);
      buttonPanel.add(cancelButton);
      buttonPanel.add(clearButton);

      GridBagLayout gridBagLayout3 = new GridBagLayout();
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      getContentPane().setLayout(gridBagLayout3);
      gridBagConstraints3.fill = GridBagConstraints.NONE;
      gridBagConstraints3.anchor = GridBagConstraints.NORTH;
      // With fill NONE and anchor NORTH, the large weights only share out extra space when the
      // resizable dialog grows, while both panels keep their preferred size at the top of their
      // cells.
      gridBagConstraints3.weighty = 10.0;
      gridBagConstraints3.weightx = 10.0;
      gridBagConstraints3.insets = new Insets(5,5,0,0);

      setConstraints(filterExpressionPanel, gridBagLayout3, gridBagConstraints3, 0, 0, 1, 1);
      gridBagConstraints3.fill = GridBagConstraints.NONE;
      // Column 1, spanning three rows, puts the button panel to the right of the expression panel.
      setConstraints(buttonPanel, gridBagLayout3, gridBagConstraints3, 1, 0, 1, 3);

      getContentPane().add(filterExpressionPanel);
      getContentPane().add(buttonPanel);
   }

   private void setConstraints(Component c, GridBagLayout g, GridBagConstraints gbc, int x, int y, int w, int h)
   {
     // GridBagLayout stores a copy of the constraints, so one constraints object can be reused for
     // each component without later changes affecting earlier ones.
     gbc.gridx = x;
     gbc.gridy = y;
     gbc.gridwidth = w;
     gbc.gridheight = h;
     g.setConstraints(c, gbc);
   }

   private void initialPage()
   {
      TableFilter fm = table.getFilterModel();
      if (fm != null)
         hasFilter = true;
      if (hasFilter)
      {
         fm.getFilter();
      }
      clearButton.setEnabled(hasFilter);
   }

   /**
    * Only meaningful after the constructor returns, since the modal show blocks until a button has
    * set the result.
    */
   public TableFilter getTableFilter()
   {
      return tableFilter;
   }

   class MyActionListener implements ActionListener
   {
      public void actionPerformed(final ActionEvent pE)
      {
         if (pE.getSource() == okButton)
         {
            int col = columns.getSelectedIndex();
            // With an empty column list nothing is selected, so col stays -1 and is passed to
            // DefaultFilter without mapping.
            if (col >= 0)
               col = table.getColumnModel().getColumn(col).getModelIndex();
            DefaultFilter filter = new DefaultFilter(col, text.getText());
            tableFilter  = new TableFilter(table.getAppModel(), filter);
            // Don't do any more...Just get out.
            dispose();
         }
         if (pE.getSource() == clearButton)
         {
            // Remove the existing filter
            tableFilter = null;
            dispose();
         }
         if (pE.getSource() == cancelButton)
         {
            // Keep the original filter and close Dialog
            tableFilter = originalFilter;
            dispose();
         }

      }
   }

}
