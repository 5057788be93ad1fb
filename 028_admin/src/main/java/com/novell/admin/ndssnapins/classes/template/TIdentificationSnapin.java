/*
 * Builds the template identification property page. initSnapin saves the parent window, runs the
 * base initialization, loads the page strings and creates a TIdentificationPanel. showHelp opens a
 * fixed help topic, using that window as its owner.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Template identification snapin.
 */
public final class TIdentificationSnapin extends AdminPageSnapin
{
	private Window parentWindow;

	/**
	 * Initialize this snapin.
	 *
	 * @param initData InitSnapinInfo - the information object used
	 *        to initialize this snapin.
	 */
	public boolean initSnapin(InitSnapinInfo initData)
	{
		parentWindow = ((PageSnapinContext)initData.getSnapinContext()).getParentWindow();

        // Unlike the file-system rights page, this page has no isMOD() check, so a successful base
        // initialization always yields a panel.
        if (!super.initSnapin(initData))
            return false;

		tabName = template.getString("ID_PAGE_TAB");
		menuName = template.getString("ID_PAGE_MENU");
		snapin_name = template.getString("ID_PAGE_NAME");
		snapin_description = template.getString("ID_PAGE_DESCRIPTION");
		// The panel receives the inherited info field rather than initData.
		thePanel = new TIdentificationPanel(info, this, nsObj);

        return true;
	}

	/**
	 * Show help document.
	 */
	public void showHelp()
	{
		String helpFile = "novellconsoleone";
		String topic = "templateident";

		shell.launchHelp(helpFile, topic, parentWindow);
	}

}
