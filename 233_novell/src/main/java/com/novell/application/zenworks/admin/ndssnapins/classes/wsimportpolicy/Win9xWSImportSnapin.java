/*
 * Supplies WSImportSnapin with the Win9x platform key and Win9x localized strings, adding no
 * behaviour of its own.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

/**
 * Win9x Workstation Import Policy.
 *
 * @see WSImportSnapin
 */
public final class Win9xWSImportSnapin extends WSImportSnapin
{	
	/** 
	 * Constructor.
	 */
	public Win9xWSImportSnapin()
	{
		// The menu, name and description strings use WIN9X keys, while PLATFORM_PAGE_TAB is
		// shared.
		super( "zenpolWin9xPlatform",
				wsimportpolicy.getString("PLATFORM_PAGE_TAB"),
				wsimportpolicy.getString("WIN9X_WS_IMPORT_PAGE_MENU"),
				wsimportpolicy.getString("WIN9X_WS_IMPORT_PAGE_NAME"),
				wsimportpolicy.getString("WIN9X_WS_IMPORT_PAGE_DESCRIPTION") );	
	}
}
