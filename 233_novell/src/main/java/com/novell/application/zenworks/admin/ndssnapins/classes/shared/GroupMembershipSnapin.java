/*
 * Sets up a page listing the groups a device belongs to, driven by the type of the first selected
 * object. A Workstation gets the workstation help topic and a filter on workstation groups, and
 * any other type gets the server help topic and server groups. Listing and editing are handed to a
 * MultiDNPanel over the Group Membership attribute. Saving runs the base save before
 * syncWithOthers.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * This is the page that displays the list of groups that a device is a member of.
 */
public final class GroupMembershipSnapin extends AdminPageSnapin{
	private ObjectEntry oe;
	private String helpSet = "zenforservers";
	private String helpID = "groupmembership";
	
	public GroupMembershipSnapin(){
	}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo){
		if(!super.initSnapin(snapinInfo))
			return false;

		String ot = getObjectEntryCollection().getFirstElement().getObjectType().getName();
		super.tabName = shared.getString("GROUP_MEMBERSHIP_PAGE_TAB");
		super.menuName = shared.getString("GROUP_MEMBERSHIP_PAGE_MENU");
		super.snapin_name = shared.getString("GROUP_MEMBERSHIP_PAGE_NAME");
		super.snapin_description = shared.getString("GROUP_MEMBERSHIP_PAGE_DESCRIPTION");
		String[] filter = new String[1];
		// Exact, case-sensitive match on the type name; anything else falls through to the server
		// settings.
		if (ot.equals("Workstation")) {
			helpSet = "novellzfdmgmt";
			helpID = "IDH_workobj_groups";
			filter[0] = "zenWorkstationGroup";
		} else  {
			helpSet = "zenforservers";
			helpID = "groupmembership";
			filter[0] = "zenServerGroup";	
		}

		// Create a panel from our base panel
		super.thePanel = new MultiDNPanel(super.info, this, super.nsObj,
				"Group Membership", shared.getString("MEMBERSHIPS"),
				filter);
		
		return true;
	}

	public void showHelp(){
		shell.launchHelp(helpSet,helpID);
	}
	
	public boolean saveData(){
		super.saveData();
		((MultiDNPanel)super.thePanel).syncWithOthers();
		return true;
	}
}
