/*
 * Vetoes every rename. doRename records the source entry and builds a localized header and body,
 * each formatted with the object's type name, then always throws PluginException carrying them. As
 * a result, getNewObjectEntry returns that unchanged source entry only after a doRename call, and
 * null before one.
 */
package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * VetoRename.java
 *
 * Plugin class for Rename operation.  Throws exception to veto.
 */


public class VetoRename extends Rename{
    protected String m_objectName = null;
    protected String m_msg = null;
    protected String m_header = null;
    protected ObjectEntry m_newOE = null;

    public VetoRename() {
        super();
    }
    public void doRename(ObjectEntry srcOE, String newObjName, TaskContext context) throws PluginException {
        m_objectName = srcOE.getFullName();
        String objType = srcOE.getObjectType().getName();
        m_newOE = srcOE;
        m_header = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("BaseResources", "RenameObject.RenameHeader", context), new String[] {objType} );
        m_msg = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("BaseResources", "RenameObject.RenameBody", context), new String[] {objType} );

        D.log("--------- doMove is called from VetoMove class for object: " + m_objectName);
        // Throwing is the veto: the caller receives the header and message, and nothing after this
        // point runs.
        throw new PluginException(m_header, m_msg);
    }
        /**
         * Returns the source object entry recorded by doRename.
         */
     public ObjectEntry getNewObjectEntry(){
            return m_newOE;
     }

}
