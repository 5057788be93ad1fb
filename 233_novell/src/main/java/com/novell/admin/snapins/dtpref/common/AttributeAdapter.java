package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Node manifestation of attributes in the snapin.  This class is a container
 * of PolicySettings which are objects that manage values.  This class also
 * keeps track of the NDS object that the values are stored in.
 *
 * @see com.novell.admin.snapins.dtpref.common.SettingGroup
 * @see com.novell.admin.snapins.dtpref.common.PolicySetting
 */

public abstract class AttributeAdapter extends SettingGroup {

	/** Namespace exception type */
	protected static final int NAMESPACE_EXCEPTION = 1;
	/** Creation exception type */
	protected static final int COMPONENT_CREATION_EXCEPTION = 2;
	/** Reference to the NDS attribute */
	protected NDSObjectAttribute attribute;
	/** Contained value components that are parsed into raw data values by the sub-class. */
	protected Vector valueComponents = new Vector();
	protected int	elementCount = 0;

	private NDSPropertyRights rights;

/**
 * Add a new entry
 * @param entry an AttributeEntry object
 */
public void addNewEntry(AttributeEntry entry) {
	// add the new fields to the settings
	PolicySetting[] settings = getSettings();
	// Settings and entry fields are matched by position, so entry field i always feeds setting i;
	// a null field is stored as Boolean false so every setting keeps the same element count.
	for (int i = 0; i < settings.length; i++) {
		Object value = entry.getField(i);
		if (value != null)
			settings[i].addValue(value);
		else
			settings[i].addValue(new Boolean(false));
	}
}
/**
 * Returns true if this attribute can be changed.
 * @return boolean
 */
public boolean canModify() {
	// Without rights (setRights never called, or the rights lookup failed) the attribute reads as
	// not modifiable.
	return rights != null && rights.canModify();
}
/**
 * Return the rights of this attribute.
 * @return NDSPropertyRights
 */
public NDSPropertyRights getRights() {
	return rights;
}
/**
 * Return a list of setting names if appropriate.
 */
public String[] getSettingNames() {
	// A null result means this adapter supplies no setting names of its own.
	return null;
}
/**
 * Initialize the nsObject name and parent.
 * @param name The namespace object's name.
 * @param parent This object's parent.
 * @param nsObj Reference to the namespace object.
 */
public void init( String name, SettingGroup parent, NDSObject nsObj)
{
	// The cast assumes nsObj is a DefaultNSObject; if the object has no attribute of that name, a
	// null attribute is passed on, and read then skips it while OctetStringAdapter.save creates
	// it.
	NDSObjectAttribute attr = (NDSObjectAttribute) nsObj.getAttribute(name);
	init(name, parent, attr);
}
/**
 * Initialize the nsObject name, parent and NDSObjectAttribute.
 * @param name The namespace object's name.
 * @param parent This object's parent.
 * @param attribute Reference to the object's attribute.
 */
public void init(String name, SettingGroup parent, NDSObjectAttribute attribute)
{
	setName(name);
	setParent(parent);
	setAttribute(attribute);
}
/**
 * Returns true if any of the settings has changed.
 */
public boolean isChanged() {
	boolean changed = false;
	PolicySetting[] settings = getSettings();
	// The loop stops at the first changed setting, so later settings are not queried.
	for (int i = 0; !changed && i < settings.length; i++)
		changed |= settings[i].isChanged();
	return changed;
}
/**
 * Finds out if the attribute is multivalued.
 * @return true if the attribute is multivalued.
 */
public boolean isMultivalued() {
	// flag 1 marks a single valued attribute
	return !attribute.getNDSAttributeDefinition().getAttributeFlag().isFlagSet(1);
}
/**
 * Mark an element of each value for deletion.
 * @param index Which element to delete.
 */
public void markItemEntryForDelete(int index) {
	// call deletes for each of the fields in the item
	PolicySetting[] settings = getSettings();
	// The same index is marked in every setting, so the element stays aligned across all fields.
	for (int i = 0; i < settings.length; i++) {
		settings[i].markValueForDelete(index);
	}
}
/**
 * Override this method so we make sure to set the attributeAdapter
 */
public void processSettingClone(PolicySetting newSetting) {
	// A cloned setting has to point back to this adapter rather than to the adapter it was cloned
	// from.
	newSetting.setAttributeAdapter(this);
}
/**
 * This method is called by PolicyPageSnapin to tell the adapter to read its
 * settings from the NDSObjectAttribute.
 */
public void read(PolicyPageSnapin snapin) {

	// A null attribute leaves valueComponents empty, so the settings parse no values.
	if (attribute != null) {
		// Components are appended without clearing, so a second read call would duplicate them.
		Enumeration valueComponentEnum = attribute.getValueComponents();
		while (valueComponentEnum.hasMoreElements())
			valueComponents.addElement(valueComponentEnum.nextElement());

		// Add the snapin as a PropertyChangeListener so it knows if
		// data in the objectAttribute changes.
		attribute.addPropertyChangeListener(snapin);
	}
}
/**
 * Remove deleted value entries from the object.
 */
public void removeDeletedValues() {

	// call removeDeletedValues for each of our settings
	PolicySetting[] settings = getSettings();
	// Each setting drops its own marked elements; they stay aligned only if every setting was
	// marked at the same indexes.
	for (int i = 0; i < settings.length; i++) {
		settings[i].removeDeletedValues();
	}
}
/**
 * Save this all the setting data to the nsObj.
 * @param nsObj The namespace object to save to.
 * @param snapin The snapin that made this attribute adapter.
 */
public void save(NSObject nsObj, PolicyPageSnapin snapin) throws SPIException {

	// If this policy attribute is not multi valued, here we
	// access the settings arrays and we build the componentArray.
	if (!isMultivalued()) {
		// The element count of the first setting stands for all settings, so the settings array
		// must not be empty.
		PolicySetting[] settings = getSettings();
		for (int i = 0; i < settings[0].getElementCount(); i++) {
			// The component index i matches the vector position only when valueComponents was
			// empty on entry.
			valueComponents.addElement(attribute.getAttributeDefinition().getSyntax().createValueComponent());
			try {
				attribute.addComponent((ValueComponent) valueComponents.elementAt(i));
			} catch (NamespaceException e) {
				// A failed add is only printed, and the loop carries on with the next element.
				System.out.println(e);
			}
		}
	} else {
		// remove all components of a multi valued attribute
		attribute.removeAllComponents();
		// Clearing the local vector keeps it in step with the attribute, which now has no
		// components.
		valueComponents.removeAllElements();
	}
}
/**
 * 	Sets this attribute's NDSObjectAttribute.
 */
public void setAttribute(NDSObjectAttribute attribute) {
	this.attribute = attribute;
}
/**
 * Set the current element for each value (this is used for functions like getValue() and updateValue())
 * @param index the index value to be set as the current element
 */
public void setCurrentEntry(int index) {
	// call setCurrentElement for each field
	PolicySetting[] settings = getSettings();
	for (int i = 0; i < settings.length; i++) {
		// Every field moves to the same index, so getValue and updateValue act on one logical
		// entry.
		settings[i].setCurrentElement(index);
	}
}
/**
 * Set the rights of the attribute.
 */
public void setRights(NDSPropertyRights rights) {
	this.rights = rights;
}
/**
 * Sets up the PolicySettings objects, overload this to add PolicySettings objects to the list.
 */
public void setSettings() {
}
/**
 * Update an entry in the settings.
 */
public void updateEntry(AttributeEntry entry) {
	// call the update value for each field
	PolicySetting[] settings = getSettings();
	// A null entry field leaves that setting unchanged, unlike addNewEntry, which stores false
	// instead.
	for (int i = 0; i < settings.length; i++) {
		Object value = entry.getField(i);
		if (value != null)
			settings[i].updateValue(value);

	}
}
}
