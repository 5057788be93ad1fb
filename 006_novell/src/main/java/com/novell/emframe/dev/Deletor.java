/*
 * Deletes a directory object through the namespace its entry belongs to. Any failure of the delete
 * is wrapped in a PluginException, and a subclass overriding doDelete can throw to stop the
 * delete.
 */
package com.novell.emframe.dev;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Deletes objects of the types a "deletor" plug-in names. This base class deletes the object in
 * the directory; a plug-in overrides doDelete to add to that or to refuse (by throwing).
 */
public class Deletor
{
    protected String m_objectName = null;
    protected String m_header = null;
    protected String m_msg = null;

    public void doDelete(ObjectEntry oe, TaskContext context) throws PluginException
    {
        // The full name is stored before the delete, so a subclass can still use it after the
        // object is gone.
        m_objectName = oe.getFullName();
        try
        {
            ((AdminNamespace)oe.getNamespace()).delete(oe);
        }
        catch (Exception e)
        {
            throw new PluginException(e);
        }
    }
}
