package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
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

    /** Writes the loaded object; what was set while none was loaded went to the directory at once. */
    public void update() throws SPIException, SnapinVetoException
    {
        if (nsObj != null)
        {
            super.update();
        }
    }
}
