/*
 * A single-selection tree with a hidden root, whose nodes are drawn by a renderer showing
 * RBSTreeNode text and icon in list colours. addNode appends a child at the end of a parent and
 * reloads that parent, while removeSelectedNode detaches the current selection and reloads the
 * whole model.
 */
package com.novell.admin.rbs.snapins;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public final class RBSContentTree extends JTree
{
	/**
	 * The DefaultTreeModel that JTree builds from the root given to the constructor; every insert
	 * and removal goes through it.
	 */
	DefaultTreeModel model;
	DefaultMutableTreeNode root;

	public void addNode( final DefaultMutableTreeNode parent, final RBSTreeNode child )
	{
		model.insertNodeInto( child, parent, getIndex( parent, child ) );
		model.reload(parent);
	}

	public void removeSelectedNode()
	{
		// Needs a selection; with none, getSelectedNode returns null.
		model.removeNodeFromParent( getSelectedNode() );
		model.reload();
	}

	public RBSTreeNode getSelectedNode()
	{
		final TreePath path = getSelectionPath();

		if ( path != null )
			return (RBSTreeNode)path.getLastPathComponent();
		else
			return null;
	}

	private int getIndex( final DefaultMutableTreeNode parent, final RBSTreeNode node )
	{
		// Returns the current child count, so with two children the new node lands at index 2, the
		// end.
		return parent.getChildCount();
	}

	public RBSContentTree( final DefaultMutableTreeNode root )
	{
		super(root);
		this.root = root;
		// The cast holds because JTree's TreeNode constructor creates a DefaultTreeModel.
		model = (DefaultTreeModel)getModel();

		setRootVisible(false);
		setShowsRootHandles(true);

		getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );

		// Set a custom renderer on this tree.
		setCellRenderer( new RBSCellRenderer(this) );
	}

	// Custom cell renderer used to render
	// the icon and text in the proper way.
	private static class RBSCellRenderer extends JLabel implements TreeCellRenderer
	{
		private final RBSContentTree contentTree;

		public Component getTreeCellRendererComponent( final JTree tree, final Object value, 
													final boolean selected, final boolean expanded,
													final boolean leaf, final int row, final boolean hasFocus )
		{
			if ( selected )
			{
				setForeground( UIManager.getColor("List.selectionForeground") );
				setBackground( UIManager.getColor("List.selectionBackground") );
			}
			else
			{
				setForeground( UIManager.getColor("List.foreground") );
				setBackground( UIManager.getColor("List.background") );
			}

			// Any other node has to be a DefaultMutableTreeNode and shows its toString.
			if ( value instanceof RBSTreeNode )
			{
				// Set the text of the node.
				setText( ((RBSTreeNode)value).getText() );

				// Set the icon of the node.
				setIcon( ((RBSTreeNode)value).getIcon() );
			}
			else
			{
				setText( ((DefaultMutableTreeNode)value).toString() );
			}

			return this;
		}

		public RBSCellRenderer(final RBSContentTree tree)
		{
			contentTree = tree;
			// JLabel is not opaque by default, and without this the selection background colours
			// would not paint.
			setOpaque(true);
		}
	}
}
