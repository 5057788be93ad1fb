package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

/**
 * VetoServerDelete.java
 *
 * Plugin class for Delete server that is up.  Throws exception to veto.
 * Note that if server is down, it just calls ns.delete(oe).
 */


public class VetoServerDelete extends Deletor{
    protected String m_objectName = null;
    protected String m_msg = null;
    protected String m_header = null;

    public VetoServerDelete() {
        super();
    }
    /**
     * doDelete(ObjectEntry oe)
     * Checks to see if delete server is up.  If it is, veto deletion.
     * If it isn't, just call ns.delete(oe).
     */

    public void doDelete(ObjectEntry oe, TaskContext context) throws PluginException  {
        m_objectName = oe.getFullName();
        m_msg = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.CannotDeleteServer", context);
        m_header = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.CannotDeleteServerHdr", context);

        D.log("--------- doDelete is called from VetoServerDelete class for object: " + m_objectName);
        // The NDS namespace is reached through the tree entry held by the broker. The server's own
        // entry is not used for this.
        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        NDSNamespace ndsns = (NDSNamespace)treeOE.getNamespace();
        if (!ndsns.isServerUp(oe)){
            try{
                // Namespace and veto failures are rethrown with the same header, but the body is
                // the exception's own message rather than m_msg.
                ndsns.delete(oe);
            }
            catch (SPIException spie){
                D.log(spie);
                String strError = eMFrameUtils.getExceptionMessage(spie, context);
                throw new PluginException(m_header, strError);
            }
            catch (SnapinVetoException sve){
                D.log(sve);
                String strError = eMFrameUtils.getExceptionMessage(sve, context);
                throw new PluginException(m_header, strError);
            }
        }
        else{
            throw new PluginException(m_header, m_msg);
        }
    }
}
