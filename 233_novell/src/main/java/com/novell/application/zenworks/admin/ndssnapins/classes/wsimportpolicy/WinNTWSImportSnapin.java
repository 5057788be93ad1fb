/*
 * Supplies WSImportSnapin with the WinNT platform key and WinNT localized strings, adding no
 * behaviour of its own.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

/**
 * WinNT Workstation Import Policy
 *
 * @see WSImportSnapin
 */
public final class WinNTWSImportSnapin extends WSImportSnapin  
{
	/**
	 * Constructor.
	 * 
	 * @see WSImportSnapin
	 */
	public WinNTWSImportSnapin()
	{
		// Strings are looked up once, when the object is built, so the page text follows the
		// locale active at that time.
		super(  "zenpolWinNTPlatform", 
				wsimportpolicy.getString("PLATFORM_PAGE_TAB"),
			 	wsimportpolicy.getString("WINNT_WS_IMPORT_PAGE_MENU"),
			 	wsimportpolicy.getString("WINNT_WS_IMPORT_PAGE_NAME"),
			 	wsimportpolicy.getString("WINNT_WS_IMPORT_PAGE_DESCRIPTION") );	
	}
}
