/*
 * Provides the "rights to other objects" property page for a template object. The page edits "New
 * Object's DS Rights" and "New Object's Self Rights". initSnapin builds a TRightsObject for the
 * first object in the collection. It turns the page down, posting event 7, when either attribute
 * is unreadable; otherwise it creates the panel. Activation, deactivation and shutdown are passed
 * on to that panel. saveData clears rObj's dirty state only after the base save succeeds.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Component;

public class TRightsToOtherObjectsSnapin extends AdminPageSnapin
{
	private ObjectEntry theObject;
	private TRightsToOtherObjectsPanel rightsToOtherObjectsPanel = null;
	private TRightsObject rObj;
	private java.awt.Window parentWindow;

    public void setActive( boolean active)
    {
        // Requires initSnapin to have succeeded, since the panel is created only on that path.
        rightsToOtherObjectsPanel.setActive( active );
    }

	public boolean killActive()
	{
		return rightsToOtherObjectsPanel.killActive();
	}

	public void showHelp()
	{
		super.shell.launchHelp(  "novellconsoleone", "trustees", parentWindow);
	}

	public boolean saveData()
	{
		boolean ok = super.saveData();
		if( ok )
		{
			rObj.clearDirty();
		}
		return( ok );
	}

    //has a Panel so return it
    public Component getPage()
    {
        return rightsToOtherObjectsPanel;
    }

    //Returns list of attribute names that page handles
    public String[] getHandledAttributeNames()
    {
		// Both attributes are declared, so the base class handles saving the values the panel
		// edits.
		String mand[] = {"New Object's DS Rights", "New Object's Self Rights" };

        return mand;
    }

	public boolean initSnapin(InitSnapinInfo si)
	{
		// Taken before the base initialization, for use by showHelp.
		parentWindow = ((PageSnapinContext)si.getSnapinContext()).getParentWindow();

		if(super.initSnapin(si))
		{
			super.tabName = template.getString("RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB");
			super.menuName = template.getString("RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU");
			super.snapin_name = template.getString("RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME");
			super.snapin_description = template.getString("RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION");

			try
			{
				theObject = ((PageSnapinContext)si.getSnapinContext()).getObjectCollection().getFirstElement();

				rObj = new TRightsObject(theObject, super.propertyBook, super.shell);
				if(!rObj.aclReadRightsForTemplateAttr( "New Object's DS Rights" ) || !rObj.aclReadRightsForTemplateAttr( "New Object's Self Rights" ))
				{
					// Event code 7 is posted with no exception, and the page is not created.
					PageEvent msgPage = new PageEvent( super.propertyBook, 7, null );
					super.shell.postSnapinEvent(msgPage);
					return false;
				}
				rightsToOtherObjectsPanel = new TRightsToOtherObjectsPanel(si, this, rObj);
				return true;
            }
			catch( SPIException pe)
			{
				PageEvent spie = new PageEvent( super.propertyBook, 0, pe);
				super.shell.postSnapinEvent(spie);
				return false;
			}
			catch (IllegalArgumentException iae)
			{

			}
		}
		return false;
	}// initSnapin()

	public void shutdownSnapin()
	{
		// Null when initSnapin failed, so there are no listeners to remove.
		if(rightsToOtherObjectsPanel != null)
		{
			rightsToOtherObjectsPanel.shutdownPage();
		}
	}

	public TRightsToOtherObjectsSnapin()
	{
	}
}// class
