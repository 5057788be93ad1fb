package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;

/**
 * Check to see if the current authenticated user has at least supervisor rights on [All Attribute Rights], for the schema
 * operations.
 * 
 *  
 */
class SchemaRights {
    /**
     * Check the users to see if at least supervisor rights are given.
     * 
     * @return true if at least supervisor rights are given.
     */
    protected boolean checkRights() {
        // Rights are asked for the single pseudo-attribute covering all attributes, so the result
        // array has exactly one entry.
        String[] attList = new String[] { "[All Attributes Rights]" };
        NDSNamespace ns = (NDSNamespace) objEntry.getObjectType().getNamespace();
    
        // get authorized user
        ObjectEntry auth = null;
    
        // Without the authenticated identity no rights can be read, so an error here means no
        // schema rights.
        try {
            auth = ns.getAuthenticatedIdentity(objEntry);
        } catch (SPIException ex) {
            new NSPIExceptionMsgBox(shell, ex, rbs.getString("errorGetIdentity")).setVisible(true);
            return false;
        }
    
        NDSPropertyRights rights;
    
        try {
            // Rights are read at the tree root, not on the object itself, because the check covers
            // schema operations for the whole tree.
            rights = (NDSPropertyRights) ns.getPropertyEffectiveRights(objEntry.getRoot(), auth, attList)[0];
        } catch (SPIException ex) {
            new NSPIExceptionMsgBox(shell, ex, rbs.getString("getPropertyrights")).setVisible(true);
            return false;
        }
    
        // The user is told which tree root lacks supervisor rights before false is returned.
        if (!rights.hasSupervisorRights()) {
            String msgString = MessageFormat.format(rbs.getString("noSupervisorRights"), objEntry.getRoot().getName());
    
            new NMsgBox(shell.getShellFrame(), rbs.getString("noSupervisorCaption"), msgString, 3)
                    .setVisible(true);
        }
    
        return rights.hasSupervisorRights();
    }

    /**
     * The shell used to display messages.
     */
    private Shell shell;
    
    /**
     * The object entry whose tree root the rights are checked on.
     */
    private ObjectEntry objEntry;
    
    /**
     * Constructor
     * 
     * @param shell
     *            the calling shell.
     * @param objEntry
     *            the object entry whose tree root is used to get the rights from.
     */
    public SchemaRights(Shell shell, ObjectEntry objEntry) {
        this.shell = shell;
    
        this.objEntry = objEntry;
    }
}
