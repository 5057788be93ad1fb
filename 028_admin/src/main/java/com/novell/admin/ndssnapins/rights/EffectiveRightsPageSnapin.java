package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Component;
import java.awt.Window;

/**
 * Page Snap-in for the Effective Rights menu item.
 */
public class EffectiveRightsPageSnapin implements PageSnapin
{
	// Strings to display menu items and page options
	private static final String tabName = new String( rights.getString("masterTabNameKey") );
	/**
	 * Built once when the class loads, from the rights resources.
	 */
	private static final String snapin_name = new String( rights.getString("effectiveRightsPageSnapinNameKey") );
	private static final String snapin_description = new String( rights.getString("effectiveRightsPageSnapinDescKey") );
	private static final String menuName = new String( rights.getString("effectiveRightsMenuKey") );
	private ObjectEntry theObject;

	private EffectiveRightsPanel efrMainPage;
	private Shell shell = null;
	private RightsObject  rObj;
	private PropertyBook propertyBook;
	private Window parentWindow;

	/**
	 * Page is read only, nothing to set with this function
	 */
	public void setInstanceData(Object o) {}
	
	/**
	* Activates or deactivates the page
	*/

	public void setActive(boolean isActive)
	{
		efrMainPage.setActive( isActive );
	}

	/**
	 * Used if there is any cleanup to be done upon getting a kill message from the
	 * admin console main window or changing to a different page.
	 */     
	public boolean killActive()
	{
		return efrMainPage.killActive();
	}

	/**
	 * Lets the console know if there is context sensitive help
	 */
	public boolean hasHelp()
	{
		return true;
	}

	/**
	 * Called when the user presses the help button or presses F1
	 */
	public void showHelp()
	{
		shell.launchHelp( "novellconsoleone", "effrightspage", parentWindow);
	}

	/**
	 * Page can not save anything, thus always return true
	 */
	public boolean canSave()
	{
		return true;
	}

	/**
	 * Page is read only
	 * nothing to save, thus always return true
	 */
	public boolean saveData()
	{
		return true;
	}

	/**
	 * Retrieves the page displayed for the given instance
	 */
	public Component getPage()
	{
		return efrMainPage;
	}

	/**
	 * The name displayed on the page tab
	 */
	public String getTabName()
	{
		return tabName;
	}

	public String getTabID()
	{
		// The tab ID is the same as the localized tab name.
		return tabName;
	}

	/**
	 * Retrieves the menu item name defined by this SnapIn
	 */
	public String getMenuName()
	{
		return menuName;
	}

	/**
	 * Retrieves a displayable name describing this SnapIn
	 */
	public String getSnapinName()
	{
		return snapin_name;
	}

	/**
	 * Supplies a short description describing this SnapIn
	 */
	public String getSnapinDescription()
	{
		return snapin_description;
	}

	/**
	 * Used to initialize the plug-in
	 * Stores the shell and builds the effective rights panel
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// store the shell
		shell = info.getShell();

		// store the propertyBook to be used when closing this page
		propertyBook = ( ( PageSnapinContext ) info.getSnapinContext() ).getPropertyBook();
		parentWindow  = ( ( PageSnapinContext ) info.getSnapinContext() ).getParentWindow();

		try
		{
			// Only the first object of the collection is shown.
			theObject = ((PageSnapinContext)info.getSnapinContext()).getObjectCollection().getFirstElement();

			rObj = new RightsObject( theObject, propertyBook, shell );
			// The trustee is the identity currently authenticated for this object; the final true
			// is the opposite of the dialog's false.
			efrMainPage = new EffectiveRightsPanel(info,
												this,
												rObj,
												rObj.getNameSpace().getAuthenticatedIdentity(theObject),
												true);

			return true;
		}
		catch( SPIException e )
		{
			// post the error the shell
			PageEvent pe;
			pe = new PageEvent( propertyBook, 0, e);
			shell.postSnapinEvent( pe );
			// On failure the page is not created, so setActive, getPage and shutdownSnapin must
			// not be called.
			return false;
		}
		catch(IllegalArgumentException iae)
		{
			// Rejected without posting an error to the shell.
			return false;
		}
	}

	/**
	 *  Used to cleanup the plug-in
	 */
	 public void shutdownSnapin()
	{
		efrMainPage.shutdownPage();

		return;
	}

} // end: class EffectiveRightsPageSnapin
