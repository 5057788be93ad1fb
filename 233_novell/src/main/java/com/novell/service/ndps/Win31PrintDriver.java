/*
 * Supplies fixed Windows 3.1 description and type strings, and hands the superclass a fixed code.
 */
package com.novell.service.ndps;

public
class Win31PrintDriver
	extends PrintDriverImpl
{
	public Win31PrintDriver()
	{
		super(1);
	}
	
	@Override
	public
	String
	getDescription()
	{
		return "Windows 3.1 Printer Driver Resource for NDPS";
	}
	
	@Override
	public
	String
	getID()
	{
		// A subclass instance reports its own class name.
		return getClass().getName();
	}
	
	@Override
	public
	String
	getType()
	{
		return "Windows 3.1 Printer Driver";
	}
	
}
