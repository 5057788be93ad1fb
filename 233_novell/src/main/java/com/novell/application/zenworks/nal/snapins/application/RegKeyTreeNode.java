/*
 * Tree node with only a name and icons; it passes 6 instead of 5 and, unlike the value nodes, is
 * marked editable.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegKeyTreeNode extends RegTreeNode {

	public RegKeyTreeNode( String inName, int inLeafIcon, int inOpenIcon ) {

		super( inName, 6, inLeafIcon, inOpenIcon );
		super.editable = true;
		
	}
	
} //RegKey
