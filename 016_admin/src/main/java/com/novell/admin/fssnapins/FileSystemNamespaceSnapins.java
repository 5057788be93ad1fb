/*
 * Supplies console icons for object types by loading an image file named after the type, plus the
 * localized snapin name and description. Initialization always succeeds and shutdown does nothing.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;

import java.util.Hashtable;

import javax.swing.Icon;

public class FileSystemNamespaceSnapins implements DisplayIconSnapin
{
	private Shell shell;

    private Hashtable imageCache = new Hashtable(10);


    public Icon getDisplayIcon(String objectName, String className)
    {
        // The object name is ignored; a class name of "Volume" loads "Volume.gif" through the
        // shared UI image loader.
        return uicommon.getImageIcon(className + ".gif");
    }

    public Icon getDisplayIcon(ObjectEntry objectEntry)
    {
        // Passes an empty object name, so the icon depends only on the entry's type name.
        return getDisplayIcon("", objectEntry.getObjectType().getName());
    }

    public boolean doesIconChangePerEntry(ObjectType objectType)
    {
        return true;
    }

    public String getSnapinName()
    {
        return FileSystem.getString("KEY_NAMESPACE_SNAPINS_NAME");
    }

    public String getSnapinDescription()
    {
        return FileSystem.getString("KEY_NAMESPACE_SNAPINS_DESCRIPTION");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        return true;
    }

    public void shutdownSnapin()
    {

    }
}
