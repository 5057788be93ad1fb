/*
 * Contract of the portal's secret store, always used through a session. One kind of entry is
 * addressed by gadget ID plus URL and holds any Object; it is read with a key and written with or
 * without one. The other kind is a shared secret named by a string, held as BasicCredentials and
 * protected by a string key. Every method except removeSecretStore can fail with SSException.
 */
package com.novell.nps.authentication.sso;

import com.novell.nps.authentication.BasicCredentials;
import com.novell.nps.sessionManager.PortalSession;

/**
 * The secret store of the portal: credentials of the sites and gadgets a user
 * reaches, kept encrypted for the user.
 */
public interface AuthSSProvider
{
    public void initializeAuthMgr( PortalSession session, Object data, int authFlags ) throws SSException;
    public Object getCredentials( PortalSession session, String gadgetID, String URL, Object key ) throws SSException;
    public void setCredentials( PortalSession session, String gadgetID, String URL, Object credentials ) throws SSException;
    public void setCredentials( PortalSession session, String gadgetID, String URL, Object credentials, Object key ) throws SSException;
    public void removeSecretStore( PortalSession session, String gadgetID, String URL );
    public BasicCredentials getSharedCredentials( PortalSession session, String secretName, String key ) throws SSException;
    public void setSharedCredentials( PortalSession session, String secretName, BasicCredentials credentials, String key ) throws SSException;
    public void removeSharedSecretStore( PortalSession session, String secretName ) throws SSException;
}
