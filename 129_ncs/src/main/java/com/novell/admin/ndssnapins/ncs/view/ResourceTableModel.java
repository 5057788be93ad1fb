/*
 * Table model of cluster resources with five columns, kept in a vector whose row count
 * numResources grows only through updateResource. updateResource replaces a row by name or appends
 * a new one, and sort reorders the vector in place through QuickSort, which calls this model's
 * compare using the column and direction that sort stored.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.Comparer;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.QuickSort;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class ResourceTableModel extends AbstractTableModel implements Comparer 
{
   public static final int NAME_COLUMN        = 0;
   public static final int STATE_COLUMN       = 1;
   public static final int LOCATION_COLUMN    = 2;
   public static final int INCARNATION_COLUMN = 3;
   public static final int UPTIME_COLUMN      = 4;
   
   private static final String[] columnNames = {
      NCSStrings.getString("RESOURCE_TABLE_NAME"),
      NCSStrings.getString("RESOURCE_TABLE_STATE"),
      NCSStrings.getString("RESOURCE_TABLE_LOCATION"),
      NCSStrings.getString("RESOURCE_TABLE_INCARNATION"),
      NCSStrings.getString("RESOURCE_TABLE_UPTIME"),
   };
   
   /**
    * Read by compare; set only by sort(int, int).
    */
   private int columnToSort = NAME_COLUMN;
   // 0 = ascending, 1 = descending, 2 = by priority
   private int sortDirection = 0;

   /**
    * Row count reported to the table; it grows by one with each append in updateResource.
    */
   private int numResources = 0;
   private Vector resources = null;

   public ResourceTableModel() 
   {
      super();
      resources = new Vector();
   }

   public int getColumnCount() 
   {
      return columnNames.length;
   }

   public int getRowCount() 
   {
      return numResources;
   }

   public String getColumnName(int col) 
   {
      return columnNames[col];
   }

   /**
    * Returns null instead of throwing for an index outside the vector, e.g. row 5 in a five-row
    * model.
    */
   public ClusterResource getRow(int index)
   {
      ClusterResource resource = null;

      try 
      {
         resource = (ClusterResource) resources.elementAt(index);
      } 
      catch (Exception e)
      {
         resource = null;
      }

      return resource;
   }
   
   public ClusterResource getResource(String resourceName)
   {
      for (int i = 0; i < numResources; i++)
      {
         ClusterResource resource = getRow(i);
         
         if ( resource.getName().equals(resourceName) )
            return resource;
      }
      
      return null;
   }
   
   /**
    * Looks up by the ID given at insertion, not by the current row index, and the two can differ
    * after sorting.
    */
   public ClusterResource getResource(int ID)
   {
      for (int i = 0; i < numResources; i++)
      {
         ClusterResource resource = getRow(i);
         
         if ( resource.getID() == ID)
            return resource;
      }
      
      return null;
   }
   
   /**
    * Any failure, such as a null row from getRow, yields an empty string, and so does a column
    * outside 0 to 4.
    */
   public synchronized Object getValueAt(int row, int col) 
   {
      Object returnedData = "";
      
      try
      {
         ClusterResource resource = getRow(row);
         switch (col)
         {
            case NAME_COLUMN:
               returnedData = resource.getName();
               break;
            case STATE_COLUMN:
               returnedData = resource.getStateName();
               break;
            case LOCATION_COLUMN:
               returnedData = resource.getLocation();
               break;
            case INCARNATION_COLUMN:
               returnedData = resource.getIncarnation();
               break;
            case UPTIME_COLUMN:
               returnedData = resource.getUptime();               
               break;
         }
      } 
      catch (Exception e)
      {
         returnedData = "";
      }

      return returnedData;
   }

   /**
    * Uses the class of row 0's value; in an empty model getValueAt returns an empty string, so the
    * column reports String.
    */
   public Class getColumnClass(int col)
   {
      return getValueAt(0, col).getClass();
   }

   public boolean isCellEditable(int row, int col) 
   {
      return false;
   }

   /**
    * Matches by name: a known name replaces its row in place and fires an update, and an unknown
    * name is appended as a new row.
    */
   public synchronized void updateResource(ClusterResource updateResource)
   {
      //This will match the name and replace the data in the model with the new one
      String updateName = updateResource.getName();
      int i = 0;
      
      for (i = 0; i < numResources; i++)
      {
         String name = ((ClusterResource)resources.elementAt(i)).getName();
         
         if ( updateName.equals(name) )
         {
            //replace row data with new data
            resources.setElementAt(updateResource, i);
            break;
         }
      }

      // The loop ends with i equal to numResources only when no name matched; the new resource
      // then gets that index as its ID, e.g. 3 in a three-row model.
      if (i == numResources)
      {
         //Resource not found in model. Add it on a new row.
         updateResource.setID(i);
         numResources++;
         resources.addElement(updateResource);
         fireTableRowsInserted(i, i);
      }
      else
         fireTableRowsUpdated(i, i); //update the row in the model
   }

   /**
    * Toggles the direction on each call: 0 becomes 1, and 1 or 2 becomes 0, so a column sort after
    * a priority sort starts ascending.
    */
   public void sort(int col) 
   {
      if (sortDirection == 0)
         sortDirection = 1;
      else
         sortDirection = 0;

      sort(col, sortDirection);
   }
   
   public void sort(int col, int sortDirection)
   {
      this.columnToSort   = col;
      this.sortDirection = sortDirection;

      QuickSort.sort(resources, this);

      // Any row may have moved, so every row is reported as updated.
      fireTableRowsUpdated(0, numResources - 1);
   }

   // Implements the Comparer interface
   public int compare(Object x, Object y) 
   {
      ClusterResource first = (ClusterResource) x;
      ClusterResource second  = (ClusterResource) y;

      // Sort by priority, highest first, then by name
      if (sortDirection == 2) 
      {
         if (first.getPriority() < second.getPriority() ) 
         {
            return 1;
         }
         else if (first.getPriority() > second.getPriority() )
         {
            return -1;
         }
         else 
         {
            return first.getName().compareTo(second.getName());
         }
      }

      int value = 0;
      switch (columnToSort) 
      {
         case NAME_COLUMN:
            value = first.getName().compareTo(second.getName());
         break;
         case STATE_COLUMN:
            value = first.getStateName().compareTo(second.getStateName());
         break;
         case LOCATION_COLUMN:
            value = first.getLocation().compareTo(second.getLocation());
         break;
         case INCARNATION_COLUMN:
            value = first.getIncarnation().compareTo(second.getIncarnation());
         break;
         case UPTIME_COLUMN:
            value = first.getUptime().compareTo(second.getUptime());
         break;
      }

      // Direction 0 keeps the natural order and direction 1 negates it; e.g. names A and B compare
      // negative, and descending flips the sign so B comes first.
      if (sortDirection == 0 )
         return value;
      else
         return value * -1;
   }
}
