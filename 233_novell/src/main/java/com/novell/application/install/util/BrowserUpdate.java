package com.novell.application.install.util;

/**
 * This interface provides functionality for inserting or removing a subnode of a node
 * from the <code>Browser</code> component. Because all directories or containers are
 * displayed in a tree structure (for example, J2SE<code>JTree</code>), this interface provides the ability
 * to insert or remove a subnode.
 *
 */
public interface BrowserUpdate
{
    /**
     * This method inserts a node identified by the <code>newDirTyp</code> parameter and
	 * identified as a subnode of the current node.
     * @param newDirTyp the new directory type of the node to add.
     * @param newDirName the name of the directory to add.
     */
	public void insertintoThisNode(String newDirTyp, String newDirName);

    /**
     * This method removes the current node.
     */
    public void removeThisNode();
}
