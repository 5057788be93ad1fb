/*
 * Draws every tree table cell with the component the model supplies for that node and column. It
 * converts the view column to its model index first, so moved columns keep their data.
 */
package com.novell.application.zenworks.common.ui.treetable;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class TreeTableCellRenderer implements TableCellRenderer {

	private static final EmptyBorder EMPTY_BORDER = new EmptyBorder( 0, 0, 0, 0 );
	public static final int OFFSET = 18;  // Indentation per tree level
	private ITreeTableModel	m_model;
	private TreeTable m_treeTable;

	public TreeTableCellRenderer( TreeTable treeTable, ITreeTableModel model ) {
		this.m_treeTable = treeTable;
		m_model = model;
	}

	public Component getTableCellRendererComponent(
        JTable table,
        Object value,
        boolean isSelected,
        boolean hasFocus,
        int row,
        int column)
	{
		// The cell value is the row's TableEntry, because the adapter's getValueAt returns the
		// entry for any column.
		TableEntry entry = (TableEntry)value;
		int c = m_treeTable.getOriginalColumn( column );
		JComponent component = m_model.getColumnRendererComponent(
			( TreeTable ) table,
			entry.getObject(),
			isSelected,
			entry.isExpanded(),
			hasFocus,
			row,
			c );

		if( component == null ) {
			// Fall back to a plain label showing the node's text
			component = new JLabel(entry.getObject().toString());
		}

		// Handle indentation for tree column
		if( m_model.isTreeColumn(c) ) {
			// The left inset is OFFSET per level, so a level 2 node starts 36 pixels in and the
			// root stays flush.
			component.setBorder( new EmptyBorder( 1, OFFSET * entry.getLevel(), 1, 0 ) );
		}

		return component;
	}
}
