package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

/**
 * An object of the role-based services in the directory (collection, role, task, book, module,
 * category).
 */
public class RBSObject extends com.novell.admin.rbs.RBSObject
{
    private static final long serialVersionUID = 1L;

    public RBSObject(ObjectEntry oe)
    {
        super(oe);
    }

    public RBSObject(NSObject obj)
    {
        super(obj);
    }

    /**
     * The scope of an association value ("name|scope|inherit"), or null for none: named by its whole
     * name below the tree (getName), as the role pages show and look it up.
     */
    protected ObjectEntry getScopeEntry(String[] parts) throws SPIException
    {
        if (parts.length < 2 || parts[1].length() == 0)
            return null;
        AdminNamespace ns = getObjectEntry().getAdminNamespace();
        ObjectEntry scope = ns.getObjectEntry(parts[1]);
        return new ObjectEntry(ns.getUnrootedName(scope), scope.getObjectType(), scope.getRoot(), scope.getObjectFlags());
    }

    /** Writes the loaded object; what was set while none was loaded went to the directory at once. */
    public void update() throws SPIException, SnapinVetoException
    {
        if (nsObj != null)
        {
            super.update();
        }
    }
}
