package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Adds the login restrictions page for User and Template objects, and for other objects whose
 * schema defines the login properties class.
 */
public final class LoginRestrictionsSnapin
        extends AdminPageSnapin {
    // Constants used to determine which object types this snapin is for
    private static final String USER = "User";
    private static final String TEMPLATE = "Template";
    private static final String NDS_LOGIN_PROPERTIES = "ndsLoginProperties";

    private Window parentWindow;
    String helpTag = "userloginrestr";

    /**
     * Initializes the snapin framework and determines if this snapin will
     * be used based on the input from the snapinInfo object.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo) {

	// you have to cast Context to PageSnapinContext before you can
	// call getParentWindow().
	parentWindow = ((PageSnapinContext)(Object)snapinInfo.getSnapinContext()).getParentWindow();

        if (super.initSnapin(snapinInfo)) {
            // Get the shell reference.
            Shell theShell = snapinInfo.getShell();

            // Get the object entry of this object.
            ObjectEntry nsRefCurrentNamespace = super.nsObj.getObjectEntry();
            String objTypeName = nsRefCurrentNamespace.getObjectType().getName();

            // Objects other than User or Template need a class that supports login properties.
            if (objTypeName.compareTo(USER) != 0 && objTypeName.compareTo(TEMPLATE) != 0) {
                // For any other object type, we need to get the
                // schema definition.
                AdminNamespace adminNS = (AdminNamespace) nsRefCurrentNamespace.getNamespace();
                SchemaDefinition schemaDef = null;

                try {
                    schemaDef = adminNS.getSchemaDefinition(nsRefCurrentNamespace);
                } catch (SPIException e) {
                    NSPIExceptionMsgBox exceptionDialogue = new NSPIExceptionMsgBox(theShell, e);
                    exceptionDialogue.setVisible(true);
                    // When the schema can't be read, an error is shown and the page is left out.
                    return (false);
                }

                // check to make sure it is a valid object class
                if (!(schemaDef.isClassDefined(NDS_LOGIN_PROPERTIES))) {
                    return false;
                }
            }

            // Identify this page.
            super.tabName = shared.getString("LOGIN_RESTRICTIONS_PAGE_TAB");
            super.menuName = shared.getString("LOGIN_RESTRICTIONS_PAGE_MENU");
            super.snapin_name = shared.getString("LOGIN_RESTRICTIONS_PAGE_NAME");
            super.snapin_description = shared.getString("LOGIN_RESTRICTIONS_PAGE_DESCRIPTION");

            // Check to see if this is the template tab.  If so then use a different help file.
            ObjectEntry objEntry = getObjectEntryCollection().getFirstElement();
            String objClass = objEntry.getObjectType().getName();

            // Template objects use a separate help topic; every other class keeps the user topic.
            if (objClass.equals(TEMPLATE)) {
                helpTag = "templateloginrestr";
            }

            // Initialize the panel
            super.thePanel = new LoginRestrictionsPanel(super.info, this, super.nsObj);

            return true;
        }

        return false;
    }

   /**
    * Show the online help for this page.
    */
   public void showHelp() {
      super.shell.launchHelp("novellconsoleone", helpTag, parentWindow);
   }
}
