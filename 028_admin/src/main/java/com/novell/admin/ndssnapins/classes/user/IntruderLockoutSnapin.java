/*
 * Decides whether the intruder lockout property page is offered for a directory object. If it is,
 * this sets the page's tab, menu, name and description text and builds the IntruderLockoutPanel
 * that shows it. initSnapin must run before showHelp, because it stores the window the help call
 * uses. Any other object type than User qualifies only when its schema defines ndsLoginProperties.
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

public final class IntruderLockoutSnapin extends AdminPageSnapin {
    private static final String USER = "User";
    private static final String NDS_LOGIN_PROPERTIES = "ndsLoginProperties";
    /**
     * Stays null until initSnapin runs; showHelp passes it as the owner of the help window.
     */
    private Window parentWindow;

    public boolean initSnapin(InitSnapinInfo info)  {
        PageSnapinContext psc = (PageSnapinContext)info.getSnapinContext();
        // Stored before any check can return false, so the window is kept even when the page is
        // declined.
        parentWindow = psc.getParentWindow();

        if( !super.initSnapin(info) ) return false;

        // Unlike the password restrictions page, this page also declines when the inherited
        // isMOD() reports true.
        if( super.isMOD() ) return false;

        Shell       shell = info.getShell();
        ObjectEntry oe = super.nsObj.getObjectEntry();
        // compareTo is an exact, case-sensitive match, so only the type name "User" skips the
        // schema lookup; "user" would go through it.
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
                // A schema read failure is reported in a message box and the page is left out.
                return false;
            }
            if( !sd.isClassDefined( NDS_LOGIN_PROPERTIES ) ) {
                return false;
            }

        }

        super.tabName          = user.getString( user.INTRUDER_LOCKOUT_PAGE_TAB );
        super.menuName         = user.getString( user.INTRUDER_LOCKOUT_PAGE_MENU );
        super.snapin_name      = user.getString( user.INTRUDER_LOCKOUT_PAGE_NAME );
        super.snapin_description = user.getString( user.INTRUDER_LOCKOUT_PAGE_DESCRIPTION );

        super.thePanel = new IntruderLockoutPanel( super.info, this, super.nsObj );
        return true;
    }

    public void showHelp()  {
        super.shell.launchHelp("novellconsoleone", "userlockout", parentWindow);
    }

}
