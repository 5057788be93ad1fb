package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Property page snapin that puts TVolumeSpaceRestrictionsPanel on a tab.
 */
public final class TVolumeSpaceRestrictionsSnapin extends AdminPageSnapin
{
	private Window parentWindow;
	
	
	/**
	 * Initializes the snapin.
	 * The snapin establishes communication with the ConsoleOne snapin
	 * manager.  This information allows the snapin to be added to the
	 * ConsoleOne snapin hierarchy.  Snapin context is obtained here.
	 * @param isi an initialization info object provided by ConsoleOne.
	 */
	public boolean initSnapin(InitSnapinInfo isi)
	{
		PageSnapinContext lContext = (PageSnapinContext)isi.getSnapinContext();
		// Kept for showHelp, which opens help against this window.
		parentWindow = lContext.getParentWindow();
		
		boolean res = super.initSnapin(isi);
		
		if (res)
		{
			// When isMOD() is true, the snapin reports failure and no panel or tab names are set.
			if (super.isMOD() != true)
			{
				super.tabName = template.getString("VOL_SPACE_RES_PAGE_TAB");
				super.menuName = template.getString("VOL_SPACE_RES_PAGE_MENU");
				super.snapin_name = template.getString("VOL_SPACE_RES_PAGE_NAME");
				super.snapin_description = template.getString("VOL_SPACE_RES_PAGE_DESCRIPTION");

				super.thePanel = new TVolumeSpaceRestrictionsPanel( isi, this, super.nsObj );
			}	
			else
				res = false;
		}
		
		return res;
	}
	
	
	/**
	 * Dispatches the help action.
	 * The help is launched with the topic templatevolumespacerestr.
	 */
	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "templatevolumespacerestr", parentWindow);
	}
}
