/*
 * Storage contract for the secret store's byte blobs, addressed by gadget ID and tag. Put, get and
 * remove each come twice: one form finds the place from a session, and the other names a
 * connection and an object DN and may throw PortalDirectoryException. Enumeration, element update
 * and removal, and logout all take the session, and getMaxSupportedSize reports a size limit as an
 * int.
 */
package com.novell.nps.authentication.sso;

import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.authentication.PortalDirectoryException;
import com.novell.nps.sessionManager.PortalSession;

/**
 * Where the secret store keeps its (encrypted) secrets.
 */
public interface StoreSS
{
    public void putCredentials( PortalSession session, String gadgetID, String tag, byte[] data) throws SSException;
    public void putCredentials( PortalConnection pc, String sObjectDN, String gadgetID, String tag, byte[] data) throws PortalDirectoryException;
    public byte [] getCredentials( PortalSession session, String gadgetID, String tag);
    public byte [] getCredentials( PortalConnection pc, String sObjectDN, String gadgetID, String tag) throws PortalDirectoryException;
    public void removeCredentials( PortalSession session, String gadgetID, String tag );
    public void removeCredentials( PortalConnection pc, String sObjectDN, String gadgetID, String tag ) throws PortalDirectoryException;
    public void startEnumeration ( PortalSession session );
    public StoreEnumObject getNextElement ( PortalSession session);
    public void updateElement( PortalSession session, StoreEnumObject newObject );
    public void removeElement( PortalSession session, StoreEnumObject newObject );
    public int getMaxSupportedSize();
    public void logout( PortalSession session );
}
