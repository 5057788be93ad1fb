/*
 * Registers the Catalog Forms page. initSnapin creates a FormsPanel and sets the tab, menu, name
 * and description strings only when base initialisation succeeds and isMOD() is false. Otherwise
 * it returns false, and no page is built. showHelp opens the forms help topic.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This class implements the Catalog Forms snapin.
 */
public final class FormsSnapin extends AdminPageSnapin
{
	/**
 	* Initializes the snapin - creates the panel
 	*/
	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean result = false;

		if (super.initSnapin(info))
		{
			if (isMOD())
			{
				result = false;
			}
			else
			{
				super.tabName = Catalog.getString("formsPageNameKey");
				super.menuName = tabName;
				super.snapin_name =
					Catalog.getString("formsSnapinNameKey");
				super.snapin_description =
					Catalog.getString("formsSnapinDescKey");

				super.thePanel = new FormsPanel(super.info,
					this, super.nsObj);

				result = true;
			}
		}

		return result;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "reptcatforms", null);
	}
}
