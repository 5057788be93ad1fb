/*
 * Acts as a tree node with a text label and no icon, and remembers where the hoisted node came
 * from so it can be put back later.
 */
package com.novell.application.console.shell;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The model root while the tree is hoisted ("set as root"): a node labelled "..." whose only child
 * is the new root. The new root is taken out of its parent here; its old parent and index are
 * kept so that Tree.unRootHoistNode can put it back.
 */
class HoistTreeNode extends DefaultMutableTreeNode implements TreeNodeInterface
{
	private DefaultMutableTreeNode m_oldParent;
	private int m_oldChildIndex;

	HoistTreeNode(JTree tree, DefaultMutableTreeNode newRoot)
	{
		super(Resources.getString("HoistTreeNodeLabel", "..."));
		m_oldParent = (DefaultMutableTreeNode)newRoot.getParent();
		// The index must be read before add, which detaches the node, after which the old parent
		// no longer lists it. A node with no parent records index 0.
		m_oldChildIndex = (m_oldParent != null) ? m_oldParent.getIndex(newRoot) : 0;
		add(newRoot); // removes it from its old parent
	}

	DefaultMutableTreeNode getOldParent()
	{
		return m_oldParent;
	}

	int getOldChildIndex()
	{
		return m_oldChildIndex;
	}

	public Icon getIcon()
	{
		return null;
	}

	public String getText()
	{
		// The user object is the label string passed to the super constructor, so this cast holds
		// unless the user object is replaced.
		return (String)getUserObject();
	}
}
