/*
 * When base initialization succeeds, sets the property-book tab and menu labels, name and
 * description, and creates the ProtPrefNTPanel. Otherwise it returns false with no page. showHelp
 * opens the protocol-preferences help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ProtPrefNTSnapin extends AdminPageSnapin 
{
	public boolean initSnapin(InitSnapinInfo init) 
	{
		if (super.initSnapin(init)) 
		{
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("PP_MENU");
			super.snapin_name = "ProtPrefNTSnapin";
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new ProtPrefNTPanel(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}

	public void showHelp() 
	{
		ClientConfig.showHelp(super.shell, "IDH_PROTOCOL_PREFS_NT");
	}
}
