package com.novell.utility.table;

import com.novell.managewise.util.filter.FilterDataModel;
import com.novell.managewise.util.filter.FilterEntry;
import com.novell.managewise.util.filter.TableFilterEntry;

import javax.swing.table.TableModel;

/**
 * The data model used by the criteria database
 */
public class TableFilterDataModel extends FilterDataModel
{
   public TableFilterDataModel( final TableModel tableModel )
   {
      m_tableModel = tableModel;
   }

   public TableModel getTableModel()
   {
      return m_tableModel;
   }

   /**
    * Set the row for this data model
    * @param row  the row
    */
   public void setRow( final int row )
   {
      // The row must be set before each getData call; every lookup reads this row.
      m_currentRow = row;
   }

   public Object getData( final FilterEntry entry )
   {
      // This casts to TableFilterEntry, so any other FilterEntry subtype throws
      // ClassCastException.
      return getData( ( TableFilterEntry ) entry );
   }

   public Object getData( final TableFilterEntry entry )
   {
      // The column index is used as a model index, so it has to refer to the table model and not
      // to the view's column order.
      return m_tableModel.getValueAt(
         m_currentRow, entry.getColumnIndex() );
   }

   protected TableModel m_tableModel;
   protected int        m_currentRow;
}
