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

/**
 * Creates the property tab for restricting a user's access to volume space.
 */
public final class UserRestrictionSnapin extends AdminPageSnapin {

	public UserRestrictionSnapin()
	{
	}

    /**
     * Initialize the snapin.
     *
     * @param snapInInfo   data used by snapin.
     * @return true if successful 
     **/
    public boolean initSnapin( InitSnapinInfo snapInInfo ) {

        ((PageSnapinContext)snapInInfo.getSnapinContext()).getPropertyBook();
        Shell shell = snapInInfo.getShell();

        ObjectEntryCollection oec = ((PageSnapinContext)snapInInfo.getSnapinContext()).getObjectCollection();

        // Map the entries to the file system namespace if they come from another one
        if (!(oec.getFirstElement().getObjectType().getNamespace() instanceof FSNamespace)) {
            ObjectEntry[] validObjectEntries;

            // The entries are counted in a first pass so the array can be sized before mapping.
            int eCount = 0;
            ObjectEntryEnumeration oee = oec.elements();
            while (oee.hasMoreElements()) { 
                eCount++;
                oee.next();
            }

            validObjectEntries = new ObjectEntry[eCount];

            try {
                oee = oec.elements();
                int i = 0;
                while (oee.hasMoreElements()) {
                    ObjectEntry e = shell.mapObjectEntryToInstanceOfNamespace(oee.next(), FSNamespace.class.getName());
                    // If any entry has no file-system counterpart, the snapin is not initialized
                    // and the page is not shown.
                    if (e == null)
                        return false;
                    else
                        validObjectEntries[i++] = e;
                }

                // The collection is replaced before the base class runs, so super.initSnapin sees
                // the mapped entries.
                setObjectEntryCollection(new DefaultObjectEntryCollection(validObjectEntries));
            } catch (SnapinException e) {
                return false;
            }
        }

        // Call base class for much of the work
        if( super.initSnapin( snapInInfo )) {

            tabName = FileSystem.getString( "KEY_USER_RES_PAGE_TAB" );
            menuName = FileSystem.getString( "KEY_USER_RES_PAGE_MENU" );
            snapin_name = FileSystem.getString( "KEY_USER_RES_PAGE_NAME" );
            snapin_description = FileSystem.getString( "KEY_USER_RES_PAGE_DESCRIPTION" );

            // create the panel that will be shown and add it
            thePanel = new UserRestrictionPanel( snapInInfo, this, nsObj );

            return true;
        }
        return false;
    }

	/**
	 *  Called to bring up help for this snapin.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellconsoleone", "space", null);
	}

}
