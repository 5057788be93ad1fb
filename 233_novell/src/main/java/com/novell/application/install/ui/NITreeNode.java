/*
 * Adds nothing to DefaultMutableTreeNode except requiring an NITreeData as its user object.
 */
package com.novell.application.install.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node of the install trees (custom choice, browser); its user object is an NITreeData.
 */
public class NITreeNode extends DefaultMutableTreeNode
{
	public NITreeNode(NITreeData data)
	{
		super(data);
	}
}
