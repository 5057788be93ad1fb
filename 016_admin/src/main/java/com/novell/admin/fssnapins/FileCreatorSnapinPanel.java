package com.novell.admin.fssnapins;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/** 
 * File Snapin Creator Panel 
 */
public final class FileCreatorSnapinPanel
	extends CreatorSnapinPanel {
	private final String snapinName =
		FileSystem.getString("KEY_CRT_FILESNAPIN_NAME");

	private final String snapinDescription =
		FileSystem.getString("KEY_CRT_FILESNAPIN_DESC");

	/** Default Constructor
	 */
	public FileCreatorSnapinPanel() {}

	/** Initializes the snapin
	 */
	public boolean initSnapin(InitSnapinInfo initInfo) {
		// Nothing to set up, so initialization always succeeds.
		return true;
	}

	/** Shuts down the snapin */
	public void shutdownSnapin() {}

	/** Gets the snapin name 
	 */
	public String getSnapinName() {
		return snapinName;
	}

	/** Gets the snapin description 
	 */
	public String getSnapinDescription() {
		return snapinDescription;
	}

	/** Gets the handled attribute names
	 */
    public String [] getHandledAttributeNames()
    {
        // No attributes are handled here; callers receive null, not an empty array.
        return null;
    }
    
	/** Get the object attributes
	 */
    public ObjectAttribute [] getAttributes()
    {
        return null;
    }
    
	/** Called when the name is set
	 */
    public void onNameSet(String name)
    {
    }
    
	/** Whether the object can be created
	 */
    public boolean canCreate()
    {
        // No condition is checked, so creation is always allowed.
        return true;
    }
    
	/** Lays out the controls
	 */    
    public void layoutControls()
    {
    }
    
	/** Called after the object is created
	 */
    public void onPostCreate(ObjectEntry parentObject)
    {
    }
}
