/*
 * Static facade that gives portal code a session's directory connection, its user identity and its
 * stored credentials for other sites. The connection is fetched through the session's
 * ManagementServiceSet and its authentication broker, while the user's DN and CN are kept as
 * session attributes. Every credential call first goes through getSecretStore, which creates a
 * per-session store on first use and caches it in the session, and then delegates with an id taken
 * from a gadget or a kind. The getters and setters let SSException propagate; the two remove
 * methods log it and return.
 */
package com.novell.nps.authentication;

import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.nps.authentication.sso.AuthSSProvider;
import com.novell.nps.authentication.sso.PortalSecretStoreImpl;
import com.novell.nps.authentication.sso.SSException;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;
import com.novell.nps.gadgetManager.GadgetInstance;
import com.novell.nps.sessionManager.PortalSession;

import java.util.ResourceBundle;

/**
 * The portal side of a session's directory login: the login itself is done by
 * the framework's authentication broker; this hands out its connection and the
 * user's identity.
 */
public class AuthenticationManager
{
    /**
     * Tag passed to every Debug.log call of this class.
     */
    static final String DT = "AuthenticationManager";
    /**
     * Session attribute key under which the session's secret store is cached.
     */
    private static final String SECRET_STORE = "AuthenticationManager.SecretStore";

    public static void init()
    {
        Debug.log(DT, 3, "Authentication through the framework's authentication broker");
    }

    public static ResourceBundle getResourceBundle()
    {
        return ConfigManager.getResourceBundle();
    }

    public static ManagementServiceSet getManagementServiceSet(PortalSession session, int iLevel)
    {
        return ManagementServiceSet.getManagementServiceSet(session);
    }

    /** The session's LDAP connection, null when the session has none. */
    public static PortalConnection getConnection(PortalSession session)
    {
        try {
            ManagementServiceSet mss = ManagementServiceSet.getManagementServiceSet(session);
            AuthenticationBroker ab = (mss == null) ? null : mss.getAuthenticationBroker();
            if (ab != null)
                return (PortalConnection) ab.getAPIObject(AuthenticationBroker.PROTOCOL_PORTALCONNECTION);
        }
        catch (Exception e) {
            // Any failure while looking up the broker or its API object, a failed cast included,
            // is logged at level 2 and turns into a null result.
            Debug.log(DT, 2, e);
        }
        return null;
    }

    public static LDAPCredentials getCurrentCredentials(PortalSession session)
    {
        // Built from the session's CN only; the password is always null.
        return new LDAPCredentials(session.getUserCN(), null);
    }

    public static void setUserDNAndCN(PortalSession session, String sUserDN)
    {
        session.setAttribute(PortalSession.USERDN, sUserDN);
        // Takes the first RDN and drops its type, so cn=admin,o=org gives cn=admin and then admin.
        // A value without a comma or an equals sign is used whole, and sUserDN must not be null.
        int iEnd = sUserDN.indexOf(',');
        String sCN = (iEnd < 0) ? sUserDN : sUserDN.substring(0, iEnd);
        if (sCN.indexOf('=') >= 0)
            sCN = sCN.substring(sCN.indexOf('=') + 1);
        session.setAttribute(PortalSession.USERCN, sCN);
    }

    public static void portalLogout(PortalSession session) throws LogoutException
    {
        // An empty DN clears both attributes, because with no comma and no equals sign the CN is
        // empty too.
        setUserDNAndCN(session, "");
    }

    /** The user's full LDAP name (the session's user when sUser is null). */
    public static String getFullLdapDN(String sUser, PortalSession session) throws MultipleLdapObjectsException
    {
        return (sUser == null) ? session.getUserDN() : sUser;
    }

    // ------------------------------------------------------------------
    // secret store: credentials of other sites, kept for the session's user
    // ------------------------------------------------------------------

    private static AuthSSProvider getSecretStore(PortalSession session) throws SSException
    {
        // Locking on the session makes the check and the creation atomic, so concurrent requests
        // of one session share a single store.
        synchronized (session) {
            AuthSSProvider provider = (AuthSSProvider) session.getAttribute(SECRET_STORE);
            if (provider == null) {
                provider = new PortalSecretStoreImpl();
                // the store's key comes from the setting System.PortalSSEncryptString, else the user
                provider.initializeAuthMgr(session, session.getUserDN(), 0);
                // Cached so that later calls reuse this store and its initialization runs only
                // once per session.
                session.setAttribute(SECRET_STORE, provider);
            }
            return provider;
        }
    }

    /** The id a secret is filed under: the gadget's service, or the kind of secret ("Basic"). */
    private static String getSecretID(Object gadgetOrKind)
    {
        if (gadgetOrKind instanceof GadgetInstance)
            return ((GadgetInstance) gadgetOrKind).getGadgetAssignment().getUniqueID();
        // Any other object is filed under its string form, so a null kind becomes the id null.
        return String.valueOf(gadgetOrKind);
    }

    public static Object getCredentials(PortalSession session, Object gadgetOrKind, String sTag, String sKey) throws SSException
    {
        return getSecretStore(session).getCredentials(session, getSecretID(gadgetOrKind), sTag, sKey);
    }

    public static void setCredentials(PortalSession session, Object gadgetOrKind, String sTag, Object credentials) throws SSException
    {
        getSecretStore(session).setCredentials(session, getSecretID(gadgetOrKind), sTag, credentials);
    }

    public static void setCredentials(PortalSession session, Object gadgetOrKind, String sTag, Object credentials, String sKey) throws SSException
    {
        getSecretStore(session).setCredentials(session, getSecretID(gadgetOrKind), sTag, credentials, sKey);
    }

    public static void removeSecretStore(PortalSession session, Object gadgetOrKind, String sTag)
    {
        // Failures, including one while creating the store, are only logged at level 2, so removal
        // never passes SSException to the caller.
        try {
            getSecretStore(session).removeSecretStore(session, getSecretID(gadgetOrKind), sTag);
        }
        catch (SSException e) {
            Debug.log(DT, 2, e);
        }
    }

    public static BasicCredentials getSharedCredentials(PortalSession session, String sSecretName, String sKey) throws SSException
    {
        return getSecretStore(session).getSharedCredentials(session, sSecretName, sKey);
    }

    public static void setSharedCredentials(PortalSession session, String sSecretName, BasicCredentials credentials, String sKey) throws SSException
    {
        getSecretStore(session).setSharedCredentials(session, sSecretName, credentials, sKey);
    }

    public static void removeSharedSecretStore(PortalSession session, String sSecretName)
    {
        try {
            getSecretStore(session).removeSharedSecretStore(session, sSecretName);
        }
        catch (SSException e) {
            Debug.log(DT, 2, e);
        }
    }
}
