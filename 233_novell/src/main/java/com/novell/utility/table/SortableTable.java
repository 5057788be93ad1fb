package com.novell.utility.table;

import com.novell.managewise.util.table.AbstractTableMapper;
import com.novell.managewise.util.table.TableRowComparator;
import com.novell.managewise.util.table.TableSorter;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A table with built in support for column sorting
 */
public class SortableTable extends MWTable
{
   static class MyMouseAdapter extends MouseAdapter
   {
      public void mouseClicked( final MouseEvent event )
      {
         // Title header clicked
         if (event.getSource() == sortableTable.getTableHeader())
         {
            // use getColumnIndexAtX because using getColumnAtPoint can
            // be very slow if thousands of columns are present
            TableColumnModel colModel = sortableTable.getColumnModel();
            viewColumn = colModel.getColumnIndexAtX( event.getX( ) );
            column = sortableTable.convertColumnIndexToModel( viewColumn );
            // getColumnIndexAtX returns -1 past the last column, so columnID is null there and the
            // ColumnActionListener ignores the click.
            columnID = ( viewColumn != -1 )
               ? colModel.getColumn( viewColumn ).getIdentifier()
               : null;

            // left double clicked
            if( ( event.getClickCount() == 2 ) &&
                ( column != -1) &&
                ( SwingUtilities.isLeftMouseButton( event ) ) )
            {
               if (sortableTable.m_enableDefaultSorting)
               {
                  boolean toggle = true;

                  TableSorter sorter = sortableTable.getSortModel();
                  if( ( sorter != null ) &&
                      sorter.getComparator() instanceof CompareParameters )
                  {
                     CompareParameters cp = (CompareParameters)
                        sorter.getComparator();
                     // Column IDs are compared by reference, so an equal but distinct identifier
                     // counts as a different column and the sort starts ascending.
                     if( cp.getSortedColumnID()[0] == columnID )
                     {
                        // Double-clicking the column already sorted flips its direction: ascending
                        // becomes descending, and descending becomes ascending.
                        toggle = !cp.getAscending()[0];
                     }
                     else
                     {
                        toggle = true;
                     }
                  }
                  sortableTable.sort( sortableTable.getComparator(
                     columnID, toggle ));
               }
            }
            // right clicked
            else if (SwingUtilities.isRightMouseButton(event))
            {
               // A new popup and new menu items are made on every right click, so the listener
               // fields always point at the items of the latest popup.
               popup = new JPopupMenuPlusStandAlone();
               ColumnActionListener cal = new ColumnActionListener();

               if (sortableTable.m_enableDefaultSorting)
               {
                  boolean ascending  = false;
                  boolean descending = false;
                  boolean none       = true;

                  TableSorter sorter = sortableTable.getSortModel();
                  if( ( sorter != null ) &&
                      ( sorter.getComparator() instanceof CompareParameters ) )
                  {
                     CompareParameters cp = (CompareParameters)
                        sorter.getComparator();
                     // Only the first sorted column is checked, so just one radio item starts
                     // selected, and "Clear Sorter" is preselected when this column is not the
                     // sort column.
                     if( cp.getSortedColumnID()[0] == columnID )
                     {
                        if( cp.getAscending()[0] )
                        {
                           ascending = true;
                           none = false;
                        }
                        else
                        {
                           descending = true;
                           none = false;
                        }
                     }
                  }

                  sortAscending = new JRadioButtonMenuItem(
                     m_TabularViewBundle.getString( "Sort Ascending" ),
                     ascending );
                  sortDecending = new JRadioButtonMenuItem(
                     m_TabularViewBundle.getString( "Sort Descending" ),
                     descending );
                  noSorter = new JRadioButtonMenuItem(
                     m_TabularViewBundle.getString( "Clear Sorter" ),
                     none );
                  popup.add (sortAscending);
                  popup.add (sortDecending);
                  popup.add (noSorter);
                  popup.addSeparator();

                  sortAscending.addActionListener( cal );
                  sortDecending.addActionListener( cal );
                  noSorter.addActionListener( cal );
               }

               // "Remove this Column" is always offered, even when default sorting is off.
               removeColumn = new JMenuItem(
                  m_TabularViewBundle.getString( "Remove this Column" ) );
               popup.add (removeColumn);
               removeColumn.addActionListener( cal );

               popup.show (
                  sortableTable.getTableHeader(),
                  event.getX(),
                  event.getY());
            }
         }
         else if (event.getClickCount() == 2 &&
                  SwingUtilities.isLeftMouseButton( event ))
         {
            // left double clicked on a cell, do nothing
         }
         else if (SwingUtilities.isRightMouseButton(event))
         {
            // right clicked on a cell
            int row = sortableTable.rowAtPoint (event.getPoint());
            // select the right button row
            sortableTable.getSelectionModel ().
               setSelectionInterval (row, row);

            // we need to focus the table also
            sortableTable.requestFocus ();

            // showPopupMenu has an empty body, so a right click on a cell only selects that row
            // and moves focus to the table.
            showPopupMenu (event);
         }
      }

      private void showPopupMenu( final MouseEvent event )
      {
      }

      MyMouseAdapter( final SortableTable table )
      {
         super();
         sortableTable = table;
         // The same reference is assigned twice; both lines set the same field.
         this.sortableTable = table;
         column = -1;
         viewColumn = -1;
      }

      private SortableTable sortableTable;
      JPopupMenuPlusStandAlone popup;
      JRadioButtonMenuItem sortAscending;
      JRadioButtonMenuItem sortDecending;
      JRadioButtonMenuItem noSorter;
      JMenuItem removeColumn;
      JMenuItem viewSummary;
      int column;
      int viewColumn;
      Object columnID;

      class ColumnActionListener implements ActionListener
      {
         public void actionPerformed (final ActionEvent e )
         {
            // A click that landed on no column leaves column at -1, and any menu action is then
            // ignored.
            if (column == -1 )
            {
               return;
            }

            TableColumn col;
            if( e.getSource() == sortAscending )
            {
               sortableTable.sort(
                  sortableTable.getComparator( columnID, true ));
            }
            else if( e.getSource() == sortDecending )
            {
               sortableTable.sort(
                  sortableTable.getComparator( columnID, false ));
            }
            else if( e.getSource() == noSorter )
            {
               sortableTable.sort ( null );
            }
            else if( e.getSource() == removeColumn )
            {
               // viewColumn is the view index captured when the popup opened; if columns are moved
               // or removed before the item is chosen, it can point at a different column.
               col = sortableTable.getColumnModel().getColumn( viewColumn );
               TableSorter t = sortableTable.getSortModel();

               // First, sort back to row order.

               // find if this column the default sort column
               if( ( t != null ) &&
                   t.getComparator() instanceof CompareParameters )
               {
                  CompareParameters cp = ( CompareParameters )
                     t.getComparator();
                  Object[] sortedColumnIDs = cp.getSortedColumnID();

                  for( int i = 0; i < sortedColumnIDs.length; i++ )
                  {
                     // If the removed column is any of the sort keys, the sort is dropped and the
                     // table goes back to model row order before the column is taken out.
                     if( sortedColumnIDs[i] == columnID )
                     {
                        // column to be remvoed is the default sort column

                        // remove the arrow
                        Object columnObj =
                           sortableTable.getColumn( sortedColumnIDs[0] )
                              .getHeaderValue();
                        if( columnObj instanceof JLabel )
                        {
                           ( ( JLabel ) columnObj ).setIcon( null );
                        }

                        // The sort model is cleared first and the stale sorter is then detached
                        // from the underlying model, so it no longer receives its events.
                        sortableTable.setSortModel( null );
                        ( ( AbstractTableMapper ) t ).getModel()
                           .removeTableModelListener( t );

                        sortableTable.buildTableModel();
                     }
                  }
               }

               // remove column
               sortableTable.getColumnModel().removeColumn( col );
            }
         }
      }
   }

   /**
    * The bundle is loaded once per class; if it is missing, class initialization fails.
    */
   protected static ResourceBundle m_TabularViewBundle =
      ResourceBundle.getBundle(
         "com.novell.utility.table.resources.DialogResourceBundle" );

   /**
    * Constructs a SortableTable with the default model for rows, columns and
    * selections.
    */
   public SortableTable()
   {
      this(null,null, null);
   }

   /**
    * Constructs a SortableTable with the specified model and default models
    * for columns and selections.
    * @param dm  the data source for the table
    */
   public SortableTable(final TableModel dm)
   {
      this(dm, null, null);
   }

   /**
    * Constructs a SortableTable that loads its sort arrow images through
    * the given applet.
    */
   public SortableTable( final TableModel dm, final JApplet m_Applet,
      final String m_upGif, final String m_downGif )
   {
      // This delegates with a null model, so the given dm is dropped and the table starts with the
      // default model.
      this( dm, null, null );
      this.m_Applet = m_Applet;
      this.m_upGif = m_upGif;
      this.m_downGif = m_downGif;
   }


   /**
    * Construct a SortableTable with the specified model and column model and
    * the default model for selections
    * @param dm  the data source for the table
    * @param cm  the model for colomn handling
    */
   public SortableTable( final TableModel dm, final TableColumnModel cm )
   {
      this( dm, cm, null );
   }

   /**
    * Construct a SortableTable with the specified model.
    * @param dm  the data source for the table
    * @param cm  the model for colomn handling
    * @param sm  the model for special selection handling (multiple selections
    *            etc.)
    */
   public SortableTable( final TableModel dm,
                         final TableColumnModel cm,
                         final ListSelectionModel sm )
   {
      super( dm, cm, sm );
      createMoreDefaultRenderers();
      // One adapter handles both header clicks and cell clicks and tells them apart by the event
      // source.
      myMouseListener = new MyMouseAdapter( this );
      getTableHeader().addMouseListener( myMouseListener );
      addMouseListener( myMouseListener );
   }

   protected DefaultComparator getComparator(
         final Object columnID, final boolean toggle)
   {
      // The result is a single-key sort on columnID; toggle true means ascending.
      return new DefaultComparator( this, new Object[]{ columnID },
         new boolean[]{ toggle } );
   }
   /**
    * Set the table to sort using the specicfed comparator
    * @param comparator  the specifed comparato if null, then sorter is cleared
    */
   private void sort( final TableRowComparator comparator )
   {
      // The original cursor is restored in the finally block, so the wait cursor never stays on
      // even if sorting throws.
      Cursor originalCursor = getCursor();
      try
      {
         setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
         int selectedRow = -1;
         TableSorter t = getSortModel();

         /*
          *   If we are currently displaying a sorted set of rows, we
          *   want to try and keep the selection intact. So, we first:
          *  
          *   #1   Convert the current row selection into a selection
          *        for an unsorted set of rows, AND
          *   #2   Set the selection for the newly sorted set of rows.
          */

         // check if there's a selection
         if( getRowSelectionAllowed() )
         {
            selectedRow = getSelectedRow();
            if( ( selectedRow != -1 ) && ( t != null ) )
            {
               /*
                *   Part #1 - Convert the current row selection into a selection
                *             for an unsorted set of rows.
                */
               selectedRow = (  (AbstractTableMapper) t ).convertRowIndexToModel( selectedRow );
               // This reapplies the selection as a model index while the old sorter is still
               // installed; the correct view row is set again after the rebuild.
               setRowSelectionInterval( selectedRow, selectedRow );
            }
         }

         // The arrow icon is removed from the previously sorted header before a new label is set
         // or the sort is cleared.
         if( ( t != null ) &&
             ( t.getComparator() instanceof CompareParameters ) )
         {
            // Get the column object of the old sorted column id
            Object columnObj = getColumn(
               ( ( CompareParameters ) t.getComparator() ).
               getSortedColumnID()[0] ).getHeaderValue();

            // Set the icon to null
            if( columnObj instanceof JLabel )
            {
               ( ( JLabel ) columnObj ).setIcon( null );
            }
         }

         if( comparator == null )
         {
            // Sort this column back to its original order (row order)

            // Set the table's sort model to null
            setSortModel( null );

            // The old sorter was listening to the model; without this removal it would keep
            // reacting to model changes after being replaced.
            if( t != null )
            {
               // Remove the old table listener
               ( ( AbstractTableMapper ) t ).getModel().
                     removeTableModelListener( t );
            }

            // Update the table model to reflect removal of a listener
            buildTableModel();

            // With no sorter, view rows match model rows, so the model index from step #1 can be
            // used directly.
            if( selectedRow != -1 )
            {
              setRowSelectionInterval( selectedRow, selectedRow );
            }
         }
         else if( comparator instanceof CompareParameters )
         {
            // Sort this column into a new order
            Object compareColumnID = ( ( CompareParameters ) comparator ).
               getSortedColumnID()[0];
            boolean toggle = ( ( CompareParameters ) comparator ).
               getAscending()[0];
            // AppModel keeps the first model seen, before any sorter wraps it.
            if( AppModel == null )
            {
               AppModel = getModel();
            }

            // Create new sorter
            TableSorter sorter = new TableSorter( getModel(), comparator );

            // Set the new sort model on the sortable table
            setSortModel( sorter );

            // Update the table model to reflect the new listener
            buildTableModel();

            if( selectedRow != -1 )
            {
               /*
                *    Part #2 - Set the selection for the newly sorted set of rows.
                */
               selectedRow = (  (AbstractTableMapper) sorter).convertModelIndexToRow( selectedRow );
               // Example: model row 7 that lands in position 2 after sorting gets view row 2
               // selected.
               setRowSelectionInterval( selectedRow, selectedRow );
            }

            // Get the column's label component
            TableColumn column = getColumn( compareColumnID );

            // Reset the identifier when the header value is the identifier
            // object itself
            if( column.getHeaderValue() == column.getIdentifier() )
            {
               column.setIdentifier( column.getIdentifier() );
            }

            // Ascending sorts use the file from m_upGif (or sortascend.gif) even though the
            // variable name says down arrow; descending sorts mirror this.
            if( toggle )
            {
               // Ascending column sort

               // Get ascending gif
               URL downArrowURL = null;
               if (m_Applet != null)
               {
                  if (m_upGif != null)
                  {
                    try
                    {
                       // A malformed applet path leaves the URL null, and the header then shows
                       // plain text with no arrow.
                       downArrowURL =
                        new URL(m_Applet.getCodeBase(), m_upGif);
                    }
                    catch (MalformedURLException mfe)
                    {
                      // running applet, and up arrow not found
                    }
                  }
               }
               else
               {
                  // When no applet is given, the arrow image is looked up on the classpath; if it
                  // is missing the URL is null and no icon is added.
                  downArrowURL = this.getClass().getResource(
                     "/com/novell/managewise/nodemanagement/images/" +
                     "sortascend.gif" );
               }

               JLabel label = new HeadLabel(
                  compareColumnID.toString() );

               if (downArrowURL != null)
               {
                  ImageIcon iconDwn;

                  if (m_Applet != null)
                  {
                    java.awt.Image img =
                      m_Applet.getImage(downArrowURL);
                    iconDwn = new ImageIcon(img);
                  }
                  else
                  {
                    iconDwn = new ImageIcon(downArrowURL);
                  }
                  label.setIcon(iconDwn);
               }

               // Ascending column sort
               column.setHeaderValue( label );
            }
            else
            {
               // Descending column sort

               // Get descending gif
               URL upArrowURL = null;
               if (m_Applet != null)
               {
                  if (m_downGif != null)
                  {
                    try
                    {
                       upArrowURL =
                        new URL(m_Applet.getCodeBase(), m_downGif);
                    }
                    catch (MalformedURLException mfe)
                    {
                      // running applet, and down arrow not found
                    }
                  }
               }
               else
               {
                  upArrowURL = this.getClass().getResource(
                     "/com/novell/managewise/nodemanagement/images/" +
                     "sortdescend.gif" );
               }

               JLabel label;
               ImageIcon iconUp = null;
               if (upArrowURL != null)
               {
                  if (m_Applet != null)
                  {
                    java.awt.Image img =
                      m_Applet.getImage(upArrowURL);
                    iconUp = new ImageIcon(img);
                  }
                  else
                  {
                    iconUp = new ImageIcon(upArrowURL);
                  }
                  label = new HeadLabel( compareColumnID.toString(), iconUp,
                     SwingConstants.RIGHT );
                  // The text is placed left of the icon so the arrow shows to the right of the
                  // column name.
                  label.setHorizontalTextPosition( SwingConstants.LEFT );
               }
               else
               {
                  label = new HeadLabel( compareColumnID.toString() );
               }

               column.setHeaderValue( label );
            }
         }
      }
      finally
      {
         setCursor( originalCursor);
      }
   } // end sort

   private MyMouseAdapter myMouseListener;
   private boolean m_enableDefaultSorting = true;
   private JApplet m_Applet;
   private String m_upGif;
   private String m_downGif;
}
