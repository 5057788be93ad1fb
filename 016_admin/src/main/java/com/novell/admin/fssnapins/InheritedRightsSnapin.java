/*
 * Sets up the inherited rights property page. It maps the selected entries into the file-system
 * namespace when needed, lets the base page snapin initialise, and then attaches an
 * InheritedRightsPanel for the resulting object. Initialisation returns false in MOD mode or when
 * any selected entry cannot be mapped.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.PageSnapinContext;

public final class InheritedRightsSnapin extends AdminPageSnapin
{

	public boolean initSnapin( InitSnapinInfo snapinInfo)
	{
		((PageSnapinContext) snapinInfo.getSnapinContext()).getPropertyBook();
		
		Shell shell = snapinInfo.getShell();
		PageSnapinContext psc = (PageSnapinContext) snapinInfo.getSnapinContext();
		ObjectEntryCollection oec = psc.getObjectCollection();

		ObjectEntry treeSelection = oec.getFirstElement();
		// Map every selected entry into the file system namespace
		if (!(treeSelection.getObjectType().getNamespace() instanceof FSNamespace ))
		{
			// Only the first entry's namespace is tested. The collection is walked once just to
			// count its entries, because the array needs its size before mapping.
			int sizee = 0;
			ObjectEntry[] snapinEntries;
			ObjectEntryEnumeration oe = oec.elements();
			for (sizee = 0; oe.hasMoreElements(); sizee++)
			{
				oe.next();
			}
			snapinEntries = new ObjectEntry[sizee];
			try
			{
				int id = 0;
				ObjectEntryEnumeration oen = oec.elements();

				for (id = 0; oen.hasMoreElements(); id++)
				{
					treeSelection = shell.mapObjectEntryToInstanceOfNamespace( oen.next(), FSNamespace.class.getName());
					if (treeSelection == null)
					{
						// A single entry without a file-system instance fails the whole
						// initialisation.
						return false;
					}
					snapinEntries[id] = treeSelection;
				}
			}
			catch(SnapinException inner)
			{
				return false;
			}
			// The mapped collection is installed before super.initSnapin runs.
			oec = new DefaultObjectEntryCollection(snapinEntries);
			setObjectEntryCollection(oec);
		}

	

		// The page declines to load in MOD mode.
		if (!super.initSnapin( snapinInfo ) || isMOD())
			return false;

		// menu names
		tabName 			= FileSystem.getString("KEY_INHERITED_RIGHTS_PAGE_TAB");
		menuName 			= FileSystem.getString("KEY_INHERITED_RIGHTS_PAGE_MENU");
		snapin_name 		= FileSystem.getString("KEY_INHERITED_RIGHTS_PAGE_NAME");
		snapin_description 	= FileSystem.getString("KEY_INHERITED_RIGHTS_PAGE_DESCRIPTION");

		// super.nsObj is read only after super.initSnapin has returned true.
		super.thePanel = new InheritedRightsPanel( snapinInfo, this, super.nsObj);
		return true;
	}

	public void showHelp()
	{
		shell.launchHelp("novellconsoleone","irf",null);
	}
}
