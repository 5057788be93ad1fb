/*
 * Adds an identification property page for NDS objects of class "NCP Server" to the console.
 * getRegistration scopes this class to that object type, and initSnapin remembers the parent
 * window and then runs the base initialization. Only when that succeeds does initSnapin set the
 * tab, menu, name and description text and build an NCPServerIdentificationPanel as the page
 * panel. showHelp opens the "ncpserverident" topic over the saved window, so it depends on
 * initSnapin having run first.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public final class NCPServerIdentificationSnapin extends AdminPageSnapin implements com.novell.application.console.snapin.Registration
{
	/*=========================================================================
	* Instance variables
	 *=======================================================================*/

	private java.awt.Window parentWindow;

	/*=========================================================================
	* Registration implementation
	 *=======================================================================*/

	public RegistrationItem[] getRegistration()
	{
		// The scope ties this page to the "NCP Server" class in the NDS namespace, and the item
		// names this class so the shell can create it for that scope.
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NCP Server" );
		RegistrationItem[] regItem = new RegistrationItem[1];
		regItem[0] = new RegistrationItem(scope, this.getClass().getName() );
		return regItem;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// The cast assumes this snapin is always started as a page; any other context type would
		// throw ClassCastException before base initialization.
		PageSnapinContext pctx = (PageSnapinContext)info.getSnapinContext();
		parentWindow = pctx.getParentWindow();

		boolean result = ( super.initSnapin(info) );

		// When base initialization fails, the labels and panel are left unset and false is passed
		// back unchanged.
		if (result)
		{
			super.tabName		= ncpserver.getString("ID_PAGE_TAB");
			super.menuName		= ncpserver.getString("ID_PAGE_MENU");
			super.snapin_name	= ncpserver.getString("ID_PAGE_NAME");
			super.snapin_description	= ncpserver.getString("ID_PAGE_DESCRIPTION");

			super.thePanel = new NCPServerIdentificationPanel(super.info, this, super.nsObj);
		}

		return result;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "ncpserverident", parentWindow);
	}
}
