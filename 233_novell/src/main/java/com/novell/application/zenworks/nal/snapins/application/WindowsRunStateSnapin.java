/*
 * Registers the run options page for an object. initSnapin sets the tab, menu and snapin texts,
 * then creates a WindowsRunStatePanel and returns true, but only when the base initialization
 * succeeds. showHelp opens the matching help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WindowsRunStateSnapin extends AdminPageSnapin
	{
	private	static final boolean debug = true;

	public boolean initSnapin( InitSnapinInfo info )
		{
		// the panel is only created when isMOD() is not set
		if ( super.initSnapin( info ) && !isMOD() )
			{
			tabName 		= application.getString( "ID_PAGE_RUN_OPTIONS" );
			menuName		= application.getString( "ID_WINDOWS_RUN_STATE_MENU" );
			snapin_name 	= application.getString( "SNAPIN_NAME" );
			snapin_description 	= application.getString( "SNAPIN_DESC" );

			// Uses the inherited info field rather than the argument.
			thePanel = new WindowsRunStatePanel( super.info, this, nsObj );
			return true;
			}

		return false;

		}	// initSnapin

	public void showHelp() {
		shell.launchHelp( "novellzfdappman", "roenv" );
	}

	} // WindowsRunStateSnapin
