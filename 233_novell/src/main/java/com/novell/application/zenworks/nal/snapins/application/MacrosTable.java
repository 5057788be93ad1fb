/*
 * Shows macro nodes in three columns (name, value and prompt), keeping them in a MacrosTableModel.
 * Each mutating method passes the call on to the model and then repaints. Selection listeners are
 * attached to the table's selection model, and getSelectedNodes maps the selected rows back to
 * their nodes.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

class MacrosTable
extends JTable
{
   /**
    * This initializer runs after super(new MacrosTableModel()) returns, so getModel yields the
    * model that was just created, and every delegating method uses this reference.
    */
   private MacrosTableModel model = (MacrosTableModel)getModel();
   private MacrosTableCellRenderer renderer;
   private String  nameHeader;
   private String  valueHeader;
   private String  promptHeader;

   public MacrosTable()
   {
      super(new MacrosTableModel());
      model.addTableModelListener(this);
      
      // Get the header labels
      nameHeader = application.getString("ID_NAME");
      valueHeader = application.getString("ID_VALUE");
      promptHeader = application.getString("ID_PROMPT");
   
      // Setup some default attributes for the table.
      setShowGrid(false);
      setBackground(Color.white);
      setColumnSelectionAllowed(false);
      setRowSelectionAllowed(true);
      setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

      // Create and set the cell render for the columns
      renderer = new MacrosTableCellRenderer();
      // getColumn looks a column up by its header identifier, so the model's column names must
      // equal these three resource strings or getColumn throws IllegalArgumentException.
      getColumn(nameHeader).setCellRenderer(renderer);
      getColumn(valueHeader).setCellRenderer(renderer);
      getColumn(promptHeader).setCellRenderer(renderer);
      
      // Prevent reordering of the columns.
      getTableHeader().setReorderingAllowed(false);
   }
   
   // List Selection Maintenance Methods
   public void addListSelectionListener(ListSelectionListener listener)
   {
      getSelectionModel().addListSelectionListener(listener);
   }
   
   public void removeListSelectionListener(ListSelectionListener listener)
   {
      getSelectionModel().removeListSelectionListener(listener);
   }
   
   public void addNode(MacrosNode node)
   {
      model.addNode(node);
      repaint();
   }
   
   public void insertNodeAt(MacrosNode node, int where)
   {
      model.insertNodeAt(node, where);
      repaint();
   }   
   
   public void addNodes(MacrosNode[] nodes)
   {
      model.addNodes(nodes);
      repaint();
   }
   
   public void addNodes(Vector nodes)
   {
      model.addNodes(nodes);      
      repaint();
   }

   public void setNodes(Vector nodes)
   {
      model.setNodes(nodes);      
      repaint();
   }

   public boolean canAdd(MacrosNode node)
   {
      return model.canAdd(node);
   }
   
   /**
    * Row indices go straight to the model because no row sorter is installed here, so view and
    * model indices match. With multiple-interval selection the result can hold several nodes, and
    * it is an empty array when nothing is selected.
    */
   public MacrosNode[] getSelectedNodes()
   {
      int[] rows = getSelectedRows();
      MacrosNode[] nodes = new MacrosNode[rows.length];
      
      for (int i = 0; i < rows.length; i++)
      {
         nodes[i] = model.getNodeAt(rows[i]);
      }
      
      return nodes;
   }
   
   public MacrosNode getNodeAt(int row)
   {
      return model.getNodeAt(row);
   }

   public void removeNode(int row)
   {
      model.removeNode(row);
      repaint();
   }

   public Vector getAllNodes()
   {
      return model.getAllNodes();
   }
   
   public void removeAllNodes()
   {
      model.removeAllNodes();
      repaint();
   }
}
