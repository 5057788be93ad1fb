/*
 * Supplies console icons by loading a resource named after the object type with a ".gif" suffix,
 * ignoring the branch name. The per-entry lookup delegates by type name and doesIconChangePerEntry
 * returns false, so every entry of a type shares one icon; the name and description come from
 * resources.
 */
package com.novell.admin.jfssnapins;

import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import javax.swing.Icon;

public final class DisplaySnapin implements DisplayIconSnapin
{
	public Icon getDisplayIcon(String branchName, String objectTypeName)
	{
		return Res.getImageIcon(objectTypeName + ".gif");
	}

	public boolean doesIconChangePerEntry(ObjectType type)
	{
		return false;
	}

	public Icon getDisplayIcon(ObjectEntry oe)
	{
		return getDisplayIcon("", oe.getObjectType().getName());
	}

	public String getSnapinName()
	{
		return Res.getString("DISPLAY_NAME");
	}

	public String getSnapinDescription()
	{
		return Res.getString("DISPLAY_DESC");
	}

	public void shutdownSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		return true;
	}	
}
