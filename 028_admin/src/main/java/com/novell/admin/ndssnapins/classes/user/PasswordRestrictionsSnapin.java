/*
 * Decides whether the password restrictions property page is offered for a directory object. If it
 * is, this sets the page's tab, menu, name and description text and builds a
 * PasswordRestrictionsPanel for it. A User object qualifies whenever the inherited initSnapin
 * succeeds. Other types also need ndsLoginProperties in their schema. It makes no isMOD() check,
 * unlike the intruder lockout page.
 */
package com.novell.admin.ndssnapins.classes.user;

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

public final class PasswordRestrictionsSnapin extends AdminPageSnapin {
    private static final String USER = "User";
    private static final String NDS_LOGIN_PROPERTIES = "ndsLoginProperties";
    /**
     * Null until initSnapin runs; showHelp hands it to the shell as the help window's owner.
     */
    private Window parentWindow;

    public boolean initSnapin(InitSnapinInfo info)  {
        PageSnapinContext psc = (PageSnapinContext)info.getSnapinContext();
        // Captured first, even if a later check declines the page.
        parentWindow = psc.getParentWindow();

        if( !super.initSnapin(info) ) return false;

        Shell       shell = info.getShell();
        ObjectEntry oe = super.nsObj.getObjectEntry();
        // Exact, case-sensitive comparison: only "User" bypasses the schema check.
        if( oe.getObjectType().getName().compareTo( USER ) != 0 ) {
            // For objects other than User, display this page only if
            // the schema defines ndsLoginProperties for the object.
            AdminNamespace ns = (AdminNamespace)oe.getNamespace();
            SchemaDefinition sd =  null;
            try {
                sd = ns.getSchemaDefinition(oe);
            }
            catch ( SPIException ee ) {
                (new NSPIExceptionMsgBox(shell, ee)).setVisible(true);
                // On a schema read error the error is shown to the user and false keeps the page
                // out.
                return false;
            }
            if( !sd.isClassDefined( NDS_LOGIN_PROPERTIES ) ) {
                // A non-User class whose schema lacks ndsLoginProperties gets no password
                // restrictions page.
                return false;
            }

        }

        super.tabName          = user.getString( user.PASSWORD_RESTRICTIONS_PAGE_TAB );
        super.menuName         = user.getString( user.PASSWORD_RESTRICTIONS_PAGE_MENU );
        super.snapin_name      = user.getString( user.PASSWORD_RESTRICTIONS_PAGE_NAME );
        super.snapin_description = user.getString( user.PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION );

        // Built only after every check passes, so a declined page never creates its panel.
        super.thePanel = new PasswordRestrictionsPanel(super.info, this, super.nsObj  );
        return true;
    }
    public void   showHelp()  {
        // Uses the stored parent window, which is null if initSnapin has not run.
        super.shell.launchHelp("novellconsoleone", "userpasswordrestr", parentWindow);
    }

}
