package com.novell.application.zenworks.common.ui.treetable;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Flattens the tree into a list of visible rows and serves as both table model and cell editor.
 * Descendants of a row follow it directly, each with a higher level.
 */
class TreeTableAdapter extends DefaultCellEditor implements TableModel {

	ITreeTableModel		m_model;
	private Vector		m_listeners;
	Vector 	    		m_table;	//Vector<TableEntry>
	TreeTable 			m_treeTable;
	private MouseAdapter m_mouseAdapter;
	int					m_lastRowClicked;
	
	
	// Creates the adapter that serves as table model and cell editor
	// for the given tree table.
	public TreeTableAdapter( TreeTable treeTable, ITreeTableModel model )
	{
		super(model.getTextField());
		m_table = new Vector();
		m_treeTable = treeTable;
		m_treeTable.setCellEditor(this);
		m_listeners = new Vector();
		setTreeModel( model );

		treeTable.addMouseListener( m_mouseAdapter = new MouseAdapter() {
			// Double click toggles expansion, a second left click on the
			// edit area of the same row starts editing.
			public void mouseClicked( MouseEvent e )
			{
				//If no row is clicked it should just return
				if(m_table.size()==0)
					return;
				Point clickPnt = new Point(e.getX(), e.getY());
				//For finding the row index
				int index = m_treeTable.rowAtPoint(clickPnt);
				//When click outside the available row then it should not throw exception
				//in case of 0 rows.
				if(index<0)
					return;
				TableEntry item = (TableEntry)m_table.elementAt(index);
				if( e.getClickCount() > 1 ) {
					// Remembered so a following single click on the same row can start editing.
					m_lastRowClicked = index;
					if ( m_model.isLeaf(item.getObject() )) {
						return;
					}
					item.toggleExpanded();
					if( item.isExpanded() )
						expand( item );
					else
						collapse( item );
				}  else if( ( e.getModifiers() & InputEvent.BUTTON1_MASK ) != 0 ) {
					int col = m_treeTable.columnAtPoint(clickPnt);
					// Add this to get the original column
                    int c = m_treeTable.getOriginalColumn(col);
					// Editing starts only on a second single click on the same row that lands
					// horizontally inside the edit area.
					Rectangle bounds = m_model.getBoundsOfEditArea(item.getLevel(), c,item.getObject());
					//Only when u click on the same text field, the editing should come
					if( 	(index == m_lastRowClicked) 
						&&  (clickPnt.x > bounds.x)
						&& 	(clickPnt.x < bounds.x+bounds.width)) {
						// Reset so a third click is needed to start editing again.
						m_lastRowClicked = -1;
						if( m_model.isColumnEditable(item.getObject(), c) ) {
						//They will make sure that contents are drawn
							m_treeTable.editCellAt(index,col,m_evtObj);
							m_treeTable.repaint();
							m_treeTable.invalidate();
						}
					} else {
						//Not the same text field, they just
						//want it to flip this cell again so
						//we store this and will verify to see
						//whether we should allow cellEditing
						//or not
						m_lastRowClicked = index;
					}
				}
			}
		});
	}
	
	/**
	 * Marker event: editing is allowed only when started through this object, never by JTable's
	 * own clicks or keys.
	 */
	EventObject m_evtObj = new EventObject( this );
	
    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 int row,
                                                 int column) {
        TableEntry entry = ( TableEntry )value;
		// The column arrives in view order and is converted to model order for the model.
		column = m_treeTable.getOriginalColumn( column );
		ITreeTableCellEditor comp = m_model.getColumnEditorComponent(entry.getObject(),entry.getLevel(),
													  column,entry.isExpanded());
        return ( Component ) comp;
    }
	
	public boolean isCellEditable(EventObject anEvent) {
		
		// Only events raised by this adapter may start editing,
		// any other event is rejected right away.
		if(anEvent != m_evtObj)
			return false;
		
		return delegate.isCellEditable(anEvent);
	}
	
	public void editNode( Object node, int col )
	{
		int ndx = getRowForObject( node );
		if( ndx != -1 && m_model.isColumnEditable( node, col ) ) {
			// They will make sure that content are drawn too
			m_treeTable.editCellAt(ndx,col,m_evtObj);
		}

	}

	public void setTreeModel( ITreeTableModel model )
	{
		m_model = model;
		m_table.removeAllElements();
		TableEntry te = new TableEntry( m_model.getRoot(), 0 );
		// The root is always row 0. A non-leaf root is expanded at once, so its children are
		// visible.
		m_table.addElement( te );
		if( !m_model.isLeaf( te.getObject() ) ) {
			te.setExpanded( true );
			expand( te );
		} else {
			fireTableRowsInserted( 0, 1 );
		}
	}

	public void expandNode( Object node )
	{
		int ndx = getRowForObject( node );
		if( ndx != -1 ) {
			TableEntry te = ( TableEntry )m_table.elementAt( ndx );
			if( !te.isExpanded() ) {
				te.setExpanded( true );
				expand( te );
			}
		}
	}

	public void collapseNode( Object node )
	{
		int ndx = getRowForObject( node );
		if( ndx != -1 ) {
			TableEntry te = ( TableEntry )m_table.elementAt( ndx );
			if( te.isExpanded() ) {
				te.setExpanded( false );
				collapse( te );
			}
		}
	}

    /**
     * Inserts only direct children; deeper descendants appear when each child is expanded.
     */
    final void expand(TableEntry item)
	{
	// 1. Calculate index of 'item'

       	int index = getRowForNode(item);

	//	2. Get the item's list of children.
		
        Object[] children = m_model.getChildren(item.getObject());

	// 3. Build an Entry for each, passing level+1, and insert it at index+1.
		
		int insct = 0;
		int clevel = item.getLevel();
		int first = index + 1;
		int i = first;
		for (int j = 0; j < children.length; j++) {
			Object child = children[j];
			TableEntry newitem = new TableEntry(child, clevel + 1);
			m_table.insertElementAt(newitem, i++);
			insct++;
		}

	// 4. Notify the listeners of the inserted rows.

		if (insct > 0) {
			fireTableRowsInserted(first, first + insct - 1);
			}
		m_treeTable.repaint();
		m_treeTable.invalidate();
	}

    /**
     * Removes every following row with a deeper level than the item, i.e. the whole visible
     * subtree.
     */
    final void collapse(TableEntry item)
	{
	// 1. Count all of this node's descendants
		
		int index = getRowForNode(item);
		int delct = 0;
		int clevel = item.getLevel();
		int first = index + 1;
		int i = first;
		int sz = m_table.size();
		while (i < sz) {
			TableEntry nitem = (TableEntry)m_table.elementAt(i);
			if (nitem.getLevel() <= clevel) {
			  break;
			}
			delct++;
			i++;
		}
        
        // 2. Remove the children from the table.
        if (delct > 0) {
			for (i=0; i < delct; i++) {
				m_table.removeElementAt(first);
				}
			fireTableRowsDeleted(first,first+delct-1);
		}
		m_treeTable.repaint();
		m_treeTable.invalidate();
    }

    /**
     * Matches by identity, not equals.
     */
    int	getRowForNode(TableEntry node)
	{
		int sz = m_table.size();
		for (int row = 0; row < sz; row++) {
			TableEntry e = (TableEntry)m_table.elementAt(row);
			if (node == e) {
				return row;
			}
		}
		return -1;
	}

	public ITreeTableModel getTreeModel()
	{
		return m_model;
	}

	public int getColumnCount(){
		return m_model.getColumnCount();
	}


	// Modifies the Value a entry at the columnIndex, rowIndex position.
    public void setValueAt(Object obj, int row, int col)  {
        if (row < m_table.size()) {
			 TableEntry entry = ( TableEntry )m_table.elementAt( row );
			 m_model.setColumnValue( entry.getObject(), obj, col );
		}
    }

	// Answers the Value of the entry at the columnIndex, rowIndex position.
	public Object getValueAt(int row, int col) {
	 // Returns the whole TableEntry, which the renderer and editor cast back to read level and
	 // expansion.
	 return (row < m_table.size()) ? m_table.elementAt( row ): null ;
	}

	// Answers true if a cell is editable; otherwise answers false.
	public boolean isCellEditable(int row, int col)  {

	   if (row < m_table.size()) {
	        TableEntry entry = ( TableEntry )m_table.elementAt( row );
			 return m_model.isColumnEditable( entry.getObject(), col );
		   }
	   return false;
	}

	// Answers the number of rows in this table model.
    public int getRowCount()  {
		return m_table.size();
    }


    public Class getColumnClass(int col){
         int c = m_treeTable.getOriginalColumn( col );
	 return m_model.getColumnClass(c);
    }

	// Answers a String representing the name of columnIndex.
    public String getColumnName(int col){
    int c = m_treeTable.getOriginalColumn( col );
	return m_model.getColumnName(c);
    }
	
	/**
	 * The model is changed first; if it refuses, the rows are untouched.
	 */
	protected boolean removeNode( Object node )
	{
		// 0. Fail if the model refuses the removal
		if( !m_model.removeNode( node ) ) {
			return false;
		}

		// 1. Find index in Table for which item.object == obj
		int delNdx = getRowForObject( node );

		// 2. Delete it together with its descendants
		if( delNdx != -1 ) {
			TableEntry entry = ( TableEntry )m_table.elementAt( delNdx );
			int dlvl = entry.getLevel();
			int curLvl;
			int delCnt = -1;
			// Removes the node row, then keeps removing at the same index while rows are deeper
			// than the node. delCnt ends at the number of descendants removed.
			do {
				m_table.removeElementAt( delNdx );
				delCnt++;
				if( delNdx >= m_table.size() ) break;
				entry = ( TableEntry )m_table.elementAt( delNdx );
				curLvl = entry.getLevel();
			} while( curLvl > dlvl );
			fireTableRowsDeleted( delNdx, delNdx + delCnt );
			m_treeTable.repaint();
			m_treeTable.invalidate();
			// Selection moves to the row just above the removed block, or stays at 0.
			if( delNdx > 0 ) delNdx--;
			m_treeTable.getSelectionModel().setSelectionInterval( delNdx, delNdx );
		}

		return true;
	}

	protected boolean addNode( Object parent, Object node )
	{
		// Fail if the model refuses the addition
		if( !m_model.addNode( parent, node ) ) {
			return false;
		}

		int pndx = getRowForObject( parent );
		if( pndx == -1 ) {
			return true;
		}

		TableEntry pentry = ( TableEntry )m_table.elementAt( pndx );
		if( pentry.isExpanded() ) {
			TableEntry centry = new TableEntry( node, pentry.getLevel() + 1 );
			// The new child goes directly under the parent, before any existing children.
			m_table.insertElementAt( centry, pndx+1 );
			fireTableRowsInserted( pndx + 1, pndx + 1 );
		}

		return true;
	}

	/**
	 *  Return index for given object.
	 */
	protected int getRowForObject( Object obj )
	{
		int rval = -1;
		int  sz = m_table.size();
		for( int i = 0; i < sz; i++ ) {
			TableEntry entry = ( TableEntry )m_table.elementAt( i );
			// Identity match; the first row holding the object wins.
			if( obj == entry.getObject() ) {
				rval = i;
				break;
			}
		}

		return rval;
	}

	protected Object [] getObjects( int [] ndxs )
	{
		Object [] rval = new Object[ndxs.length];
		for( int i = 0; i < ndxs.length; i++ ) {
			TableEntry entry = ( TableEntry )m_table.elementAt( ndxs[i] );
			rval[i] = entry.getObject();
		}
		return rval;
	}

	protected void fireTableRowsInserted( int first, int last )
	{
		TableModelEvent evt = null;
		Enumeration e = m_listeners.elements();
		while( e.hasMoreElements() ) {
			// The event is created only when at least one listener exists.
			if( evt == null ) {
				evt = new TableModelEvent( this, first, last, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT );
			}
			TableModelListener l = ( TableModelListener )e.nextElement();
			l.tableChanged( evt );
		}
	}

	protected void fireTableRowsDeleted( int first, int last )
	{
		TableModelEvent evt = null;
		Enumeration e = m_listeners.elements();
		while( e.hasMoreElements() ) {
			if( evt == null ) {
				evt = new TableModelEvent( this, first, last, TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE );
			}
			TableModelListener l = ( TableModelListener )e.nextElement();
			l.tableChanged( evt );
		}
	}

	public void addTableModelListener(TableModelListener l) {
		m_listeners.addElement( l );
	}

	public void removeTableModelListener(TableModelListener l) {
		m_listeners.removeElement( l );
	}


	/**
	 * Detaches the click listener and drops references; the adapter is not usable afterwards.
	 */
	public void dispose()
	{
		if( m_mouseAdapter != null ) {
			m_treeTable.removeMouseListener( m_mouseAdapter );
		}
		m_mouseAdapter = null;
		m_model = null;
		m_treeTable = null;
	}
}
