package com.novell.admin.rbs.snapins;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 *  Creates a new Task

 */
public final class RBSTaskCreatorSnapinPanel extends CreatorSnapinPanel
{
	/**
	 * Initialize the snapin
	 *
	 * @param info Object that provides initialization information and services to the snapin
	 * @return true
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// No shell or selection is needed here, because the task creator adds no attributes and
		// does no work after creation.
		return true;
	}
        
	/**
	 * Shutdown the snapin
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * Gets snapin name
	 * @return The snapin name
	 */
	public String getSnapinName()
	{
		return snapinName;
	}

	/**
	 * Gets snapin description
	 *
	 * @return The snapin description
	 */
	public String getSnapinDescription()
	{
		return snapinDescription;
	}

	/**
	 * Gets the handled attribute name
	 * @return The handled attributes
	 */
	public String[] getHandledAttributeNames()
	{
		// No attributes are claimed, so the standard creator handles every attribute of the new
		// task.
		return new String[0];
	}

	/**
	 * Gets the attributes
	 *
	 * @return The attributes
	 */
	public ObjectAttribute[] getAttributes()
	{
		// Creation supplies no initial attribute values; only the name entered in the creator is
		// used.
		return new ObjectAttribute[0];
	}

	/**
	 * Sets the name from the panel
	 *
	 * @param name The name of the new object
	 */
	public void onNameSet(String name)
	{
	}

	/**
	 * Determines if this object can be created
	 *
	 *@return true
	 */
	public boolean canCreate()
	{
		// Creation is always allowed; any checking is left to the namespace when the object is
		// written.
		return true;
	}

	/**
	 * Sets the layout of the panel
	 *
	 */
	public void layoutControls()
	{
	}

	/**
	 * Called after creating the task succesfully
	 *
	 *@param newObject The newly created task object
	 */
	public void onPostCreate(ObjectEntry newObject)
	{
	}
	
	/**
	 * Snapin name
	 */
	private final String snapinName = rbs.getString("taskCreatorNameKey");
	
	/**
	 * Snapin description
	 */
	private final String snapinDescription = rbs.getString("taskCreatorDescriptionKey");
}
