/*
 * Collects, in the order they were added, the CollectionInfo entries that the configuration wizard
 * offers.
 */
package com.novell.emframe.fw;

import java.io.Serializable;
import java.util.Vector;

/**
 * What the configuration wizard offers: per collection, the modules to install or update.
 */
public class ConfigWizardInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Vector m_collections = new Vector();

    public void addCollectionInfo(CollectionInfo info)
    {
        m_collections.addElement(info);
    }

    public CollectionInfo[] getAllCollectionInfo()
    {
        // Copies into a new array, so callers cannot alter the stored list through it.
        CollectionInfo[] infos = new CollectionInfo[m_collections.size()];
        m_collections.copyInto(infos);
        return infos;
    }

    /**
     * Hands out the live Vector, so changes made through it do change this object.
     */
    public Vector getAllCollectionInfoVector()
    {
        return m_collections;
    }
}
