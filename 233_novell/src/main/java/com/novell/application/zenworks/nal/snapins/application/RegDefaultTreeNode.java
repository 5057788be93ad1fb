/*
 * Tree node whose value data is a single string; the name and both icons go straight to
 * RegTreeNode along with the constant 5.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegDefaultTreeNode extends RegTreeNode {

   private String valueData;

   public RegDefaultTreeNode( String inName, String inValueData, int inLeafIcon, int inOpenIcon ) {

   	super( inName, 5, inLeafIcon, inOpenIcon );
   	valueData = inValueData;
   	// Assigned after super() returns, so this node ends up non-editable whatever default the base
   	// constructor sets.
   	super.editable = false;

   } //constructor

   public String getValueData() {
   	return valueData;
   } //getValueData

   public void setValueData( String inValueData ) {
   	valueData = inValueData;
   } //setValueData

} //RegDefaultTreeNode
