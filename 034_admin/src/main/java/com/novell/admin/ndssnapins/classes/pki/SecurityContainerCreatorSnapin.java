/*
 * Creates a new SAS:Security object from the console. initSnapin stores the shell and picks a
 * parent entry, using the first current selection or else the tree selection, and fails if neither
 * gives one. execute then passes the class name, the naming attribute, the dialog labels and the
 * default name "Security" to SimpleObjectCreator, which receives the stored shell and parent.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class SecurityContainerCreatorSnapin implements ExternalCreatorSnapin, ActionListener
{
	private static final boolean debug = false;

	private Shell shell;
	private ObjectEntry parentOE;

	public void actionPerformed( ActionEvent ae )
	{
    }

	public void execute()
	{
		// Relies on shell and parentOE, so execute needs a prior initSnapin that returned true.
		SimpleObjectCreator newObj = 
			new SimpleObjectCreator( shell, parentOE );
		newObj.create( "SAS:Security",
					   "CN",
					   "SAS:Security DN",
					   pki.getString( "NEW_SECURITY_CONTAINER_TITLE" ),
					   pki.getString( "NAME_LABEL" ),
					   "Security",
					   false,
					   true);
	}

	public String getSnapinDescription()
	{
		return( pki.getString( "SECURITY_CONTAINER_CREATOR_SNAPIN_DESCRIPTION" ));
	}

	public String getSnapinName()
	{
		return( pki.getString( "TRUSTED_ROOT_CONTAINER_CREATOR_SNAPIN_NAME" )); 
	}

	public boolean initSnapin( InitSnapinInfo info )
	{
		shell = info.getShell();

		ObjectEntryCollection oec = shell.getCurrentSelections();
		// An empty selection falls back to the tree selection; if that is null as well, initSnapin
		// returns false.
		if( oec.hasNoElements() )
			parentOE = shell.getTreeSelection();
		else parentOE = oec.getFirstElement();
		if( parentOE == null ) return( false );
		return( true );
    }

	public void shutdownSnapin()
	{
	}
}
