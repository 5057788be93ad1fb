package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.NDSNamespaceAuthenticator;
import com.novell.emframe.fw.authenticator.DirAuthenticator;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * @exclude Internal de use only class that is used for authentication to all of
 * the different middle tier apis
 */


public class AuthenticationBroker
{
  // Can be used by developers to get predefined protocol strings

  /**
   * identifier for com.novell.admin.namespace.NamespaceObject
   * object for either NDSNamespace or LDAPNamespace provided by iManager
   *
   * @see com.novell.admin.namespace.NamespaceObject
   */
  static public final String PROTOCOL_ADMINNAMESPACE = "AdminNamespace";
  /**
   * identifier for NamespaceObject
   * object for NDSNamespace provided by iManager
   *
   * @see com.novell.admin.namespace.NamespaceObject
   */
  static public final String PROTOCOL_NDSNAMESPACE = "NDSNamespace";
  /**
   * identifier for ldapNamespaceObject
   * object for LDAPNamespace provided by iManager
   *
   * @see com.novell.admin.namespace.NamespaceObject
   */
  static public final String PROTOCOL_LDAPNAMESPACE = "LDAPNamespace";
  /**
   * identifier for NDPS_Manager
   * object provided by iManager
   *
   * @see com.novell.service.ndps.eMFrameStartup
   */
  static public final String PROTOCOL_NDPS = "NDPS";
  /**
   * identifier for InitialLdapContext
   * object provided by Sun's JDK
   *
   * @see javax.naming.ldap.InitialLdapContext
   */
  static public final String PROTOCOL_JNDI_LDAP = "JndiLdap";
  /**
   * identifier for LoginConfig
   * object provided by iManger
   */
  static public final String PROTOCOL_NAAS = "NAAS";
  /**
   * identifier for NSSAuthenticator
   * object for NSS Management Utility
   *
   * @see com.novell.nss.managelib.NSSAuthenticator#NSSAuthenticator
   */
  static public final String PROTOCOL_NSS = "NSS";
  /**
   * identifier for NCSAuthenticator
   * object for NCS Management Utility
   *
   * @see com.novell.ncs.managelib.NCSAuthenticator#NCSAuthenticator
   */
  static public final String PROTOCOL_NCS = "NCS";
  /**
   * identifier for ECBAuthenticator
   * object for ECB Management Utility
   *
   * @see com.novell.emframe.fw.ECBAuthenticator#ECBAuthenticator
   */
  static public final String PROTOCOL_ECB = "ECB";
  /**
   * identifier for PortalConnections
   * object for Portal Communications
   *
   * @see com.novell.emframe.fw.PortalConnectionAuthenticator#PortalConnectionAuthenticator
   */
  static public final String PROTOCOL_PORTALCONNECTION = "PortalConnection";
  /**
   * identifier for NPSFileAuthenticator
   * object for login into the NPS File access point
   *
   * @see com.novell.emframe.fw.NPSFileAuthenticator#NPSFileAuthenticator
   */
  static public final String PROTOCOL_NPSFILE = "NPSFile";
  /**
   * identifier for fireing an event for all the protocols
   * With this one event can be fired for all the authenticated protocols
   */
  static public final String PROTOCOL_ALLPROTOCOLS = "ALLPROTOCOLS";


  // Flags for the type of authentication (credential type and primary admin Namespace type)
  private final static int CT_UNKNOWN = 0;
  private final static int CT_LDAP = 1;
  private final static int CT_NDAP = 2;

  private final static String DEF_LDAPCLEARPORT = "389";
  private final static String DEF_LDAPSSLPORT = "636";

  private int PrimaryAdminNamespaceType = CT_UNKNOWN;

  // {ProtocolID, JavaClassName, allowLdapIPAccessdomain (true/false), protocol (NDAP/LDAP) }

  static private final String[][] protocol_Information =
          {{PROTOCOL_NDSNAMESPACE, "com.novell.emframe.fw.NDSNamespaceAuthenticator", "true", "ndap"},
                  {PROTOCOL_LDAPNAMESPACE, "com.novell.emframe.fw.LDAPNamespaceAuthenticator", "true", "ldap"},
                  {PROTOCOL_JNDI_LDAP, "com.novell.emframe.fw.ldap.JndiLdapAuthenticator", "true", "ldap"},
                  {PROTOCOL_NDPS, "com.novell.service.ndps.eMFrameStartup", "false", "ndap"},
                  {PROTOCOL_NAAS, "com.novell.imanage.naas.audit.Tasks.NaasAuthenticator", "true", "ndap"},
                  {PROTOCOL_NSS, "com.novell.nss.managelib.NSSAuthenticator", "false", "ndap"},
                  {PROTOCOL_NCS, "com.novell.ncs.managelib.NCSAuthenticator", "false", "ndap"},
                  {PROTOCOL_ECB, "com.novell.emframe.fw.ECBAuthenticator", "true", "ldap"},
                  {PROTOCOL_PORTALCONNECTION, "com.novell.emframe.fw.PortalConnectionAuthenticator", "true", "ldap"},
                  {PROTOCOL_NPSFILE, "com.novell.emframe.fw.NPSFileAuthenticator", "true", "ndap"}};

  static private Hashtable staticProtoHash = new Hashtable();
  private Hashtable activeProtoHash = new Hashtable();

  private AuthBrokerListener[] authListenerList = null;

  private final static int FIRELOGINEVENT = 1;
  private final static int FIREPRELOGOUTEVENT = 2;

  private DirAuthenticator m_dirAuth;

  private boolean m_useLdapSSL = false;

  private String p_ldapClearPort = null;
  private String p_ldapSSLPort = null;
  private String p_treeName = null;
  private String p_ldapName;
  private String p_ndapName;
  private String p_ldapAccessDomain;
  private String p_ndapAccessDomain;
  private transient String p_pidentity;
  private InitialLdapContext sharedLDAPcontext = null;

  private AuthenticationBroker(String ldapName, String ndapName,
                               String pidentity, String ldapAccessDomain,
                               String ndapAccessDomain, boolean useLdapSSL,
                               DirAuthenticator dirAuth)
  {
    // Can't store the managementServicesSet here because
    // it will be out of date after a switch.
    p_ldapName = ldapName;
    // A typed name (e.g. cn=admin.o=org) is converted to its typeless form.
    boolean typedName = false;
    // Scans for an unescaped '='. A backslash skips the next character, so an escaped "\=" does
    // not mark the name as typed.
    if (ndapName != null)
    {
      for (int i = 0; i < ndapName.length(); i++)
      {
        if (ndapName.charAt(i) == '\\')
          i++;
        else if (ndapName.charAt(i) == '=')
        {
          typedName = true;
          break;
        }
      }
    }
    if (typedName)
      p_ndapName = getTypelessNdapName(ndapName);
    else
      p_ndapName = ndapName;
    p_pidentity = pidentity;
    p_ldapAccessDomain = ldapAccessDomain;
    p_ndapAccessDomain = ndapAccessDomain;
    m_useLdapSSL = useLdapSSL;
    m_dirAuth = dirAuth;

    //Determine PrimaryAdminNamespaceType - Name will be filled in later
    if (ndapAccessDomain != null && ldapAccessDomain == null)
      PrimaryAdminNamespaceType = CT_NDAP;
    else if (ndapAccessDomain == null && ldapAccessDomain != null)
      PrimaryAdminNamespaceType = CT_LDAP;
  }

  /**
   * Removes the attribute type from each dot-separated component, keeping the dots. Only the first
   * unescaped '=' in a component is treated as the separator, and escape sequences are copied
   * unchanged. Example: "cn=admin.o=org" gives "admin.org", and "cn=a\.b.o=x" gives "a\.b.x".
   */
  private String getTypelessNdapName(String typedName)
  {
    StringBuffer sb = new StringBuffer();
    int p = 0;
    boolean scanningAttr = true;
    for (int i = 0; i < typedName.length(); i++)
    {
      switch (typedName.charAt(i))
      {
        case '.':
          // Copies the component text after its '=' (or the whole component if there was none)
          // together with the dot.
          sb.append(typedName.substring(p, i + 1)); // including '.'
          p = i + 1;
          scanningAttr = true;
          break;
        case '=':
          if (scanningAttr)
          {
            p = i + 1;
            scanningAttr = false;
          }
          break;
        case '\\':
          i++;
          break;
      }
    }
    // The last component has no trailing dot, so it is appended here.
    sb.append(typedName.substring(p, typedName.length()));
    return sb.toString();
  }

  /**
   * @return AuthenticationBroker
   * @exclude Internal de use only class that is used for authentication to all of the different middle tier apis
   */

  public static AuthenticationBroker createAuthenticationBroker(String ldapName,
                                                                String ndapName,
                                                                String password,
                                                                String ldapAccessDomain,
                                                                String ndapAccessDomain,
                                                                boolean useLdapSSL,
                                                                iMgrAuthenticator dirAuth)
  {
    return new AuthenticationBroker(ldapName, ndapName, password,
            ldapAccessDomain, ndapAccessDomain,
            useLdapSSL, (DirAuthenticator) dirAuth);
  }

  /**
   * @return AuthenticationBroker
   * @exclude Internal de use only class that is used for authentication to all of the different middle tier apis
   */

  public static AuthenticationBroker createAuthenticationBroker(String ldapName,
                                                                String ndapName,
                                                                String password,
                                                                String ldapAccessDomain,
                                                                String ndapAccessDomain,
                                                                boolean useLdapSSL,
                                                                ManagementServiceSet manageSS,
                                                                String portalTreename)
  {
    return createAuthenticationBroker(ldapName, ndapName, password,
            ldapAccessDomain, ndapAccessDomain,
            useLdapSSL, manageSS);
  }


  /**
   * @return AuthenticationBroker
   * @exclude Internal de use only class that is used for authentication to all of the different middle tier apis
   */

  public static AuthenticationBroker createAuthenticationBroker(String ldapName,
                                                                String ndapName,
                                                                String password,
                                                                String ldapAccessDomain,
                                                                String ndapAccessDomain,
                                                                boolean useLdapSSL,
                                                                ManagementServiceSet manageSS)
  {
    return new AuthenticationBroker(ldapName, ndapName, password,
            ldapAccessDomain, ndapAccessDomain,
            useLdapSSL, DirAuthenticator.getDirAuth(FwUtils.getRequest(manageSS.getSession())));
  }

  /**
   * Releases protocol logins when the broker is garbage collected, in case the owner never calls
   * logoutAll.
   */
  protected void finalize() throws Throwable
  {
    logoutAll();
    super.finalize();
  }

  /**
   * @exclude Internal de use only
   */

  public String getAuthLdapName() throws AuthBrokerException
  {
    // The LDAP name is recomputed from the NDAP name on each call while the directory
    // authenticator reports a switch or login, so a cached name from an earlier identity is not
    // returned.
    if (p_ldapName == null || m_dirAuth.getSwitchOrLogin())
    {
      try
      {
        // Mapping functions can get to here before being initialized. Always have
        // to initialize them before use.
        ObjectEntry treeOE = (ObjectEntry) getAPIObject(PROTOCOL_NDSNAMESPACE);
        NDSNamespace ndsns = (NDSNamespace) treeOE.getNamespace();
        ObjectEntry nameOE = ndsns.getObjectEntry(treeOE, p_ndapName);
        p_ldapName = m_dirAuth.getDirUtils().getMappingObject().NDSNameToLDAPName(nameOE);
      }
      catch (AuthBrokerWrappedRuntimeException wrapped_abe)
      {
        // getAPIObject reports login failure as a runtime wrapper; it is unwrapped here to the
        // checked exception this method declares.
        throw wrapped_abe.getException();
      }
      catch (SPIException spe)
      {
        throw new AuthBrokerException(spe);
      }
    }
    return p_ldapName;
  }

  /**
   * @exclude Internal de use only method
   */

  public String getAuthNdapName() throws AuthBrokerException
  {
    if (p_ndapName == null)
      p_ndapName = MappingObject.LDAPNameToNDSName(p_ldapName);
    return p_ndapName;
  }

  /**
   * @exclude Internal de use only method
   */

  public String getAuthLdapDefaultClearPort()
  {
    // The port is looked up once and then cached. A non-positive value from the mapping object
    // means unset, and 389 is used instead.
    if (p_ldapClearPort == null)
    {
      int ldapClearPort = m_dirAuth.getDirUtils().getMappingObject().getLDAPClearPort();

      if (ldapClearPort > 0)
        p_ldapClearPort = Integer.toString(ldapClearPort);
      else  // Use default.
        p_ldapClearPort = DEF_LDAPCLEARPORT;
    }
    return p_ldapClearPort;
  }

  /**
   * @exclude Internal de use only method
   */

  public String getAuthLdapDefaultSSLPort()
  {
    // Same caching rule as the clear port; a non-positive value gives 636.
    if (p_ldapSSLPort == null)
    {
      int ldapSSLPort = m_dirAuth.getDirUtils().getMappingObject().getLDAPSSLPort();

      if (ldapSSLPort > 0)
        p_ldapSSLPort = Integer.toString(ldapSSLPort);
      else  // Use default.
        p_ldapSSLPort = DEF_LDAPSSLPORT;
    }
    return p_ldapSSLPort;
  }

  /**
   * @exclude Internal de use only method
   */

  public String getAuthLdapAccessDomain()
  {
    // Note: For ndap connection, can use IPAddress, ndapDomain, or ndapTreeName For ldap connection
    // can use IPAddress, ldapDomainName.
    if (p_ldapAccessDomain == null)
    {
      // Look up the ldap interfaces of the LDAP server of the default NCP server
      try
      {
        ObjectEntry treeOE = (ObjectEntry) getAPIObject(PROTOCOL_NDSNAMESPACE);
        NDSNamespace ns = (NDSNamespace) treeOE.getAdminNamespace();

        String ncpServer = ns.getDefaultServerDN(treeOE);

        ObjectEntry ncpServerOE = ns.getObjectEntry(ncpServer);

        ObjectAttribute objAttr = ns.getAttribute(ncpServerOE, "LDAP Server");

        Enumeration en = objAttr.getValueComponents();

        // Only the first "LDAP Server" value is used.
        String ldapServer = ((StringValue) en.nextElement()).getValue();

        ObjectEntry ldapServerOE = ns.getObjectEntry(ldapServer);

        objAttr = ns.getAttribute(ldapServerOE, "ldapInterfaces");

        en = objAttr.getValueComponents();

        String ldapInterface = null;

        boolean useLdapSsl = getAuthUseLdapSSL();

        String LDAPparam;
        if (useLdapSsl)
          LDAPparam = "ldaps://";
        else
          LDAPparam = "ldap://";

        while (en.hasMoreElements())
        {
          ldapInterface = ((StringValue) en.nextElement()).getValue();

          // IPv6 interfaces ([...]) are only taken when IPv6 is enabled.
          if ((isIPv6Enabled() || null == ldapInterface ||
                  ldapInterface.indexOf("[") == -1 ||
                  ldapInterface.indexOf("]") == -1) &&
                  (null != ldapInterface) &&
                  (ldapInterface.toLowerCase().indexOf(LDAPparam) >= 0))
          {

            // Found normal ldap. JNDI can only handle this form.

            p_ldapAccessDomain = ldapInterface;

            break;
          }
        }

        // An empty value or "ldap(s)://639" is discarded so the fallbacks below run. If no
        // interface matched, p_ldapAccessDomain is still null here; the resulting exception is
        // caught by the empty catch below, which leads to the same fallbacks.
        if ((p_ldapAccessDomain != null && p_ldapAccessDomain.length() == 0) || (p_ldapAccessDomain.equalsIgnoreCase("ldaps://639")) || (p_ldapAccessDomain.equalsIgnoreCase("ldap://639")))
          p_ldapAccessDomain = null;
      }
      catch (Exception e)
      {
      }

      // Fallbacks in order: derive an address from the NDAP access domain, then ask the NDS
      // namespace for the default IP, and finally use the NDAP domain as given.
      if (p_ldapAccessDomain == null)
      // Could not find proper ldapinterface attribute.
      {
        boolean tryNDSNamespaceLookup = false;

        // Try to get domain name from domain.
        if ((p_ndapAccessDomain.indexOf('[') != -1) &&
                (p_ndapAccessDomain.indexOf(']') != -1) &&
                (p_ndapAccessDomain.indexOf(':') != -1))
        // Probably an IPv6 ndap domain.
        // Look for IPv6 forms: <ipv6_address>,
        //<ipv6_address><:port>, or
        //<ipv6_address>[port]
        {
          try
          {
            int closeBrace = p_ndapAccessDomain.indexOf(']');
            String hostAddress;

            if (closeBrace >= 0)
            {
              hostAddress = p_ndapAccessDomain.substring(0, closeBrace + 1);
            }
            else
            {
              hostAddress = p_ndapAccessDomain;
            }
            InetAddress na = InetAddress.getByName(hostAddress);

            // The resolved IPv6 address is put back in brackets so a later port suffix cannot be
            // confused with the address.
            p_ldapAccessDomain = '[' + na.getHostAddress() + ']';
          }
          catch (UnknownHostException uhe)
          {
            // Formed IPv6 address not valid. Try the NDS namespace below.
            tryNDSNamespaceLookup = true;
          }
        }
        else if (p_ndapAccessDomain.indexOf('.') != -1)
          // Probably an IPv4 ndap domain.
          // Look for IPv4 forms: <ipv4_address>
          //<ipv4_address><:port>
        {
          try
          {
            int colonOff = p_ndapAccessDomain.indexOf(':');
            String hostAddress;

            if (colonOff >= 0)
            {
              // Domain has port, extract it.
              hostAddress = p_ndapAccessDomain.substring(0, colonOff);
            }
            else
            {
              hostAddress = p_ndapAccessDomain;
            }
            InetAddress na = InetAddress.getByName(hostAddress);
            p_ldapAccessDomain = na.getHostAddress();
          }
          catch (UnknownHostException uhe)
          {
            // Bad IPv4 Address. Try the NDS namespace below.
            tryNDSNamespaceLookup = true;
          }
        }
        else
          tryNDSNamespaceLookup = true;

        if (tryNDSNamespaceLookup)
        {
          ObjectEntry treeOE = (ObjectEntry) getAPIObject(PROTOCOL_NDSNAMESPACE);
          p_ldapAccessDomain = NDSNamespaceAuthenticator.getDefaultIPAddress(treeOE);
        }
      }

      if (p_ldapAccessDomain == null)
        p_ldapAccessDomain = p_ndapAccessDomain; // Take whatever end user said originally
    }

    // Interface without a host: fill in the default server's IP address
    if (p_ldapAccessDomain.toLowerCase().contains("ldaps://:"))
    {
      ObjectEntry treeOE1 =
              (ObjectEntry) getAPIObject(PROTOCOL_NDSNAMESPACE);
      NDSNamespace ns1 =
              (NDSNamespace) treeOE1.getAdminNamespace();
      try
      {
        // The result is unused; the call is kept before getDefaultIpAddress.
        ns1.getDefaultServerDN(treeOE1);
        String defaultServerIp1 = ns1.getDefaultIpAddress(treeOE1);
        p_ldapAccessDomain = "ldaps://" + defaultServerIp1 + ":" + p_ldapAccessDomain.substring(p_ldapAccessDomain.lastIndexOf(":") + 1);
      }
      catch (Exception ee)
      {
        D.log(ee);
      }
    }

    if (p_ldapAccessDomain.toLowerCase().contains("ldap://:"))
    {
      ObjectEntry treeOE1 =
              (ObjectEntry) getAPIObject(PROTOCOL_NDSNAMESPACE);
      NDSNamespace ns1 =
              (NDSNamespace) treeOE1.getAdminNamespace();
      try
      {
        ns1.getDefaultServerDN(treeOE1);
        String defaultServerIp1 = ns1.getDefaultIpAddress(treeOE1);
        p_ldapAccessDomain = "ldap://" + defaultServerIp1 + ":" + p_ldapAccessDomain.substring(p_ldapAccessDomain.lastIndexOf(":") + 1);
      }
      catch (Exception ee)
      {
        D.log(ee);
      }
    }

    return p_ldapAccessDomain;
  }

  /**
   * Returns false only when java.net.preferIPv4Stack is "true" and java.net.preferIPv4Addresses is
   * "true" or "false" (case-insensitive). Every other combination, including unset properties,
   * returns true.
   */
  private boolean isIPv6Enabled()
  {
    String preferIPv4StackEnabled =
            System.getProperty("java.net.preferIPv4Stack");
    String preferIPv4AddressesEnabled =
            System.getProperty("java.net.preferIPv4Addresses");

    if (null != preferIPv4StackEnabled &&
            preferIPv4StackEnabled.equalsIgnoreCase("true"))
    {
      if (null != preferIPv4AddressesEnabled &&
              preferIPv4AddressesEnabled.equalsIgnoreCase("true"))
      {
        return false;
      }
      else if (null != preferIPv4AddressesEnabled &&
              preferIPv4AddressesEnabled.equalsIgnoreCase("false"))
      {
        return false;
      }
    }
    else if (null != preferIPv4StackEnabled &&
            preferIPv4StackEnabled.equalsIgnoreCase("false"))
    {
      if (null != preferIPv4AddressesEnabled &&
              preferIPv4AddressesEnabled.equalsIgnoreCase("true"))
      {
        return true;
      }
      else if (null != preferIPv4AddressesEnabled &&
              preferIPv4AddressesEnabled.equalsIgnoreCase("false"))
      {
        return true;
      }
    }
    return true;
  }

  /**
   * @exclude Internal de use only method
   */

  public String getAuthNdapAccessDomain()
  {
    // Derives the NDAP domain from the LDAP domain by resolving the text before the first colon.
    // If resolution fails, the LDAP domain is used as is.
    if (p_ndapAccessDomain == null)
    {
      try
      {
        int colonOff = p_ldapAccessDomain.indexOf(':');
        String hostAddress;

        if (colonOff >= 0)
        {
          // Domain has port, extract it.
          hostAddress = p_ldapAccessDomain.substring(0, colonOff);
        }
        else
        {
          hostAddress = p_ldapAccessDomain;
        }
        InetAddress na = InetAddress.getByName(hostAddress);
        p_ndapAccessDomain = na.getHostAddress();
      }
      catch (UnknownHostException uhe)
      {
        p_ndapAccessDomain = p_ldapAccessDomain;
      }
    }
    return p_ndapAccessDomain;
  }

  /**
   * @return boolean
   * @exclude Internal de use only method
   */

  public boolean getAuthUseLdapSSL() throws AuthBrokerException
  {
    return m_useLdapSSL;
  }

  /**
   * @exclude Internal de use only method
   */

  public String getAuthPIdentity()
  {
    return p_pidentity;
  }

  /**
   * @exclude Internal de use only method
   */

  public void resetAuthPIdentity(String new_PIdentity) throws AuthBrokerException
  {
    p_pidentity = new_PIdentity;
  }

  /**
   * @exclude Internal de use only method
   */

  public String getAuthTreeName()
  {
    // The tree name is computed once. The NDS namespace class is initialized first so its
    // tree-name lookup can work; if it finds nothing, the NDAP access domain is used.
    if (p_treeName == null)
    {
      // Make sure the NDSNamespace authenticator is initialized before asking it
      // for the tree name. Falls back to the ndap access domain.
      getStaticProtoItem(PROTOCOL_NDSNAMESPACE);
      p_treeName = NDSNamespaceAuthenticator.getTreeNameFromID(getAuthNdapAccessDomain());
      if (p_treeName == null)
        p_treeName = getAuthNdapAccessDomain();
    }
    return p_treeName;
  }

  /**
   * Destroy all static protocol entries to clean up.
   * This operation should be done only by the last person to leave the room.
   */

  static public void staticDestroyAll()
  {
    Enumeration spEnum;
    for (spEnum = staticProtoHash.elements(); spEnum.hasMoreElements();)
    {
      StaticProtoItem spItem = (StaticProtoItem) spEnum.nextElement();
      spItem.sp_destroy();
    }
    staticProtoHash.clear();
  }

  /**
   * @exclude Internal de use only method
   */

  public void addAuthBrokerListener(AuthBrokerListener newListener) throws AuthBrokerException
  {
    // Null is rejected. The instanceof test below is then always true for the declared type, so
    // its else branch never runs.
    if (newListener == null)
    {
      throw new AuthBrokerException(eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.AuthBrokerListener", m_dirAuth.getLocale()));
    }
    if (newListener instanceof AuthBrokerListener)
    {
      if (authListenerList == null)
      {
        authListenerList = new AuthBrokerListener[]{newListener};
      }
      else
      {
        // The array is copied rather than grown in place, so an array already being iterated by
        // fireAuthBrokerEvent is left unchanged.
        int olen = authListenerList.length;
        AuthBrokerListener[] tlist = new AuthBrokerListener[olen + 1];
        System.arraycopy(authListenerList, 0, tlist, 0, olen);
        tlist[olen] = newListener;
        authListenerList = tlist;
      }
    }
    else   // Item not an AuthBrokerListener. Flag it!
    {
      throw new AuthBrokerException(eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.AuthBrokerListener", m_dirAuth.getLocale()));
    }
  }

  /**
   * @exclude Internal de use only method
   */

  public void removeAuthBrokerListener(AuthBrokerListener oldListener) throws AuthBrokerException
  {
    if (oldListener == null)
    {
      throw new AuthBrokerException(eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.AuthBrokerListener", m_dirAuth.getLocale()));
    }
    if (oldListener instanceof AuthBrokerListener)
    {
      if (authListenerList == null) // No listeners
      {
      }
      else   // Find the listeners
      {
        int fndindex = -1;
        // Only the most recently added occurrence of the listener is removed; the search is by
        // identity.
        for (int icnt = authListenerList.length - 1; icnt >= 0; --icnt)
        {
          if (authListenerList[icnt] == oldListener)
          {
            fndindex = icnt;
            break;
          }
        }
        if (fndindex != -1)
        {
          int newlen = authListenerList.length - 1;
          if (newlen <= 0) // There are no elements left
            authListenerList = null;
          else
          {
            AuthBrokerListener[] tlist = new AuthBrokerListener[newlen];
            if (fndindex != 0)
              System.arraycopy(authListenerList, 0, tlist, 0, fndindex);
            // Copies the elements after the removed index down by one. Example: length 4 with
            // index 1 copies indexes 2 and 3 into 1 and 2.
            if (fndindex != newlen)   //Copy remaining
              System.arraycopy(authListenerList, fndindex + 1, tlist, fndindex, newlen - fndindex);
            authListenerList = tlist;
          }
        }
      }
    }
    else   // Item not an AuthBrokerListener. Flag it!
    {
      throw new AuthBrokerException(eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.AuthBrokerListener", m_dirAuth.getLocale()));
    }
  }

  /**
   * Listeners are called newest first. Unknown event ids do nothing.
   */
  private void fireAuthBrokerEvent(int abeId, String protocolId)
  {
    if (authListenerList != null)
    {
      AuthBrokerEvent abEvent = new AuthBrokerEvent(this, m_dirAuth, protocolId);
      for (int icnt = authListenerList.length - 1; icnt >= 0; --icnt)  // Fire events

      {
        if (abeId == FIRELOGINEVENT)
          authListenerList[icnt].loginEvent(abEvent);
        else if (abeId == FIREPRELOGOUTEVENT)
          authListenerList[icnt].preLogoutEvent(abEvent);
      }
    }
  }

  /**
   * @return String[] containing ndap name, password and ndap access domain
   * @exclude Internal de use only method
   */

  public String[] getIdentity()
  {
    // If the NDAP name cannot be derived, the exception message takes its place in the first slot,
    // so callers always get three elements.
    String[] identity = null;
    try
    {
      identity = new String[]{getAuthNdapName(),
              getAuthPIdentity(),
              getAuthNdapAccessDomain()};
    }
    catch (AuthBrokerException abe)
    {
      identity = new String[]{abe.getMessage(),
              getAuthPIdentity(),
              getAuthNdapAccessDomain()};
    }
    return identity;
  }

  /**
   * Method that should be called to logout and clean up all memory from the APIs
   *
   * @exclude Internal de use only method
   */

  public void logoutAll()
  {
    synchronized (activeProtoHash)
    {
      fireAuthBrokerEvent(FIREPRELOGOUTEVENT, PROTOCOL_ALLPROTOCOLS);
      authListenerList = null;

      Enumeration apEnum = activeProtoHash.elements();
      while (apEnum.hasMoreElements())
      {
        ActiveProtoItem apItem = (ActiveProtoItem) apEnum.nextElement();
        apItem.apItemLogout();
      }

      activeProtoHash.clear();
    }
  }

  /**
   * returns the API object given the correct type.
   * protocolId +++String identifying type of object.
   * One of AuthenticationBroker.PROTOCOL_..
   *
   * @return Object
   * @exclude Internal de use only method
   */

  public Object getProtocolObject(String protocolId) throws AuthBrokerException
  {
    // AdminNamespace is an alias. It resolves to the NDS or LDAP namespace by the primary type; if
    // that is unknown, it picks whichever of the two is already logged in, NDS first, defaulting
    // to NDS. The choice is then fixed for this broker.
    if (protocolId.equals(PROTOCOL_ADMINNAMESPACE))
    {
      if (PrimaryAdminNamespaceType == CT_NDAP)
      {
        protocolId = PROTOCOL_NDSNAMESPACE;
      }
      else
      {
        if (PrimaryAdminNamespaceType == CT_LDAP)
        {
          protocolId = PROTOCOL_LDAPNAMESPACE;
        }
        else
        {
          // Not initialized. Must figure out which LoginConfig entry returned a valid login.
          ActiveProtoItem apTemp = (ActiveProtoItem) activeProtoHash.get(PROTOCOL_NDSNAMESPACE);
          if (apTemp != null)
          {
            protocolId = PROTOCOL_NDSNAMESPACE;
            PrimaryAdminNamespaceType = CT_NDAP;
          }
          else
          {
            apTemp = (ActiveProtoItem) activeProtoHash.get(PROTOCOL_LDAPNAMESPACE);
            if (apTemp != null)
            {
              protocolId = PROTOCOL_LDAPNAMESPACE;
              PrimaryAdminNamespaceType = CT_LDAP;
            }
            else
            {
              protocolId = PROTOCOL_NDSNAMESPACE;
              PrimaryAdminNamespaceType = CT_NDAP;
            }
          }
        }
      }
    }
    ActiveProtoItem apItem = getActiveProtoItem(protocolId);
    // Failure is reported as a checked AuthBrokerException wrapping the stored exception.
    if (apItem.ap_SuccessFlag)
      return apItem.ap_loginAPIObject;

    throw new AuthBrokerException(apItem.ap_abException);
  }

  /**
   * Returns API object for protocolId. Throws a wrapped runtime exception if
   * the login for the protocol failed.
   *
   * @return Object
   * @exclude Internal de use only method
   */

  public Object getAPIObject(String protocolId)
          throws AuthBrokerWrappedRuntimeException
  {
    ActiveProtoItem apItem = getActiveProtoItem(protocolId);
    if (apItem.ap_SuccessFlag)
      return apItem.ap_loginAPIObject;

    throw new AuthBrokerWrappedRuntimeException(apItem.ap_abException);
  }

  /**
   * Checks for existence of API Object for protocolId. Returns null if there is
   * no successful login for the protocol yet.
   *
   * @return Object
   * @exclude Internal de use only method
   */

  public Object checkAPIObject(String protocolId) throws AuthBrokerException
  {
    // Only looks at the table and never starts a login.
    ActiveProtoItem apItem = (ActiveProtoItem) activeProtoHash.get(protocolId);

    if (apItem != null && apItem.ap_SuccessFlag)
      return apItem.ap_loginAPIObject;

    return null;
  }


  /**
   * @exclude Internal de use only method
   */

  public AuthBrokerReport getAPIReport(String protocolId)
          throws AuthBrokerException
  {
    ActiveProtoItem apItem = getActiveProtoItem(protocolId);
    if (apItem.ap_SuccessFlag)
    {
      if (apItem.ap_APIReport != null)
        return apItem.ap_APIReport;

      // Else create a report on the fly

      return new AuthBrokerReport(0,
              protocolId,
              apItem.ap_loginAPIObject,
              null, null);
    }

    // The stored exception object itself is thrown. It is shared, so every caller receives the
    // same instance.
    throw apItem.ap_abException;
  }

  /**
   * There is no support for synchronization for the JndiLdap connection.
   * Returns a new instance of the shared context, recreating the shared
   * context when it is missing or no longer alive.
   *
   * @exclude Internal de use only method
   */
  public LdapContext getSharedJndiLdapContext(Properties properties) throws AuthBrokerException
  {
    try
    {
      if (sharedLDAPcontext == null)
      {
        // The properties passed in are used only when the shared context is created or recreated.
        sharedLDAPcontext = (InitialLdapContext) getAPIObject(PROTOCOL_JNDI_LDAP, properties);
        return sharedLDAPcontext.newInstance(sharedLDAPcontext.getRequestControls());
      }
      else
      {
        if (isConnectionAlive())
        {

          return sharedLDAPcontext.newInstance(sharedLDAPcontext.getRequestControls());
        }
        else
        {
          sharedLDAPcontext = (InitialLdapContext) getAPIObject(PROTOCOL_JNDI_LDAP, properties);
          return sharedLDAPcontext.newInstance(sharedLDAPcontext.getRequestControls());
        }
      }
    }
    catch (NamingException e)
    {
      throw new AuthBrokerException("Not able to create new LDAP connection instance");
    }
  }

  /**
   * Probes by reading the attributes of the bound principal's entry. Any naming error, including
   * an unset principal, counts as a dead connection.
   */
  private boolean isConnectionAlive()
  {
    Hashtable env = null;
    String name;
    try
    {

      env = this.sharedLDAPcontext.getEnvironment();
      name = (String)env.get(Context.SECURITY_PRINCIPAL);

    }
    catch (NamingException e)
    {
      D.log(e);
      return false;
    }

    try
    {
      this.sharedLDAPcontext.getAttributes(name);
      return true;
    }
    catch (NamingException e)
    {
      D.log(e);
      return false;
    }
  }
  /**
   * returns the API object given the correct type.
   * protocolId +++String identifying type of object.
   * One of AuthenticationBroker.PROTOCOL_..
   * properties +++ passed on to the lazy authenticator
   *
   * @return Object
   * @exclude Internal de use only method
   */

  public Object getAPIObject(String protocolId, Properties properties)
          throws AuthBrokerException
  {
    // A successful login here must come from a LazyAuthBrokerAuthenticator. Its authenticate
    // method runs on every call with the current credentials and the given properties, and a null
    // result is an error.
    ActiveProtoItem apItem = getActiveProtoItem(protocolId);

    if (apItem.ap_SuccessFlag)
    {
      if (apItem.ap_abAuthInstance instanceof LazyAuthBrokerAuthenticator)
      {
        String loginUser;
        String loginPassword;
        String loginAccessDomain;

        // The credential type picks LDAP or NDAP names and domains, the same way as the initial
        // login.
        if (apItem.ap_staticProtoItem.sp_credentialType ==
                CT_LDAP)
        {
          loginUser = getAuthLdapName();
          loginPassword = getAuthPIdentity();
          loginAccessDomain = getAuthLdapAccessDomain();
        }
        else
        {
          loginUser = getAuthNdapName();
          loginPassword = getAuthPIdentity();
          loginAccessDomain = getAuthNdapAccessDomain();
        }

        Object lazyAuthObj =
                ((LazyAuthBrokerAuthenticator) apItem.ap_abAuthInstance).authenticate(loginUser, loginPassword, loginAccessDomain, properties);

        if (lazyAuthObj != null)
          return lazyAuthObj;

        String errorMsg =
                eMFrameUtils.getLocalizedString
                        ("FwResources", "AuthenticateFailed.NullLazyAuthenticator",
                                m_dirAuth.getLocale());

        throw new AuthBrokerException(null, errorMsg, protocolId);
      }
      else
      {
        String errorMsg =
                eMFrameUtils.getLocalizedString
                        ("FwResources",
                                "AuthenticateFailed.BadLazyAuthenticatorImplementation",
                                m_dirAuth.getLocale());
        throw new AuthBrokerException(null, errorMsg, protocolId);
      }
    }

    throw apItem.ap_abException;
  }

  public boolean isUsingNPSTree()
  {
    return true;
  }

  /**
   * Lazily creates and logs in the active entry for a protocol. The first lookup runs without a
   * lock; the lookup under the lock on activeProtoHash makes sure only one thread logs in per
   * protocol. A failed login is still stored, so later calls get the same exception and never
   * retry.
   */
  private ActiveProtoItem getActiveProtoItem(String protocolId)
  {
    ActiveProtoItem apItem = (ActiveProtoItem) activeProtoHash.get(protocolId);

    if (apItem == null)
    {
      StaticProtoItem spItem = getStaticProtoItem(protocolId);
      boolean do_fireLoginEvent = false;
      synchronized (activeProtoHash)
      {   // Recheck to see if anything happened while thread was pending.
        apItem = (ActiveProtoItem) activeProtoHash.get(protocolId);
        if (apItem == null)
        {  // Create an item and attempt login to protocol
          apItem = new ActiveProtoItem(spItem, m_dirAuth);
          // A static entry whose init failed, or an unknown protocol, gets no login attempt; its
          // init error is copied into the active entry instead.
          if (spItem.sp_SuccessFlag)
          {
            try
            {
              String loginUser;
              String loginPassword;
              String loginAccessDomain;

              if (apItem.ap_staticProtoItem.sp_credentialType ==
                      CT_LDAP)
              {
                loginUser = getAuthLdapName();
                loginPassword = getAuthPIdentity();
                loginAccessDomain = getAuthLdapAccessDomain();
              }
              else
              {
                loginUser = getAuthNdapName();
                loginPassword = getAuthPIdentity();
                loginAccessDomain = getAuthNdapAccessDomain();
              }

              apItem.apItemLogin(loginUser, loginPassword, loginAccessDomain);

              if (apItem.ap_SuccessFlag)
                do_fireLoginEvent = true;
            }
            catch (AuthBrokerException abe)
            {
              // Marks only this broker's entry as failed; the shared static entry is left as is.
              apItem.ap_abException = abe;
            }
          }
          else
            apItem.apSetAuthBrokerException(spItem.sp_abException);
          // Stored whether the login succeeded or failed; the entry stays until logoutAll clears
          // the table.
          activeProtoHash.put(protocolId, apItem);
        }
      }
      // The login event is fired after the lock is released, so listeners run without holding
      // activeProtoHash.
      if (do_fireLoginEvent)
        fireAuthBrokerEvent(FIRELOGINEVENT, protocolId);
    }

    return apItem;
  }


  /**
   * Creates and initializes the static entry for a protocol, or an error entry
   * if the protocol is unknown.
   *
   * @exclude Internal de use only method
   */

  private StaticProtoItem createStaticProtoItem(String protocolId, DirAuthenticator dirAuth)
  {
    synchronized (staticProtoHash)
    {
      StaticProtoItem spItem =
              (StaticProtoItem) staticProtoHash.get(protocolId);
      if (spItem == null)
      {
        for (int i = 0; i < protocol_Information.length; ++i)
        {
          String[] info = protocol_Information[i];
          if (protocolId.equalsIgnoreCase(info[0]))
          {
            // The third table column decides whether an IP access domain may be used; the fourth
            // picks LDAP or NDAP credentials, and anything but "ldap" means NDAP.
            boolean allowIp = Boolean.valueOf(info[2]).booleanValue();
            int credentialType;
            if (info[3].equalsIgnoreCase("ldap"))
              credentialType = CT_LDAP;
            else
              credentialType = CT_NDAP;

            spItem = new StaticProtoItem(info[0], info[1], allowIp, credentialType);
            spItem.sp_init();

            break; // Information found and process initialized.
          }
        }
        if (spItem == null) // Did not find the protocol
        {
          // Put in error entry in hash.
          String errorMsg =
                  eMFrameUtils.getLocalizedString
                          ("FwResources", "AuthenticateFailed.InvalidProtocolRequested",
                                  dirAuth.getLocale());
          AuthBrokerException ae = new AuthBrokerException(null, errorMsg, protocolId);
          // An unknown protocol gets a permanent error entry, so repeated requests do not search
          // the table again and fail the same way.
          spItem = new StaticProtoItem(protocolId, protocolId + " ?", true, CT_NDAP, ae);
          D.log(ae.toString());
        }
        staticProtoHash.put(protocolId, spItem);
      }
      return spItem;
    }
  }

  /**
   * @exclude
   */

  private StaticProtoItem getStaticProtoItem(String protocolId)
  {
    StaticProtoItem spItem =
            (StaticProtoItem) staticProtoHash.get(protocolId);
    if (spItem == null)
      spItem = createStaticProtoItem(protocolId, m_dirAuth);
    return spItem;
  }

  private AuthBrokerException resolveStaticProtoItemInitError(Throwable te, String javaClass)
  {
    String errorMsg;
    if (te == null)
      errorMsg = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.UnknownInitializeFailure", m_dirAuth.getLocale());
    else if (te instanceof ClassNotFoundException || te instanceof NoClassDefFoundError)
      errorMsg = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.ClassFileNotFound", m_dirAuth.getLocale());
    else if (te instanceof UnsatisfiedLinkError)
      errorMsg = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.NoNativeLibraries", m_dirAuth.getLocale());
    else
    {
      errorMsg = eMFrameUtils.getLocalizedString("FwResources", "AuthenticateFailed.ThrownInitializeError", m_dirAuth.getLocale());
      errorMsg += ("  " + te.toString());
    }
    return new AuthBrokerException(null, errorMsg, javaClass);
  }

//----------------------------------------------------------------------------

  class StaticProtoItem
  {
    public boolean sp_SuccessFlag = false;
    public AuthBrokerException sp_abException = null;

    public Class sp_classObject;

    public String sp_protocolId;
    public String sp_javaClass;
    public boolean sp_allowIP;
    public int sp_credentialType;

    public StaticProtoItem(String inprotocolId, String injavaClass, boolean inallowIP, int credentialType)
    {
      sp_protocolId = inprotocolId;
      sp_javaClass = injavaClass;
      sp_allowIP = inallowIP;
      sp_credentialType = credentialType;
    }

    public StaticProtoItem(String inprotocolId, String injavaClass, boolean inallowIP, int credentialType,
                           AuthBrokerException inabExcept)
    {
      sp_protocolId = inprotocolId;
      sp_javaClass = injavaClass;
      sp_allowIP = inallowIP;
      sp_credentialType = credentialType;
      sp_abException = inabExcept;
    }

    /**
     * Loads the authenticator class and calls its public static no-argument init. A false return,
     * a non-Boolean return, a missing class or native library, or any other throwable all leave
     * sp_SuccessFlag false with a localized exception.
     */
    public void sp_init()
    {
      try
      {
        sp_classObject = Class.forName(sp_javaClass);
        Method initMethod = sp_classObject.getMethod("init");
        java.lang.Object retobj = initMethod.invoke(null);
        if (((Boolean) retobj).booleanValue())
          sp_SuccessFlag = true;
        else
        {
          sp_abException = resolveStaticProtoItemInitError(null, sp_javaClass);
          D.log("Static init method returned false for: " + sp_javaClass);
        }
      }
      catch (Throwable te)
      {
        sp_abException = resolveStaticProtoItemInitError(te, sp_javaClass);
        D.log(te.toString());
      }
    }

    /**
     * Only classes whose init succeeded get destroy called. Failures are logged and ignored so
     * cleanup of the other protocols continues.
     */
    public void sp_destroy()
    {
      if (sp_SuccessFlag)
      {
        try
        {
          Method destroyMethod = sp_classObject.getMethod("destroy");
          destroyMethod.invoke(null);
        }
        catch (Throwable e)
        {   // Can not clean up. Only logged, should not stop the program from running.
          D.log(e);
        }
      }
    }
  } // End StaticProtoItem

//----------------------------------------------------------------------------

  class ActiveProtoItem
  {

    public boolean ap_SuccessFlag = false;
    public AuthBrokerException ap_abException = null;
    public java.lang.Object ap_loginAPIObject = null;
    public AuthBrokerReport ap_APIReport = null; // If exists
    public AuthBrokerAuthenticator ap_abAuthInstance = null;

    private StaticProtoItem ap_staticProtoItem;
    private DirAuthenticator ap_manageSS;

    public ActiveProtoItem(StaticProtoItem spItem, DirAuthenticator dirAuth)
    {
      ap_staticProtoItem = spItem;
      ap_manageSS = dirAuth;
    }

    /**
     * Clears the static entry's success flag. Because staticProtoHash is shared by all brokers,
     * later brokers skip the login for this protocol until staticDestroyAll clears the table.
     */
    public void apSetAuthBrokerException(AuthBrokerException abException)
    {
      // Permanent for the whole JVM until staticDestroyAll runs.
      ap_staticProtoItem.sp_SuccessFlag = false; // No longer valid (permanently)
      ap_abException = abException;
    }

    /**
     * Never throws. Success or failure is recorded in ap_SuccessFlag and ap_abException. A null
     * login object counts as failure.
     */
    public void apItemLogin(String name, String password, String inaccessDomain)
    {
      try
      {
        String loginAccessDomain = inaccessDomain;
        // If cannot use IP, force the use of the treeName
        if (!ap_staticProtoItem.sp_allowIP)
        {
          // Protocols marked false for IP in the table always log in with the tree name instead of
          // the supplied access domain.
          loginAccessDomain = getAuthTreeName();
        }

        ap_abAuthInstance = createAuthProtocolInstance();

        ap_loginAPIObject = ap_abAuthInstance.login(name, password,
                loginAccessDomain, ap_manageSS.getManagementServicesSet());
        if (ap_loginAPIObject != null)
        {
          // An authenticator may return a report wrapping the real API object; the report is kept
          // so logout receives the same object that login returned.
          if (ap_loginAPIObject instanceof AuthBrokerReport)
          {
            ap_APIReport = (AuthBrokerReport) ap_loginAPIObject;
            ap_loginAPIObject = ap_APIReport.getLoginAPIObject();
          }
          ap_SuccessFlag = true;
        }
        else
        {
          String errorMsg =
                  eMFrameUtils.getLocalizedString
                          ("FwResources", "AuthenticateFailed.NullLoginApiObject",
                                  ap_manageSS.getLocale());
          ap_abException = new AuthBrokerException(null, errorMsg, ap_staticProtoItem.sp_javaClass);
        }
      }
      catch (Throwable te)
      {
        if (te instanceof AuthBrokerException)
          ap_abException = (AuthBrokerException) te;
        else
        {
          String errorMsg =
                  eMFrameUtils.getLocalizedString
                          ("FwResources", "AuthenticateFailed.ThrownLoginError",
                                  ap_manageSS.getLocale());
          errorMsg += ("  " + te.toString());
          ap_abException = new AuthBrokerException(null, errorMsg, ap_staticProtoItem.sp_javaClass);
        }
        D.log(ap_abException.toString());
      }
    }

    /**
     * Only entries that logged in successfully are logged out; errors are logged and swallowed so
     * logoutAll can go on with the remaining entries.
     */
    public void apItemLogout()
    {
      if (ap_SuccessFlag)
      {
        try
        {
          // Failures during logout are only logged.
          if (ap_APIReport != null)
          {
            ap_abAuthInstance.logout(ap_APIReport);
          }
          else
          {
            ap_abAuthInstance.logout(ap_loginAPIObject);
          }
        }
        catch (Throwable t)
        {
          D.log("Could not successfully log out of " + ap_staticProtoItem.sp_javaClass);
          D.log(t);
        }
      }
    }

    /**
     * The instance comes from the class's public no-argument constructor. The wrong-type exception
     * thrown inside the try is caught by the catch below and rethrown with the
     * "UnableToCreateInstance" message instead.
     */
    private AuthBrokerAuthenticator createAuthProtocolInstance() throws AuthBrokerException
    {
      try
      {
        // Create an instance. Throw error if not type AuthBrokerAuthenticator.
        java.lang.Object obj_inst = ap_staticProtoItem.sp_classObject.newInstance();
        if (!(obj_inst instanceof AuthBrokerAuthenticator))
        {
          String errorMsg =
                  eMFrameUtils.getLocalizedString
                          ("FwResources", "AuthenticateFailed.BadAuthenticatorImplementation",
                                  ap_manageSS.getLocale());
          throw new AuthBrokerException(null, errorMsg, ap_staticProtoItem.sp_javaClass);
        }
        return (AuthBrokerAuthenticator) obj_inst;
      }
      catch (Throwable e)
      {
        String errorMsg =
                eMFrameUtils.getLocalizedString
                        ("FwResources", "AuthenticateFailed.UnableToCreateInstance",
                                ap_manageSS.getLocale());
        errorMsg += ("  " + e.toString());
        throw new AuthBrokerException(null, errorMsg, ap_staticProtoItem.sp_javaClass);
      }
    }
  } // End ActiveProtoItem

//----------------------------------------------------------------------------

} // (AuthenticationBroker)
