/*
 * Supplies the inherited-rights property page for a template object. initSnapin first saves the
 * parent window and runs the base initialisation. It then sets the localised tab, menu, name and
 * description, wraps the first selected object in a TRightsObject and builds a
 * TInheritedRightsPanel on it. Activation, page and shutdown calls are passed to that panel.
 * saveData pushes the panel's edits into the rights data before the base class saves.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Component;
import java.awt.Window;

public class TInheritedRightsSnapin extends AdminPageSnapin 
{
	private TInheritedRightsPanel irPanel = null;
	private TRightsObject rObj;
	private Window parentWindow;

	public void setActive(boolean flag) 
	{
                irPanel.setActive(flag);
        }

	public boolean killActive()
	{
		return irPanel.killActive();
	}

	public void showHelp()
	{
        super.shell.launchHelp("novellconsoleone", "irfs", parentWindow);
	}

	public boolean saveData()
	{
		// The panel must write its edits into the rights data first, or the base save would store
		// the values held before this edit.
		irPanel.updateData();
		boolean goodsave = super.saveData();
		// The dirty flag is cleared only on success, so a failed save leaves the changes pending.
		if (goodsave)
		  rObj.clearDirty();
		return goodsave;
	}

	public Component getPage()
	{
		return  irPanel;
	}

	public String[] getHandledAttributeNames()
	{
		// An empty array gives the base class no attribute names to handle for this page; the
		// rights data is carried by rObj instead.
		return new String[0];
	}

	public boolean initSnapin(InitSnapinInfo info)
	{	
		// The parent window is taken before the base initialisation so that showHelp has it, even
		// though init can still fail below.
		PageSnapinContext ctx = (PageSnapinContext)info.getSnapinContext();
		parentWindow = ctx.getParentWindow();

		if (!super.initSnapin(info))
			return false;

		super.tabName = template.getString("INHERITED_RIGHTS_PAGE_TAB");
		super.menuName = template.getString("INHERITED_RIGHTS_PAGE_MENU");
		super.snapin_name = template.getString("INHERITED_RIGHTS_PAGE_NAME");
		super.snapin_description = template.getString("INHERITED_RIGHTS_PAGE_DESCRIPTION");

		try
		{
			// only the first selected object is used
			ObjectEntry oe = ((PageSnapinContext)info.getSnapinContext()).getObjectCollection().getFirstElement();

			rObj = new TRightsObject(oe, super.propertyBook, super.shell);

			// without read rights on the template attribute the page cannot be shown
			if (!rObj.aclReadRightsForTemplateAttr("Trustees Of New Object"))
			{
				// The page is refused and an event with no exception is posted to the shell before
				// returning false.
				PageEvent pe = new PageEvent(super.propertyBook, 7, null);
				super.shell.postSnapinEvent(pe);
				return false;
			}
				
			irPanel = new TInheritedRightsPanel(info, this, rObj);
		}
		catch (SPIException spix)
		{
			// SPI failures are posted to the shell with the exception attached; an
			// IllegalArgumentException below returns false without posting anything.
			PageEvent pe = new PageEvent(super.propertyBook, 0, spix);
			super.shell.postSnapinEvent(pe); 
			return false; 
		}
		catch (IllegalArgumentException iax)
		{
			return false;
		}

		return true;
	}

	public void shutdownSnapin()
	{
		// irPanel stays null when init returned false before the panel was built.
		if (irPanel != null)
		{
			// get rid of rights stuff...
			irPanel.shutdownPage();
		}
	}

}
