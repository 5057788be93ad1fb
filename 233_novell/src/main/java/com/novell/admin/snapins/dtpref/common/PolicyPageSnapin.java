/*
 * Snap-in that owns a PolicyPage and its attribute adapter list. initSnapin fills the tab, menu,
 * name and description from dtpref strings, lets the subclass add attributes and build the page,
 * then listens for property changes on nsObj. The read flag links the two: a change not made by
 * this page sets it, and the next setActive re-reads the list before activating the panel.
 * killActive lets the panel veto leaving, then saves the list to nsObj.
 */
package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public abstract class PolicyPageSnapin extends AdminPageSnapin implements PropertyChangeListener
{

	protected AttributeList attributeAdapterList;

	/**
	 * Starts true so the first setActive loads the values.
	 */
	protected boolean read = true;

	protected abstract void addAttributes();

	public AttributeAdapter createAttribute(String name) {
		return null;
	}

	public abstract PolicyPage createPage();

	public void fixFocus() {
		((PolicyPage)super.thePanel).fixFocus();
	}

	public AttributeAdapter getAdapter(String name) {
		return (AttributeAdapter)attributeAdapterList.getChildGroup(name);
	}

	public abstract String[] getHandledAttributeNames();

	public InitSnapinInfo getInfo() {
		return super.info;
	}

	public PolicySetting getSetting(String name) {
		return attributeAdapterList.getSetting(name, true);
	}

	public String getString(String text) {
		return new String(text);
	}

	protected void initAttributeAdapters() {

	}

	public boolean initSnapin(InitSnapinInfo info) {
		if(super.initSnapin(info)) {

			super.tabName =  dtpref.getString("PAGE_TAB");
			super.menuName = dtpref.getString("PAGE_MENU");
			super.snapin_name = dtpref.getString("PAGE_NAME");
			super.snapin_description =  dtpref.getString("PAGE_DESCRIPTION");

			// Attributes are added before createPage, so the page is built after they exist.
			addAttributes();

			super.thePanel = createPage();

			super.nsObj.addPropertyChangeListener(this);

			return true;
		}
		return false;
	}

	public boolean killActive() {
		boolean okToLeave = true;

		okToLeave = super.thePanel.killActive();

		if (!okToLeave) return false;

		try {
			attributeAdapterList.save(super.nsObj, this);
			return true;
		}
		catch (SPIException r) {
			// A failed save returns focus to the page, and the false result keeps it active.
			fixFocus();
		}
		return false;
	}

	public void propertyChange(PropertyChangeEvent pce) {
		// Re-read the attributes on next activation unless this page is modifying them
		if (!isMOD()) {
			read = true;
		}
	}

	public void setActive(boolean firstTimeShown) {
		if (read == true) {
			attributeAdapterList.read(this);
			read = false;
		}

		super.thePanel.setActive(firstTimeShown);
	}

	public void setupGroups() {
	}

	public void shutdownSnapin() {
		// Skips unregistering when no object was bound.
		if (super.nsObj != null) {
			super.nsObj.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	public void updateAdapter(AttributeAdapter adapter) {
		attributeAdapterList.updateAdapter(adapter.getName(), adapter);
	}
}
