/*
 * Property-page snap-in that shows the inherited rights of the first selected directory object.
 * initSnapin builds a RightsObject, must read its ACL rights, and only then creates the
 * InheritedRightsPanel, which the other page callbacks delegate to. saveData copies the panel's
 * edits into the data before the base class saves, and clears the object's dirty state only when
 * that save succeeds.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Component;
import java.awt.Window;

public class InheritedRightsPageSnapin extends AdminPageSnapin
{
	private InheritedRightsPanel irPanel = null;
	private RightsObject	rObj;
	private Window parentWindow;

	public void setActive(boolean active)
	{
		irPanel.setActive(active);
	}

	public boolean killActive()
	{
		return irPanel.killActive();
	}

	public void showHelp()
	{
		// Opens the help topic over the parent window captured in initSnapin.
		super.shell.launchHelp("novellconsoleone", "irfs", parentWindow);
	}

	public boolean saveData()
	{
		// Panel edits must be pushed into the data first, or the base save would store stale
		// rights.
		irPanel.updateData();

		boolean ok = super.saveData();

		if (ok	)
			rObj.clearDirty();

		return ok;
	}

	public Component getPage()
	{
		return irPanel;
	}

	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		if (!super.initSnapin(initSnapinInfo))
		{
			return false;
		}

		parentWindow = ((PageSnapinContext)initSnapinInfo.getSnapinContext()).getParentWindow();

		// set strings
		super.tabName = rights.getString("masterTabNameKey");
		super.snapin_name = rights.getString("inheritedRightsPageSnapinNameKey");
		super.snapin_description =
			rights.getString("inheritedRightsPageSnapinDescKey");
		super.menuName = rights.getString("inheritedRightsMenuKey");

		try
		{
			// Only the first object of the selection is edited.
			ObjectEntry oEntry =
				((PageSnapinContext)
				initSnapinInfo.getSnapinContext()).getObjectCollection().
					getFirstElement();

			// get the object to be worked with into the work area
			rObj = new RightsObject(oEntry,
				super.propertyBook, super.shell);

			// before even creating the panel, the ACL attribute
			// must be read.  if attempt not successful, show error
			if (!rObj.aclReadRights())
			{
				PageEvent pe = new PageEvent(
					super.propertyBook,
					7,
					null);

				super.shell.postSnapinEvent(pe);
				return false;
			}

			irPanel = new InheritedRightsPanel(
				initSnapinInfo, this, rObj);

			if (super.isMOD())
				irPanel.setupMOD();
		}
		catch(SPIException spie)
		{
			// SPI failures are reported through a page event carrying the exception, whereas an
			// IllegalArgumentException fails quietly.
			PageEvent event = new PageEvent(
				super.propertyBook,
				0,
				spie);

			super.shell.postSnapinEvent(event);
			return false;
		}
		catch(IllegalArgumentException iae)
		{
			return false;
		}
		return true;
	}

	public void shutdownSnapin()
	{
		// The panel is null when initSnapin returned before creating it.
		if (irPanel != null)
			irPanel.shutdownPage();
	}

	public String[] getHandledAttributeNames()
	{
		// No attribute names are reported as handled.
		return new String[0];
	}
}
