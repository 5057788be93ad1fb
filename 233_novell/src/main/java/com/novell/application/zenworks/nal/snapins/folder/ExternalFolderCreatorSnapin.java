/*
 * Registers a creator panel for a folder object that does nothing beyond naming itself. It takes
 * its name and description from the application string table, adds no controls and no attributes,
 * ignores every creation callback and always allows creation.
 */
package com.novell.application.zenworks.nal.snapins.folder;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.snapins.application.application;

public class ExternalFolderCreatorSnapin extends CreatorSnapinPanel
{
	public String getSnapinName()
	{
		return application.getString("ID_CRT_FOLDER_NAME");
	}

	public String getSnapinDescription()
	{
		return application.getString("ID_CRT_FOLDER_DESC");
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public void layoutControls()
	{
	}

	public ObjectAttribute[] getAttributes()
	{
		// An empty array means the created object gets no extra attributes from this panel.
		return new ObjectAttribute[0];
	}

	public void onNameSet(String name)
	{
	}

	public void onPostCreate(ObjectEntry oe)
	{
	}

	public String[] getHandledAttributeNames()
	{
		return new String[0];
	}

	/**
	 * Creation is never blocked, because there is no input to validate.
	 */
	public boolean canCreate()
	{
		return true;
	}

}
