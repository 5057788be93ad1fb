/*
 * Serves up to four top-level placeholder nodes from one class, chosen by the integer the console
 * passes to setInstanceData. getUniqueID, getDisplayName and getDisplayIcon each switch on that
 * value, with 1 to 4 mapping in the same order and any other value giving null. initSnapin decides
 * whether the node appears at all, based on system properties or on whether the LDAP
 * implementation class can be loaded.
 */
package com.novell.admin.snapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PlaceholderSnapin;
import com.novell.application.console.snapin.Template;

import javax.swing.Icon;

/**
 * Placeholder snapin for Novell namespaces in ConsoleOne:
 * the network (trees), the computer, volumes and the LDAP namespace.
 */

public class MultiPlaceholderSnapin implements PlaceholderSnapin, Template
{
    /**
     * Set in initSnapin from the os.name prefix, and read only there.
     */
    boolean netwareOS = false; //Are we on NetWare or not?
    boolean rootVolumes = false; //Are the Volume objects visible?

    /**
     * The default 0 matches no case, so the ID, name and icon are null until setInstanceData runs.
     */
    private int whichPlaceholder = 0;

    public String getSnapinName()
    {
        return ( snapins.getString("phs1"));
    }

    public String getSnapinDescription()
    {
        return ( snapins.getString("phs2"));
    }

    public String getUniqueID()
    {
        switch (whichPlaceholder)
        {
            case 1:
                return "NovellTheNetwork";

            case 2:
                return "NovellTheComputer";

            case 3:
                return "NovellVolumes";

            case 4:
                return "NovellLdapNamespace";
        }

        return null;
    }

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        // Fixed at 1, so for placeholder 2 the result depends only on rootVolumes.
        int rootVolumesOnly = 1;

        netwareOS = (System.getProperty("os.name")).startsWith("Ne");
        // True when the mach.show_volumes system property exists, whatever its value.
        rootVolumes = (System.getProperty("mach.show_volumes") != null);

        // Only allow ourselves if we could load our namespace factory at runtime
        if (whichPlaceholder == 4)
        {
            try
            {
                Class.forName ( "com.novell.admin.ns.ldap.jndi.LDAPNamespaceImpl");
            }
            catch (ClassNotFoundException e)
            {
                return false;
            }
        }
        else
        {

            // Placeholders 1 and 3 always load; placeholder 2 loads only when mach.show_volumes is
            // set.
            if (whichPlaceholder == 2)
            {
                if (rootVolumesOnly != 0)
                {
                    return rootVolumes;
                }
                else
                {
                    return (rootVolumes || netwareOS);
                }
            }
        }

        return true;
    }

    public void setInstanceData(Object object)
    {
        // Expects an Integer; any other object fails the cast.
        whichPlaceholder = ((Integer)object).intValue();
    }

    public void shutdownSnapin()
    {
    }

    public String getDisplayName()
    {
        switch (whichPlaceholder)
        {
            case 1:
                return ( snapins.getString("n1"));

            case 2:
                return ( snapins.getString("tc1"));

            case 3:
                return ( snapins.getString("vol") );

            case 4:
                return ( snapins.getString("ldapns") );
        }

        return null;
    }

    public Icon getDisplayIcon()
    {
        switch (whichPlaceholder)
        {
            case 1:
                return uicommon.getImageIcon("Trees.gif");

            case 2:
                return uicommon.getImageIcon("Computer.gif");

            case 3:
                return uicommon.getImageIcon("Volumes.gif");

	    case 4:
               return uicommon.getImageIcon("LDAP Server.gif");
        }

		return null;
    }

}
