/*
 * A creator snap-in panel in the organization package that adds nothing to creation. It reports a
 * localized name and description taken from organization's bundle, returns null for its handled
 * attribute names and attributes, always allows creation, and leaves its initialization, layout,
 * naming and post-create callbacks empty.
 */
package com.novell.admin.ndssnapins.classes.organization;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class OrganizationCreatorSnapinPanel extends CreatorSnapinPanel
{
	/**
	 * Both strings are read once per instance during construction, so a missing bundle entry
	 * throws AdminError from the constructor.
	 */
	private final String snapinName = organization.getString(organization.CRT_SNAPIN_NAME);
	private final String snapinDescription = 
		organization.getString(organization.CRT_SNAPIN_DESC);

	public boolean initSnapin(InitSnapinInfo info)
	{
		return true;
	}
	
	public void shutdownSnapin()
	{
	}
	
	public String getSnapinName()
	{
		return snapinName;
	}

	public String getSnapinDescription()
	{
		return snapinDescription;
	}
	
	public String[] getHandledAttributeNames()
	{
		return null;
	}

	public ObjectAttribute[] getAttributes()
	{
		return null;
	}

	public void onNameSet(String name)
	{
    	// no-op
	}

	public boolean canCreate()
	{
		return true;
	}

	public void layoutControls()
	{
	}

	public void onPostCreate(ObjectEntry entry)
	{
	}
}
