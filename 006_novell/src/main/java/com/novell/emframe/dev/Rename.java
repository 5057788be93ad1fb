/*
 * Renames an object through its namespace, cast to AdminNamespace, and keeps the returned entry.
 * Any failure, a failed cast included, is wrapped in a PluginException. Until a rename succeeds,
 * getNewObjectEntry returns null.
 */
package com.novell.emframe.dev;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Renames objects of the types a "rename" plug-in names. This base class renames the object in
 * the directory; a plug-in overrides doRename to add to that or to refuse (by throwing).
 */
public class Rename
{
    private ObjectEntry m_renamedOE = null;

    public void doRename(ObjectEntry srcOE, String newObjName, TaskContext context) throws PluginException
    {
        try
        {
            m_renamedOE = ((AdminNamespace)srcOE.getNamespace()).rename(srcOE, newObjName);
        }
        catch (Exception e)
        {
            throw new PluginException(e);
        }
    }

    /** The object after the rename. */
    public ObjectEntry getNewObjectEntry()
    {
        return m_renamedOE;
    }
}
