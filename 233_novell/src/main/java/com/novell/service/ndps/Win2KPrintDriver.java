/*
 * Supplies fixed Windows 2000 description and type strings, and hands the superclass a fixed code.
 */
package com.novell.service.ndps;

public
class Win2KPrintDriver
	extends PrintDriverImpl
{
	public Win2KPrintDriver()
	{
		super(8);
	}
	
	@Override
	public
	String
	getDescription()
	{
		return "Windows 2000 Printer Driver Resource for NDPS";
	}
	
	@Override
	public
	String
	getID()
	{
		// An instance of a subclass reports the subclass's name instead.
		return getClass().getName();
	}
	
	@Override
	public
	String
	getType()
	{
		return "Windows 2000 Printer Driver";
	}
	
}
