/*
 * Replaces startEditing so the editor is sized to the row before it is placed, and the starting
 * mouse event is sent to whatever component lies under the click.
 */
package com.novell.admin.snapins.soe;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

/**
 * Tree UI whose startEditing hands the mouse event straight to the
 * deepest component of the editor.
 *
 */
final class BasicTreeUIFixed extends javax.swing.plaf.basic.BasicTreeUI
{
	protected boolean startEditing(TreePath path, MouseEvent event)
	{
		// With an edit already running and the tree set to commit on stop, a failed commit blocks
		// the new edit.
		if(isEditing(tree) && tree.getInvokesStopCellEditing() && !stopEditing(tree))
			return false;
		completeEditing();
		if(cellEditor != null && tree.isPathEditable(path))
		{
			int selRow = getRowForPath(tree, path);
			editingComponent = cellEditor.getTreeCellEditorComponent(tree, path.getLastPathComponent(), tree.isPathSelected(path), tree.isExpanded(path), treeModel.isLeaf(path.getLastPathComponent()), selRow);
			if(cellEditor.isCellEditable(event))
			{
				Rectangle bounds = getPathBounds(tree, path);
				editingRow = selRow;
				Dimension editorSize = editingComponent.getPreferredSize();
				// Fixed-height rows force the editor to the row height: a preferred height of 20
				// on an 18-pixel row becomes 18.
				if(editorSize.height != bounds.height && getRowHeight() > 0)
					editorSize.height = getRowHeight();
				// When the editor still differs from the row bounds, the cached bounds are
				// invalidated so the layout makes room for the editor.
				if(editorSize.width != bounds.width || editorSize.height != bounds.height)
				{
					editorHasDifferentSize = true;
					treeState.invalidatePathBounds(path);
					updateSize();
				} else
				{
					editorHasDifferentSize = false;
				}
				tree.add(editingComponent);
				editingComponent.setBounds(bounds.x, bounds.y, editorSize.width, editorSize.height);
				editingPath = path;
				editingComponent.validate();
				Rectangle trB = tree.getVisibleRect();
				// Repaints from the editor's left edge to the right edge of the visible area, so
				// the editor shows at once.
				tree.paintImmediately(bounds.x, bounds.y, (trB.width + trB.x) - bounds.x, editorSize.height);
				if(cellEditor.shouldSelectCell(event))
				{
					// Cleared while the row is selected, so the completeEditing triggered by the
					// selection change leaves the new edit running.
					stopEditingInCompleteEditing = false;
					try
					{
						tree.setSelectionRow(selRow);
					}
					catch(Exception e)
					{
						System.err.println((new StringBuffer("Editing exception: ")).append(e).toString());
					}
					stopEditingInCompleteEditing = true;
				}
				if(event != null && event instanceof MouseEvent)
				{
					Point p = SwingUtilities.convertPoint(tree, new Point(event.getX(), event.getY()), editingComponent);
					Component target = SwingUtilities.getDeepestComponentAt(editingComponent, p.x, p.y);
					if(target != null)
					{
						// Building the handler dispatches the event to the target under the click.
						new BasicTreeUI.MouseInputHandler(tree, target, event);
					}
				}
				return true;
			}
			editingComponent = null;
		}
		return false;
	}

	public BasicTreeUIFixed()
	{
	}
}
