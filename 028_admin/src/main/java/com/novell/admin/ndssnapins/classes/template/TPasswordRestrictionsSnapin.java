/*
 * Supplies the password-restrictions property page for a template object. initSnapin saves the
 * parent window for help, runs the base initialisation and sets the localised tab, menu, name and
 * description. It then stores a TPasswordRestrictionsPanel, built from the base class's info and
 * nsObj, as the page panel. showHelp opens the help topic over that window.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class TPasswordRestrictionsSnapin extends AdminPageSnapin
{
	private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo info)
	{	
		PageSnapinContext ctx = (PageSnapinContext)info.getSnapinContext();
		parentWindow = ctx.getParentWindow();

		// If the base initialisation fails, neither the labels nor the panel are set.
		if (!super.initSnapin(info))
			return false;

		super.tabName = template.getString("PASSWORD_RESTRICTIONS_PAGE_TAB");
		super.menuName = template.getString("PASSWORD_RESTRICTIONS_PAGE_MENU");
		super.snapin_name = template.getString("PASSWORD_RESTRICTIONS_PAGE_NAME");
		super.snapin_description = template.getString("PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION");

		super.thePanel = new TPasswordRestrictionsPanel(super.info, this, super.nsObj);

		return true;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "templatepasswordrestr", parentWindow);
	}
}
