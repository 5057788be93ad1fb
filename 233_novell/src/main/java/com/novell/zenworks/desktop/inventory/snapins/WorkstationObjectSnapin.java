/*
 * Adds a workstation property page to the admin console. initSnapin loads a localized resource
 * bundle, then lets the base class initialize, and only if that succeeds sets the tab, menu, name
 * and description strings and builds the page panel. Help is always offered and opens a fixed help
 * set and topic.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.desktop.snapins.InventoryCommonTabNames;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class WorkstationObjectSnapin extends AdminPageSnapin
{
	private ResourceBundle resources;
	private static final String RESOURCE_BUNDLE_NAME = 
			"com.novell.zenworks.desktop.inventory.snapins.WK_OBJ_Resources";	
	private static final int MISSING_RESOURCE = 1;
	
	private static String HELPSET 			= "novellzeninven";
	private static String HELPFILE			= "workstation_object_property";
		
	public boolean initSnapin( InitSnapinInfo info )
	{
		try
		{
			// The bundle is loaded before super.initSnapin, so a missing bundle aborts with an
			// AdminError carrying code 1 and the bundle name instead of returning false.
			resources = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME, 
												  Locale.getDefault() );
		}
		catch ( MissingResourceException e )
		{
			// This is fatal--we must have the properties file associated with
			// the snapin
			throw new AdminError( MISSING_RESOURCE, 
								  RESOURCE_BUNDLE_NAME );
		}
		
		if ( super.initSnapin( info ) )
		{
			super.tabName = InventoryCommonTabNames.getCommonInventoryTabName();
			
			super.menuName = resources.getString( "MENU_NAME" );
			super.snapin_name = resources.getString( "SNAPIN_NAME" );
			super.snapin_description = resources.getString( "SNAPIN_DESCR" );
			
			// The page is built last, after the base init has set info and nsObj, which it
			// receives.
			super.thePanel = new WorkstationObjectPage( super.info, this, super.nsObj );
				
			return true;
		}		
		else
		{
			return false;
		}
	}
	
	public boolean hasHelp()
	{
		return true;
	}
	
	public void showHelp()
	{
		super.shell.launchHelp( HELPSET, HELPFILE, super.shell.getShellFrame() );
	}
}
