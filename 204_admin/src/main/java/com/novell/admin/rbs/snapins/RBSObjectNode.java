package com.novell.admin.rbs.snapins;

import com.novell.admin.rbs.RBSObject;
import com.novell.application.console.widgets.NListNode;

import javax.swing.ImageIcon;

/**
 * Subclasses NListNode to carry the RBSObject the node stands for
 */

class RBSObjectNode extends NListNode
{
	/**
	 * Gets the RBSObject object
	 *
	 * @return RBSObject object
	 */
	public RBSObject getRBSObject()
	{
		// May be null if the node was built without an object.
		return obj;
	}

	/**
	 * RBSObjectNode constructor
	 *
	 * @param label - label
	 * @param icon - icon
	 * @param obj - RBSObject object
	 */
	public RBSObjectNode( String label, ImageIcon icon, RBSObject obj )
	{
		// The label and icon go to NListNode; this class only adds the RBSObject reference.
		super( label, icon );
		this.obj = obj;
	}

	/**
	 * RBSObject object
	 */
	private RBSObject obj;

}
