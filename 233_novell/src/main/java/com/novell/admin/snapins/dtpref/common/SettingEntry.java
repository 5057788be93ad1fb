/*
 * Points at one value of a PolicySetting; getSetting moves that setting's current element to the
 * stored index, so get and updateValue then act on that value.
 */
package com.novell.admin.snapins.dtpref.common;

public class SettingEntry
{

	private int index;

	private PolicySetting setting;

	public SettingEntry(PolicySetting setting, int index) {
		this.setting = setting;
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public PolicySetting getSetting() {
		setting.setCurrentElement(getIndex());
		return setting;
	}

	public String toString() {
		return setting.getValueAt(index).toString();
	}
}
