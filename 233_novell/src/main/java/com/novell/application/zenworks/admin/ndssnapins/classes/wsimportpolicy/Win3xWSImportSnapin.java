/*
 * Supplies WSImportSnapin with the Win3x platform key and Win3x localized strings, adding no
 * behaviour of its own.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

/**
 * Win3x Workstation Import Policy.
 *
 * @see WSImportSnapin
 */
public final class Win3xWSImportSnapin extends WSImportSnapin
{
	/**
	 * Constructor.
     *
     * @see WSImportSnapin
	 */
	public Win3xWSImportSnapin()
	{
		// Only this first argument and the key prefixes differ between the platform subclasses;
		// the tab key is shared.
		super( "zenpolWin3xPlatform", 
				wsimportpolicy.getString("PLATFORM_PAGE_TAB"),
				wsimportpolicy.getString("WIN3X_WS_IMPORT_PAGE_MENU"),
				wsimportpolicy.getString("WIN3X_WS_IMPORT_PAGE_NAME"),
				wsimportpolicy.getString("WIN3X_WS_IMPORT_PAGE_DESCRIPTION") );	
	}
}
