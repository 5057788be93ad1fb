package com.novell.admin.snapins.dtpref.common;

import com.objectspace.jgl.HashMap;
import com.objectspace.jgl.HashMapIterator;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Named node in a tree of groups; settings are keyed by name, so a second setting with the same
 * name is not added.
 */
public abstract class SettingGroup implements Cloneable
{

	// Tree attributes
	protected String name = null;

	private SettingGroup parent = null;

	protected HashMap settingsSet = new HashMap();

	protected Vector childGroups = new Vector();

	public SettingGroup() {
		init();
	}

	public SettingGroup(String name) {
		this.name   = name;
		init();
	}

	public SettingGroup(String name, SettingGroup parent) {
		this.name   = name;
		this.parent = parent;
		init();
	}

	public void  addChildGroup(SettingGroup group) {
		childGroups.addElement(group);
	}

	/**
	 * Keyed by name, so only the first setting with a given name is kept.
	 */
	protected void addSetting(PolicySetting polSetting) {
		if (!hasSetting(polSetting)) {
			settingsSet.add(polSetting.getName(), polSetting);
		}
	}

	/**
	 * Order matters: super.clone shares the map and child vector, so cloneMembers must replace
	 * them before the clone is used. cloneChildGroups runs twice here, once inside cloneMembers
	 * and once after it, so children are cloned again from the already-copied vector.
	 */
	public synchronized Object clone() throws CloneNotSupportedException {
		SettingGroup clone = null;
		clone = (SettingGroup)super.clone();

		clone.cloneMembers(this);

		clone.cloneChildGroups();
		return clone;
	}

	/**
	 * @throws CloneNotSupportedException
	 */
	void cloneChildGroups() throws CloneNotSupportedException {
		// Copies the vector, then replaces each child with a reparented groupClone, so the
		// vector holds the cloned children.
		childGroups = (Vector)childGroups.clone();

		for(int i = 0; i < childGroups.size(); i++) {

			SettingGroup oldGroup = (SettingGroup)childGroups.elementAt(i);

			SettingGroup groupClone = (SettingGroup) oldGroup.clone();
			groupClone.setParent(this);
			childGroups.setElementAt(groupClone, i);
		}
	}

	/**
	 * @param oldGroup
	 * @throws CloneNotSupportedException
	 */
	public void cloneMembers(SettingGroup oldGroup) throws CloneNotSupportedException {
		cloneSettings(oldGroup);
		cloneChildGroups();
	}

	/**
	 * Replaces every setting of this group by a clone that belongs to this
	 * group instead of the old one.
	 *
	 * @param oldGroup
	 * @throws CloneNotSupportedException
	 */
	void cloneSettings(SettingGroup oldGroup) throws CloneNotSupportedException {
		// The map is copied first so replacing entries through updateSetting does not alter the
		// source group's map.
		this.settingsSet = (HashMap)this.settingsSet.clone();

		for (HashMapIterator iter = this.settingsSet.begin(); iter.hasMoreElements(); iter.advance()) {
				   PolicySetting oldSetting = (PolicySetting)iter.value();
				   PolicySetting newSetting = (PolicySetting)oldSetting.clone();

				   processSettingClone(newSetting);

				   // Each cloned setting is repointed from oldGroup to this group in its own group
				   // list; its adapter link is left as it was.
				   newSetting.switchGroup(oldGroup, this);

				   updateSetting(newSetting);
			   }
	}

	/**
	 * Compares two groups to see if the the two objects are equal
	 *
	 * @param obj the Group to be compared with this one
	 * @return boolean if the two named Objects are equal
	 */
	public boolean equals(Object obj) {
		// Equality is by name only; the cast throws on a non-group argument, and a null name
		// throws.
		return ((SettingGroup)obj).getName().equals(this.getName());
	}

	/**
	 * Return the specified child Group
	 *
	 * @param name the display name of the requested Group
	 * @return Group the Group with the specified display name
	 */
	public SettingGroup getChildGroup(String name) {
		for (Enumeration enumeration = childGroups.elements(); enumeration.hasMoreElements(); ) {
			SettingGroup sg;

			sg = (SettingGroup) enumeration.nextElement();

			if (sg.getName().equals(name)) {
				return sg;
			}
		}
		return null;
	}

	/**
	 * Returns Group child Group objects as an array.
	 *
	 * @return Group[] the children for this Group
	 */
	public SettingGroup[] getChildGroups() {

		SettingGroup[] retSettingGroup = new SettingGroup[childGroups.size()];

		int i = 0;

		for (Enumeration e = childGroups.elements(); e.hasMoreElements(); ) {
			retSettingGroup[i++] = (SettingGroup)e.nextElement();
		}

		return retSettingGroup;
	}

	/**
	 * Returns the name of this group, which is also used to compare it
	 * with others in equals.
	 *
	 * @return String the name for this object.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the parent of this group
	 *
	 * @return Group the parent of this group
	 */
	public SettingGroup getParent() {
		return parent;
	}

	public PolicySetting getSetting(String name) {

		// The loop body returns on its first pass, so this acts as an if on a found entry.
		for(HashMapIterator found = settingsSet.find(name); !found.atEnd(); ) {
				return (PolicySetting)found.value();
			}

		return null;
	}

	/**
	 * Looks the setting up in this group and, if recursive, in the child
	 * groups, returning the first one found.
	 *
	 * @param name
	 * @param recursive
	 */
	public PolicySetting getSetting(String name, boolean recursive) {

		PolicySetting setting = null;

		// Depth-first: this group's own settings win, then children in insertion order; the first
		// match stops the search.
		if ( (setting = getSetting(name)) == null ) {
			if(recursive) {
				for (int i = 0; (i < childGroups.size() && setting == null); i++) {
					SettingGroup childGroup = (SettingGroup)childGroups.elementAt(i);
					setting = childGroup.getSetting(name, recursive);
				}
			}
		}
		return setting;
	}

	/**
	 * @return set of settings
	 */
	public PolicySetting[] getSettings() {
		int size = settingsSet.size();

		PolicySetting[] retSettings = new PolicySetting[size];

		int i = 0;

		// The i < size guard keeps the array from overflowing should the map yield more elements
		// than size reported.
		for (Enumeration e = settingsSet.elements(); e.hasMoreElements() && i < size; ) {
			retSettings[i++] = (PolicySetting)e.nextElement();
		}

		return retSettings;

	}

	public boolean hasSetting(PolicySetting setting) {
		return hasSetting(setting.getName());
	}

	public boolean hasSetting(String key) {
		HashMapIterator found = settingsSet.find(key);

		return !found.atEnd();
	}

	/**
	 * Runs from every constructor and resets both containers, replacing the field initialisers.
	 */
	private void init() {
		settingsSet = new HashMap();
		childGroups = new Vector();
	}

	public void processSettingClone(PolicySetting setting) {

	}

	/**
	 * Set the name for this Group
	 *
	 * @param name display name for the group
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Set the parent of this Group
	 *
	 * @param parent the desired parent
	 */
	public void setParent(SettingGroup parent) {
		this.parent = parent;
	}

	/**
	 * Replaces only an existing entry with the same name; an unknown name is ignored rather than
	 * added.
	 */
	public void updateSetting(PolicySetting setting) {
		HashMapIterator found = settingsSet.find(setting.getName());

		if (!found.atEnd()) {
			found.value(setting);
		}
	}
}
