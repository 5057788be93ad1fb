/*
 * Property-page snapin for the inventory service object. initSnapin loads
 * INV_SRV_OBJ_PolicyResources for the default locale, fills the superclass's tab, menu, name and
 * description fields from it, and builds the page panel for the selected object. Help is always
 * offered, and it opens a fixed help set and file.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class InventoryServiceObjectPolicySnapin
                                extends AdminPageSnapin
{

    private ResourceBundle resources;

    public final static String RESOURCE_BUNDLE_NAME =
            "com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources";

    private static final int MISSING_RESOURCE = 1;

    /**
     * These hold the same values as Key_Str_HelpSet and Key_Str_HelpFile in the bundle, but they
     * are set here directly. showHelp reads only these fields.
     */
    private static  String HELPSET = "novellzeninven";
    private static  String HELPFILE = "invserverobject_property";

    /**
     * The order matters. The superclass initialisation runs first, and a false result stops here.
     * The bundle must load before any getString call. The panel is built last, from the
     * superclass's info and nsObj fields.
     */
    public boolean initSnapin(InitSnapinInfo iinfo)
    {
        if(!super.initSnapin(iinfo))
    		return false;

        try
        {
           resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
		                                      Locale.getDefault());
        }
        catch (MissingResourceException mre)
        {
            // A missing bundle becomes an AdminError carrying code 1 and the bundle name, instead
            // of a false return.
            throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
        }

        // All four keys exist in INV_SRV_OBJ_PolicyResources. A missing key would throw
        // MissingResourceException, which this method does not catch.
        super.tabName = resources.getString("TAB_NAME");
        super.menuName   = resources.getString("MENU_NAME");
        super.snapin_name = resources.getString("SNAPIN_NAME");
        super.snapin_description = resources.getString("SNAPIN_DESCR");
        super.thePanel   = new InventoryServiceObjectPolicyPage( super.info,
		                                                   this, super.nsObj);

    	return true;
    }

    /**
     * Returns true to indicate that this snapin supports online help.
     */
    public boolean hasHelp()
    {
	return true;
    }

    /**
     * Displays online help.
     */
    public void showHelp()
    {
	super.shell.launchHelp(HELPSET, HELPFILE, super.shell.getShellFrame());
    }

} //End of InventoryServiceObjectPolicySnapin
