/*
 * Sets up a policies property page for an extensible-policies directory object. initSnapin first
 * lets the parent class set up its shared state, then chooses a menu label from the object's type
 * name, fills in the tab and description text from the bundle and builds the panel. showHelp opens
 * a single fixed help topic.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

///////////////////////////////////////////////////////////////////////////////
//
//  Extensible policies page snapin
//
///////////////////////////////////////////////////////////////////////////////

public final class WmPoliciesUserExtPolSnapin extends AdminPageSnapin
{
	//=========================================================================
	// Method used to initialize the Snapin
	//=========================================================================

	@Override
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Call the parent method. Always call this first.
		if (super.initSnapin(snapinInfo) == false)
		{
			// Parent setup failed, so no labels or panel are built and the snapin reports failure.
			return false;
		}

		ObjectEntry oe = nsObj.getObjectEntry();
		// The object's namespace must be an NDSNamespace, or this cast throws ClassCastException.
		NDSNamespace ns =(NDSNamespace) oe.getObjectType().getNamespace();

		// The type name must match exactly, including case. For example, a type named Computer
		// Extensible Policies takes the second branch, and any other name gets the generic label.
		if (oe.getObjectType().getName().equals("User Extensible Policies"))
		{
			menuName = WmPolicies.getString("WM_USER_EXT_POLICIES_MENU");
		} 
		else if (oe.getObjectType().getName().equals("Computer Extensible Policies"))
		{
			
			menuName = WmPolicies.getString("WM_WKSTN_EXT_POLICIES_MENU");
		}
		else
		{
			menuName = WmPolicies.getString("WM_EXTENSIBLE_POLICIES_MENU");
		}

		tabName = WmPolicies.getString("WM_POLICIES_PAGE");
		snapin_name = "WmPoliciesUserExtPolSnapin";
		snapin_description = WmPolicies.getString("WM_POLICIES_PAGE_DESCRIPTION");
		// Built last, after the labels, and given this snapin and the object that parent setup
		// supplied.
		thePanel = new WmPoliciesUserExtPolPanel(info, this, nsObj);

		return true;
	}

	//=========================================================================
	//method used to display help screens

	@Override
	public void showHelp()
	{
		// Opens the same help topic whatever the object type.
		WmPolicies.showHelp(shell, "IDH_ws_manager");
	}

	//=========================================================================
}

//=========================================================================
