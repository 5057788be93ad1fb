/*
 * Moves an object through its namespace, cast to AdminNamespace, and keeps the returned entry for
 * getNewObjectEntry. Any failure, a failed cast included, is rethrown as a PluginException.
 */
package com.novell.emframe.dev;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Moves objects of the types a "move" plug-in names. This base class moves the object in the
 * directory; a plug-in overrides doMove to add to that or to refuse (by throwing).
 */
public class Move
{
    protected String m_objectName = null;
    protected String m_header = null;
    protected String m_msg = null;
    protected ObjectEntry m_newOE = null;

    public void doMove(ObjectEntry srcOE, ObjectEntry destOE, TaskContext context) throws PluginException
    {
        // Recorded before the move, so a subclass still has the old full name afterwards.
        m_objectName = srcOE.getFullName();
        try
        {
            m_newOE = ((AdminNamespace)srcOE.getNamespace()).move(srcOE, destOE);
        }
        catch (Exception e)
        {
            throw new PluginException(e);
        }
    }

    /** The object after the move. */
    public ObjectEntry getNewObjectEntry()
    {
        return m_newOE;
    }
}
