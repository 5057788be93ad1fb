package com.novell.admin.fssnapins;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 *
 * This class represents an instance of the Directory Creator Snapin.
 * <p>
 *
 */
public final class DirectoryCreatorSnapinPanel extends CreatorSnapinPanel
{
    /**
     * Read from the resource bundle once, when the instance is created.
     */
    private final String snapinName = FileSystem.getString("KEY_CRT_DIRSNAPIN_NAME");
    private final String snapinDescription = FileSystem.getString("KEY_CRT_DIRSNAPIN_DESC");
    
    /**
    * Initializes the Snapin.  Our default implementation just returns true.
    *
    * @return true if initialization was successful, else false
    */
    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    /**
    * Shutsdown the Snapin.  This is a NoOp
    */
    public void shutdownSnapin()
    {
    }

    /**
    * Return the name of the Snapin
    *
    * @return a <code>String</code> containing the name of the snapin
    */
    public String getSnapinName()
    {
       return snapinName;
    }

    /**
    * Return the description of the Snapin
    *
    * @return a <code>String</code> the snapin's description.
    */
    public String getSnapinDescription()
    {
       return snapinDescription;
    }

    /**
    * Return the names of the handled attributes
    *
    * @return always null
    */
    public String[] getHandledAttributeNames()
    {
        return null;
    }

    /**
    * Return the attributes built by the Snapin
    *
    * @return always null
    */
    public ObjectAttribute[] getAttributes()
    {
        return null;
    }

    /**
    * Called if this container's name is set.  This is a NoOp
    *
    * @param containerName the name of the created container
    */
    public void onNameSet(String containerName)
    {
    }

    /**
    * Called to determine if there is enough information to create the entry.
    * We always have enough information.
    *
    * @return a <code>boolean</code>.  This is always true
    *
    */
    public boolean canCreate()
    {
       return true;
    }

    /**
    * Used to layout the controls below the name fields.  This is a NoOp
    */
    public void layoutControls()
    {
    }

    /**
    * Will be called after a file system entry is successfully created.
    * This is a NoOp
    */
    public void onPostCreate(ObjectEntry newObjectEntry)
    {
    }
}
