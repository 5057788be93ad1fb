package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Component;

/** Task that displays the info about a server.
 */
public final class ServerInformationSnapin implements PageSnapin
{
	/**
	 * Tab name doubles as the tab ID, so it must be unique among pages. The name and description
	 * use the same resource key.
	 */
	private final String			tabName=partition.getString("generalKey");
	private final String			menuName=partition.getString("serverReplicaInfoTitleKey");
	private final String			snapin_name=partition.getString("serverInfoTitleKey");
	private final String			snapin_description=partition.getString("serverInfoTitleKey");

	private PropertyBook			book;
	private InitSnapinInfo		init_info;
	private Shell					shell;
	private ServerInformationPanel		thePanel;
	private ObjectEntry	oe =  null;
	private NSObject nsObj = null;
	private NDSNamespace ns = null;
	
	/** Method is called when the namespace tab becomes active or inactive.
	 * There is no failure option with this method.
	  * @param active Whether the tab is becoming active (true) or inactive (false).
	 */
	public void										setActive(boolean active)
	{
		// Forwards to the panel, which builds its controls and reads data only when active is
		// true.
		thePanel.setActive(active);
	}

	/** Method is called when this property page is about to close.
	 * This gives the snapin a chance to do applicable validations. If any validations fail,
	 * killActive should return false.
	 @return true if ok to kill active, otherwise false.
	 */
	public boolean									killActive()
	{
		return true;
	}

	/** Method to close the snapin. If a isPageSnapin() is true, and saveData returns false
	 * this method might not get called.
	 */
	public void										shutdownSnapin()
	{
		// Drops the panel; any later getPage returns null.
		thePanel=null;
		return;
	}

	/** Method that is called if user chooses the HELP button.
	 * If the snapin returns true in hasHelp() this method needs to show the help screen.
	 */
	public void										showHelp()
	{
		shell.launchHelp("novellconsoleone", "serverinfo", null);
		return;
	}

	/** Method that will allow the selected data to be saved (if allowed)
	 @return true if data was saved ok, otherwise false (an error will pop up).
	 */
	public boolean									saveData()
	{
		// Nothing is ever written back, since the page is read-only, so saving always succeeds.
		return true;
	}

	/** Returns component to be used for this property page.
	 @return component to display.
	 */
	public Component								getPage()
	{
		return thePanel;
	}

	/** Method that must return true if it needs the HELP button to show.
	 @return true if the snapin wishes to enable the HELP button.
	 */
	public boolean									hasHelp()
	{
		return true;
	}

	/** Method that returns tab name of this property page.
	 @return tab name.
	 */
	public String									getTabName()
	{
		return tabName;
	}

	/** Method that returns the unique identifier for this property page.
	 @return tab id.
	 */
	public String									getTabID()
	{
		return tabName;
	}

	/** Method that returns the menu identifier for this property page.
	 @return menu name.
	 */
	public String									getMenuName()
	{
		return menuName;
	}

	/** Method that will return what OK/Apply/Cancel buttons, as needed.
	 @return true if the OK button should be shown.
	 */
	public boolean									canSave()
	{
		return true;
	}

	/** Method that must return the name of this snapin.
	 @return name of snapin.
	 */
	public String									getSnapinName()
	{
		return snapin_name;
	}

	/** Method that returns the description of this snapin.
	 @return description of snapin.
	 */
	public String									getSnapinDescription()
	{
		return snapin_description;
	}

	/** Method to initialize snapin. Task is retrieving the property book for
	 * this snapin, and get the proper namespace and details of the selected object.
	 @param info the info needed by the snapin, as passed in by the framework.
	  @return success of snapin initialization.
	  */
	public boolean									initSnapin(InitSnapinInfo info)
	{
		// Only the first object of the selection is shown. The namespace is cast to NDS, so this
		// page assumes it is only registered for NDS objects.
		init_info=info;

		PageSnapinContext psc = (PageSnapinContext)init_info.getSnapinContext();
		book=psc.getPropertyBook();
		shell=init_info.getShell();
		
		oe =  ((PageSnapinContext)init_info.getSnapinContext()).getObjectCollection().getFirstElement();
		nsObj = null;
		ns = (NDSNamespace)oe.getObjectType().getNamespace();

		try
		{
			nsObj = ns.getDetails(oe, book);
		}
		catch(SPIException s_e)
		{
			// A details failure is posted to the shell as a page event, and false keeps the page
			// from being created.
			PageEvent pe=new PageEvent(book, 0, s_e);
			shell.postSnapinEvent(pe);
			return false;
		}

		// Built with no parent dialog, so Enter in its fields does nothing.
		thePanel=new ServerInformationPanel(shell, nsObj, null);

		return true;
	}
}
