/*
 * Registers the LicenseMeteringPanel page. initSnapin returns false and sets nothing when the base
 * initialisation fails or isMOD() is true. Otherwise it sets the tab, menu, name and description
 * strings by key, builds the panel and returns true.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class LicenseMeteringSnapin extends AdminPageSnapin
{

	public LicenseMeteringSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		if(super.initSnapin(info))
		{
			if(!isMOD())
			{
				super.tabName = application.getString("ID_PAGE_RUN_OPTIONS");
				super.menuName = application.getString("ID_LICENSE_METERING_MENU");
				super.snapin_name = application.getString("SNAPIN_NAME");
				super.snapin_description = application.getString("SNAPIN_DESC");
				super.thePanel = new LicenseMeteringPanel(super.info, this, super.nsObj);
				return true;
			}
			return false;
		} else
		{
			return false;
		}
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellzfdappman", "rolic");
	}
}
