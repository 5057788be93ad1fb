package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ResourceBundle;

/** 
 *  Returns the resource bundle that drives the
 *  application.
 */

class WorkstationReportsResourceLoader
{
	
	/**
	 * The bundle is cached after the first successful load; after a failure it stays null, so
	 * every call retries and may return null.
	 */
	private static ResourceBundle reportsBundle = null;
	
	/** Returns a resource bundle containing application properties */
	public static ResourceBundle getBundle() 
	{
		if (reportsBundle == null) 
		{
			try
			{ 
				reportsBundle = ResourceBundle.
									getBundle( "com.novell.zenworks.desktop.inventory.snapins.WorkstationReportsBundle" );
			} 
			catch(Exception e) 
			{
				reportsBundle = null;
			}
		}
		
		return reportsBundle;
	}


}
