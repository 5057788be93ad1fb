package com.novell.application.install.util;

import com.novell.application.install.PanelManager;
import com.novell.service.file.nw.NetwareFile;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsRights;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.directory.InitialDirContext;
import javax.swing.JFrame;

/** a class that keeps track of a login session.
 */

public class AuthenticationSession implements Cloneable
{
    /** Used by domain type. */
    public static final int UNKNOWN_TYPE = 0;
    /** Used by domain type. */
    public static final int NDS = 1;
    /** Used by domain type. */
    public static final int BINDERY = 2;

    /**
     * These strings are the domain type names passed to NSIAuthenticator.loginToDomain for
     * UNKNOWN_TYPE, NDS and BINDERY.
     */
    private static final String sUNKNOWN_TYPE = "UNKNOWN";
    private static final String sNDS = "TREE";
    private static final String sBINDERY = "SERVER";

    /** Used by domain address type. */
    public static final String IPX = "IPX";
    /** Used by domain address type. */
    public static final String TCP = "TCP";
    /** Used by domain address type. */
    public static final String UDP = "UDP";

    /** Used by getNDSRights */
    public static final int DS_NONE            = 0x00000000;
    /** Used by getNDSRights */
    public static final int DS_ENTRY_BROWSE    = 0x00000001;
    /** Used by getNDSRights */
    public static final int DS_ENTRY_ADD       = 0x00000002;
    /** Used by getNDSRights */
    public static final int DS_ENTRY_DELETE    = 0x00000004;
    /** Used by getNDSRights */
    public static final int DS_ENTRY_RENAME    = 0x00000008;
    /** Used by getNDSRights */
    public static final int DS_ENTRY_SUPERVISOR= 0x00000010;
    /** Used by getNDSRights */
    public static final int DS_ENTRY_INHERIT_CTL=0x00000040;

    /** Used by getFileRights */
    public static final int FS_NONE          = 0x00000000;
    /** Used by getFileRights */
    public static final int FS_READ          = 0x00000001;
    /** Used by getFileRights */
    public static final int FS_WRITE         = 0x00000002;
    /** Used by getFileRights */
    public static final int FS_OLD_OPEN      = 0x00000004;
    /** Used by getFileRights */
    public static final int FS_CREATE        = 0x00000008;
    /** Used by getFileRights */
    public static final int FS_DELETE        = 0x00000010;
    /** Used by getFileRights */
    public static final int FS_OWNERSHIP     = 0x00000020;
    /** Used by getFileRights */
    public static final int FS_SEARCH        = 0x00000040;
    /** Used by getFileRights */
    public static final int FS_MODIFY        = 0x00000080;
    /** Used by getFileRights */
    public static final int FS_SUPERVISOR    = 0x00000100;
    /** Used by getFileRights */
    public static final int FS_ALL           = (FS_READ | FS_WRITE |
                                               FS_CREATE | FS_DELETE | FS_OWNERSHIP |
                                               FS_SEARCH | FS_MODIFY);

    /**
     * This table is static and shared by every instance. It holds clones of successfully
     * authenticated sessions, in the order they were added.
     */
    private static Vector sessionTable = new Vector();

    private String iTreeName;
    private String iServerName;
    private int iDomainType = UNKNOWN_TYPE;
    private String iDomainAddressType;
    private String iDomainAddress;
    private String iUserName;
    private String iUserContext;
    private String iPassword;
    /**
     * Prompting is on by default, so a failed login opens the dialog unless it is turned off.
     */
    private boolean iPromptFlag = true;
    private boolean iForceAuthentication = false;
    private String iLoginDescription;
    private boolean iAllowEditTreeName = true;
    private boolean iAllowEditContext = true;
    private boolean iAllowEditUserName = true;
    private boolean iAllowEditDomainType = true;
    private boolean iAllowEditServerName = true;

    /**
     * default constructor for the authentication session
     */
    public AuthenticationSession()
        {
            this.reset();
        }

    PropertiesMsgFile mf = new PropertiesMsgFile();
    InstallLog log;

    /** establish authentication session
     *
     * @return true if authentication was successful
     */
    public boolean establishAuthentication()
        {
            boolean rc = false;
            // if client passed in treename of "", use null to search.
            String domainName = getDomainName();
            // An empty domain is turned into null. That skips both the session-table lookup and
            // the direct login below, leaving only the login dialog, and the dialog only opens
            // when the prompt flag is set.
            if (isEmpty(domainName))
                {
                    domainName = null;
                }
            else if (existingSession(domainName))
                {
                    // A matching cached session only short-circuits the login if the domain still
                    // reports authenticated. iForceAuthentication makes that check ask
                    // NSIAuthenticator directly instead of the NSIFileLocationImpl domain cache.
                    // By this point existingSession has already copied the cached session's fields
                    // into this object.
                    if (checkAuthentication(domainName, this.iForceAuthentication))
                        {
                            writeLog("AuthenticationSession.establishAuthentication: We found an existing authenticated session. No login done.");
                            return true;
                        }
                }
            if ( isEmpty( this.iUserName ) )
                {
                    // With no user given, the admin ID is read from CpData. A leading dot is added
                    // so that concatUserContext treats the name as fully qualified and does not
                    // append iUserContext, which is also cleared here.
                    String adminUser = CpData.getData("adminID");
                    if (adminUser != null)
                        {
                            if (adminUser.startsWith("."))
                                {
                                    this.iUserName = new String (adminUser);
                                }
                            else
                                {
                                    this.iUserName = new String (new StringBuffer().append(".").append(adminUser).toString());
                                }
                            this.iUserContext = null;

                            // The password is looked up under the admin ID as stored, without the
                            // dot that may have been added to iUserName.
                            String adminPswd = CpData.getData(adminUser);
                            if (adminPswd != null)
                                {
                                    this.iPassword = adminPswd;
                                }
                        }
                }

            String loginUser = this.iUserName;
            if ( domainName != null && this.iUserName != null)
                {
                    // Only NDS logins combine user and context. For BINDERY, iUserName is sent
                    // exactly as set.
                    if (iDomainType == NDS)
                        {
                            if (isEmpty( this.iUserContext))
                                {
                                    this.iUserContext = null;
                                }
                            else
                                {
                                    loginUser = concatUserContext(this.iUserName, this.iUserContext);
                                }
                        }
                    // An UNKNOWN_TYPE domain type leaves loginDomainType null, so NSIAuthenticator
                    // gets no tree or server hint.
                    String loginDomainType = null;
                    if (iDomainType == BINDERY)
                        {
                            loginDomainType = sBINDERY;
                        }
                    else if (iDomainType == NDS)
                        {
                            loginDomainType = sNDS;
                        }

                    // The password argument is passed as null so it never reaches the log output.
                    printData(loginDomainType, domainName, this.iDomainAddress, this.iDomainAddressType, loginUser, null, this.iServerName);

                    rc = NSIAuthenticator.loginToDomain(loginDomainType, domainName, this.iDomainAddress, this.iDomainAddressType, loginUser, this.iPassword, this.iServerName);
                    writeLog(new StringBuffer().append("Login to domain returned ").append(rc).append(", domainType ").append(loginDomainType).append(", domainName ").append(domainName).append(", iDomainAddress ").append(this.iDomainAddress).append(", iDomainAddressType ").append(this.iDomainAddressType).append(", loginUser ").append(loginUser).append(", iServerName ").append(this.iServerName).append(", iUserName ").append(this.iUserName).append(", iUserContext ").append(this.iUserContext).toString());

                    if (rc == true)
                        {
                            // Successful logins are recorded as a copy, so later changes to this
                            // object do not alter the cached entry.
                            addSession(this);
                        }
                }
            // A failed direct login, or a login skipped for lack of a domain or user, falls back
            // to the dialog when prompting is allowed. The dialog works on this object, so its
            // values are what get cached.
            if (rc == false)
                {
                    // Login to the domain failed
                    // Bring up the gui.
                    if (this.iPromptFlag == true )
                        {
                            rc = doLoginGui();
                            if (rc == true)
                                {
                                    addSession(this);
                                }

                        }
                }

            return rc;
        }

    /** lets you set the login dialog popup flag before calling establishAuthentication()
     * used by external origination to suppress the login dialog
     *
     * @return true if authentication was successful
     */
    public boolean establishAuthentication(boolean promptFlag)
        {
            // The previous prompt flag is restored afterwards, so the override lasts for this one
            // call only.
            boolean lastFlag = this.iPromptFlag;
            this.iPromptFlag = promptFlag;
            boolean r = this.establishAuthentication();
            this.iPromptFlag = lastFlag;
            return r;
        }

    /** checks if we are authenticated for the given domain
     * @return true if we are still authenticated
     */
    public boolean checkAuthentication()
        {
            // If client passed in domainName of "", use null
            // to search.
            String domainName = getDomainName();
            // An empty domain is reported as not authenticated without asking NSIAuthenticator.
            if (isEmpty(domainName))
                {
                    return false;
                }
            return checkAuthentication(domainName);
        }

    /** checks if we are authenticated for the given domain
     * @return true if we are still authenticated
     */
    public boolean checkAuthentication(String domain)
        {
            return checkAuthentication(domain, false);
        }

    /** checks if we are authenticated for the given domain
     * @return true if we are still authenticated
     */
    public boolean checkAuthentication(String domain, boolean forceFlag)
        {
            boolean checkAuthstatus = false;
            // If client passed in domainName of "", use null
            // to search.
            if (isEmpty(domain))
                {
                    return false;
                }

            // Optimize this for lookin state info for domains
            // that are using the NLMauthentication
            // stuff
            if (forceFlag == false && NSIFileLocationImpl.getDomain(domain))
                {
                    boolean domStatus = NSIFileLocationImpl.getDomainValue(domain);
                    writeLog(new StringBuffer().append("AuthenticationSession.checkAuthentication: domain ").append(domain).append(", status ").append(domStatus ).toString());
                    if (domStatus == true)
                        {
                            // Check the session table to see if
                            // there is a matching session. These
                            // are tracked on domain boundaries.
                            boolean validSession = existingSession(domain);
                            writeLog(new StringBuffer().append("AuthenticationSession.checkAuthentication: domain ").append(domain).append(", session status ").append(validSession).toString());
                            return true;
                        }
                }

            checkAuthstatus = NSIAuthenticator.isAuthenticated(domain);
            writeLog(new StringBuffer().append("AuthenticationSession.checkAuthentication: NSIAuth is authenticated ").append(checkAuthstatus).toString());
            if (checkAuthstatus == true)
                {
                    // Check the session table to see if
                    // there is a matching session. These
                    // are tracked on domain boundaries.
                    boolean validSession = existingSession(domain);
                    writeLog(new StringBuffer().append("AuthenticationSession.checkAuthentication: domain ").append(domain).append(", NSIAuth session status ").append(validSession).toString());
                }

            // If we are authenticated, save user and context.
            // This allows getNDSRights to work for partial
            // authentication.
            String user = NSIAuthenticator.getLastIsAuthenticatedUserName();
            if (checkAuthstatus == true && user != null)
                {
                    int idx = user.indexOf(".");
                    String userNoCtx = null;
                    String userCtx = null;
                    if (idx != -1 )
                        {
                            userNoCtx = user.substring(0, idx);
                            userCtx = user.substring(idx + 1);
                        }
                    else
                        {
                            userNoCtx = user;
                        }
                    // If no user was set previously, or this is a new user,
                    // replace the info related to the user.
                    if (this.iUserName == null ||
                        stringEqualsIgnoreCaseAndNull(this.iUserName , userNoCtx) == false ||
                        stringEqualsIgnoreCaseAndNull(this.iUserContext , userCtx) == false)
                        {
                            this.iUserName = userNoCtx;
                            this.iUserContext = userCtx;
                            if (idx != -1)
                                {
                                    this.iTreeName = domain;
                                }
                            else
                                {
                                    this.iServerName = domain;
                                }
                            writeLog(new StringBuffer().append("AuthenticationSession.checkAuthentication: domain ").append(domain).append(", user ").append(this.iUserName).append(", context ").append(this.iUserContext).toString());
                        }
                }

            return checkAuthstatus;
        }

    /**
     * Compares ignoring case, with null counted as the empty string, so null and "" are equal.
     */
    boolean stringEqualsIgnoreCaseAndNull(String first, String second)
        {
            if (first == null)
                {
                    first = "";
                }
            if (second == null)
                {
                    second = "";
                }

            if (first.equalsIgnoreCase(second))
                {
                    return true;
                }
            else
                {
                    return false;
                }
        }

    /** tells us if we have access to a domain
     * @return int NDS or BINDERY constant
     */
    public int getConnectionType(String domain)
        {
            return NSIAuthenticator.getConnectionType(domain);
        }

    /** gets the NDS rights for a given object
     * @return int the rights
     */
    public int getNDSRights(String context)
        {
            // Returns DS_NONE when no tree name or user name is set, or when any lookup or rights
            // call throws. Exceptions are logged, not thrown.
            int rights = DS_NONE;
            writeLog(new StringBuffer().append("AuthenticationSession.getNDSRights: tree ").append(getTreeName()).append(", user ").append(this.iUserName).append(", context ").append(this.iUserContext).toString());
            if (getTreeName() == null)
                {
                    return rights;
                }

            if (this.iUserName == null)
                {
                    // want to get rights for currently logged in user,
                    // if none, return 0
                    return rights;
                }
            String iUser = this.iUserName;
            if (isEmpty(this.iUserContext) == false)
                {
                    iUser = concatUserContext(this.iUserName, this.iUserContext);
                }

            // Both names are looked up relative to the tree given as PROVIDER_URL, so a leading
            // dot is removed from each.
            if (iUser != null && iUser.startsWith("."))
                {
                    iUser = iUser.substring(1);
                }

            if (context != null && context.startsWith("."))
                {
                    context = context.substring(1);
                }
            Context ctx = null;
            // A Properties object is used here as the JNDI environment Hashtable.
            Hashtable env = new Properties();
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
            env.put(Context.PROVIDER_URL, getTreeName());
            try
                {
                    ctx = new InitialDirContext(env);
                    writeLog(new StringBuffer().append("Doing lookup for user ").append(iUser).toString());
                    NdsObject nlObj3 = (NdsObject)ctx.lookup(iUser);
                    writeLog(new StringBuffer().append("Doing lookup for context = ").append(context).toString());
                    NdsObject nlObj2 = (NdsObject)ctx.lookup(context);
                    writeLog("Getting rights");
                    // These are the effective rights that the user object holds on the object
                    // named by the context.
                    NdsRights nlRIgths = nlObj2.getObjectEffectiveRights(nlObj3);
                    writeLog(new StringBuffer().append("Returning rights ").append(Integer.toHexString(nlRIgths.getRights())).toString());
                    rights = nlRIgths.getRights();
                }
            catch (Exception ex)
            {
                writeLog(ex);
            }

            return rights;
        }

    /** gets the file rights for a given fully formed file path.
     * @return int the rights
     */
    public int getFileRights(String filename)
        {
            // Returns FS_NONE for a null name, for a path that does not resolve to a NetwareFile,
            // or when any JNDI call throws.
            int rights = FS_NONE;

            if (filename == null)
                {
                    return rights;
                }
            // Backslashes are normalized to forward slashes and one trailing slash is dropped, so
            // "vol/sys/dir\" becomes "vol/sys/dir".
            String file = filename.replace('\\', '/');
            if (file.endsWith("/"))
                {
                    file = file.substring(0, file.length() - 1);
                }

            Context ctx = null;
            Hashtable env = new Hashtable();
            env.put(Context.INITIAL_CONTEXT_FACTORY,
                    "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
            env.put(Context.PROVIDER_URL, file);

            try
                {
                    ctx = new InitialContext(env);
                    // Looking up the empty name resolves the object named by PROVIDER_URL itself.
                    Object nlfile = ctx.lookup("");
                    if (nlfile instanceof NetwareFile == false)
                        {
                            // If the provided file is a path for
                            // a volume or the path could not be found,
                            // nlfile will return a com.novell.service.nds.NdsObject.
                            return rights;
                        }

                    rights = ((NetwareFile)nlfile).getEffectiveRights().getRights();
                }
            catch (Exception ex)
            {
                writeLog(ex);
            }

            return rights;
        }

    /** terminates an authentication session
     *
     * @return true if logout was successful
     */
    public boolean terminateAuthentication(String domain)
        {
            boolean rc = false;
            // Cached sessions are only dropped when the logout succeeds. A failed logout leaves
            // the table unchanged.
            rc = NSIAuthenticator.logoutFromDomain(domain);
            if (rc == true)
                {
                    // remove sessions that match given domain.
                    // If we find a session that matches one in our
                    // table, it will match more than just our
                    // entry. So we don't try to just match one,
                    // we match all. This could cause
                    // an invalidation for more than our session requested for
                    // here which is OK, because the user made an attempt to
                    // logout from the domain, so let them validate against it
                    // again.
                    removeSessions(domain);
                }
            else
                {
                    writeLog("AuthenticationSession.terminateAuthentication: unsuccessful.");
                }

            return rc;
        }

    /** termines an authentication session
     *
     * @return  true if logout was successful
     */
    public boolean terminateAuthentication()
        {
            // If client passed in domainName of "", use null to search.
            String domainName = getDomainName();
            // An empty domain returns false without attempting a logout.
            if (isEmpty(domainName))
                {
                    return false;
                }
            return terminateAuthentication(domainName);
        }

    /**
     * get the Tree Name.
     * @return java.lang.String The iTreeName.
     */
    public String getTreeName()
        {
            return this.iTreeName;
        }
    /**
     * set the Tree Name.
     * @param tn java.lang.String The Tree Name.
     */
    public void setTreeName(String tn)
        {
            this.iTreeName = tn;
        }
    /**
     * get the Server Name.
     * @return java.lang.String The iServerName.
     */
    public String getServerName()
        {
            return this.iServerName;
        }
    /**
     * set the Server Name.
     * @param sn java.lang.String The Server Name.
     */
    public void setServerName(String sn)
        {
            this.iServerName = sn;
        }
    /**
     * get the Domain Type.
     * @return int The iDomainType.
     */
    public int getDomainType()
        {
            return this.iDomainType;
        }
    /**
     * set the Domain Type.
     * @param dtype int The Domain Type.
     */
    public void setDomainType(int dtype)
        {
            this.iDomainType = dtype;
        }

    /**
     * get the Domain Address Type.
     * @return java.lang.String The iDomainAddressType.
     */
    public String getDomainAddressType()
        {
            return this.iDomainAddressType;
        }

    /** set the Domain Address Type.
     * valid addres types are supplied as constants AuthenticationSession.IPX, AuthenticationSession.TCP, and AuthenticationSession.UDP
     * @param dtype java.lang.String The Domain Address Type.
     */
    public void setDomainAddressType(String dtype)
        {
            this.iDomainAddressType = dtype;
        }

    /**
     * get the Domain Address.
     * @return java.lang.String The iDomainAddress.
     */
    public String getDomainAddress()
        {
            return this.iDomainAddress;
        }
    /** set the Domain Address.
     * @param dAddr java.lang.String The Domain Address.
     */
    public void setDomainAddress(String dAddr)
        {
            this.iDomainAddress = dAddr;
        }
    /**
     * get the User Name.
     * @return java.lang.String The iUserName.
     */
    public String getUserName()
        {
            return this.iUserName;
        }
    /**
     * set the User Name.
     * @param un java.lang.String The User Name.
     */
    public void setUserName(String un)
        {
            this.iUserName = un;
        }
    /**
     * get the User Context.
     * @return java.lang.String The iUserContext.
     */
    public String getUserContext()
        {
            return this.iUserContext;
        }
    /**
     * set the User Context.
     * @param uc java.lang.String The User Context.
     */
    public void setUserContext(String uc)
        {
            this.iUserContext = uc;
        }
    /**
     * get the Password.
     * @return java.lang.String The iPassword.
     */
    public String getPassword()
        {
            return this.iPassword;
        }
    /**
     * set the Password.
     * @param p java.lang.String The Password.
     */
    public void setPassword(String p)
        {
            this.iPassword = p;
        }
    /**
     * get the Prompt Flag.
     * @return boolean The iPromptFlag.
     */
    public boolean promptFlag()
        {
            return this.iPromptFlag;
        }
    /**
     * set the Prompt Flag.
     * @param f boolean The prompt flag to set.
     */
    public void setPromptFlag(boolean f)
        {
            this.iPromptFlag = f;
        }

    /** gets the Force Authentication flag
     * @return boolean value of the flag
     */
    public boolean forceAuthentication()
        {
            return this.iForceAuthentication;
        }

    /** set the Force Authentication flag
     * tells the login/auth code to force re-authentication even if already authenticated
     * @param f boolean forced status
     */
    public void setForceAuthentication(boolean f)
        {
            this.iForceAuthentication = f;
        }

    /** gets the Login Description
     * @return String value of the description
     */
    public String getLoginDescription()
        {
            return this.iLoginDescription;
        }
    /**
     * set the Login Description
     * set the description of this login session
     * @param d String descripion
     */
    public void setLoginDescription(String d)
        {
            this.iLoginDescription = d;
        }

    /** gets the allow change of TreeName flag
     * @return boolean value of the flag
     */
    public boolean allowEditTreeName()
        {
            return this.iAllowEditTreeName;
        }

    /** set the allow change of TreeName flag
     * @param f boolean status of the flag
     */
    public void setAllowEditTreeName(boolean f)
        {
            this.iAllowEditTreeName = f;
        }

    /** gets the allow change of context flag
     * @return boolean value of the flag
     */
    public boolean allowEditContext()
        {
            return this.iAllowEditContext;
        }

    /** set the allow change of context flag
     * @param f boolean status of the flag
     */
    public void setAllowEditContext(boolean f)
        {
            this.iAllowEditContext = f;
        }

    /** gets the allow change of UserName flag
     * @return boolean value of the flag
     */
    public boolean allowEditUserName()
        {
            return this.iAllowEditUserName;
        }

    /** set the allow change of UserName flag
     * @param f boolean status of the flag
     */
    public void setAllowEditUserName(boolean f)
        {
            this.iAllowEditUserName = f;
        }

    /** gets the allow change of DomainType flag
     * @return boolean value of the flag
     */
    public boolean allowEditDomainType()
        {
            return this.iAllowEditDomainType;
        }

    /** set the allow change of DomainType flag
     * @param f boolean status of the flag
     */
    public void setAllowEditDomainType(boolean f)
        {
            this.iAllowEditDomainType = f;
        }

    /** gets the allow change of ServerName flag
     * @return boolean value of the flag
     */
    public boolean allowEditServerName()
        {
            return this.iAllowEditServerName;
        }

    /** set the allow change of ServerName flag
     * @param f boolean status of the flag
     */
    public void setAllowEditServerName(boolean f)
        {
            this.iAllowEditServerName = f;
        }

    /**
     * reset data values to startup states
     */
    public void reset()
        {
            this.iTreeName = null;
            this.iServerName = null;
            this.iDomainType = UNKNOWN_TYPE;
            this.iDomainAddressType = null;
            this.iDomainAddress = null;
            this.iUserName = null;
            this.iUserContext = null;
            this.iPassword = null;
            this.iPromptFlag = true;
            this.iForceAuthentication = false;
            this.iLoginDescription = null;
            this.iAllowEditTreeName = true;
            this.iAllowEditContext = true;
            this.iAllowEditUserName = true;
            this.iAllowEditDomainType = true;
            this.iAllowEditServerName = true;
        }
    /**
     * makes a clone of this object
     */
    public Object clone() throws CloneNotSupportedException
        {
            // super.clone already copies every field. The setter calls below reassign the same
            // values, and String references are shared with the original.
            AuthenticationSession user = (AuthenticationSession) super.clone();
            user.setTreeName(this.iTreeName);
            user.setServerName(this.iServerName);
            user.setDomainType(this.iDomainType);
            user.setDomainAddressType(this.iDomainAddressType);
            user.setDomainAddress(this.iDomainAddress);
            user.setUserName(this.iUserName);
            user.setUserContext(this.iUserContext);
            user.setPassword(this.iPassword);
            user.setPromptFlag(this.iPromptFlag);
            user.setForceAuthentication(this.iForceAuthentication);
            user.setLoginDescription(this.iLoginDescription);
            user.setAllowEditTreeName(this.iAllowEditTreeName);
            user.setAllowEditContext(this.iAllowEditContext);
            user.setAllowEditUserName(this.iAllowEditUserName);
            user.setAllowEditDomainType(this.iAllowEditDomainType);
            user.setAllowEditServerName(this.iAllowEditServerName);
            return user;
        }

    /**
     * Treats null and "" as empty. Whitespace-only strings count as non-empty.
     */
    private boolean isEmpty(String s)
        {
            if (s == null)
                {
                    return true;
                }
            else if (s.equals(""))
                {
                    return true;
                }
            return false;
        }

    /** add a session to the session table.
     * Note, the clone of this object is put in the session table,
     * so it won't get changed.
     * @param AuthenticationSession session to add
     */
    private void addSession(AuthenticationSession session)
        {
            // The entry stored is a clone of this object, so later edits here do not reach the
            // table. If cloning throws, null is appended.
            if (session != null)
                {
                    AuthenticationSession clone = null;
                    try
                        {
                            clone = (AuthenticationSession)clone();
                        }
                    catch (CloneNotSupportedException ex)
                        {
                        }
                    sessionTable.addElement(clone);
                }
            return;
        }

    /** Check if the domain string matches the tree name or server name
     * of passed in AuthenticationSession object.
     * Match is made ignoring case.
     * @param AuthenticationSession session to check
     * @return match status
     */
    boolean sessionMatches(AuthenticationSession as, String domain)
        {
            String tn = as.getTreeName();
            String sn = as.getServerName();
            if (tn != null && tn.equalsIgnoreCase(domain))
                {
                    return true;
                }
            if (sn != null && sn.equalsIgnoreCase(domain))
                {
                    return true;
                }
            return false;
        }

    /**
     * This flag guards the shared NSIAuthenticator variables used by the static lookups below.
     * Only startNSIAuthenticatorAccess sets it and only endNSIAuthenticatorAccess clears it.
     */
    static boolean isBusy = false;

    /**
     * Waits for another caller to release the shared NSIAuthenticator variables, polling every 10
     * ms for at most 10000 rounds (about 100 seconds), then takes the flag whether or not it was
     * released. If the thread is interrupted it returns without setting the flag.
     */
    static void startNSIAuthenticatorAccess()
        {
            try
                {
                    int i = 0;
                    while(isBusy == true && i < 10000)
                        {
                            Thread.sleep(10);
                            i++;
                        }
                    isBusy = true;
                }
            catch (InterruptedException ex)
                {
                    return;
                }
        }

    static void endNSIAuthenticatorAccess()
        {
            isBusy = false;
            return;
        }

    static String getTreeNameFromServerName(String server)
        {
            // The server and tree variables in NSIAuthenticator are global. They are saved first,
            // then replaced so the tree is resolved from the given server alone, then restored.
            // The tree variable is cleared so it cannot short-circuit the lookup. Every set must
            // be undone before endNSIAuthenticatorAccess releases the flag.
            startNSIAuthenticatorAccess();
            String serverName = NSIAuthenticator.getServerNameVariable();
            String treeName = NSIAuthenticator.getTreeNameVariable();
            NSIAuthenticator.setServerNameVariable(server);
            NSIAuthenticator.setTreeNameVariable(null);
            String rv = NSIAuthenticator.getTreeName();
            NSIAuthenticator.setServerNameVariable(serverName);
            NSIAuthenticator.setTreeNameVariable(treeName);
            endNSIAuthenticatorAccess();
            return rv;
        }

    static String getServerContextFromServerName(String server)
        {
            // Same save, swap and restore sequence as getTreeNameFromServerName. The server
            // context variable is also saved and cleared so the context is resolved from the given
            // server, and all three values are put back before the flag is released.
            startNSIAuthenticatorAccess();
            String serverName = NSIAuthenticator.getServerNameVariable();
            String treeName = NSIAuthenticator.getTreeNameVariable();
            String serverCtx = NSIAuthenticator.getServerContextVariable();
            NSIAuthenticator.setServerNameVariable(server);
            NSIAuthenticator.setServerContextVariable(null);
            NSIAuthenticator.setTreeNameVariable(null);
            String rv = NSIAuthenticator.getServerContext();
            NSIAuthenticator.setServerNameVariable(serverName);
            NSIAuthenticator.setTreeNameVariable(treeName);
            NSIAuthenticator.setServerContextVariable(serverCtx);
            endNSIAuthenticatorAccess();

            return rv;
        }

    /** get the sessions for the given domain from the session table.
     * @param domain getting sessions for this domain
     * @return array of AuthenticationSession objects
     */
    private AuthenticationSession[] getSessions(String domain)
        {
            // Returns null instead of an empty array when the domain is empty, the table is empty
            // or nothing matches.
            if (isEmpty(domain))
                {
                    return null;
                }
            int size = sessionTable.size();
            if (size == 0)
                {
                    return null;
                }
            int matchSize = 0;
            // The first pass counts matches so the result array can be sized exactly. The second
            // pass copies the matches in table order, oldest first.
            AuthenticationSession[] as = new AuthenticationSession[size];
            for (int i = 0; i < size; i++)
                {
                    as[i] = (AuthenticationSession)sessionTable.elementAt(i);
                    if ( sessionMatches(as[i], domain) == true)
                        {
                            matchSize++;
                        }
                }
            if (matchSize == 0)
                {
                    // No match found.
                    return null;
                }

            int ii = 0;
            AuthenticationSession[] matchName = new AuthenticationSession[matchSize];
            for (int i = 0; i < size; i++)
                {
                    if ( sessionMatches(as[i], domain) == true)
                        {
                            matchName[ii] = as[i];
                            ii++;
                        }
                }
            return matchName;
        }

    /** remove a sessions matching the given domain from the session table.
     * @param domain from a previous call to getDomainName
     * @return no return value
     */
    private void removeSessions(String domain)
        {
            if (isEmpty(domain))
                {
                    return;
                }

            AuthenticationSession[] as = null;
            for (int i = 0; i < sessionTable.size(); i++)
                {
                    AuthenticationSession session = (AuthenticationSession)sessionTable.elementAt(i);
                    if ( sessionMatches(session, domain) == true)
                        {
                            writeLog(new StringBuffer().append("AuthenticationSession.removeSessions: tree ").append(session.getTreeName()).append(", server ").append(session.getServerName()).append(", type ").append(session.getDomainType()).toString());
                            sessionTable.removeElementAt(i);
                            // removeElementAt shifts every later element down one slot. Stepping
                            // the index back keeps the element that moved into slot i from being
                            // skipped when two matching sessions sit next to each other.
                            i--; // Do this to account for deleted element to correctly index table.
                        }
                }
        }

    /** get the domain name (tree or NDS) from this object.
     * called by the authn/autz methods in this class if they are passed
     * in a domainname value of "".
     * @return domain name
     */
    private String getDomainName()
        {
            // When the type is still unknown, a tree name makes the session NDS and a server name
            // makes it BINDERY. The inferred type is stored in iDomainType, so later calls and
            // session matching see it. If neither name is set, the type stays UNKNOWN_TYPE and the
            // method returns null.
            String domain = null;
            // Format the domain name from the initialized object
            // properties.
            if (this.iDomainType != NDS && this.iDomainType != BINDERY)
                {
                    // Default to NDS, if we have tree name. Bindery if we have
                    // server name. Default to none, if we have neither.
                    if (this.iTreeName != null)
                        {
                            // Tree name takes precedence: if both a tree and a server name are
                            // set, the session is treated as NDS.
                            this.iDomainType = NDS;
                        }
                    else if (this.iServerName != null)
                        {
                            this.iDomainType = BINDERY;
                        }
                }
            if (this.iDomainType == NDS)
                {
                    domain = this.iTreeName;
                }
            else if (this.iDomainType == BINDERY)
                {
                    domain = this.iServerName;
                }

            if (this.iDomainType == NDS && this.iTreeName == null)
                {
                    // Now check response file if there is one
                    domain = getTreeFromResponseFile();
                }

            // iServerName is read here only to decide whether to query the native server name. Its
            // value is not stored.
            if (this.iServerName == null)
                {
                    getServer();
                }

            return domain;
        }

    private String getServer()
        {
            java.lang.String server = (new NINativeRoutines()).getServerName();
            // if client passed in serverName of "", use null to search.
            if (isEmpty(server))
                {
                    server = null;
                }
            return server;
        }

    /** get the server context from response file.
     * @return server context or null
     */
    private String getServerContextFromResponseFile()
        {
            ResponseFile rf = null;
            String rspCtx = null;
            ToolKit tk = new ToolKit();
            rf = tk.getResponseFile();
            if (rf != null)
                {
                    // The response file's "Server Context" value can be written fully qualified
                    // with a leading dot. The dot is stripped so the caller gets the context
                    // without it, for example ".sales.acme" becomes "sales.acme".
                    String secName = "NWI:NDS";
                    rspCtx = rf.getString(secName, "Server Context");
                    if (rspCtx != null && rspCtx.startsWith("."))
                        {
                            rspCtx = rspCtx.substring(1, rspCtx.length());
                        }
                }
            return rspCtx;
        }

    /** get the domain name (tree or NDS) from response file.
     * @return domain name
     */
    private String getTreeFromResponseFile()
        {
            ResponseFile rf = null;
            String rspDom = null;
            ToolKit tk = new ToolKit();
            rf = tk.getResponseFile();
            if (rf != null)
                {
                    String secName = "NWI:NDS";
                    rspDom = rf.getString(secName, "Tree Name");
                    if (rspDom != null)
                        {
                            return rspDom;
                        }
                }
            return rspDom;
        }

    /** check to see if this object matches a session already established.
     * updates this object with the session info if session is found.
     * called by the authn method in this class.
     * @return true if session already established.
     */
    private boolean existingSession(String domain)
        {
            // An empty domain never matches a cached session.
            if (isEmpty(domain))
                {
                    return false;
                }

            AuthenticationSession[] as = getSessions(domain);

            if (as != null && as.length > 0)
                {
                    // start 'from the bottom' so newest sessions
                    // are tested first.
                    boolean validSession = false;
                    for (int i = as.length -1; i >= 0; i--)
                        {
                            validSession = validateSession(as[i]);
                            if (validSession == true)
                                {
                                    // found a match
                                    // Now fill in all of the rest of the data
                                    // in this object.
                                    fillInData(as[i]);
                                    return true;
                                }
                        }
                }

            return false;
        }

    private void fillInData(AuthenticationSession as)
        {
            if (as == null)
                {
                    return;
                }
            this.iTreeName = as.getTreeName();
            this.iServerName = as.getServerName();
            this.iDomainType = as.getDomainType();
            this.iDomainAddressType = as.getDomainAddressType();
            this.iDomainAddress = as.getDomainAddress();
            this.iUserName = as.getUserName();
            this.iUserContext = as.getUserContext();
            this.iPassword = as.getPassword();
            this.iPromptFlag = as.promptFlag();
            this.iForceAuthentication = as.forceAuthentication();
            this.iLoginDescription = as.getLoginDescription();
            this.iAllowEditTreeName = as.allowEditTreeName();
            this.iAllowEditContext = as.allowEditContext();
            this.iAllowEditUserName = as.allowEditUserName();
            this.iAllowEditDomainType = as.allowEditDomainType();
            this.iAllowEditServerName = as.allowEditServerName();

            return;
        }


    /**
     * A session matches when the domain types agree, or when either type is still UNKNOWN_TYPE.
     * When either side is NDS, both sides need a tree name and the names must be equal ignoring
     * case. When either side is BINDERY, both sides need a server name and those must match the
     * same way. A null name on either side fails that check.
     */
    private boolean validateSession(AuthenticationSession as)
        {
            // If the domain types don't match, fail.
            // We know that either domain type from this object
            // as and "as" passed in are set validly,
            // so we just do quick test.
            if (this.iDomainType != UNKNOWN_TYPE &&
                as.getDomainType() != UNKNOWN_TYPE &&
                this.iDomainType != as.getDomainType())
                {
                    return false;
                }
            // If either the "as" sent in is a NDS
            // type, or we are NDS type, get NDS info.
            if (as.getDomainType() == NDS || this.iDomainType == NDS)
                {
                    // If this is an NDS type, we must have either a
                    // tree name.
                    if (this.iTreeName == null)
                        {
                            return false;
                        }
                    if (as.getTreeName() == null)
                        {
                            return false;
                        }
                    // We now have tree names for two NDS types, match.
                    if (this.iTreeName.equalsIgnoreCase(as.getTreeName()) == false)
                        {
                            return false;
                        }
                }
            // If the "as" sent in is a BINDERY
            // type, or we are BINDERY type, get binder info.
            if (as.getDomainType() == BINDERY || this.iDomainType == BINDERY)
                {
                    if (this.iServerName == null)
                        {
                            return false;
                        }
                    if (as.getServerName() == null)
                        {
                            return false;
                        }

                    // We now have things to compare on for two BINDERY types,
                    // if they equal, we have a match.
                    if (this.iServerName.equalsIgnoreCase(as.getServerName()) == false)
                        {
                            return false;
                        }
                }

            return true;
        }

    /**
     * A user name that starts with a dot is taken as already fully qualified. Its dot is dropped
     * and the context is ignored, so ".admin.acme" gives "admin.acme". Otherwise one trailing dot
     * is removed and the context is joined with exactly one dot: "admin." with "acme" gives
     * "admin.acme", and "admin" with ".acme" gives "admin.acme". The context must not be null,
     * because it is read without a check. The callers only pass it after isEmpty has returned
     * false.
     */
    private String concatUserContext(String user, String context)
        {
            String newUser = new String(user);

            if (newUser.startsWith("."))
                {
                    return newUser.substring(1);
                }

            // remove trailing dot if present
            if (newUser.endsWith("."))
                {
                    newUser = newUser.substring(0, newUser.length() - 1);
                }

            if (context.startsWith("."))
                {
                    newUser = newUser + context;
                }
            else
                {
                    newUser = newUser + "." + context;
                }

            return newUser;
        }

    private void printData(String type, String domain, String addr, String addrType, String user, String context, String server)
        {
            writeLog("**************** Calling login ****************");
            writeLog(new StringBuffer().append("Domain Type: ").append(type).toString());
            writeLog(new StringBuffer().append("Domain Name: ").append(domain).toString());
            writeLog(new StringBuffer().append("Domain Addr: ").append(addr).toString());
            writeLog(new StringBuffer().append("Domain Atyp: ").append(addrType).toString());
            writeLog(new StringBuffer().append("Domain user: ").append(user).toString());
            writeLog(new StringBuffer().append("Domain Tree: ").append(this.iTreeName).toString());
            writeLog(new StringBuffer().append("Domain serv: ").append(server).toString());
            writeLog(new StringBuffer().append("Login descp: ").append(this.iLoginDescription).toString());
            writeLog(new StringBuffer().append("Allow  tree: ").append(this.iAllowEditTreeName).toString());
            writeLog(new StringBuffer().append("Allow  cntx: ").append(this.iAllowEditContext).toString());
            writeLog(new StringBuffer().append("Allow usrnm: ").append(this.iAllowEditUserName).toString());
            writeLog(new StringBuffer().append("Allow domai: ").append(this.iAllowEditDomainType).toString());
            writeLog(new StringBuffer().append("Allow  serv: ").append(this.iAllowEditServerName).toString());
            writeLog("**************************************************");
        }

    private boolean doLoginGui()
        {

            // Bring up the gui.
            // use the current frame if it exists
            JFrame frame = null;
            Rectangle r = null;
            PanelManager manager = ToolKit.getDefaultToolKit().getPanelManager();
            if (manager != null)
                {
                    frame = manager.getCurrentFrame();
                }
            // A new frame is created only when the panel manager has no current frame. It is
            // centered using the screen size, and the dialog is parented to it.
            if (frame == null)
                {
                    frame = new JFrame();
                    // center the login dialog
                    r = frame.getBounds();
                    Dimension scr = Toolkit.getDefaultToolkit().getScreenSize();
                    frame.setLocation((scr.width - r.width)/2, (scr.height - r.height)/2);
                }
            LoginUIDialog loginDlg = new LoginUIDialog(mf.getMessage("AuthenticationSession.loginTitle"), frame, this);

            // The dialog works directly on this session object. The result counts as success
            // unless the user cancelled.
            if (loginDlg.getCancel() == true)
                {
                    return false;
                }
            return true;
        }

    private void writeLog(Throwable ex)
        {
            // The log file is fetched lazily and cached. When the toolkit has none, messages are
            // dropped.
            if (log == null)
                {
                    log = ToolKit.getDefaultToolKit().getLogFile();
                }
            if (log != null)
                {
                    log.writeLogFile(this ,1, 0, ex);
                }
        }

    private void writeLog(String txt)
        {
            if (log == null)
                {
                    log = ToolKit.getDefaultToolKit().getLogFile();
                }
            if (log != null)
                {
                    log.writeLogFile(this ,1, 0, txt);
                }
        }

    /**
     * used for testing
     */
    public static void main(String[] args)
        {
            AuthenticationSession auth = new AuthenticationSession();

            auth.setTreeName("psf");
            System.out.println(new StringBuffer().append("establishAuthentication ").append(auth.establishAuthentication()).toString());
            System.out.println(new StringBuffer().append("getNDSRights ").append(Integer.toHexString(auth.getNDSRights("[Root]"))).toString());
            System.out.println(new StringBuffer().append("getFileRights ").append(Integer.toHexString(auth.getFileRights("casi1/sys/system"))).toString());

            if (auth.log != null)
                {
                    auth.log.closeLogFile();
                }
            System.exit(0);
        }
}
