/*
 * Shows the system requirement rows as a five-column table backed by a SystemReqTableModel, with
 * one shared SystemReqTableCellRenderer drawing every cell. Each change to the rows is passed to
 * the model, which notifies its listeners, and the table then repaints. Each row is a
 * SystemReqNode, and the renderer chooses which field to show from the column index. sort reorders
 * the model's own vector in place by type.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

class SystemReqTable extends JTable
{

   /**
    * Sorter
    */
   final class SortPredicate implements BinaryPredicate
   {
      public SortPredicate()
      {
      }

      /**
       * JGL's Sorting.sort calls this with two rows and treats true as meaning the first row goes
       * before the second.
       */
      public boolean execute(Object s, Object t)
      {
         return sortRow((SystemReqNode)s, (SystemReqNode)t);
      }

      /**
       * Returns true when rowCompare must come before rowRef; equal types give false.
       */
      private final boolean sortRow(SystemReqNode rowCompare, SystemReqNode rowRef)
      {

         // do type compare.
         switch (compareField(rowCompare.getType(), rowRef.getType()))
         {
            case -1:
               return true;

            case 0:
               return false;

            case 1:
               return false;
         }

         return true;
      }

      /**
       * Reduces String.compareTo to -1, 0 or 1; "Disk".compareTo("App") is 3, so that pair gives
       * 1. The comparison is case-sensitive, so uppercase letters sort before lowercase ones.
       */
      private int compareField(String obj1, String obj2)
      {
         int rval = 0;
         int i = obj1.compareTo(obj2);

         if (i < 0)
            rval = -1;
         else
         if (i > 0)
            rval = 1;

         return rval;
      }
   }

   // cell renderer
   private SystemReqTableCellRenderer renderer;

   // table model
   private SystemReqTableModel model = (SystemReqTableModel)this.getModel();

   // column names
   private String showAnywaysHeader,
                  typeHeader,
                  subjectHeader,
                  operatorHeader,
                  valueHeader;

   /**
    * The renderer is given this panel so it can compare each node's type with the panel's type
    * strings when it picks an icon.
    */
   private SystemRequirementsAvailabilityPanel panel;

   public SystemReqTable(SystemRequirementsAvailabilityPanel panel)
   {
      // Field initializers run right after this super call, so the model field casts and keeps
      // this same SystemReqTableModel.
      super(new SystemReqTableModel());

      // register the table as a listener to model events
      this.model.addTableModelListener(this);

      // save a reference to the panel so we can do some other stuff
      this.panel = panel;

      // load the column header names
      showAnywaysHeader = application.getString("ID_Show");
      // These texts must equal the model's getColumnName results, because getColumn finds columns
      // by that identifier and throws IllegalArgumentException when no column matches.
      typeHeader        = application.getString("ID_typeKey");
      subjectHeader     = application.getString("ID_Subject");
      operatorHeader    = application.getString("ID_Operator");
      valueHeader       = application.getString("ID_VALUE");

      // turn off the table grid lines
      this.setShowGrid(false);

      // set the background to white
      this.setBackground(java.awt.Color.white);

      // don't allow column selection
      this.setColumnSelectionAllowed(false);

      // turn on row selection
      this.setRowSelectionAllowed(true);

      // set the selection model to multiple interval selection
      this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

      // create the cell renderer
      renderer = new SystemReqTableCellRenderer(this.panel);

      // set the renderers for the columns
      TableColumn column = null;
      // The show column is capped at 70 pixels wide; all five columns share one renderer instance.
      column = this.getColumn(this.showAnywaysHeader);
      column.setMaxWidth(70);
      column.setCellRenderer(renderer);

      getColumn(this.typeHeader).setCellRenderer(renderer);
      getColumn(this.subjectHeader).setCellRenderer(renderer);
      getColumn(this.operatorHeader).setCellRenderer(renderer);
      getColumn(this.valueHeader).setCellRenderer(renderer);

      // turn off column reordering
      this.getTableHeader().setReorderingAllowed(false);
   }

   /**
    * Listeners attach to the row selection model, so they fire whenever the selected rows change.
    */
   public void addListSelectionListener(ListSelectionListener li)
   // --------------------------------------------------------------------------
   {
      this.getSelectionModel().addListSelectionListener(li);
   }

   public void removeListSelectionListener(ListSelectionListener li)
   // --------------------------------------------------------------------------
   {
      this.getSelectionModel().removeListSelectionListener(li);
   }

   // delegate adds / removes to the table model
   public void addNode(SystemReqNode node)
   // --------------------------------------------------------------------------
   {
      // The model sends a whole-table change event to its listeners, and the table then repaints.
      this.model.addNode(node);
      this.repaint();
   }

   public void insertNodeAt(SystemReqNode node, int index)
   // --------------------------------------------------------------------------
   {
      // The index must be between 0 and the row count, or Vector throws
      // ArrayIndexOutOfBoundsException.
      this.model.insertNodeAt(node, index);
      this.repaint();
   }

   public void addNodes(SystemReqNode[] nodes)
   // --------------------------------------------------------------------------
   {
      this.model.addNodes(nodes);
      this.repaint();
   }

   public void addNodes(java.util.Vector nodes)
   // --------------------------------------------------------------------------
   {
      this.model.addNodes(nodes);
      this.repaint();
   }

   public void setNodes(Vector nodes)
   {
      this.model.setNodes(nodes);
      this.repaint();
   }

   public boolean canAdd(SystemReqNode node)
   {
      return this.model.canAdd(node);
   }

   public SystemReqNode[] getSelectedNodes()
   // --------------------------------------------------------------------------
   {
      // View rows are used directly as model indexes, so the array follows getSelectedRows order,
      // and an empty selection gives an empty array.
      int[] selected = this.getSelectedRows();
      SystemReqNode[] selNodes = new SystemReqNode[selected.length];

      for(int x=0; x < selected.length; x++)
      {
         selNodes[x] = model.getNodeAt(selected[x]);
      }

      return selNodes;
   }

   public SystemReqNode getNodeAt(int index)
   // --------------------------------------------------------------------------
   {
      return this.model.getNodeAt(index);
   }

   public void removeNode(int index)
   // --------------------------------------------------------------------------
   {
      // An index outside 0 to rowCount-1 makes Vector throw ArrayIndexOutOfBoundsException.
      this.model.removeNode(index);
      this.repaint();
   }

   public java.util.Vector getAllNodes()
   // --------------------------------------------------------------------------
   {
      // This is the model's live vector, so changing it changes the table's rows without notifying
      // the listeners.
      return this.model.getAllNodes();
   }

   public void removeAllNodes()
   // --------------------------------------------------------------------------
   {
      this.model.removeAllNodes();
      this.repaint();
   }

   public void sort()
   {
      // VectorArray wraps the model's own vector, so sorting reorders the rows in place; types
      // "OS", "App", "Disk" become "App", "Disk", "OS". Only a repaint follows, and the model's
      // listeners are not told.
      java.util.Vector list = this.model.getDataVector();

      Sorting.sort(new com.objectspace.jgl.adapters.VectorArray(list), new SortPredicate());

      this.repaint();
   }
}
