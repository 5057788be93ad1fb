package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespaceFactory;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerAuthenticator;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthBrokerReport;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.ldap.JndiLdapUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.ldap.InitialLdapContext;

/**
 * LDAPNamespaceAuthenticator
 *
 * This is a AuthBrokerAuthenticator extension to the standard com.novell.admin.ns.LDAPNamespace
 *
 * Authenticate via LDAP using com.novell.admin.ns.LDAPNamespace
 */
public class LDAPNamespaceAuthenticator extends AuthBrokerAuthenticator
{
	/**
	 * static protocolID for use with the protocols array
	 */
	static private String LDAPNS_PROTOCOLID = "LDAPNamespace";


	/**
	 * Return an AuthBrokerReport if the credentials are accepted.  Throw an AuthBrokerException
	 * if not.
	 */
	public Object login(
		String userName,
		String password,
		String accessDomain,
		ManagementServiceSet manageSS)
			throws AuthBrokerException
	{
		// Start with an AdminNamespace
		LDAPNamespace ldapns = null;
		try
		{
			ldapns = (com.novell.admin.ns.ldap.LDAPNamespace)AdminNamespaceFactory.createAdminNamespace(1);
		}
		catch (SPIException spie)
		{
			throw new AuthBrokerException(spie);
		}
		// A user name with an empty password gets a non-empty placeholder, so that the bind is not
		// sent as an anonymous simple bind with no password.
		if (((userName != null) && (userName.length() > 0)))
		{
			if ((password == null) || (password.length() == 0))
			{
				password = "NoPasswordGiven!!";
			}
		}

		// Support a port number on the access domain string
		String[] hostAndPort = accessDomain.split(":");
		String resolvedAccessDomain;

		// Use accessDomain name to get IP address (if a name is used)
		// Otherwise, it will just echo the IP address back.
		try
		{
			// Resolving to an address means the connection is made to an IP; a literal IP address
			// comes back unchanged.
			resolvedAccessDomain = InetAddress.getByName(hostAndPort[0]).getHostAddress();
		}
		catch (UnknownHostException e)
		{
			String errMsg = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.RES_AUTHENTICATE_NOSERVER", manageSS.getLocale());
			if (errMsg == null)
			{
				errMsg = e.toString();
			}
			errMsg = errMsg +  "  (" + accessDomain + ")";
			throw new AuthBrokerException(errMsg);
		}
		// Put back a resolved domain + port
		if (hostAndPort.length == 2)
			resolvedAccessDomain = resolvedAccessDomain + ":" + hostAndPort[1];

		int abrep_type = 1;
		Object abrep_userData = null;
		AuthBrokerException abrep_aeInst = null;
		ObjectEntry abrep_oeRoot = null;

		try
		{
			// Get information from AuthBroker about configuration
			boolean trySSL = manageSS.getAuthenticationBroker().getAuthUseLdapSSL();

			Properties additionalProps = new Properties();

			// Disable referrals immediately (don't let them pass inside create connection)
			additionalProps.put(Context.REFERRAL, "throw");
			// Disable alias derefferencing
			additionalProps.put("java.naming.ldap.derefAliases","never");

			JndiLdapUtil jlUtil = new JndiLdapUtil();
			InitialLdapContext initDirCtx = jlUtil.createJNDILDAPContext(userName, 
				password, 
				resolvedAccessDomain, 
				"389", 
				"636", 
				trySSL, 
				additionalProps,
				manageSS.getLocale() 
				);

			// INITIAL AUTHENTICATION
			try
			{
				ldapns.authenticate(initDirCtx);
			}
			catch (SPIException spe)
			{
				// Detect if grace login is needed 
				if( ((spe instanceof UniqueSPIException) && (((UniqueSPIException)spe).getErrorCode() == -223)) )
				{
					abrep_type = 3;
					abrep_userData = new Integer( ((UniqueSPIException)spe).getErrorCode());
					String sMsg2 = eMFrameUtils.getLocalizedString("FwResources", "Authenticate.Warn.GraceLogin", manageSS.getLocale());
					String sMsg = ((UniqueSPIException)spe).getMessage() + "\n\n" + sMsg2;
					int iErrCode = ((UniqueSPIException)spe).getErrorCode();
					String sErrCode = String.valueOf(iErrCode);
					String[] sArgs = new String[1];
					sArgs[0] = sErrCode;

					String sTitle = eMFrameUtils.getLocalizedString("DevResources", "GeneralMsg.NDSWarning", manageSS.getLocale());
					sTitle = eMFrameUtils.formatMessage(sTitle, sArgs);
					abrep_aeInst = new AuthBrokerException(sTitle, sMsg);
				} 
				else
				{
					throw spe;
				}
			}//end catch (SPIException spe)

			// Get the available initial ObjectEntries that represent this server
			ObjectEntry[] ioes = ldapns.getInitialObjectEntries();
			// A server with no initial object entries is treated as unreachable, even when the
			// bind succeeded.
			if(ioes.length <= 0)
			{
				String message = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.RES_AUTHENTICATE_NOSERVER", manageSS.getLocale());
				if (message == null)
					message = "";
				throw new AuthBrokerException(message);
			}
			
			abrep_oeRoot = ioes[0];			
			return new AuthBrokerReport(abrep_type, LDAPNS_PROTOCOLID, abrep_oeRoot, abrep_userData, abrep_aeInst);
		}
		catch (Exception e)
		{
			// Wrap any failure.
			throw new AuthBrokerException(e);
		}
	}//end login()

	/**
	 * Logout the current user from the protocol
	 */
	public void logout(Object in_apiObject)
	{
		try{
			Object apiObject;
			// This accepts either the report returned by login or its login object directly.
			if( in_apiObject instanceof AuthBrokerReport )
				apiObject = ((AuthBrokerReport)in_apiObject).getLoginAPIObject();
			else
				apiObject = in_apiObject;
			ObjectEntry oeServer = (ObjectEntry)apiObject;
			LDAPNamespace ldapns = (LDAPNamespace)oeServer.getNamespace();
	
			ObjectEntry userOE = ldapns.getAuthenticatedIdentity(oeServer);
			if (ldapns != null)
			{
				if (userOE != null)
				{
					try
					{
						ldapns.unAuthenticate(userOE, "");
						D.log("LDAPNamespaceAuthenticator::Logout successful for: " + userOE.getFullName());
					}
					catch (SPIException e)
					{
						D.log("Failed UnAuthentication: error=" + e.toString() + ": " + userOE.getFullName());
						D.log(e);
					}
				}//end if_userOE
			}//end ldapns if
		}//end try{}
		catch(Exception e){ D.log(e);}
	}//end logout()
}
