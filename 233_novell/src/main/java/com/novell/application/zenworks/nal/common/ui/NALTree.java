/*
 * Swing tree over a caller-supplied root that hides the root, allows one selection at a time, and
 * lets only nodes whose NALTreeNode flag allows it be edited. Every insert, removal and change
 * goes through the shared DefaultTreeModel so views are notified, and the path helpers turn nodes
 * into TreePaths for expanding and selecting.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public final class NALTree extends javax.swing.JTree
{
	DefaultTreeModel model;
	DefaultMutableTreeNode root;

	public NALTree (DefaultMutableTreeNode _node)
	{
		super( _node);
		root = _node;
		// A JTree built from a TreeNode creates a DefaultTreeModel, so this cast holds.
		model = (DefaultTreeModel)getModel();
		setRootVisible(false);
		setShowsRootHandles(true);
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		setEditable(true);
	}
	
	public void addNode(DefaultMutableTreeNode parent, NALTreeNode child)
	{
		model.insertNodeInto(child, parent, getIndex(parent, child));
		model.reload(parent);
	}
	   
	public void removeSelectedNode()
	{
		// Needs a current selection whose parent is a NALTreeNode. The parent path is taken before
		// removal, because the removed node no longer links to its parent.
		NALTreeNode selectedParent= (NALTreeNode)getSelectedNode().getParent();
		TreePath parentpath = getPath(selectedParent);
		model.removeNodeFromParent(getSelectedNode());
		// Collapsing and then expanding redraws the parent's remaining children, and selecting the
		// parent keeps the selection on a node that still exists.
		collapsePath(parentpath);
		expandPath(parentpath);
		setSelectionPath(parentpath);
	}

	public NALTreeNode getSelectedNode()
	{
		TreePath pathToNode = getSelectionPath();
		if (pathToNode != null)
		{
			return (NALTreeNode)pathToNode.getLastPathComponent();
		}
		else
		{
			return null;
		}
	}
	
	public boolean isPathEditable(TreePath path)
	{
		// Every node on a path that is checked for editing must be a NALTreeNode for this cast.
		NALTreeNode dn = (NALTreeNode)path.getLastPathComponent();
		if (dn != null)
		{
			return (dn.isEditable() ? true:false);
		}
		else 
		{
			return false;
		}
	 }
	
	public void insertNodeAt(NALTreeNode newParent, MutableTreeNode child, int index )
	{
		model.insertNodeInto(child, newParent, index);
	}

	public TreePath getPath(TreeNode node)
	{
		return new TreePath(model.getPathToRoot(node));
	}

	public void expandNode(TreeNode node)
	{
		expandPath(getPath(node));
	}

	public void changeNode(TreeNode _node)
	{
		model.nodeChanged(_node);
		repaint();
	}
	public void expandAll()
	{
		expandAllNodes(root);
	}

	/**
	 * Depth-first: each non-leaf child is expanded before its own children are visited, so for a
	 * root with child A holding only leaf B, A is expanded and B is skipped.
	 */
	private void expandAllNodes(DefaultMutableTreeNode parentNode)
	{
		Enumeration children = parentNode.children();
		DefaultMutableTreeNode child;

		while (children.hasMoreElements())
		{
			child = (DefaultMutableTreeNode)children.nextElement();
			if (!child.isLeaf())
			{
				expandNode(child);
				expandAllNodes(child);
			}
		}
		return;
	}
	
	private int getIndex(DefaultMutableTreeNode parent, NALTreeNode child)  // new nodes are appended after the existing children
	{
		return parent.getChildCount();
	}
}
