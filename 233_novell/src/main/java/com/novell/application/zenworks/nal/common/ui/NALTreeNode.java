/*
 * Tree node with an editable flag, false unless a subclass sets it, and a marked flag callers set.
 */
package com.novell.application.zenworks.nal.common.ui;

import javax.swing.tree.DefaultMutableTreeNode;

public class NALTreeNode extends DefaultMutableTreeNode
{
	protected boolean editable = false;
	private boolean marked = false;

	public boolean isEditable()
	{
		return editable;
	}
	public boolean isMarked()
	{
		return marked;
	}
	public void setMarked( boolean mark)
	{
		marked= mark;
	}
}
