package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class PropertiesTableModel extends AbstractTableModel {
   /**
    * Ordered list of PackagePropertyData in row order; entries may be null, since insert and add
    * do not check.
    */
   private Vector data; // vector of PackagePropertyData
   /**
    * Kept here in its own list instead of AbstractTableModel's list, so only dispatch sends
    * notifications.
    */
   private Vector listeners; // vector of table listeners
   private String nameHeader;
   private String valueHeader;
   /**
    * Never assigned or read.
    */
   private String promptHeader;

   //constructor
   public PropertiesTableModel() {
     
      data = new Vector( 50 );
      listeners = new Vector(2);

      //set the Table Headers
      nameHeader = application.getString( "ID_NAME" );
      valueHeader = application.getString( "ID_VALUE" );
   } //constructor Table Model
 
   public void addTableModelListener( TableModelListener l ) {
      listeners.addElement( l );
   }
 
   public void removeTableModelListener( TableModelListener l ) {
      listeners.removeElement( l );
   }
 
   /**
    * Every change sends one event for the whole table, not for single rows.
    */
   private void dispatch() {
      for( int i = 0; i < listeners.size(); i++ ) {
         ( (TableModelListener) listeners.elementAt( i ) ).tableChanged( new TableModelEvent( this) );
      }
   }

   /** Returns the number of columns for the data member.
    * A property has two columns -- Name and Value
    *
    * @return   # of columns
    */
   public int getColumnCount() {
      return 2;
   }
 
   /** Returns the number nodes within this table model.
    *
    * @return   # of nodes
    */
   public int getRowCount() {
      return data.size();
   }
   
   /** Returns the column header string.
    *
    * @return   column header for the data member
    */
   public String getColumnName( int column )
   {
      if( column == 0 ) {
         return nameHeader;
      }
      else {
         return valueHeader;
      }
   }
   
   /** Returns a {@link PackagePropertyData PackagePropertyData} object as an java.lang.Object.
    *
    * @param   pRow the row of the data member
    * @param   pColumn the column of the data member
    * @return  the {@link PackagePropertyData PackagePropertyData} object of the row.
    */
   public Object getValueAt( int pRow, int pColumn ) {
      // Returns the whole row object for both columns; the cell renderer picks which field to
      // display.
      return (PackagePropertyData) data.elementAt( pRow );
   }
   
   /** Currently this class should always return false.
    *
    * @param   pRow the row of the data member
    * @param   pColumn the column of the data member
    * @return  always false
    */
   public boolean isCellEditable( int pRow, int pColumn ) {
      return false;
   }

   /** This method is called by {@link PropertiesTable#canAdd(PackagePropertyData) 
    * PropertiesTable.canAdd}, which in turn is used by other methods to determine
    * if data can be added to this table model.
    *
    */
   public boolean canAdd( PackagePropertyData pKey ) {
      return true;
   }
 
   /**
    * Returns an PackagePropertyData object that is at the index of 'row'.
    */
   public PackagePropertyData getNodeAt( int index )     {
      // Also returns null for an index at or past the end, such as size; a negative index other
      // than -1, such as -2, throws an exception from elementAt.
      if( ( data.size() == 0 ) || ( index >= data.size() ) || ( index == -1 ) ) {
         return null;
      }
      return (PackagePropertyData) data.elementAt( index );
   } //end getNodeAt

   /**
    * Sets all the the data.
    * Commands the TableModelListener that the entire data may have changed.
    *
    * @param pData the set of PackagePropertyData which will replace the current set of data
    */
   public void setNodes( Vector pData ) {
      // Takes the caller's Vector as it is, not a copy, so later changes to it show up in the
      // table.
      data = pData;
      dispatch();
   }

   /**
    * Adds a collection of objects to the list. Commands the TableModelListener
    * that the data just added doesn't require notification for each piece of data added.
    *
    * @param pData the set of PackagePropertyData which will add to the current set of data
    * @see javax.swing.event.TableModelListener
    */
   public boolean addNodes( Vector pData ) {
      boolean bRet = true;
      for( int i = 0; i < pData.size(); i++ ) {
         data.addElement( pData.elementAt(i) );
      }
      dispatch();
      return bRet;
   }

   public boolean addNodes( PackagePropertyData[] pEntry ) {
      boolean bRet = true;
      if( pEntry != null ) {
         for( int i = 0; i < pEntry.length; i++ ) {
            data.addElement( pEntry[i] );
         }
      }
      dispatch();
      return bRet;
   }

   public boolean addNode( PackagePropertyData pEntry ) {
      boolean bRet = true;
      data.addElement( pEntry );
      dispatch();
      return bRet;
   }
   
   public boolean insertNodeAt( PackagePropertyData pEntry, int index ) {
      boolean bRet = true;
      data.insertElementAt( pEntry, index);
      dispatch();
      return bRet;
   }
 
   /**
    * Removes an object at the specific index.
    *
    * @param pIndex index of the object to remove
    */
   public void removeNode(int pIndex)    {
      data.removeElementAt(pIndex); 
      // notify the listeners that the data has changed
      dispatch();
   } //end removeNode

   public Vector getAllNodes() {
      return data;
   }

   public void removeAllNodes() {
      data.removeAllElements();
      dispatch();
   }
   
   /***
    * This function checks whether this list contains an entry which has the same
    * attribute name and attribute value as the argument
    * @param pKey has the attribute name and value we are looking for
    * @return true if the given key is equal to a key in the table
    */
   private boolean contains(PackagePropertyData pKey)    {  
      boolean bRet = false;
      PackagePropertyData iter;
      
      String packPropName = pKey.getName();
      String packPropValue = pKey.getValue();
      
      //this pulls out each attribute
      for( int i = 0; i < data.size(); i++ ) {
         iter = (PackagePropertyData) data.elementAt( i );
         String newPackPropName = iter.getName();
         String newPackPropValue = iter.getValue();

         if(packPropName.equals(newPackPropName)) {
            if(packPropValue.equals(newPackPropValue)) {
               //we have a duplicate
               bRet = true;
               break;
            }
         }
      }
      return bRet;

   } //contains
}
