package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * This class manages a set of AttributeAdpter objects.  The AttributeAdapter
 * should correspond an attribute or attributes in the NDS object.
 *
 * @see com.novell.admin.snapins.dtpref.common.AttributeAdapter
 * @see com.novell.admin.snapins.dtpref.common.SettingGroup
 */
public abstract class AttributeList extends SettingGroup {

/**
 * Add the desired AttributeAdapters.
 */
public void addAdapters(NDSObject nsObj)
{
}
/**
 * Check the rights to all the attributes.
 */
public NDSPropertyRights[] checkRights(NSObject nsObj) {

	// Rights are looked up for the authenticated identity on this same entry's namespace.
	ObjectEntry theOE = nsObj.getObjectEntry();	
	NDSNamespace ns = (NDSNamespace)theOE.getObjectType().getNamespace();

	NDSPropertyRights[] rights = null;
	
	try	{
		ObjectEntry user = ns.getAuthenticatedIdentity(theOE);
		// The result is expected to line up one for one with getAttributeNames, and so with the
		// child adapters.
		rights = (NDSPropertyRights[])
			ns.getPropertyEffectiveRights(theOE, user, getAttributeNames());
	} catch (SPIException e) {
		// On failure rights stay null, and init then leaves the adapters' rights unset, so they
		// read as not modifiable.
		System.out.println(e);
	}
	
	return rights;
}
/**
 * Get the attribute names array.
 */
public String[] getAttributeNames() {
	SettingGroup[] adapters = getChildGroups();
	int iAdapters = adapters.length;
	String[] attributeNames = new String[iAdapters];
	for (int i = 0; i < iAdapters; i++) {
		// Names come from the child groups in order, which gives the order of the rights array.
		String sTemp = new String(adapters[i].getName());
		attributeNames[i] = sTemp;
	}
	return attributeNames;
}
/**
 * Initialize the name and parent.
 */
public void init(String name, NDSObject nsObj)
{
	setName(name);
	// Adapters must be added before the rights check, since the attribute names are taken from the
	// child groups.
	addAdapters(nsObj);

	// check rights
	SettingGroup[] adapters = getChildGroups();
	NDSPropertyRights[] rights = checkRights(nsObj); 	
	// Every child group is cast to AttributeAdapter, so only adapters may be added to this list.
	for (int i = 0; rights != null && i < adapters.length; i++)
		((AttributeAdapter)adapters[i]).setRights(rights[i]);
}
/**
 * This method is called by PolicyPageSnapin to tell the attribute list to read its
 * settings from the attributes.
 */
public void read(PolicyPageSnapin snapin) {
	SettingGroup[] adapters = getChildGroups();
	for (int i = 0; i < adapters.length; i++)
		((AttributeAdapter)adapters[i]).read(snapin);
}
/**
 * Save all the attribute adapters to the given nsObj.
 */
public void save(NSObject nsObj, PolicyPageSnapin snapin) throws SPIException {
	SettingGroup[] adapters = getChildGroups();
	for (int i = 0; i < adapters.length; i++)
		((AttributeAdapter)adapters[i]).save(nsObj, snapin);
}
/**
 * Update an adapter from this list.
 * @param name The name of the adapter to update.
 * @param adapter The new adapter.
 */
public void updateAdapter(String name, AttributeAdapter adapter) {
	// update the adapter in the list
	int i = childGroups.indexOf(adapter);
	// The search is by identity, so only an adapter already in the list is replaced, with itself;
	// an unknown adapter is ignored.
	if (i >= 0)
		childGroups.setElementAt(adapter, i);
}
}
