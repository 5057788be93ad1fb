/*
 * Supplies fixed Windows 95/98 description and type strings, and hands the superclass a fixed
 * code.
 */
package com.novell.service.ndps;

public
class Win95PrintDriver
	extends PrintDriverImpl
{
	public Win95PrintDriver()
	{
		super(2);
	}
	
	@Override
	public
	String
	getDescription()
	{
		return "Windows 95/98 Printer Driver Resource for NDPS";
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
		return "Windows 95/98 Printer Driver";
	}
	
}
