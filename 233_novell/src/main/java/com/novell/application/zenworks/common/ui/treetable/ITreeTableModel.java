/*
 * Supplies the tree that a TreeTable shows. The adapter starts from getRoot and calls getChildren
 * on each expansion to insert rows one level deeper. The column methods give each cell its value,
 * editor and renderer.
 */
package com.novell.application.zenworks.common.ui.treetable;

import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTextField;

public interface ITreeTableModel {

	public Object getRoot();

	public boolean isLeaf(Object node);

	public Object[] getChildren(Object parent);

	public int getColumnCount();


	public void setColumnValue(Object node, Object value, int column);

	public Object getColumnValue(Object node, int column);

	public boolean isColumnEditable(Object node, int column);

	/**
	 * Returning false leaves the shown rows as they are. On true, the adapter drops the node's row
	 * and every deeper row that follows it.
	 */
	public boolean removeNode(Object node);

	public boolean addNode(Object parent, Object node);

	public boolean isTreeColumn(int colIndex);

	public Class getColumnClass(int columnIndex);

	public String getColumnName(int columnIndex);

	/**
	 * A null return makes the renderer fall back to a label showing the node's toString.
	 */
	public JComponent getColumnRendererComponent(
		TreeTable parent,
		Object node,
		boolean selected,
		boolean expanded,
		boolean hasFocus,
		int row,
		int column);

	public ITreeTableCellEditor getColumnEditorComponent(
		Object node,
		int level,
		int column,
		boolean expanded);
	/**
	 * Returns the bounding rectange of text field in the editor.
	 */
	public Rectangle getBoundsOfEditArea(int level, int column,Object node);
	/**
	 * Returns the text field of the editor.
	 */
	public JTextField getTextField();
	
	
}
