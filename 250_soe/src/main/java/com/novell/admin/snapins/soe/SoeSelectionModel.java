package com.novell.admin.snapins.soe;

import com.novell.admin.ns.StreamStrategy;
import com.novell.admin.ns.ValueComponent;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * Used when editing an item in the tree.
 *	 Sets the selection path when selection changes.
 */
final class SoeSelectionModel extends DefaultTreeSelectionModel 
{
	private SoeTree tree;
	private SoeTreeEditor editor;

	/**
	 * Try to set the selection path to the given new tree path
	 */
	public void setSelectionPaths(TreePath treePaths[])
	{
		// Only the first path is looked at, and an empty array throws. A path without an SoeNode
		// leaves the selection unchanged.
		SoeNode node = Util.getNodeFromPath(treePaths[0]);
		if (node == null) return;
	
		SoeNode editNode = tree.getEditNode();

		// Another node is being edited.
		if (editNode != null && node != editNode)
		{
			// On failed validation the selection stays on the edited node and editing restarts.
			// The flag is then reset so that the next attempt is validated again.
			if (!editor.passedValidation())
			{
				if (tree.getSelectedNode() != node)
				{
					tree.editSelectedNode();
				}
				editor.setPassedValidation(true);
				return; // don't change nodes; editor active.
			}
			// A failed write keeps the selection where it is and sets the book-dirty mark, since
			// the edits are still unsaved; a successful one sets it as well.
			if (!updateNode(tree.getEditNode(), editor.getNewVC(), node))
			{ 
				tree.getObject().setBookDirty(true);
				return;
			}
			tree.getObject().setBookDirty(true);
		}

		// Set selected node to new node.
		tree.setSelectedNode(node);
		super.setSelectionPaths(treePaths);
		tree.getPanel().setHScroll(0);
	}

	private boolean updateNode(SoeNode node, ValueComponent newVC, SoeNode newNode)
	{
		// No new value, or a read-only node, counts as success, so the selection is free to move.
		if (newVC == null) return true;

		if (node.isReadOnly()) return true;
		ValueComponent oldVC = editor.getOldVC();

		// Nothing to write if an existing value is unchanged, unless it is
		// a stream value.
		if (!node.isNew() && oldVC.equals(newVC) &&
			!(oldVC.getSyntax().getStrategy() instanceof StreamStrategy))
		{
			return true;
		}

		boolean isWriter = tree.getObject().hasWriteRights();

		// Run the edit...
		return tree.updateNode(node, newVC, false, isWriter);
	}

	public SoeSelectionModel(SoeTree tree, SoeTreeEditor editor)
	{
		this.tree = tree;
		this.editor = editor;
	}
}
