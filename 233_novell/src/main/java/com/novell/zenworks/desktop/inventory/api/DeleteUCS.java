/*
 * Class whose constructor accepts three strings and only calls the superclass constructor.
 */
package com.novell.zenworks.desktop.inventory.api;

public class DeleteUCS
{

	public DeleteUCS(String scanner, String time, String serialNum)
	{
		super();
	}

}
