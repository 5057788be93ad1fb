/*
 * Supplies a creator panel that adds no controls or attributes and never blocks creation. It only
 * gives a name and description, both read from rbs once when the instance is built. Every
 * lifecycle hook is empty, and initSnapin ignores its argument and reports success.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class RBSModuleCreatorSnapinPanel extends CreatorSnapinPanel
{
    /**
     * Fetched once per instance at construction, so later calls to getSnapinName return this
     * stored string without consulting rbs again.
     */
    private final String snapinName = rbs.getString("moduleCreatorNameKey");
    private final String snapinDescription = rbs.getString("moduleCreatorDescriptionKey");

    /**
     * @see com.novell.application.console.snapin.SnapinPanel#initSnapin(InitSnapinInfo)
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    /**
     * @see com.novell.admin.snapins.creator.CreatorSnapinPanel#shutdownSnapin()
     */
    public void shutdownSnapin()
    {
    }

    /**
     * @see com.novell.application.console.snapin.Snapin#getSnapinName()
     */
    public String getSnapinName()
    {
        return snapinName;
    }

    /**
     * @see com.novell.application.console.snapin.Snapin#getSnapinDescription()
     */
    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    /**
     * @see com.novell.application.console.snapin.Snapin#getHandledAttributeNames()
     */
    public String[] getHandledAttributeNames()
    {
        // An empty array rather than null, so callers looping over handled names see zero entries.
        return new String[0];
    }

    /**
     * @see com.novell.application.console.snapin.SnapinPanel#getAttributes()
     */
    public ObjectAttribute[] getAttributes()
    {
        // Also empty, so the new object receives no attribute values from this panel.
        return new ObjectAttribute[0];
    }

    /**
     * @see com.novell.admin.snapins.creator.CreatorSnapinPanel#onNameSet(java.lang.String)
     */
    public void onNameSet(String pName)
    {
    }

    /**
     * @see com.novell.admin.snapins.creator.CreatorSnapinPanel#canCreate()
     */
    public boolean canCreate()
    {
        // With no input to check, this panel never vetoes creation.
        return true;
    }

    /**
     * @see com.novell.admin.snapins.creator.CreatorSnapinPanel#layoutControls()
     */
    public void layoutControls()
    {

    }

    public void onPostCreate(ObjectEntry entry)
    {
    }
}
