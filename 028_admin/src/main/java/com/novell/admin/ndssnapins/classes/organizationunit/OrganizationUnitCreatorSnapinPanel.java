package com.novell.admin.ndssnapins.classes.organizationunit;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 Creator snapin panel for organizational unit objects.
 */
public final class OrganizationUnitCreatorSnapinPanel extends CreatorSnapinPanel 
{
		
	// Snapin information strings 	
	private final String snapinName 
		= organizationunit.getString(organizationunit.CRT_SNAPIN_NAME);
	/**
	 * Shares the CRT_SNAPIN_NAME and CRT_SNAPIN_DESC keys with CreateOrgUnitSnapin, so both report
	 * the same name and description.
	 */
	private final String snapinDescription 
		= organizationunit.getString(organizationunit.CRT_SNAPIN_DESC);

	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// No setup is done, and initialization always reports success.
		return true;
	}	
	
	/**
	 shutdownSnapin(), called by ConsoleOne to shutdown this snapin
	 */
	public void shutdownSnapin()
	{
	}
	
	/**
	 getSnapinName(), called by ConsoleOne to fill in the status dialog 
	 */
	public String getSnapinName()
	{
		return this.snapinName;
	}
	
	/**
	 getSnapinDescription(), called by ConsoleOne to fill in the status dialog
	 */
	public String getSnapinDescription()
	{
		return this.snapinDescription;
	}

	/* NOTES: These are required by the CreatorEngine
	
	getHandledAttributeNames()
	- If you create your own and show it in a tabbed pane, return an array 
		containing "tab.NAME" if your snapin should receive events
		for changes to the UI of that specific tab
	
	getAttributes()
	- If you create your own subclass of AttrMgrSnapinPanel and show it in a
		tabbed pane, return its getAttributes()
		
	onNameSet(String name)
	- An event from the AttrMgrEngine, this gets called after the new object
		has been created but before the *Panel.onPostCreate() method. You can use
		for modifying these members.
	
	onPostCreate(ObjectEntry)
	- An event from the AttrMgrEngine, this gets called after the new object
		has been created. After the Panel is responsible for doing all
		the interaction with the regeneration. This is for doing things at a higher
		level that require an Interface or Datamodel.
	*/
	
	/**
	 getHandledAttributeNames()
	 - If you create your own and show it in a tabbed pane, return an 
	 array containing "tab.NAME" if your snapin should receive events
	 for changes to the UI of that specific tab
	 */
	public String[] getHandledAttributeNames()
	{
		// Returning null means this panel asks for no attribute change events from any tab.
		return null;
	}	
	
	/**
	 getAttributes()
	 - If you create your own subclass of AttrMgrSnapinPanel and show it in
	 tabbed pane, return its getAttributes()
	 */
	public ObjectAttribute[] getAttributes() 
	{
		// Null means the panel contributes no attributes of its own to the new object.
		return null;
	}
	
	/**
	 onNameSet(String name)
	 - An event from the AttrMgrEngine, this gets called after the new object
	 has been created but before the *Panel.onPostCreate() method. You can 
	 use for modifying these members.
	 */
	public void onNameSet(String name) 
	{
	}
	
	/**
	 onPostCreate(ObjectEntry)
	 - An event from the AttrMgrEngine, this gets called after the new object
	 has been created. After the Panel is responsible for doing all the 
	 interaction with the regeneration. This is for doing things at a higher
	 level that require an Interface or Datamodel.
	 */
										
	public void onPostCreate(ObjectEntry objectEntry) 
	{
	}
	
	/**
	 * Always true, so this panel never blocks creation; the rights and containment checks happen
	 * before the creator is launched.
	 */
	public boolean canCreate() 
	{
		return true;
	}
	
	/**
	 * The panel has no controls of its own to lay out.
	 */
	public void layoutControls() 
	{
	}
}
