/*
 * Wraps any role-based services entry and adds helpers that keep two-way directory links
 * consistent. Subclasses use getScopeEntry to resolve the scope part of an association value. They
 * use relink and unlink to take this object out of, and put it into, a DN attribute on other
 * objects. update writes only when an object is loaded.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.ArrayList;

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
        // A value with no scope part, or an empty one, gives null. For example, "admin.org" and
        // "admin.org||true" both have no scope.
        if (parts.length < 2 || parts[1].length() == 0)
            return null;
        AdminNamespace ns = getObjectEntry().getAdminNamespace();
        // Any failure in this lookup propagates to the caller; getMembers catches it to skip such
        // values.
        ObjectEntry scope = ns.getObjectEntry(parts[1]);
        // Rebuilds the entry under its unrooted name, keeping the type, root and flags of the
        // entry that was looked up.
        return new ObjectEntry(ns.getUnrootedName(scope), scope.getObjectType(), scope.getRoot(), scope.getObjectFlags());
    }

    /**
     * The other end of a link, as the module install makes both: attr of the objects named before loses this
     * object, and attr of the objects named now holds it once.
     */
    protected void relink(ObjectEntry[] before, ObjectEntry[] now, String attr) throws Exception
    {
        // The earlier objects are cleared first, so an object in both arrays is first emptied of
        // this object and then gets it back.
        for (int i = 0; before != null && i < before.length; i++)
            unlink(before[i], attr);
        for (int i = 0; now != null && i < now.length; i++)
        {
            // Clearing before adding makes the new value appear exactly once, even when the
            // attribute already held this object.
            unlink(now[i], attr);
            NSModel.addStrings(now[i], null, attr, new String[] { getObjectEntry().getFullName() });
        }
    }

    /** Takes this object out of attr of the other: the objects are compared, not their names (a name reads back in another form). */
    private void unlink(ObjectEntry other, String attr) throws Exception
    {
        ArrayList kept = new ArrayList();
        // The attribute is read from the entry itself with no loaded object, so the result
        // reflects what is in the directory.
        ObjectEntry[] values = NSModel.getDN(other, null, attr);
        for (int i = 0; values != null && i < values.length; i++)
            if (!ns.getFullyTypedName(values[i]).equalsIgnoreCase(ns.getFullyTypedName(getObjectEntry())))
                kept.add(values[i].getFullName());
        // Rewrites the whole attribute with the remaining values' full names, not just deleting
        // the matching ones.
        NSModel.setStrings(other, null, attr, (String[])kept.toArray(new String[kept.size()]));
    }

    /** Writes the loaded object; what was set while none was loaded went to the directory at once. */
    public void update() throws SPIException, SnapinVetoException
    {
        // Without a loaded object, nothing is left to write: the setters have already gone to the
        // directory.
        if (nsObj != null)
        {
            super.update();
        }
    }
}
