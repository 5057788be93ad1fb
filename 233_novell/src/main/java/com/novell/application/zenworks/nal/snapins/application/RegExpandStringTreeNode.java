/*
 * Tree node carrying a string value, created non-editable with the constant 5 like the other value
 * nodes.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegExpandStringTreeNode extends RegTreeNode {

   /**
    * Package-visible rather than private, so classes in this package can read or change it without
    * the getter.
    */
   String value;

   public RegExpandStringTreeNode( String inName, String inValue, int inLeafIcon, int inOpenIcon ) {

   	super( inName, 5, inLeafIcon, inOpenIcon );
   	value = inValue;
   	super.editable = false;

   } //constructor

   public String getValueData() {
   	return value;
   } //getValueData

   public void setValueData( String inValue ) {
   	value = inValue;   
   } //setValueData

} //RegExpandStringTreeNode
