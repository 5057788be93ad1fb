package com.novell.application.console.consolesnapins;

import java.awt.Component;

import javax.swing.JMenu;

/** JMenu whose getMenuComponents() never returns null: if the superclass returns null,
	a zero length array is returned instead.
*/
class NMenu extends JMenu
{
	public Component[] getMenuComponents()
	{
    // JMenu returns null for a menu without a popup, so this makes sure callers always get an
    // array.
    Component[] cArray = super.getMenuComponents();
    if(cArray == null)
	{
    	return new Component[0];
	}
	return cArray;
	}
	
	NMenu()
	{
	}
	
	NMenu(String name)
	{
	super(name);	
	}

}
