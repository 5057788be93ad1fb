/*
 * Directory-backed web authenticator: it takes credentials from a login form or a Basic
 * Authorization header, turns short user names into full directory names by searching with a
 * public identity, and logs in through an AuthenticationBroker kept in a map keyed by host, user,
 * protocol and rank. A successful login runs login → loginImpl → loginAuthBroker → setMssInfo,
 * which stores user attributes, credentials, connection profile, roles and config scope, and then
 * registers plugin directory-event listeners. Instance fields carry the pending credentials and
 * login state between these steps, so the calls must run in that order. A one-shot form key in the
 * session ties each login post to the form that was rendered. Change-password, secondary-tree,
 * switch and individual-logout requests are extra states routed through the same entry points, and
 * directory events are passed on to plugin listeners keyed by operation and object type.
 */
package com.novell.emframe.fw.authenticator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.event.DirectoryEvent;
import com.novell.admin.event.DirectoryEventListener;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AdminNamespaceFactory;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NScache;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ldap.LDAPAuthenticationNamespace;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.emframe.authDev.AuthDevUtils;
import com.novell.emframe.authDev.ConnectionProfile;
import com.novell.emframe.authDev.MCredentials;
import com.novell.emframe.authDev.iMgrAuthenticatorImpl;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthBrokerReport;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.IManagerPluginEventListener;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.authenticator.AuthClassContext;
import com.novell.emframe.dev.authenticator.AuthContext;
import com.novell.emframe.dev.authenticator.AuthNotAuthenticatedException;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.config.UserConfig;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.AuditLog;
import com.novell.emframe.fw.DirRoleList;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwDirUtils;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.Registry;
import com.novell.emframe.fw.RoleList;
import com.novell.emframe.fw.config.ModuleManager;
import com.novell.emframe.fw.security.KeyStore_IM;
import com.novell.emframe.fw.servlet.AuthenticatorServlet;
import com.novell.emframe.fw.servlet.FwRequest;
import com.novell.nps.configManager.GUID;
import com.novell.security.japi.pki.NPKIAPI;
import com.novell.webaccess.common.Browser;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.xpath.XPath;


public class DirAuthenticator extends iMgrAuthenticatorImpl implements DirectoryEventListener {
    /**
     * Request parameter name for the force-master option. When the request lacks it, the value is
     * read from CONFIG_SETTING_FORCE_MASTER instead. loginImpl stores the result in the auth
     * context and showLoginDlg passes it back to the form.
     */
    private static final String SETTING_FORCE_MASTER = "forceMaster";
    private static final String CONFIG_SETTING_FORCE_MASTER = "Authenticate." + SETTING_FORCE_MASTER;
    public static final String MSS_SESSION_KEY = "ManageSS";

    /**
     * Values for m_mssType. loginImpl always sets AUXILARY, and isPrimaryDataStore reports true
     * only for PRIMARY.
     */
    public static final int PRIMARY = 1;
    public static final int AUXILARY = 2;

    public final static int DEFAULT_HASHTABLE_CAPACITY = 60;

    // Whether the UI interface shows the protocol selections.
    public static final String SETTING_SHOW_PROTOCOL = "Authenticate.Form.ShowProtocol";
    /**
     * The ATTR_* names are request attributes that carry the matching SETTING_* values to the
     * login JSP; showLoginDlg sets them.
     */
    public static final String ATTR_SHOW_PROTOCOL = "ShowProtocol";
    public static final String DEFAULT_SHOW_PROTOCOL = "true";

    // The default protocol which is used if the protocol setting is hidden (and not in a cookie).
    public static final String SETTING_DEFAULT_PROTOCOL = "Authenticate.Form.DefaultProtocol";
    public static final String ATTR_DEFAULT_PROTOCOL = "DefaultProtocol";
    public static final String VALUE_DEFAULT_PROTOCOL_NDAP = "NDAP";
    public static final String VALUE_DEFAULT_PROTOCOL_LDAP = "LDAP";
    public static final String VALUE_DEFAULT_PROTOCOL_LDAPS = "LDAPS";
    /**
     * NDAP is the fallback whenever neither the request nor the configuration supplies a protocol.
     * loginImpl compares the protocol text against these values case-sensitively.
     */
    public static final String DEFAULT_DEFAULT_PROTOCOL = VALUE_DEFAULT_PROTOCOL_NDAP;

    // Whether the UI interface shows the tree selection.
    public static final String SETTING_SHOW_TREE = "Authenticate.Form.ShowTree";
    public static final String ATTR_SHOW_TREE = "ShowTree";
    public static final String DEFAULT_SHOW_TREE = "true";

    // The default tree which is used if the tree setting is hidden (and not in a cookie).
    public static final String SETTING_DEFAULT_TREE = "Authenticate.Form.DefaultTree";
    public static final String ATTR_DEFAULT_TREE = "DefaultTree";

    /**
     * getUseCookies parses this once per instance. Any text other than "true" (ignoring case)
     * makes getLoginParameter delete the cookies instead of storing them.
     */
    public static final String SETTING_USE_COOKIES = "Authenticate.Form.UseCookies";
    public static final String DEFAULT_USE_COOKIES = "false";

    /**
     * When true, loginAuthBroker replaces the messages for certain directory error codes with a
     * generic user-name-or-password message.
     */
    public static final String SETTING_HIDE_LOGIN_FAIL_REASON = "Authenticate.Form.HideLoginFailReason";
    public static final String DEFAULT_HIDE_LOGIN_FAIL_REASON = "false";

    /**
     * The base name of a per-tree settings for containers to search when
     * doing contextless login.  The second part ({LDAP|NDAP}) is the type
     * of login.  The third part of the setting is the tree to search.  E.g.:
     *   Authenticate.Form.SearchContainers.NDAP.{tree}={container1;container2;...}
     */
    public static final String SETTING_SEARCH_CONTAINERS = "Authenticate.Form.SearchContainers.";
    /**
     * These are prefixes used by lookupUser, completed with protocol and tree or host, e.g.
     * Authenticate.Form.PublicUser.NDAP.mytree. The tree or host part is lower-cased before the
     * lookup, so configured keys must use lower case.
     */
    public static final String SETTING_PUBLIC_USER = "Authenticate.Form.PublicUser.";
    public static final String SETTING_PUBLIC_PASSWORD = "Authenticate.Form.PublicPassword.";

     /**
      * Any value other than the exact text "true" disables the directory search in lookupUser,
      * which then returns the typed name unchanged.
      */
     public static final String SETTING_ENABLE_CONTEXTLESS_LOGIN = "Authenticate.Form.EnableContextlessLogin";

    public static final String DEFAULT_ENABLE_CONTEXTLESS_LOGIN = "true";

    /**
     * Completed with protocol and tree, this setting lists the object classes to search. When it
     * is missing, NDAP uses User and LDAP uses person, administrativeClass and alias. For LDAP the
     * protocol part of the key is always LDAP, even for LDAPS logins.
     */
    public static final String SETTING_CONTEXTLESS_LOGIN_CLASS = "Authenticate.Form.ContextlessLoginClass.";

    /**
     * Completed with protocol and tree or host. When present, the typed name is matched against
     * each listed attribute, ORed together, instead of the single default filter.
     */
    private static final String SETTING_CONTEXTLESS_LOGIN_SEARCH_ATTRIBUTES =
            "Authenticate.Form.ContextlessLoginSearchAttributes";

    /**
     * Session of the most recent loginImpl call. getLocale reads it and destroyServiceSet clears
     * it.
     */
    protected HttpSession m_session = null;
    protected int m_mssType;
    /**
     * Brokers for every tree this user is logged into, keyed "hostId:userName:protocol:rank".
     * Insertion order decides which key wins a prefix lookup in getAuthenticationBroker(String).
     */
    private LinkedHashMap authBrokers = new LinkedHashMap();
    private String m_currentAuthBrokerKey; //Stores the current authentication broker's key.
    /**
     * Broker of the latest login or switch. setMssInfo, the change-password handling and the CA
     * certificate import all read identity and protocol objects from it.
     */
    private AuthenticationBroker m_authBroker = null;

    /**
     * Pending login values. loginImpl collects them, loginAuthBroker uses them, and
     * destroyServiceSet resets them all.
     */
    private String m_ldapName;
    private String m_ndapName;
    private String m_password;
    private String m_ldapAccessDomain;
    private String m_ndapAccessDomain;
    private String m_username;
    private String m_hostIP;
    private String m_tree; // tree name used in the audit log messages
    private boolean m_useLdapSSL;
    private String m_protocol;

    /**
     * Lazily parsed settings, where null means not read yet. Once read, they are never refreshed
     * for this instance.
     */
    private Boolean m_boolUseCookies = null;
    private Boolean m_boolHideLoginFailReason = null;

    // list of subclasses possible for an object type
    private ArrayList subclassList = new ArrayList();

    // login key constants
    private static final String LOGIN_INSTANCE_KEY = "Login_Key";
    /**
     * Key in the shared AuthContext for the profile map, so later init calls reuse the profiles
     * built by the first one.
     */
    private static final String PROFILE_HASH_KEY = "HASHMAP";
    /**
     * Plugin listener instances by class name, so repeated logins reuse one instance per class
     * instead of constructing new ones.
     */
    private Hashtable initializedListeners = new Hashtable();

    /**
     * Profiles keyed by name, built from the Profile.<name>.* entries of the auth class context.
     */
    protected HashMap m_profileMap = null;
    protected AuthContext m_authContext = null;
    protected Profile m_defProfile = null;
    /**
     * True only after a complete login. isAuthenticated, isPluginAvailable and getDirUtils callers
     * depend on it, and changeSession keeps its value when the session is replaced.
     */
    protected boolean m_bLoggedIn = false;
    /**
     * Trusted host list shared by all instances; each constructor overwrites it. A leading '*'
     * accepts every client. Otherwise the header checks accept a client only when its host name or
     * IP appears anywhere in this text.
     */
    protected static String sm_sTrusted = null;

    public static final String PRIMARY_TREE = "primary";
    public static final String SECONDARY_TREE = "secondary";
    /**
     * Created once per authenticator; loginImpl hands it each new session.
     */
    private ManagementServiceSetImpl m_managementServicesSet;
    
    
    // Authenticator specific attributes 
    private boolean m_bLoggedInButNotDone;    // Is logged in, but hasn't shown all pwd reminders yet
    /**
     * True when this request's credentials came from the Authorization header, so login() does not
     * overwrite them with form fields.
     */
    private boolean m_bBasicLogin;
    private UserConfig m_uc = null;

    /**
     * Set by loginAuthBroker when a request has rank=secondary. setMssInfo then clears the
     * session-level roles attribute.
     */
    private boolean  secondaryRank;
    /**
     * True while a login or switch is in progress, from the start of loginAuthBroker until it
     * succeeds. While it is set, getDirUtils rebuilds its cached FwDirUtils on every call.
     */
    private boolean SwitchOrLogin = false;
    /**
     * Plugin listeners keyed "operation,OBJECTTYPE" with the type upper-cased.
     * handleDirectoryEvent builds its lookup keys the same way.
     */
    private Hashtable directoryEventListeners;


    /**
     * Roles of the logged-in user. setMssInfo replaces it with a list built for the authenticated
     * entry.
     */
    private DirRoleList m_dirRoleList;
    /**
     * Runnable task documents by id, filled by initDirRunnables. It stays null until the first
     * updateRoles.
     */
    private HashMap m_runnables;
    /**
     * Config scope: the namespace unique id followed by the root or access-domain name, set by
     * initConfigScope.
     */
    private String m_sAuthScope;
    /**
     * Whether the logged-in namespace reports NVDS support. getSystem and isPluginAvailable use it
     * to choose between NVDS and eDir.
     */
    private boolean m_bNVDS;
    
    /**
     * Compiled XPath per system name, shared across instances and built on first use in
     * docSupportsSystem.
     */
    private static HashMap sm_hmSystemSupportedXPathsBySystem =  new HashMap();
    /**
     * Built in initCredentialsAndProfile during setMssInfo. loginAuthBroker reads its unique host
     * id to build the broker key, so it must be set before that step.
     */
    private ConnectionProfile m_profile;
    private MCredentials m_credentials;
    
    /**
     * Reads the Trusted.addresses setting into the static field; the default "*" accepts all
     * clients. It also creates the per-instance listener table, an empty role list, and the
     * management service set bound to this authenticator.
     */
    public DirAuthenticator() {
        super();
        SystemConfig sc = new SystemConfig();
        sm_sTrusted = sc.getSetting("Trusted.addresses", "*");
        this.directoryEventListeners = new Hashtable();
        m_dirRoleList = new DirRoleList(null);
        m_bNVDS = false;
        m_managementServicesSet = new ManagementServiceSetImpl(this);
    }


    /**
     * Authenticator interface methods
     */
    @Override
    public synchronized void init(AuthContext ac) {
        // Keeps the context for getAttribute and setAttribute. The profile map is built only when
        // the context has none under PROFILE_HASH_KEY, and is then stored there. The default
        // profile is picked on every call, and each call replaces dev.DownloadableFiles with a new
        // empty Vector.
        m_authContext = ac;
        AuthClassContext acc = ac.getAuthClassContext();
        // build profiles and default
        m_profileMap = (HashMap)ac.get(PROFILE_HASH_KEY);
        if (m_profileMap == null) {
            m_profileMap = buildProfiles(acc.getName(), acc);
            ac.put(PROFILE_HASH_KEY, m_profileMap);
        }
        assignDefaultProfile(acc);
        
        m_authContext.put("dev.DownloadableFiles",new Vector());
    }

    /**
     * Scans the auth class keys for Profile.<name>.<rest> and creates one Profile per distinct
     * name. For example, Profile.admin.url and Profile.admin.port give a single admin profile.
     * Profile.default has no second dot, so it is skipped and never becomes a profile itself.
     */
    protected HashMap buildProfiles(String sName, AuthClassContext acc) {
        String sKeyRoot = "Profile.";
        int iKeyRootLen = sKeyRoot.length();

        HashMap profileMap = new HashMap();

        for (Enumeration myenum = acc.keys(); myenum.hasMoreElements();) {
            String sKey = (String)myenum.nextElement();
            if (sKey.startsWith(sKeyRoot)) {
                String sProfName = sKey.substring(iKeyRootLen);

                int iNameEnd = sProfName.indexOf(".");
                if (iNameEnd == -1) {
                    continue;
                }
                try {
                    sProfName = sProfName.substring(0, iNameEnd);
                }
                catch (IndexOutOfBoundsException iobe) {
                    continue;
                }
                // Only the first key seen for a name creates the Profile; later keys with the same
                // name are ignored here.
                if (profileMap.get(sProfName) == null) {
                    profileMap.put(sProfName, new Profile(sName, sProfName, acc));
                }
            }
        }
        return profileMap;
    }

    /**
     * Profile.default names the default profile. If it is absent or names no built profile, the
     * generic profile is used and added to the map under its own name, so m_defProfile is never
     * null afterwards.
     */
    protected void assignDefaultProfile(AuthClassContext acc) {
        String sDefProfile = acc.get("Profile.default");
        if (sDefProfile != null) {
            m_defProfile = (Profile)m_profileMap.get(sDefProfile);
        }
        if (m_defProfile == null) {
            m_defProfile = Profile.getGenericProfile();
            m_profileMap.put(m_defProfile.getName(), m_defProfile);
        }
    }

    @Override
    public AuthContext getAuthContext() {
        return m_authContext;
    }


    /**
     * A request with rank=secondary is always reported as unauthenticated. The caller then routes
     * it to login() for another tree, even while the primary login stays in place.
     */
    @Override
    public boolean isAuthenticated(HttpServletRequest req) {
        // a secondary login request is never treated as authenticated
        if ("secondary".equals(req.getParameter("rank"))) {
            return false;
        }
        return (m_bLoggedIn);
    }

    /**
     * Parses SETTING_USE_COOKIES once and caches it. Boolean parsing gives true only for "true",
     * ignoring case.
     */
    private boolean getUseCookies() {
        if (m_boolUseCookies == null) {
            SystemConfig sc = getSystemConfig();
            String sValue = sc.getSetting(SETTING_USE_COOKIES, DEFAULT_USE_COOKIES);
            m_boolUseCookies = new Boolean(sValue);
        }
        return m_boolUseCookies.booleanValue();
    }

    private boolean getHideLoginFailReason() {
        if (m_boolHideLoginFailReason == null) {
            SystemConfig sc = getSystemConfig();
            String sValue = sc.getSetting(SETTING_HIDE_LOGIN_FAIL_REASON, DEFAULT_HIDE_LOGIN_FAIL_REASON);
            m_boolHideLoginFailReason = new Boolean(sValue);
        }
        return m_boolHideLoginFailReason.booleanValue();
    }

    /**
     * Returns a new SystemConfig on each call, so every caller reads the current settings.
     */
    private SystemConfig getSystemConfig() { 
            return  new SystemConfig();
    }

    /**
     * Decide if user can be authenticated based on items in
     * the request.  Similar to <code>isAuthenticated()</code>,
     * but reverts to basic <code>Authorization</code> header
     * authentication if the <code>isAuthenticated()</code> fails.
     *
     * @param req The servlet request.
     * @return True if user is authenticated.
     */
    protected boolean headerAuthenticate(HttpServletRequest req, HttpServletResponse res) {

        // Accepts the client when the trusted list starts with '*' or contains the remote host or
        // IP as a substring, then logs in with the Basic credentials. Returns false when the list
        // is null, the client is not listed, the header gives no user name, or loginImpl fails.
        String sRemoteIP = req.getRemoteAddr();
        String sRemoteHost = req.getRemoteHost();

        if (sm_sTrusted == null) {
          return false;
        }

        if ((sm_sTrusted.charAt(0) == '*') ||
            (sm_sTrusted.indexOf(sRemoteHost) != -1) ||
            (sm_sTrusted.indexOf(sRemoteIP)   != -1)) {

            // first check for a basic authentication login.  Add the
            // request parameters, then attempt a login.
            String[] s = getHttpCredentials(req);
            m_username = s[0];
            m_password = s[1];
            m_hostIP = sRemoteHost;
            // only do something if we got a username to mess with
            if ((m_username != null) && (m_username.length() > 0)) {
                // Cookie values become request attributes before loginImpl, which reads tree,
                // protocol and rank through getLoginParameter.
                setCookiesAsAttrsIfEnabled(req);
                if (loginImpl(req)) {
                    return true;
                }
            }
        }
        return false;
    }

    
    
	/**
	 * Copies every entry of the backup table into the given session and returns that same session.
	 */
	private HttpSession transferAttributes(Hashtable hashTable, HttpSession session2) {
		
		Set set = hashTable.keySet();

		Iterator iter = set.iterator();
		
		while(iter.hasNext()) {
			String elementName = (String) iter.next();
			
			session2.setAttribute(elementName, hashTable.get(elementName));
		}
		
		return session2;
	}
    
	
	/**
	 * Snapshots all session attributes by name so they can be restored into the replacement
	 * session after invalidation.
	 */
	private Hashtable backupSesssionAttr(HttpSession session) {
		Hashtable hashTb = new Hashtable();
		
		Enumeration attributeNames = session.getAttributeNames();
		
		while (attributeNames.hasMoreElements()) {
			String attrName = (String) attributeNames.nextElement();

			hashTb.put(attrName, session.getAttribute(attrName));
		}
		
		return hashTb;
	}

    /**
     * Dispatches on fw_authState. doChangePasswordState submits a new password,
     * showChangePasswordDlg redisplays that dialog from the report saved in the session, and
     * dontChangePwd finishes a pending login without a change. Any other request gathers
     * credentials and calls loginImpl when a username parameter is present. The login form is
     * shown unless the login succeeded, a secondary-tree branch returned early, or another handler
     * set MMS.requestHandled.
     */
    @Override
    protected void login(HttpServletRequest req) {

    	String state = req.getParameter("fw_authState");

        // This state name is compared ignoring case; the other two are compared exactly.
        if (state != null && state.equalsIgnoreCase("doChangePasswordState")) {
            doChangePasswordState(req);
            return;
        }
        if (state != null && state.equals("showChangePasswordDlg")) {
            AuthBrokerReport report = (AuthBrokerReport) FwAttr.getFwSessionAttribute("AuthenticatorServlet.AuthBrokerReport", req.getSession());
            showChangePwdDlg(req, report);
            return;
        }

        if (state != null && state.equals("dontChangePwd")) {
            HttpSession pwdSession = req.getSession();
            // Skipping the password change completes the login only when a login is pending, a
            // broker exists and loginAuthBroker saved a report. The report is then cleared so the
            // dialog is not offered again. Otherwise the user starts over at the login form.
            if (m_bLoggedInButNotDone && m_authBroker != null &&
                    FwAttr.getFwSessionAttribute("AuthenticatorServlet.AuthBrokerReport", pwdSession) != null) {
                FwAttr.setFwSessionAttribute("AuthenticatorServlet.AuthBrokerReport", null, pwdSession);
                m_bLoggedIn = true;
                m_bLoggedInButNotDone = false;
                return;
            }
            showLoginDlg(req);
            return;
        }

        String sDoLogin = req.getParameter("DoLogin");
        String user = req.getParameter("username");

        // add any cookies as request attributes if enabled
        setCookiesAsAttrsIfEnabled(req);
        
        m_bBasicLogin = false;
        // Header credentials are taken only when the client passes the trusted-address check in
        // getCredentialFromHeader; otherwise m_bBasicLogin stays false.
        if (req.getParameter("headerAuth") != null) {
        	m_bBasicLogin = getCredentialFromHeader(req);
        }       

        // It's possible that the LDAP password isn't set - so we should check
        // for the DoLogin as well (indicates user clicked the login button)
        if ((sDoLogin != null || user != null | m_bBasicLogin) && !m_bBasicLogin) {
            m_username = getLoginParameter("username", req, 256);
            m_password = trimString(req.getParameter("password"), 256);
        }

        // A login attempt needs the username parameter itself; a header login without it only
        // shows the form.
        if (user != null) {
            if (loginImpl(req)) {
                // X-Forwarded-For, when present, is recorded as the client for this audit entry
                // and for later logout auditing. Otherwise the servlet's remote host is used.
                String clientHost = req.getHeader("X-FORWARDED-FOR");
                if (null == clientHost) {
                    clientHost = req.getRemoteHost();
                }
                m_hostIP = clientHost;
                AuditLog.logSuccessfulLogin(m_username, m_tree, false, clientHost);                
                // Only a primary-tree login changes the session id; secondary logins keep the
                // existing session.
                if (PRIMARY_TREE.equals(req.getParameter("rank"))) {
                	changeSession(req);
                }
            }
            else {
                String clientHostIP = req.getHeader("X-FORWARDED-FOR");
                if (null == clientHostIP) {
                    clientHostIP = req.getRemoteHost();
                }
                String sRank = req.getParameter("rank");
                // An individual logout of a secondary tree also arrives here, because loginImpl
                // returns false for it. With no brokers left, the whole session is logged out and
                // the login form is shown; otherwise nothing more is rendered.
                if (SECONDARY_TREE.equals(sRank) && (req.getParameter("indiv_logout")) != null) {
                    if (authBrokers.isEmpty()) {
                        AuthenticatorServlet.logout(m_session, null);
                        setUIPage("fw/AuthForm.jsp", req);
                        showLoginDlg(req); 
                        return;
                    }
                    return;
                }
                // The failure is audited only after the individual-logout case has returned, so
                // those logouts are never logged as failed logins.
                AuditLog.logFailedLogin(m_username, m_tree, false, clientHostIP);
                // A failed secondary login goes back to the secondary form instead of the primary
                // login dialog.
                if (SECONDARY_TREE.equals(req.getParameter("rank"))) {
                	 D.log("Incorrect Login credentials entered... Redirecting to secondary login page... \n");
                	 setUIPage("fw/AuthenticationForm.jsp", req);
                	 return;
                }
                
                
                Boolean requestHandled = (Boolean)FwAttr.getFwRequestAttribute("MMS.requestHandled", req);
                // need this block to see if ChangePasswordService handled the req.
                if (requestHandled != null && requestHandled) {
                    // yes it was handled, so don't show the login dialog
                    return;
                }
            }
        }

        showLoginDlg(req);
    }
    
    /**
     * Replaces an existing session with a new one that carries the same attributes, so the session
     * id changes after login; a brand-new session is left alone. The login flag is captured before
     * invalidation and restored afterwards. The request is then bound to the new session through
     * FwUtils.setRequestInSession.
     */
    private void changeSession(HttpServletRequest req) {

    	HttpSession session1 = req.getSession();
    	
		if (!session1.isNew()) {
			
			boolean isLoginDone = m_bLoggedIn;
			
			// The backup is taken before changeSessionIdReq is set, so that marker exists only on
			// the old session and is not copied.
			Hashtable hashTable = backupSesssionAttr(session1);
			
			session1.setAttribute("changeSessionIdReq", "true");
			
			session1.invalidate();
			
			HttpSession session2 = req.getSession(true);
			
			HttpSession session3 = this.transferAttributes(hashTable, session2);
			
			SystemConfig sc = new SystemConfig();
			// The timeout settings apply in order, so later ones win. NeverTimeoutEnable=true
			// gives -1. Its default, false, applies TimeoutInSeconds (1800 when unset) and
			// overrides System.Session.TimeoutSeconds. Only a NeverTimeoutEnable value other than
			// true or false keeps the earlier value. Example: with none of these settings, the new
			// session gets 1800 seconds.
			String timeoutString = sc.getSetting("System.Session.TimeoutSeconds");
			
			if (timeoutString != null) {
				int timeout = Integer.valueOf(timeoutString);
				
				session3.setMaxInactiveInterval(timeout);
			}
			
			String sNeverTimeoutEnable = sc.getSetting("NeverTimeoutEnable", "false");
			
			String sTimeoutInSeconds = sc.getSetting("TimeoutInSeconds", "1800");
			
			if (sNeverTimeoutEnable.equals("true")) {
				session3.setMaxInactiveInterval(-1);				
			} else if (sNeverTimeoutEnable.equals("false")) {
				session3.setMaxInactiveInterval(Integer.parseInt(sTimeoutInSeconds));
			} 
			
			m_bLoggedIn = isLoginDone;
			FwUtils.setRequestInSession(req, session3);
		}
    }

    /**
     * Uses the same trust test as headerAuthenticate, inverted: it rejects unless the list starts
     * with '*' or contains the remote host or IP. Once accepted it always returns true and stores
     * whatever the header held. That may be two nulls when no Basic header was sent, or two empty
     * strings when decoding failed.
     */
    private boolean  getCredentialFromHeader(HttpServletRequest req) {

    	String sRemoteIP = req.getRemoteAddr();
    	String sRemoteHost = req.getRemoteHost();

    	if (sm_sTrusted == null) {
    		return false;
    	}

    	if ((sm_sTrusted.charAt(0) != '*') &&
    			(sm_sTrusted.indexOf(sRemoteHost) == -1) &&
    			(sm_sTrusted.indexOf(sRemoteIP) == -1)) {
    		return false;
    	}

    	// first check for a basic authentication login.  Add the
    	// request parameters, then attempt a login.
    	String[] s = getHttpCredentials(req);
    	m_username = s[0];
    	m_password = s[1];
    	return true;
    }

    
    /**
     * Return a "user@tree" name built from the first two colon separated
     * tokens of the given broker key.
     */
    private static String getFriendlyAuthBrokerName(String authBrokerKey) {
    	StringTokenizer stok = new StringTokenizer(authBrokerKey, ":");
    	String retVal = new String();
    	if(stok.hasMoreElements()) {
    		String treeName = (String)stok.nextElement();
    		String userName = (String)stok.nextElement();
    		retVal = userName + "@" + treeName;
    	}
    	return retVal;
    }

    /**
     * Dispatches the JSP chosen earlier by setUIPage during login, and writes nothing when no page
     * was set. Both rank branches dispatch the same page.
     */
    @Override
    protected void showUI(HttpServletRequest req, HttpServletResponse resp) {
    	String uiPage = FwAuthUtils.getUIPage(req);
    	if (!PRIMARY_TREE.equals(req.getParameter("rank"))) {
    		if (uiPage != null) {
    			FwUtils.dispatchJsp(uiPage, req, resp);
    		}
    	}
    	else {
	    	if (uiPage != null) {
	    		FwUtils.dispatchJsp(FwAuthUtils.getUIPage(req), req, resp);
	    	}
    	}
    }

    /**
     * This is the method which does the actual work of logging into the
     * directory (real login routine).
     * Return true if successful login (false otherwise).
     * Used by both regular and basic authentication login methods.
     */
    private boolean loginImpl(HttpServletRequest req) {
        // Returns false without contacting the directory for logout requests, individual secondary
        // logouts, stale login forms, a missing tree, or when no user name could be formed.
        // Otherwise it fixes protocol, SSL, tree and the NDAP or LDAP user name in the instance
        // fields and hands over to loginAuthBroker.
        HttpSession session = req.getSession();

        boolean bValidSession = true;

        if (!AuthDevUtils.isLogoutRequest(req) && !AuthDevUtils.isAntiCSRFLogoutRequest(req)) {
        	
        	String authBrokerKeyFromLogin =  req.getParameter("authenticationBrokerKey");
            String sRank = req.getParameter("rank");
            String indiv_logout = req.getParameter("indiv_logout");
        	
        	// Individual logout of one secondary tree: the named broker, if any, logs out and is
        	// removed from the map, while the other trees stay logged in.
        	if (SECONDARY_TREE.equals(sRank) && indiv_logout != null) {
        		//Get the Broker,invoke a logoutAll() on it on and remove it
        		AuthenticationBroker authBroker_logout = null;
        		  if(authBrokers.get(authBrokerKeyFromLogin) != null) {
        			 authBroker_logout  =(AuthenticationBroker)authBrokers.get(authBrokerKeyFromLogin);
        		  }
        		  if (authBroker_logout != null) {
        			  authBroker_logout.logoutAll();
        		  }
        		  authBrokers.remove(authBrokerKeyFromLogin);
                    return false;
            }
            // Only primary logins are tied to the one-shot form key; secondary forms are not
            // checked.
            if (!SECONDARY_TREE.equals(req.getParameter("rank"))) {          
            	bValidSession = isValidLoginSession(req);
            	if( !bValidSession ) {
            		return false;
            	}
                    
            }

            // Names are reset on each attempt. The ldap and ndap parameters give explicit access
            // domains, and when both are missing the tree chosen below decides.
            m_ldapName = null;
            m_ndapName = null;
            m_ldapAccessDomain = getLoginParameter("ldap", req, 256);
            m_ndapAccessDomain = getLoginParameter("ndap", req, 256);
            m_tree = getLoginParameter("tree", req, 256);
            
            boolean bAttemptLogin = true;

            SystemConfig sc = getSystemConfig();
            // The request parameter overrides the configured force-master value. When both are
            // absent, the auth context keeps any earlier value.
            String sForceMaster = req.getParameter(SETTING_FORCE_MASTER);
            if (sForceMaster == null) {
                sForceMaster = sc.getSetting(CONFIG_SETTING_FORCE_MASTER, null);
            }
            if (sForceMaster != null) {
                setAttribute(SETTING_FORCE_MASTER, sForceMaster);
            }

            // Store the session
            m_session = session;
            m_managementServicesSet.setSession(session);
            
            // Every login through this path is marked auxiliary, so isPrimaryDataStore reports
            // false afterwards.
            m_mssType = AUXILARY;
            
            String sValue = null;
            // With the protocol selector hidden, the configured default is used whatever the
            // request says. With it shown, the form or cookie value is used and the default only
            // fills a gap.
            sValue = sc.getSetting(SETTING_SHOW_PROTOCOL, DEFAULT_SHOW_PROTOCOL);
            if (!sValue.equals("true")) {
                m_protocol = sc.getSetting(SETTING_DEFAULT_PROTOCOL, DEFAULT_DEFAULT_PROTOCOL);
            } else {
                m_protocol = getLoginParameter("protocol", req, 256);
                if (m_protocol == null) {  // tolerate a missing protocol setting
                    m_protocol = sc.getSetting(SETTING_DEFAULT_PROTOCOL, DEFAULT_DEFAULT_PROTOCOL);
                }
            }

            // Turn on ssl mode if the protocol ends in S
            m_useLdapSSL = false;
            // Worked cases: LDAPS turns SSL on and LDAP leaves it off. NDAP follows
            // Authenticate.LDAP.useSSL, which defaults to true, so NDAP with no setting uses SSL.
            // An ssl=true parameter forces SSL on for any protocol but can never turn it off.
            if (m_protocol.equals(VALUE_DEFAULT_PROTOCOL_LDAPS)) {
                m_useLdapSSL = true;
            }
            else if (m_protocol.equals(VALUE_DEFAULT_PROTOCOL_NDAP)) {
                // NDAP logins also honour the LDAP SSL setting
                String useSsl = sc.getSetting("Authenticate.LDAP.useSSL", "true");
                m_useLdapSSL = ((useSsl != null) && (useSsl.equalsIgnoreCase("true")));
            }
            // Allow explicit setting to turn SSL on regardless of the protocol
            String sSsl = getLoginParameter("ssl", req, 256);
            if (sSsl != null && sSsl.equalsIgnoreCase("true")) {
                m_useLdapSSL = true;
            }

            // If neither LDAP nor NDAP were specified, just do our best
            if (m_ldapAccessDomain == null && m_ndapAccessDomain == null) {
                String sTree = null;

                // With the tree selector hidden on a primary login, the configured default tree
                // replaces whatever the form sent and also becomes the tree name written to the
                // audit log.
                sValue = sc.getSetting(SETTING_SHOW_TREE, DEFAULT_SHOW_TREE);

                // Is the tree drop down displayed?
                if (!sValue.equals("true") && PRIMARY_TREE.equals(req.getParameter("rank"))) {
                    // set tree from default parameter
                    sTree = sc.getSetting(SETTING_DEFAULT_TREE, "");
                    m_tree = sTree;
                }
                else {
                    // We need a tree defined - so don't continue if we don't have any
                    sTree = m_tree;
                    // Fails when no tree is known and the protocol is LDAP, or is NDAP with a user
                    // name. In other cases a null tree passes through to the assignment below.
                    if (sTree == null && (m_username!=null &&  m_protocol.equals("NDAP") || m_protocol.equals("LDAP"))) {
                        eMFrameUtils.setMessage("error", null,
                                eMFrameUtils.getLocalizedString("FwResources",
                                        "AuthenticateFailed.NoTree",
                                        getLocale()),
                                FwUtils.getMContext(req));
                        return false;
                    }
                    // Tree names longer than 255 characters are rejected on Windows
                    if (sTree != null && sTree.length() > 255 &&
                    		System.getProperty("os.name").startsWith("Windows") &&
                           (m_username!=null &&  m_protocol.equals("NDAP") || m_protocol.equals("LDAP"))) {
                        eMFrameUtils.setMessage("error", null,
                                eMFrameUtils.getLocalizedString("FwResources",
										"AuthenticateFailed.NoTree",
										getLocale()),
								FwUtils.getMContext(req));
                        String sTemp = eMFrameUtils.getLocalizedString("FwResources",
										"AuthenticateFailed.NoTree",
									getLocale());
                        req.setAttribute("Error", sTemp);
                        req.setAttribute("GeneralMsg.MsgBody", sTemp);
                        return false;
                    }
                }

                // The chosen tree becomes the access domain for the protocol in use. An
                // unrecognised protocol leaves both domains null.
                if (m_protocol.equals("NDAP")) {
                    m_ndapAccessDomain = sTree;
                }
                else if (m_protocol.equals("LDAP") || m_protocol.equals("LDAPS")) {
                    m_ldapAccessDomain = sTree;
                }
            }

            if (m_ldapName == null && m_ndapName == null) {
                if (m_protocol.equals("NDAP"))
                {
                    boolean bFound = false;

                    // this contextless to determine of a name is typed, or typeless.  Later on
                    // it will need to be improved to look for type as well
                    if (m_username != null)
                    {
                        // An NDAP name counts as already qualified when it contains an unescaped
                        // '.' and no unescaped '@'. For example, admin.org is used as typed, while
                        // admin or admin@org goes through lookupUser.
                        bFound = isCharFound(m_username, '.') && !isCharFound(m_username, '@');
                    }

                    if (!bFound)
                    {
                        m_username = lookupUser(m_username, m_protocol);
                    }
                    m_ndapName = m_username;
                }
                else if (m_protocol.equals("LDAP") || m_protocol.equals("LDAPS"))
                {
                    if (m_username == null)
                    {
                        m_username = "";
                    }
                    // An LDAP name counts as a DN when it contains an unescaped ','. For example,
                    // cn=admin,o=org is used as typed, while admin is searched for. A missing LDAP
                    // name becomes an empty string, which lookupUser returns unchanged.
                    boolean bFound = (isCharFound(m_username, ','));

                    if (!bFound)
                    {
                        m_username = lookupUser(m_username, m_protocol);
                    }
                    m_ldapName = m_username;
                }
            }

            // The login form key is used up by this attempt
            session.removeAttribute(LOGIN_INSTANCE_KEY);

            // Both names stay null when the protocol matched neither branch, or for NDAP when no
            // user name was given.
            if (m_ldapName == null  && m_ndapName == null) {
                // Missing the tree and/or the username, so no login is attempted
                bAttemptLogin = false;
            }

            if (bAttemptLogin) {
                try {
                    return loginAuthBroker(req);
                } catch (InterruptedException e) {
                    D.log(e);
                    return false;
                }
            }
        }
        return false;
    }
    
    
    // Performs the login with the names and access domains collected by loginImpl.
    private boolean loginAuthBroker(HttpServletRequest req) throws InterruptedException {
        // Gets a broker, reusing one from the map for a switch or otherwise creating one from the
        // pending names, password and domains. It asks the broker for the NDS or LDAP login object
        // and stores user data through setMssInfo. The broker is then filed under its key and
        // plugin listeners are registered. Success sets m_bLoggedIn. A failed primary or unranked
        // login clears it, while a failed secondary login or a change-password redirect leaves it
        // untouched.
        boolean bRet = false;
        
		String rank = getLoginParameter("rank", req, 256);
		if (SECONDARY_TREE.equals(req.getParameter("rank"))) {
			secondaryRank = true;
		}

		String authBrokerKeyFromLogin = req.getParameter("authenticationBrokerKey");
		String switchLogin = req.getParameter("switchLogin");
		String indiv_logout = req.getParameter("indiv_logout");
		boolean isSwitchLogin = false;
		if (switchLogin != null && switchLogin.equals("true")) {
			isSwitchLogin = true;			
		}

		if (rank == null) {
			rank = PRIMARY_TREE;
		}

		setSwitchOrLogin(true);
		String sProtocol = m_protocol;
		ObjectEntry oeTree = null;
		AuthenticationBroker authBroker = null;
		// A switch only reuses an existing broker. If the key is unknown, authBroker stays null,
		// the first call on it fails inside the try, and a login error is reported.
		if (isSwitchLogin && authBrokerKeyFromLogin != null) {
			if (authBrokers.get(authBrokerKeyFromLogin) != null) {
				authBroker = (AuthenticationBroker) authBrokers.get(authBrokerKeyFromLogin);
			}
		}
		else {
			authBroker = AuthenticationBroker.createAuthenticationBroker(m_ldapName, m_ndapName, m_password,
							 m_ldapAccessDomain, m_ndapAccessDomain, m_useLdapSSL, this);
	   }
		m_authBroker = authBroker;
		// Any password-change report left by an earlier attempt is cleared before this attempt.
		FwAttr.setFwSessionAttribute("AuthenticatorServlet.AuthBrokerReport", null, req.getSession());
		try {
			String authBrokerProtocol = null;

			// Only NDAP selects the NDS login object; LDAP and LDAPS both use LDAP. The simple
			// class name is the key used to fetch the broker report.
			if (sProtocol.equals("NDAP")) {
				authBrokerProtocol = NDSNamespace.class.getSimpleName();
				} 
		    else {
				authBrokerProtocol = LDAPNamespace.class.getSimpleName();
				}

			AuthBrokerReport report = authBroker.getAPIReport(authBrokerProtocol);
			oeTree = (ObjectEntry) (report.getLoginAPIObject());

			// Marks the login as pending before user data is stored. It stays true if the
			// change-password branch returns, and is cleared once m_bLoggedIn becomes true.
			if (PRIMARY_TREE.equals(rank) || SECONDARY_TREE.equals(rank)) {
				m_bLoggedInButNotDone = true;
			}

			// Must run before the broker key is built, because it creates the connection profile
			// whose unique host id starts the key.
			setMssInfo(req, oeTree);

			// A report of type 3 carrying user data -223 sends the user to the change-password
			// dialog. The report is kept in the session so later fw_authState requests can find
			// it, and m_bLoggedIn is left unchanged. Any other report continues with the login.
			if (report.getType() == 3) {
				Integer code = (Integer) (report.getUserData());
				if (code.intValue() == -223) {
					FwAttr.setFwSessionAttribute("AuthenticatorServlet.AuthBrokerReport", report, req.getSession());
					showChangePwdDlg(req, report);
					return false;

				} 

			}				

			// Key example: host id h1 and an LDAP login as cn=admin,o=org on the primary tree give
			// h1:cn=admin,o=org:LDAP:primary. The name part is the broker's LDAP or NDAP name,
			// matching the protocol used.
			m_currentAuthBrokerKey = LDAPNamespace.class.getSimpleName().equals(authBrokerProtocol) ?
										getConnectionProfile(req).getUniqueHostId() + ":" +  authBroker.getAuthLdapName() + ":" + sProtocol + ":" + rank

										: getConnectionProfile(req).getUniqueHostId() + ":" +  authBroker.getAuthNdapName() + ":" + sProtocol + ":" + rank;

			// processing login for secondary trees
			if (m_currentAuthBrokerKey.endsWith(SECONDARY_TREE)) {
				StringBuffer sbuff = new StringBuffer(m_currentAuthBrokerKey);
				String tempKey = sbuff.replace(m_currentAuthBrokerKey.lastIndexOf(':') + 1, m_currentAuthBrokerKey.length(),
											   PRIMARY_TREE).toString();
				if (authBrokers.get(tempKey) == null) {
					authBrokers.put(m_currentAuthBrokerKey, authBroker);
				}
			} 
			else {
				authBrokers.put(m_currentAuthBrokerKey, authBroker);
			}

			// Users allowed to configure the framework also trigger a refresh of the modules
			// waiting to be installed.
			if (FwUtils.canConfigureiManager(req)) {
				ModuleManager.readModulesToInstall();
				ModuleManager.getModulesToInstall();
			}

			registerDirectoryEventListeners(oeTree);
			bRet = true;
			// Cleared only on success. After a failure, getDirUtils keeps rebuilding its helper
			// until a later login succeeds.
			setSwitchOrLogin(false);
			if (D.isDebugEnabled(2)) {
				D.log("Login Succeeded: " + m_ldapName + " " + m_ndapName + ": " + m_ldapAccessDomain + " " +
					  m_ndapAccessDomain);
			}

		} catch (Exception e) {
			String sTemp;

			// Error codes are taken from a UniqueSPIException cause. Code -601 is delayed by three
			// seconds. Codes -601, -669 and -220 are reported with the generic
			// user-name-or-password message when failure reasons are hidden. Otherwise the
			// exception's own localized message is shown.
			if (e.getCause() instanceof UniqueSPIException) {
				int err = ((UniqueSPIException) e.getCause()).getErrorCode();
				if (err == -601) {
					Thread.sleep(3000);
				}

				if ((err == -601) || (err == -669) || (err == -220)) {
					if (getHideLoginFailReason()) {
						e = new AuthBrokerException(eMFrameUtils.getLocalizedString("FwResources",
																					"AuthenticateFailed.LoginFailureUserNameOrPassword",
																					getLocale()));
					}
				}
			}
			sTemp = e.getLocalizedMessage();
			if (sTemp == null) {
				sTemp = e.getMessage();
			}
			D.log(e);
			req.setAttribute("Error", sTemp);
			req.setAttribute("GeneralMsg.MsgBody", sTemp);
			eMFrameUtils.setErrorMessage(e, FwUtils.getMContext(req));
			D.log("Login failed:  " + m_ndapName + ":  " + m_ndapAccessDomain, 1);
			// A failed secondary login returns here so that m_bLoggedIn, which reflects the
			// primary login, is not cleared.
			if (SECONDARY_TREE.equals(req.getParameter("rank"))) {
				return bRet;
			}
		}
		m_bLoggedIn = bRet;
		if (m_bLoggedIn) {
			// done with the pw reminders since we're not checking for that
			m_bLoggedInButNotDone = false;
		}
		return bRet;
	}
    

    /**
     * For every plugin document in the global directory-event registry, finds or creates the
     * listener named by its class name and registers it for the object types the document lists. A
     * new listener is built through its one-argument Object constructor and receives the auth
     * context. Any failure is logged and ends the loop, so later documents are not registered.
     */
    private void registerDirectoryEventListeners(ObjectEntry apiObject) {
	    	try {
	    		Hashtable reg = GlobalRegistry.getDirectoryEventListenerRegistry();
				Enumeration keys = reg.keys();
				while(keys.hasMoreElements()) {
					String key = keys.nextElement().toString();
					Document doc = (Document)reg.get(key);
					String listenerClass = eMFrameUtils.getClassName(doc);
					IManagerPluginEventListener listener = (IManagerPluginEventListener)initializedListeners.get(listenerClass);
					if(listener == null) {
						Class c = Class.forName(listenerClass);
						Constructor listenerConstructor = c.getConstructor(new Class[]{ Object.class});
						if(listenerConstructor != null) {
							listener = (IManagerPluginEventListener) listenerConstructor.newInstance(new Object[] { m_authContext });
						} 
						else {
							listener = (IManagerPluginEventListener) c.newInstance();
						}
						initializedListeners.put(listenerClass,listener);						
					}
					
					List objectTypes = doc.getRootElement().getChildren("object-type-name");
					Iterator objectTypeItr = objectTypes.iterator();
					registerObjectClassListeners(apiObject,objectTypeItr,doc,listener);
		    	}
	    	}
	    	catch (Throwable ex) {
	    		D.log(ex);
	    	}
	}


    /**
     * For each object-type-name element, reads the object-name text and its subclass flag, then
     * registers the listener for every operation the document lists for that type. Operation names
     * are resolved by field name to DirectoryEvent int constants. Each registration goes into the
     * local table and into the namespace with this authenticator as receiver, so
     * handleDirectoryEvent can forward later events.
     */
    private void registerObjectClassListeners(ObjectEntry apiObject,Iterator objectTypeItr,Document doc,IManagerPluginEventListener listener) {
    		try {
		    	while (objectTypeItr.hasNext()) {
				 	Element objectTypeElement = (Element)objectTypeItr.next();
				 	Element objectNameElement = objectTypeElement.getChild("object-name");
				 	String objectTypeName = objectNameElement.getTextTrim();
				 	boolean subclass = "true".equalsIgnoreCase(objectNameElement.getAttributeValue("subclass"));
				 	ArrayList list = null;
				 	// subclass=true expands the type to itself plus all its schema subclasses. The
				 	// shared subclassList is reset first because getRecursiveSubclasses appends to
				 	// it.
				 	if (subclass) {
				 		subclassList = new ArrayList();
				 		list = getRecursiveSubclasses(apiObject,objectTypeName);
				 	}
					Object[] operations = eMFrameUtils.getOperationsByObjectType(doc,objectTypeName);
					// Registering a type again on a later login adds the same listener to the
					// local list a second time, because addPluginEventListener keeps duplicates.
					for (int i = 0; i < operations.length; i++) {
						 Class c = Class.forName("com.novell.admin.event.DirectoryEvent");
						 int operation = c.getDeclaredField(operations[i].toString()).getInt(c);
						 if(list != null) {
								Iterator subItr = list.iterator();	
							 	if(subItr != null) {
							 		while(subItr.hasNext()) {
										String objName = subItr.next().toString();
										addPluginEventListener(operation,objName,listener);	
										apiObject.getAdminNamespace().addDirectoryEventListener(this,operation,objName);
								 	}
							 	}
						 } 
						 else {
							addPluginEventListener(operation,objectTypeName,listener);
							apiObject.getAdminNamespace().addDirectoryEventListener(this,operation,objectTypeName);
						  }
					}
		    	}
    		} catch (Throwable ex) {
    			D.log(ex);
    		}
    }


	/**
	 * Works depth-first: appends typeName, then each subclass and its own subclasses, to the
	 * subclassList field, and returns that same list. Example: User with subclass A, which has
	 * subclass B, gives [User, A, B]. A schema error stops that branch but keeps the names found
	 * so far.
	 */
	private ArrayList getRecursiveSubclasses(ObjectEntry apiObject,String typeName) {
		subclassList.add(typeName);
		try {
			ClassDefinition[] subclasses = apiObject.getAdminNamespace().getSchemaDefinition(apiObject).getSubClasses(typeName);
			for(int i = 0; i < subclasses.length; i++) {
				subclassList = getRecursiveSubclasses(apiObject,subclasses[i].getName());
			}
		} catch (SPIException e) {
			D.log(e);
		}
		return subclassList;
	}

    

	/**
     * Retrieve password expiration info and display a password change
     * dialog with the proper user message.
     *
     * @param req The servlet request.
     */
    private void showChangePwdDlg(HttpServletRequest req, AuthBrokerReport report) {
        /*
         * It is possible that the password is expired.  If we got here, then we know
         * that the password is correct, but may also be expired.  Display the
         * ChangePassword dialog.
         */

        ObjectEntry oeTree = (ObjectEntry)(report.getLoginAPIObject());
        // Reads Login Grace Remaining for the broker's NDAP user to word the prompt. A value of 0
        // forces the change and asks for a new password, and any other number asks whether to
        // change, with the count filled in. A missing attribute leaves forceChange false and also
        // asks for a new password. Lookup errors are logged and the dialog is still shown.
        AdminNamespace ns = oeTree.getAdminNamespace();

        try {
            String username = m_authBroker.getAuthNdapName();
            ObjectEntry objectEntry = ns.getObjectEntry(oeTree, username);

            ObjectAttribute attribute = ns.getAttribute(objectEntry, "Login Grace Remaining");
            boolean forceChange = false;
            int numRemaining = -1;

            if (attribute != null)
            {
                numRemaining = Integer.parseInt( attribute.toString());
                if (numRemaining == 0)
                {
                    forceChange = true;
                }
            }

            TaskContext context = eMFrameFactory.getTaskContext(req);
            req.setAttribute("ChangePassword_forceChange", ""+forceChange);

            // Example: a grace count of 3 gives the change-password question with 3 filled in.
            if (!forceChange && (numRemaining != -1))
            {
                String pattern = eMFrameUtils.getLocalizedString("FwResources", "ChangePassword.changePasswordQuestion", context);
                String msg = eMFrameUtils.formatMessage(pattern, new Object[] {""+numRemaining});
                req.setAttribute("AuthMsg", msg);
            }
            else
            {
                String msg = eMFrameUtils.getLocalizedString("FwResources", "ChangePassword.enterNewPassword", context);
                req.setAttribute("AuthMsg", msg);
            }
        } catch (Throwable e) {
            D.log(e);
        }

        // Show the change password dialog
        setUIPage("fw/ChangePassword.jsp", req);
        // MMS.requestHandled tells login() not to replace this dialog with the login form.
        FwAttr.setFwRequestAttribute("MMS.requestHandled", Boolean.TRUE, req);
    }

    /**
     * Check to see if the passwords match. If they do, then create an
     * AuthenticationsNamespace (that is authenticated as the pre-existing user)
     * and then use that to change the password.
     * Afterwards, we have to redo the PIdentity.  If not, then they get the msg
     * "You are not logged in".
     */
    private boolean doChangePasswordState(HttpServletRequest req)
    {
        // Returns true when the change-password dialog is shown again, after mismatched entries or
        // a directory failure, and false after a successful change. The old password comes from
        // the current broker identity, so a broker must exist. Success updates the broker and
        // credentials through resetPIdentity and completes the pending login.
        TaskContext context = eMFrameFactory.getTaskContext(req);
    	
        // Read the new password and its confirmation
        String password1 = trimString(req.getParameter("password1"), 256);
        String password2 = trimString(req.getParameter("password2"), 256);

        // Check the passwords (make sure they match)
        if (!password1.equals(password2)) {
            // set no-match error msg and redisplay dialog
            String title = eMFrameUtils.getLocalizedString("FwResources", "Error", context);
            String body = eMFrameUtils.getLocalizedString("FwResources", "SetPassword.PasswordsDontMatch", context);
            eMFrameUtils.setMessage("error", title, body, context);

            showChangePwdDlg(req, (AuthBrokerReport) FwAttr.getFwSessionAttribute("AuthenticatorServlet.AuthBrokerReport", req.getSession()));
            return true;
        }

        // Get the OLD password
        String[] identity = m_authBroker.getIdentity();
        // Element 1 of the broker identity is used as the current password for the change.
        String oldPassword = identity[1];

        ObjectEntry treeOE;
        AdminNamespace ns;
        AuthenticationNamespace authNamespace;
        try
        {
            // Get the OE.  At this point, the PIdentity must be valid since its never
            // been checked to be invalid.
            treeOE = (ObjectEntry)m_authBroker.getProtocolObject(AdminNamespace.class.getSimpleName());
            ns = treeOE.getAdminNamespace();
            // The admin namespace is used directly as the authentication namespace for the
            // password change.
            authNamespace = ns;
            String username = m_authBroker.getAuthNdapName();

            ObjectEntry userObjectEntry = ns.getObjectEntry(treeOE, username);

            // Change to the new password
            authNamespace.changePassword(userObjectEntry, oldPassword, password1);

            // Re-set the PI security to have the new password
            resetPIdentity(password1);
        }
        catch (Throwable e) {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);

            // This tells javascript to submit the form with this action
            req.setAttribute("GeneralMsg.Url", "frameservice?fw_authState=showChangePasswordDlg");
            setUIPage("fw/ChangePassword.jsp", req);

            return true;
        }
        m_bLoggedIn = true;
        m_bLoggedInButNotDone = false;
        return false;
    }

    /**
     * Reports whether ch occurs outside a backslash escape; a backslash makes the next character
     * literal. With '.', "a.b" gives true and "a\.b" gives false. "a\\.b" gives true, because the
     * escaped character is the second backslash. Null gives false.
     */
    private boolean isCharFound(String sStr, char ch)
    {
        boolean bRet = false;
        if (sStr != null)
        {
            boolean bEscapeChar = false;
            for (int i = 0; i<sStr.length(); i++)
            {
                char chTemp = sStr.charAt(i);
                if (bEscapeChar)
                {
                    bEscapeChar = false;
                }
                else
                {
                    if (chTemp == '\\')
                    {
                        bEscapeChar = true;
                    }
                    else if (chTemp == ch)
                    {
                        bRet = true;
                        break;
                    }
                }
            }
        }

        return bRet;
    }

    /**
     * Attempts to find the user specified in the directory and returns the
     * canonical format of the name.  If the <code>sUser</code> parameter
     * has explicit attribute types, or if the <code>sUser</code> name is
     * not found, the passed in <code>sUser</code> is just returned.
     *
     * @param sUser  User name to locate in the directory; can be unqualified.
     * @param sProtocol Protocol being used; supported protocols include NDAP or LDAP.
     * @return Fully qualified and canonical format, where applicable, of the
     * passed in <code>sUser</code>.
     */
    private String lookupUser(String sUser, String sProtocol)
    {
        // Logs into the tree or host with a configured public user, or else with the NDAP [public]
        // identity or an anonymous LDAP bind. It builds a search filter for the typed name and
        // searches the configured containers in order. It stops at the first container with
        // matches and uses the first match. The typed name comes back unchanged when contextless
        // login is off, the name is null or empty, no access domain is set, nothing matches, or a
        // directory error occurs.
        SystemConfig sc = getSystemConfig();

        String cachedIP = null;
        if (sc.getSetting(SETTING_ENABLE_CONTEXTLESS_LOGIN,
                DEFAULT_ENABLE_CONTEXTLESS_LOGIN).equals("true") == false)
        {
            return sUser;
        }

        if (sUser == null || sUser.length() == 0)
        {
            return sUser;
        }

        AdminNamespace ns = null;
        AuthenticationNamespace authNS = null;
        String sTemp = null;
        String sSearchSetting = null;

        String[] saTypes = null;
        String searchAttributesSettingName = null;

        try
        {
            /*
             * we need to login admin namespace so we can get the context specific
             * browse privilege for the public user and public password.
             */
            String sPublicUser = null;
            String sPublicPassword = null;
            String sTempTreeName = null;

            if (sProtocol.equals("NDAP"))
            {
                ns = AdminNamespaceFactory.createAdminNamespace(2);

                if (m_ndapAccessDomain == null)
                {
                    return sUser;
                }

                sPublicUser = "[public]";
                // Settings are first looked up under the access domain as typed, lower-cased. Only
                // when no public user is set for it is the domain resolved to a tree name and
                // looked up again.
                sSearchSetting = SETTING_PUBLIC_USER + sProtocol + "." + m_ndapAccessDomain.toLowerCase();
                sTemp = sc.getSetting(sSearchSetting);
                // A name without a dot, or one starting with a dot, is checked first in the
                // namespace's login cache and then in the Cached-Tree settings. A cached value
                // means the typed domain is itself the tree name. Otherwise the factory maps the
                // id to a tree name, and if that gives null the domain is used as typed.
                if (sTemp == null)
                {
                    // No public user for this value; resolve the tree name, using the
                    // login cache for names without dots.
                    if (m_ndapAccessDomain.indexOf(".") <= 0)
                    {
                        // Write-then-read cache...
                        if (ns.getLoginCache() != null && ns.getLoginCache().getObject(m_ndapAccessDomain) != null)
                        {
                            cachedIP = (String)ns.getLoginCache().getObject(m_ndapAccessDomain);
                        } else
                        {
                            cachedIP = loginTreecacheRead(m_ndapAccessDomain);
                        }
                    }
                    if (cachedIP != null)
                    {
                        sTempTreeName = m_ndapAccessDomain;
                    } else
                    {
                        sTempTreeName = AdminNamespaceFactory.getNDSTreeNameFromID(m_ndapAccessDomain);
                    }

                    if (sTempTreeName != null)
                    {
                        sSearchSetting = SETTING_PUBLIC_USER + sProtocol + "." + sTempTreeName.toLowerCase();
                        sTemp = sc.getSetting(sSearchSetting);
                    }
                    else
                    {
                        sTempTreeName = m_ndapAccessDomain;
                    }
                }
                else
                {
                    sTempTreeName = m_ndapAccessDomain;
                }

                // The public password is read only when a public user is configured. Otherwise
                // NDAP authenticates as [public] with a null password.
                if (sTemp != null) // found a public user for that tree
                {
                    sPublicUser = sTemp;

                    sSearchSetting = SETTING_PUBLIC_PASSWORD + sProtocol + "." + sTempTreeName.toLowerCase();
                    sPublicPassword = sc.getSetting(sSearchSetting);
                }
                // A value found in the settings file is put back into the namespace login cache
                // before authenticating.
                if (cachedIP != null)
                {
                    // Write-then-read cache...
                    NScache scache = ns.getLoginCache();
                    scache.addObject(m_ndapAccessDomain, cachedIP);
                }

                authNS = ns;
                ns.authenticate(sPublicUser, m_ndapAccessDomain, sPublicPassword);
                NScache treeLoginCache = ns.getLoginCache();
                // After authenticating, the namespace cache value for a dot-less tree name is
                // saved to the settings file for later reads.
                if (m_ndapAccessDomain.indexOf(".") <= 0)
                {
                    // Login Caching...
                    loginTreecacheWrite(treeLoginCache, m_ndapAccessDomain);
                }
                // Object classes default to User. The container and search-attribute settings are
                // keyed by the resolved tree name.
                String sNew = SETTING_CONTEXTLESS_LOGIN_CLASS + sProtocol + "." + sTempTreeName.toLowerCase();

                saTypes = sc.getSettings(sNew);
                if (saTypes == null)
                {
                    saTypes = new String[] {"User"};
                }

                // the containers to search
                sSearchSetting = SETTING_SEARCH_CONTAINERS + sProtocol + "." + sTempTreeName.toLowerCase();
                searchAttributesSettingName = SETTING_CONTEXTLESS_LOGIN_SEARCH_ATTRIBUTES + "." + sProtocol + "." + sTempTreeName.toLowerCase();
            }
            else if (sProtocol.equals("LDAP") || sProtocol.equals("LDAPS"))
            {
                if (m_ldapAccessDomain == null)
                {
                    return sUser;
                }

                // LDAP uses an empty user and password unless a public user is configured for the
                // host.
                sPublicUser = "";
                sPublicPassword = "";

                sSearchSetting = SETTING_PUBLIC_USER + sProtocol + "." + m_ldapAccessDomain.toLowerCase();
                sTemp = sc.getSetting(sSearchSetting);
                if (sTemp != null) // found a public user for that host
                {
                    sPublicUser = sTemp;

                    sSearchSetting = SETTING_PUBLIC_PASSWORD + sProtocol + "." + m_ldapAccessDomain.toLowerCase();
                    sPublicPassword = sc.getSetting(sSearchSetting);
                }

                ns = AdminNamespaceFactory.createAdminNamespace(1);
                authNS = ns;
                LDAPAuthenticationNamespace authLDAPNS = (LDAPAuthenticationNamespace)ns;

                // The public bind uses SSL only for LDAPS, whatever m_useLdapSSL says; that field
                // may have been forced on by the ssl parameter.
                boolean bUseSSL = false;
                if (sProtocol.equals("LDAP"))
                {
                    bUseSSL = false;
                }
                else if (sProtocol.equals("LDAPS"))
                {
                    bUseSSL = true;
                }
                authLDAPNS.authenticate(sPublicUser, m_ldapAccessDomain, sPublicPassword, bUseSSL);

                // The class and container settings use LDAP in the key even for LDAPS, while the
                // search-attribute setting uses the actual protocol.
                saTypes = sc.getSettings(SETTING_CONTEXTLESS_LOGIN_CLASS + "LDAP." +
                        m_ldapAccessDomain.toLowerCase());
                if (saTypes == null)
                {
                    saTypes = new String[] {"person", "administrativeClass", "alias"};
                }

                sSearchSetting = SETTING_SEARCH_CONTAINERS + "LDAP." +
                        m_ldapAccessDomain.toLowerCase();
                searchAttributesSettingName = SETTING_CONTEXTLESS_LOGIN_SEARCH_ATTRIBUTES + "." + sProtocol + "." + m_ldapAccessDomain.toLowerCase();
            }

            ResultModifier rm = null;

            // A '*' in the typed name is escaped so it matches literally rather than as a
            // wildcard. NDAP puts a backslash before it, and LDAP replaces it with backslash-2a.
            // Example: LDAP a*b becomes a, backslash-2a, b.
            StringBuffer sb = new StringBuffer();
            char[] ca = sUser.toCharArray();
            for (int i = 0; i < ca.length; i++)
            {
                if (ca[i] == '*')
                {
                    if (sProtocol.equals("NDAP"))
                    {
                        sb.append("\\*");
                    }
                    else
                    {
                        sb.append("\\2a");
                    }
                }
                else
                {
                    sb.append(ca[i]);
                }
            }
            String sUserEsc = sb.toString();

            // the following checks to see if multiple search attributes are to be used;
            // the method returns null if the setting is not present.
            String[] saAttributes = sc.getSettings(searchAttributesSettingName);
            ResultModifierFilterEntry rmfeFixed = null;
            // With search attributes configured, each object class gets its own filter that ORs
            // name equality over all the attributes. For example, classes User and X with
            // attributes cn and mail give two filters, each cn=name | mail=name. Without such
            // attributes, one filter matches the name against all the classes.
            if ((saAttributes != null) && (saAttributes.length > 0))
            {
                // There is at least 1 search attribute set as a setting.  This means we
                // will only search on the attributes set by that setting.

                // the following is a FilterResultModifier that will allow multiple filters.
                // Each FilterItemGroup will have the tuples joined by ORs where all
                // the filter items are set the same.
                rm = new FilterResultModifier("Filter2", 0, null, true);

                for (int i = 0; i < saTypes.length; i++)
                {
                    FilterResultModifier.Filter filter = new FilterResultModifier.Filter(saTypes[i]);
                    FilterResultModifier.FilterItemGroup group = new FilterResultModifier.FilterItemGroup();

                    // add all the attributes into the group
                    for (int j = 0; j < saAttributes.length; j++)
                    {
                        group.addFilterItem(saAttributes[j], "=", sUserEsc, "|");
                    }

                    // add the group to the filter
                    filter.addFilterItemGroupPair(group, "|");

                    // finally add the filter to the modifier
                    ((FilterResultModifier)rm).addFilter(filter);
                }
            } else
            {
                // no special search attribute setting, continue doing the
                // single filter search.
                rmfeFixed = new ResultModifierFilterEntry ( sUserEsc, saTypes );
                rm = new ResultModifier("Filter1", 0, 0, rmfeFixed, true );
            }
            // Subclasses of the listed classes match as well.
            rm.setIncludeSubClasses(true);

            // get the containers to be searched for users.
            String[] saContainers = sc.getSettings(sSearchSetting);
            // With no containers configured there is one search from the root, because
            // searchForUsersInContext treats the empty string as root.
            if (saContainers == null || saContainers.length == 0)
            {
                saContainers = new String[] {""}; // the tree
            }

            // search through each container
            ObjectEntry oe = null;
            Vector vUsers = new Vector();
            String sContainer = null;
            // Containers are searched in configured order. A directory error in one container is
            // logged and the next container is tried.
            for (int i = 0; i < saContainers.length; i++)
            {
                sContainer = saContainers[i];
                try
                {
                    searchForUsersInContext(ns, rm, oe, vUsers, sContainer);
                    if (vUsers.size() > 0)
                    {
                        break;
                    }
                }
                catch (SPIException spiEx)
                {
                    D.log(spiEx);
                }
            }

            // always use the first match
            if (vUsers.size() > 0)
            {
                sUser = (String)vUsers.elementAt(0);
            }

            // explicitly unauthenticate the public login
            if (oe != null)
            {
                authNS.unAuthenticate(oe);
            }
        }
        catch (SPIException e)
        {
            D.log(e);
        }
        catch (SnapinException e)
        {
            D.log(e);
        }
        return sUser;
    }

    /**
     * Adds the tree name to the multi-valued Cached-Tree setting, stores the namespace cache value
     * under a setting named after the tree, and writes the file. Write errors are printed and
     * ignored.
     */
    private void loginTreecacheWrite(NScache ht, String treeName)
    {
        SystemConfig config = new SystemConfig();
        try
        {
            config.addSettingValue("Cached-Tree", treeName);
            config.addSettingValue(treeName, (String)ht.getObject(treeName));
            config.writeSettings();
        }
        catch (ConfigException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the setting named after the tree only if that tree is listed in Cached-Tree,
     * otherwise null. Names are compared case-sensitively.
     */
    private String loginTreecacheRead( String treeName )
    {
        SystemConfig config = new SystemConfig();

        String[] cachedTree = null;
        String treeIP = null;

        cachedTree = config.getSettings("Cached-Tree");
        if (cachedTree != null)
        {
            for (int i = 0; i < cachedTree.length; i++)
            {
                if (cachedTree[i].equals(treeName))
                {
                    treeIP = config.getSetting(cachedTree[i]);
                    return treeIP;
                }
            }
        }
        return treeIP;
    }

    /**
     * Retrieves all users (by passed in Class definitions)from the requested container.  These
     * User objects are added to the passed in <code>vUsers</code> Vector.  If
     * the <code>sContainer</code> is a blank String or "[root]" then root is assumed
     * (the first ObjectEntry returned by <code>AdminNamespace.getInitialObjectEntries()</code>).
     *
     * @param ns  AdminNamespace to use to retrieve the requested User objects.
     * @param rm  ResultModifier that specifies the User objects of interest in
     * the specified container; the Filter must specify the desired User class
     * names via the <code>ResultModifierFilterEntry</code> entry.
     * @param oe  For use as a temporary variable; MUST be null when the method
     * is initially called.
     * @param vUsers  Vector to store all found User objects at the specified
     * container level.
     * @param sContainer  The container to retrieve all User objects from.  If
     * a blank String, then root is assumed.  The container name must be
     * correctly formatted for the AdminNamespace type being used.
     *
     * @exception SnapinException  When a snapin error occurs.
     * @exception SPIException When a namespace library error occurs.
     */
    private void searchForUsersInContext(AdminNamespace ns,
                                         ResultModifier rm, ObjectEntry oe,
                                         Vector vUsers, String sContainer)
    throws SnapinException, SPIException {
        // Collects the unrooted names of the children of the container that pass the modifier's
        // filter. An empty or [root] container uses the first initial entry, and a container that
        // resolves to nothing adds no names.
        ObjectEntryEnumeration oee = null;
        if (sContainer.length() == 0 || sContainer.equalsIgnoreCase("[root]"))
        {
            ObjectEntry[] oea = ns.getInitialObjectEntries();
            if ((oea != null) && (oea.length > 0))
            {
                oe = oea[0];
            }
        }
        else
        {
            oe = ns.getObjectEntry(sContainer);
        }
        if (oe != null)
        {
            oee = ns.getChildren(oe, rm);

            if (oee != null)
            {
                ObjectEntry oeChild = null;
                while (oee.hasMoreElements())
                {
                    oeChild = oee.next();
                    vUsers.add(ns.getUnrootedName(oeChild));
                }
            }
        }
    }

    /**
     * Check whether the current request's session matches exactly with the key
     * representing a single (i.e. non-refresh) login to the snapin.
     *
     * @param req Servlet request that is being verified.
     * @return boolean Yes if this is a valid request; otherwise, false.
     */
    private boolean isValidLoginSession(HttpServletRequest req) {
        // Rejects a request whose Login_Key does not equal the key showLoginDlg stored. loginImpl
        // removes the stored key after every attempt, so this catches a resubmitted or outdated
        // form. A request without the key passes. On rejection, the old-login-screen message is
        // set as the error.
        HttpSession session = req.getSession();
        String sReqInstKey = req.getParameter(LOGIN_INSTANCE_KEY);
        String sSessInstKey = (String)session.getAttribute(LOGIN_INSTANCE_KEY);
        //
        // We don't have a unique session (form was already used or doesn't match)
        // Display warning message as to why we don't recognize this form.
        //
        if (sReqInstKey != null && (sSessInstKey == null ||
                !sReqInstKey.equals(sSessInstKey)))
        {

            String sErrMsg = eMFrameUtils.getLocalizedString("FwResources",
                                                "AuthenticateForm.Browser.OldLoginScreenMsg",
                                                FwUtils.getCurrentLocale(session));
            req.setAttribute("Error", sErrMsg);
            req.setAttribute("GeneralMsg.MsgBody", sErrMsg);
            return false;
        }

        return true;
    }

    /**
     * Get the login parameter from the request.
     *
     * @param sParam Parameter name we're looking for.
     * @param req    Request containing parameters, either sParam exists in the
     *                request as a param or as an attribute.  If it is a param,
     *                the field may be set as a cookie if enabled.  If it's an
     *                attribute, it is returned or set to "" if null.
     * @param iMaxLength The maximum string length to return.  For user names, passwords,
     *               et al., only the first iMaxLength characters are returned.
     * @return The param value if set, nothing otherwise.
     */
    protected String getLoginParameter(String sParam, HttpServletRequest req, int iMaxLength) {
    	
        // Get the value corresponding to sParam or "" if null
        String sVal = null;
        // Takes the request parameter, or else a request attribute such as one set from a cookie.
        // Returns null when neither is set or the value is empty; other values are shortened by
        // trimString. The request must be an FwRequest, because the username, tree, protocol and
        // rank cookies are written through its response on every call.
        sVal = req.getParameter(sParam);
        if (sVal == null) {
            sVal = (String)req.getAttribute(sParam);
            if (sVal == null) {
                sVal = "";
            }
        }

        // If the protocol, tree, username or rank params are in the req, create cookies with them as values.
        if (sParam.equals("username")   ||
                sParam.equals("tree")       ||
                sParam.equals("protocol")   ||
                sParam.equals("rank"))
        {
            // The cookie holds the hex form of the value. With cookies enabled it lasts 31 days
            // (2,678,400 seconds), is marked Secure and HttpOnly, and the value is also set as a
            // request attribute. Otherwise an age of 0 tells the browser to delete any stored
            // cookie.
            Cookie ck = new Cookie(sParam, getHexFromString(sVal));
            if (getUseCookies())
            {
                ck.setMaxAge(60 * 60 * 24 * 31);    //one month (31 days)
                ck.setSecure(true);
                ck.setHttpOnly(true);

                // Also add the value as an attribute
                req.setAttribute(sParam, sVal);
            }
            else
            {
                ck.setMaxAge(0);
            }
            HttpServletResponse res = ((FwRequest)req).getResponse();
            res.addCookie(ck);
        }
        if (sVal != null && sVal.length() == 0) {
            return null;
        }

        return trimString(sVal, iMaxLength);
    }

    /**
     * Logout
     * Unauthenticate from the namespace
     */
    @Override
    public void logout() {
        // Audits the logout with the last user, tree and client. destroyServiceSet then logs out
        // the current broker, drops all brokers and clears the auth context.
        AuditLog.logLogout(m_username, m_tree, m_hostIP, false);
        destroyServiceSet(true);
        m_bLoggedIn = false;
    }

    @Override
    public void destroy() {
    }

    /**
     * This should be called after the namespace has been logged into.  It
     * stores the user's identity attributes, credentials, roles and config scope.
     * @param req    The request associated with this.
     * @param oeTree The object entry associated with the logged in directory.
     */
    private void setMssInfo(HttpServletRequest req, ObjectEntry oeTree) {
        // Stores the authenticated identity as auth attributes, then builds credentials and
        // profile, roles, config scope and runnables from it. The order matters because
        // initCredentialsAndProfile reads the User.CN, User.FDN and User.tree values set just
        // before. Any failure is logged and swallowed, so the login continues with whatever was
        // set so far.
        try {
            /*
             * Get the user's FDN.
             */
            AuthenticationNamespace ndsns = (AuthenticationNamespace)(oeTree.getNamespace());
            ObjectEntry oeAuthUser = ndsns.getAuthenticatedIdentity(oeTree);
            String sDispUser = oeAuthUser.getName();

            AdminNamespace nsadmin = (AdminNamespace)(oeTree.getNamespace());
            m_bNVDS = nsadmin.isSupported("NVDS");
            String sFullUserTree = nsadmin.getFullName(oeAuthUser);
            // Missing or empty full names are stored as anonymous.
            if (sFullUserTree == null || sFullUserTree.length() < 1) {
                sFullUserTree = "anonymous";
            }
            String sFullUserNoTree = nsadmin.getUnrootedName(oeAuthUser);
            if (sFullUserNoTree == null || sFullUserNoTree.length() < 1) {
                sFullUserNoTree = "anonymous";
            }
            
            

            String sTreeNoDots = getDotlessTreeName(oeAuthUser);
            FwAttr.setFwAuthAttribute("User.FDN_WithTree", sFullUserTree, this);
            FwAttr.setFwAuthAttribute("User.CN", sDispUser, this);
            FwAttr.setFwAuthAttribute("User.FDN", sFullUserNoTree, this);
            // The LDAP name comes from the broker, not from the namespace entry.
            FwAttr.setFwAuthAttribute("User.LdapFDN", m_authBroker.getAuthLdapName(), this);
            FwAttr.setFwAuthAttribute("User.tree", sTreeNoDots, this);
            // Store the actual session (and not just the attribute map)
            FwAttr.setFwAuthAttribute("Session", req.getSession(), this);
                        
            initCredentialsAndProfile(req);
            
            m_dirRoleList = new DirRoleList(oeAuthUser);
            FwAttr.setFwAuthAttribute("authentication.authenticatedroles", m_dirRoleList, this);
            // For secondary logins the session-level roles attribute is cleared.
            if(isSecondaryRank()) {
            	FwAttr.setFwSessionAttribute("authentication.authenticatedroles", null, req.getSession());
            }
            
            TaskContext tContext = eMFrameFactory.getTaskContext(req);
            FwDirUtils.updateAccessMode(tContext);
            initConfigScope(tContext);
            updateRoles(tContext);
            
            
            // CA certificates are imported into the framework key store when auto-update is on and
            // either the user may configure the framework or updates are allowed for all users.
            // All three settings default to true. Import errors are only logged.
            SystemConfig sc = new SystemConfig();
            if(sc.getSetting("Security.KeyStore.AutoUpdate","true").equalsIgnoreCase("true") && 
                    (FwUtils.canConfigureiManager(req) || sc.getSetting("Security.KeyStore.UpdateAllowAll","true").equalsIgnoreCase("true"))) {
            	try {
            		 importCACerts(oeTree);
            	} catch(Exception e) {
            		D.log("\nException with importCACerts call\n");
            	}
            }

        }
        catch (Throwable e) {
            D.log(e);
        }
    }

    
    
    /**
     * Logs into PKI as the current user, finds the CA's host server and queries its operational
     * state, version and flags. The checks below read caOperational, serverVersion and caFlags
     * after those calls. As created, caFlags is 1 and the others are 0, so if they are unchanged
     * only the RSA branch runs, with the tree-CA flags. Flag bit 1 imports the RSA certificate and
     * bit 2 the EC one.
     */
    private void importCACerts(ObjectEntry oeTree) throws Exception {
        int SERVER_VERSION_900 = 0x09000000;
        NPKIAPI npkiapiobj = new NPKIAPI();
        logUserIn(npkiapiobj, oeTree);
        String CAServerDN = getCAServerDN(npkiapiobj, oeTree);
        
        Integer serverVersion = new Integer(0);
        Integer caFlags = new Integer(1);
        Integer caOperational = new Integer(0);

        try {
        	npkiapiobj.getServerInfoEx(CAServerDN, 1, null, null, null, null, caOperational, null, null, serverVersion, null);
        }
        catch(Exception e) {}
         
         // The flags query is made only for servers at or above the version threshold. Failures of
         // either query are ignored.
         if(serverVersion.intValue() >= SERVER_VERSION_900) {
             try {
            	 npkiapiobj.getServerInfoEx(CAServerDN, 7, null, null, null, null, null, null, null, null, caFlags);
             }
             catch(Exception e) {}
         } 
        
        int rsa_flags = 0;
        int ec_flags  = 0;
        boolean is_treeCA;
        
        // operational states 2 and 4 mean an organizational CA that is not the tree CA
        if (caOperational.intValue() == 2 ||
            caOperational.intValue() == 4)
        {
           is_treeCA = false;
           rsa_flags = 5;
           ec_flags = 192;
        }
        else
        {
           is_treeCA = true;
           rsa_flags = 16;
           ec_flags = 32;
        }
        
        if ((caFlags.intValue() & 1 ) == 1 ) {
        	  Integer numChainCerts = new Integer(0);
        	  try {
        		  byte[] certData = npkiapiobj.getCACertificates(npkiapiobj.findOrganizationalCA(), rsa_flags, numChainCerts, null);
        		  addCertificate(certData, "Cert_RSA");
        		  if(is_treeCA == false) {
                     // Chain certificates are fetched by index, up to the count returned with the
                     // CA certificate, and imported under names such as Cert_Chain_RSA( 0 ).
                     for(int i = 0; i < numChainCerts.intValue(); i++) {
        		    	 byte[] chain_certData = npkiapiobj.chainCertInfoEx(i, 4);
        		    	 addCertificate(chain_certData, "Cert_Chain_RSA( " + i + " )");
                     }
        		  }
        	  }
        	  catch(Exception ne) {
		  		 D.log("\nType RSA : Exception occured.");
        	  }
        }
        
        if ((caFlags.intValue() & 2 ) == 2 ) {
        	  Integer numChainCerts = new Integer(0);
        	  try {
        		  byte[] certData = npkiapiobj.getCACertificates(npkiapiobj.findOrganizationalCA(), ec_flags, numChainCerts, null);
        		  addCertificate(certData, "Cert_EC");
        		  if (is_treeCA == false ) {
        		     for(int i = 0; i < numChainCerts.intValue(); i++) {
        		    	 byte[] chain_certData = npkiapiobj.chainCertInfoEx( i, 128 );
        		    	 addCertificate(chain_certData, "Cert_Chain_EC( " + i + " )");
        		     }
        		  }
        	  }
        	  catch(Exception ne) {
        		  D.log("\nType EC : Exception occured.");
        	  }  
        }
    }
    
    /**
     * Imports non-empty certificate data into the framework key store under certName. Null or
     * empty data is skipped and import errors are ignored.
     */
    private void addCertificate(byte[] certData, String certName) {
        try {
            if (certData != null && certData.length > 0) {
                KeyStore_IM imanKS = KeyStore_IM.getiManagerKeyStore();
                imanKS.importCertificate(certData, certName);
            }
            } catch (Exception e) { 
        }
    }

    
    
    private static boolean hasString(String str) {
        boolean retVal = false;
        if(null != str && 0 < str.length()) {
            retVal = true;
        }
        return retVal;
    }


	/**
	 * Reads the first value of NDSPKI:Tree CA DN on CN=Security below the tree and resolves it to
	 * an entry. Returns null when the attribute is absent or on directory errors.
	 */
	private ObjectEntry findCACertificate(ObjectEntry treeOE) { 
	    ObjectEntry result = null;
	   try {
	      AdminNamespace ns = treeOE.getAdminNamespace();
	      ObjectEntry sobj = ns.getObjectEntry(treeOE, "CN=Security");
	      NDSObjectAttribute attrib = (NDSObjectAttribute)ns.getAttribute(sobj, "NDSPKI:Tree CA DN");
	      if(null != attrib) {
	           Enumeration comp = attrib.getValueComponents();
	           if(comp.hasMoreElements()) {
	             ValueComponent v = (ValueComponent) comp.nextElement();
	             result = ns.getObjectEntry(treeOE, v.toString());
	           }
	      }
	   } catch (SPIException se) {
	       D.log(se);
	   }
	   return result;
	}
	
	/**
	 * Returns null when no CA entry was found or the host lookup fails.
	 */
	private String getCAServerDN(NPKIAPI npkiapiobj, ObjectEntry oeTree) {
	   ObjectEntry caOE = findCACertificate(oeTree);
	   try {
		   return npkiapiobj.getHostServerDN(caOE.getFullName());		  
	   }catch(Exception e) { }
	   return null;
	}
	
   /**
    * Requires an NDS namespace. Connects the PKI API to the tree's default address and port when
    * an address is known, then logs in with the broker identity. All errors are ignored.
    */
   private void logUserIn(NPKIAPI npkiapiobj, ObjectEntry oeTree) {
		 NDSNamespace ndsns = (NDSNamespace) (oeTree.getNamespace());  				
		 String identity[] = m_authBroker.getIdentity();
		 try { 
 	        String ipAddress = ndsns.getDefaultIpAddress(oeTree);
	        int port = ndsns.getDefaultIpPort(oeTree);
	        if (hasString(ipAddress)){
	           byte[] ipBytes = ipAddress.getBytes();
                   npkiapiobj.connectToIPAddress(0, new Integer(port).shortValue(), ipBytes);
	    	}
	       
	       npkiapiobj.dsLogin(identity[0], identity[1]);
         } catch (Exception e) { }
        
    }

    /**
     * Set up the appropriate attributes so that when the JSPs are displayed,
     * field information can be correctly conveyed to the user.  Uses
     * System settings.
     */
    private void showLoginDlg(HttpServletRequest req) {
         // Prepares request attributes for fw/AuthForm.jsp: a new one-shot login key in both
         // session and request, the request scheme, default protocol and tree, visibility flags,
         // force-master, and an unsupported-browser flag. Every render replaces the session key,
         // so only the latest form can log in.
         SystemConfig sc = getSystemConfig();
        String sSettingName = null;
        String sValue = null;
        HttpSession session = req.getSession();
        // form unique session instance to make sure old logins aren't reused
        String sLoginKey = String.valueOf(System.currentTimeMillis());
        session.setAttribute(LOGIN_INSTANCE_KEY, sLoginKey);
        req.setAttribute(LOGIN_INSTANCE_KEY, sLoginKey);

        // put the request scheme in the session so we can check it if needed
        session.setAttribute("Request.scheme", req.getScheme());

        // pull out any cookies if they're in use and add them as request attributes
        setCookiesAsAttrsIfEnabled(req);

        //
        // The following allows us to exclude the protocol selection dialog.
        //
        // First see if we have a default protocol in the request.
        sValue = (String)req.getAttribute("protocol");
        // A protocol from the request attributes, for example one restored from a cookie, wins
        // over the configured default.
        if (sValue == null || sValue.length() == 0) {
            // Not in the request.  Try to get one from the system settings.
            sValue = sc.getSetting(SETTING_DEFAULT_PROTOCOL);
        }

        // If we found a default protocol, add it to the request
        if (sValue != null && sValue.length() > 0) {
            req.setAttribute(ATTR_DEFAULT_PROTOCOL, sValue);
        }

        // Determines whether the protocol selection dialog should be visible
        sValue = sc.getSetting(SETTING_SHOW_PROTOCOL, DEFAULT_SHOW_PROTOCOL);
        req.setAttribute(ATTR_SHOW_PROTOCOL, sValue);

        //
        // The following allows us to exclude the tree selection dialog.
        //
        // Determines whether the tree selection dialog should be visible
        sValue = sc.getSetting(SETTING_SHOW_TREE, DEFAULT_SHOW_TREE);
        req.setAttribute(ATTR_SHOW_TREE, sValue);

        // Set DEFAULT_TREE as a default value, but only if it's not the secondary rank
        sSettingName = SETTING_DEFAULT_TREE;
        // The configured default tree wins, and the tree attribute (for example from a cookie) is
        // only the fallback. Secondary-rank forms get no default tree.
        sValue = sc.getSetting(sSettingName, (String)req.getAttribute("tree"));

        if ((!(SECONDARY_TREE.equalsIgnoreCase(req.getParameter("rank"))))
                && (sValue != null && sValue.length() > 0)) {
            req.setAttribute(ATTR_DEFAULT_TREE, sValue);
        }


        // Set forceMaster default value: get from request param and if null the from system
        // config file
        sSettingName = SETTING_FORCE_MASTER;
        sValue = req.getParameter(sSettingName);
        if (sValue == null)
        {
            sValue = sc.getSetting(CONFIG_SETTING_FORCE_MASTER, null);
        }

        if (sValue != null) {
            req.setAttribute(sSettingName, sValue);
        }

        if (!Browser.getInstance(req).isSupported()) {
            req.setAttribute("unsupportedBrowserMsg", Boolean.TRUE.toString());
        }
        setUIPage("fw/AuthForm.jsp", req);
    }

    /**
     * If cookies available in request and if configured, set cookie
     * values as request attributes (unless they're already attributes).
     */
    private void setCookiesAsAttrsIfEnabled(HttpServletRequest req) {
        // Copies cookies into request attributes only when the use-cookies setting is on and no
        // attribute of that name exists yet. username, tree and protocol are hex-decoded; other
        // cookies are copied raw.
        if (getUseCookies()) {
            Cookie[] cookies = req.getCookies();
            if (cookies != null) {
                int iCount = cookies.length;
                String sName = null;
                for (int i = 0; i < iCount; i++) {
                    sName = cookies[i].getName();
                    // Only insert from the cookie if the attribute's not already been set
                    if (((FwRequest)req).getAttribute( sName, false, false) == null) {
                        if (sName.equals("username") ||
                            sName.equals("tree")  ||
                            sName.equals("protocol")) {
                                req.setAttribute(sName, getStringFromHex(cookies[i].getValue()));
                        }
                        else if (sName.equals("rank"))
                        {
                            // A rank cookie keeps its value only if it is empty or equals
                            // secondary ignoring case; any other value becomes primary. Example:
                            // PRIMARY or junk gives primary, while Secondary stays Secondary.
                            String val = getStringFromHex(cookies[i].getValue());
                            if ((val != null) && (val.length() > 0) && 
                            		(!val.toLowerCase().equals(SECONDARY_TREE))) {
                                val = PRIMARY_TREE;
                            }
                            req.setAttribute(sName, val);
                        }
                        else {
                            req.setAttribute(sName, cookies[i].getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Return the name of the tree without any dots. For LDAP connx's, the
     * provider url is used instead.
     *
     * @param oe ObjectEntry of tree/host
     */
    protected String getDotlessTreeName(ObjectEntry oe) {
        String sName = oe.getRoot().getName();
        try {
            AdminNamespace ns = (AdminNamespace)oe.getNamespace();

            if (ns instanceof NDSNamespace) {
                if (sName.charAt(0) == '.') {
                    sName = sName.substring(1);
                }
                int lastIdx = sName.length() - 1;
                if (sName.charAt(lastIdx) == '.') {
                    sName = sName.substring(0, lastIdx);
                }
            }
            else if (ns instanceof LDAPNamespace &&
                    (sName == null || sName.length() == 0)) {
                String sUrl = ((LDAPNamespace)ns).getProviderURL();
                try {
                    URI uri = new URI(sUrl);
                    sName = uri.getHost();   // use host name, but include port if not 389 or 636.
                    if (!((uri.getPort() == 389) | (uri.getPort() == 636))) {
                        sName += (":" + uri.getPort());
                    }
                }
                catch (URISyntaxException e) {
                    // Couldn't interpret host/port info.  Shouldn't happen
                    D.log(e);
                }
            }
        }
        catch (Exception e) {
        } // just return whatever's there...
        return sName;
    }

    /**
     * Logs out only the current broker, then forgets every broker in the map. It clears the whole
     * auth context, including the profile map stored under PROFILE_HASH_KEY. All pending login
     * fields are reset, so a new login must supply them again.
     */
    public void destroyServiceSet(boolean removeAsListener) {
    	if (m_authBroker !=null) {
    		m_authBroker.logoutAll();
    		m_authBroker = null;
    	}
    	authBrokers.clear();
    	m_authContext.clear();
        m_ldapName = null;
        m_ndapName = null;
        m_password = null;
        m_ldapAccessDomain = null;
        m_ndapAccessDomain = null;
        m_username = null;
        m_hostIP = null;
        m_tree = null;
        m_useLdapSSL = false;
        m_session = null;
        m_mssType = 0;
    }

    public static void staticDestroyAll() {
    }

    public Locale getLocale() {
        // Uses the session of the last login; before any login m_session is null.
        return FwUtils.getCurrentLocale(m_session);
    }

    @Override
    public Object getAttribute(Object attrKey) {
        // Attributes live in the shared AuthContext, so anything holding that context sees them.
        return m_authContext.get(attrKey);
    }

    @Override
    public void setAttribute(Object attrKey, Object attrValue) {
        m_authContext.put(attrKey, attrValue);
    }

    @Override
    public void removeAttribute(Object attrKey) {
        m_authContext.remove(attrKey);
    }

    public DirUtils getDirUtils() {
        // Reuses the FwDirUtils cached as an auth attribute, unless none exists or a login or
        // switch is in progress. In that case a new one is initialized with this authenticator and
        // cached.
        FwDirUtils dirUtils = (FwDirUtils)FwAttr.getFwAuthAttribute("fw.DirUtils", this);
        if ((dirUtils == null) || getSwitchOrLogin()) {
            dirUtils = new FwDirUtils();
            dirUtils.init(this);
            FwAttr.setFwAuthAttribute("fw.DirUtils", dirUtils, this);
         
        }
        return dirUtils;
    }

    public AuthenticationBroker getAuthenticationBroker() {
        // Creates a broker from the pending fields only when none exists. After creating it, the
        // password and protocol fields are cleared.
        if (m_authBroker == null) {      
            m_authBroker = AuthenticationBroker.createAuthenticationBroker(m_ldapName,
                m_ndapName, m_password, m_ldapAccessDomain,
                m_ndapAccessDomain, m_useLdapSSL, this);
            // The broker now holds the credentials; clear the cached values.
            m_password = null;
            m_protocol = null;
        }
        return m_authBroker;
    }
    
    public LinkedHashMap getAuthenticationBrokers() {
    	return authBrokers;
    }
    
    public String getCurrentAuthBrokerKey() {
    	return m_currentAuthBrokerKey;
    }
    
    /**
     * Returns the first broker, in insertion order, whose key starts with authBrokerKey; for
     * example, h1:cn=admin,o=org matches h1:cn=admin,o=org:LDAP:primary. A null key or no match
     * falls back to the current broker, creating one if needed.
     */
    public AuthenticationBroker getAuthenticationBroker( String authBrokerKey) {
    	if(authBrokerKey!=null) {
    		Set keys = authBrokers.entrySet();
    		Iterator i = keys.iterator();
			while(i.hasNext()) {
				Map.Entry me = (Map.Entry)i.next();
				String key = (String)me.getKey();
				if(key.toString().startsWith(authBrokerKey)) {
					return (AuthenticationBroker)authBrokers.get(key);
				}
			}
    	}
    	return getAuthenticationBroker();
    }
    
    /**
     * With a broker, its password is replaced and the credentials copy is updated from it, so
     * m_credentials must exist, which means setMssInfo has run. Without a broker, the password is
     * kept for the next broker creation.
     */
    public void resetPIdentity(String new_PIdentity) throws AuthBrokerException {
    	if (m_authBroker != null) {
    		m_authBroker.resetAuthPIdentity(new_PIdentity);
   	    // Update the credentials password also
            m_credentials.setSetting("password", getAuthenticationBroker().getAuthPIdentity());
    	} else {
    		m_password = new_PIdentity;
    	}
    }

    /**
     * Used by a service to determine if a given connection represents
     * the primary data store or an auxilary data store.
     */
    public boolean isPrimaryDataStore() {
        if (m_mssType == PRIMARY) {
            return true;
        }
        return false;
    }


    /*-- ManagementServicesSet methods --*/
    public static ManagementServiceSet getManagementServiceSet(HttpSession session) {
    	// Finds the authenticator registered as dir for the session's current request and returns
    	// its service set.
    	return DirAuthenticator.getDirAuth(FwUtils.getRequest(session)).getManagementServicesSet();
    }
    
    public ManagementServiceSet getManagementServicesSet() {
    	return m_managementServicesSet;
    }

    // Converts a String (i.e. 'test') to a hex String (i.e. '74657374')
    // Returns null if there is a problem with the conversion
    private static String getHexFromString(String sStr)
    {
        // Encodes the UTF-8 bytes one at a time through GUID.byteAsHexString. Returns null on any
        // failure, including a null input.
        String sRet = null;
        byte[] ba = null;

        try {
            ba = sStr.getBytes("UTF-8");
            StringBuffer sb = new StringBuffer(sStr.length() * 2);
            for (int i = 0; i<ba.length; i++) {
                sb.append(GUID.byteAsHexString(ba[i]));
            }
            sRet = sb.toString();
        }
        catch (Exception e) {}
        return sRet;
    }

    // Translates a hex String (i.e. '74657374') to a regular String
    // (i.e. 'test').  If the String is null, nothing or is not a
    // pure hex String, is will be returned unchanged
    private static String getStringFromHex(String sStr)
    {
        // Decodes only strings of even length made entirely of hex digits; anything else is
        // returned unchanged, for example abc (odd length) or zz. A decoding failure returns null.
        String sRet = null;
        if (sStr == null) {
            return null;
        }
        // The string length must be even
        if (sStr.length() % 2 == 1)
        {
            return sStr;
        }

        boolean bIsHexStr = true;
        for (int i = 0; i < sStr.length() && bIsHexStr; i++)
        {
            char ch = sStr.charAt(i);
            if (!Character.isDigit(ch))
            {
                if (Character.isLetter(ch))
                {
                    switch (ch)
                    {
                        case 'A':
                        case 'B':
                        case 'C':
                        case 'D':
                        case 'E':
                        case 'F':
                        case 'a':
                        case 'b':
                        case 'c':
                        case 'd':
                        case 'e':
                        case 'f':
                            // valid char, do nothing
                            break;
                        default:
                            bIsHexStr = false;
                    }
                }
                else
                {
                    bIsHexStr = false;
                }
            }
        }
        if (!bIsHexStr)
        {
            return sStr;
        }
        try {
            byte[] ba = GUID.HexStringAsByte(sStr);
            sRet = new String(ba, "UTF-8");
        }
        catch (Exception e) {}
        return sRet;
    }

    /**
     * Get the Basic authenticate credentials.
     * @param req The http request
     * @return Credentials in a string array.  Element 0 is the user name, element 1
     *         is the password.
     */
    protected static String[] getHttpCredentials(HttpServletRequest req) {

        // Returns [user, password] from a Basic Authorization header. The text after the first six
        // characters is decoded with the lenient MIME Base64 decoder and split at ':'. Without a
        // Basic header both entries are null; a decoding error or a missing token gives two empty
        // strings.
        String[] sResults = new String[2];

        String sAuthHdr = req.getHeader("Authorization");

        // First make sure the authentication header says "Basic"
        if (sAuthHdr != null && sAuthHdr.toUpperCase().startsWith("BASIC")) {

            // Extract the user name and password.  They are in Base64 encoding, so
            // we need to decode it
            String sBase64 = sAuthHdr.substring(6);  // Just after "Basic "
            java.util.Base64.Decoder dec = java.util.Base64.getMimeDecoder();
            try {
                String sUserPass = new String(dec.decode(sBase64));
                StringTokenizer st = new StringTokenizer(sUserPass, ":");
                sResults[0] = st.nextToken();
                sResults[1] = st.nextToken();
            }
            catch (Exception e) {
                // Something went wrong.  Just set empty string values and return
                sResults[0] = "";
                sResults[1] = "";
            }
        }
        return sResults;
    }

    /**
     * Return a string whose length is equal to or less than
     * <code>iLength</code>, or the string itself if <code>sStr</code>'s
     * length is less than <code>iLength</code>.  Returns null when 
     * <code>null</code> is passed in as <code>sStr</code>.
     * @param sStr String to process.
     * @return New String whose length is equal to or less than
     * <code>iLength</code>, or the string itself.
     */
    private String trimString(String sStr, int iLength) {
        // Null passes through. Strings longer than iLength are cut, and shorter ones are returned
        // as they are.
        if (sStr == null) {
            return sStr;
        }
        if (sStr.length() > iLength) {
            return sStr.substring(0, iLength-1);
        }
        return sStr;
    }

    /**
     * Builds the key from the event's operation and the upper-cased type of its old value, which
     * must be an ObjectEntry. It then asks the registered plugin listeners in registration order
     * and returns the first non-empty answer; for example, operation op on a User entry looks up
     * op,USER. Returns null when no listener is registered or none answers.
     */
    @Override
    public String handleDirectoryEvent(DirectoryEvent event) {
    	String retVal = null;
    	if(event != null) {
    		ObjectEntry obj = (ObjectEntry)event.getOldValue();
    		String objType = obj.getTypeName().toUpperCase();
    		String key = event.getOperation() + "," + objType;
    		ArrayList listeners = (ArrayList)directoryEventListeners.get(key);
    		if(listeners != null) {
    			Iterator itr = listeners.iterator();
    			retVal = postDirectoryEventNotification(event,itr);
    		}
    	}
    	return retVal;
    }

    /**
     * Appends to the list for operation,OBJECTTYPE. The type is upper-cased so lookups ignore
     * case, and duplicates are kept.
     */
    public void addPluginEventListener(int operation, String objectType,IManagerPluginEventListener listener) {
    	ArrayList list = (ArrayList)directoryEventListeners.get(operation + "," + objectType.toUpperCase());
    	if(list == null) {
    		list = new ArrayList();
    	}
    	list.add(listener);
    	directoryEventListeners.put(operation + "," + objectType.toUpperCase(),list);
    }

    /**
     * Removes one occurrence from the matching list. An unknown key is ignored, and an emptied
     * list stays in the table.
     */
    public void removePuginEventListener(int operation, String objectType,IManagerPluginEventListener listener) {
    	ArrayList list = (ArrayList)directoryEventListeners.get(operation + "," + objectType.toUpperCase());
    	if(list != null) {
    		list.remove(listener);
    	}
    }

    
    /**
     * Stops at the first listener that returns a non-empty string. If none does, the last
     * listener's result is returned, which may be an empty string.
     */
    private String postDirectoryEventNotification(DirectoryEvent event,Iterator itr) {
    	String retVal = null;
    	if(itr != null) {
    		while(itr.hasNext()) {
    			DirectoryEventListener listener = (DirectoryEventListener)itr.next();
    			retVal = listener.handleDirectoryEvent(event);
    			if(retVal != null && retVal.length() > 0) {
    				break;
    			}
    		}
    	}
    	return retVal;
    }


	@Override
	public Map getRunnablesDocs(HttpSession session) {
		// Roles, and with them the runnables, are loaded on the first request, using the context
		// of the session's current request.
		if(m_runnables == null ) {
			updateRoles(FwUtils.getMContext(FwUtils.getRequest(session)));
		}
		return m_runnables;
	}
	
	@Override
	public Map getUpdatedRoles(MContext context) {	
		updateRoles(context);
		return this.m_dirRoleList.getRolesById();
	}
	
	@Override
	public void updateRoles(MContext context) {
		// Loads roles from the directory when role-based services are enabled or the auth
		// attribute loadFromDirectory is true in any case; otherwise from the registry. The
		// runnable map is rebuilt afterwards so it matches the roles just loaded.
		boolean shouldLoadFromDirecotry = false;
		if(context.getAuthAttribute("loadFromDirectory") != null) {
			String str = (String)context.getAuthAttribute("loadFromDirectory");
			if(str.equalsIgnoreCase("true")) {
				shouldLoadFromDirecotry = true;
			}
		}
		if(FwUtils.isRBSEnabled(context) || shouldLoadFromDirecotry) {
			this.m_dirRoleList.doUpdateFromDirectory(context,false);	
		} else {
			this.m_dirRoleList.updateFromReg(context);
		}
		initDirRunnables(context);
	}

	private void initDirRunnables(MContext context) {		
		// With role-based services, the runnables are every task of the user's roles. Otherwise
		// they are every runnable the Install registry lists for this authenticator class name. A
		// missing registry entry leaves the map empty, not null.
		HashMap privateRunnableDocs = new HashMap();
		if(FwUtils.isRBSEnabled(context)) {
			privateRunnableDocs.putAll(	m_dirRoleList.getAllTasksById());
		} else {
			Registry installReg = Registry.getRegistry("Install");
			HashMap installDocs = installReg.getRunnablesForAuthenticator(m_authContext.getAuthClassContext().getName());
			if (installDocs != null) {
				privateRunnableDocs.putAll(installDocs);
			}	
		}		
		m_runnables = privateRunnableDocs;    
	}


	private void initCredentialsAndProfile(HttpServletRequest req) {
				
		// Reads User.CN, User.FDN and User.tree, which setMssInfo sets just before this call, plus
		// the broker's password and LDAP access domain.
		m_credentials = new MCredentials("FwResources", FwUtils.getCurrentLocale(req.getSession()));
        m_credentials.setSetting("Id", FwAttr.getFwAuthAttribute("User.CN", this));
        m_credentials.setSetting("FullId", FwAttr.getFwAuthAttribute("User.FDN", this));
        m_credentials.setSetting("DisplayName", FwAttr.getFwAuthAttribute("User.CN", this));
        m_credentials.setSetting("password", getAuthenticationBroker().getAuthPIdentity());
        
		// m_profile
		m_profile = new ConnectionProfile("FwResources", FwUtils.getCurrentLocale(req.getSession()));
		m_profile.setSetting("UniqueHostName", FwAttr.getFwAuthAttribute("User.tree", this));
	    m_profile.setSetting("HostURI", getAuthenticationBroker().getAuthLdapAccessDomain());
	    m_profile.setSetting("RootName", FwAttr.getFwAuthAttribute("User.tree", this));
		
	}
		
    private void initConfigScope(MContext context) {
		try {
	    	// The scope is the namespace unique id followed by the root entry's name, or by the
	    	// LDAP or NDAP access domain when the root name is empty. Example: id X and root TREE
	    	// give XTREE. Broker errors are logged and leave the previous scope.
	    	AuthenticationBroker ab = this.getAuthenticationBroker();        
	        ObjectEntry oeRoot = (ObjectEntry) ab.getProtocolObject(AdminNamespace.class.getSimpleName());
	        AdminNamespace ns = oeRoot.getAdminNamespace();  
	        m_sAuthScope = oeRoot.getName();
	        if(m_sAuthScope == null || m_sAuthScope.length() ==0) {
	        	if(ns instanceof  LDAPNamespace ) {
	            	m_sAuthScope =  ab.getAuthLdapAccessDomain();
	            } else if(ns instanceof NDSNamespace) {
	            	m_sAuthScope = ab.getAuthNdapAccessDomain();
	            }
	        }	        
	        m_sAuthScope = ns.getUniqueID()+ m_sAuthScope;
	    } catch (AuthBrokerException e) {
	        D.log(e);
	    }
	}

	@Override
	public String getUserId(MContext context) {
		return (String)FwAttr.getFwAuthAttribute("User.FDN", this);
	}

	@Override
	public String getConfigScope(MContext context) {
		return m_sAuthScope;
	}

	@Override
	public boolean isPluginAvailable(MContext context, Document doc) {
		// Unavailable before login. For an NVDS directory the plugin's system setting must list
		// NVDS; otherwise it must list eDir or have no system setting at all.
		if(!m_bLoggedIn) {
			return false;
		}		
		Set values = FwAuthUtils.getAuthSettingForPlugin(context, doc, this.getAuthContext().getName(), "system");
		if(m_bNVDS) {
			return values.contains("NVDS");
		} else {
			return (values.contains("eDir") || values.isEmpty());
		}
	}

	public static DirAuthenticator getDirAuth(HttpServletRequest req) {
		// Looks up the authenticator registered under dir and casts it, so that registration must
		// be an instance of this class.
		return (DirAuthenticator) FwAuthUtils.getAuthenticator("dir", req);
	}
	
	public DirRoleList getDirRoleList(FwTaskContext context) {
		RoleList.getInstance(context);
		return this.m_dirRoleList;
	}
	
	public boolean hasRolesInDirectory(FwTaskContext context) {
		return this.m_dirRoleList.hasRolesInDirectory(context);
	}

	public static DirAuthenticator getDirAuth(MContext context) {
		return getDirAuth(context.getRequest());
	}
	
    public boolean isAuthenticatedButNotComplete() {
        return m_bLoggedInButNotDone;
    }

    @Override
    protected void invalidateCachedRolesAndTasks(MContext context) {
    	super.invalidateCachedRolesAndTasks(context);
    	m_dirRoleList.invalidate(context);
    }

	/**
	 * Matches an auth-assignment whose id is any, or whose id is this authenticator's name and
	 * which has a system setting equal to systemName. For eDir, a document with no such assignment
	 * still qualifies if its supported authenticators include dir. XPath errors are logged and
	 * give false.
	 */
	public boolean docSupportsSystem(Document doc, String systemName) {
		boolean bRet = false;
		XPath xpathSupportedAuths = (XPath) sm_hmSystemSupportedXPathsBySystem.get(systemName);
		try {			
			if(xpathSupportedAuths == null ) {
				 xpathSupportedAuths = XPath.newInstance(".//auth-assignment[(id=\"any\") or (id = \""+ this.getAuthContext().getName() + "\" and setting[name = \"system\" and value = \"" + systemName  + "\"])]");
				 sm_hmSystemSupportedXPathsBySystem.put(systemName, xpathSupportedAuths);
			}
			Element authNode = (Element) xpathSupportedAuths.selectSingleNode(doc);
			if(systemName.equals("eDir") && authNode == null) {
				// there is no eDir enforcement, just require dir
				bRet = FwAuthUtils.getSupportedAuthenticatorNamesForPlugin(doc).contains("dir");
			} else {
				bRet = authNode != null;
			}
		} catch (JDOMException e) {
			D.log(e);
		}
		return bRet ;
	}
	
	public String getSystem() {
		// Reflects the NVDS check made in setMssInfo, and gives eDir before any login.
		if(m_bNVDS) {
			return "NVDS";
		}
		return "eDir";
	}



	@Override
	public ConnectionProfile getConnectionProfile(HttpServletRequest req) {
		// Null until setMssInfo runs during the first successful login.
		return m_profile;
	}



	@Override
	public MCredentials getCredentials(HttpServletRequest req) throws AuthNotAuthenticatedException {
		// Returns null rather than throwing when no login has set the credentials yet.
		return 	m_credentials;
	}
	
	public Object getUserData() {
		return null;
	}

	public boolean isSecondaryRank() {
		return secondaryRank;
	}

	public void setSwitchOrLogin(boolean value) {
		SwitchOrLogin = value;		
	}
	
	public boolean getSwitchOrLogin() {
		return SwitchOrLogin;
	}


}
