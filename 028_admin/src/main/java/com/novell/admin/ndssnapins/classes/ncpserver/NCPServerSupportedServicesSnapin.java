/*
 * Adds the Supported Services page for an object. Unlike its sibling snapins, this class has no
 * getRegistration, so its scope is set outside this class. initSnapin records the parent window
 * and runs the base initialization. Only on success does it set the page text and build an
 * NCPServerSupportedServicesPanel. showHelp opens the "ncpserversuppservices" topic and relies on
 * the recorded window.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

public final class NCPServerSupportedServicesSnapin extends AdminPageSnapin
{
	/*=========================================================================
	* Instance variables
	 *=======================================================================*/

	private java.awt.Window parentWindow;

	/*=========================================================================
	* AdminPageSnapin Implementation
	 *=======================================================================*/

	public boolean initSnapin(InitSnapinInfo info)
	{
		PageSnapinContext pctx = (PageSnapinContext)info.getSnapinContext();
		parentWindow = pctx.getParentWindow();

		boolean result = ( super.initSnapin(info) );

		if (result)
		{
			super.tabName		= ncpserver.getString("SUPPORTED_SERVICES_PAGE_TAB");
			super.menuName		= ncpserver.getString("SUPPORTED_SERVICES_PAGE_MENU");
			super.snapin_name	= ncpserver.getString("SUPPORTED_SERVICES_PAGE_NAME");
			super.snapin_description	= ncpserver.getString("SUPPORTED_SERVICES_PAGE_DESCRIPTION");

			// The panel receives this snapin together with the base class's info and object, and
			// it changes that object directly as values are added or deleted.
			super.thePanel = new NCPServerSupportedServicesPanel(super.info, this, super.nsObj);
		}

		return result;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "ncpserversuppservices", parentWindow);
	}
}
