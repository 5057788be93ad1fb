/*
 * Tree node whose value data is a byte array; it passes the fixed code 5 to RegTreeNode and is
 * created non-editable.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegBinaryTreeNode extends RegTreeNode {

   private byte[] valueData;

   public RegBinaryTreeNode( String inName, byte[] inValueData, int inLeafIcon, int inOpenIcon ) {

   	super( inName, 5, inLeafIcon, inOpenIcon );
   	// The array is stored as given, not copied, so later changes by the caller show through
   	// getValueData.
   	valueData = inValueData;
   	super.editable = false;

   }

   public void setValueData( byte[] inValueData ) {
   	valueData = inValueData;
   }

   public byte[] getValueData() {
   	return valueData;
   }

}
