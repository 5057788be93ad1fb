package com.novell.admin.snapins.dtpref.common;

import java.util.Vector;

/**
 * One named setting holding a sequence of values with a cursor (currentElement) and a changed
 * flag, linked to one adapter and any number of groups.
 */
public class PolicySetting implements Cloneable
{

	/**
	 * Marker placed in a slot so the index positions of other values stay fixed until
	 * removeDeletedValues runs.
	 */
	class DeletedValue
	{

	}

	private String name;

	private AttributeAdapter attributeAdapter;

	protected Vector settingsGroup = new Vector();

	private int currentElement;

	private boolean changed;
	// Container for field values
	protected Vector data = new Vector();

	public PolicySetting(String name, AttributeAdapter attributeAdapter) {

		this.name      = name;

		this.attributeAdapter = attributeAdapter;

		addToGroup(attributeAdapter);
	}

	/**
	 * Gives the clone its own data vector, but the values themselves are shared with the original.
	 * The group vector is a copy from getSettingGroups.
	 */
	public void CopyCloneSettings(PolicySetting old) {
		this.name = old.getName();

		this.attributeAdapter = old.getAttributeAdapter();

		this.settingsGroup = old.getSettingGroups();

		int count = old.getElementCount();
		if (count != 0) {
			this.data = new Vector(old.getElementCount());
		}
		else {
			this.data = new Vector();
		}

		for(int i = 0; i < old.getElementCount(); i++) {
				this.data.addElement(old.getValueAt(i));
		}
	}

	/**
	 * The group's addSetting ignores duplicates by name, and this side ignores duplicates by group
	 * name through equals.
	 */
	public void addToGroup(SettingGroup newGroup) {
		newGroup.addSetting(this);

		if (!has(newGroup)) {
			settingsGroup.addElement(newGroup);
		}
	}

	/**
	 * Add/append a value to the data sequence.
	 * @param element
	 */
	public void addValue(Object element) {
		data.addElement(element);
		changed = true;
	}

	public boolean canModify() {
		return attributeAdapter.canModify();
	}

	public void changed(boolean setChanged) {
		changed = setChanged;
	}

	public synchronized Object clone() throws CloneNotSupportedException {
		PolicySetting clone = (PolicySetting)super.clone();

		clone.CopyCloneSettings(this);

		return clone;
	}

	/**
	 * Returns the value of the setting's value at the current index.
	 * To set the current index use a setting entry or setCurrentElement.
	 *
	 * @see setCurrentElement
	 * @see getSettingEntry
	 * @return a value object that can be retrieved, or null if the value sequence
	 * is empty
	 */
	public Object get() {
		// The cursor is not bounds-checked; after nextElement past the end, elementAt throws.
		if (data.isEmpty()) {
			return null;
		}
		return data.elementAt(currentElement);
	}

	/**
	 * Returns a pointer to the setting's attribute adapter
	 *
	 * @return AttributeAdapter
	 */
	public AttributeAdapter getAttributeAdapter() {
		return attributeAdapter;
	}

	/**
	 * Returns the index of the currently "active" or retrieved
	 * element in this objects value sequence
	 *
	 * @return the current active index
	 */
	public int getCurrentElement() {
		return currentElement;
	}

	public String getDisplayName() {
		return getName();
	}

	/**
	 * Returns the number of elements in this objects value sequence
	 *
	 * @return the number of elements in this objects value sequence
	 */
	public int getElementCount() {
		return data.size();
	}

	public int getFieldSize() {
		return 0;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns an array of setting entry objects for this setting.
	 *
	 * @return an array of SettingEntry objects, one for each value
	 * in the data sequence.
	 * @see SettingEntry
	 * @see getSettingEntry
	 */
	public SettingEntry[] getSettingEntries() {
		SettingEntry[] entries = new SettingEntry[data.size()];
		for (int i =0; i < data.size(); i++) {
			entries[i] = getSettingEntry(i);
		}
		return entries;
	}

	/**
	 * Returns a setting entry point into this setting, allowing
	 * for type specific accesses to the setting entry values after
	 * this call is made. (calls are made to the setting values)
	 *
	 * @param index indicates the index of the setting to retrieve
	 * @see get
	 * @return SettingEntry a definite point into a setting
	 */
	public SettingEntry getSettingEntry(int index) {
		return new SettingEntry(this, index);
	}

	/**
	 * Returns a copy of the set of groups the setting belongs to
	 *
	 * @return Vector the set of groups the setting belongs to
	 */
	public Vector getSettingGroups() {
		return (Vector)settingsGroup.clone();
	}

	/**
	 * Returns the value at the passed in element index
	 *
	 * Doesn't change the currently active element for this setting
	 * @param elementIndex the index of the value to retrieve
	 * @return object with the value desired
	 */
	public Object getValueAt(int elementIndex) {
		return data.elementAt(elementIndex);
	}

	protected boolean has(SettingGroup group) {
		if (settingsGroup.isEmpty()) {
			return false;
		}
		return settingsGroup.contains(group);
	}

	public void init() {

	}

	public boolean isChanged() {
		return changed;
	}

	public void markValueForDelete(int index) {
		// Index must already exist; the value is replaced, not removed, so the count is unchanged.
		data.setElementAt(new DeletedValue(), index);
		changed = true;
	}

	/**
	 * Increments the current element into this objects value container.
	 *
	 */
	public void nextElement() {
		currentElement++;
	}

	public void removeDeletedValues() {
		// Walks backwards so removals do not shift indexes still to be visited, e.g. deleted slots
		// 1 and 2 of 4 are both removed.
		for (int i = data.size() - 1; i >= 0; i--) {
			if (data.elementAt(i) instanceof DeletedValue) {
				data.removeElementAt(i);
			}
		}
	}

	public void setAttributeAdapter(AttributeAdapter attributeAdapter) {
		this.attributeAdapter = attributeAdapter;
	}

	/**
	 * Sets the current index into this settings data sequence,
	 * indicating which values is "active"
	 *
	 * @param currentElement the element to set as active
	 * @see nextElement
	 */
	public void setCurrentElement(int currentElement) {
		this.currentElement = currentElement;
	}

	public void storeChanges() {

	}

	/**
	 * Matches by identity, not equals, and replaces only the first match; if oldGroup is absent
	 * nothing changes.
	 */
	public void switchGroup(SettingGroup oldGroup, SettingGroup newGroup) {
		boolean found = false;
		int i = 0;

		for(i = 0; i < settingsGroup.size(); i++) {

			if (oldGroup == settingsGroup.elementAt(i)) {
				found = true;
				break;
			}
		}

		if (found) {
			settingsGroup.setElementAt(newGroup, i);
		}
	}

	/**
	 * Sets the value of the current element to the value passed in.
	 * @param value
	 */
	public void updateValue(Object value) {

		// On an empty sequence the value becomes element 0 regardless of the cursor.
		if (data.isEmpty()) {
			data.addElement(value);

			setCurrentElement(0);
		}
		else {
			data.setElementAt(value, getCurrentElement());
		}
		changed = true;
	}

	/**
	 * Updates the value of the current element with the passed in value,
	 * if the old value is different.
	 *
	 * @param value
	 */
	public void updateValueIfDifferent(Object value) {

		if (data.isEmpty()) {
			updateValue(value);
		}
		else {
			Object orgValue = data.elementAt( getCurrentElement() );

			// value must not be null when data is non-empty, since equals is called on it.
			if ( !value.equals(orgValue) ) {
				updateValue(value);
			}
		}
	}
}
