/*
 * Holds the SystemReqNode rows shown by SystemReqTable in one Vector and reports five columns.
 * Every column returns the whole node, and the renderer picks the field to show. The model keeps
 * its own listener list, and each method that changes rows calls dispatch, which sends every
 * listener a whole-table change event. getDataVector and getAllNodes return that same vector,
 * which the table sorts in place.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class SystemReqTableModel extends AbstractTableModel
{
   // a vector holding the data
   private Vector data;

   // column names
   private String showAnywaysHeader,
                  typeHeader,
                  subjectHeader,
                  operatorHeader,
                  valueHeader;

   // a vector holding any table model listeners
   private Vector listeners;

   /**
    * The capacities of 50 rows and 2 listeners are only starting sizes, and both vectors grow as
    * needed.
    */
   public SystemReqTableModel()
   {
      this.data = new Vector(50);
      this.listeners = new Vector(2);
   }

   // load the column headers with their names
   {
      // This instance initializer runs before the constructor body, and its header texts must
      // match the ones SystemReqTable passes to getColumn.
      this.showAnywaysHeader = application.getString("ID_Show");
      this.typeHeader        = application.getString("ID_typeKey");
      this.subjectHeader     = application.getString("ID_Subject");
      this.operatorHeader    = application.getString("ID_Operator");
      this.valueHeader       = application.getString("ID_VALUE");
   }

   /**
    * Listeners go into this class's own vector, so only dispatch notifies them.
    */
   public void addTableModelListener(TableModelListener li)
   {
      this.listeners.addElement(li);
   }

   public void removeTableModelListener(TableModelListener li)
   {
      this.listeners.removeElement(li);
   }

   public Vector getDataVector()
   {
      return this.data;
   }

   /**
    * A new TableModelEvent(this) marks every row as changed, so listeners reread the whole table.
    */
   private void dispatch()
   {
      for(int x=0; x < this.listeners.size(); x++)
         ((TableModelListener)this.listeners.elementAt(x)).tableChanged(new TableModelEvent(this));
   }

   public int getColumnCount()
   {
      return 5;
   }

   public int getRowCount()
   {
	  return this.data.size();
   }

   public String getColumnName(int index)
   {
      if(index == 0)
         return this.showAnywaysHeader;
      else
      if(index == 1)
         return this.typeHeader;
      else
      if(index == 2)
         return this.subjectHeader;
      else
      if(index == 3)
         return this.operatorHeader;
      else
         return this.valueHeader;
   }

   /**
    * The column index is ignored and the full node is returned; SystemReqTableCellRenderer casts
    * it and picks a field by column.
    */
   public Object getValueAt(int rowIndex, int columnIndex)
   {
      return (SystemReqNode)this.data.elementAt(rowIndex);
   }

   public boolean isCellEditable(int rowIndex, int columnIndex)
   {
      return false;
   }

   public boolean canAdd(SystemReqNode item)
   {
      return true;
   }

   public SystemReqNode getNodeAt(int index)
   {
      // Returns null for an empty model, an index at or past the end, or -1, which JTable uses
      // when nothing is selected.
      if( (this.data.size() == 0 || (index >= this.data.size()) || index == -1) )
      {
         return null;
      }
      else
      {
         return (SystemReqNode)this.data.elementAt(index);
      }
   }

   public void setNodes(Vector data)
   {
      // Adopts the caller's vector itself, so later adds and removes through this model change
      // that same vector.
      this.data = data;
      this.dispatch();
   }

   public boolean addNodes(Vector snodes)
   {
      boolean status = true;

      // Elements are appended as given, without a null check or a type check.
      for(int x=0; x < snodes.size(); x++)
      {
         this.data.addElement(snodes.elementAt(x));
      }

      this.dispatch();

      return status;
   }

   public boolean addNodes(SystemReqNode[] snodes)
   {
      boolean status = true;

      // A null array adds nothing but still dispatches an event.
      if(snodes != null)
      {
         for(int x=0; x < snodes.length; x++)
            this.data.addElement(snodes[x]);
      }

      this.dispatch();

      return status;
   }

   public boolean addNode(SystemReqNode snode)
   {
      boolean status = true;

      this.data.addElement(snode);
      this.dispatch();

      return status;
   }

   public boolean insertNodeAt(SystemReqNode snode, int index)
   {
      boolean status = true;

      // The index may range from 0 to the current size; insertElementAt throws
      // ArrayIndexOutOfBoundsException outside that range.
      this.data.insertElementAt(snode, index);
      this.dispatch();

      return status;
   }

   public void removeNode(int index)
   {
      this.data.removeElementAt(index);
      this.dispatch();
   }

   public Vector getAllNodes()
   {
      return this.data;
   }

   public void removeAllNodes()
   {
      // The vector is emptied in place, so a vector passed to setNodes is emptied as well.
      this.data.removeAllElements();
      this.dispatch();
   }

   private boolean contains(SystemReqNode snode)
   {
      boolean contains = false;

      String s1 = snode.getShowAnyways();
      String s2 = snode.getType();
      String s3 = snode.getSubject();
      String s4 = snode.getOperator();
      String s5 = snode.getValue();

      for(int x=0; x < this.data.size(); x++)
      {
         SystemReqNode node = (SystemReqNode)this.data.elementAt(x);

         String t1 = node.getShowAnyways();
         String t2 = node.getType();
         String t3 = node.getSubject();
         String t4 = node.getOperator();
         String t5 = node.getValue();

         if(s1.equals(t1))
         {
            if(s2.equals(t2))
            {
               if(s3.equals(t3))
               {
                  if(s4.equals(t4))
                  {
                     if(s5.equals(t5))
                     {
                        contains = true;
                        break;
                     }
                  }
               }
            }
         }
      }

      return contains;
   }
}
