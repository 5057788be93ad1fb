/*
 * Adds the owned roles page only when the RBS schema checks pass. After each save, it links every
 * edited object with the roles added to or removed from the list. initSnapin drops the page when
 * verification fails or throws, and saveData runs the base save before the per-object owner sync.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.rbs.RBSSchemaVerifier;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Cursor;
import java.util.Enumeration;

public final class OwnedRolesPageSnapin extends AdminPageSnapin
{
	public boolean initSnapin( final InitSnapinInfo info )
	{
		if ( !super.initSnapin( info ) )
			return false;
		
		try
		{
			// Verify the schema extensions
			RBSSchemaVerifier verifier = new RBSSchemaVerifier( info, nsObj.getObjectEntry() );
			// An invalid schema, or any exception from the verifier, returns false before the page
			// is built.
			if ( !verifier.isSchemaValid() )
			{
				return false;
			}
		}
		catch ( Exception exception )
		{
			// If the schema has not been extended, throw
			// away the panel.
			exception.printStackTrace();
			System.out.println( "Schema not extended for RBS, throwing out " +
							                    this.getClass().getName() );
			return false;
		}

		tabName = rbs.getString( "tabName" );
		menuName = rbs.getString( "ownedRolesMenuName" );
		snapin_name = rbs.getString( "ownedRolesSnapinName" );
		snapin_description = rbs.getString( "ownedRolesSnapinDescription" );
	
		thePanel = new OwnedRolesPage( super.info, this, nsObj, "RBS:Owned Roles",
																	 rbs.getString( "ownedRolesListHeader" ), 
																	 new String[] { "RBS:Role" } );

		return true;
	}

	// Save the page, then sync the owner relations for each selected object.
	public boolean saveData()
	{
		// The sync below runs even when the base save returns false, and the caller gets the base
		// result.
		final boolean success = super.saveData();
		propertyBook.getComponent().setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

		// One entry per selected object, so a multi-object edit syncs the same added and deleted
		// roles for each.
		for ( final Enumeration pages = getObjectEntryCollection().elements(); pages.hasMoreElements(); )
		{
			final ObjectEntry oe = (ObjectEntry)pages.nextElement();
			((OwnedRolesPage)thePanel).syncWithOthers(oe);
		}

		propertyBook.getComponent().setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
		return success;
	}

	public void showHelp()
	{
		shell.launchHelp( "novellconsoleone", "ownedroles", null );
	}
}
