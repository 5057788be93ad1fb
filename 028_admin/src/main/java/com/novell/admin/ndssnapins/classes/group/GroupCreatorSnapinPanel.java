/*
 * A creator panel for the Group class that adds nothing of its own: initialisation and canCreate
 * always return true, the attribute queries return null, and the layout, naming and post-create
 * hooks do nothing. A group is therefore created with only what the creator framework itself
 * supplies.
 */
package com.novell.admin.ndssnapins.classes.group;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The group snapin that will create a Group object in the namespace chosen
 *
 */

public final class GroupCreatorSnapinPanel extends CreatorSnapinPanel
{
	private final String snapinName = group.getString("CRT_SNAPIN_NAME");

	private final String snapinDescription = group.getString("CRT_SNAPIN_DESC");

	public boolean initSnapin( InitSnapinInfo info )
	{
		return true;
	}

    /**
     * Method to shutdown the snapin
     *
	 */
	public void shutdownSnapin()
	{

	}

	public String getSnapinName()
	{
		return this.snapinName;
	}

	public String getSnapinDescription()
	{
		return this.snapinDescription;
	}

	public String[] getHandledAttributeNames()
	{
		// Returns null rather than an empty array, so callers get no handled attribute names.
		return null;
	}

	public ObjectAttribute[] getAttributes()
	{
		return null;
	}

	public void onNameSet(String objectName)
	{

	}

	public boolean canCreate()
	{
		return true;
	}

	public void layoutControls()
	{

	}

	public void onPostCreate( ObjectEntry objEntry )
	{

	}
}
