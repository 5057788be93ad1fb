/*
 * Groups a collection's name with its module install entries. The entries are kept in the order
 * they were added and split into installs and upgrades on request.
 */
package com.novell.emframe.fw;

import java.io.Serializable;
import java.util.Vector;

/**
 * A collection and the plug-in modules to install into it or update in it.
 */
public class CollectionInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_collectionName;
    /**
     * Holds InstallXMLInfo objects only, since select casts every element to that type.
     */
    private Vector m_infos = new Vector();

    public void setCollectionName(String name)
    {
        m_collectionName = name;
    }

    public String getCollectionName()
    {
        return m_collectionName;
    }

    public void addInstallXMLInfo(InstallXMLInfo info)
    {
        m_infos.addElement(info);
    }

    public int getinstallXMLInfoSize()
    {
        return m_infos.size();
    }

    /** The modules not yet in the collection. */
    public InstallXMLInfo[] getAllInstallXMLInfoInstalls()
    {
        return select(false);
    }

    /** The modules in the collection that have a newer version. */
    public InstallXMLInfo[] getAllInstallXMLInfoUpgrades()
    {
        return select(true);
    }

    /**
     * Splits on isUpgrade, so every entry lands in exactly one of the two results; with no
     * entries, both are empty arrays.
     */
    private InstallXMLInfo[] select(boolean upgrades)
    {
        Vector v = new Vector();
        for (int i = 0; i < m_infos.size(); i++)
        {
            InstallXMLInfo info = (InstallXMLInfo)m_infos.elementAt(i);
            if (info.isUpgrade() == upgrades)
            {
                v.addElement(info);
            }
        }
        // Each call builds a new array, so changing it leaves the stored Vector untouched.
        InstallXMLInfo[] infos = new InstallXMLInfo[v.size()];
        v.copyInto(infos);
        return infos;
    }
}
