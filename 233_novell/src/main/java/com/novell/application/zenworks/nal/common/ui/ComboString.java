/*
 * Wraps one mutable String; the no-argument constructor starts it empty and setStringValue
 * replaces it.
 */
package com.novell.application.zenworks.nal.common.ui;

public class ComboString
{
	private String value;
	
	public ComboString()
	{
		value = "";
	}
	
	public ComboString( String str )
	{
		value = str;
	}
	
	public void setStringValue( String str )
	{
		value = str;
	}
	
	public String stringValue()
	{
		return value;
	}
}
