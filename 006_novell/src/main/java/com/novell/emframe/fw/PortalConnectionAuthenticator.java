/*
 * Logs a user in by opening a PortalConnection to the given LDAP access domain with the broker's
 * SSL setting and returns the connected object; logout takes that same object back and closes it.
 * Login failures are logged and rethrown as AuthBrokerException, while logout failures are only
 * logged.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.AuthBrokerAuthenticator;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.nps.authentication.PortalConnection;

public final class PortalConnectionAuthenticator 
				extends AuthBrokerAuthenticator
{
	private static final String DEF_CLEARPORT = ":389";
	private static final String DEF_SSLPORT = ":636";
	public PortalConnectionAuthenticator() {
		
	}
	
	@Override
	public Object login(String ldapName,
						String password,
						String ldapAccessDomain,
						ManagementServiceSet manageSS)
					throws AuthBrokerException
	{
		try
		{
			AuthenticationBroker broker = manageSS.getAuthenticationBroker();
			boolean ssl = broker.getAuthUseLdapSSL();
            String portedAccessDomain;
            // A domain containing a colon is taken to carry its own port; otherwise the default is
            // appended, so "host" becomes "host:636" with SSL and "host:389" without.
            if (ldapAccessDomain.indexOf(':') >= 0) portedAccessDomain = ldapAccessDomain;
            else {
                portedAccessDomain = ldapAccessDomain + (ssl?DEF_SSLPORT:DEF_CLEARPORT);
            }
			PortalConnection pc = new PortalConnection(portedAccessDomain,ldapName,password,ssl);
			pc.login();
			return pc;
		}catch(Throwable te) {
			D.log(te);
			throw new AuthBrokerException("Could not login to PortalConnection - "+te.getLocalizedMessage());
		}
	}
	
	@Override
	public void logout(Object inApiObject)
	{
		try 
		{
			// Any object other than a PortalConnection fails this cast, and that failure is caught
			// and logged below.
			PortalConnection pc = (PortalConnection)inApiObject;
			pc.logout();
		}catch(Throwable te) {
			D.log("Failed logout of PortalConnection - "+te.getLocalizedMessage());
			D.log(te);
		}
	}
}
