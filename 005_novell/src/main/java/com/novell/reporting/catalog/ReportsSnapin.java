package com.novell.reporting.catalog;

/** Ties the ReportsPanel class into the ConsoleOne world.
 */
public final class ReportsSnapin
extends com.novell.admin.common.snapins.AdminPageSnapin
{
	public boolean initSnapin(com.novell.application.console.snapin.InitSnapinInfo info) {

		boolean retFlag = false;

		if (super.initSnapin(info) == true)
		{
			// A MOD returns false, so this page is not added for it.
			if (isMOD() == true)
				retFlag = false;
			else {
				tabName = Catalog.getString("rptsPageNameKey");
				menuName = tabName;
				snapin_name = Catalog.getString("rptsSnapinNameKey");
				snapin_description = Catalog.getString("rptsSnapinDescKey");
				// The panel is built only after the base class has initialized, because it uses
				// nsObj and info from the base class.
				thePanel = new ReportsPanel(super.info, this, nsObj);
				retFlag = true;
			}

		}
		return retFlag;
	}

	public void showHelp() {

		/* Show the master help */
		shell.launchHelp( "novellconsoleone", "reptcatreports", null );
	}

} // end of class ReportsSnapin
