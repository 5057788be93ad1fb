/*
 * Tree node that keeps its value data as a byte array, passing the same constant 5 as the binary
 * node to RegTreeNode.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegDWORDTreeNode extends RegTreeNode {

   private byte[] valueData;

   public RegDWORDTreeNode( String inName, byte[] inValueData, int inLeafIcon, int inOpenIcon ) {

   	super( inName, 5, inLeafIcon, inOpenIcon );
   	valueData = inValueData;
   	// Set after super() returns, so it overwrites any editable default the base constructor
   	// assigns.
   	super.editable = false;

   }

   public void setValueData( byte[] inValueData ) {
   	valueData = inValueData;
   }

   public byte[] getValueData() {
   	return valueData;
   }

}
