/*
 * Top tree node that has only a name, with type, subtype and flags all zero, and is never
 * editable.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegRootTreeNode extends RegTreeNode
{
	public RegRootTreeNode( String name )
	{
		super( name, 0, 0, 0 );
		super.editable = false;
	}
}
