/*
 * Sets up a page listing the devices in a group and accepts only server and workstation group
 * objects. The first selected object's type chooses both the help topic and which device type the
 * MultiDNPanel over the Member attribute filters to. Saving writes through the base class and then
 * calls syncWithOthers on that panel.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * This is the page that displays the list of devices that are in this group.
 */
public final class MemberSnapin extends AdminPageSnapin {
	private ObjectEntry oe;
	private String helpSet = "zenforservers";
	private String helpID = "groupmembers";

	public MemberSnapin(){
		
	}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		if(!super.initSnapin(snapinInfo)) {
			return false;
		}
		String ot = getObjectEntryCollection().getFirstElement().getObjectType().getName();
		// Any type other than the two group classes makes initialization fail before the tab text,
		// help settings or panel are assigned.
		if(ot.equals("zenServerGroup")) {
		}
		else if (ot.equals("zenWorkstationGroup")) {
		}
		else {
			return false;
		}
		super.tabName = shared.getString("MEMBER_PAGE_TAB");
		super.menuName = shared.getString("MEMBER_PAGE_MENU");
		super.snapin_name = shared.getString("MEMBER_PAGE_NAME");
		super.snapin_description = shared.getString("MEMBER_PAGE_DESCRIPTION");
		
		String[] filter = new String[1];
		// Other types have already returned by this point, so the else branch handles only
		// zenServerGroup, which lists NCP Server objects.
		if (ot.equals("zenWorkstationGroup")) {
			helpSet = "novellzfdmgmt";
			helpID = "IDH_workgroup_members";
			filter[0] = "Workstation";
		} else {
			helpSet = "zenforservers";
			helpID = "groupmembers";
			filter[0] = "NCP Server";
		}

		// Create a panel from our base panel
		super.thePanel = new MultiDNPanel(super.info, this, super.nsObj,
				"Member", shared.getString("MEMBERS"),
				filter);
		
		return true;
	}

	public void showHelp() {
		shell.launchHelp(helpSet,helpID);
	}
	
	public boolean saveData() {
		
		super.saveData();
		((MultiDNPanel)super.thePanel).syncWithOthers();
		return true;
	}
}
