/*
 * Adds an associations page for a selected policy package object. Initialization takes the object
 * collection from the page context and reads the first entry's type name. It passes that name to
 * getPolicyFilter to build the filter for an AssociationDNPanel bound to the zenpolAssociation
 * attribute. Saving stores the panel's data and then syncs it, and leaving the page is always
 * allowed.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

import java.util.Vector;

public final class AssociationSnapin extends AdminPageSnapin
{
	private ObjectEntry oe;
	private ObjectEntryCollection oes;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{		
		boolean bReturn = false;
		if (super.initSnapin(snapinInfo)){
			// get the objectcollection from the context
			if (oes == null)
			{
				// Fetched only when oes is still null, so repeated initialization keeps the first
				// collection.
				oes = ((PageSnapinContext) super.info.getSnapinContext()).getObjectCollection();
			}
			
			// there is a single object selected 
			oe = oes.getFirstElement();
			// The returned type is discarded here; the next line queries it again to get its name.
			oe.getObjectType();
			String otName = oe.getObjectType().getName();
						
			super.tabName = policypackage.getString("ASSOCIATION_PAGE_TAB");
			super.menuName = policypackage.getString("ASSOCIATION_PAGE_MENU");
			super.snapin_name = policypackage.getString("ASSOCIATION_PAGE_NAME");
			super.snapin_description = policypackage.getString("ASSOCIATION_PAGE_DESCRIPTION");

			Vector filter = PolicyUtil.getPolicyFilter(otName);

			super.thePanel = new AssociationDNPanel(super.info, this, super.nsObj,
							"zenpolAssociation", policypackage.getString("ASSOCIATIONS"), filter);
	
			// The flag only turns true on this path, so a failed base initialization returns false
			// with no panel.
			bReturn = true;
		}
		return bReturn;
	}

	public void showHelp() 
	{
		super.shell.launchHelp("zenforservers",  "policypackageassociations");
	}
	
	/**
	*  Overriden from PageSnapin class
	*/
	public boolean killActive()
	{
		// Always true, so switching away from this page is never refused.
		return true;
	}

	/**
	*  Overriden from PageSnapin class
	*/
	public boolean saveData()
	{
		((AssociationDNPanel) super.thePanel).saveData();
		((AssociationDNPanel) super.thePanel).syncWithOthers();
		// saveData on the panel runs before syncWithOthers, and the method reports true once both
		// return.
		return true;
	}
}
