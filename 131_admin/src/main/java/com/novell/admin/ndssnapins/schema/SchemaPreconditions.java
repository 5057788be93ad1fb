/*
 * Decides whether the identity logged on to the tree holds supervisor rights over all attributes
 * at the tree root of the first selected object, and returns true only then. Each failure
 * (identity lookup, rights query, or missing rights) shows a message box to the user and returns
 * false. The constructor must run first because checkRights reads the cached initInfo and shell.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

class SchemaPreconditions
{	
	private InitSnapinInfo initInfo;
	private Shell shell;
	protected boolean checkRights()
	{
		//ask for an effective privilege check.
		final String[] attrs = { "[All Attributes Rights]" };

		//get the identity under which the tree was logged on to by checking the first object
		MenuSnapinContext snapinContext = (MenuSnapinContext)initInfo.getSnapinContext();
		com.novell.application.console.snapin.ObjectEntryCollection objCollection = snapinContext.getObjectCollection();

		// Single selected object
		ObjectEntry entry = objCollection.getFirstElement();
		NDSPropertyRights rights = null;
		// Casting to NDSNamespace throws ClassCastException if the selection's namespace is not
		// NDS.
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

		ObjectEntry identity;
		try
		{
			// If this lookup fails, the method returns early, so the rights query never runs
			// without an identity.
			identity =  ns.getAuthenticatedIdentity(entry);
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e, schema.getString("errorGetIdentity"));
			msgBox.setVisible(true);
			return false;
		}
	
		try
		{
			// Only one attribute is requested, so element zero of the result holds the rights on
			// the tree root.
			rights = (NDSPropertyRights)ns.getPropertyEffectiveRights(entry.getRoot(), identity, attrs)[0];
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e, schema.getString("getPropertyrights"));
			msgBox.setVisible(true);
			return false;
		}
			
		if (!rights.hasSupervisorRights())
		{
			//Supervisor rights on the tree root are required
			NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), schema.getString("noSupervisorCaption"), schema.getString("noSupervisorRights"),
										 3);
			msgBox.setVisible(true);
		}

		// Repeats the test above, so false is returned exactly when the no-supervisor message was
		// shown.
		return rights.hasSupervisorRights();
	}
	
	public SchemaPreconditions(InitSnapinInfo initInfo)
	{
		  this.initInfo = initInfo;
		  // Cached here because every error dialog in checkRights needs the shell.
		  shell = initInfo.getShell();
	}
}
