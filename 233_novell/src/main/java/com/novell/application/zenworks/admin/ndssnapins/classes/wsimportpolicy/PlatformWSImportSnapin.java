/*
 * Configures WSImportSnapin with the fixed identifier "Platform Independent" and localized tab,
 * menu, page-name and description strings, adding no behavior of its own.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

/** Workstation import snap-in page for the platform-independent settings */
public final class PlatformWSImportSnapin extends WSImportSnapin {
    
    public PlatformWSImportSnapin(){
        super( "Platform Independent"
	       ,wsimportpolicy.getString( "PLATFORM_PAGE_TAB" )
	       ,wsimportpolicy.getString( "GENERAL_PAGE_MENU" )
	       ,wsimportpolicy.getString( "WINNT_WS_IMPORT_PAGE_NAME" )
	       ,wsimportpolicy.getString( "WINNT_WS_IMPORT_PAGE_DESCRIPTION" ) );
    }
}
