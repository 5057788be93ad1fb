/*
 * Checks directory server settings and user credentials for the wizard by opening an LDAP
 * connection, over TLS or plain, binding as the user and, for non-anonymous logins, confirming the
 * password with an LDAP compare on userPassword. The public entry points validateServerInfo and
 * getConnection choose the transport from the port and certificate path, and build a TLS socket
 * factory when needed. validateServerInfo then delegates to connectAndBind, which always
 * disconnects and yields a boolean. getConnection delegates to getConnectAndBind, which hands the
 * bound connection to the caller. Failures are reported mainly by storing an error key in the
 * supplied request properties through ICEWizUtil.setError, with false or null returned.
 */
package com.novell.admin.icewiz;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPJSSESecureSocketFactory;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * This class binds to the directory and validates the user's credentials.
 */
public class ICEWizValidator
{
	/**
	 * Compare the unhashed version of password with value
	 * of userPassword attribute, to determine if the
	 * password is correct.
	 *
	 * @param lc          Anonymous or authenticated connection 
	 *                    to the directory
	 * @param userDN      Distinguished name of the user
	 * @param userPWD     User's password
	 */
	public static boolean checkPassword( LDAPConnection lc,
					String userDN,                  
                    					String userPWD                  
					) throws LDAPException                     
	{
        /*
         * Create a comparison attribute using the userPassword name/value
         * pair
         */
        LDAPAttribute cmpAttr = new LDAPAttribute( "userPassword", userPWD );
        
        /*
         * Issue the compare request and wait for the results
         */
        if(lc.compare(userDN, cmpAttr))
			return true;	
        else
			return false;	
	}

	/**
	 * Opens the raw connection shared by both bind paths, returning null on failure. With a socket
	 * factory, every exception, including a non-numeric port, collapses to the generic
	 * CannotConnectToServer key. Without one, only LDAPException is caught and mapped by result
	 * code.
	 */
	private static LDAPConnection createLDAPConnection(LDAPJSSESecureSocketFactory ssf, 
												String strServerName, 
												String strPort, 
												Properties requestProperties
												)
	{
		LDAPConnection lc = null;
		if(ssf != null)
		{
			// Handing the factory to the constructor makes connect open a TLS socket instead of a
			// plain one.
			lc = new LDAPConnection(ssf);
			try
			{
				lc.connect( strServerName, Integer.parseInt( strPort));
			}
			catch (LDAPException e)
			{
				lc = null;
			}
			catch(Exception e)
			{
				lc = null;
			}
			if(lc != null)
			{
				return lc;
			}
			// Reached only when connect failed and lc was reset to null.
			ICEWizUtil.setError(requestProperties, "ICEWiz.Error.CannotConnectToServer");
			return null;
		}

		lc = new LDAPConnection();

		try
		{
        	lc.connect( strServerName, Integer.parseInt( strPort));
		}
		catch (LDAPException e)
		{
			// Result codes other than these four set no error key, but the caller still receives
			// null.
			if(e.getResultCode() == LDAPException.SERVER_DOWN)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.ServerDown");
			}
			else if(e.getResultCode() == LDAPException.CONNECT_ERROR)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.CannotConnectToServer");
			}
			else if(e.getResultCode() == LDAPException.STRONG_AUTH_REQUIRED)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.StrongAuthenticationRequired");
			}
			else if(e.getResultCode() == LDAPException.CONFIDENTIALITY_REQUIRED)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.ConfidentialityRequired");
			}
			lc = null;
		}		
		return lc;
	}	

	/**
	 * Returns true only when the bind succeeds and the login is either anonymous or the password
	 * compare matches. Every path past connection creation reaches the disconnect below, so
	 * nothing is left open.
	 */
	private static boolean connectAndBind(LDAPJSSESecureSocketFactory ssf, 
									String strServerName, 
									String strPort, 
									String strLoginMode, 
									String strUserDN, 
									String strPassword,
									Properties requestProperties
									)
	{
		boolean bResult = false;		
        /*
         * Create a connection object
         */
		LDAPConnection lc = createLDAPConnection(ssf, strServerName, strPort, requestProperties);
		if(lc == null)
				return false;
		try
		{
    	    	lc.bind( LDAPConnection.LDAP_V3, strUserDN, strPassword);
			// The mode test ignores case, so "anonymous" or "ANONYMOUS" also skips the compare.
			if(!strLoginMode.equalsIgnoreCase("Anonymous"))
			{	
				if(checkPassword(lc, strUserDN, strPassword))
					bResult = true;
				else
					ICEWizUtil.setError(requestProperties, "ICEWiz.Error.InvalidCredentials");
			}
			else
				bResult = true;

		}
		catch(LDAPException e)
		{
			// Unlisted result codes and non-LDAP exceptions leave bResult false without setting
			// any error key.
			if(e.getResultCode() == LDAPException.INVALID_CREDENTIALS)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.InvalidCredentials");
			}
			else if(e.getResultCode() == LDAPException.NO_SUCH_OBJECT)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.InvalidUserDN");
			}
			else if(e.getResultCode() == LDAPException.INVALID_DN_SYNTAX)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.InvalidUserDNSyntax");
			}
			else if(e.getResultCode() == LDAPException.SERVER_DOWN)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.ServerDown");
			}
			else if(e.getResultCode() == LDAPException.CONNECT_ERROR)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.CannotConnectToServer");
			}
			else if(e.getResultCode() == LDAPException.STRONG_AUTH_REQUIRED)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.StrongAuthenticationRequired");
			}
			else if(e.getResultCode() == LDAPException.CONFIDENTIALITY_REQUIRED)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.ConfidentialityRequired");
			}
		}
		catch(Exception e)
		{
		}

		try
		{
			// Disconnects after success and failure alike, because this connection exists only to
			// validate the settings.
			lc.disconnect();
		}
		catch(LDAPException e)		
		{
		}	
		return bResult;
	}	

	/**
	 * Same bind and compare sequence as connectAndBind, but a successful result keeps the bound
	 * connection open and returns it. The caller then owns it and must disconnect it. Any failure
	 * returns null.
	 */
	private static LDAPConnection getConnectAndBind(LDAPJSSESecureSocketFactory ssf, 
									String strServerName, 
									String strPort, 
									String strLoginMode, 
									String strUserDN, 
									String strPassword,
									Properties requestProperties
									)
	{
		LDAPConnection lc = null;		
        /*
         * Create a connection object
         */
		lc = createLDAPConnection(ssf, strServerName, strPort, requestProperties);
		if(lc == null)
				return(lc);

		try
		{
    	    	lc.bind( LDAPConnection.LDAP_V3, strUserDN, strPassword);

			if(!strLoginMode.equalsIgnoreCase("Anonymous"))
			{	
				if(!checkPassword(lc, strUserDN, strPassword))
				{
					ICEWizUtil.setError(requestProperties, "ICEWiz.Error.InvalidCredentials");
					// A password that fails the compare makes the method return null even though
					// the bind itself succeeded.
					lc = null;
				}
			}
		}
		catch(LDAPException e)
		{
			// The connection is closed before the reference is dropped, so a failed bind leaves no
			// open socket behind.
			try
			{
				lc.disconnect();
			}
			catch(LDAPException de)
			{
			}
			lc = null;
			if(e.getResultCode() == LDAPException.INVALID_CREDENTIALS)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.InvalidCredentials");
			}
			else if(e.getResultCode() == LDAPException.NO_SUCH_OBJECT)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.InvalidUserDN");
			}
			else if(e.getResultCode() == LDAPException.INVALID_DN_SYNTAX)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.InvalidUserDNSyntax");
			}
			else if(e.getResultCode() == LDAPException.SERVER_DOWN)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.ServerDown");
			}
			else if(e.getResultCode() == LDAPException.CONNECT_ERROR)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.CannotConnectToServer");
			}
			else if(e.getResultCode() == LDAPException.STRONG_AUTH_REQUIRED)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.StrongAuthenticationRequired");
			}
			else if(e.getResultCode() == LDAPException.CONFIDENTIALITY_REQUIRED)
			{
				ICEWizUtil.setError(requestProperties, "ICEWiz.Error.ConfidentialityRequired");
			}
		}
		catch(Exception e)
		{
		}

		return(lc);
	}

	/**
	 * Builds trust managers that trust only the single X.509 certificate read from the file at
	 * strDER. An empty path returns null, which SSLContext.init treats as a request for the
	 * default trust managers.
	 */
	private static TrustManager[] derTrustManagers(String strDER) throws Exception
	{
		if (strDER.length() == 0)
			return null;
		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
		// Loading with null arguments initialises an empty keystore, which must happen before any
		// entry can be set.
		ks.load(null, null);
		FileInputStream in = new FileInputStream(strDER);
		try
		{
			ks.setCertificateEntry("der", CertificateFactory.getInstance("X.509").generateCertificate(in));
		}
		finally
		{
			// Closing in finally releases the file even when the bytes do not parse as a
			// certificate.
			in.close();
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(ks);
		return tmf.getTrustManagers();
	}

	/**
	 * TLS is used when the port is exactly "636" or a certificate path is given. For example,
	 * "389" with an empty path binds in plain text, while "389" with a path negotiates TLS on 389.
	 */
	public static boolean validateServerInfo(String strServerName, 
							   String strPort, 
							   String strDER, 
							   String strLoginMode,
							   String strUserDN,
							   String strPassword,
							   Properties requestProperties
							   )
	{
		boolean bUseSSL=false;
		LDAPJSSESecureSocketFactory ssf=null;
		SSLContext context = null;
		if (strPort.equals("636") || strDER.length() > 0)
			bUseSSL = true;
		else
		{
			return connectAndBind( null, strServerName, strPort, strLoginMode,strUserDN, strPassword, requestProperties);
		}	

		try
		{
			context = SSLContext.getInstance("TLS");
			// Security.addProvider returns -1 without change when the provider is already
			// installed, so repeated validations do not stack providers.
			Security.addProvider(context.getProvider());
		}
		catch (NoSuchAlgorithmException e) {}

		/* Trust the server's DER certificate when one is given, else the default trust Managers for JSSE */
		try
		{
			// If TLS was unavailable above, context is still null, and this call throws a
			// NullPointerException that the catch below turns into CannotConnectToServer.
			context.init(null, derTrustManagers(strDER), null);
			// This sets a JVM-wide property, so it affects every later TLS connection in the
			// process, not just this one.
			System.setProperty("javax.net.ssl.trustStore", (System.getProperty("java.home") + "/lib/security/cacerts"));  
			/* The following statement obtains the Socket Factory from the SSL Context */	
			ssf = new LDAPJSSESecureSocketFactory(context.getSocketFactory());
		}
		catch(Exception e)
		{
			ICEWizUtil.setError(requestProperties, "ICEWiz.Error.CannotConnectToServer");
			return false;
		}

		// Reached only with a ready socket factory, so connectAndBind takes its TLS branch.
		return (connectAndBind(ssf, strServerName, strPort, strLoginMode,strUserDN, strPassword, requestProperties));
	}	

	/**
	 * Mirrors validateServerInfo step for step but returns the bound connection, or null, through
	 * getConnectAndBind.
	 */
	public static LDAPConnection getConnection(String strServerName, 
							   String strPort, 
							   String strDER, 
							   String strLoginMode,
							   String strUserDN,
							   String strPassword,
							   Properties requestProperties
							   )
	{
		boolean bUseSSL=false;
		LDAPJSSESecureSocketFactory ssf=null;
		SSLContext context = null;
		// Uses the same TLS choice as validateServerInfo, so a server that validated over one
		// transport is reconnected over the same one.
		if (strPort.equals("636") || strDER.length() > 0)
			bUseSSL = true;
		else
		{
			return getConnectAndBind( null, strServerName, strPort, strLoginMode,strUserDN, strPassword, requestProperties);
		}	

		try
		{
			context = SSLContext.getInstance("TLS");
			Security.addProvider(context.getProvider());
		}
		catch (NoSuchAlgorithmException e) {}

		/* Trust the server's DER certificate when one is given, else the default trust Managers for JSSE */
		try
		{
			context.init(null, derTrustManagers(strDER), null);
			// This has the same process-wide side effect as the property set during validation.
			System.setProperty("javax.net.ssl.trustStore", (System.getProperty("java.home") + "/lib/security/cacerts"));  
			/* The following statement obtains the Socket Factory from the SSL Context */	
			ssf = new LDAPJSSESecureSocketFactory(context.getSocketFactory());
		}
		catch(Exception e)
		{
			ICEWizUtil.setError(requestProperties, "ICEWiz.Error.CannotConnectToServer");
			return null;
		}

		// The returned connection stays open, and closing it is left to the caller.
		return (getConnectAndBind(ssf, strServerName, strPort, strLoginMode,strUserDN, strPassword, requestProperties));
	}	
}
