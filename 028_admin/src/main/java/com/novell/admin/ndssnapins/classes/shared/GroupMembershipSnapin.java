/*
 * A property page snapin that adds a group-membership tab to directory objects. initSnapin first
 * stores the parent window and runs the base initialisation. It then rejects workstation,
 * workstation group and NCP server group objects. For any object that is not a User, it also
 * requires the schema to define the ndsLoginProperties class. Only after these checks does it set
 * the page strings and build a MultiDNPanel over the "Group" attribute. saveData saves through the
 * base class and then syncs the panel with each selected entry. showHelp opens the help topic
 * against the stored window.
 */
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
import java.util.Enumeration;

public final class GroupMembershipSnapin
        extends AdminPageSnapin
{
    private static final String USER = "User";
    private static final String NDS_LOGIN_PROPERTIES = "ndsLoginProperties";

    /**
     * Captured before the base initialisation runs and later passed to launchHelp as the owner
     * window.
     */
    private Window parentWindow;

    public GroupMembershipSnapin()
    {

    }

    public boolean initSnapin( InitSnapinInfo info )
    {
        PageSnapinContext pageSnapinContext = (PageSnapinContext)info.getSnapinContext();
        parentWindow = pageSnapinContext.getParentWindow();
        // Returning false from here on means the page is not shown, and every later step relies on
        // the base class having set up nsObj and the object entry collection.
        if( super.initSnapin( info ) == true )
        {    //If the object is of type "Workstation", "Workstation Group" or "NCP Server Group" then don't show up the tab.
            // Only the first selected entry's type is tested, by exact case-sensitive name.
            ObjectEntry objectEntry = super.getObjectEntryCollection().getFirstElement();
            String schemaName = objectEntry.getObjectType().getName();
            if( schemaName.equals( "Workstation" ) ||
                    schemaName.equals( "Workstation Group" ) ||
                    schemaName.equals( "NCP Server Group" ) )
                return false;

            //Objects other than users need the ndsLoginProperties object class
            Shell shell = info.getShell();
            // This second check uses the entry of nsObj, and compareTo returns 0 only for exactly
            // "User".
            objectEntry = super.nsObj.getObjectEntry();
            SchemaDefinition schema = null;
            NSPIExceptionMsgBox excMsgBox;
            if( objectEntry.getObjectType().getName().compareTo( USER ) != 0 ) //if the object is not a 'user' then
            {
                AdminNamespace ns = (AdminNamespace)objectEntry.getNamespace();
                try
                {
                    schema = ns.getSchemaDefinition( objectEntry );
                }
                catch( SPIException spiExc )
                {
                    // A schema lookup failure is shown to the user in an error box, and the page
                    // is refused.
                    excMsgBox = new NSPIExceptionMsgBox( shell, spiExc );
                    excMsgBox.setVisible( true );
                    return false;
                }
                // Non-User objects whose schema lacks the ndsLoginProperties class get no
                // membership page.
                if( !schema.isClassDefined( NDS_LOGIN_PROPERTIES ) )
                    return false;
            }
            super.tabName = shared.getString( "MEMBERSHIP_PAGE_TAB" );
            super.menuName = shared.getString( "GROUP_MEMBERSHIP_PAGE_MENU" );
            super.snapin_name = shared.getString( "GROUP_MEMBERSHIP_PAGE_NAME" );
            super.snapin_description = shared.getString( "GROUP_MEMBERSHIP_PAGE_DESCRIPTION" );
            String[] attrNames = { "Group" };
            // The panel edits the "Group" attribute of nsObj and receives this snapin along with
            // the localized label.
            super.thePanel = new MultiDNPanel( super.info, this, super.nsObj, "Group Membership", shared.getString( "MEMBERSHIPS" ), attrNames );
            return true;
        }
        return false;
    }

    public boolean saveData()
    {
        // The base result is returned unchanged, but the panel is synced with every entry even
        // when nothing was modified.
        boolean isModified = super.saveData();

        Enumeration e = getObjectEntryCollection().elements();
        while( e.hasMoreElements() )
        {
            ObjectEntry entry = (ObjectEntry)e.nextElement();
            ( (MultiDNPanel)super.thePanel ).syncWithOthers( entry );
        }
        return isModified;
    }

    //Override the default help
    public void showHelp()
    {
        // Uses the help topic that is specific to this page, with the window captured in
        // initSnapin as owner.
        super.shell.launchHelp( "novellconsoleone", "usergroupship", parentWindow );
    }
}
