/*
 * Adds an associated-packages page for a selected directory object. Initialization takes the
 * object collection from the page context and reads the type name of its first entry. That name
 * selects a package filter, which configures an AssociationDNPanel bound to the zenpolPolicy
 * attribute. Leaving the page is always allowed. Saving has the panel store its data and then
 * sync.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

import java.util.Vector;

public final class AssociatedPackageSnapin extends AdminPageSnapin
{
	private ObjectEntry oe;
	private ObjectEntryCollection oes;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin( snapinInfo ))
		{
			// get the objectcollection from the context
			if (oes == null)
			{
				// The collection is fetched from the context only on the first call; later calls
				// reuse the stored one.
				oes = ((PageSnapinContext) super.info.getSnapinContext()).getObjectCollection();
			}
			
			// there is a single object selected 
			oe = oes.getFirstElement();
			// Only the first entry is read, so its object type alone decides which package filter
			// is used.
			String otName = oe.getObjectType().getName();
						
			super.tabName = policypackage.getString("ZENWORKS_PAGE_TAB");
			super.menuName = policypackage.getString("ASSOCIATED_PACKAGES_PAGE_MENU");
			super.snapin_name = policypackage.getString("ASSOCIATED_PACKAGES_PAGE_NAME");
			super.snapin_description = policypackage.getString("ASSOCIATED_PACKAGES_PAGE_DESCRIPTION");
			
			Vector filter = PolicyUtil.getPackageFilter(otName);
			
			super.thePanel = new AssociationDNPanel(super.info, this, super.nsObj,
							"zenpolPolicy", policypackage.getString("ASSOCIATED_PACKAGES"), filter);
							
			return true;
		}
		return false;
	}

	public void showHelp() 
	{
		super.shell.launchHelp("zenforservers",  "associatepolicypackage");
	}
	
	/**
	*  Overriden from PageSnapin class
	*/
	public boolean killActive()
	{
		// Always returns true, so this page never blocks switching away.
		return true;
	}
	
	/**
	*  Overriden from PageSnapin class
	*/
	public boolean saveData()
	{
		((AssociationDNPanel) super.thePanel).saveData();
		((AssociationDNPanel) super.thePanel).syncWithOthers();		
		// The panel stores its data before syncWithOthers runs; true is returned once both calls
		// return.
		return true;
	}
}
