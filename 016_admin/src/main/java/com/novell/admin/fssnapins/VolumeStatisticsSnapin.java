/*
 * Prepares the statistics tab for a single file system volume in the console. initSnapin makes
 * sure the selected object is seen through the file system namespace, mapping it through the shell
 * and swapping in a one-element collection when needed. It then runs the base page initialisation,
 * refuses multi-object and MOD selections, loads the localised tab texts and builds the panel.
 * Returning false at any step leaves the page out.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.PageSnapinContext;

/**
 * Statistics page tab snapin for File System objects (Volumes).
 */
public final class VolumeStatisticsSnapin extends AdminPageSnapin
{
    /**
     * Cache for the namespace class, looked up by name on first use in initSnapin; only its name
     * is passed on to the shell.
     */
    private static Class fsNamespaceClass;
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
     * checked-exception handling.
     */
    static Class classForName(String className)
    {
        Class clazz;
        try
        {
            clazz = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

    public boolean initSnapin(InitSnapinInfo initinfo)
    {
        PageSnapinContext pageContext = (PageSnapinContext) initinfo.getSnapinContext();
        pageContext.getPropertyBook();
        Shell shell = initinfo.getShell();
        ObjectEntryCollection oec = pageContext.getObjectCollection();
        ObjectEntry oe = oec.getFirstElement();

        // if the object is not from the file system namespace, map it to one that is
        if (!(oe.getObjectType().getNamespace() instanceof FSNamespace))
        {
            // A mapping failure, whether a null result or a SnapinException, makes the page
            // decline instead of showing statistics for an object outside the file system
            // namespace.
            try{        	
                ObjectEntry oet = shell.mapObjectEntryToInstanceOfNamespace(oe, (fsNamespaceClass == null ? (fsNamespaceClass = VolumeStatisticsSnapin.classForName("com.novell.admin.ns.fs.FSNamespace")) : fsNamespaceClass).getName());
                if (oet == null) 
                {
                    return false;
                }
                ObjectEntry[] oea = new ObjectEntry[1];
                oea[0] = oet;
                ObjectEntryCollection localOEC = new DefaultObjectEntryCollection(oea);
                // Done before super.initSnapin, so the replacement collection is already in place
                // when the base class initialises.
                setObjectEntryCollection(localOEC);
            }
            catch (SnapinException sx) 
            {
              return false;
            }
        }

        if (! super.initSnapin(initinfo)) 
        {
             return false;
        }
	
        // Checks the collection fetched before any mapping; a MOD selection or more than one
        // selected object gets no statistics page.
        if (isMOD() || oec.hasMultipleElements())
        {
            return false;
        }
        tabName = FileSystem.getString( "KEY_STATS_PAGE_TAB"); 				//$NON-NLS-1$
        menuName = FileSystem.getString( "KEY_STATS_PAGE_MENU"); 			//$NON-NLS-1$
        snapin_name = FileSystem.getString( "KEY_STATS_PAGE_NAME"); 			//$NON-NLS-1$
        snapin_description = FileSystem.getString( "KEY_STATS_PAGE_DESCRIPTION"); 	//$NON-NLS-1$
        thePanel = new  VolumeStatisticsPanel(initinfo, this, nsObj);

        return true;
    }

    public void showHelp()
    {
        shell.launchHelp("novellconsoleone", "stats" , null); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
