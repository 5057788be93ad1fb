package com.novell.application.zenworks.common.ui.treetable;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 *  <p>
 *   TreeTable class is an extension of the JTable class that renders the
 *   data of an ITreeTableModel as a tree inside a table. This class uses the
 *   TreeTableAdapter class as table model and cell editor, and the
 *   TreeTableCellRenderer class to render the cells.
 *   </p>
 */
public class TreeTable extends JTable{

	protected ITreeTableModel	m_model;
	protected TreeTableAdapter	m_tableAdapter;
	/**
	 * Maps view column index to model column index; starts as identity and is reordered in
	 * columnMoved.
	 */
	protected Vector			m_colMap; // Vector<Integer>

	public TreeTable( ITreeTableModel model )
	{
		// override to use customized cell renderer,
		super();

		// no grid line
		setShowGrid( false );
		// Zero spacing keeps the per-level indentation of adjacent rows aligned.
		setIntercellSpacing( new Dimension( 0, 0 ) );

		m_model = model;
		int colCnt = model.getColumnCount();
		m_colMap = new Vector( colCnt );
		for( int i = 0; i < colCnt; i++ ) {
			m_colMap.addElement( new Integer( i ) );
		}

		// The adapter must exist before setModel, because it is both the table model and the cell
		// editor for every column.
		m_tableAdapter = new TreeTableAdapter( this, m_model );
		setModel( m_tableAdapter );
		setCellRenderer();
		// Selects the root row, which setTreeModel always places at index 0.
		getSelectionModel().setSelectionInterval( 0, 0 );
		setRowHeight( 19 );
	}

	public void editNode( Object node, int col )
	{
		m_tableAdapter.editNode( node, col );
	}

	public boolean editCellAt( int row, int column )
	{
		// Focus is taken first so the editor component opened by the call receives keystrokes.
		grabFocus();
		return super.editCellAt( row, column );
	}

	public boolean editCellAt( int row, int column, EventObject e )
	{
		grabFocus();
		return super.editCellAt( row, column, e );
	}

	public void expand( Object node )
	{
		m_tableAdapter.expandNode( node );
	}

	public void collapse( Object node )
	{
		m_tableAdapter.collapseNode( node );
	}

	public boolean addNode( Object parent, Object node )
	{
		return m_tableAdapter.addNode( parent, node );
	}

	public boolean removeNode( Object node )
	{
		return m_tableAdapter.removeNode( node );
	}

	public Object[] getSelectedNodes()
	{
		// Returns null rather than an empty array when nothing is selected.
		Object [] rval = null;
		int []  selNdx = getSelectedRows();
		if( selNdx != null && selNdx.length > 0 ) {
			rval = m_tableAdapter.getObjects( selNdx );
		}

		return rval;
	}

	private void setCellRenderer()
	{
		TableColumnModel cmodel = getColumnModel();
		int cnt = cmodel.getColumnCount();
		TreeTableCellRenderer cr = new TreeTableCellRenderer( this, m_model );
		for( int i = 0; i < cnt; i++ ) {
			TableColumn col = cmodel.getColumn( i );
			col.setCellRenderer( cr );
			col.setCellEditor( m_tableAdapter );
		}
	}

	public ITreeTableModel getTreeModel()
	{
		return m_model;
	}

	/**
	 *	This method removes the editor and, when needed, requests the focus
	 *   back for the table.
	 */
	public void	removeEditor()
	{
		TableCellEditor editor = getCellEditor();

		if( editor != null ) {
			editor.removeCellEditorListener( this );

			if( editorComp != null ) {
				if( editorComp instanceof JComboBox ) {
					// manually hide the popup of combo box editors
					((JComboBox)editorComp).hidePopup();
				}
				remove( editorComp );

				// Focus returns to the table only if the editor held it, so focus elsewhere is not
				// stolen.
				if( !(editorComp instanceof JComponent)
						|| ((JComponent)editorComp).hasFocus() )
					requestFocus();
			}

			// The rectangle is taken before the editing row and column are reset to -1.
			Rectangle cellRect = getCellRect( editingRow, editingColumn, false );
			setCellEditor( null );
			setEditingColumn( -1 );
			setEditingRow( -1 );
			editorComp = null;
			repaint( cellRect );
		}
	}

	public void columnMoved(TableColumnModelEvent e) {
		int from = e.getFromIndex();
		// Mirrors the move in m_colMap; e.g. moving view column 0 to 2 in [0,1,2] gives [1,2,0].
		Integer  i = (Integer)m_colMap.elementAt( from );
		m_colMap.removeElementAt( from );
		m_colMap.insertElementAt( i, e.getToIndex() );
		super.columnMoved( e );
	}

	/**
	 * Converts a view column index to the model column index.
	 */
	protected int getOriginalColumn( int col )
	{
		Integer i = (Integer)m_colMap.elementAt( col );
		return i.intValue();
	}
}
