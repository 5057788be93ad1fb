/*
 * Supplies fixed Windows NT 4.0 description and type strings, and hands the superclass a fixed
 * code.
 */
package com.novell.service.ndps;

public
class WinNT4PrintDriver
	extends PrintDriverImpl
{
	public WinNT4PrintDriver()
	{
		super(7);
	}
	
	@Override
	public
	String
	getDescription()
	{
		return "Windows NT 4.0 Printer Driver Resource for NDPS";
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
		return "Windows NT 4.0 Printer Driver";
	}
	
}
