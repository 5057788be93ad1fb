/*
 * Pairs a numeric id with display text, which toString also returns for lists.
 */
package com.novell.zenworks.desktop.inventory.query;

class EnumType 
{
	int id;
	String display;

	EnumType(int i, String d)
	{
		id = i;
		display = d;
	}
	
	String getDisplay()
	{
		return (display);
	}
	
	int getId()
	{
		return (id);
	}
	
	public String toString()
	{
		return (display);
	}
}
