/*
 * Page snapin for the "Trustees Of New Object" template attribute. initSnapin sets the tab and
 * menu text and wraps the first object in the page's collection in a TRightsObject. It refuses the
 * page when read rights are missing and otherwise creates the TTrusteesPanel. The page lifecycle
 * calls are then passed on to that panel.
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

public class TTrusteesSnapin	extends AdminPageSnapin  

{
	private ObjectEntry		theObject;
	private TTrusteesPanel	trusteePanel	=	null;
	private  TRightsObject rObj;
	private Window parentWindow;
	
	public void setActive( boolean activating )
	{			
		// Relies on initSnapin having succeeded, since trusteePanel is created only there.
		trusteePanel.setActive( activating );  
	} 
	
	public boolean killActive()
	{
		return trusteePanel.killActive();
	}//boolean killActive()
		
		
		
	public void shutdownSnapin()
	{
		if (trusteePanel != null)
			trusteePanel.shutdownPage();
	}
	
	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone",
		                       "templatetrusteesofnew",
		                       parentWindow);
	}
	
	public boolean saveData()
	{
		boolean result;
		// The rights object's dirty state is cleared only when the base save reports success.
		result = super.saveData();
		if (result)
			rObj.clearDirty();
		return result;
	}	
	
	
	public Component getPage()
	{
		return trusteePanel;
	}//Component getPage()
	
	
	public String[] getHandledAttributeNames()
	{
		// This page handles exactly one attribute.
		String[] names = new String[1];
		names[0] = "Trustees Of New Object";
		
		return names;
	}
	
	public boolean initSnapin( InitSnapinInfo info )
	{
	
		PageSnapinContext psc = (PageSnapinContext)info.getSnapinContext();
		// The parent window is kept for showHelp.
		parentWindow = psc.getParentWindow();
		if	(!super.initSnapin( info ) )
			return	false;

		super.tabName = template.getString("TRUSTEES_PAGE_TAB");
		super.menuName = template.getString("TRUSTEES_PAGE_MENU");
		super.snapin_name = template.getString("TRUSTEES_PAGE_NAME");
		super.snapin_description = template.getString(
										"TRUSTEES_PAGE_DESCRIPTION");
		
		try
		{		

			theObject = ( (PageSnapinContext) info.getSnapinContext() ).
											getObjectCollection().getFirstElement();

			rObj = new TRightsObject(theObject, super.propertyBook, super.shell);

			// Without read rights, a page event with code 7 is posted and the page is refused, so
			// no panel is ever created.
			if (!rObj.aclReadRightsForTemplateAttr("Trustees Of New Object"))
			{
				PageEvent pe =	new	PageEvent(	super.propertyBook,
												7, 
												null	);
				super.shell.postSnapinEvent(pe);
				return	false	;
			}
			
			trusteePanel	=	new	TTrusteesPanel(info,this,rObj)	;		
			return true;
		}//try
		catch  (SPIException e)			
		{
			PageEvent pe =	new	PageEvent(	super.propertyBook,
											0, 
											e	);
			super.shell.postSnapinEvent(pe);
			return	false;	
		}		
		catch (IllegalArgumentException iaex)
		{	
			// An IllegalArgumentException refuses the page without posting any event.
			return false;
		}	
		
	}//boolean initSnapin( InitSnapinInfo info )
}//TTrusteesSnapin extends AdminPageSnapin
