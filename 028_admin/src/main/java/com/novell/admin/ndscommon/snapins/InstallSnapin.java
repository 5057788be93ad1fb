package com.novell.admin.ndscommon.snapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;

/**
 * Snapins registered under TYPE are run by execute on the given objects.
 */
public interface InstallSnapin extends Snapin
{
    // Type name under which install snapins are registered
    public static final String TYPE = "Install Snapin Type";

    public abstract void execute(ObjectEntry object[]);
}
