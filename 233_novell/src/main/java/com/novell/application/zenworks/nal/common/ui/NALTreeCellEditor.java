/*
 * Tree cell editor that hands every call to a DefaultCellEditor built around one bordered text
 * field. The only addition is that, when a cell is selected for editing, the field takes focus
 * with its whole text selected, so typing replaces the old value.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.tree.TreeCellEditor;

public class NALTreeCellEditor implements TreeCellEditor
{
	DefaultCellEditor editor;

	public NALTreeCellEditor()
	{
		textField.setBorder(UIManager.getBorder("Tree.editorBorder"));
		editor = new DefaultCellEditor(textField);
	}

	/**
	 * Field initializers run before the constructor body, so this field already exists when the
	 * constructor sets its border.
	 */
	JTextField textField = new JTextField(10);

	public Component getTreeCellEditorComponent(JTree tree,
			Object node,
			boolean isSelected,
			boolean expanded,
			boolean leaf,
			int row)
	{
		return editor.getTreeCellEditorComponent(tree,
				node,
				isSelected,
				expanded,
				leaf,
				row);
	}

	public Object getCellEditorValue() {
		return editor.getCellEditorValue();
	}

	public Component getComponent() {
		return editor.getComponent();
	}

	public boolean stopCellEditing() {
		return editor.stopCellEditing();
	}

	public void cancelCellEditing() {
		editor.cancelCellEditing();
	}

	public boolean isCellEditable(EventObject anEvent) {
		return editor.isCellEditable(anEvent);
	}

	public boolean shouldSelectCell(EventObject anEvent) {
	
		// The delegate's answer is taken first, then focus and full selection are applied whatever
		// that answer was.
		boolean returnValue = editor.shouldSelectCell(anEvent);
		textField.requestFocus();
		textField.selectAll();
		return returnValue;
	}

	public void addCellEditorListener(CellEditorListener l) {
		editor.addCellEditorListener(l);
	}

	public void removeCellEditorListener(CellEditorListener l) {
		editor.removeCellEditorListener(l);
	}

    public void setClickCountToStart(int count) { editor.setClickCountToStart(count); }
    public int getClickCountToStart()   { return editor.getClickCountToStart(); }
}
