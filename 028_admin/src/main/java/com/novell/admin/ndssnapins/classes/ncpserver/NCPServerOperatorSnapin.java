/*
 * Adds an operator page for NDS "NCP Server" objects, registered through the same scope as the
 * other NCP Server pages. initSnapin saves the parent window and runs the base initialization.
 * Only if that succeeds does it set the page text and build a shared MultiDNPanel. The panel
 * receives "Operator", the OPERATORS label and a class-type list naming User and Group. showHelp
 * opens the "ncpserveroperators" topic and needs parentWindow from initSnapin.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanel;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public final class NCPServerOperatorSnapin extends AdminPageSnapin implements com.novell.application.console.snapin.Registration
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
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NCP Server" );
		RegistrationItem[] regItem = new RegistrationItem[1];
		regItem[0] = new RegistrationItem(scope, this.getClass().getName() );
		return regItem;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// The context is cast to a page context, so starting this snapin as any other snapin type
		// fails here.
		PageSnapinContext pctx = (PageSnapinContext)info.getSnapinContext();
		parentWindow = pctx.getParentWindow();

		boolean result = ( super.initSnapin(info) );

		// The page text and panel exist only after a successful base initialization; otherwise
		// thePanel stays unset.
		if (result)
		{
			super.tabName		= ncpserver.getString("OPERATOR_PAGE_TAB");
			super.menuName		= ncpserver.getString("OPERATOR_PAGE_MENU");
			super.snapin_name	= ncpserver.getString("OPERATOR_PAGE_NAME");
			super.snapin_description	= ncpserver.getString("OPERATOR_PAGE_DESCRIPTION");

			// Set up the types array
			String[] handledClassTypes = { "User", "Group" };

			// Unlike the identification page, this page reuses the generic MultiDNPanel with its
			// own attribute name, label text and type list.
			super.thePanel = new MultiDNPanel(super.info, this, super.nsObj, "Operator",
											ncpserver.getString("OPERATORS"), handledClassTypes);
		}

		return result;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "ncpserveroperators", parentWindow);
	}
}
