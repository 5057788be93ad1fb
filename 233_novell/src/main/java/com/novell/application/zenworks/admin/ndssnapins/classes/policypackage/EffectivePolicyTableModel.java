/*
 * Read-only Swing table model for the effective-policy list. Each row is a ValueComponentNode
 * shown in four columns (policy, package, association, platform), and the column headers come from
 * policypackage resources. setData replaces the row vector, sorts it case-insensitively by each
 * node's toString, and then fires change events so the table redraws. Column 0 returns the node
 * itself and reports JLabel as its class, so a renderer receives the whole node; the other columns
 * return strings. The row accessors read the same vector, so row indices always refer to the
 * sorted order.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorIterator;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

// ---------------------------------------------------------------------------
class EffectivePolicyTableModel extends AbstractTableModel
{
   /**
    * The header order here must match the column cases in getValueAt and getColumnClass.
    */
   private Vector m_columnNames; 
   /**
    * After setData this is the caller's own vector, so sorting reorders the caller's data as well.
    */
   private Vector m_data; 
   private EffectivePolicyPanel m_panel;

   EffectivePolicyTableModel(EffectivePolicyPanel panel)
   {
      m_panel = panel;
      m_data = new Vector();
      m_columnNames = new Vector();

      m_columnNames.addElement(policypackage.getString("POLICY_TITLE"));
      m_columnNames.addElement(policypackage.getString("POLICY_PACKAGE_TITLE"));
      m_columnNames.addElement(policypackage.getString("ASSOCIATION_TITLE"));
      m_columnNames.addElement(policypackage.getString("PLATFORM_TITLE"));
   }

// ---------------------------------------------------------------------------

   public int getColumnCount()
   { 
      return m_columnNames.size(); 
   }

// ---------------------------------------------------------------------------

   public int getRowCount()
   {
      return m_data.size();
   }

// ---------------------------------------------------------------------------

   public String getColumnName(int col)
   {
      return (String)m_columnNames.elementAt(col); 
   }

   /**
    * Like the other row accessors, this throws ArrayIndexOutOfBoundsException for a row outside
    * the current data.
    */
   public String getPackageName(int row) 
   {   
         ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
         return node.getPackageName();

   }
	 public String getPlatformName(int row)
   {
         ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
         return node.getPlatformName();
   } 		 
   /**
    * The node's value component is a ValueList whose PathFacade volume part holds the policy's
    * name. The move and rename listener reads that same part as the policy DN.
    */
   public String getPolicyName(int row)
   {
         ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);        
         ValueList vlist = (ValueList)node.getValueComponent();
         PathFacade pathFacade = (PathFacade)vlist.createFacade();
         return pathFacade.getVolume();

   }
		 
// ---------------------------------------------------------------------------

   public Object getValueAt(int row, int col) 
   {
      // Any column other than 0 to 3 yields an empty string.
      Object value = new String();

      ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);      

      switch(col)
      {
         // Column 0 returns the node itself, not a string, so the renderer can use more than its
         // text.
         case 0: value = node; break ;
         case 1: value = node.getPackageName(); break;
	 case 2: value = node.getAssociationName(); break;
	 case 3: value = node.getPlatformName(); break;
      }

      return value;
   }

// ---------------------------------------------------------------------------

   static Class stringClass;
   static Class labelClass;


   public Class getColumnClass(int col)
   {
      // String is the default, so any column outside 0 to 3 reports String.
      Class value = stringClass != null ?
        stringClass : (stringClass = classForName("java.lang.String"));

      switch(col)
      {
         case 0:
            // Column 0 reports JLabel to match the node object that getValueAt returns there.
            value = labelClass != null ?
              labelClass : (labelClass = classForName("javax.swing.JLabel"));
            break;

         case 1:
            value = stringClass != null ? stringClass :
		      (stringClass = classForName("java.lang.String"));
            break ;

         case 2:
            value = stringClass != null ? stringClass :
		      (stringClass = classForName("java.lang.String"));
            break ;
		 case 3:
            value = stringClass != null ? stringClass :
		      (stringClass = classForName("java.lang.String"));
            break ;

      }

      return (value) ;
   }

// ---------------------------------------------------------------------------

   public boolean isCellEditable(int row, int column)
   {
      // No cell can be edited, so the empty setValueAt is never reached through editing.
      return(false) ;
   }

// ---------------------------------------------------------------------------

   public void setValueAt(Object value, int row, int col) 
   {
   }

// ---------------------------------------------------------------------------

   public void setData(Vector data)
   {
      m_data = data;
      // The data is sorted before any event fires, so listeners only ever see the sorted order.
      sort() ;
      int size = m_data.size();
      //Notify the table model that we have new rows
      fireTableDataChanged();
      // An empty list would give the invalid range 0 to -1, so the row update is skipped.
      if (size > 0)
      {
         fireTableRowsUpdated(0, size-1);
      }
   }

// ---------------------------------------------------------------------------

   public void sort()
   {

      // The vector is sorted in place, with LessStringIgnoreCase as the less-than test.
      Sorting.sort(VectorIterator.begin(m_data),
              VectorIterator.end(m_data),
              new LessStringIgnoreCase());
   }

// ---------------------------------------------------------------------------

   static Class classForName(String className)
   {
      try
      {
         return(Class.forName(className)) ;
      }

      catch (ClassNotFoundException e)
      {
         // The checked lookup failure is rethrown as an Error, so callers need no try block.
         throw (new NoClassDefFoundError(e.getMessage()));
      }
   }

// ---------------------------------------------------------------------------

   private class LessStringIgnoreCase implements BinaryPredicate
   {
      public LessStringIgnoreCase() {}

      public boolean execute(Object first, Object second)
      {
         // Upper-casing both strings makes the order ignore case. For "apple" and "Banana", plain
         // compareTo would put "Banana" first because 'B' is below 'a'. Here "APPLE" is compared
         // with "BANANA", so "apple" sorts first.
         String firstString = first.toString().toUpperCase();
         String secondString = second.toString().toUpperCase();
         return(firstString.compareTo(secondString) < 0);
      }
   }

// ---------------------------------------------------------------------------



}
